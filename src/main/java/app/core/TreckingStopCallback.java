/*
 * Dialog callback that ends tracking when the user confirms the stop.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TreckingStopCallback implements ResultCallback {

    public final ActivityTrecking activity;

    public TreckingStopCallback(ActivityTrecking activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isPositive, BaseCommonDialog dialog, Bundle args) {
        // Both the positive and negative results take this path, since isPositive and args are not
        // read. The dialog closes first, then tracking stops, the result is completed and the stop
        // flag is set last.
        dialog.dismiss();
        ActivityTrecking.stopTracking(activity);
        activity.completeTracking();

        ActivityTrecking.setStopRequested(activity, true);
    }
}
