/*
 * Implements SqliteTxListener with empty bodies, so both onTransaction and onOpen return without
 * touching the SQLiteDatabase they are given.
 */
package com.syneno.bdr.comm.ui.fpms.pushbox;

import android.database.sqlite.SQLiteDatabase;

import kr.co.cynenia.smart.sqlite.SqliteTxListener;

public class DefaultSqliteTxListener implements SqliteTxListener{

    @Override
    public void onTransaction(SQLiteDatabase db) {
        //DO NOTHING
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        //DO NOTHING
    }
}
