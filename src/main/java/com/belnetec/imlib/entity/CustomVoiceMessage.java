/*
 * Gson payload of a voice message, with setters so it can be built locally and serialized with the
 * same keys it is parsed from.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 语音消息内容：音频文件地址与时长（秒）
 */
public class CustomVoiceMessage implements Serializable {

    /**
     * Fixed so that serialized instances survive changes to the class.
     */
    private static final long serialVersionUID = -2419826391738710532L;

    @SerializedName("url")
    private String url;

    /**
     * A missing key leaves duration at 0.
     */
    @SerializedName("duration")
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
