package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/** Holds the tracking screen whose weather text and icon WeatherIconUpdater sets. */
public class WeatherCallbackHolder {
	public final ActivityTrecking activity;

	public WeatherCallbackHolder(ActivityTrecking activity) {
		this.activity = activity;
	}
}
