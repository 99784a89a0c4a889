/*
 * Holds one user's full profile and account state as a flat data bean on top of BaseUser. Identity
 * and membership fields (userId, nickName, avatar, gender, age, sign, VIP and city fields) are
 * inherited and only exposed here through overrides, while account, location, unlock and view
 * counters, device, messaging and statistics fields are declared locally. Under Gson, unannotated
 * fields bind to JSON keys equal to their names and @SerializedName fields to the given keys, so
 * renaming a field changes what it reads. Setters store values as given; the only logic is in the
 * list getters, which replace null with an empty list, and the type-0 filter in
 * getResourceWithOutAvatarList.
 */
package com.belnetec.db.entity.user;

import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.db.entity.source.UserResource;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 当前用户的所有信息
 */
public class UserDetailInfo extends BaseUser {
    /**
     * Relevant only to Java serialization; keeping this value fixed lets earlier serialized
     * instances load after compatible field changes.
     */
    private static final long serialVersionUID = -1280508040639857874L;
    /***
     * 当前用户自己的照片数量
     */
    private int selfPhotoCount;
    /***
     * 版本号控制
     */
    private int id;
    private String mobile;
    /**
     * 可以用作seb的密码
     */
    private String password;
    /**
     * accessToken
     */
    private String token;
    /**
     * 注册时间
     */
    private long registerTime;
    /**
     * 注册时邀请码，注册后无需提供
     */
    private String inviteCode;
    /**
     * 账号状态(0-正常 1-封禁)
     */
    private int status;
    /**
     * 注册完成状态(0-注册未完成 1-注册完成)
     */
    private int regCompleteStatus;
    /**
     * 隐身状态(0-未隐身 1-隐身中)
     */
    private int invisibilityState;
    /**
     * 被投票状态(0-未被投票 1-已被投票且不接受陌生人私信 2-已被投票且接受陌生人私信)
     */
    private int selectVoteStatus;
    /**
     * 距离外是否显示
     */
    private String outDistance;
    /**
     * 风控文案
     */
    private String riskTxt;
    /**
     * 首次登入时间
     */
    private long loginTime;
    /**
     * 新增解锁被加星接口的返回,默认情况下为0
     */
    private int ltgtScore;

    /**
     * 在线状态
     */
    private int onlineStatus;
    /**
     * 在线状态文案
     */
    private String onlineStatusTxt;
    /**
     * 女生是否登录了聊得来账号
     */
    private int logoutStatus;
    /**
     * 接收信息状态(0-不接收 1-接收)
     */
    private int messageStatus;
    /**
     * 真实昵称
     */
    private String trueNickName;

    /**
     * 本地静音状态
     */
    private int muteStatus;

    /**
     * Stored as given; no method here stamps it when other fields change.
     */
    private long updateTime;

    /**
     * Read by OtherUserInfo.getBlurredAvatar, which substitutes an empty string only when its
     * nested user is missing, so a null here still reaches that caller as null.
     */
    private String blurredAvatar;

    private String waterAvatar;

    private String height;

    /**
     * Coordinates are kept as Strings exactly as received; no parsing or range check happens here,
     * so they must be converted before any numeric use.
     */
    private String lon;

    private String lat;

    private String weight;

    private String professional;

    /**
     * These photo status Strings are independent of the same-named fields on OtherUserInfo;
     * nothing copies values between the two classes.
     */
    private String photoEncryptStatus;

    private String photoUnlockStatus;

    /**
     * Plain counters: setters store any int, including negatives, without clamping, and nothing
     * here decrements them.
     */
    private int remainingUnlocks;

    private int viewsRemaining;

    /**
     * Separate from OtherUserInfo.viewCount, which is never derived from this field.
     */
    private int viewCount;

    /**
     * Held as an int, while the similar history unlock count arrives as a String under
     * unlock_user_count; the two are not linked.
     */
    private int beUnlockCount;

    private String wechat;

    private String wechatToken;

    private String channelId;

    /**
     * imToken and imUserId are kept apart from token and userId; nothing here links them.
     */
    private String imToken;

    private String joinStatus;

    private String joinGoodsType;

    private String muteTimeZone;

    private String labelName;

    private String skipPrePayment;

    private int deviceType;

    private String deviceName;

    /**
     * Both stored as given; matchLevel is not computed from matchScore here.
     */
    private int matchScore;

    private int matchLevel;

    private String loginRiskStatus;

    /**
     * Bound to the JSON key cancel_status rather than the field name.
     */
    @SerializedName("cancel_status")
    private String cancelStatus;

    /**
     * hideWechat (String) and hidWechat (int) are two separate fields with their own accessors;
     * writing one leaves the other unchanged.
     */
    private String hideWechat;

    private int hidWechat;

    private String imUserId;

    private int loginMethod;

    private int womenCertStatus;

    private int loginStatus;

