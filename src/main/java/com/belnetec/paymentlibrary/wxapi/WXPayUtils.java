/*
 * Builds and sends a WeChat pay request from order fields supplied by the caller. WxBuilder
 * collects the fields through chained setters and build wraps them. toWxPay registers the app id,
 * records it for WXPayEntryActivity through Constants.setWxPayAppId, and sends a PayReq built from
 * the same fields.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.paymentlibrary.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.rxjava3.core.Observable;

/**
 * <pre>
 * 微信支付工具
 *
 * </pre>
 */
public class WXPayUtils {

    private WxBuilder builder;

    /**
     * Static and overwritten by every toWxPay call, so it holds the app id of the most recent
     * payment across all instances.
     */
    public static String appId;
    private WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }
    /**
     * Fields are public and unchecked; a setter that is never called leaves its field null in the
     * PayReq.
     */
    public static class WxBuilder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;
        public String extData;

        public WxBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getAppId() {
            return appId;
        }

        public WxBuilder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public WxBuilder prepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxBuilder extData(String extData){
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

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        @Override
        public String toString() {
            return "WxBuilder{" +
                    "appId='" + appId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", extData='" + extData + '\'' +
                    '}';
        }
    }


    public void toWxPay(Context context) {

        // A null context falls back to the application context from AppUtils.getApp().
        Context wxContext = context == null ? AppUtils.getApp() : context;

        appId = builder.getAppId();

        // Must happen before the request is sent, so that when WeChat calls back,
        // WXPayEntryActivity creates its API with this same id.
        Constants.setWxPayAppId(appId);

        LogUtil.e(builder.toString());
        // Uses the two-argument overload, so signature checking is on here, unlike in the entry
        // activities.
        WxApiWarp wxapi = WxApiWarp.createWXAPI(wxContext, appId);
        wxapi.registerApp(builder.getAppId());
        // The PayReq is built and sent inside the runnable, which runs only once subscribe is
        // called at the end of the chain.
        Observable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = builder.appId;
                req.partnerId = builder.partnerId;
                req.prepayId = builder.prepayId;
                req.packageValue = builder.packageValue;
                req.nonceStr = builder.nonceStr;
                req.timeStamp = builder.timeStamp;
                req.sign = builder.sign;
                req.extData = builder.extData;
                wxapi.sendReq(req);
            }
        }).compose(RxHelper.flowableIO2Main()).subscribe();

    }
}
