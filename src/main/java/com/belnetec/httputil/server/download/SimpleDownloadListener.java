/*
 * Only forwards the tag to DownloadListener's constructor and adds no behaviour.
 */
package com.belnetec.httputil.server.download;

/**
 * A download listener known by its tag; callers implement the stages they follow.
 */
public abstract class SimpleDownloadListener extends DownloadListener {

    public SimpleDownloadListener(Object tag) {
        super(tag);
    }
}
