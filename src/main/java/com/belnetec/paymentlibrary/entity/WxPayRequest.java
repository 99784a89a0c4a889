/*
 * Gson maps the server's lowercase keys onto the public fields through @SerializedName. extData
 * has no annotation, so it is read from a key of the same name. convertToWxPayReq then hands the
 * values to the WeChat SDK as a PayReq.
 */
package com.belnetec.paymentlibrary.entity;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * <pre>
 *  服务端下发的微信支付参数
 * </pre>
 */
public class WxPayRequest {
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;
    /**
     * 回调时原样带回，用于找回本地订单
     */
    public String extData;

    /**
     * Copies each field as it is, nulls included, into a new PayReq on every call.
     */
    public PayReq convertToWxPayReq() {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.extData = extData;
        return req;
    }
}
