/*
 * Declares two Retrofit GET endpoints for message views, one returning a string map and one
 * returning a page of accounts filtered by query-map parameters.
 */
package com.belnetec.week8.repository;

import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageApi {
    @GET("api/getDistanceData")
    Observable<BaseResponse<Map<String, String>>> getLookMeConversation();

    @GET("api/getLookMeUser")
    Observable<BaseResponse<PageData<AppAccount>>>getLookMeUsers(@QueryMap Map<String, Object> map);
}
