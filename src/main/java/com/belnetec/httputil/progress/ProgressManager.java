/*
 * Holds upload and download progress listeners in two static ConcurrentHashMaps keyed by URL
 * string, shared across threads. A null URL returns null or is ignored.
 */
package com.belnetec.httputil.progress;

import com.belnetec.httputil.server.InternalProgressListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Progress listeners of uploads and downloads, by URL.
 */
public class ProgressManager {

    private static final Map<String, InternalProgressListener> uploadListeners = new ConcurrentHashMap<>();

    private static final Map<String, InternalProgressListener> downloadListeners = new ConcurrentHashMap<>();

    public static InternalProgressListener getUploadProgressListener(String url) {
        // ConcurrentHashMap rejects null keys, so a null URL is answered here instead of reaching
        // get.
        return url == null ? null : uploadListeners.get(url);
    }

    public static InternalProgressListener getDownloadProgressListener(String url) {
        return url == null ? null : downloadListeners.get(url);
    }

    public static void removeDownLoadListener(String url) {
        if (url != null) {
            downloadListeners.remove(url);
        }
    }
}
