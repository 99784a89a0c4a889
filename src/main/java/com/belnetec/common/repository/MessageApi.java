/*
 * Retrofit declarations of GET endpoints that return a string map and paged account lists. Each
 * returns a cold RxJava Observable that sends its request only when subscribed.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageApi {

    //互相查看聊天列表
    @GET("api/getDistanceData")
    Observable<BaseResponse<Map<String, String>>> getLookMeConversation();

    /**
     * The query map entries become URL query parameters, so the caller chooses the paging keys.
     */
    @GET("api/getLookMeUser")
    Observable<BaseResponse<PageData<AppAccount>>> getLookMeUsers(@QueryMap Map<String, Object> page);


    @GET("api/getUserLookList")
    Observable<BaseResponse<PageData<AppAccount>>> getMyBrowseHistory(@QueryMap Map<String, Object> page);


}
