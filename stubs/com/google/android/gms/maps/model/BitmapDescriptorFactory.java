/*
 * Stand-in for Google Play services Maps (com.google.android.gms.maps), which Maven Central serves only at 17.0.0,
 * built on androidx and so unusable beside the support library. A map renderer is not rebuilt: this plain stand-in
 * keeps what the code hands it (markers, polylines, the camera) so that the code runs and can be followed.
 * Only the members that the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId, null);
	}

	public static BitmapDescriptor fromBitmap(Bitmap image) {
		return new BitmapDescriptor(0, image);
	}
}
