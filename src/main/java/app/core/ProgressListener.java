/*
 * Receives a percentage value. onAction forwards to onProgress by default, so an implementer needs
 * only onProgress.
 */
package app.core;

public interface ProgressListener {

	void onProgress(int percentage);

	default void onAction(int percentage) {
		onProgress(percentage);
	}
}
