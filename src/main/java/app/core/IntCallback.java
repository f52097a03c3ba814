/*
 * Callback that receives two int values when a date changes.
 */
package app.core;

public interface IntCallback {
    void onDateChanged(int i, int j);
}
