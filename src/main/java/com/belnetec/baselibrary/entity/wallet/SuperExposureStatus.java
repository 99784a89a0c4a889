/*
 * Read-only status decoded by Gson from snake_case keys. If a key is absent, the primitive times
 * and counts fall back to 0, while the boxed supStatus stays null.
 */
package com.belnetec.baselibrary.entity.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * The state of super exposure: supStatus 0 off, 1 running until endTime (seconds), 2 cooling down
 * for cdSecond seconds; with the times left today and in total.
 */
public class SuperExposureStatus {
    /**
     * Unboxing this in a switch or an int comparison throws NullPointerException when sup_status
     * was missing.
     */
    @SerializedName("sup_status")
    private Integer supStatus;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("cd_second")
    private long cdSecond;
    /**
     * Given in hours, while endTime and cdSecond are seconds, so convert units before comparing
     * them.
     */
    @SerializedName("duration_hour")
    private int durationHour;
    @SerializedName("day_limit_count")
    private int dayLimitCount;
    @SerializedName("day_remaining_times")
    private int dayRemainingTimes;
    @SerializedName("remaining_times")
    private int remainingTimes;

    public Integer getSupStatus() {
        return supStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCdSecond() {
        return cdSecond;
    }

    public int getDurationHour() {
        return durationHour;
    }

    public int getDayLimitCount() {
        return dayLimitCount;
    }

    public int getDayRemainingTimes() {
        return dayRemainingTimes;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }
}
