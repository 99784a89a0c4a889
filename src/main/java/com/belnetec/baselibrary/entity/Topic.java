/*
 * Gson fills id and topicName from the reply; the class declares no accessors.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A topic dynamics can be posted under.
 */
public class Topic {
    @SerializedName("id")
    private int id;
    @SerializedName("topic_name")
    private String topicName;
}
