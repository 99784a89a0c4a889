/*
 * Retrofit declarations for reporting users, loading report reasons, sending app feedback and
 * logging events. Each request is sent only when its Observable is subscribed.
 */
package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReportApi {

    //提交举报 或者 取消拉黑
    @POST("api/submitFeedback")
    Observable<BaseResponse<Object>> reportUser(@Body Map<String, Object> params);

    //获取举报理由
    @GET("api/getFacebackReason")
    Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList();

    //app 反馈
    @POST("api/submitSuggest")
    Observable<BaseResponse<Object>> submitSuggest(@Body Map<String, Object> params);

    //埋点
    @POST("api/reportAppEvent")
    Observable<BaseResponse<Object>> reportAppEvent(@Body Map<String, Object> params);

}
