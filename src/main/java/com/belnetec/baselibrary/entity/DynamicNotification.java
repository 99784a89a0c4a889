/*
 * Gson reads time, userInfo, toUserInfo and dynamic from a notification payload, while the two
 * OtherUserInfo fields are filled separately through their setters.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 新动态通知
 */
public class DynamicNotification {

    @SerializedName("time")
    private long time;

    @SerializedName("userInfo")
    public AppAccount userInfo;
    @SerializedName("toUserInfo")
    public AppAccount toUserInfo;

    @SerializedName("dynamic")
    private DynamicBean dynamic;

    private OtherUserInfo toUserInfoData;
    private OtherUserInfo userInfoData;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the OtherUserInfo set by setToUserInfoData, not the Gson-parsed AppAccount in
     * toUserInfo, and is null until that setter runs; getUserInfo pairs with userInfoData the same
     * way.
     */
    public OtherUserInfo getToUserInfo() {
        return toUserInfoData;
    }

    public OtherUserInfo getUserInfo() {
        return userInfoData;
    }
    public void setToUserInfoData(OtherUserInfo userInfo) {
        this.toUserInfoData = userInfo;
    }

    public void setUserInfoData(OtherUserInfo userInfo) {
        this.userInfoData = userInfo;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }
}
