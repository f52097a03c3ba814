/*
 * A callback that receives an array of Boolean results.
 */
package app.core;

public interface BooleanArrayCallback {
    void onResult(Boolean[] boolArr);
}
