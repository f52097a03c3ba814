package app.core;

import com.facebook.core.R;

import org.json.JSONObject;

public class SettingsLoader
{
	private TokenInfo settings = new TokenInfo();
	
	public SettingsLoader(String input)
	{
		JSONObject object = JsonUtil.parseJsonObject(input);
		
		settings.setTokenType(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
		settings.setExpiresAt(JsonUtil.optNonEmptyString(object, R.g("")));
		settings.setScope(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
		settings.setRefreshToken(JsonUtil.optNonEmptyString(object, R.g("")));
		settings.setAccessToken(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
	}

	public TokenInfo getSettings()
	{
		return settings;
	}
}
