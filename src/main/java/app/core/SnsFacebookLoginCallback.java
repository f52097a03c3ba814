package app.core;

import android.os.Handler;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.syneno.bdr.comm.ui.ActivitySns;

import kr.co.cynenia.fpms.sdk.R;

public class SnsFacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final ActivitySns activity;

    public SnsFacebookLoginCallback(ActivitySns argument) {
        activity = argument;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

        DebugLog.logDebug(R.g(""), loginResult.getAccessToken().toString());

        ActivitySns.setLoadingDialog(activity, new LoadingDialog(activity));
        ActivitySns.getLoadingDialog(activity).show();

        new Handler().postDelayed(new SnsRefreshTask(this), 300);
    }

    @Override
    public void onCancel() {
        DebugLog.logDebug(ExtraKeys.decode(""), R.g(""));
    }

    @Override
    public void onError(FacebookException exception) {
        DebugLog.logDebug(ExtraKeys.decode(""), R.g(""));
        activity.onLoginFailed();
    }

}
