/*
 * Plain holder for one user's settings, keyed by userId: playback options, notification switches
 * and close times, unlock and WeChat binding state, offline auto-reply, and do-not-disturb. Apart
 * from accessors, the only logic is the static getDisturbTime, which splits a do-not-disturb
 * string of the form start, spit, end into its two ends and pads or trims each to HH:mm:ss or
 * HH:mm. It reads no instance state, so callers pass in getDoNotDisturbTime() or
 * DEFAULT_NODIS_TIME themselves. Unlike the change classes, this class does not implement
 * Serializable.
 */
package com.belnetec.db.entity.user;

import android.text.TextUtils;

import androidx.core.util.Pair;

public class UserSettings {


    /**
     * Separator between the start and end times. String.split takes it as a regex, but a space and
     * a hyphen outside brackets match literally, so only this exact three-character sequence
     * splits; "09:00-24:00" stays one piece and getDisturbTime returns null.
     */
    public static final String spit = " - ";
    /**
     * Only its length is used: 8 minus 3 gives 5, the length of HH:mm, which getDisturbTime keeps
     * when trimming seconds. Changing this pattern changes that cut.
     */
    public static final String FORMAT = "HH:mm:ss";
    /**
     * Written in HH:mm form; getDisturbTime(DEFAULT_NODIS_TIME, true) yields ("09:00:00",
     * "24:00:00"), and with false it returns the two parts unchanged.
     */
    public static final String DEFAULT_NODIS_TIME = "09:00 - 24:00";

    private String userId;
    private boolean isSmallPlay;
    private boolean isBackgroundPlay;
    private boolean isOnlyWifiPlay;
    private int systemNotifyState;
    private long closeSystemNotifyTime;
    private long closeNotificationTime;
    private long closePromptTime;
    private int directUnlockState;
    private boolean insbStatus;
    private boolean hidWechat;
    private boolean outDistance;
    private int bindWechatStatus;
    private String bindWechatName;
    /**
     * The only field that starts true; every other boolean starts false, numbers start at 0 and
     * strings at null until set.
     */
    private boolean personalizedRecommendation = true;
    private boolean autoReplyWhenOffline;
    private String autoReplyApprovalStatus;
    private String replyContent;
    private boolean replySendWeChatCard;
    private boolean newMessagePopup;
    private boolean noticeVoice;
    private boolean noticeVibration;
    /**
     * Only a flag; the window it applies to is held separately in doNotDisturbTime.
     */
    private boolean doNotDisturb;
    private String doNotDisturbTime;//打扰时间的格式固定比如: 02:22:17 - 11:22:22
    private boolean showMessageDetail;
    private boolean attePushNotify;
    private boolean beLikeNotify;
    private boolean beUnlockedNotify;
    private boolean viewMeNotify;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSmallPlay() {
        return isSmallPlay;
    }

    public void setSmallPlay(boolean smallPlay) {
        isSmallPlay = smallPlay;
    }

    public boolean isBackgroundPlay() {
        return isBackgroundPlay;
    }

    public void setBackgroundPlay(boolean backgroundPlay) {
        isBackgroundPlay = backgroundPlay;
    }

    public boolean isOnlyWifiPlay() {
        return isOnlyWifiPlay;
    }

    public void setOnlyWifiPlay(boolean onlyWifiPlay) {
        isOnlyWifiPlay = onlyWifiPlay;
    }

    public int getSystemNotifyState() {
        return systemNotifyState;
    }

    public void setSystemNotifyState(int systemNotifyState) {
        this.systemNotifyState = systemNotifyState;
    }

    public long getCloseSystemNotifyTime() {
        return closeSystemNotifyTime;
    }

    public void setCloseSystemNotifyTime(long closeSystemNotifyTime) {
        this.closeSystemNotifyTime = closeSystemNotifyTime;
    }

    public long getCloseNotificationTime() {
        return closeNotificationTime;
    }

    public void setCloseNotificationTime(long closeNotificationTime) {
        this.closeNotificationTime = closeNotificationTime;
    }

    public long getClosePromptTime() {
        return closePromptTime;
    }

    public void setClosePromptTime(long closePromptTime) {
        this.closePromptTime = closePromptTime;
    }

    public int getDirectUnlockState() {
        return directUnlockState;
    }

    public void setDirectUnlockState(int directUnlockState) {
        this.directUnlockState = directUnlockState;
    }

    public boolean isInsbStatus() {
        return insbStatus;
    }

    public void setInsbStatus(boolean insbStatus) {
        this.insbStatus = insbStatus;
    }

    public boolean isHidWechat() {
        return hidWechat;
    }

    public void setHidWechat(boolean hidWechat) {
        this.hidWechat = hidWechat;
    }

