/*
 * Builds the addresses of the legal pages on demand from fixed paths through UrlUtil.getWholeUrl.
 * Because they are methods and not constants, each address is made at the time of the call, after
 * AppInitManager.initRetrofit has given UrlUtil its server, as long as they are called after it.
 */
package com.belnetec.week8;

import com.belnetec.common.utils.UrlUtil;

/**
 * Addresses of the agreement and policy pages, served by the app's own server (UrlUtil's host).
 */
public class Constant {

    /**
     * 用户协议
     */
    public static String getUserPolicyUrl() {
        return UrlUtil.getWholeUrl("userPolicy");
    }

    /**
     * 隐私政策
     */
    public static String getPrivacyAgreementUrl() {
        return UrlUtil.getWholeUrl("privacyAgreement");
    }

    /**
     * 注销协议
     */
    public static String getCancelPolicyUrl() {
        return UrlUtil.getWholeUrl("cancelPolicy");
    }

    /**
     * 付费服务协议
     */
    public static String getPayServerPolicyUrl() {
        return UrlUtil.getWholeUrl("payServerPolicy");
    }

    /**
     * E币购买协议
     */
    public static String getEbBuyPolicyUrl() {
        return UrlUtil.getWholeUrl("ebBuyPolicy");
    }

    /**
     * 钱包（提现）协议
     */
    public static String getWalletPolicyUrl() {
        return UrlUtil.getWholeUrl("walletPolicy");
    }
}
