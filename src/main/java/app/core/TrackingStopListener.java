/*
 * Handles the stop-tracking dialog for ActivityTrecking. Only a positive answer acts, and this
 * listener never dismisses the dialog.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingStopListener implements ResultCallback {

	public final ActivityTrecking activity;

	public TrackingStopListener(ActivityTrecking activity)
	{	
		this.activity = activity;
	}
	
	@Override
	public void onResult(boolean positive, BaseCommonDialog dialog, Bundle args) {

		if(positive)
		{
			// Tracking data is cleared and tracking finished before the activity is marked as
			// stopped.
			ActivityTrecking.clearTrackingData(activity);
			activity.finishTracking();
			ActivityTrecking.setTrackingStopped(activity, true);
		}
	}


}
