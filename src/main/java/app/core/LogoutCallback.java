package app.core;

import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.syneno.bdr.comm.ui.SampleLoginActivity;

/**
 * Used for callback after logging out
 * 카카오 계정 로그 아웃 콜백 처리
 */
public class LogoutCallback extends LogoutResponseCallback {

    public final SampleLoginActivity activity;

    public LogoutCallback(SampleLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleteLogout() {
        activity.setupMenu();
    }
}
