/*
 * Receives the result of a Facebook login for SocialLoginHelper. On success it shows a
 * LoadingDialog, keeps it as the helper's session callback and posts a LoginSyncRunnable to carry
 * on. On cancel or error it tells the session listener onCancelled(false), and an error also logs
 * the user out first.
 */
package app.core;

import android.os.Handler;
import android.support.interpolator.R;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	public final SocialLoginHelper activity;

	@Override
	public void onSuccess(LoginResult loginResult) {
		DebugLog.logDebug(JsAction.decodeText(""), loginResult.getAccessToken().toString());
		SocialLoginHelper.setSessionCallback(activity, new LoadingDialog(SocialLoginHelper.getActivity(activity)));
		SocialLoginHelper.getSessionCallback(activity).show();
		// A Handler made here is bound to the current thread's looper, so the follow-up work runs
		// after this callback has returned and the loading dialog is already up.
		new Handler().post(new LoginSyncRunnable(this));
	}

	@Override
	public void onCancel() {
		DebugLog.logDebug(JsAction.decodeText(""), R.g(""));
		if (SocialLoginHelper.getSessionListener(activity) != null) {
			SocialLoginHelper.getSessionListener(activity).onCancelled(false);
		}
	}

	@Override
	public void onError(FacebookException exception) {
		// Logs the user out before the listener hears of the failure.
		activity.logOut2();

		if (SocialLoginHelper.getSessionListener(activity) != null) {
			SocialLoginHelper.getSessionListener(activity).onCancelled(false);
		}
	}

	public FacebookLoginCallback(SocialLoginHelper activity) {
		this.activity = activity;
	}
}
