/*
 * When the tracking dialog is dismissed, it stops the activity's tracking timer and removes every
 * pending callback and message from the activity's handler. Passing null as the token matches all
 * of them, so no queued tick runs afterward.
 */
package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityTravelInfo;

public class TrackingDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityTravelInfo info;

    public TrackingDismissListener(ActivityTravelInfo info) {
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityTravelInfo.getTrackingTimer(info).stop();
        ActivityTravelInfo.getHandler(info).removeCallbacksAndMessages(null);
    }
}
