/*
 * Callback contract for transfers: every stage gets a Progress, and only onFinish also carries the
 * result.
 */
package com.belnetec.httputil.server;

import com.belnetec.httputil.model.Progress;

/**
 * The stages of a transfer of a T (a download gives a File), each with its Progress.
 */
public interface ProgressListener<T> {

    void onStart(Progress progress);

    void onProgress(Progress progress);

    void onError(Progress progress);

    void onFinish(T t, Progress progress);

    void onRemove(Progress progress);
}
