package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/** Receives the location service's reports for the tracking screen: the report of each second (8) goes to the screen. */
public class TrackingReceiver implements IndexListener {

	public final ActivityTrecking activity;

	public TrackingReceiver(ActivityTrecking activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(Object item, int index) {
		if (index == 8) {
			activity.runOnUiThread(new LocationResultTask(this, item));
		}
	}
}
