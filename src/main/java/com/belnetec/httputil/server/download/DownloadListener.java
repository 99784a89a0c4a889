/*
 * Base for file download listeners, carrying a fixed tag that DownloadTask uses as its
 * listener-map key.
 */
package com.belnetec.httputil.server.download;

import com.belnetec.httputil.server.ProgressListener;

import java.io.File;

public abstract class DownloadListener implements ProgressListener<File> {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

}
