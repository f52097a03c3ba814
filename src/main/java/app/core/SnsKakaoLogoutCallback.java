package app.core;

import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.syneno.bdr.comm.ui.ActivitySns;

public class SnsKakaoLogoutCallback extends LogoutResponseCallback {
	public final ActivitySns activity;

	@Override
	public void onCompleteLogout() {
		activity.handleLogout();
	}

	public SnsKakaoLogoutCallback(ActivitySns activity) {
		this.activity = activity;
	}
}
