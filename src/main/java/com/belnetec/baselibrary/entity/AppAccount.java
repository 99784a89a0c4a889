/*
 * Account and user profile model that Gson fills from JSON. @SerializedName maps snake_case keys
 * onto fields; unannotated fields are read from keys equal to their field names. Apart from plain
 * getters, a few methods derive values. isLoginState depends only on whether token is empty.
 * getImUserId falls back to userId. getUserStyleLabel never returns null. getUserResource converts
 * the raw userResource list once and caches the result. The only setters change values held on the
 * client: userId, nickName, like status, distance, match score and the select flag.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.util.DbCovertUtil;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppAccount implements IUser {

    private static final long serialVersionUID = -8518861280962528056L;

    /**
     * Gson reads this from nick_name; without the annotation it would look for a nickName key and
     * leave the field null.
     */
    @SerializedName("nick_name")
    private String nickName;
    private String avatar;
    @SerializedName("blur_avatar")
    private String blurredAvatar;
    /**
     * Also the fallback IM id when imUserId is empty.
     */
    @SerializedName("user_id")
    private String userId;
    /**
     * Unannotated, so it is read from the key "imUserId"; if that key is absent or empty,
     * getImUserId returns userId.
     */
    private String imUserId;
    private String password;
    private String mobile;
    private String email;
    private int gender;
    /**
     * Its emptiness alone decides isLoginState; no other field is consulted.
     */
    private String token;
    @SerializedName("tx_im_token")
    private String imToken;
    private String wechatToken;
    private String wechat;
    private int deviceType;
    private int loginMethod;
    @SerializedName("device_name")
    private String deviceName;
    private String sign;
    private int status;
    @SerializedName("message_status")
    private int messageStatus;
    private String age;
    @SerializedName("risk_txt")
    private String riskTxt;
    @SerializedName("photo_encrypt_status")
    private String photoEncryptStatus;
    @SerializedName("photo_unlock_status")
    private String photoUnlockStatus;
    @SerializedName("cancel_status")
    private String cancelStatus;
    @SerializedName("online_status_txt")
    private String onlineStatusTxt;
    /**
     * The key is spelled dynamic_lit and the field keeps that spelling.
     */
    @SerializedName("dynamic_lit")
    private List<SimpleDynamic> dynamicLit;
    @SerializedName("dynamic_count")
    private int dynamicCount;

    @SerializedName("user_type")
    private int userType;
    @SerializedName("new_user_status")
    private int newUserStatus;

    /**
     * 会员信息
     */
    @SerializedName("svip_expire_time")
    private long supVipExpireTime;
    @SerializedName("svip_status")
    private int supVipStatus;
    @SerializedName("vip_year_status")
    private int vipYearStatus;
    @SerializedName("vip_expire_time")
    private long vipExpireTime;
    @SerializedName("vip_status")
    private int vipStatus;

    /**
     * Mapped from like_count, not from a key named after follow; held as a String, so any
     * arithmetic needs parsing first.
     */
    @SerializedName("like_count")
    private String followCount; // 关注数量
    @SerializedName("fans_count")
    private String fansCount; // 粉丝数量
    @SerializedName("like_photo_count")
    private String likePhotoCount; // 喜欢的相册数量
    /**
     * Read from be_view_count as an int, unlike the neighbouring counts, which arrive as Strings.
     */
    @SerializedName("be_view_count")
    private int visitorsCount; //谁看过我数量


    @SerializedName("hid_wechat_txt")
    private String hidWechatTxt;
    /**
     * A String from hide_wechat, separate from the int hidWehcat read from hid_wehcat below.
     */
    @SerializedName("hide_wechat")
    private String hideWechat;
    @SerializedName("like_status")
    private int likeStatus;
    @SerializedName("likeme_status")
    private int likemeStatus;
    @SerializedName("insb_status")
    private int insbStatus;
    /**
     * Read from the key chose_status despite the field name.
     */
    @SerializedName("chose_status")
    private int selectVoteStatus;
    @SerializedName("unlock_count")
    private int unlockCount;
    @SerializedName("be_unlock_count")
    private int beUnlockCount;
    @SerializedName("complete_status")
    private int completeStatus;
    @SerializedName("mute_status")
    private int muteStatus;
    @SerializedName("mute_time_zone")
    private String muteTimeZone; //禁言时区
    @SerializedName("login_risk_status")
    private String loginRiskStatus;


    @SerializedName("true_nick_name")
    private String trueNickName;
    @SerializedName("invite_code")
    private String inviteCode;

    private String lon;
    private String lat;
    @SerializedName("current_city")
    private String currentCity;
    @SerializedName("current_province")
    private String currentProvince;
    @SerializedName("rsd_city")
    private String rsdCity;
    /**
     * Read from have_view_num; an absent key leaves 0.
     */
    @SerializedName("have_view_num")
    private int viewsRemaining;
    @SerializedName("view_txt")
    private String viewText;
    /**
     * Read from have_lock_num.
     */
    @SerializedName("have_lock_num") //剩余解锁次数
    private int remainingUnlocks;
    @SerializedName("unlock_status")
    private int unlockStatus;
    @SerializedName("unlock_time")
    private long unlockTime;

    @SerializedName("match_score")
    private int matchScore;
    @SerializedName("match_level")
    private int matchLevel;

    /**
     * Read from view_time.
     */
    @SerializedName("view_time")
    private long checkTime;
    @SerializedName("block_status")
    private int blockStatus;

    @SerializedName("online_status")
    private int onlineStatus;
    @SerializedName("register_time")
    private long registerTime;
    @SerializedName("distance")
    private String distance;

    private String height; //身高
    private String weight; //体重
    private String professional;//职业

    @SerializedName("ltgt_score")
    private int ltgtScore;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("avatar_water")
    private String avatarWater;
    @SerializedName("out_distance")
    private int outDistance;
    /**
     * Int field under the key hid_wehcat, spelled exactly as the JSON key is.
     */
    @SerializedName("hid_wehcat")
    private int hidWehcat;
    /**
     * Unannotated booleans default to false when the key is absent; select is changed on the
     * client through setSelect.
     */
    private boolean browsed;
    private boolean select;
    @SerializedName("onekey_greet_num")
    private int onekeyGreetNum;
    /**
     * Read from sup_status.
     */
    @SerializedName("sup_status")
    private String exposureStatus;
    @SerializedName("join_status")
    private String joinStatus;
    @SerializedName("join_goods_type")
    private String joinGoodsType;
    @SerializedName("label_name")
    private String labelName;
    /**
     * Read from pass_first_status as a String, not a boolean.
     */
    @SerializedName("pass_first_status")
    private String skipPrePayment;
    @SerializedName("self_photo_count")
    private int selfPhotoCount;
    @SerializedName("women_cert_status")
    private int womenCertStatus;


    private long lastLoginTime;
    private boolean fromCache;

    /**
     * Unannotated, so it comes from the key "userLabel"; getUserLabel can return null, unlike
     * getUserStyleLabel.
     */
    private List<UserLabel> userLabel;
    @SerializedName("userStyleLabel")
    private List<EvalLabel> userStyleLabel; //个性标签
    @SerializedName("evalLabel")
    private List<EvalLabel> evalLabel; //个人测评

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a token of null or "" gives false and
     * any other value gives true.
     */
    public boolean isLoginState() {
        return !TextUtils.isEmpty(token);
    }


    @Override
    public String getNickName() {
        return nickName;
    }


    @Override
    public String getAvatar() {
        return avatar;
    }


    public String getBlurredAvatar() {
        return blurredAvatar;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Example: imUserId "" or null with userId "42" returns "42"; imUserId "im_42" returns
     * "im_42".
     */
    public String getImUserId() {
        return TextUtils.isEmpty(imUserId) ? userId : imUserId;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int getGender() {
        return gender;
    }

    public String getWechat() {
        return wechat;
    }

    public String getImToken() {
        return imToken;
    }


    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentProvince() {
        return currentProvince;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public String getViewText() {
        return viewText;
    }

    public String getSign() {
        return sign;
    }

    public String getAge() {
        return age;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTrueNickName() {
        return trueNickName;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public int getStatus() {
        return status;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public int getInsbStatus() {
        return insbStatus;
    }

    public int getSelectVoteStatus() {
        return selectVoteStatus;
    }

    public int getHidWehcat() {
        return hidWehcat;
    }

    public int getOutDistance() {
        return outDistance;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public int getRemainingUnlocks() {
        return remainingUnlocks;
    }

    public int getViewsRemaining() {
        return viewsRemaining;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLikemeStatus() {
        return likemeStatus;
    }

    public List<EvalLabel> getEvalLabel() {
        return evalLabel;
    }

    public List<EvalLabel> getUserStyleLabel() {
        // When the key was absent, each call returns a fresh empty list, so items added to that
        // list are not kept on the account.
        return userStyleLabel==null? new ArrayList<EvalLabel>() :userStyleLabel;
    }

    public List<UserLabel> getUserLabel() {
        return userLabel;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    /**
     * Cache filled by getUserResource; stays null until that first call.
     */
    private List<UserResource> userResourceList;
    /**
     * Raw resource entries read from the JSON key userResource.
     */
    @SerializedName("userResource")
    private List<UserResourceResponse> userResourceResponseList;

    public List<UserResourceResponse> getUserResourceResponseList() {
        return userResourceResponseList;
    }

    /**
     * Converts the response list on first use and returns the cached list afterwards, so changes
     * to userResourceResponseList after the first call are not seen; if the conversion yields
     * null, the next call converts again.
     */
    public List<UserResource> getUserResource() {
        if(userResourceList == null){
            userResourceList = DbCovertUtil.covertUserResourceList(userId, userResourceResponseList);
        }
        return userResourceList;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getProfessional() {
        return professional;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Overwrites the distance text locally; it is not sent anywhere from here.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getAvatarWater() {
        return avatarWater;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getJoinGoodsType() {
        return joinGoodsType;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getSkipPrePayment() {
        return skipPrePayment;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public String getRiskTxt() {
        return riskTxt;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getWechatToken() {
        return wechatToken;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getSelfPhotoCount() {
        return selfPhotoCount;
    }

    /**
     * Holds selection state on the client, and Gson sets it only if a "select" key is present.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public int getOnekeyGreetNum() {
        return onekeyGreetNum;
    }

    public int getWomenCertStatus() {
        return womenCertStatus;
    }

    public int getLtgtScore() {
        return ltgtScore;
    }

    public int getMatchScore() {
        return matchScore;
    }

    /**
     * Lets the client replace the score it received from match_score.
     */
    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

    public int getMatchLevel() {
        return matchLevel;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getLikePhotoCount() {
        return likePhotoCount;
    }

    public int getVisitorsCount() {
        return visitorsCount;
    }

    public int getUnlockCount() {
        return unlockCount;
    }

    public int getBeUnlockCount() {
        return beUnlockCount;
    }

    public String getExposureStatus() {
        return exposureStatus;
    }

    public List<SimpleDynamic> getDynamicLit() {
        return dynamicLit;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public long getSupVipExpireTime() {
        return supVipExpireTime;
    }

    public int getSupVipStatus() {
        return supVipStatus;
    }

    public int getVipYearStatus() {
        return vipYearStatus;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getHideWechat() {
        return hideWechat;
    }

    public String getHidWechatTxt() {
        return hidWechatTxt;
    }

    public String getLoginRiskStatus() {
        return loginRiskStatus;
    }
}
