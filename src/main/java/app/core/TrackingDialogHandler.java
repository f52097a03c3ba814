/*
 * On a press, starts a service call whose result goes to the tracking activity's own result
 * callback, then dismisses the dialog. Without a press, the dialog stays open and nothing is sent.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingDialogHandler implements ResultCallback {

        public final ActivityTrecking activity;

        public TrackingDialogHandler(ActivityTrecking activity) {
            this.activity = activity;
        }

        public void onResult(boolean isPressed, BaseCommonDialog dialog, Bundle args) {
            if (isPressed) {
                new ServiceCallTask(this.activity, ActivityTrecking.getResultCallback(this.activity), false).execute(new String[0]);
                dialog.dismiss();
            }
        }
}
