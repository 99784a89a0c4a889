/*
 * Reads cached replies from HttpDbHelper's cache table: it looks up the blob stored under a key
 * and deserializes it into a CacheEntity.
 */
package com.belnetec.httputil.db;

import android.database.Cursor;

import com.belnetec.httputil.cache.CacheEntity;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Cached replies, read from the cache table by key.
 */
public class CacheManager {

    private static class SingleHolder {
        private static final CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    private CacheManager() {
    }

    /**
     * The entry stored under key, or null when there is none or it cannot be read.
     */
    @SuppressWarnings("unchecked")
    public <T> CacheEntity<T> get(String key) {
        // The key column is the primary key, so at most one row matches.
        try (Cursor cursor = HttpDbHelper.getInstance().getReadableDatabase().query(HttpDbHelper.TABLE_CACHE,
                new String[]{HttpDbHelper.COLUMN_DATA}, HttpDbHelper.COLUMN_KEY + "=?", new String[]{key},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // try-with-resources closes both the stream and the cursor, even when reading fails.
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0)))) {
                // The cast is unchecked: a stored entity whose data has another type surfaces
                // later as a ClassCastException where the caller uses it.
                return (CacheEntity<T>) in.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
