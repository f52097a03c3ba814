/*
 * Facebook share callback that reduces every outcome to a true or false call on the owner's
 * session listener. Only a successful share with a non-null result reports true. A null result, a
 * cancel or an error reports false, and an error is also logged. Each path first checks that a
 * listener is set, so with none the outcome is dropped.
 */
package app.core;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.syneno.bdr.comm.network.resources.RankingResponse;

/**
 * Facebook Callback that can be used after sharing
 * Facebook 공유 콜백
 */
public class ShareCallback implements FacebookCallback<Sharer.Result> {

    public final SocialLoginHelper owner;

    public ShareCallback(SocialLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        // A non-null result is treated as success; a null one counts as failure even though
        // onSuccess was called.
        if (result != null) {
            if (SocialLoginHelper.getSessionListener(owner) != null) {
                SocialLoginHelper.getSessionListener(owner).onAuthStateChanged(true);
            }
        } else {
            if (SocialLoginHelper.getSessionListener(owner) != null) {
                SocialLoginHelper.getSessionListener(owner).onAuthStateChanged(false);
            }
        }
    }

    @Override
    public void onCancel() {
        if (SocialLoginHelper.getSessionListener(owner) != null) {
            SocialLoginHelper.getSessionListener(owner).onAuthStateChanged(false);
        }
    }

    @Override
    public void onError(FacebookException error) {
        // The error is logged first, then reported as false below.
        Log.d(ItemListParser.unscramble(""), RankingResponse.unscramble("") + error.toString()); //$NON-NLS-1$ //$NON-NLS-2$

        if (SocialLoginHelper.getSessionListener(owner) != null) {
            SocialLoginHelper.getSessionListener(owner).onAuthStateChanged(false);
        }
    }
    
    
}
