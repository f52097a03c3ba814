package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file, read and written encrypted (SecurePreferences, SecurePrefsEditor). */
public class AppPreferences {

    public AppPreferences(Context context, String name) {
        SecurePreferences.open(context.getSharedPreferences(name, Context.MODE_PRIVATE), context.getPackageName() + name);
    }

    public String getString(String key, String defValue) {
        String value = SecurePreferences.getDelegate().getString(SecurePreferences.encrypt(key), null);
        return value == null ? defValue : SecurePreferences.decrypt(value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public int getInt(String key, int defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Integer.parseInt(value);
    }

    public float getFloat(String key, float defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Float.parseFloat(value);
    }

    public SharedPreferences.Editor edit() {
        return new SecurePrefsEditor((EditorToken) null);
    }
}
