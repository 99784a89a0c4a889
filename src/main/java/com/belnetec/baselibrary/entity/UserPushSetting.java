/*
 * Receives a user's push switches from JSON through Gson; each switch is an int, and the class
 * only stores and returns them.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * It does not implement Serializable, so it cannot go through Java serialization as it stands.
 */
public class UserPushSetting{


    /**
     * message_push_status : 1 消息推送开关
     * detail_push_status : 1 显示消息内容开关
     * atte_push_status : 1 关注开关
     * like_push_status : 1 喜欢开关
     * view_push_status : 1 查看开关
     */

    @SerializedName("user_id")
    private String userId;
    /**
     * A key absent from the JSON leaves its switch at 0, the same as a sent 0, so the two cases
     * cannot be told apart here.
     */
    @SerializedName("message_push_status")
    private int messagePushStatus;
    @SerializedName("detail_push_status")
    private int detailPushStatus;
    @SerializedName("atte_push_status")
    private int attePushStatus;
    @SerializedName("like_push_status")
    private int likePushStatus;
    @SerializedName("view_push_status")
    private int viewPushStatus;

    /**
     * The key recommend_status maps to a field with a different name, so the field can be renamed
     * without harm but the key must stay.
     */
    @SerializedName("recommend_status")
    private int personalizedRecommendation;

    /**
     * userId is a String while every switch is an int; it is stored exactly as given.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMessagePushStatus() {
        return messagePushStatus;
    }

    public void setMessagePushStatus(int messagePushStatus) {
        this.messagePushStatus = messagePushStatus;
    }

    public int getDetailPushStatus() {
        return detailPushStatus;
    }

    public void setDetailPushStatus(int detailPushStatus) {
        this.detailPushStatus = detailPushStatus;
    }

    public int getAttePushStatus() {
        return attePushStatus;
    }

    public void setAttePushStatus(int attePushStatus) {
        this.attePushStatus = attePushStatus;
    }

    public int getLikePushStatus() {
        return likePushStatus;
    }

    public void setLikePushStatus(int likePushStatus) {
        this.likePushStatus = likePushStatus;
    }

    public int getViewPushStatus() {
        return viewPushStatus;
    }

    public void setViewPushStatus(int viewPushStatus) {
        this.viewPushStatus = viewPushStatus;
    }

    public void setPersonalizedRecommendation(int personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }

    public int getPersonalizedRecommendation() {
        return personalizedRecommendation;
    }
}
