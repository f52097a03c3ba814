package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySignupSnsInput;

public class SignupSnsInputCallback implements ResultCallback {

    public final ActivitySignupSnsInput activity;

    /**
     * Initializes a new instance of the SignupSnsInputCallback class.
     *
     * @param activity
     */
    public SignupSnsInputCallback(ActivitySignupSnsInput activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ok, BaseCommonDialog dialog, Bundle args) {
        if (args != null) {
            ActivitySignupSnsInput.getInputView(activity).setText(args.getString(AccountParser.xorDecode("")));
        }

        dialog.dismiss();
    }
}
