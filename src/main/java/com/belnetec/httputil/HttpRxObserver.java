/*
 * Adapts RxJava Observer callbacks to HttpRequestListener. On subscribe it calls onStart, and when
 * the network is unavailable it replays the entry cached under String.valueOf(tag) through onNext.
 * Each onNext stores the value, counts it and calls the abstract onSuccess. Errors are normalized
 * to ApiException, offered to RetrofitClient's global interceptor, and otherwise sent to onError
 * and posted on RxBus. Completion with no emissions reports onCancel, and onFinish is called last
 * on both the error and completion paths.
 */
package com.belnetec.httputil;

import android.text.TextUtils;

import com.belnetec.devpkg.rx.bus.RxBus;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NetworkUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.cache.CacheEntity;
import com.belnetec.httputil.db.CacheManager;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class HttpRxObserver<T> implements Observer<T>, HttpRequestListener<T> {
    private static final String TAG = "HttpRxObserver";

    private Object mTag;
    private T result;
    /**
     * Counts onNext calls, including a cached replay; onComplete treats zero as a cancel.
     */
    private int onNextTimes = 0;

    private boolean mShowLoading;

    public HttpRxObserver(Object tag) {
        mTag = tag;
    }

    public HttpRxObserver() {
        this(false);
    }

    public HttpRxObserver(boolean showLoading) {
        // The tag defaults to DateTimeManager's local time, which onSubscribe later turns into the
        // cache key with String.valueOf.
        this(DateTimeManager.getInstance().getLocalTime());
        this.mShowLoading = showLoading;
    }

    public Object getTag() {
        return mTag;
    }

    public T getData() {
        return result;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        onStart();
        // 没有网络获取缓存; the cached reply is the one stored under this observer's tag.
        if (!NetworkUtils.isAvailable(RetrofitClient.getInstance().getContext())) {
            CacheEntity<T> cache = CacheManager.getInstance().get(String.valueOf(mTag));
            if (cache != null) {
                // Cached data goes through onNext, so it increments onNextTimes and reaches
                // onSuccess rather than onCacheSuccess.
                onNext(cache.getData());
                LogUtil.e("从缓存读取");
            }
        }
    }

    @Override
    public final void onNext(T result) {
        this.result = result;
        onNextTimes++;
        onSuccess(result);
    }

    @Override
    public final void onError(Throwable e) {
        // Any Throwable is first converted to an ApiException, so the interceptor, the subclass
        // and the bus all receive one type.
        ApiException rxException = ExceptionEngine.handleException(e);
        LogUtil.e("onError:" + rxException.getMessage());
        boolean interception = false;
        if (RetrofitClient.getInstance().getErrorInterceptionListener() != null) {
            // A true return from the interceptor skips onError and the RxBus post, but
            // onFinish(false, e) below still runs.
            interception = RetrofitClient.getInstance().getErrorInterceptionListener().errorInterception(rxException, this);
        }
        if (!interception) {
            onError(rxException);
            RxBus.getDefault().post(rxException);

        }
        onFinish(false, rxException);
    }

    @Override
    public final void onComplete() {
        LogUtil.w(TAG, "onNextTimes:" + onNextTimes);
        // A stream that completes without emitting (onNextTimes == 0) gets onCancel before
        // onFinish(true, null).
        if (onNextTimes == 0) {
            onCancel();
        }
        onFinish(true, null);
    }

    public void onUnauthorizedException(String msg) {
        ToastUtils.show(RetrofitClient.getInstance().getContext(), false, msg);
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onFinish(boolean successful, ApiException e) {
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onCacheSuccess(T t) {
    }

    @Override
    public void onError(ApiException e) {
        // By default a toast is shown only for a non-null exception with a non-empty message;
        // overriding replaces this.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(RetrofitClient.getInstance().getContext(), true, e.getMessage());
        }
    }

    @Override
    public void onCancel() {
    }


    @Override
    public void cancel(T t) {

    }
}
