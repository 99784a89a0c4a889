/*
 * Opens the SQLite file shared by CacheManager and DownloadDao and creates its two tables on first
 * use. The single instance is built lazily from RetrofitClient's context, so RetrofitClient must
 * have that context before any cache or download access.
 */
package com.belnetec.httputil.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.model.Progress;

/**
 * The network layer's own database: cached replies (cache) and download records (download).
 */
class HttpDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "httputil.db";
    /**
     * onCreate runs only when the file does not exist, so changing a table for existing installs
     * needs this raised and the change made in onUpgrade.
     */
    private static final int DB_VERSION = 1;

    static final String TABLE_CACHE = "cache";
    static final String COLUMN_KEY = "key";
    static final String COLUMN_DATA = "data";

    static final String TABLE_DOWNLOAD = "download";

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile HttpDbHelper instance;

    static HttpDbHelper getInstance() {
        if (instance == null) {
            synchronized (HttpDbHelper.class) {
                if (instance == null) {
                    // Uses the context held by RetrofitClient.
                    instance = new HttpDbHelper(RetrofitClient.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    private HttpDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keys are unique, and data holds a serialized CacheEntity.
        db.execSQL("CREATE TABLE " + TABLE_CACHE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                + COLUMN_DATA + " BLOB)");
        // Column names come from Progress's constants, so Progress and this schema must change
        // together. speed and exception are not stored.
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " ("
                + Progress.TAG + " TEXT PRIMARY KEY, "
                + Progress.URL + " TEXT, "
                + Progress.FOLDER + " TEXT, "
                + Progress.FILE_PATH + " TEXT, "
                + Progress.FILE_NAME + " TEXT, "
                + Progress.FRACTION + " REAL, "
                + Progress.TOTAL_SIZE + " INTEGER, "
                + Progress.CURRENT_SIZE + " INTEGER, "
                + Progress.STATUS + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
