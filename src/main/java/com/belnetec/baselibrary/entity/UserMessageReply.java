/*
 * A read-only Gson model of the auto-reply settings. All four fields are strings, so compare
 * status, sendWechatStatus and auditStatus as text such as "1" and "0". A missing key gives null,
 * not a default.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The automatic reply of a user: its text, whether the WeChat card goes with it ("1"/"0") and its
 * audit state.
 */
public class UserMessageReply {
    @SerializedName("status")
    private String status;
    @SerializedName("station_back_msg")
    private String stationBackMsg;
    @SerializedName("send_wechat_status")
    private String sendWechatStatus;
    @SerializedName("audit_status")
    private String auditStatus;

    public String getStatus() {
        return status;
    }

    public String getStationBackMsg() {
        return stationBackMsg;
    }

    public String getSendWechatStatus() {
        return sendWechatStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }
}
