/*
 * Describes one WeChat account record mapped from JSON keys by Gson, and also carries a list item
 * type passed to its only constructor. isUse() turns the string flag is_use into a boolean, and
 * getItemType() returns the type given at construction.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用于接收微信信息专用的Bean
 */
public class WechatInfo implements Serializable {

    /**
     * Fixed so that instances written with Java serialization stay readable after the class
     * changes, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4318429532283037963L;


    /**
     * ID
     */
    @SerializedName("id")
    private String  id;

    /**
     * 微信号
     */
    @SerializedName("wechat")
    private String wechat;

    /**
     * 是否正在使用（"1"：正在使用）
     */
    @SerializedName("is_use")
    private String isUse;

    /**
     * 时间
     */
    @SerializedName("time")
    private long time;


    /**
     * 微信二维码地址
     */
    @SerializedName("wechat_qr_url")
    private String wechatQrUrl;

    /**
     * 审核状态
     */
    @SerializedName("audit_status")
    private int auditStatus;

    /**
     * 备注
     */
    @SerializedName("remark")
    private String remark;

    /**
     * item的类型
     */
    private int type;

    /**
     * 微信风险状态
     */
    @SerializedName("wechat_risk_status")
    private int riskStatus;

    public WechatInfo(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public boolean isUse() {
        // True only for the exact string "1"; null, "0" or any other text gives false.
        return TextUtils.equals("1", isUse);
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getWechatQrUrl() {
        return wechatQrUrl;
    }

    public void setWechatQrUrl(String wechatQrUrl) {
        this.wechatQrUrl = wechatQrUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getItemType() {
        return type;
    }

    public int getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(int riskStatus) {
        this.riskStatus = riskStatus;
    }
}
