/*
 * Declares the Retrofit POST endpoints for women's certification: auditing uploaded photos,
 * submitting info, fetching GoddessCertInfo and cancelling, each returning an RxJava Observable of
 * BaseResponse.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoddessCertService {
    /**
     * 女神认证-照片认证
     */
    @POST("api/auditWomanCertPhoto")
    Observable<BaseResponse<Object>> goddessCertAlbum(@Body List<AuditPhotoRequest> value);
    /**
     * Takes a free-form map, so the keys are not checked at compile time, and the response data is
     * untyped.
     */
    @POST("api/auditWomanCertInfo")
    Observable<BaseResponse<Object>> goddessCertInfo(@Body Map<String, Object> map);
    /**
     * 获取女神认证照片信息
     */
    @POST("api/auditWomanCert")
    Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(@Body Map<String, Object> map);

    /**
     * 取消女神认证请求
     */
    @POST("api/cancelUserWomanCert")
    Observable<BaseResponse<Object>> cancelGoddessCert();
}
