/*
 * Handles the Kakao user-profile request. On success it signs the user in to the SNS screen with
 * the profile's id, nickname and image path. Failures are only logged, and closed-session and
 * not-signed-up cases are ignored.
 */
package app.core;

import android.support.print.R;
import android.util.Log;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.syneno.bdr.comm.ui.ActivitySns;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class ProfileLoginCallback extends MeResponseCallback {

    public final ActivitySns owner;

    public ProfileLoginCallback(ActivitySns activitySns) {
        this.owner = activitySns;
    }

    @Override
    public void onSessionClosed(ErrorResult errorResult) {
    }

    @Override
    public void onFailure(ErrorResult errorResult) {
        // The error is only logged, so the user sees no message for this failure.
        String str = R.g("") + errorResult;
        Log.d(ResponseToWebview.xorDecode(""), R.g("") + str);
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        // The numeric user id is passed as the first two arguments to signIn.
        this.owner.signIn(String.valueOf(userProfile.getId()), String.valueOf(userProfile.getId()), userProfile.getNickname(), userProfile.getProfileImagePath());
    }

    @Override
    public void onNotSignedUp() {
    }
}
