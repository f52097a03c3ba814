package app.core;

import android.os.Bundle;
import android.support.coordinatorlayout.R;

import com.syneno.bdr.comm.ui.ActivitySignupSnsInput;
import com.syneno.bdr.comm.utils.RecycleUtils;

/**
 * Handles the result of a dialog for the social signup screen. On success with data, it copies
 * year, month and day ints from the Bundle into the activity and shows them joined with separator
 * strings. On success the dialog is dismissed even when data is null. On failure nothing happens,
 * and the dialog stays open.
 */
public class SignupResultListener implements ResultCallback {
    public final ActivitySignupSnsInput activity;

    public SignupResultListener(ActivitySignupSnsInput activity) {
        this.activity = activity;
    }

    public void onResult(boolean isSuccess, BaseCommonDialog dialog, Bundle data) {
        if (isSuccess) {
            if (data != null) {
                // Bundle.getInt returns 0 for a missing key, so an absent value is shown as 0
                // rather than failing.
                ActivitySignupSnsInput.setYear(this.activity, data.getInt(R.g("")));
                ActivitySignupSnsInput.setMonth(this.activity, data.getInt(RecycleUtils.xorDecode("")));
                ActivitySignupSnsInput.setDay(this.activity, data.getInt(R.g("")));
                ActivitySignupSnsInput.getDateView(this.activity).setText(new StringBuilder().append(ActivitySignupSnsInput.getYear(this.activity)).append(RecycleUtils.xorDecode("")).append(ActivitySignupSnsInput.getMonth(this.activity)).append(R.g("")).append(ActivitySignupSnsInput.getDay(this.activity)).append(RecycleUtils.xorDecode("")).toString());
            }
            dialog.dismiss();
        }
    }
}
