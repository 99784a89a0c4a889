/*
 * Carries one home-page promotion as Gson reads it; every field, even the size and expiry, is a
 * string that callers must parse before use. Java serialization works because all fields are
 * Strings, and any new field must be serializable too.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promotion shown on the home pages: its animation or picture (ico), size, where a tap
 * leads, whether the user may close it and when it ends (expireTime, seconds).
 */
public class HomeActivityInfo implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("ico")
    private String ico;
    @SerializedName("show_width")
    private String showWidth;
    @SerializedName("show_height")
    private String showHeight;
    @SerializedName("jump_type")
    private String jumpType;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("close_status")
    private String closeStatus;
    /**
     * A string of seconds, so compare it with the current time in seconds, not milliseconds.
     */
    @SerializedName("expire_time")
    private String expireTime;

    public String getId() {
        return id;
    }

    public String getIco() {
        return ico;
    }

    public String getShowWidth() {
        return showWidth;
    }

    public String getShowHeight() {
        return showHeight;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCloseStatus() {
        return closeStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
