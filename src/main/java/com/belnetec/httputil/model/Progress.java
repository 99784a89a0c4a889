/*
 * Tracks one download or upload: its identity, file location, size, position, speed and status.
 * changeProgress advances the counters and reports at a throttled pace. The builders turn the
 * persistent fields into ContentValues for DownloadDao; speed and exception are never stored.
 */
package com.belnetec.httputil.model;

import android.content.ContentValues;
import android.os.SystemClock;

import com.belnetec.httputil.RetrofitClient;

/**
 * State of one transfer. status: 0 none, 1 waiting, 2 loading, 3 paused, 4 error, 5 finished.
 */
public class Progress {

    /**
     * Column names of the download table, used by HttpDbHelper for the schema and by the builders
     * below.
     */
    public static final String TAG = "tag";
    public static final String URL = "url";
    public static final String FOLDER = "folder";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_NAME = "fileName";
    public static final String FRACTION = "fraction";
    public static final String TOTAL_SIZE = "totalSize";
    public static final String CURRENT_SIZE = "currentSize";
    public static final String STATUS = "status";

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    /** bytes; -1 while unknown */
    public long totalSize;
    public long currentSize;
    /** bytes per second */
    public long speed;
    public int status;
    public Throwable exception;

    /**
     * transient so serializers skip them; they only serve the throttling in changeProgress.
     */
    private transient long lastRefreshTime;
    private transient long bytesSinceRefresh;

    public interface Action {
        void call(Progress progress);
    }

    /**
     * Counts writeSize more bytes; at most every RetrofitClient.REFRESH_TIME ms, and on the last
     * bytes, updates fraction and speed and reports through action.
     */
    public static void changeProgress(Progress progress, long writeSize, long totalSize, Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.bytesSinceRefresh += writeSize;
        long now = SystemClock.elapsedRealtime();
        // With an unknown total (-1), done is true on every call, so each chunk is reported.
        boolean done = progress.currentSize >= totalSize;
        // Reports when REFRESH_TIME has passed since the last report, or on completion even inside
        // the interval. Between reports, bytes only accumulate.
        if (now - progress.lastRefreshTime >= RetrofitClient.REFRESH_TIME || done) {
            long interval = now - progress.lastRefreshTime;
            // Guards against dividing by zero when two reports fall on the same millisecond; speed
            // keeps its old value then.
            if (interval > 0) {
                // Bytes since the last report per elapsed ms, scaled to seconds. For example,
                // 50,000 bytes over 250 ms gives 200,000 bytes per second.
                progress.speed = progress.bytesSinceRefresh * 1000 / interval;
            }
            // For example, 250 of 1000 bytes gives 0.25; a total of 0 or less gives 0.
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0;
            progress.lastRefreshTime = now;
            progress.bytesSinceRefresh = 0;
            if (action != null) {
                action.call(progress);
            }
        }
    }

    /**
     * The full row for DownloadDao.replace: the moving columns plus the fixed ones.
     */
    public static ContentValues buildContentValues(Progress progress) {
        ContentValues values = buildUpdateContentValues(progress);
        values.put(TAG, progress.tag);
        values.put(URL, progress.url);
        values.put(FOLDER, progress.folder);
        values.put(FILE_NAME, progress.fileName);
        return values;
    }

    /**
     * The columns a transfer changes as it goes.
     */
    public static ContentValues buildUpdateContentValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put(FILE_PATH, progress.filePath);
        values.put(FRACTION, progress.fraction);
        values.put(TOTAL_SIZE, progress.totalSize);
        values.put(CURRENT_SIZE, progress.currentSize);
        values.put(STATUS, progress.status);
        return values;
    }
}
