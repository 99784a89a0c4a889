/*
 * Request body for replying to a user message. Gson writes each field under the JSON key in its
 * SerializedName annotation, so the Java names differ from the wire names, e.g. replyContent is
 * sent as station_back_msg. All three values, including both status fields, are held as strings.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserMessageReplyRequest {

    @SerializedName("status")
    private String replyState;
    @SerializedName("station_back_msg")
    private String replyContent;
    @SerializedName("send_wechat_status")
    private String sendWechatStatus;

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getSendWechatStatus() {
        return sendWechatStatus;
    }

    public void setSendWechatStatus(String sendWechatStatus) {
        this.sendWechatStatus = sendWechatStatus;
    }
}
