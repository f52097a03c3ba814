/*
 * Process-wide wrapper over the default SharedPreferences. getInstance(context) builds the single
 * instance once with double-checked locking and keeps the first context it was given; later
 * contexts are ignored. getInstance() with no argument returns null until that has happened. All
 * fields are static, and every write goes through one shared editor and is committed
 * synchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

public class PrefsStore
{
	private static PrefsStore instance;
	private static Context appContext;
	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;

	private PrefsStore(Context context)
	{
		PrefsStore.appContext = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		editor = prefs.edit();
	}

	private PrefsStore()
	{

	}

	public static PrefsStore getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (PrefsStore.class)
			{
				if (instance == null)
				{
					instance = new PrefsStore(context);
				}
			}
		}

		return instance;
	}

	/**
	 * Returns null if getInstance(context) has never been called, which AppUtils2.unregisterPush
	 * handles by catching the exception.
	 */
	public static PrefsStore getInstance()
	{
		return instance;
	}
	
	/**
	 * Reads the default preferences through the stored context, the same preferences that prefs
	 * points to.
	 */
	public Map<String, ?> getAll2() {
		return PreferenceManager.getDefaultSharedPreferences(appContext).getAll();
	}
	
	public String dumpAll() {
		return PreferenceManager.getDefaultSharedPreferences(appContext).getAll().toString();
	}

	public void removeKey(String key)
	{
		editor.remove(key);
		editor.commit();
	}

	public void remove(String[] keys)
	{
		for (String key : keys)
			removeKey(key);
	}

	public void putInt(String key, int value)
	{
		editor.putInt(key, value);
		editor.commit();
	}

	public void putBoolean(String key, boolean value)
	{
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * commit writes to storage before it returns, so each put blocks the calling thread until the
	 * write is done.
	 */
	public void putString(String key, String value)
	{
		editor.putString(key, value);
		editor.commit();
	}

	public int getInt(String key, int defaultInt)
	{
		return prefs.getInt(key, defaultInt);
	}

	public boolean getBoolean(String key, boolean defaultBoolean)
	{
		return prefs.getBoolean(key, defaultBoolean);
	}

	/**
	 * A missing key reads as an empty string, which the isEmpty checks in AppUtils2 rely on.
	 */
	public String getString(String key)
	{
		return prefs.getString(key, "");
	}

	/**
	 * Clears every key in the default preferences, not only the keys written through this class.
	 */
	public void clearAll()
	{
		editor.clear();
		editor.commit();
	}
}
