/*
 * Builds the body of a settings call: every setting is stored as a String under its JSON key, and
 * most have a boolean overload that turns a switch state into that string. Three of those
 * overloads write "1" or "0" inline, and the rest go through ConvertUtil. Settings never assigned
 * stay null, and under Gson's default settings null fields are left out, so a request sends only
 * the keys that were set.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.utils.ConvertUtil;
import com.google.gson.annotations.SerializedName;

/**
 * 设置页面接口
 */
public class UserSettingRequest {

    /**
     * Every field starts null until a setter fills it.
     */
    public UserSettingRequest() {

    }

    /**
     * 0：可以向对方发私信
     * 1：不允许收到陌生人私信
     */
    @SerializedName("insb_status")
    private String insbStatus;

    public String getInsbStatus() {
        return insbStatus;
    }

    /**
     * true stores "1" and false stores "0", so setInsbStatus(true) makes insbStatus "1". The
     * String overload stores its argument unchanged, without checking that it is "0" or "1".
     */
    public void setInsbStatus(boolean enable) {
        this.insbStatus = enable ? "1" : "0";
    }

    public void setInsbStatus(String insbStatus) {
        this.insbStatus = insbStatus;
    }

    /**
     * 是否隐藏微信号
     */
    @SerializedName("hid_wehcat")
    private String hidWehcat;

    public String getHidWehcat() {
        return hidWehcat;
    }

    public void setHidWehcat(boolean hide) {
        this.hidWehcat = hide ? "1" : "0";
    }

    public void setHidWehcat(String hidWehcat) {
        this.hidWehcat = hidWehcat;
    }

    /**
     * 是否隐藏距离 1：隐藏，0：不隐藏
     */

    @SerializedName("out_distance")
    private String outDistance;

    public String getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(boolean hide) {
        outDistance = hide ? "1" : "0";
    }

    public void setOutDistance(String outDistance) {
        this.outDistance = outDistance;
    }

    /**
     * 是否开启屏蔽时间段 1：开启，0：不开启
     */
    @SerializedName("mute_status")
    private String muteStatus;

    public String getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(String muteState) {
        muteStatus = muteState;
    }

    public void setMuteStatus(boolean muteState) {
        // Unlike the inline overloads, the string written here comes from
        // ConvertUtil.booleanToString.
        muteStatus = ConvertUtil.booleanToString(muteState);
    }
    /**
     * 屏蔽时间段 格式{"begin":"00:00","end":"08:00"}
     */
    @SerializedName("mute_time_zone")
    private String muteTimeZone;

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    /**
     * The JSON text is kept as a plain String, so Gson writes it as one quoted, escaped string
     * value, not as a nested object.
     */
    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    /**
     * 消息推送开关 1：开启，0：关闭
     */
    @SerializedName("message_push_status")
    private String messagePushStatus;

    public String getMessagePushStatus() {
        return messagePushStatus;
    }

    public void setMessagePushStatus(String messagePushStatus) {
        this.messagePushStatus = messagePushStatus;
    }

    public void setMessagePushStatus(boolean enable) {
        messagePushStatus = ConvertUtil.booleanToString(enable);
    }

    /**
     * 关注推送开关 1：开启，0：关闭
     */
    @SerializedName("atte_push_status")
    private String attePushStatus;

    public String getAttePushStatus() {
        return attePushStatus;
    }

    /**
     * attePushStatus, likePushStatus, viewPushStatus and unlockPushStatus have only String
     * setters, so callers must pass the text themselves.
     */
    public void setAttePushStatus(String attePushStatus) {
        this.attePushStatus = attePushStatus;
    }

    /**
     * 喜欢推送开关 1：开启，0：关闭
     */
    @SerializedName("like_push_status")
    private String likePushStatus;

    public String getLikePushStatus() {
        return likePushStatus;
    }

    public void setLikePushStatus(String likePushStatus) {
        this.likePushStatus = likePushStatus;
    }

    /**
     * 查看推送开关 1：开启，0：关闭
     */
    @SerializedName("view_push_status")
    private String viewPushStatus;

    public String getViewPushStatus() {
        return viewPushStatus;
    }

    public void setViewPushStatus(String viewPushStatus) {
        this.viewPushStatus = viewPushStatus;
    }

    /**
     *  解锁推送开关
     */
    @SerializedName("unlock_push_status")
    private String unlockPushStatus;

    public void setUnlockPushStatus(String unlockPushStatus) {
        this.unlockPushStatus = unlockPushStatus;
    }

    public String getUnlockPushStatus() {
        return unlockPushStatus;
    }


    /**
     * 显示动态具体消息
     */
    @SerializedName("detail_push_status")
    private String showDetailMessage;

    /**
     * detail_push_status has only this boolean setter, and its String getter is named
     * getShowDetailMessageState.
     */
    public void setShowDetailMessage(boolean show) {
        this.showDetailMessage = ConvertUtil.booleanToString(show);
    }

    public String getShowDetailMessageState() {
        return showDetailMessage;
    }

    /**
     * true表示显示具体内容，false表示不显示具体内容
     */
    public boolean isShowDetailMessage() {
        // Reads the value back through ConvertUtil.stringToBoolean, so what happens when nothing
        // was set, and the field is null, depends on that method.
        return ConvertUtil.stringToBoolean(showDetailMessage);
    }

    /**
     * 个性化推荐列表 1：开启，0：关闭
     */
    @SerializedName("recommend_status")
    private String recommendStatus;

    /**
     * recommendStatus can be set only from a boolean, since it has no String setter.
     */
    public void setRecommendStatus(boolean enable) {
        recommendStatus = ConvertUtil.booleanToString(enable);
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

}
