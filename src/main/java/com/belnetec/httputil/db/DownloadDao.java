/*
 * Writes download records to HttpDbHelper's download table, one row per Progress tag, with no
 * reads.
 */
package com.belnetec.httputil.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.belnetec.httputil.model.Progress;

/**
 * Download records (one row per task tag) in the download table.
 */
public class DownloadDao {

    private static class SingleHolder {
        private static final DownloadDao INSTANCE = new DownloadDao();
    }

    public static DownloadDao getInstance() {
        return SingleHolder.INSTANCE;
    }

    private DownloadDao() {
    }

    public void replace(Progress progress) {
        // Insert-or-replace on the tag primary key writes the whole row, including the fixed
        // columns (url, folder, file name).
        getDatabase().replace(HttpDbHelper.TABLE_DOWNLOAD, null, Progress.buildContentValues(progress));
    }

    public void update(ContentValues contentValues, String tag) {
        // Only the given columns change; buildUpdateContentValues supplies the ones that move
        // during a transfer, and a tag with no row changes nothing.
        getDatabase().update(HttpDbHelper.TABLE_DOWNLOAD, contentValues, Progress.TAG + "=?", new String[]{tag});
    }

    public void delete(String tag) {
        getDatabase().delete(HttpDbHelper.TABLE_DOWNLOAD, Progress.TAG + "=?", new String[]{tag});
    }

    private SQLiteDatabase getDatabase() {
        // Asked for on every call; SQLiteOpenHelper keeps the opened database, so this does not
        // reopen the file each time.
        return HttpDbHelper.getInstance().getWritableDatabase();
    }
}
