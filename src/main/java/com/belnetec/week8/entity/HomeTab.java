/*
 * Gson model of a home screen tab, with title, key, status and url taken from JSON.
 */
package com.belnetec.week8.entity;

import com.google.gson.annotations.SerializedName;

public class HomeTab {

    /**
     * tab_title : 热门
     * tab_key : hot
     * tab_status : 1
     * url : home/hot
     */

    @SerializedName("tab_title")
    private String tabTitle;
    @SerializedName("tab_key")
    private String tabKey;
    /**
     * tab_status is parsed as a String, so comparisons such as against "1" must be string
     * comparisons.
     */
    @SerializedName("tab_status")
    private String tabStatus;
    @SerializedName("url")
    private String url;
    /**
     * Has no JSON key and no accessor in this class, so it stays 0 after parsing.
     */
    private int unReadNum;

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
}
