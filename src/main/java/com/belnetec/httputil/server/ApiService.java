/*
 * Retrofit endpoint for downloads: the URL passed in replaces the base URL, and the caller reads
 * the body.
 */
package com.belnetec.httputil.server;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The file at the given URL, streamed rather than read into memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
