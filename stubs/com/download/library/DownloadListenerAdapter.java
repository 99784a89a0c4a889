// Stand-in for Downloader's DownloadListenerAdapter (com.download.library): the callbacks of one
// download (start, progress, result), each doing nothing unless overridden; onResult returning
// true means the listener handled the finished file (it is then not opened).
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
