/*
 * Declares one Retrofit GET that loads sign-in data; the request runs when the returned Observable
 * is subscribed.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface SignInServer {

    @GET("api/getUserSigninData")
    Observable<BaseResponse<SignInResponse>> getSingInInfo();

}
