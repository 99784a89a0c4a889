/*
 * Groups four settings that Gson reads from JSON, each an AppConfigItem stored under the
 * snake_case key in its @SerializedName annotation.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

public class WechatPublicAccount {

    //微信公众号的名称
    @SerializedName("wechat_name")
    private AppConfigItem wechatName;
    //微信公众号的简介
    @SerializedName("wechat_desc")
    private AppConfigItem wechatDesc;
    //微信公众号二维码的URL
    @SerializedName("wechat_qr_url")
    private AppConfigItem wechatQrUrl;
    //微信公众号搜索链接
    @SerializedName("wechat_search_url")
    private AppConfigItem wechatSearchUrl;

    /**
     * The getters and setters only pass the fields through, with no defaults. Any key absent from
     * the JSON leaves its getter returning null, so callers must test for null first.
     */
    public AppConfigItem getWechatName() {
        return wechatName;
    }

    public void setWechatName(AppConfigItem wechatName) {
        this.wechatName = wechatName;
    }

    public AppConfigItem getWechatDesc() {
        return wechatDesc;
    }

    public void setWechatDesc(AppConfigItem wechatDesc) {
        this.wechatDesc = wechatDesc;
    }

    public AppConfigItem getWechatQrUrl() {
        return wechatQrUrl;
    }

    public void setWechatQrUrl(AppConfigItem wechatQrUrl) {
        this.wechatQrUrl = wechatQrUrl;
    }

    public AppConfigItem getWechatSearchUrl() {
        return wechatSearchUrl;
    }

    public void setWechatSearchUrl(AppConfigItem wechatSearchUrl) {
        this.wechatSearchUrl = wechatSearchUrl;
    }
}
