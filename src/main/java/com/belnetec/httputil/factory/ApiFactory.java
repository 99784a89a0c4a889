/*
 * Builds Retrofit services that share one Gson instance. The base URL comes from RxUrlManager by
 * key, with a default for unregistered keys, and the client is the one passed in. The one-argument
 * createApi targets the app's server with OkHttpConfig's shared client.
 */
package com.belnetec.httputil.factory;

import android.text.TextUtils;

import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.gson.NullStringToEmptyAdapterFactory;
import com.belnetec.httputil.manage.RxUrlManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services: replies as RxJava 3 Observables (or Calls), plain text as String,
 * JSON through Gson with null strings read as "".
 */
public class ApiFactory {

    /**
     * Built once and shared by every service, so null JSON strings are handled the same way
     * everywhere.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
            .create();

    private static class SingleHolder {
        private static final ApiFactory INSTANCE = new ApiFactory();
    }

    public static ApiFactory getInstance() {
        return SingleHolder.INSTANCE;
    }

    private ApiFactory() {
    }

    /**
     * A service on the app's server (the URL under RxUrlManager.SERVER_URL_KEY) with the shared
     * OkHttpClient.
     */
    public <S> S createApi(Class<S> clazz) {
        // Takes the client as it is at this call, so interceptors added later do not reach this
        // service.
        return createApi(RxUrlManager.SERVER_URL_KEY, null, clazz, OkHttpConfig.getInstance().getOkHttpClient());
    }

    /**
     * A service on the URL registered under urlKey, or on defaultUrl when none is.
     */
    public <S> S createApi(String urlKey, String defaultUrl, Class<S> clazz, OkHttpClient client) {
        String baseUrl = RxUrlManager.getInstance().getUrl(urlKey);
        // Empty or unregistered keys fall back to defaultUrl. Retrofit rejects a null base URL and
        // one whose path does not end in "/".
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = defaultUrl;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // Each call builds a new Retrofit, so services for different keys never share a base URL.
        return retrofit.create(clazz);
    }
}
