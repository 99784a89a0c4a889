/*
 * A read-only Gson model of one banner: url is the picture, and jumpType with jumpAddress describe
 * the tap. All five fields are strings set only by parsing, so a key the server leaves out gives
 * null, and nothing here checks the jumpType values.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A banner: its picture and where a tap leads (jump type and address).
 */
public class CommonBannerBean {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("jump_type")
    private String jumpType;
    @SerializedName("jump_address")
    private String jumpAddress;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }
}
