/*
 * Holds one user's settings as a Gson-mapped bean of boolean switches, two long values and a
 * do-not-disturb window stored as a single "start - end" string. setDoNotDisturbTime(start, end)
 * writes that string with times padded to HH:mm:ss. getDisturbTime splits it back into a pair at
 * the chosen precision, and getSpanMinutes measures a window in minutes, wrapping past midnight.
 * setCloseNotificationTime also clears closePromptTime when given zero.
 */
package com.belnetec.db.entity;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 用户设置
 */
public class UserSettings {
    /**
     * Only the three fields below name their JSON keys; the rest carry no SerializedName
     * annotation and depend on how Gson is configured.
     */
    private String userId;
    @SerializedName("insb_status")
    private boolean insbStatus;//给她看我的INS封面
    @SerializedName("hid_wehcat")
    private boolean hidWehcat;//隐藏微信
    @SerializedName("out_distance")
    private boolean outDistance;//隐藏距离
    private boolean isSmallPlay;//视频
    public static final String FORMAT = "HH:mm:ss";
    /**
     * getDisturbTime splits on this separator and setDoNotDisturbTime writes the same text, so
     * stored windows split back into two parts.
     */
    public static final String spit = " - ";
    public static final String DEFAULT_NODIS_TIME = "09:00 - 24:00";
    private boolean noticeVoice;
    private boolean noticeVibration;
    private boolean notifyDisplayDetails;
    private boolean showMessageDetail;
    private boolean attePushNotify;
    private boolean beLikeNotify;
    private long closeNotificationTime;
    private long closePromptTime;
    private boolean viewMeNotify;

    public boolean getIsSmallPlay() {
        return isSmallPlay;
    }

    public void setIsSmallPlay(boolean smallPlay) {
        isSmallPlay = smallPlay;
    }

    private boolean isBackgroundPlay;//视频
    private boolean isOnlyWifiPlay;//视频

    public boolean getIsBackgroundPlay() {
        return isBackgroundPlay;
    }

    public void setIsBackgroundPlay(boolean backgroundPlay) {
        isBackgroundPlay = backgroundPlay;
    }

    public boolean getIsOnlyWifiPlay() {
        return isOnlyWifiPlay;
    }

    public void setIsOnlyWifiPlay(boolean onlyWifiPlay) {
        isOnlyWifiPlay = onlyWifiPlay;
    }


    private boolean doNotDisturb;
    /**
     * The two-argument setter always stores the HH:mm:ss form; the one-argument setter stores its
     * argument as given, including null.
     */
    private String doNotDisturbTime;

    private boolean unlockDirectly;//直接解锁

    public UserSettings() {
    }

