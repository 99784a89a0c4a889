/*
 * Base for download callbacks that also carries the target location; getFile joins the two strings
 * given at construction.
 */
package com.belnetec.httputil.server.download;

import java.io.File;

/**
 * Callbacks of one download into destFileDir/destFileName.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;

    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onStart();

    public abstract void progress(long progressCount, long total);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    /**
     * After onSuccess; nothing left to do by default.
     */
    public void onCompleted() {
    }

    /**
     * A new File each call, pointing at the path only; nothing is created on disk.
     */
    public File getFile() {
        return new File(destFileDir, destFileName);
    }
}
