/*
 * Adapts an RxJava observer to a ProgressCallBack. Each stream event (start, next value,
 * completion, error) goes to the matching callback method, and every forward is skipped when the
 * callback is null.
 */
package com.belnetec.httputil.server.download;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DownLoadSubscriber<T> extends DisposableObserver<T> {

    private ProgressCallBack<T> fileCallBack;

    public DownLoadSubscriber(ProgressCallBack<T> fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fileCallBack != null) {
            fileCallBack.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (fileCallBack != null) {
            fileCallBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fileCallBack != null) {
            fileCallBack.onError(e);
        }
    }

    @Override
    public void onNext(T responseBody) {
        if (fileCallBack != null) {
            // Each emitted item is reported as a success, so a source that emits more than once
            // calls onSuccess more than once.
            fileCallBack.onSuccess(responseBody);
        }
    }
}
