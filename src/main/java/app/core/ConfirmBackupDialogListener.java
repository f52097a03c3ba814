/*
 * Handles the answer from a confirm dialog. A confirmed answer starts a ServiceCallTask that
 * carries an SnsLogoutCallback bound to this listener, and the dialog is dismissed whatever the
 * answer.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public class ConfirmBackupDialogListener implements ResultCallback {

    public final Activity activity;

    public ConfirmBackupDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isConfirmAction, BaseCommonDialog dialog, Bundle data) {
        if (isConfirmAction) {
            new ServiceCallTask(activity, new SnsLogoutCallback(this), false).execute();
        }
        dialog.dismiss();
    }
}
