/*
 * Retrofit declarations for the real-person certification flow: submitting face and photo
 * material, filling the pre-interview form, marking completion, reading certification status and
 * cancelling. Each returns a cold Observable, and callers decide the order of the steps.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RealPersonCertService {

    // 重新提交人脸真人认证资料
    @POST("api/reselectAuditRealAvatar")
    Observable<BaseResponse<Object>> reselectAuditRealAvatar(@Body Map<String, Object> params);

    // 编辑高清头像关闭全程直播审核
    @POST("api/closeUserRealAudit")
    Observable<BaseResponse<Object>> closeRealPersonAuth();

    // 视频面谈前填写上传表单
    @POST("api/auditUserRealWechats")
    Observable<BaseResponse<Object>> auditUserWechat(@Body Map<String, Object> params);

    @GET("api/getKfWechatData")
    Observable<BaseResponse<Map<String, Object>>> getCustomerServiceWechat();

    // 视频面谈前填写上传照片
    @POST("api/auditUserRealPhoto")
    Observable<BaseResponse<Object>> auditUserPhoto(@Body List<AuditPhotoRequest> params);

    // 我已全部完成视频面谈
    @POST("api/auditRealEnd")
    Observable<BaseResponse<Object>> auditUserCompleted();

    @GET("api/getUserCertInfo")
    Observable<BaseResponse<CertificationInfo>> getCertificationInfo();

    @POST("api/cancelUserRealCert")
    Observable<BaseResponse<Object>> cancelRealCert();

    //上传选择的人脸图，拿去认证
    @POST("api/auditUserRealCert")
    Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(@Body Map<String,Object> params);

}
