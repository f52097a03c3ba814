package app.core;

/**
 * Marker type of AlarmWebViewClient's public constructor (its callers pass null); it carries nothing.
 */
public final class AccessMarker {

	private AccessMarker() {
	}
}
