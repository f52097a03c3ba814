/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.maps.overlay;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.mapviewer.overlay.NMapResourceProvider;

import java.util.ArrayList;
import java.util.List;

/** A list of marked places, filled between beginPOIdata and endPOIdata. */
public class NMapPOIdata {
	public final List<NMapPOIitem> items;
	public final NMapResourceProvider provider;

	public NMapPOIdata(int capacity, NMapResourceProvider provider) {
		this.items = new ArrayList<NMapPOIitem>(capacity);
		this.provider = provider;
	}

	public void beginPOIdata(int capacity) {
		items.clear();
	}

	public NMapPOIitem addPOIitem(NGeoPoint point, String title, int markerId, int id) {
		NMapPOIitem item = new NMapPOIitem(point, title, markerId, id);
		items.add(item);
		return item;
	}

	public void endPOIdata() {
	}
}
