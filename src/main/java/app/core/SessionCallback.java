package app.core;

import com.kakao.auth.ISessionCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;

public class SessionCallback implements ISessionCallback {

    public final SocialLoginHelper helper;

    public SessionCallback(SocialLoginHelper helper, Object unused) {
        this.helper = helper;
    }

    @Override
    public void onSessionOpened() {
        SocialLoginHelper.triggerRefreshProfile(helper);
    }

    @Override
    public void onSessionOpenFailed(KakaoException e) {
        if (e != null) {
            Logger.e(e);
        }
    }
}
