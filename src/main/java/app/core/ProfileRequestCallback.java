package app.core;

import android.support.documentfile.R;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {

	public final SocialLoginHelper dialog;

	public ProfileRequestCallback(SocialLoginHelper dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCompleted(final JSONObject json, GraphResponse response) {
		
		if (SocialLoginHelper.getSessionCallback(dialog) != null && SocialLoginHelper.getSessionCallback(dialog).isShowing()) {
			SocialLoginHelper.getSessionCallback(dialog).dismiss();
		}

		if (json != null) {

			DebugLog.logDebug(R.g(""), json.toString());
			JSONObject nested = JsonUtil.optJsonObject(json, android.support.interpolator.R.g(""));
			JsonUtil.optJsonObject(nested, R.g(""));
			
		}

	}
}
