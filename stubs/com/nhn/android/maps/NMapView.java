/*
 * Stand-in for the Naver map SDK (com.nhn.android.maps, com.nhn.android.mapviewer), which no public registry serves.
 * A map renderer is not rebuilt: this plain stand-in keeps what the code hands it (the centre, the zoom, overlays,
 * POI items, paths) so that the code runs and can be followed. Only the members that the app calls.
 */
package com.nhn.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;

/** The map view, a plain FrameLayout so that it can sit in a layout; it keeps its centre. */
public class NMapView extends FrameLayout {

	public interface OnMapStateChangeListener {
		void onMapInitHandler(NMapView mapView, NMapError error);

		void onMapCenterChange(NMapView mapView, NGeoPoint center);

		void onMapCenterChangeFine(NMapView mapView);

		void onZoomLevelChange(NMapView mapView, int level);

		void onAnimationStateChange(NMapView mapView, int animationType, int animationState);
	}

	private final NMapController controller = new NMapController(this);
	private OnMapStateChangeListener listener;
	private NGeoPoint center;

	public NMapView(Context context) {
		super(context);
	}

	public NMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NMapController getMapController() {
		return controller;
	}

	/** The map starts without an error once the view runs. */
	public void setOnMapStateChangeListener(OnMapStateChangeListener l) {
		listener = l;
		post(new Runnable() {
			public void run() {
				listener.onMapInitHandler(NMapView.this, null);
			}
		});
	}

	void setCenter(NGeoPoint point) {
		center = point;
		if (listener != null) {
			listener.onMapCenterChange(this, point);
		}
	}
}
