package app.core;

public interface TrackingSummaryListener {

	void onProgress(String text, int category);
}
