/*
 * Gson fills content from the reply; getContent returns null when the key is missing.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A signature text (e.g. a random example).
 */
public class UserSign {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
