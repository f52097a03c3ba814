/*
 * Kakao session callback for the login screen. An opened session makes SampleLoginActivity load
 * the user's info, while a failed open only logs the exception, and only when one is given.
 */
package app.core;

import com.kakao.auth.ISessionCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;
import com.syneno.bdr.comm.ui.SampleLoginActivity;

public class KakaoSessionCallback implements ISessionCallback {

    public final SampleLoginActivity activity;

    @Override
    public void onSessionOpened() {
        SampleLoginActivity.loadUserInfo(activity);
    }

    @Override
    public void onSessionOpenFailed(KakaoException e) {
        if (e != null) {
            Logger.e(e);
        }
    }

    /**
     * The only constructor that stores the activity; the public two-argument constructor forwards
     * here.
     */
    private KakaoSessionCallback(SampleLoginActivity activity) {
        this.activity = activity;
    }

    public KakaoSessionCallback(SampleLoginActivity activity, Object unused) {
        this(activity);
    }
}