    /**
     * Parameters follow a different order from the field declarations, so positional callers must
     * match this list exactly.
     */
    public UserSettings(String userId, boolean isSmallPlay, boolean isBackgroundPlay, boolean isOnlyWifiPlay, boolean noticeVoice, boolean noticeVibration, boolean notifyDisplayDetails, long closeNotificationTime, long closePromptTime, boolean doNotDisturb, String doNotDisturbTime, boolean unlockDirectly, boolean insbStatus, boolean hidWehcat, boolean outDistance, boolean showMessageDetail, boolean attePushNotify, boolean beLikeNotify, boolean viewMeNotify) {
        this.userId = userId;
        this.isSmallPlay = isSmallPlay;
        this.isBackgroundPlay = isBackgroundPlay;
        this.isOnlyWifiPlay = isOnlyWifiPlay;
        this.noticeVoice = noticeVoice;
        this.noticeVibration = noticeVibration;
        this.notifyDisplayDetails = notifyDisplayDetails;
        this.closeNotificationTime = closeNotificationTime;
        this.closePromptTime = closePromptTime;
        this.doNotDisturb = doNotDisturb;
        this.doNotDisturbTime = doNotDisturbTime;
        this.unlockDirectly = unlockDirectly;
        this.insbStatus = insbStatus;
        this.hidWehcat = hidWehcat;
        this.outDistance = outDistance;
        this.showMessageDetail = showMessageDetail;
        this.attePushNotify = attePushNotify;
        this.beLikeNotify = beLikeNotify;
        this.viewMeNotify = viewMeNotify;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getNoticeVoice() {
        return noticeVoice;
    }

    public void setNoticeVoice(boolean voice) {
        this.noticeVoice = voice;
    }

    public boolean getNoticeVibration() {
        return noticeVibration;
    }

    public void setNoticeVibration(boolean vibration) {
        this.noticeVibration = vibration;
    }

    public boolean getNotifyDisplayDetails() {
        return notifyDisplayDetails;
    }

    public void setNotifyDisplayDetails(boolean notifyDisplayDetails) {
        this.notifyDisplayDetails = notifyDisplayDetails;
    }

    public boolean getInsbStatus() {
        return insbStatus;
    }

    public void setInsbStatus(boolean insbStatus) {
        this.insbStatus = insbStatus;
    }

    public boolean getHidWehcat() {
        return hidWehcat;
    }

    public void setHidWehcat(boolean hidWehcat) {
        this.hidWehcat = hidWehcat;
    }

    public boolean getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(boolean outDistance) {
        this.outDistance = outDistance;
    }

    public boolean getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public boolean getUnlockDirectly() {
        return unlockDirectly;
    }

    public void setUnlockDirectly(boolean unlockDirectly) {
        this.unlockDirectly = unlockDirectly;
    }

    public boolean getShowMessageDetail() {
        return showMessageDetail;
    }

    public void setShowMessageDetail(boolean showMessageDetail) {
        this.showMessageDetail = showMessageDetail;
    }

    public String getDoNotDisturbTime() {

        // Returning "" rather than null lets callers hand the result straight to getDisturbTime,
        // which answers null for empty input.
        return doNotDisturbTime == null ? "" : doNotDisturbTime;

    }

    /**
     * Normalises each part: with showSeconds a five-character "HH:mm" gains ":00", otherwise an
     * eight-character "HH:mm:ss" is cut to five, and other lengths pass through unchanged. Returns
     * null for empty input or for a string that does not split into exactly two parts, e.g.
     * "09:00". DEFAULT_NODIS_TIME gives ("09:00", "24:00") without seconds.
     */
    public static Pair<String, String> getDisturbTime(String doNotDisturbTime, boolean showSeconds) {

        if (TextUtils.isEmpty(doNotDisturbTime)) {
            return null;
        }
        String[] doNotDisturbTimes = doNotDisturbTime.split(spit);
        if (doNotDisturbTimes.length == 2) {
            String start = doNotDisturbTimes[0];
            String end = doNotDisturbTimes[1];
            if (showSeconds) {
                if (start.length() == 5) {
                    start += ":00";
                }
                if (end.length() == 5) {
                    end += ":00";
                }
            } else {
                if (start.length() == 8) {
                    start = start.substring(0, 5);
                }
                if (end.length() == 8) {
                    end = end.substring(0, 5);
                }
            }
            return Pair.create(start, end);
        }
        return null;
    }

    public void setDoNotDisturbTime(String doNotDisturbTime) {
        this.doNotDisturbTime = doNotDisturbTime;
    }

    /**
     * 两个时间点时间差间隔分钟
     */
    public static int getSpanMinutes(String start, String end) {

        // A missing side counts as a window of 0 minutes, before any parsing is tried.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return 0;
        }

        // Padding makes both strings fit FORMAT and lets the string comparison below order them by
        // time of day.
        if (start.length() == 5) {
            start += ":00";
        }
        if (end.length() == 5) {
            end += ":00";
        }

        Date startDate = DateUtils.parseDate(start, FORMAT);
        Date endDate = DateUtils.parseDate(end, FORMAT);

        // A start that sorts after the end means the window crosses midnight, so one day is added
        // to the end. "22:00" to "06:00" becomes 22 h to 30 h, giving 480 minutes; equal times
        // give 0.
        if (start.compareTo(end) > 0) {
            endDate.setTime(endDate.getTime() + 24 * 3600 * 1000);
        }

        // The millisecond gap is divided by 60,000 and truncated, so spare seconds are dropped:
        // "10:00:30" to "10:01:00" gives 0.
        return (int) ((endDate.getTime() - startDate.getTime()) / (60 * 1000));
    }

    /**
     * Both arguments are read for their length without a null check, so each must be non-null.
     * "23:00" and "07:00" are stored as "23:00:00 - 07:00:00".
     */
    public void setDoNotDisturbTime(String start, String end) {

        if (start.length() == 5) {
            start += ":00";
        }
        if (end.length() == 5) {
            end += ":00";
        }
        // This literal must stay equal to spit, or getDisturbTime stops splitting stored values in
        // two.
        this.doNotDisturbTime = String.format("%s - %s", start, end);
    }

    public boolean getAttePushNotify() {
        return attePushNotify;
    }

    public void setAttePushNotify(boolean attePushNotify) {
        this.attePushNotify = attePushNotify;
    }

    public boolean getBeLikeNotify() {
        return beLikeNotify;
    }

    public void setBeLikeNotify(boolean beLikeNotify) {
        this.beLikeNotify = beLikeNotify;
    }

    public long getCloseNotificationTime() {
        return closeNotificationTime;
    }

    public void setCloseNotificationTime(long closeNotificationTime) {
        this.closeNotificationTime = closeNotificationTime;
        // Zero also clears the prompt time, so a non-zero closePromptTime must be set after this
        // call; other values leave it alone.
        if (closeNotificationTime == 0) {
            setClosePromptTime(0);
        }
    }

    public long getClosePromptTime() {
        return closePromptTime;
    }

    public void setClosePromptTime(long closePromptTime) {
        this.closePromptTime = closePromptTime;
    }

    public boolean getViewMeNotify() {
        return viewMeNotify;
    }

    public void setViewMeNotify(boolean viewMeNotify) {
        this.viewMeNotify = viewMeNotify;
    }
}
