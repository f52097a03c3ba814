package app.core;

public interface WeatherResultCallback {
	void onResult(TrackPoint item);
}
