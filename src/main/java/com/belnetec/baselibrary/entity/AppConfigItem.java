/*
 * Maps one title/value pair of the configuration list; Gson fills both read-only strings, and each
 * is null when its key is missing.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the app configuration: a title and its value.
 */
public class AppConfigItem {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
