/*
 * Dialog callback that ignores isSuccess and data. It dismisses the dialog, finishes every tracked
 * activity through AppUtils, then starts the login screen from the held signup activity.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityLogin;
import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class LoginRedirectListener implements ResultCallback
{
    public final ActivitySignupInput input;
    
    public LoginRedirectListener(ActivitySignupInput input)
    {
        super();
        this.input = input;
    }
    @Override
    public void onResult(boolean isSuccess, BaseCommonDialog dialog, Bundle data)
    {
        dialog.dismiss();
        AppUtils.finishAllActivities();
        input.startActivity(new Intent(input, ActivityLogin.class));
    }
    
}
