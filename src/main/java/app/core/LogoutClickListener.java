package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.SampleLoginActivity;

/** Logout button of the Kakao sample screen: asks for the logout. */
public class LogoutClickListener implements View.OnClickListener {
	public final SampleLoginActivity activity;

	public LogoutClickListener(SampleLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SampleLoginActivity.logout(activity);
	}
}
