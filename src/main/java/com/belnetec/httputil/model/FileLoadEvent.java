/*
 * Carries one transfer's tag, its fixed total size and the byte count of its latest chunk.
 */
package com.belnetec.httputil.model;

/**
 * Bytes of one file transfer, by tag: its total and the bytes of the latest chunk.
 */
public class FileLoadEvent {

    private final String tag;

    private final long total;

    /**
     * Not final, so one event object can be reused and updated for each chunk.
     */
    private long bytesLoaded;

    public FileLoadEvent(String tag, long total, long bytesLoaded) {
        this.tag = tag;
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
