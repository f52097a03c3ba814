package app.core;

/** Marker type of the SecurePrefsEditor constructor that others may call (it is passed as null). */
public class EditorToken {
}
