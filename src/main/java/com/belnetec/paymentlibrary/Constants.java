/*
 * Holds the payment app IDs and shared keys as static state. The WeChat app ID falls back to the
 * pay app ID, and the pay app ID falls back to the value stored in preferences under
 * "wx_pay_appid".
 */
package com.belnetec.paymentlibrary;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.SpUtils;

/**
 * 常量管理类
 * 该类包含支付应用的常量配置，如微信和支付宝的应用ID等。
 */
public class Constants {

    // 微信应用ID，为空时回退到微信支付应用ID
    private static String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static String WX_PAY_APP_ID = "";

    public static String getWxAppId(){
        if (!TextUtils.isEmpty(WX_APP_ID)){
            return WX_APP_ID;
        }
        // Setting WX_APP_ID to null or an empty string sends every caller down this fallback.
        return getWxPayAppId();
    }

    /**
     * 设置微信应用ID
     * @param wxAppId 微信应用ID
     */
    public static void setWxAppId(String wxAppId) {
        WX_APP_ID = wxAppId;
    }

    public static String getWxPayAppId() {
        if (!TextUtils.isEmpty(WX_PAY_APP_ID)) {
            return WX_PAY_APP_ID;
        }
        // Yields an empty string when no pay app ID was ever set or stored.
        return SpUtils.getPreferences().getString("wx_pay_appid","");
    }

    public static void setWxPayAppId(String wxPayAppId) {
        Constants.WX_PAY_APP_ID = wxPayAppId;
        // Writes to memory and preferences together, so the ID survives a restart even after the
        // static field resets.
        SpUtils.getPreferences().putString("wx_pay_appid",wxPayAppId);
    }

    // 支付宝应用ID
    public static final String ALI_PAY_APPID = "YOUR_ALIPAY_APP_ID";

    // 支付配置标识符，用于存储支付配置信息
    public static final String PAYMENT_CONFIG = "payment_config";

    // 全局支付事件ID，初始为null
    public static String payEventId = null;
}
