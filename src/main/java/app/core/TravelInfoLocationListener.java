/*
 * Updates the travel info screen when a location fix arrives: it closes any loading dialog, shows
 * the formatted location text and moves the map to the fix.
 */
package app.core;

import android.location.Location;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityTravelInfo;

public class TravelInfoLocationListener implements LocationReceiver {
    public final ActivityTravelInfo activity;

    public TravelInfoLocationListener(ActivityTravelInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationUpdate(Location location) {
        // The progress dialog may never have been created, or may already be closed, so it is
        // dismissed only when it exists and is showing.
        if (ActivityTravelInfo.getProgressDialog(activity) != null && ActivityTravelInfo.getProgressDialog(activity).isShowing()) {
            ActivityTravelInfo.getProgressDialog(activity).dismiss();
        }

        ActivityTravelInfo.getLocationText(activity).setVisibility(View.VISIBLE);
        // The label may start hidden, so it is made visible before its text is set.
        ActivityTravelInfo.getLocationText(activity).setText(activity.formatLocation(location));
        ActivityTravelInfo.getMapController(activity).showLocation(location);
    }
}
