/*
 * Declares Retrofit endpoints for submitting reports and suggestions as map bodies and for
 * fetching report reasons.
 */
package com.belnetec.week8.repository;

import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReportApi {
    @POST("api/submitFeedback")
    Observable<BaseResponse<Object>> reportUser(@Body Map<String, Object> map);

    /**
     * The reasons come back as a map from string keys to lists of strings.
     */
    @GET("api/getFacebackReason")
    Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList();

    @POST("api/submitSuggest")
    Observable<BaseResponse<Object>> submitSuggest(@Body Map<String, Object> map);
}
