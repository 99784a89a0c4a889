/*
 * Holds unlock cost figures and a same-city flag read by Gson; the class is marked @Deprecated, so
 * the compiler warns where it is used.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 解锁用户资料对象
 */
@Deprecated
public class UnlockUserInfo implements Serializable {
    private static final long serialVersionUID = 3203864158142968284L;
    /**
     * Indicates whether the user is from the same city as current user.
     */
    @SerializedName("same_city_status")
    private int sameCityStatus;

    /**
     * The four counts below use JSON keys that differ from their field names, such as minus_num,
     * so match JSON to them by key, not by field name.
     */
    @SerializedName("minus_num")
    private int unlockUserConsumptionTimes;

    @SerializedName("minus_eb_num")
    private int unlockUserConsumptionEC;

    @SerializedName("wechat_minus_num")
    private int unlockUserWxConsumptionTimes;

    @SerializedName("wechat_minus_eb_num")
    private int unlockWxConsumptionEC;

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
