/*
 * Gson payload of a contact card message; both fields have setters, so a card can be built locally
 * and serialized with the keys it is parsed from.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信名片消息内容：微信号与解锁时间
 */
public class WechatCard implements Serializable {

    /**
     * Fixed so that serialized instances survive changes to the class.
     */
    private static final long serialVersionUID = 7265941287106380711L;

    @SerializedName("wechat")
    private String wechat;

    /**
     * 解锁微信的（服务器）时间，未解锁为 0
     */
    @SerializedName("unlock_wechat_time")
    private long unlockWechatTime;

    /**
     * Null when the payload has no wechat key.
     */
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public long getUnlockWechatTime() {
        return unlockWechatTime;
    }

    public void setUnlockWechatTime(long unlockWechatTime) {
        this.unlockWechatTime = unlockWechatTime;
    }
}
