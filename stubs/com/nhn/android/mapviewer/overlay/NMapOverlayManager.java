/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.mapviewer.overlay;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPathData;

import java.util.ArrayList;
import java.util.List;

/** Keeps the overlays laid over one map view. */
public class NMapOverlayManager {

	public interface OnCalloutOverlayListener {
		NMapCalloutOverlay onCreateCalloutOverlay(NMapOverlay itemOverlay, NMapOverlayItem item, Rect itemBounds);
	}

	public final List<NMapOverlay> overlays = new ArrayList<NMapOverlay>();
	public final NMapView mapView;
	public final NMapResourceProvider provider;
	private OnCalloutOverlayListener calloutListener;

	public NMapOverlayManager(Context context, NMapView mapView, NMapResourceProvider provider) {
		this.mapView = mapView;
		this.provider = provider;
	}

	public NMapPOIdataOverlay createPOIdataOverlay(NMapPOIdata poiData, Drawable marker) {
		NMapPOIdataOverlay overlay = new NMapPOIdataOverlay(poiData, marker);
		overlays.add(overlay);
		return overlay;
	}

	public NMapPathDataOverlay createPathDataOverlay(NMapPathData pathData) {
		NMapPathDataOverlay overlay = new NMapPathDataOverlay(pathData);
		overlays.add(overlay);
		return overlay;
	}

	public void removeOverlay(NMapOverlay overlay) {
		overlays.remove(overlay);
	}

	public void setOnCalloutOverlayListener(OnCalloutOverlayListener listener) {
		calloutListener = listener;
	}
}
