package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySignupCheck;

/** The signup check's notice after a failed code: closes it. */
public class SignupCheckDialogListener implements ResultCallback {
    public final ActivitySignupCheck activity;

    public SignupCheckDialogListener(ActivitySignupCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result, Dialog2 dialog, Bundle extras) {
        dialog.dismiss();
    }
}
