/*
 * Once a sign-up dialog reports a result, this dismisses it, calls AppUtils.finishAllActivities
 * and starts ActivityLogin from the sign-up activity, in the same way for success and failure
 * because neither success nor args is read.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityLogin;
import com.syneno.bdr.comm.ui.ActivitySignupSnsInput;

    public class SignupLoginCallback implements ResultCallback {
        public final ActivitySignupSnsInput activity;

        public SignupLoginCallback(ActivitySignupSnsInput activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean success, BaseCommonDialog dialog, Bundle args) {
            dialog.dismiss();
            AppUtils.finishAllActivities();
            activity.startActivity(new Intent(activity, ActivityLogin.class));
        }
    }
