package app.core;

import android.os.Bundle;

/** The signup check's time-out notice: closes it. */
public class SignupCancelCallback implements ResultCallback {
    public final SignupCountdownTask task;

    public SignupCancelCallback(SignupCountdownTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle extras) {
        dialog.dismiss();
    }
}
