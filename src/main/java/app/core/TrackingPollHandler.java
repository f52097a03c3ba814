/*
 * A Handler that polls the tracking activity once per message cycle. It dismisses the wait dialog
 * once a position exists, and stops polling when no position exists and the wait dialog is not
 * showing.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingPollHandler extends Handler {

    public final ActivityTrecking trecking;

    public TrackingPollHandler(ActivityTrecking activity) {
        this.trecking = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Polls every second; 35.228044 in the first coordinate means no position has been received yet
        sendEmptyMessageDelayed(0, 1000);
        if (ActivityTrecking.getLocationTracker(this.trecking) != null && ActivityTrecking.getLocationTracker(this.trecking).getCoordinates()[0] != 35.228044d) {
            // The dialog is dismissed only while it is showing, so repeated polls after a fix do
            // nothing here.
            if (ActivityTrecking.getWaitDialog(this.trecking) != null && ActivityTrecking.getWaitDialog(this.trecking).isShowing()) {
                ActivityTrecking.getWaitDialog(this.trecking).dismiss();
            }
        } else if (ActivityTrecking.getWaitDialog(this.trecking) != null && !ActivityTrecking.getWaitDialog(this.trecking).isShowing()) {
            // Polling stops only when the dialog exists and has already closed. If the dialog is
            // null, polling continues.
            removeMessages(0);
        }
    }
}
