/*
 * Subclass of DaoMaster.OpenHelper that supplies its own upgrade step and inherits table creation.
 */
package com.belnetec.db.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belnetec.db.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the greenDAO database; an upgrade rebuilds the tables of the new schema.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The tables are dropped with IF EXISTS, so an old schema missing a table does not fail.
        // onCreate then rebuilds the tables empty, and all stored rows are lost.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
