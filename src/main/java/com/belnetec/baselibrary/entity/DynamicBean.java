/*
 * Models one dynamic as Gson reads it: its text, a photo list or a video with its cover, topics,
 * like data, city, online text and audit state. The author arrives in the public userInfo field,
 * but getUserInfo and setUserInfo work on a separate local record. Screens therefore see an author
 * only after something has stored one. likeCount and likeStatus are the only server fields with
 * setters, so a like can be reflected by changing the object in place.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A dynamic (post): text, pictures or video, topics, likes and its author. The author comes as
 * userInfo and is kept as the local user record set through setUserInfo.
 */
public class DynamicBean {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("dynamic_title")
    private String dynamicTitle;
    @SerializedName("dynamic_video")
    private String dynamicVideo;
    @SerializedName("video_img_url")
    private String videoImgUrl;
    @SerializedName("photo_list")
    private List<ImageInfo> photoList;
    @SerializedName("topic_list")
    private List<String> topicList;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("like_status")
    private int likeStatus;
    @SerializedName("current_city")
    private String currentCity;
    @SerializedName("online_status_txt")
    private String onlineStatusTxt;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("time")
    private long time;
    /**
     * Filled by Gson from the reply; it is public with no accessor, and getUserInfo never reads
     * it.
     */
    @SerializedName("userInfo")
    public AppAccount userInfo;
    /**
     * Transient, so Gson's default settings leave it alone. It stays null until setUserInfo is
     * called.
     */
    private transient OtherUserInfo userInfoData;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public List<ImageInfo> getPhotoList() {
        return photoList;
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getTime() {
        return time;
    }

    public OtherUserInfo getUserInfo() {
        return userInfoData;
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfoData = userInfo;
    }
}
