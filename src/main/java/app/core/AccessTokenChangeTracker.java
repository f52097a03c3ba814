package app.core;

import android.arch.lifecycle.livedata.core.R;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

public class AccessTokenChangeTracker extends AccessTokenTracker {
	
	public final SocialLoginHelper session;

	public AccessTokenChangeTracker(SocialLoginHelper session) {
		super();
		this.session = session;
	}

	@Override
	public void onCurrentAccessTokenChanged(AccessToken oldToken, 
			AccessToken newToken) {
		if(oldToken != null) {
			DebugLog.logDebug(R.g(""), 
					BaseApiResponse.decodeString("") + oldToken.toString());
		}
		if(newToken != null) {
			DebugLog.logDebug(R.g(""), 
					BaseApiResponse.decodeString("") + newToken.toString());
			if (SocialLoginHelper.getSessionListener(session) != null) {
				SocialLoginHelper.getSessionListener(session).onCancelled(true);
			}
		}
		
		SocialLoginHelper.setAccessToken(session, newToken);
	}
	
}
