/*
 * Gson model of an account's bind_wechat state: an int status and the bound name, each with a
 * getter and a setter.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class BindWechatInfo {

    /**
     * Read from bind_wechat_status; an absent key leaves 0.
     */
    @SerializedName("bind_wechat_status")
    private int bindWechatStatus;
    @SerializedName("bind_wechat_name")
    private String bindWechatName;//绑定的微信名字

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public void setBindWechatStatus(int bindWechatStatus) {
        this.bindWechatStatus = bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }

    public void setBindWechatName(String bindWechatName) {
        this.bindWechatName = bindWechatName;
    }
}
