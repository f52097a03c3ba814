package app.core;

/**
 * Supplies a KeyResult with no arguments, possibly throwing ApiException.
 */
public interface PayloadProvider {
    KeyResult provide() throws ApiException;
}
