/*
 * Callback for reporting an item and its index; onReport defaults to onIndexChanged, so
 * implementers only need to supply onIndexChanged.
 */
package app.core;

public interface IndexListener {
	void onIndexChanged(Object item, int index);
	default void onReport(Object item, int index) {
		onIndexChanged(item, index);
	}
}
