/*
 * Receives running byte counts of one transfer, keyed by its URL.
 */
package com.belnetec.httputil.server;

public interface InternalProgressListener {

    void onProgress(String url, long bytesRead, long contentLength);
}
