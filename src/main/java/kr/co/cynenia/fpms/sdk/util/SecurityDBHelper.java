package kr.co.cynenia.fpms.sdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the push box's security key (the first 16 characters of the server's token) in a small
 * database of its own.
 */
public class SecurityDBHelper extends SQLiteOpenHelper {

	private static SecurityDBHelper instance;

	private SecurityDBHelper(Context context) {
		super(context.getApplicationContext(), "fpms_security.db", null, 1);
	}

	public static synchronized SecurityDBHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SecurityDBHelper(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE security_key (id INTEGER PRIMARY KEY, key_value TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean hasSecurityKey() {
		return !getSecurityKey().isEmpty();
	}

	public void saveSecurityKey(String key) {
		ContentValues values = new ContentValues();
		values.put("id", 1);
		values.put("key_value", key);
		getWritableDatabase().replace("security_key", null, values);
	}

	/**
	 * "" when no key is saved yet.
	 */
	public String getSecurityKey() {
		Cursor c = getReadableDatabase().query("security_key", new String[] {"key_value"}, "id = ?", new String[] {"1"}, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : "";
		} finally {
			c.close();
		}
	}
}