    //关注数
    @SerializedName("like_count")
    private String followCount;
    //访客数
    @SerializedName("be_view_count")
    private String visitorsCount;
    //历史解锁次数
    @SerializedName("unlock_user_count")
    private String historyUnlockingTimes;
    //粉丝数
    @SerializedName("fans_count")
    private String fansCount;
    //喜欢我的人数
    @SerializedName("like_photo_count")
    private String likePhotoCount;

    /**
     * 一键打招呼的次数
     */
    private int onekeyGreetNum;

    /**
     * These three lists may be null; their getters hand back a new empty list instead, so an add
     * on that empty list is not stored.
     */
    private List<UserResource> userResourceList;

    private List<EvalLabel> userStyleLabel;

    private List<UserLabel> userLabel;

    /**
     * 是否是超级会员
     */
    @SerializedName("sup_status")
    private int supStatus;

    /**
     * Only userId is set; every other field keeps its Java default (0, false or null) until a
     * setter or Gson fills it. OtherUserInfo.getUser also uses this constructor for its
     * placeholder.
     */
    public UserDetailInfo(String userId) {
        this.userId = userId;
    }

    /**
     * The int id is distinct from the String userId; none of these accessors converts between
     * them.
     */
    public int getId() {
        return id;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * trueNickName is stored apart from the inherited nickName; setNickName never touches it.
     */
    public String getTrueNickName() {
        return trueNickName;
    }

    public void setTrueNickName(String trueNickName) {
        this.trueNickName = trueNickName;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBlurredAvatar() {
        return blurredAvatar;
    }

    public void setBlurredAvatar(String blurredAvatar) {
        this.blurredAvatar = blurredAvatar;
    }

    public String getWaterAvatar() {
        return waterAvatar;
    }

    public void setWaterAvatar(String waterAvatar) {
        this.waterAvatar = waterAvatar;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String getAge() {
        return age;
    }

    @Override
    public void setAge(String age) {
        this.age = age;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Like the other status setters here, this accepts any int; nothing restricts it to the
     * documented codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getRegCompleteStatus() {
        return regCompleteStatus;
    }

    public void setRegCompleteStatus(int regCompleteStatus) {
        this.regCompleteStatus = regCompleteStatus;
    }

    public int getInvisibilityState() {
        return invisibilityState;
    }

    public void setInvisibilityState(int invisibilityState) {
        this.invisibilityState = invisibilityState;
    }

    public int getSelectVoteStatus() {
        return selectVoteStatus;
    }

    public void setSelectVoteStatus(int selectVoteStatus) {
        this.selectVoteStatus = selectVoteStatus;
    }

    public String getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(String outDistance) {
        this.outDistance = outDistance;
    }

    public String getRiskTxt() {
        return riskTxt;
    }

    public void setRiskTxt(String riskTxt) {
        this.riskTxt = riskTxt;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public void setOnlineStatusTxt(String onlineStatusTxt) {
        this.onlineStatusTxt = onlineStatusTxt;
    }

    public int getLogoutStatus() {
        return logoutStatus;
    }

    public void setLogoutStatus(int logoutStatus) {
        this.logoutStatus = logoutStatus;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public long getVipExpireTime() {
        return vipExpireTime;
    }

    @Override
    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    @Override
    public long getSupVipExpireTime() {
        return supVipExpireTime;
    }

    @Override
    public void setSupVipExpireTime(long supVipExpireTime) {
        this.supVipExpireTime = supVipExpireTime;
    }

    /**
     * vipStatus, supVipStatus and their expire times are stored independently; no method here
     * derives a status from an expire time.
     */
    @Override
    public int getVipStatus() {
        return vipStatus;
    }

    @Override
    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    @Override
    public int getSupVipStatus() {
        return supVipStatus;
    }

    @Override
    public void setSupVipStatus(int supVipStatus) {
        this.supVipStatus = supVipStatus;
    }

    /**
     * OtherUserInfo.getNewUserStatus returns this value when it has a nested user and 0 otherwise.
     */
    @Override
    public int getNewUserStatus() {
        return newUserStatus;
    }

    @Override
    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    @Override
    public String getCurrentCity() {
        return currentCity;
    }

    @Override
    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public String getRsdCity() {
        return rsdCity;
    }

    @Override
    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }


    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public int getRemainingUnlocks() {
        return remainingUnlocks;
    }

    public void setRemainingUnlocks(int remainingUnlocks) {
        this.remainingUnlocks = remainingUnlocks;
    }

    public int getViewsRemaining() {
        return viewsRemaining;
    }

    public void setViewsRemaining(int viewsRemaining) {
        this.viewsRemaining = viewsRemaining;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getJoinGoodsType() {
        return joinGoodsType;
    }

    public void setJoinGoodsType(String joinGoodsType) {
        this.joinGoodsType = joinGoodsType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getSkipPrePayment() {
        return skipPrePayment;
    }

    public void setSkipPrePayment(String skipPrePayment) {
        this.skipPrePayment = skipPrePayment;
    }

    public String getWechatToken() {
        return wechatToken;
    }

    public void setWechatToken(String wechatToken) {
        this.wechatToken = wechatToken;
    }

    public int getHidWechat() {
        return hidWechat;
    }

    public void setHidWechat(int hidWechat) {
        this.hidWechat = hidWechat;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHideWechat() {
        return hideWechat;
    }

    public void setHideWechat(String hideWechat) {
        this.hideWechat = hideWechat;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public int getOnekeyGreetNum() {
        return onekeyGreetNum;
    }

    public void setOnekeyGreetNum(int onekeyGreetNum) {
        this.onekeyGreetNum = onekeyGreetNum;
    }

    public int getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

    public int getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(int matchLevel) {
        this.matchLevel = matchLevel;
    }

    public int getLtgtScore() {
        return ltgtScore;
    }

    public void setLtgtScore(int ltgtScore) {
        this.ltgtScore = ltgtScore;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWomenCertStatus(int womenCertStatus) {
        this.womenCertStatus = womenCertStatus;
    }

    public int getWomenCertStatus() {
        return womenCertStatus;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * When the field is null a new empty list is returned on every call without being stored;
     * otherwise the stored list itself comes back, so changes to it change this object.
     */
    public List<UserResource> getUserResourceList() {
        return userResourceList == null ? new ArrayList<>() : userResourceList;
    }

    /**
     * @param isExcludeAvatar 是否排除头像资源
     */
    public List<UserResource> getResourceWithOutAvatarList(boolean isExcludeAvatar) {
        // With exclusion on, a new list is always built, keeping original order and dropping
        // resources whose type is 0; e.g. types [0, 2, 0, 1] yield the two resources of types 2
        // and 1.
        if (isExcludeAvatar) {
            List<UserResource> tempResources = new ArrayList<>();
            // A null source list gives an empty result; elements themselves must be non-null,
            // since each one is asked for its type.
            if (userResourceList != null) {
                for (UserResource resource : userResourceList) {
                    // Only type 0 is dropped; every other value, negative ones included, is kept.
                    if (resource.getResourceType() != 0) {
                        tempResources.add(resource);
                    }
                }
            }
            // The list is fresh, but its elements are the same objects as in userResourceList, so
            // changing an element changes this user.
            return tempResources;
        }
        // Without exclusion this behaves like getUserResourceList, returning the stored list
        // itself when present.
        return userResourceList == null ? new ArrayList<>() : userResourceList;
    }

    public void setUserResourceList(List<UserResource> userResourceList) {
        // Stores the given list itself; later changes to that list by the caller show through the
        // getters.
        this.userResourceList = userResourceList;
    }

    /**
     * Same null rule as getUserResourceList: a fresh unstored empty list when unset, else the
     * stored list.
     */
    public List<EvalLabel> getUserStyleLabel() {
        return userStyleLabel == null ? new ArrayList<>() : userStyleLabel;
    }

    public void setUserStyleLabel(List<EvalLabel> userStyleLabel) {
        this.userStyleLabel = userStyleLabel;
    }

    public List<UserLabel> getUserLabel() {
        return userLabel == null ? new ArrayList<>() : userLabel;
    }

    public void setUserLabel(List<UserLabel> userLabel) {
        this.userLabel = userLabel;
    }


    /**
     * Kept as its own number; it is not computed from the size of userResourceList.
     */
    public int getSelfPhotoCount() {
        return selfPhotoCount;
    }

    public void setSelfPhotoCount(int selfPhotoCount) {
        this.selfPhotoCount = selfPhotoCount;
    }

    public String getLoginRiskStatus() {
        return loginRiskStatus;
    }

    public void setLoginRiskStatus(String loginRiskStatus) {
        this.loginRiskStatus = loginRiskStatus;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public int getBeUnlockCount() {
        return beUnlockCount;
    }

    public void setBeUnlockCount(int beUnlockCount) {
        this.beUnlockCount = beUnlockCount;
    }

    /**
     * The counters from here on are Strings filled from JSON keys that differ from their names,
     * e.g. like_count into followCount and be_view_count into visitorsCount, so they must be
     * parsed before arithmetic.
     */
    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getVisitorsCount() {
        return visitorsCount;
    }

    public void setVisitorsCount(String visitorsCount) {
        this.visitorsCount = visitorsCount;
    }

    public String getHistoryUnlockingTimes() {
        return historyUnlockingTimes;
    }

    public void setHistoryUnlockingTimes(String historyUnlockingTimes) {
        this.historyUnlockingTimes = historyUnlockingTimes;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getLikePhotoCount() {
        return likePhotoCount;
    }

    public void setLikePhotoCount(String likePhotoCount) {
        this.likePhotoCount = likePhotoCount;
    }

    /**
     * Filled from sup_status and independent of the inherited supVipStatus; nothing here keeps the
     * two in step.
     */
    public int getSupStatus() {
        return supStatus;
    }

    public void setSupStatus(int supStatus) {
        this.supStatus = supStatus;
    }
}
