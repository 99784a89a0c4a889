/*
 * Serializable holder for one entry of the pending-vote list, carrying an entry id, the owner's
 * user id, a list of photo or video resources, audit and vote status text, good and bad vote
 * counts and the owner's details. The @SerializedName keys apply when Gson maps JSON straight into
 * it. The pending-list request in the view model fills it by hand and sets only the id, user id,
 * photos and user info, so every other field stays null or zero on that path.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 待（JSON）投票所引用到的实体
 */
public class PendingVotes implements Serializable {

    /**
     * Keep this value fixed: changing it makes Java serialization reject previously serialized
     * instances with InvalidClassException.
     */
    private static final long serialVersionUID = -6587999202029140584L;

    private String id;

    @SerializedName("user_id")
    private String userId;

    /**
     * When filled by the view model this is never null; an absent or non-array "photos_list" gives
     * an empty list.
     */
    @SerializedName("photos_list")
    private List<UserResource> photosList;

    @SerializedName("audit_status")
    private String auditStatus;

    @SerializedName("audit_time")
    private String auditTime;

    @SerializedName("remark")
    private String remark;

    @SerializedName("system_user_id")
    private String systemUserId;

    /**
     * Held as text, while the vote result in SelectVotingData carries its status as an int.
     */
    @SerializedName("chose_vote_status")
    private String choseVoteStatus;

    @SerializedName("time")
    private String time;

    /**
     * When Gson maps a payload with no "good_vote_count" key, the count keeps its default of 0
     * rather than failing.
     */
    @SerializedName("good_vote_count")
    private int goodVoteCount;

    @SerializedName("bad_vote_count")
    private int badVoteCount;

    /**
     * This key is camelCase ("userInfo"), unlike the snake_case keys above, so it must be matched
     * exactly.
     */
    @SerializedName("userInfo")
    private UserDetailInfo userInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<UserResource> getPhotosList() {
        return photosList;
    }

    public void setPhotosList(List<UserResource> photosList) {
        this.photosList = photosList;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public String getChoseVoteStatus() {
        return choseVoteStatus;
    }

    public void setChoseVoteStatus(String choseVoteStatus) {
        this.choseVoteStatus = choseVoteStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGoodVoteCount() {
        return goodVoteCount;
    }

    public void setGoodVoteCount(int goodVoteCount) {
        this.goodVoteCount = goodVoteCount;
    }

    public int getBadVoteCount() {
        return badVoteCount;
    }

    public void setBadVoteCount(int badVoteCount) {
        this.badVoteCount = badVoteCount;
    }

    public UserDetailInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDetailInfo userInfo) {
        this.userInfo = userInfo;
    }
}
