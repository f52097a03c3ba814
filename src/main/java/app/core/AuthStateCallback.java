package app.core;

public interface AuthStateCallback {
    public abstract void onAuthStateChanged(boolean loginVisible);
    public abstract void onCancelled(boolean remove);
}
