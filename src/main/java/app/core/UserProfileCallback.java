/*
 * Kakao user-profile callback for the login screen. Only success and failure do anything, each
 * writing one debug log line with the profile or error appended to a fixed prefix.
 */
package app.core;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.kakao.util.helper.log.Logger;
import com.syneno.bdr.comm.ui.SampleLoginActivity;
import com.viewpagerindicator.R;

public class UserProfileCallback extends MeResponseCallback {

    public final SampleLoginActivity loginActivity;

    public UserProfileCallback(SampleLoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Not signed up and session closed are ignored, so neither case logs anything or changes the
     * screen.
     */
    @Override
    public void onNotSignedUp() {
    }

    @Override
    public void onSessionClosed(final ErrorResult errorResult) {
    }

    @Override
    public void onSuccess(final UserProfile userProfile) {
        Logger.d(android.support.asynclayoutinflater.R.g("") + userProfile);
    }

    @Override
    public void onFailure(final ErrorResult errorResult) {
        Logger.d(R.g("") + errorResult);
    }
}
