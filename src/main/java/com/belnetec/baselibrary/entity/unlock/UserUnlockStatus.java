/*
 * Maps a JSON unlock-status response through Gson `@SerializedName` keys. It covers the user and
 * WeChat unlock states, their expiration times, and the remaining unlock counts. It also holds the
 * per-unlock cost in uses and in EC, the WeChat string, the style-label and same-city flags, and
 * display text. Every member is a plain getter or setter with no checks, so a key missing from the
 * JSON leaves the field at 0 or null.
 */
package com.belnetec.baselibrary.entity.unlock;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUnlockStatus  implements Serializable {

    /**
     * Fixed so that field additions keep older serialized instances readable; changing a field's
     * type would still fail on read.
     */
    private static final long serialVersionUID = -4825569636422271611L;

    /**
     * The annotation strings, not the Java names, bind the JSON keys, so fields can be renamed but
     * the quoted keys must stay as they are.
     */
    @SerializedName("unlock_status")
    private int unlockStatus;
    /**
     * Read from key unlock_time even though the field is named as an expiration time; no unit is
     * converted here.
     */
    @SerializedName("unlock_time")
    private long unlockUserExpirationTime;
    @SerializedName("unlock_wechat_status")
    private int unlockWechatStatus;
    @SerializedName("unlock_wechat_time")
    private long unlockWechatExpirationTime;
    /**
     * The keys use have_lock_num and have_lock_wechat_num, while the fields are called remaining
     * counts.
     */
    @SerializedName("have_lock_num")
    private int remainingUnlockTimes;
    @SerializedName("have_lock_wechat_num")
    private int remainingWeChatUnlockTimes;

    /**
     * The wechat_minus_ pair holds the WeChat unlock cost as a number of uses and as EC. It
     * mirrors minus_num and minus_eb_num below, which hold the user unlock cost.
     */
    @SerializedName("wechat_minus_num")
    private int unlockUserWxConsumptionTimes;

    @SerializedName("wechat_minus_eb_num")
    private int unlockWxConsumptionEC;

    @SerializedName("wechat")
    private String wechat;
    @SerializedName("style_label_status")
    private int styleLabelStatus;
    @SerializedName("unlock_txt")
    private String unlockText;
    @SerializedName("same_city_status")
    private int sameCityStatus;

    /**
     * Without the wechat_ prefix, these keys are the cost of unlocking the user rather than the
     * WeChat.
     */
    @SerializedName("minus_num")
    private int unlockUserConsumptionTimes;

    @SerializedName("minus_eb_num")
    private int unlockUserConsumptionEC;


    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public long getUnlockUserExpirationTime() {
        return unlockUserExpirationTime;
    }

    public void setUnlockUserExpirationTime(long unlockUserExpirationTime) {
        this.unlockUserExpirationTime = unlockUserExpirationTime;
    }

    public int getUnlockWechatStatus() {
        return unlockWechatStatus;
    }

    public void setUnlockWechatStatus(int unlockWechatStatus) {
        this.unlockWechatStatus = unlockWechatStatus;
    }

    public long getUnlockWechatExpirationTime() {
        return unlockWechatExpirationTime;
    }

    public void setUnlockWechatExpirationTime(long unlockWechatExpirationTime) {
        this.unlockWechatExpirationTime = unlockWechatExpirationTime;
    }

    public int getRemainingUnlockTimes() {
        return remainingUnlockTimes;
    }

    public void setRemainingUnlockTimes(int remainingUnlockTimes) {
        this.remainingUnlockTimes = remainingUnlockTimes;
    }

    public int getRemainingWeChatUnlockTimes() {
        return remainingWeChatUnlockTimes;
    }

    public void setRemainingWeChatUnlockTimes(int remainingWeChatUnlockTimes) {
        this.remainingWeChatUnlockTimes = remainingWeChatUnlockTimes;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat() {
        return wechat;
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

    public int getSameCityStatus() {
        return sameCityStatus;
    }

    public void setSameCityStatus(int sameCityStatus) {
        this.sameCityStatus = sameCityStatus;
    }

    public int getUnlockUserConsumptionTimes() {
        return unlockUserConsumptionTimes;
    }

    public void setUnlockUserConsumptionTimes(int unlockUserConsumptionTimes) {
        this.unlockUserConsumptionTimes = unlockUserConsumptionTimes;
    }

    public int getUnlockUserConsumptionEC() {
        return unlockUserConsumptionEC;
    }

    public void setUnlockUserConsumptionEC(int unlockUserConsumptionEC) {
        this.unlockUserConsumptionEC = unlockUserConsumptionEC;
    }

    public void setUnlockUserWxConsumptionTimes(int unlockUserWxConsumptionTimes) {
        this.unlockUserWxConsumptionTimes = unlockUserWxConsumptionTimes;
    }

    public int getUnlockUserWxConsumptionTimes() {
        return unlockUserWxConsumptionTimes;
    }

    public int getUnlockWxConsumptionEC() {
        return unlockWxConsumptionEC;
    }

    public void setUnlockWxConsumptionEC(int unlockWxConsumptionEC) {
        this.unlockWxConsumptionEC = unlockWxConsumptionEC;
    }
}
