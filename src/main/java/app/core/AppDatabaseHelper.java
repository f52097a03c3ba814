/*
 * Opens the app's SQLite database at schema version 2 through SQLiteOpenHelper. It runs two
 * statements when the database file is first created and four statements on any version upgrade.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.documentfile.R;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 2;
    private static final String FIRST_TEXT = ResultLoader.xorString("");
    private static final String SECOND_TEXT = R.g("");
    private static final String THIRD_TEXT = ResultLoader.xorString("");

    public AppDatabaseHelper(Context ctx) {
        super(ctx, R.g(""), null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ResultLoader.xorString(""));
        db.execSQL(R.g(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The same four statements run whatever oldVersion and newVersion are, so every upgrade
        // takes this single path.
        db.execSQL(ResultLoader.xorString(""));
        db.execSQL(R.g(""));
        db.execSQL(ResultLoader.xorString(""));
        db.execSQL(R.g(""));
    }
}
