/*
 * A read-only Gson model of the pinned entry: title, avatar URL, content, time, waiting-message
 * count and a download URL. Every field is a string, so parse the count and the time before use.
 * Check time's length before converting it, since only a 10-digit value is seconds.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The message pinned at the top of the conversation list. time is a timestamp string, seconds
 * when 10 digits long.
 */
public class TopMessage {
    @SerializedName("id")
    private String id;
    @SerializedName("msg_title")
    private String msgTitle;
    @SerializedName("msg_avatar")
    private String msgAvatar;
    @SerializedName("msg_content")
    private String msgContent;
    @SerializedName("time")
    private String time;
    @SerializedName("wait_msg_count")
    private String waitMsgCount;
    @SerializedName("download_url")
    private String downloadUrl;

    public String getId() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgAvatar() {
        return msgAvatar;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getTime() {
        return time;
    }

    public String getWaitMsgCount() {
        return waitMsgCount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
