/*
 * Owns the single OkHttpClient used for API calls and builds it lazily. Interceptors registered
 * through addInterceptor are kept in a list, and adding one discards the built client so the next
 * getOkHttpClient call rebuilds it with all of them. Both methods are synchronized, so adding and
 * building never interleave. The cookie jar is created once and reused by every rebuilt client.
 */
package com.belnetec.httputil.config;

import com.belnetec.httputil.cookie.CookieJarImpl;
import com.belnetec.httputil.cookie.store.CookieStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the app's API calls: one-minute timeouts, the cookie jar
 * (CookieJarImpl, which RetrofitClient casts to) and the interceptors the app adds at start-up
 * (e.g. its header interceptor).
 */
public class OkHttpConfig {

    /**
     * 60,000 ms, used for the connect, read and write timeouts alike.
     */
    private static final long DEFAULT_TIMEOUT = 60 * 1000;

    private final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Held outside the client, so cookies survive when the client is rebuilt.
     */
    private final CookieJarImpl cookieJar = new CookieJarImpl(new CookieStore());

    private OkHttpClient okHttpClient;

    /**
     * The holder class is loaded only on the first getInstance call, which makes creation lazy and
     * thread-safe without locking.
     */
    private static class SingleHolder {
        private static final OkHttpConfig INSTANCE = new OkHttpConfig();
    }

    public static OkHttpConfig getInstance() {
        return SingleHolder.INSTANCE;
    }

    private OkHttpConfig() {
    }

    /**
     * Adds an interceptor to every API call; the client is built anew with it on next use.
     */
    public synchronized OkHttpConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        // Services already built with the old client keep it, so interceptors should be added
        // before the first service is created.
        okHttpClient = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar);
            // Interceptors are added in registration order, which is the order OkHttp runs them.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
