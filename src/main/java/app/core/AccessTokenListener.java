/*
 * Reacts to changes of the current access token tracked by the Facebook SDK: it logs the old and
 * new tokens when they are present, then hands the new one to the given ActivitySns through its
 * static updateAccessToken.
 */
package app.core;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.places.R;
import com.syneno.bdr.comm.ui.ActivitySns;

public class AccessTokenListener extends AccessTokenTracker {

	public final ActivitySns activity;
	public AccessTokenListener(ActivitySns activity) {
            this.activity = activity;
        }

	@Override
    public void onCurrentAccessTokenChanged(
            AccessToken oldAccessToken,
            AccessToken currentAccessToken) {
        // Each token is logged only when non-null, but the update call below always runs, so the
        // activity is also told when the current token becomes null.
        if (oldAccessToken != null)
            DebugLog.logDebug(ConfigLoader.decodeString(""), R.g("") + oldAccessToken.toString());
        if (currentAccessToken != null)
            DebugLog.logDebug(ConfigLoader.decodeString(""), R.g("") + currentAccessToken.toString());
        ActivitySns.updateAccessToken(this.activity, currentAccessToken);
    }
}
