package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The push registration id (a GCM token) kept in preferences. register() stands in for the GCM
 * registration, a device service that is not rebuilt here: it asks for no token, so the id stays
 * what was stored (push messages come over the SDK's MQTT connection).
 */
public class PushPrefs {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("push_prefs", Context.MODE_PRIVATE);
	}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString("registration_id", "");
	}

	public static void setRegistrationId(Context context, String registrationId) {
		prefs(context).edit().putString("registration_id", registrationId).commit();
	}

	public static void register(Context context, String senderId) {
		Log.w("PushPrefs", "push registration is not available: " + senderId);
	}
}
