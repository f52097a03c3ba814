package kr.co.cynenia.smart.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Told by SqliteTxService when its database opens and inside each write transaction.
 */
public interface SqliteTxListener {

	void onTransaction(SQLiteDatabase db);

	void onOpen(SQLiteDatabase db);
}
