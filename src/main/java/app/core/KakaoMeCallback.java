package app.core;

import android.support.mediacompat.R;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.kakao.util.KakaoParameterException;

/**
 * 카카오톡 사용자 정보 요청 콜백
 */
public class KakaoMeCallback extends MeResponseCallback {

    public final SocialLoginHelper loginHelper;

    /**
     * Initializes a new instance of the KakaoMeCallback class.
     *
     * @param loginHandler
     */
    public KakaoMeCallback(SocialLoginHelper loginHandler) {
        this.loginHelper = loginHandler;
    }

    @Override
    public void onSessionClosed(ErrorResult errorResult) {
        if (SocialLoginHelper.getLoginListener(loginHelper) != null) {
            SocialLoginHelper.getLoginListener(loginHelper).onEnabledChanged(false);
        }
    }

    @Override
    public void onNotSignedUp() {
        if (SocialLoginHelper.getLoginListener(loginHelper) != null) {
            SocialLoginHelper.getLoginListener(loginHelper).onEnabledChanged(false);
        }
    }

    @Override
    public void onFailure(ErrorResult errorResult) {
        String message = R.g("") + errorResult;

        if (SocialLoginHelper.getLoginListener(loginHelper) != null) {
            SocialLoginHelper.getLoginListener(loginHelper).onEnabledChanged(false);
        }
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        try {
            if (SocialLoginHelper.getLoginListener(loginHelper) != null) {
                SocialLoginHelper.getLoginListener(loginHelper).onEnabledChanged(true);
            }

            if (SocialLoginHelper.getFilePath(loginHelper) != null)
                loginHelper.postPhotoToStory();
        } catch (KakaoParameterException e) {
            e.printStackTrace();
        }
    }

}
