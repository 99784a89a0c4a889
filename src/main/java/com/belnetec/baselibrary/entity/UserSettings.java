/*
 * Holds one user's playback, notification, privacy, WeChat-binding, auto-reply and do-not-disturb
 * settings as a mutable bean. Gson reads and writes each field under its own name unless a
 * @SerializedName key overrides it. The do-not-disturb window is kept as one "start - end" string.
 * The two-argument setter writes it in HH:mm:ss form, getDisturbTime splits it back into a pair in
 * either HH:mm:ss or HH:mm form, and getSpanMinutes counts the minutes between two such times,
 * crossing midnight when needed. Setting closeNotificationTime to zero also clears
 * closePromptTime, but the all-argument constructor does not apply that link.
 */
package com.belnetec.baselibrary.entity;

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
     * Pattern getSpanMinutes parses with. Five-character "HH:mm" values are padded with ":00"
     * first so both forms fit it.
     */
    public static final String FORMAT = "HH:mm:ss";

    /**
     * 两种状态
     * 1.不小窗播放（默认 false）
     * 2.小窗播放
     */
    private boolean isSmallPlay;
    /**
     * 两种状态
     * 1.后台播放
     * 2.断开（后台不播放）（默认 false）
     */
    private boolean isBackgroundPlay;

    /**
     * 两种状态
     * 1.仅WIFI网络提醒
     * 2.非WIFI网络也播放
     */
    private boolean isOnlyWifiPlay;

    public boolean getIsSmallPlay() {
        return isSmallPlay;
    }

    public void setIsSmallPlay(boolean isSmallPlay) {
        this.isSmallPlay = isSmallPlay;
    }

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

    private String  userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private boolean noticeVoice;

    private boolean noticeVibration;

    @SerializedName("insb_status")
    private boolean insbStatus;

    @SerializedName("hid_wehcat")
    private boolean hidWehcat;

    @SerializedName("out_distance")
    private boolean outDistance;

    private boolean doNotDisturb;

    /**
     * 下载后是否直接解锁，不发起解锁动态相册请求
     */
    private boolean unlockDirectly;

    /**
     * 是否在消息列表显示详细内容
     */
    private boolean showMessageDetail;

    /**
     * 勿扰时间段
     * format: 10:30 - 13:30
     */
    private String doNotDisturbTime;

    /**
     * 关注推送通知
     */
    private boolean attePushNotify;

    /**
     * 被喜欢通知
     */
    private boolean beLikeNotify;

    /**
     * 关闭消息提醒的时间
     */
    private long closeNotificationTime;

    /**
     * Cleared to 0 by setCloseNotificationTime whenever that time is set to 0; otherwise changed
     * only by its own setter or the all-argument constructor.
     */
    private long closePromptTime;

    private boolean viewMeNotify;


    /**
     * 微信绑定状态
     * 0:未绑定
     * 1:审核中
     * 2:未通过
     * 3:已通过
     */
    @SerializedName("bind_wechat_status")
    private int bindWechatStatus;

    /**
     * 微信绑定名称
     */
    @SerializedName("bind_wechat_name")
    private String bindWechatName;

    private long closeSystemNotifyTime;

    private boolean personalizedRecommendation;

    private int systemNotifyState;


    private boolean autoReplyWhenOffline;


    /**
     * 自动回复微信状态
     * 0:未绑定
     * 1:审核中
     * 2:未通过
     * 3:已通过
     */
    private String autoReplyApprovalStatus;


    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 回复发送微信卡片
     */
    private boolean replySendWeChatCard;

    /**
     * 新消息弹窗
     */
    private boolean newMessagePopup;

    /**
     * 允许被解锁通知
     */
    private boolean beUnlockedNotify;


    public boolean getNoticeVoice() {
        return noticeVoice;
    }

    public void setNoticeVoice(boolean noticeVoice) {
        this.noticeVoice = noticeVoice;
    }

    public boolean getNoticeVibration() {
        return noticeVibration;
    }

    public void setNoticeVibration(boolean noticeVibration) {
        this.noticeVibration = noticeVibration;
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
        // Never returns null: an unset window comes back as "", which getDisturbTime turns into a
        // null pair.
        return doNotDisturbTime == null ? "" : doNotDisturbTime;
    }

    /**
     * Written with the same " - " separator as spit, so getDisturbTime splits it into ("09:00",
     * "24:00").
     */
    public static final String DEFAULT_NODIS_TIME = "09:00 - 24:00";


    /**
     * Separator between start and end. setDoNotDisturbTime(String, String) joins with the same " -
     * ", so the strings it stores split back into exactly two parts.
     */
    public final static String spit = " - ";

    /**
     * Splits a "start - end" span into a pair. isFormat true pads each side to HH:mm:ss, and false
     * trims each side to HH:mm. Returns null for a null or empty span, or for any span that does
     * not split into exactly two parts.
     */
    public static Pair<String, String> getDisturbTime(String disturbTimeSpan, boolean isFormat) {

        if (TextUtils.isEmpty(disturbTimeSpan)) {
            return null;
        }
        String[] split = disturbTimeSpan.split(spit);

        // For example, "10:00" with no separator gives one part and "a - b - c" gives three; both
        // return null.
        if (split.length != 2) {
            return null;
        }
        String startTime = split[0];
        String endTime = split[1];

        if (isFormat) {
            //10:00  --> 10:00:00
            if (startTime.length() == 5) {
                // Only a side of exactly five characters is padded: "10:00" becomes "10:00:00".
                // Any other length passes through unchanged.
                startTime += ":00";
            }
            if (endTime.length() == 5) {
                endTime += ":00";
            }

        }else{
            //10:00:00 --> 10:00
            if (startTime.length() == 8) {
                // "10:00:00".substring(0, 5) gives "10:00". Sides of other lengths are left as
                // they are.
                startTime = startTime.substring(0, 5);
            }
            if (endTime.length() == 8) {
                endTime = endTime.substring(0, 5);
            }
        }

        return Pair.create(startTime, endTime);
    }

    public void setDoNotDisturbTime(String doNotDisturbTime) {
        this.doNotDisturbTime = doNotDisturbTime;
    }

    /**
     * 获取两个时间相差的分钟数
     * startTime 大于 endTime 时按跨天计算
     *
     * @param startTime (10:00:00) || （10:00）
     * @param endTime (12:00:00) || （12:00）
     */
    public static int getSpanMinutes(String startTime, String endTime) {
        // A null or empty time on either side counts as a zero-minute span.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }

        // Pads "HH:mm" to "HH:mm:ss" so both strings fit FORMAT and compare character by character
        // below.
        if (startTime.length() == 5) {
            startTime += ":00";
        }

        if (endTime.length() == 5) {
            endTime += ":00";
        }


        Date startDate = DateUtils.parseDate(startTime, FORMAT);
        Date endDate = DateUtils.parseDate(endTime, FORMAT);

        // Zero-padded HH:mm:ss strings sort in time order, so a start later than the end means the
        // window crosses midnight and the end moves one day ahead. For example, "22:00:00" to
        // "06:00:00" adds 24h and yields 480 minutes. Equal times yield 0.
        if (startTime.compareTo(endTime) > 0) {
            endDate.setTime(endDate.getTime() + 24L * 60L * 60L * 1000L);
        }

        // Milliseconds divided by 60000, with integer division dropping leftover seconds: 10:00:00
        // to 10:01:30 gives 1.
        return (int) ((endDate.getTime() - startDate.getTime()) / 60000);
    }


    /**
     * 设置起始结束时间
     *
     * @param startTime
     * @param endTime
     */
    public void setDoNotDisturbTime(String startTime, String endTime) {


        // There is no empty check here, so both times must be non-null: a null would throw
        // NullPointerException at length().
        if (startTime.length() == 5) {
            startTime += ":00";
        }

        if (endTime.length() == 5) {
            endTime += ":00";
        }

        // ("10:30", "13:30") is stored as "10:30:00 - 13:30:00". The " - " matches spit, so
        // getDisturbTime can split it back.
        this.doNotDisturbTime = String.format("%s - %s", startTime, endTime);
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
        // Only zero propagates: turning the close time off also clears closePromptTime, while a
        // non-zero value leaves it untouched.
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

    public long getCloseSystemNotifyTime() {
        return closeSystemNotifyTime;
    }

    public void setCloseSystemNotifyTime(long closeSystemNotifyTime) {
        this.closeSystemNotifyTime = closeSystemNotifyTime;
    }

    /**
     * personalizedRecommendation starts true; every other field keeps its Java default of false, 0
     * or null. Gson uses this constructor when one is present, so JSON without that key keeps the
     * true default.
     */
    public UserSettings() {
        this.personalizedRecommendation = true;
    }

    public void setPersonalizedRecommendation(boolean personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }

    /**
     * Reads the same field as getPersonalizedRecommendation; both accessor styles return the same
     * value.
     */
    public boolean isPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public boolean getPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public int getSystemNotifyState() {
        return systemNotifyState;
    }

    public void setSystemNotifyState(int systemNotifyState) {
        this.systemNotifyState = systemNotifyState;
    }

    public boolean getAutoReplyWhenOffline() {
        return autoReplyWhenOffline;
    }

    public void setAutoReplyWhenOffline(boolean autoReplyWhenOffline) {
        this.autoReplyWhenOffline = autoReplyWhenOffline;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public boolean getReplySendWeChatCard() {
        return replySendWeChatCard;
    }

    public void setReplySendWeChatCard(boolean replySendWeChatCard) {
        this.replySendWeChatCard = replySendWeChatCard;
    }

    public boolean getNewMessagePopup() {
        return newMessagePopup;
    }

    public void setNewMessagePopup(boolean newMessagePopup) {
        this.newMessagePopup = newMessagePopup;
    }

    public String getAutoReplyApprovalStatus() {
        return autoReplyApprovalStatus;
    }

    public void setAutoReplyApprovalStatus(String autoReplyApprovalStatus) {
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
    }

    public boolean getBeUnlockedNotify() {
        return beUnlockedNotify;
    }

    public void setBeUnlockedNotify(boolean beUnlockedNotify) {
        this.beUnlockedNotify = beUnlockedNotify;
    }

    /**
     * Assigns every instance field directly from its parameter, in an order that differs from the
     * field declarations. Callers must match the positions carefully, because many adjacent
     * booleans would still compile if swapped.
     */
    public UserSettings(String userId, boolean isSmallPlay, boolean isBackgroundPlay,boolean isOnlyWifiPlay,
                        int systemNotifyState,long closeSystemNotifyTime,long closeNotificationTime,long closePromptTime,
                        boolean unlockDirectly,
                        boolean insbStatus,boolean hidWehcat,boolean outDistance,
                        int bindWechatStatus,String bindWechatName,
                        boolean personalizedRecommendation,
                        boolean autoReplyWhenOffline,String autoReplyApprovalStatus,String replyContent,boolean replySendWeChatCard,boolean newMessagePopup,
                        boolean noticeVoice, boolean noticeVibration,
                        boolean doNotDisturb,String doNotDisturbTime,
                        boolean showMessageDetail,
                        boolean attePushNotify,boolean beLikeNotify,boolean beUnlockedNotify,boolean viewMeNotify) {

        //视频
        this.userId=userId;
        this.isSmallPlay = isSmallPlay;
        this.isBackgroundPlay = isBackgroundPlay;
        this.isOnlyWifiPlay = isOnlyWifiPlay;
        //通知
        this.systemNotifyState=systemNotifyState;
        this.closeSystemNotifyTime = closeSystemNotifyTime;
        // Direct assignment bypasses setCloseNotificationTime, so a zero here does not clear
        // closePromptTime; the value passed next is kept as given.
        this.closeNotificationTime = closeNotificationTime;
        this.closePromptTime = closePromptTime;
        //相册
        this.unlockDirectly = unlockDirectly;
        //隐私及安全
        this.insbStatus=insbStatus;
        this.hidWehcat=hidWehcat;
        this.outDistance=outDistance;
        //微信绑定
        this.bindWechatStatus = bindWechatStatus;
        this.bindWechatName = bindWechatName;
        //定向广告
        this.personalizedRecommendation = personalizedRecommendation;
        //自动回复
        this.autoReplyWhenOffline = autoReplyWhenOffline;
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
        this.replyContent = replyContent;
        this.replySendWeChatCard = replySendWeChatCard;
        this.newMessagePopup = newMessagePopup;
        //系统消息设置
        this.noticeVoice = noticeVoice;
        this.noticeVibration = noticeVibration;
        this.doNotDisturb = doNotDisturb;
        // Stored exactly as passed, without the HH:mm:ss padding the two-argument setter applies.
        this.doNotDisturbTime = doNotDisturbTime;
        this.showMessageDetail = showMessageDetail;
        //用户消息设置
        this.attePushNotify = attePushNotify;
        this.beLikeNotify = beLikeNotify;
        this.beUnlockedNotify = beUnlockedNotify;
        this.viewMeNotify = viewMeNotify;

    }

}