    public boolean isOutDistance() {
        return outDistance;
    }

    public void setOutDistance(boolean outDistance) {
        this.outDistance = outDistance;
    }

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public void setBindWechatStatus(int bindWechatStatus) {
        this.bindWechatStatus = bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }

    public void setBindWechatName(String bindWechatName) {
        this.bindWechatName = bindWechatName;
    }

    public boolean isPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public void setPersonalizedRecommendation(boolean personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }

    public boolean isAutoReplyWhenOffline() {
        return autoReplyWhenOffline;
    }

    public void setAutoReplyWhenOffline(boolean autoReplyWhenOffline) {
        this.autoReplyWhenOffline = autoReplyWhenOffline;
    }

    public String getAutoReplyApprovalStatus() {
        return autoReplyApprovalStatus;
    }

    public void setAutoReplyApprovalStatus(String autoReplyApprovalStatus) {
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public boolean isReplySendWeChatCard() {
        return replySendWeChatCard;
    }

    public void setReplySendWeChatCard(boolean replySendWeChatCard) {
        this.replySendWeChatCard = replySendWeChatCard;
    }

    public boolean isNewMessagePopup() {
        return newMessagePopup;
    }

    public void setNewMessagePopup(boolean newMessagePopup) {
        this.newMessagePopup = newMessagePopup;
    }

    public boolean isNoticeVoice() {
        return noticeVoice;
    }

    public void setNoticeVoice(boolean noticeVoice) {
        this.noticeVoice = noticeVoice;
    }

    public boolean isNoticeVibration() {
        return noticeVibration;
    }

    public void setNoticeVibration(boolean noticeVibration) {
        this.noticeVibration = noticeVibration;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public String getDoNotDisturbTime() {
        return doNotDisturbTime;
    }

    public void setDoNotDisturbTime(String doNotDisturbTime) {
        // Stored as given with no format check; getDisturbTime is where the format is enforced,
        // returning null for strings it cannot split.
        this.doNotDisturbTime = doNotDisturbTime;
    }

    public boolean isShowMessageDetail() {
        return showMessageDetail;
    }

    public void setShowMessageDetail(boolean showMessageDetail) {
        this.showMessageDetail = showMessageDetail;
    }

    public boolean isAttePushNotify() {
        return attePushNotify;
    }

    public void setAttePushNotify(boolean attePushNotify) {
        this.attePushNotify = attePushNotify;
    }

    public boolean isBeLikeNotify() {
        return beLikeNotify;
    }

    public void setBeLikeNotify(boolean beLikeNotify) {
        this.beLikeNotify = beLikeNotify;
    }

    public boolean isBeUnlockedNotify() {
        return beUnlockedNotify;
    }

    public void setBeUnlockedNotify(boolean beUnlockedNotify) {
        this.beUnlockedNotify = beUnlockedNotify;
    }

    public boolean isViewMeNotify() {
        return viewMeNotify;
    }

    public void setViewMeNotify(boolean viewMeNotify) {
        this.viewMeNotify = viewMeNotify;
    }

    /**
     * 拆分免打扰时间段的起止时间
     * @param second true返回 HH:mm:ss 格式,false返回 HH:mm 格式
     * @return 起止时间, 为空或格式不符时返回null
     */
    public static Pair<String, String> getDisturbTime(String doNotDisturbTime, boolean second) {
        // Null or empty input returns null before any split, so callers must handle a null Pair as
        // well as a malformed string.
        if (TextUtils.isEmpty(doNotDisturbTime)) {
            return null;
        }
        // String.split drops trailing empty strings, so "09:00 - " gives one part and "a - b - c"
        // gives three; both fail the length check below and return null.
        String[] split = doNotDisturbTime.split(spit);
        if (split.length == 2) {
            String startTime = split[0];
            String endTime = split[1];
            if (second) {
                // Only parts exactly five characters long get ":00" added, e.g. "09:00 - 24:00"
                // becomes ("09:00:00", "24:00:00"). Parts already eight long, or of any other
                // length, pass through unchanged, so the text itself is not validated.
                if (startTime.length() == 5) {
                    startTime = startTime + ":00";
                }
                if (endTime.length() == 5) {
                    endTime = endTime + ":00";
                }
            } else {
                // Parts exactly eight characters long are cut to their first five, e.g. "02:22:17"
                // becomes "02:22"; other lengths are returned as they are.
                if (startTime.length() == 8) {
                    startTime = startTime.substring(0, FORMAT.length() - 3);
                }
                if (endTime.length() == 8) {
                    endTime = endTime.substring(0, FORMAT.length() - 3);
                }
            }
            // The androidx Pair holds the start as first and the end as second.
            return Pair.create(startTime, endTime);
        }
        return null;
    }
}
