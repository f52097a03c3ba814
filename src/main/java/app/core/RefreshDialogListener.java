/*
 * On confirm, starts a background service call running DistanceGoalTask. The dialog closes on
 * either result.
 */
package app.core;

import android.os.Bundle;

public class RefreshDialogListener implements ResultCallback {

    public final GoalOptionsListener owner;

    public RefreshDialogListener(GoalOptionsListener goalOptionsListener) {
        this.owner = goalOptionsListener;
    }

    @Override
    public void onResult(boolean z, BaseCommonDialog dialog, Bundle bundle) {
        if (z) {
            new ServiceCallTask(this.owner.activity, new DistanceGoalTask(this), false).execute(new String[0]);
        }
        // Dismissed outside the if, so cancel also closes the dialog.
        dialog.dismiss();
    }
}
