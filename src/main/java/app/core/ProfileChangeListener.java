/*
 * Handles changes to the Facebook current profile: it logs whichever of the old and new profiles
 * are non-null, then passes the new profile, possibly null, to ActivitySns.updateProfile.
 */
package app.core;

import android.support.compat.R;

import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.syneno.bdr.comm.ui.ActivitySns;

public class ProfileChangeListener extends ProfileTracker {

	public final ActivitySns activity;
	public ProfileChangeListener(ActivitySns activity) {
            this.activity = activity;
        }

	@Override
    public void onCurrentProfileChanged(
            Profile oldProfile,
            Profile currentProfile) {
        if (oldProfile != null)
            DebugLog.logDebug(MonthYearPicker.unscramble(""), R.g("") + oldProfile.toString());
        if (currentProfile != null)
            DebugLog.logDebug(MonthYearPicker.unscramble(""), R.g("") + currentProfile.toString());

        ActivitySns.updateProfile(this.activity, currentProfile);
    }
}
