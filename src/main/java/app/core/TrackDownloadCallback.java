/*
 * Delivers a downloaded TrackData to the caller through onResult.
 */
package app.core;

public interface TrackDownloadCallback {
	void onResult(TrackData trackData);
}
