package app.core;

/** Marker type of the PushPopupWebClient constructor that others may call (it is passed as null). */
public class AccessTag {
}
