/*
 * Sends a WeChat Pay request. WxBuilder collects the payment fields, build() wraps the builder in
 * a WXPayUtils, and toWxPay creates the SDK API object, registers the app id, then sends a PayReq
 * filled from the builder on a newly started thread. The builder itself is kept rather than
 * copied, so its fields are read when that thread runs.
 */
package com.belnetec.week8.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtils {
    /**
     * Assigned on each toWxPay call and read by the background thread; it is null until toWxPay
     * runs.
     */
    private IWXAPI iwxapi; //微信支付的API

    private WxBuilder builder;

    public WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }



    public void toWxPay(Context context){
        //实例化api
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        //将应用的appid注册到微信
        iwxapi.registerApp(builder.getAppId());
        Runnable runnable = new Runnable() {
            public void run() {
                PayReq request = new PayReq();
                request.appId = builder.appId;
                request.partnerId = builder.partnerId;//或商户号
                request.prepayId = builder.prepayId;
                request.packageValue = builder.packageValue;
                request.nonceStr = builder.nonceStr;
                request.timeStamp = builder.timeStamp;
                request.sign = builder.sign;
                request.extData = builder.extData;  //自己加的数据，可不用设置。
                iwxapi.sendReq(request); //执行支付
            }
        };
        // The request is sent off the calling thread and toWxPay returns at once without any
        // result of the payment.
        Thread mThread = new Thread(runnable);
        mThread.start();
    }

    /**
     * The fluent setters return this for chaining, and only the app id setter has a "set" prefix.
     * The public fields can also be assigned directly.
     */
    public static class WxBuilder{

        public String appId;

        public String partnerId;

        public String prepayId;

        public String packageValue;

        public String nonceStr;

        public String timeStamp;

        public String sign;

        public String extData;

        public WXPayUtils build(){
            return new WXPayUtils(this);
        }

        public String getAppId() {
            return appId;
        }

        public WxBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public WxBuilder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WxBuilder prepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxBuilder extData(String extData) {
            this.extData = extData;
            return this;
        }

        public WxBuilder packageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WxBuilder nonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WxBuilder timeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WxBuilder sign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
