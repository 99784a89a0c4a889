/*
 * Gson payload of an image message; the JSON keys are pinned by @SerializedName, so Java fields
 * can be renamed but the key strings must match what senders write.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 图片消息内容：图片地址、尺寸与阅后即焚设置
 */
public class CustomImageMessage implements Serializable {

    /**
     * Fixed so that serialized instances survive changes to the class.
     */
    private static final long serialVersionUID = 3160434817375482961L;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * 阅后即焚
     */
    @SerializedName("burn_after_reading")
    private boolean burnAfterReading;

    /**
     * 阅后即焚图片的存活时间（毫秒），0 为不限
     */
    @SerializedName("survival_time")
    private long survivalTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }

    public long getSurvivalTime() {
        return survivalTime;
    }

    public void setSurvivalTime(long survivalTime) {
        this.survivalTime = survivalTime;
    }
}
