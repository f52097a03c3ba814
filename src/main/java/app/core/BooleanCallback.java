package app.core;

public interface BooleanCallback {
    void onVisibilityChanged(boolean visible);

    void onEnabledChanged(boolean enabled);
}
