package kr.co.cynenia.fpms.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences. Values are Strings or Integers; get returns the stored value in the
 * type of its default.
 */
public class FPMSPreferenceUtil {

	private static FPMSPreferenceUtil instance;
	private final SharedPreferences prefs;

	private FPMSPreferenceUtil(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("fpms_sdk", Context.MODE_PRIVATE);
	}

	public static synchronized FPMSPreferenceUtil getInstance(Context context) {
		if (instance == null) {
			instance = new FPMSPreferenceUtil(context);
		}
		return instance;
	}

	public Object get(String key, Object defaultValue) {
		if (defaultValue instanceof Integer) {
			return prefs.getInt(key, (Integer) defaultValue);
		}
		return prefs.getString(key, (String) defaultValue);
	}

	public void put(String key, Object value) {
		if (value instanceof Integer) {
			prefs.edit().putInt(key, (Integer) value).commit();
		} else {
			prefs.edit().putString(key, (String) value).commit();
		}
	}

	public void remove(String key) {
		prefs.edit().remove(key).commit();
	}
}
