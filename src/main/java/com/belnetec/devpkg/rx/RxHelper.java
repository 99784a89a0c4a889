/*
 * Stateless static factories, applied to a stream with compose. Both lifecycle overloads fall back
 * to an identity transformer, so a caller whose view model has no lifecycle yet needs no null
 * check. exceptionTransformer turns an error into whatever fallback source the function supplies.
 */
package com.belnetec.devpkg.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Transformers shared by the requests: threading, lifecycle binding and error mapping.
 */
public class RxHelper {

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> flowableIO2Main() {
        // subscribeOn moves the upstream subscription work to io wherever it appears in the chain,
        // while observeOn moves every later signal to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ends the stream with the lifecycle of the model; a null model binds nothing.
     */
    public static <T> ObservableTransformer<T, T> lifecycle(LifecycleModel<?> lifecycleModel) {
        if (lifecycleModel == null) {
            return upstream -> upstream;
        }
        return lifecycleModel.lifecycle();
    }

    /**
     * The given lifecycle transformer, or one that binds nothing when it is null.
     */
    public static <T> ObservableTransformer<T, T> lifecycle(ObservableTransformer<T, T> transformer) {
        if (transformer == null) {
            return upstream -> upstream;
        }
        return transformer;
    }

    /**
     * Replaces an error of the stream by the source the function returns for it.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer(Function<? super Throwable, ? extends ObservableSource<? extends T>> function) {
        return upstream -> upstream.onErrorResumeNext(function);
    }

    /**
     * Emits 0 once after the delay in milliseconds, on the main thread, bound to the lifecycle.
     */
    public static Observable<Long> timer(long delayMillis, LifecycleModel<?> lifecycleModel) {
        // observeOn comes after the lifecycle binding, so the tick is moved from the timer's
        // computation thread to the main thread. For example, timer(500, model) emits 0L about 500
        // ms after subscription, or never if the lifecycle ends first.
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .compose(lifecycle(lifecycleModel))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
