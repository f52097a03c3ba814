/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.mapviewer.overlay;

import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.overlay.NMapPOIdata;

/** The overlay that shows a list of marked places. */
public class NMapPOIdataOverlay extends NMapOverlay {
	public final NMapPOIdata poiData;
	public final Drawable marker;
	public boolean shown;

	NMapPOIdataOverlay(NMapPOIdata poiData, Drawable marker) {
		this.poiData = poiData;
		this.marker = marker;
	}

	public void showAllPOIdata(int zoomLevel) {
		shown = true;
	}
}
