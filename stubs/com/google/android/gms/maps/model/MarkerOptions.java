/*
 * Stand-in for Google Play services Maps (com.google.android.gms.maps), which Maven Central serves only at 17.0.0,
 * built on androidx and so unusable beside the support library. A map renderer is not rebuilt: this plain stand-in
 * keeps what the code hands it (markers, polylines, the camera) so that the code runs and can be followed.
 * Only the members that the app calls.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {
	public LatLng position;
	public BitmapDescriptor icon;
	public String title;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}
}
