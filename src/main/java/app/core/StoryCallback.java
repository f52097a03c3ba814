/*
 * Handles the response to a story-profile request for SocialLoginHelper. A non-null result shows a
 * long toast and reports signed-in status true to the helper's login listener. A closed session
 * reports false. The not-signed-up and non-story-user cases do nothing.
 */
package app.core;

import android.widget.Toast;

import com.kakao.friends.R;
import com.kakao.kakaostory.callback.StoryResponseCallback;
import com.kakao.kakaostory.response.model.MyStoryInfo;
import com.kakao.network.ErrorResult;

public class StoryCallback extends StoryResponseCallback<MyStoryInfo> {
    public StoryCallback(SocialLoginHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onNotSignedUp() {
    }

    @Override
    public void onSuccess(MyStoryInfo result) {
        if(result != null) {
            Toast.makeText(SocialLoginHelper.getActivity(owner),
                    R.g(""),
                    Toast.LENGTH_LONG).show();
            // The login listener is optional; when it is null, the status report is skipped.
            if(SocialLoginHelper.getLoginListener(owner) != null) SocialLoginHelper.getLoginListener(owner).onStatusChanged(true);
        }
    }


    @Override
    public void onSessionClosed(ErrorResult errorResult) {
        if (SocialLoginHelper.getLoginListener(this.owner) != null) {
            SocialLoginHelper.getLoginListener(this.owner).onStatusChanged(false);
        }
    }

    @Override
    public void onNotKakaoStoryUser() {
    }

    public final SocialLoginHelper owner;
}
