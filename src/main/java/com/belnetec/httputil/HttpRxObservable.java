/*
 * Wraps a caller-supplied request Observable in a fixed pipeline. A timer fires first, then the
 * stream switches to the API observable, maps each raw T to R through a ServerResultFunction, and
 * binds to a lifecycle transformer. Errors then pass through HttpResultFunction, and retries go
 * through RetryWithDelay. The result type comes from a Type, from a Class, or failing both from
 * this object's runtime class. An optional Converter and tag are set fluently before
 * transformation is called.
 */
package com.belnetec.httputil;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerResultFunction;
import com.belnetec.httputil.rxjava.RetryWithDelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

public class HttpRxObservable<T, R> {

    /**
     * Private and never reassigned in this class, so the timer waits 0 ms and fires at once.
     */
    private long delay = 0L;
    private Type type;
    private Class<T> clazz;
    private Class<?> aClazz;
    private Converter<T, R> converter;
    protected transient Object tag;

    protected HttpRxObservable() {
    }

    public HttpRxObservable(Class<T> clazz) {
        this.clazz = clazz;
    }

    public HttpRxObservable(Type type) {
        this.type = type;
    }

    public HttpRxObservable<T, R> converter(Converter<T, R> converter) {
        this.converter = converter;
        return this;
    }

    public HttpRxObservable<T, R> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Observable<R> transformation(Observable<T> apiObservable,
                                        ObservableTransformer<R, R> transformer) {
        // The two-argument form always passes true, so results are delivered through
        // flowableIO2Main.
        return transformation(apiObservable, transformer, true);
    }

    public Observable<R> transformation(Observable<T> apiObservable,
                                        ObservableTransformer<R, R> transformer,
                                        boolean observerOn) {
        ServerResultFunction<T, R> function;
        // Type wins over clazz. With neither set, aClazz caches getClass() on first use and is
        // passed with false in place of true.
        if (type != null) {
            function = new ServerResultFunction<>(type);
        } else if (clazz != null) {
            function = new ServerResultFunction<>(clazz, true);
        } else {
            aClazz = aClazz == null ? getClass() : aClazz;
            function = new ServerResultFunction<>(aClazz, false);
        }
        function.setConverter(converter);

        Observable<R> rObservable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Long result) throws Throwable {
                        // A null apiObservable becomes an ApiException with code 100 emitted as an
                        // error, instead of a NullPointerException thrown inside flatMap.
                        return apiObservable == null ?
                                Observable.error(new ApiException(100, "接口对象不能为空")) : apiObservable;
                    }
                }).map(function)
                .compose(RxHelper.lifecycle(transformer))
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<R>(getClass()) {

                }))
                .retryWhen(new RetryWithDelay(0));

        // With false, only subscribeOn(io) is applied and no observeOn is added, so results arrive
        // on whichever thread emits them.
        if (observerOn) {
            return rObservable.compose(RxHelper.flowableIO2Main());
        } else {
            return rObservable.subscribeOn(Schedulers.io());
        }
    }
}
