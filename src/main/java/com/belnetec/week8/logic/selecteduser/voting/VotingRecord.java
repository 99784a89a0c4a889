/*
 * Holds one voting record as Gson reads it from snake_case JSON, together with the profile object
 * sent alongside it. It is Serializable, so it can travel through Java serialization such as
 * Intent extras.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VotingRecord implements Serializable {

    /**
     * Fixed serial version ID; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1151326866254987610L;

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    /**
     * The JSON key chose_id is used exactly as spelled. The ids, vote status and time are all kept
     * as raw strings with no parsing or validation.
     */
    @SerializedName("chose_id")
    private String choseId;

    @SerializedName("to_user_id")
    private String toUserId;

    @SerializedName("vote_status")
    private String voteStatus;

    @SerializedName("time")
    private String time;

    /**
     * Unlike the other keys this one is camelCase, and the Java field drops the to prefix, so
     * getUserInfo returns the object sent under toUserInfo.
     */
    @SerializedName("toUserInfo")
    private OtherUserInfo userInfo;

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

    public String getChoseId() {
        return choseId;
    }

    public void setChoseId(String choseId) {
        this.choseId = choseId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public OtherUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
