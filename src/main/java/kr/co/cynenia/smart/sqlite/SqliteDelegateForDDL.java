package kr.co.cynenia.smart.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * The tables of a SqliteTxService database: created and upgraded by the app.
 */
public interface SqliteDelegateForDDL {

	void onCreate(SQLiteDatabase db);

	void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
