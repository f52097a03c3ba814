/*
 * On confirmation, starts a background service call whose completion goes to a ClearGoalsCallback
 * bound to this listener, with the adapter's activity as context. Unlike the other result
 * handlers, it dismisses the dialog whether or not it was confirmed.
 */
package app.core;

import android.os.Bundle;

public class ConfirmDialogListener implements ResultCallback {
    public final GoalItemClickListener holder;

    public ConfirmDialogListener(GoalItemClickListener holder) {
        this.holder = holder;
    }

    public void onResult(boolean isPressed, BaseCommonDialog dialog, Bundle args) {
        if (isPressed) {
            new ServiceCallTask(this.holder.adapter.activity, new ClearGoalsCallback(this), false).execute(new String[0]);
        }
        dialog.dismiss();
    }
}
