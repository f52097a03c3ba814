/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.maps;

import com.nhn.android.maps.maplib.NGeoPoint;

/** Moves the map: the centre is kept in the NMapView. */
public class NMapController {
	private final NMapView view;

	NMapController(NMapView view) {
		this.view = view;
	}

	public void setMapCenter(NGeoPoint center) {
		view.setCenter(center);
	}

	public void animateTo(NGeoPoint center) {
		view.setCenter(center);
	}
}
