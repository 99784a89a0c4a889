/*
 * Serializable model of a user's selected-user state. It holds the application permission type,
 * the next allowed application time, the application record (`ChoseData`) with its photos and
 * audit and vote status, and the vote percentages (`VoteData`). `SerializedName` annotations name
 * the JSON keys; `SelectedApplyViewModel` fills the object by hand using the same keys. Each class
 * carries a fixed `serialVersionUID`, so serialized instances stay readable after field changes
 * that remain compatible.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import com.belnetec.db.entity.source.UserResource;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户精选数据
 */
public class UserSelectedData implements Serializable {

    /**
     * Fixed so that Java serialization does not derive a new id when members change.
     */
    private static final long serialVersionUID = 205709982552458367L;

    /**
     * 申请权限状态 1允许申请 2非精选女用户不允许申请 3精选投票有效期内 4精选资格有效期内 5已经精选过
     */
    @SerializedName("chose_data_type")
    private int choseDataType;

    /**
     * 精选下次申请时间 0可以申请
     */
    @SerializedName("next_chose_time")
    private String nextChoseTime;

    /**
     * 用户相册
     */
    @SerializedName("chose_data")
    private ChoseData choseData;

    /**
     * 投票数据
     */
    @SerializedName("vote_data")
    private VoteData voteData;

    /**
     * Only 1 of the documented values 1–5 means applying is allowed; the view model defaults to 1
     * when the key is missing.
     */
    public int getChoseDataType() {
        return choseDataType;
    }

    public void setChoseDataType(int choseDataType) {
        this.choseDataType = choseDataType;
    }

    /**
     * Kept as a string; the guide fragment parses it to a long and treats a value above zero as a
     * time to count days down to.
     */
    public String getNextChoseTime() {
        return nextChoseTime;
    }

    public void setNextChoseTime(String nextChoseTime) {
        this.nextChoseTime = nextChoseTime;
    }

    /**
     * May be null when the response's `chose_data` was not a JSON object.
     */
    public ChoseData getChoseData() {
        return choseData;
    }

    public void setChoseData(ChoseData choseData) {
        this.choseData = choseData;
    }

    /**
     * Never null when built by `getUserSelectedData`, though its fields may be.
     */
    public VoteData getVoteData() {
        return voteData;
    }

    public void setVoteData(VoteData voteData) {
        this.voteData = voteData;
    }

    /**
     * 精选数据
     */
    public static class ChoseData implements Serializable {
        /**
         * Nested classes need their own id because each is serialized as a separate class.
         */
        private static final long serialVersionUID = -3943951733812879334L;

        /**
         * 精选数据id
         */
        @SerializedName("id")
        private String id;

        /**
         * 用户id
         */
        @SerializedName("user_id")
        private String userId;

        /**
         * 照片列表
         */
        @SerializedName("photos_list")
        private List<UserResource> photosList;

        /**
         * 设置精选照片状态 0未设置 1已设置
         */
        @SerializedName("set_photo_status")
        private int setPhotoStatus;

        /**
         * 审核状态 0待审核 1通过 2拒绝
         */
        @SerializedName("audit_status")
        private int auditStatus;

        /**
         * 到达审核状态的时间
         */
        @SerializedName("audit_time")
        private long auditTime;

        /**
         * 拒绝理由
         */
        @SerializedName("remark")
        private String remark;

        /**
         * 系统用户id  审核状态为0，系统用户id为0
         */
        @SerializedName("system_user_id")
        private String systemUserId;

        /**
         * 精选投票状态  1正常投票 2得到精选 3投票人数满了 只投一个字段
         */
        @SerializedName("chose_vote_status")
        private int choseVoteStatus;

        /**
         * 得到精选的时候 默认30天有效 时间戳
         */
        @SerializedName("vote_end_time")
        private long voteEndTime;

        /**
         * 注册时间
         */
        @SerializedName("time")
        private long time;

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

        /**
         * Filled with an empty list, not null, when the response had no photo array.
         */
        public List<UserResource> getPhotosList() {
            return photosList;
        }

        public void setPhotosList(List<UserResource> photosList) {
            this.photosList = photosList;
        }

        public int getSetPhotoStatus() {
            return setPhotoStatus;
        }

        public void setSetPhotoStatus(int setPhotoStatus) {
            this.setPhotoStatus = setPhotoStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * Holds the refusal text described on the field; the view model stores it as received.
         */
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

        public int getChoseVoteStatus() {
            return choseVoteStatus;
        }

        public void setChoseVoteStatus(int choseVoteStatus) {
            this.choseVoteStatus = choseVoteStatus;
        }

        /**
         * Stored as a raw long timestamp; no unit conversion is applied here or in the view model.
         */
        public long getVoteEndTime() {
            return voteEndTime;
        }

        public void setVoteEndTime(long voteEndTime) {
            this.voteEndTime = voteEndTime;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Vote percentages, kept as strings exactly as the server sent them.
     */
    public static class VoteData implements Serializable {

        /**
         * Fixed id for the same reason as the outer class.
         */
        private static final long serialVersionUID = -1465979261826580674L;

        /**
         * 好评率 % 总人数
         */
        @SerializedName("good_percent")
        private String goodPercent;

        /**
         * 差评率 % 总人数
         */
        @SerializedName("bad_percent")
        private String badPercent;

        public String getGoodPercent() {
            return goodPercent;
        }

        /**
         * Stores the string as given, with no parsing or range check.
         */
        public void setGoodPercent(String goodPercent) {
            this.goodPercent = goodPercent;
        }

        public String getBadPercent() {
            return badPercent;
        }

        /**
         * Stores the string as given; it may be null when the response had no `vote_data`.
         */
        public void setBadPercent(String badPercent) {
            this.badPercent = badPercent;
        }
    }
}
