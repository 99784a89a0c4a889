/*
 * Declares one Retrofit endpoint in two forms: an Observable for reactive chains, and a Call that
 * can be run with execute or enqueue.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AliApiServer {

    /**
     * Shared path constant, so both methods always hit the same endpoint.
     */
    String ALI_OSS_PARAM = "api/getAliOssParam";

    /**
     * 获取欧丝参数
     * @return 欧丝信息
     */
    @GET(ALI_OSS_PARAM)
    Observable<BaseResponse<AliOssParam>> getAliOssParam();

    /**
     * Returns a Call instead of an Observable, so the caller can run it blocking with execute
     * outside any RxJava chain.
     */
    @GET(ALI_OSS_PARAM)
    Call<BaseResponse<AliOssParam>> syncGetAliOssParam();

}
