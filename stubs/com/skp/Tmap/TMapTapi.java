/*
 * Stand-in for SK's T map API (com.skp.Tmap), which no public registry serves. It hands over to the T map app;
 * this plain stand-in answers as the real one does on a device without that app: it is not installed, and
 * nothing is launched.
 */
package com.skp.Tmap;

import android.content.Context;

public class TMapTapi {
	private final Context context;
	private String authenticationKey;

	public TMapTapi(Context context) {
		this.context = context;
	}

	public void setSKPMapAuthentication(String key) {
		authenticationKey = key;
	}

	public boolean isTmapApplicationInstalled() {
		return false;
	}

	/** Hands a route to the T map app, which is not installed: nothing is launched. */
	public boolean invokeRoute(String name, float longitude, float latitude) {
		return false;
	}
}
