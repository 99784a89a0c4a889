/*
 * Holds one user's record as seen from an owner: timestamps, like, unlock and block statuses, a
 * view text and count, and a nested UserDetailInfo with the profile fields. The constructor builds
 * a composite id from the owner and user ids. The profile getters read from the nested user and
 * return fixed defaults when it is null. getUser instead returns a new placeholder. Gson maps
 * several snake_case JSON keys onto these fields through @SerializedName.
 */
package com.belnetec.db.entity.user;

import com.belnetec.baselibrary.connector.IUser;
import com.google.gson.annotations.SerializedName;

/**
 * 用户详细信息
 */
public class UserInfoData implements IUser {

    private static final long serialVersionUID = -1533673536316235077L;
    private String id;

    private String ownerId;

    private String userId;

    /**
     * The JSON key "view_time", not the field name, is what fills checkTime. Renaming the field
     * keeps the mapping, but changing the key breaks parsing.
     */
    @SerializedName("view_time")
    private long checkTime;

    private long updateTime;

    private UserDetailInfo user;

    private long beCheckTime;

    @SerializedName(value = "unlock_time")
    private long unlockTime;

    @SerializedName(value = "view_txt")
    private String viewText;

    private int blockStatus;

    @SerializedName("like_status")
    private int likeStatus;

    @SerializedName("view_count")
    private int viewCount;

    /**
     * Filled from "likeme_status" and kept apart from likeStatus, which is filled from
     * "like_status".
     */
    @SerializedName("likeme_status")
    private int likeMeStatus;

    private String distance;

    private String photoUnlockStatus;

    private String photoEncryptStatus;

    private int unlockStatus;

    private boolean browsed;


    /**
     * For example, owner "42" and user "7" give id "42_7", and a null part becomes the text
     * "null". setOwnerId and setUserId do not rebuild id afterwards.
     */
    public UserInfoData(String ownerId, String userId) {
        id = ownerId + "_" + userId;
        this.ownerId = ownerId;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * When user is null the getters return these defaults: gender 0 and user type -1 here, and an
     * empty string for the nickname and avatar.
     */
    @Override
    public int getGender() {
        return user != null ?  user.getGender() : 0;
    }

    @Override
    public int getUserType() {
        return user != null ?  user.getUserType() : -1;
    }

    @Override
    public String getNickName() {
        return user != null ?  user.getNickName() : "";
    }

    @Override
    public String getAvatar() {
        return user != null ?  user.getAvatar() : "";
    }

    public String getBlurredAvatar() {
        return user != null ?  user.getBlurredAvatar() : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public long getBeCheckTime() {
        return beCheckTime;
    }

    public void setBeCheckTime(long beCheckTime) {
        this.beCheckTime = beCheckTime;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Never returns null. When user is null, each call builds a new UserDetailInfo("") that is not
     * stored, so changes made to it are lost.
     */
    public UserDetailInfo getUser() {
        return user == null ? new UserDetailInfo("") : user;
    }

    public void setUser(UserDetailInfo user) {
        this.user = user;
    }

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    private boolean isSelect;

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setLikeMeStatus(int likeMeStatus) {
        this.likeMeStatus = likeMeStatus;
    }

    public int getLikeMeStatus() {
        return likeMeStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    /**
     * Returns 0 when there is no nested user.
     */
    public int getNewUserStatus() {
        return user != null ?  user.getNewUserStatus() : 0;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
