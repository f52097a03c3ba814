package kr.co.cynenia.smart.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import kr.co.cynenia.common.base.databinder.ObjectMapperForSQLite;

import org.json.JSONObject;

/**
 * One shared SQLite database for the app: opened by getSharedInstanceForInit, used through
 * getSharedInstance(). Writes run in a transaction and tell the SqliteTxListener. The encrypt keys
 * are taken but the database is plain SQLite.
 */
public class SqliteTxService extends SQLiteOpenHelper {

	private static final String TAG = "SqliteTxService";
	private static SqliteTxService sharedInstance;

	private final SqliteDelegateForDDL ddl;
	private final SqliteTxListener listener;
	private final boolean queryLog;

	private SqliteTxService(Context context, String dbName, int version, SqliteDelegateForDDL ddl,
			SQLiteDatabase.CursorFactory factory, SqliteTxListener listener, boolean queryLog) {
		super(context.getApplicationContext(), dbName, factory, version);
		this.ddl = ddl;
		this.listener = listener;
		this.queryLog = queryLog;
	}

	/**
	 * Opens the shared database once; later calls keep the first one.
	 */
	public static synchronized void getSharedInstanceForInit(Context context, String dbName, int version,
			SqliteDelegateForDDL ddl, String encryptKey, SQLiteDatabase.CursorFactory factory,
			SqliteTxListener listener, boolean queryLog) {
		if (sharedInstance == null) {
			sharedInstance = new SqliteTxService(context, dbName, version, ddl, factory, listener, queryLog);
		}
	}

	public static SqliteTxService getSharedInstance() {
		return sharedInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		ddl.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ddl.onUpgrade(db, oldVersion, newVersion);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		listener.onOpen(db);
	}

	public int updateData(String sql, String encryptKey, boolean queryLog) {
		return write(sql, null);
	}

	public int deleteData(String sql, String encryptKey, boolean queryLog) {
		return write(sql, null);
	}

	/**
	 * The first column of the first row, or null when there is no row.
	 */
	public String queryForSingleData(String sql, String encryptKey, boolean queryLog) {
		log(sql);
		Cursor c = getReadableDatabase().rawQuery(sql, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public ArrayList<?> queryForList(String sql, String encryptKey, Class<?> voClass, boolean queryLog) {
		return query(sql, null, voClass);
	}

	/**
	 * Rows as VOs: each row becomes a JSON object of its columns, mapped by ObjectMapperForSQLite.
	 */
	ArrayList<Object> query(String sql, String[] args, Class<?> voClass) {
		log(sql);
		ArrayList<Object> list = new ArrayList<Object>();
		Cursor c = getReadableDatabase().rawQuery(sql, args);
		try {
			while (c.moveToNext()) {
				JSONObject row = new JSONObject();
				for (int i = 0; i < c.getColumnCount(); i++) {
					row.put(c.getColumnName(i), c.isNull(i) ? JSONObject.NULL : c.getString(i));
				}
				list.add(ObjectMapperForSQLite.toVoFromSQLiteJson(row, voClass));
			}
		} catch (org.json.JSONException e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * Runs one statement in a transaction and returns the number of rows it changed.
	 */
	int write(String sql, Object[] args) {
		log(sql);
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			if (args == null) {
				db.execSQL(sql);
			} else {
				db.execSQL(sql, args);
			}
			listener.onTransaction(db);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		Cursor c = db.rawQuery("SELECT changes()", null);
		try {
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	private void log(String sql) {
		if (queryLog) {
			Log.d(TAG, sql);
		}
	}
}
