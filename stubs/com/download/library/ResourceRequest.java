// Stand-in for Downloader's ResourceRequest (com.download.library): one download. enqueue() fetches
// the URL on a background thread into the app's download folder (retrying on failure), reports
// start, progress and result on the main thread, can show its progress as a notification, and
// opens the file when done if asked to.
package com.download.library;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourceRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String CHANNEL = "download";

    private final Context mContext;
    private final Extra mExtra = new Extra();

    ResourceRequest(Context context, String url) {
        mContext = context;
        mExtra.mUrl = url;
    }

    /** Reports every chunk read instead of about once a second. */
    public ResourceRequest quickProgress() {
        mExtra.mQuickProgress = true;
        return this;
    }

    /** Shows the progress in a notification. */
    public ResourceRequest setEnableIndicator(boolean enable) {
        mExtra.mEnableIndicator = enable;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        mExtra.mRetry = retry;
        return this;
    }

    /** How long (ms) a read may wait for data before the attempt fails. */
    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        mExtra.mBlockMaxTime = blockMaxTime;
        return this;
    }

    /** Opens the file when it is downloaded. */
    public ResourceRequest autoOpenIgnoreMD5() {
        mExtra.mAutoOpen = true;
        return this;
    }

    /** Adds a request header; one with an empty name is left out. */
    public ResourceRequest addHeader(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            mExtra.mHeaders.put(key, value);
        }
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        EXECUTOR.execute(() -> {
            Throwable error = null;
            File file = null;
            for (int attempt = 0; attempt <= mExtra.mRetry; attempt++) {
                try {
                    file = download(listener);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                }
            }
            final Throwable result = error;
            final Uri uri = file != null && error == null ? Uri.fromFile(file) : null;
            MAIN.post(() -> {
                notifyProgress(-1, result == null);
                if (!listener.onResult(result, uri, mExtra.mUrl, mExtra) && uri != null && mExtra.mAutoOpen) {
                    open(uri);
                }
            });
        });
    }

    private File download(DownloadListenerAdapter listener) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(mExtra.mUrl).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout((int) Math.min(Integer.MAX_VALUE, mExtra.mBlockMaxTime));
        for (Map.Entry<String, String> h : mExtra.mHeaders.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " for " + mExtra.mUrl);
            }
            String disposition = conn.getHeaderField("Content-Disposition");
            String mime = conn.getContentType();
            long length = conn.getContentLengthLong();
            MAIN.post(() -> listener.onStart(mExtra.mUrl, System.getProperty("http.agent"), disposition, mime, length, mExtra));
            File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(mContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            dir.mkdirs();
            File file = new File(dir, URLUtil.guessFileName(mExtra.mUrl, disposition, mime));
            long start = SystemClock.elapsedRealtime();
            long last = 0;
            long done = 0;
            // Every attempt writes the file from its first byte and replaces whatever an earlier
            // attempt left. The library's downloader can resume a partly downloaded file instead.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (mExtra.mQuickProgress || now - last >= 1000) {
                        last = now;
                        final long d = done;
                        MAIN.post(() -> {
                            listener.onProgress(mExtra.mUrl, d, length, now - start);
                            notifyProgress(length > 0 ? (int) (d * 100 / length) : 0, false);
                        });
                    }
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }

    /** The notification: progress 0..100 while running, -1 when the download ended. */
    private void notifyProgress(int progress, boolean success) {
        if (!mExtra.mEnableIndicator) {
            return;
        }
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
        }
        android.app.Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new android.app.Notification.Builder(mContext, CHANNEL) : new android.app.Notification.Builder(mContext);
        b.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(URLUtil.guessFileName(mExtra.mUrl, null, null));
        if (progress >= 0) {
            b.setProgress(100, progress, false).setOngoing(true);
        } else {
            b.setSmallIcon(success ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error);
        }
        nm.notify(mExtra.mUrl.hashCode(), b.build());
    }

    private void open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String ext = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        intent.setDataAndType(uri, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            // no app opens this kind of file, or file URIs may not leave the app: it stays downloaded
        }
    }
}
