/*
 * Holds one home tab parsed by Gson: title, key, status and URL, plus a local unread count that
 * starts at 0. Content comparison goes through the static isSame, not through equals.
 */
package com.belnetec.baselibrary.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HomeTab {


    /**
     * tab_title : 首页标题
     * tab_key : 首页key
     * tab_status : 首页状态
     * url : 跳转链接
     */

    @SerializedName("tab_title")
    private String tabTitle;
    @SerializedName("tab_key")
    private String tabKey;
    @SerializedName("tab_status")
    private String tabStatus;
    @SerializedName("url")
    private String url;

    private int unReadNum = 0;


    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public String getTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(String tabStatus) {
        this.tabStatus = tabStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Keeps Object identity, so two tabs with identical fields are still not equal under equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    /**
     * Compares key, title and URL with null-tolerant Objects.equals and ignores status and the
     * unread count. If either tab is null, the result is false, even when both are null.
     */
    public static boolean isSame(HomeTab t1, HomeTab t2){
        if(t1 != null && t2 != null){
            return Objects.equals(t1.getTabKey(), t2.getTabKey()) && Objects.equals(t1.getTabTitle(), t2.getTabTitle()) && Objects.equals(t1.getUrl(), t2.getUrl());
        }
        return false;
    }
}
