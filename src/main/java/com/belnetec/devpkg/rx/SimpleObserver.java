/*
 * Errors are dropped silently unless onError is overridden, and the Disposable from onSubscribe is
 * not kept.
 */
package com.belnetec.devpkg.rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that ignores every signal; override only the callbacks needed.
 */
public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
