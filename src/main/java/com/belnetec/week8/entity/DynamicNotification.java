/*
 * Gson model of a notification about a dynamic. It holds a time, the sending and receiving
 * accounts, and the dynamic itself.
 */
package com.belnetec.week8.entity;

import com.belnetec.db.entity.AppAccount;
import com.google.gson.annotations.SerializedName;

public class DynamicNotification {

    /**
     * time : 1627613504
     * toUserInfo : {}
     * userInfo : {}
     * dynamic : {}
     */

    @SerializedName("time")
    private long time;
    @SerializedName("toUserInfo")
    private AppAccount toUserInfo;
    @SerializedName("userInfo")
    private AppAccount userInfo;
    @SerializedName("dynamic")
    private DynamicBean dynamic;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Unlike getUserInfo, this returns null when toUserInfo is absent.
     */
    public AppAccount getToUserInfo() {
        return toUserInfo;
    }

    public AppAccount getUserInfo() {
        // A missing userInfo yields a new empty AppAccount that is not stored. Each such call
        // returns a fresh object, and edits to it are not kept.
        if (userInfo == null) {
            return new AppAccount();
        }
        return userInfo;
    }

    public void setToUserInfo(AppAccount toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }
}
