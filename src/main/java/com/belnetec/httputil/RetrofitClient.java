/*
 * Process-wide singleton holding the application Context, a main-looper Handler and a global error
 * interceptor. It also provides static entry points that delegate to ApiFactory, OkHttpConfig,
 * RxUrlManager and HttpRxObservable. init must run before getContext or config, which otherwise
 * throw ExceptionInInitializerError. The static request method builds a map, lifecycle, error and
 * retry pipeline like HttpRxObservable's, and the get overloads start an HttpRxObservable from a
 * class, a Type or a converter.
 */
package com.belnetec.httputil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.cookie.CookieJarImpl;
import com.belnetec.httputil.cookie.store.CookieStore;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerResultFunction;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.interfaces.ErrorInterceptionListener;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.httputil.request.base.BodyRequest;
import com.belnetec.httputil.rxjava.RetryWithDelay;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

public class RetrofitClient {
    private static final String TAG = "RetrofitClient";

    private static final long DEFAURT_TIMEOUT = 60 * 1000;


    private Handler mDelivery;
    // 全局的上下文
    private Context mContext;

    private long mCacheTime;
    private int mRetryCount;

    public static long REFRESH_TIME = 300;
    private ErrorInterceptionListener errorInterceptionListener;

    public Context getContext() {
        checkInitialize();
        return mContext;
    }


    /**
     * 获取RetrofitClient单例
     *
     * @return RetrofitClient
     */
    public static RetrofitClient getInstance() {
        return RetrofitClient.SingleHolder.INSTANCE;
    }

    /**
     * 单例模式
     */
    private RetrofitClient() {
        // Bound to the main looper, so work posted to getDelivery runs on the UI thread whatever
        // thread posts it.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * 静态内部类，单例模式
     */
    private static class SingleHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE lazily, on the first getInstance call, with
         * class-initialization thread safety.
         */
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    /**
     * 必须在全局Application先调用，获取context上下文
     *
     * @param context 上下文
     * @return RetrofitClient
     */
    public RetrofitClient init(Context context) {
        // Only the application context is kept, so a passed Activity is not retained. A null
        // argument throws NullPointerException.
        mContext = context.getApplicationContext();

        return this;
    }

    /**
     * One listener is held, and a later call replaces it. HttpRxObserver.onError asks it whether
     * to suppress default error handling.
     */
    public RetrofitClient errorInterceptionListener(ErrorInterceptionListener listener) {
        this.errorInterceptionListener = listener;
        return this;
    }

    public ErrorInterceptionListener getErrorInterceptionListener() {
        return this.errorInterceptionListener;
    }

    /**
     * 返回ApiFactory
     *
     * @return ApiFactory
     */
    public ApiFactory config() {
        checkInitialize();

        return ApiFactory.getInstance();
    }

    /**
     * 通过ApiFactory创建接口实例
     */
    public static <S> S create(Class<S> clazz) {
        // Unlike config, this static path does not call checkInitialize.
        return ApiFactory.getInstance().createApi(clazz);
    }

    /**
     * 通过ApiFactory创建接口实例
     */
    public static <S> S createApi(final String baseUrl, final String host, Class<S> clazz, OkHttpClient client) {
        return ApiFactory.getInstance().createApi(baseUrl, host, clazz, client);
    }

    /**
     * 全局检测
     */
    private void checkInitialize() {
        if (mContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 RxHttpUtils.getInstance().init(this) 初始化！");
        }
    }

    public String getBaseUrl() {
        return RxUrlManager.getInstance().getUrl();
    }

    /**
     * 直接获取OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        return OkHttpConfig.getInstance().getOkHttpClient();
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    private static CookieJarImpl getCookieJar() {
        // The cast requires the client's cookie jar to be a CookieJarImpl; any other jar throws
        // ClassCastException here.
        return (CookieJarImpl) OkHttpConfig.getInstance().getOkHttpClient().cookieJar();
    }

    private static CookieStore getCookieStore() {
        return getCookieJar().getCookieStore();
    }


    public static void removeAllCookie() {
        getCookieStore().removeAllCookie();
    }


    public static <R> Observable<R> request(Observable<?> apiObservable,
                                            LifecycleModel<?> lifecycle) {
        new BodyRequest<>();
        // Compared with HttpRxObservable, this pipeline has no delay timer and no null check on
        // apiObservable, and HttpResultFunction receives null instead of a class.
        return apiObservable.map(new ServerResultFunction<Object, R>() {
                }).compose(RxHelper.lifecycle(lifecycle))
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<R>(null) {
                }))
                .retryWhen(new RetryWithDelay(0))
                .compose(RxHelper.flowableIO2Main());
    }

    public static <T, R> HttpRxObservable<T, R> get(Class<?> clazz) {
        // Casting the class to Type selects the Type constructor, so transformation builds
        // ServerResultFunction from the type branch rather than the clazz branch.
        return new HttpRxObservable<T, R>((Type) clazz);
    }

    public static <T, R> HttpRxObservable<T, R> get(Type type) {
        return new HttpRxObservable<T, R>(type);
    }

    public static <T, R> HttpRxObservable<T, R> get(Converter<T, R> converter) {
        return new HttpRxObservable<T, R>().converter(converter);
    }

    /**
     * ResponseConverter<T> is passed where Converter<T, T> is expected, so the output type equals
     * the input type.
     */
    public static <T> HttpRxObservable<T, T> get(ResponseConverter<T> converter) {
        return new HttpRxObservable<T, T>().converter(converter);
    }
}
