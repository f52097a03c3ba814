package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySignupCheck;
import com.syneno.bdr.comm.ui.ActivitySignupInput;

/** The signup check's notice after the server accepted the code: goes on to the sign-up form. */
public class SignupCheckDialogListener implements ResultCallback {
    public final ActivitySignupCheck activity;

    public SignupCheckDialogListener(ActivitySignupCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle extras) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ActivitySignupInput.class));
        activity.finish();
    }
}
