/*
 * Used as an RxJava error-mapping function. apply logs the incoming throwable and replaces it with
 * an error Observable carrying the ApiException built by ExceptionEngine.handleException, so
 * subscribers see one exception type. The class passed to the constructor is only logged.
 */
package com.belnetec.httputil.exception;

import com.belnetec.devpkg.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    private static final String TAG = "HttpResultFunction";

    private Class<?> tClass;

    public HttpResultFunction(Class<?> tClass){
        this.tClass = tClass;
        LogUtil.e(TAG, tClass == null ? "tClass is null" : tClass.toString());
    }
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        LogUtil.e(TAG, throwable.toString());
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
