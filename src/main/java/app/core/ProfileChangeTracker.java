/*
 * Reacts to changes of the current Facebook profile by logging the old and new profiles when
 * present and storing the new one on the social login helper.
 */
package app.core;

import android.support.v7.recyclerview.R;

import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class ProfileChangeTracker extends ProfileTracker {

    public final SocialLoginHelper helper;

    public ProfileChangeTracker(SocialLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCurrentProfileChanged(Profile profile1, Profile profile2) {
        // Each profile is logged only when it is not null, because toString is called on it.
        if (profile1 != null) {
            DebugLog.logDebug(R.g(""), JsAction.decodeString("") + profile1.toString());
        }
        if (profile2 != null) {
            DebugLog.logDebug(R.g(""), JsAction.decodeString("") + profile2.toString());
        }

        // The new profile is stored even when it is null, so a logout clears the helper's profile.
        SocialLoginHelper.setProfile(this.helper, profile2);
    }
}
