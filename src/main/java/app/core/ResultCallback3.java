package app.core;

public interface ResultCallback3 {
	void onResult(TrackPoint item);
}
