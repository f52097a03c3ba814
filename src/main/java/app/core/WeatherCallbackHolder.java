package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/** GeocodeTask's answer for the tracking screen: WeatherIconUpdater shows the weather on it. */
public class WeatherCallbackHolder implements WeatherResultCallback {
	public final ActivityTrecking activity;

	public WeatherCallbackHolder(ActivityTrecking activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(TrackPoint item) {
		activity.runOnUiThread(new WeatherIconUpdater(this, item));
	}
}
