/*
 * Wraps the WeChat IWXAPI so callers get defaults: each shorter createWXAPI overload fills in one
 * argument and calls the next, ending at the private constructor. Most methods pass straight
 * through to the wrapped IWXAPI, while registerApp adds a fallback to the app id given at
 * construction.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnetec.paymentlibrary.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

/**
 * <pre>
 *
 * 微信API接口装饰类
 *
 * </pre>
 */
public class WxApiWarp {

    private static final String TAG = "WxWarp";
    /**
     * Kept only as the fallback id for registerApp.
     */
    private String mAppId;
    private IWXAPI mWxApi;

    /**
     * Default chain: the app id comes from Constants.getWxAppId(), signature checking is on, and
     * the launch mode is LAUNCH_MODE_USING_PENDING_INTENT.
     */
    public static WxApiWarp createWXAPI(Context context) {
        return createWXAPI(context, Constants.getWxAppId());
    }

    public static WxApiWarp createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * WXEntryActivity and WXPayEntryActivity call this with false, while WXPayUtils reaches it
     * through the two-argument overload with true.
     */
    public static WxApiWarp createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId, checkSignature, ConstantsAPI.LaunchApplication.LAUNCH_MODE_USING_PENDING_INTENT);
    }

    public static WxApiWarp createWXAPI(Context context, String appId, boolean checkSignature, int launchMode) {
        return new WxApiWarp(context, appId, checkSignature, launchMode);
    }

    private WxApiWarp(Context context, String appId, boolean checkSignature, int launchMode) {
        mWxApi = WXAPIFactory.createWXAPI(context, appId, checkSignature, launchMode);
        mAppId = appId;
    }

    /**
     * A null or empty appId registers the id given at construction; otherwise the argument wins,
     * even if it differs from that id. Returns the wrapped registerApp result.
     */
    public boolean registerApp(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return this.mWxApi.registerApp(mAppId);
        }
        return this.mWxApi.registerApp(appId);
    }

    public void unregisterApp() {
        this.mWxApi.unregisterApp();
    }

    /**
     * Parses a WeChat callback intent and invokes the handler's onReq or onResp; both entry
     * activities call this from onCreate.
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        return this.mWxApi.handleIntent(intent, eventHandler);
    }

    public boolean isWXAppInstalled() {
        return this.mWxApi.isWXAppInstalled();
    }

    public int getWXAppSupportAPI() {
        return this.mWxApi.getWXAppSupportAPI();
    }

    public boolean openWXApp() {
        return this.mWxApi.openWXApp();
    }

    public boolean sendReq(BaseReq request) {
        return this.mWxApi.sendReq(request);
    }

    public boolean sendReq(BaseReq request, SendReqCallback callback) {
        return this.mWxApi.sendReq(request, callback);
    }

    public boolean sendResp(BaseResp response) {
        return this.mWxApi.sendResp(response);
    }

    public void detach() {
        this.mWxApi.detach();
    }

    public void setLogImpl(ILog impl) {
        this.mWxApi.setLogImpl(impl);
    }

}
