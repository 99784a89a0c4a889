/*
 * Holds a notice decoded by Gson. Implementing Serializable lets it travel as a Serializable extra
 * in a Bundle or Intent. Missing int keys decode as 0 and missing string keys as null.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * A notice shown once in a dialog; describe is HTML.
 */
public class Announcement implements java.io.Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("describe")
    private String describe;
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("jump_url")
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public String getDescribe() {
        return describe;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
