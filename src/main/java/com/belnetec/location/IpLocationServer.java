/*
 * Retrofit interface that fetches a raw string body from a full URL as an RxJava Observable.
 */
package com.belnetec.location;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IpLocationServer {

    @GET
    Observable<String> getIp(@Url String path);
}
