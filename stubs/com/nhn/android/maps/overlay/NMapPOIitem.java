/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.maps.overlay;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.maplib.NGeoPoint;

/** A marked place: its point, title, marker id and id. */
public class NMapPOIitem extends NMapOverlayItem {
	public final int markerId;
	public final int id;
	public float anchorX;
	public float anchorY;
	public boolean keepSelected;

	NMapPOIitem(NGeoPoint point, String title, int markerId, int id) {
		super(point, title);
		this.markerId = markerId;
		this.id = id;
	}

	public void setAnchorRatio(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setKeepSelected(boolean keep) {
		keepSelected = keep;
	}
}
