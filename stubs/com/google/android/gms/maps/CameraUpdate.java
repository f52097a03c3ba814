/*
 * Stand-in for Google Play services Maps (com.google.android.gms.maps), which Maven Central serves only at 17.0.0,
 * built on androidx and so unusable beside the support library. A map renderer is not rebuilt: this plain stand-in
 * keeps what the code hands it (markers, polylines, the camera) so that the code runs and can be followed.
 * Only the members that the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: the target and the zoom level. */
public final class CameraUpdate {
	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
