/*
 * Gson reads title, imgUrl and jumpUrl from the reply, but only title and jumpUrl are exposed
 * through getters.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The invite-friends activity: its title, picture and page.
 */
public class InviteActivityInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
