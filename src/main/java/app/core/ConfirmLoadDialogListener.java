/*
 * Handles the answer from a confirm dialog. A confirmed answer runs a ServiceCallTask that carries
 * a LogoutTask bound to this listener, and the dialog is dismissed either way.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public class ConfirmLoadDialogListener implements ResultCallback {
    public final Activity activity;
    public ConfirmLoadDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isConfirmAction, BaseCommonDialog dialog, Bundle data) {
        if (isConfirmAction)
            new ServiceCallTask(activity, new LogoutTask(this), false).execute();
        dialog.dismiss();
    }
}
