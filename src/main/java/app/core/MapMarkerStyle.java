package app.core;

import com.syneno.bdr.comm.trecking.mapviewer.NMapViewerResourceProvider;

public class MapMarkerStyle {
	
	public final NMapViewerResourceProvider provider;
	public int markerId;
	public int offsetX;
	public int offsetY;
	
	public MapMarkerStyle(NMapViewerResourceProvider provider, int markerId, int offsetX, int offsetY) {
		this.provider = provider;
		this.markerId = markerId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

}
