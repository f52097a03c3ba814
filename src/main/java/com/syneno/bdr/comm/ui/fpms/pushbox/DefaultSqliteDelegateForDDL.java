package com.syneno.bdr.comm.ui.fpms.pushbox;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kr.co.cynenia.common.base.converter.CaseFormatter;
import kr.co.cynenia.smart.sqlite.SqliteDelegateForDDL;

/**
 * The push box table: PUSH_BOX with one text column per PushBox field (msgId -> MSG_ID, the key).
 */
public class DefaultSqliteDelegateForDDL implements SqliteDelegateForDDL {

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder columns = new StringBuilder();
        for (Field field : PushBox.class.getDeclaredFields()) {
            if (field.getModifiers() != Modifier.PRIVATE) continue;
            String column = CaseFormatter.toSnakeCase(field.getName(), true);
            columns.append(columns.length() == 0 ? "" : ", ").append(column).append(" TEXT");
            if (column.equals("MSG_ID")) columns.append(" PRIMARY KEY");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CaseFormatter.toSnakeCase(PushBox.class.getSimpleName(), true) + " (" + columns + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + CaseFormatter.toSnakeCase(PushBox.class.getSimpleName(), true));
        onCreate(db);
    }
}
