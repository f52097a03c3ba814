/*
 * Stand-in for Google Play services Maps (com.google.android.gms.maps), which Maven Central serves only at 17.0.0,
 * built on androidx and so unusable beside the support library. A map renderer is not rebuilt: this plain stand-in
 * keeps what the code hands it (markers, polylines, the camera) so that the code runs and can be followed.
 * Only the members that the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view that holds the map, a plain FrameLayout so that it can sit in a layout. As with the real view, its
 * screen forwards its lifecycle to it, and the map is ready only once onCreate has been forwarded.
 */
public class MapView extends FrameLayout {
	private final GoogleMap map = new GoogleMap(this);
	private final List<OnMapReadyCallback> waiting = new ArrayList<OnMapReadyCallback>();
	private boolean created;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void onCreate(Bundle savedInstanceState) {
		created = true;
		for (OnMapReadyCallback callback : waiting) {
			getMapAsync(callback);
		}
		waiting.clear();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void getMapAsync(final OnMapReadyCallback callback) {
		if (!created) {
			waiting.add(callback);
			return;
		}
		post(new Runnable() {
			public void run() {
				callback.onMapReady(map);
			}
		});
	}
}
