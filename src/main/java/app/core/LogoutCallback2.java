package app.core;

import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.syneno.bdr.comm.ui.ActivitySns;

public class LogoutCallback2 extends LogoutResponseCallback {
	public final ActivitySns activity;

	@Override
	public void onCompleteLogout() {
		activity.handleLogout();
	}

	public LogoutCallback2(ActivitySns activity) {
		this.activity = activity;
	}
}
