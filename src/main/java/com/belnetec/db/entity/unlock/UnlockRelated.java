/*
 * Room entity recording, for one userId and targetId pair, two separate unlocks. Each unlock has a
 * status, an expiry time, a remaining count and consumption counts, and the revealed wechat text
 * is kept too. The only constructor takes both ids and derives unlockId from them; userId and
 * targetId have no setters, so the pair is fixed once built. Room also reads rows through this
 * constructor, matching its parameters to the userId and targetId columns, and then sets every
 * other column through its setter. Rows are keyed by a generated int id, and unlockId is an
 * ordinary column.
 */
package com.belnetec.db.entity.unlock;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * What one user has unlocked of another (profile, WeChat) and until when; unlockId joins the two
 * user ids and is unique, so storing a relation again replaces the earlier row.
 */
@Entity(tableName = "UnlockRelated")
public class UnlockRelated implements java.io.Serializable {

    /**
     * With autoGenerate on an int, Room treats 0 as unset, so a new UnlockRelated (id 0) gets the
     * next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Derived from userId and targetId in the constructor. setUnlockId can change it without
     * touching the pair, so keep the three in step if you call it.
     */
    private String unlockId;

    private String userId;

    private String targetId;

    /**
     * Both expiry fields are longs and stay 0 when unset; this class fixes no time unit.
     */
    private long unlockUserExpirationTime;

    /**
     * unlockStatus, unlockWechatStatus, sameCityStatus and styleLabelStatus are plain ints with no
     * constants defined here.
     */
    private int unlockStatus;

    /**
     * Remaining counts are stored as given; nothing here decrements them or keeps them from going
     * negative.
     */
    private int remainingUnlockTimes;

    private long unlockWechatExpirationTime;

    private int unlockWechatStatus;

    private int remainingWeChatUnlockTimes;

    private String wechat;

    private int sameCityStatus;

    /**
     * The consumption and YC counts are copied in as received; this class does no arithmetic on
     * them.
     */
    private int unlockUerConsumptionTimes;

    private int unlockUerWxConsumptionTimes;

    private int unlockUerConsumptionYC;

    private int unlockWxYCNum;

    private int styleLabelStatus;

    private String unlockText;

    /**
     * Only callers set this value; changing other fields through the setters does not update it.
     */
    private long updateTime;

    /**
     * When Room reads a row, this constructor first rebuilds unlockId from the two columns, and
     * then Room overwrites it with the stored unlockId.
     */
    public UnlockRelated(String userId, String targetId) {
        this.userId = userId;
        this.targetId = targetId;
        this.unlockId = getUnlockId(userId, targetId);
    }

    /**
     * Joins the two ids with an underscore, so user "12" and target "34" give "12_34". A null id
     * becomes the text "null", as in "null_34". It is static, so a lookup key can be built without
     * an instance.
     */
    public static String getUnlockId(String userId, String targetId) {
        return userId + "_" + targetId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnlockId() {
        return unlockId;
    }

    public void setUnlockId(String unlockId) {
        this.unlockId = unlockId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getUnlockUserExpirationTime() {
        return unlockUserExpirationTime;
    }

    public void setUnlockUserExpirationTime(long unlockUserExpirationTime) {
        this.unlockUserExpirationTime = unlockUserExpirationTime;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public int getRemainingUnlockTimes() {
        return remainingUnlockTimes;
    }

    public void setRemainingUnlockTimes(int remainingUnlockTimes) {
        this.remainingUnlockTimes = remainingUnlockTimes;
    }

    public long getUnlockWechatExpirationTime() {
        return unlockWechatExpirationTime;
    }

    public void setUnlockWechatExpirationTime(long unlockWechatExpirationTime) {
        this.unlockWechatExpirationTime = unlockWechatExpirationTime;
    }

    public int getUnlockWechatStatus() {
        return unlockWechatStatus;
    }

    public void setUnlockWechatStatus(int unlockWechatStatus) {
        this.unlockWechatStatus = unlockWechatStatus;
    }

    public int getRemainingWeChatUnlockTimes() {
        return remainingWeChatUnlockTimes;
    }

    public void setRemainingWeChatUnlockTimes(int remainingWeChatUnlockTimes) {
        this.remainingWeChatUnlockTimes = remainingWeChatUnlockTimes;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getSameCityStatus() {
        return sameCityStatus;
    }

    public void setSameCityStatus(int sameCityStatus) {
        this.sameCityStatus = sameCityStatus;
    }

    public int getUnlockUerConsumptionTimes() {
        return unlockUerConsumptionTimes;
    }

    public void setUnlockUerConsumptionTimes(int unlockUerConsumptionTimes) {
        this.unlockUerConsumptionTimes = unlockUerConsumptionTimes;
    }

    public int getUnlockUerWxConsumptionTimes() {
        return unlockUerWxConsumptionTimes;
    }

    public void setUnlockUerWxConsumptionTimes(int unlockUerWxConsumptionTimes) {
        this.unlockUerWxConsumptionTimes = unlockUerWxConsumptionTimes;
    }

    public int getUnlockUerConsumptionYC() {
        return unlockUerConsumptionYC;
    }

    public void setUnlockUerConsumptionYC(int unlockUerConsumptionYC) {
        this.unlockUerConsumptionYC = unlockUerConsumptionYC;
    }

    public int getUnlockWxYCNum() {
        return unlockWxYCNum;
    }

    public void setUnlockWxYCNum(int unlockWxYCNum) {
        this.unlockWxYCNum = unlockWxYCNum;
    }

    public int getStyleLabelStatus() {
        return styleLabelStatus;
    }

    public void setStyleLabelStatus(int styleLabelStatus) {
        this.styleLabelStatus = styleLabelStatus;
    }

    public String getUnlockText() {
        return unlockText;
    }

    public void setUnlockText(String unlockText) {
        this.unlockText = unlockText;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
