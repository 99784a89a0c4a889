/*
 * Builds a Retrofit for downloads, once and lazily, on a copy of the shared OkHttp client. The
 * copy adds a network interceptor that wraps every response body, so bytes are counted as the
 * caller reads the stream rather than when the response arrives.
 */
package com.belnetec.httputil.server;

import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.server.download.ProgressResponseBody;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The Retrofit of file downloads: the app's client, with every body counted by
 * ProgressResponseBody (keyed by the request URL).
 */
public class DownLoadManager {

    private Retrofit retrofit;

    private static class SingleHolder {
        private static final DownLoadManager INSTANCE = new DownLoadManager();
    }

    public static DownLoadManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    private DownLoadManager() {
    }

    /**
     * synchronized so that concurrent first calls build only one client and one Retrofit.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient().newBuilder()
                    .addNetworkInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        // A network interceptor runs once per network hop, so after a redirect the
                        // key is the URL actually fetched.
                        String url = chain.request().url().toString();
                        return response.newBuilder()
                                .body(new ProgressResponseBody(url, url, response.body()))
                                .build();
                    })
                    .build();
            // The builder requires a base URL even though download passes full URLs through @Url;
            // ResponseBody needs no converter because Retrofit handles it itself.
            retrofit = new Retrofit.Builder()
                    .baseUrl(RetrofitClient.getInstance().getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
