package app.core;

/**
 * Marker type of PushPopupWebClient's public constructor (its callers pass null); it carries nothing.
 */
public final class AccessTag {

	private AccessTag() {
	}
}
