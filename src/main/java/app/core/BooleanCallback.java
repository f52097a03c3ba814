/*
 * Callback for visibility and enabled flags, where onStatusChanged forwards to onVisibilityChanged
 * unless it is overridden.
 */
package app.core;

public interface BooleanCallback {
    void onVisibilityChanged(boolean visible);

    void onEnabledChanged(boolean enabled);

    default void onStatusChanged(boolean visible) { onVisibilityChanged(visible); }
}
