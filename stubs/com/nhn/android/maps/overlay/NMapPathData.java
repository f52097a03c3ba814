/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.maps.overlay;

import com.nhn.android.maps.maplib.NGeoPoint;

import java.util.ArrayList;
import java.util.List;

/** A path: its points in order. */
public class NMapPathData {
	public final List<NGeoPoint> points;

	public NMapPathData(int capacity) {
		points = new ArrayList<NGeoPoint>(capacity);
	}

	public void initPathData() {
		points.clear();
	}

	public void addPathPoint(double longitude, double latitude, int lineType) {
		points.add(new NGeoPoint(longitude, latitude));
	}

	public void endPathData() {
	}
}
