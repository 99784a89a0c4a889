/*
 * Progress snapshot of one download; tag and total are fixed at construction and only bytesLoaded
 * changes afterwards.
 */
package com.belnetec.httputil.server.download;

/**
 * Bytes of one download so far, posted on the RxBus by tag.
 */
public class DownLoadStateBean {

    private final long total;

    private long bytesLoaded;

    private final String tag;

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
