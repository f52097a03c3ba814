package app.core;

public interface IntCallback {
    void accept(int i, int j);
}
