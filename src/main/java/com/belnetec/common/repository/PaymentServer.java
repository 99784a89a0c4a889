/*
 * Retrofit declarations of payment endpoints for fetching the configuration, submitting and
 * checking orders, cancelling unpaid ones and listing withdrawal records. Each returns a cold
 * Observable that performs its request on subscription.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PaymentServer {

    /**
     * PaymentManager uses this call; it subscribes only when a user is loaded and caches the
     * returned list.
     */
    @GET("api/getAppH5PayPlatform")
    Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig();

    //取消未支付的订单
    @POST("api/cancelPayOrder")
    Observable<BaseResponse<Object>> cancelPayOrder(@Body Map<String, Object> params);

    /**
     * The result is an untyped JsonElement, so callers parse the body themselves.
     */
    @POST("api/checkAliPay")
    Observable<BaseResponse<JsonElement>> checkAliPay(@Body Map<String, Object> params);

    @POST("api/checkWechatPay")
    Observable<BaseResponse<JsonElement>> checkWechatPay(@Body Map<String, Object> params);

    @GET("api/getUserWdrawOrderLog")
    Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(@QueryMap Map<String, Object> params);

    @POST("api/submitAliPay")
    Observable<BaseResponse<AliPayOrder>> submitAlipay(@Body Map<String, Object> params);

    @POST("api/submitAppH5Order")
    Observable<BaseResponse<H5PayOrder>> submitH5PayOrder(@Body Map<String, Object> params);

    /**
     * Unlike the other methods, this one returns a plain String instead of a BaseResponse wrapper,
     * so callers get no success flag from it.
     */
    @GET("api/submitAppH5Pay")
    Observable<String> submitH5Payment(@QueryMap Map<String, Object> params);

    @POST("api/submitWechatPay")
    Observable<BaseResponse<WechatOrder>> submitWechatPay(@Body Map<String, Object> params);

}
