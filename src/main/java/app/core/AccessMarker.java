package app.core;

/** Marker type of the AlarmWebViewClient constructor that others may call (it is passed as null). */
public class AccessMarker {
}
