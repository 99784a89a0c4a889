/*
 * Derives display text and access decisions about users from the signed-in profile held by
 * ProfileManager and from fields on BaseUser, OtherUserInfo and UserDetailInfo. Blur and privilege
 * checks compare the viewer's gender, VIP and super-VIP flags and expiry against a target user,
 * with expiry measured against DateTimeManager's server time in milliseconds. Formatting helpers
 * turn raw distance, age, city, height and weight strings into labelled text, falling back to
 * UNKNOWN or an empty string. Unlock checks read cached UnlockRelated rows through UnlockManager
 * and map them to Rx Observables.
 */
package com.belnetec.common.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.text.DecimalFormat;
import java.util.List;

public class UserUtil {

    /**
     * Placeholder returned by getDistance, getAge and getCity when the input is empty or unusable.
     */
    public static final String UNKNOWN = "未知";
    private static final boolean UPFRONT_PAYMENT = false; //是否开启预付费

    /**
     * 是否需要解锁
     */
    public static boolean isMaleNewComerVague(IUser user){
        // Returns true only when a male viewer looks at another user flagged as a newcomer
        // (newUserStatus 1) with userType 1 or 2, and the viewer holds no unexpired VIP or
        // super-VIP; a null target never blurs.
        if (user == null){
            return false;
        }

        // Without a loaded profile an empty UserDetailInfo stands in for the viewer, so the checks
        // below run against its default fields instead of throwing.
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null){
            userDetailInfo = new UserDetailInfo("");
        }

        // Viewing one's own profile is never blurred.
        if(TextUtils.equals(userDetailInfo.getUserId(), user.getUserId())){
            return false;
        }

        // Defaults used when the target is neither a BaseUser nor an OtherUserInfo: not a
        // newcomer, userType 1.
        int newUserStatus = 0;
        int userType = 1;
        if (user instanceof BaseUser){
            BaseUser baseUser = (BaseUser) user;
            newUserStatus = baseUser.getNewUserStatus();
            userType = baseUser.getUserType();
        }else if (user instanceof OtherUserInfo){
            OtherUserInfo otherUserInfo = (OtherUserInfo) user;
            newUserStatus = otherUserInfo.getNewUserStatus();
            userType = otherUserInfo.getUserType();
        }

        // Example: viewer gender 1, target userType 2 with newUserStatus 1, viewer VIP expired, so
        // hasVipPrivate is false and the result is true; with target userType 3 it is false.
        if (userDetailInfo.getGender() == 1) { //判断自己是否是男的
            if (userType > 2) {
                return false;
            }
            return newUserStatus == 1 && !hasVipPrivate(userDetailInfo, true);
        }

        return false;
    }

    /**
     * Decides whether the target is blurred for the signed-in viewer; viewers with an unexpired
     * VIP or super-VIP, and the viewer's own profile, are never blurred.
     */
    public static boolean isVague(IUser user, int vipType){
        if (user == null){
            return false;
        }
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo == null){
            userDetailInfo = new UserDetailInfo("");
        }

        if(TextUtils.equals(userDetailInfo.getUserId(), user.getUserId())){
            return false;
        }

        if (hasVipPrivate(userDetailInfo, true)){
            return false;
        }

        boolean isVague = false;
        // When vipType is -1, and likewise for female viewers below, the blur follows only the
        // target's VIP or super-VIP flag, with no expiry check on the target.
        if (vipType == -1){
            return hasVipPrivate(user, false);
        }

        if (userDetailInfo.getGender() == 2) {//判断自己是否是女的
            return hasVipPrivate(user, false);
        }

        // Male viewers additionally blur newcomer targets; viewers of any other gender value reach
        // the end with false.
        if (userDetailInfo.getGender() == 1) { //判断自己是否是男的

            int newUserStatus = 0;
            if (user instanceof BaseUser){
                newUserStatus = ((BaseUser) user).getNewUserStatus();
            }else if (user instanceof OtherUserInfo){
                newUserStatus = ((OtherUserInfo) user).getNewUserStatus();
            }

            if (hasVipPrivate(user, false) || newUserStatus == 1) {
                isVague = true;
            }
        }

        return isVague;
    }

    /**
     * Parses the distance as whole metres: "1234" gives preFix + "1.2km", "1000" gives "1.0km",
     * "500" gives "500m".
     */
    public static String getDistance(String distance, String preFix) {

        try {
            if (!TextUtils.isEmpty(distance)) {
                int value = Integer.parseInt(distance);
                // At 1000 and above the value is divided by 1000 and formatted with one decimal
                // place.
                if (value >= 1000) {
                    DecimalFormat    df   = new DecimalFormat("#.0");
                    return String.format("%s%skm", preFix, df.format(value * 1.0f / 1000));
                } else if (value >= 0) {
                    return String.format("%s%sm", preFix, value);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return distance;
        }

        return UNKNOWN;
    }

    public static String getDistance(String distance) {
        return getDistance(distance, "");
    }

    /**
     * Appends the age unit to non-empty input, so "25" becomes "25岁"; empty or null input gives
     * UNKNOWN.
     */
    public static String getAge(String age) {
        if (TextUtils.isEmpty(age)) {
            age = UNKNOWN;
        } else {
            age = String.format("%s岁", age);
        }
        return age;
    }

    public static String getCity(String addressCityName) {
        if (TextUtils.isEmpty(addressCityName)) {
            addressCityName = UNKNOWN;
        } else {
            // The suffix is added only once, so input already ending in 市 is returned as is.
            if (!addressCityName.endsWith("市")) {
                addressCityName = String.format("%s市", addressCityName);
            }
        }
        return addressCityName;
    }

    /**
     * Unlike getAge and getCity, empty input here gives an empty string, not UNKNOWN.
     */
    public static String getHeight(String height) {
        if (TextUtils.isEmpty(height)){
            return "";
        }
        return String.format("%scm", height);
    }

    public static String getWeight(String weight) {
        if (TextUtils.isEmpty(weight)){
            return "";
        }
        return String.format("%skg", weight);
    }

    /**
     * Builds the remaining free-unlock label from the loaded profile, showing 0 when no profile is
     * loaded.
     */
    public static String getPrivilegeTimes() {
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if (userDetailInfo != null) {
            return String.format("今日免费解锁次数剩余: %s", userDetailInfo.getRemainingUnlocks());
        }
        return String.format("今日免费解锁次数剩余: %s", 0);
    }

    /**
     * Returns true when both users have the same gender value; a null user falls back to the
     * signed-in profile, and with self set an account compared with itself yields false.
     */
    public static boolean isHomosexual(BaseUser user, IUser otherUser, boolean self) {
        if (otherUser == null){
            return false;
        }
        if (user == null){
            user = ProfileManager.getInstance().getUserModel();
        }
        if (user == null) {
            return false;
        }
        if (self){
            if (TextUtils.equals(user.getUserId(), otherUser.getUserId())){
                return false;
            }
        }

        return user.getGender() == otherUser.getGender();
    }

    /**
     * Never returns null: an empty UserDetailInfo stands in when no profile is loaded, so callers
     * can read fields directly.
     */
    public static UserDetailInfo getSelfAccount() {
        UserDetailInfo self = ProfileManager.getInstance().getUserModel();
        if (self == null){
            self = new UserDetailInfo("");
        }
        return self;
    }

    public static boolean isSelf(IUser user){
        String id = user == null ? null : user.getUserId();
        return isSelf(id);
    }

    public static boolean isSelf(String id){
        if (TextUtils.isEmpty(id)){
            return false;
        }
        return TextUtils.equals(id, getSelfAccount().getUserId());
    }

    /**
     * Only a UserDetailInfo carries the registration-complete status; any other BaseUser counts as
     * incomplete.
     */
    public static boolean isCompleteInfo(BaseUser user){
        if (user == null){
            return false;
        }
        if (user instanceof UserDetailInfo){
            return ((UserDetailInfo) user).getRegCompleteStatus() == 1;
        }
        return false;
    }

    //是否开始匹配
    public static boolean isStartMatchActivity(UserDetailInfo userDetailInfo){
        // True only for a channel user whose join status is the string "0".
        if (userDetailInfo == null) {
            return false;
        }
        boolean isFromChannel = isFromChannel(userDetailInfo);

        String joinStatus = userDetailInfo.getJoinStatus();

        return isFromChannel && TextUtils.equals(joinStatus, "0");
    }

    //是否从渠道进来的
    public static boolean isFromChannel(UserDetailInfo userDetailInfo){
        // A channel id counts only when it is non-empty and not "0".
        if (userDetailInfo == null) {
            return false;
        }
        String channelId = userDetailInfo.getChannelId();
        return !TextUtils.isEmpty(channelId) && !TextUtils.equals("0", channelId);
    }

    /**
     * Passes everyone except female users (gender 2) whose userType is below 2; a null user
     * passes.
     */
    public static boolean femaleCertification(IUser user) {
        if (user == null) {
            return true;
        }
        return user.getGender() != 2 || user.getUserType() >= 2;
    }

    /**
     * Stricter than femaleCertification: userType must be exactly 2, so 3 is rejected here.
     */
    public static boolean isCertifiedFemale(IUser user) {
        if (user == null){
            return false;
        }
        return user.getGender() == 2 && user.getUserType() == 2;
    }

    /**
     * 是否打开相册加密，目前始终返回false
     */
    public static boolean isPhotoEncrypt(IUser chatUser) {
        if (chatUser == null){
            return false;
        }
        if (chatUser instanceof OtherUserInfo) {
            OtherUserInfo otherUserInfo = (OtherUserInfo) chatUser;
            boolean isPhotoEncrypt = TextUtils.equals(otherUserInfo.getPhotoEncryptStatus(), "1"); //相册加密
            if (isPhotoEncrypt) {
                //解锁隐藏相册 1 普通用户
                TextUtils.equals(otherUserInfo.getPhotoUnlockStatus(), "1");
            }
        } else if (chatUser instanceof UserDetailInfo) {
            UserDetailInfo userDetailInfo = (UserDetailInfo) chatUser;
            boolean isPhotoEncrypt = TextUtils.equals(userDetailInfo.getPhotoEncryptStatus(), "1");
            if (isPhotoEncrypt) {
                TextUtils.equals(userDetailInfo.getPhotoUnlockStatus(), "1");
            }
        }
        return false;
    }

    /**
     * For OtherUserInfo the status comes from its nested user; other IUser types keep status 0
     * before ConvertUtil.intToBoolean decides the result.
     */
    public static boolean isGoddessCertified(IUser user) {
        if (user == null){
            return false;
        }
        int womenCertStatus = 0;
        if (user instanceof OtherUserInfo){
            womenCertStatus = ((OtherUserInfo) user).getUser().getWomenCertStatus();
        }else if (user instanceof UserDetailInfo){
            UserDetailInfo userDetailInfo = (UserDetailInfo) user;
            womenCertStatus = userDetailInfo.getWomenCertStatus();
        }

        if (ConvertUtil.intToBoolean(womenCertStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Emits true when the first cached UnlockRelated row for the user has unlock status 1 and its
     * expiration, scaled from seconds to milliseconds, is still after server time; an empty result
     * emits false.
     */
    public static Observable<Boolean> isLocalUnlockNotExpired(String userId){
        return UnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Boolean>() {
            @Override
            public Boolean apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                if (unlockRelateds.size() == 0){
                    return false;
                }
                UnlockRelated unlockRelated = unlockRelateds.get(0);
                if (unlockRelated.getUnlockStatus() != 1){
                    return false;
                }
                long unlockExpirationTime = unlockRelated.getUnlockUserExpirationTime();
                // Example: an expiration of 1700000000 becomes 1700000000000 ms and must exceed
                // getServerTime().
                return unlockExpirationTime * 1000L > DateTimeManager.getInstance().getServerTime();
            }
        });
    }

    /**
     * Same lookup as isLocalUnlockNotExpired, but checks the WeChat unlock status and expiration
     * fields of the first row.
     */
    public static Observable<Boolean> isLocalUnlockWechatNotExpired(String userId){
        return UnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Boolean>() {
            @Override
            public Boolean apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                if (unlockRelateds.isEmpty()){
                    return false;
                }
                UnlockRelated unlockRelated = unlockRelateds.get(0);
                if (unlockRelated.getUnlockWechatStatus() != 1){
                    return false;
                }
                long unlockWechatExpirationTime = unlockRelated.getUnlockWechatExpirationTime() * 1000L;
                boolean isNotExpired = unlockWechatExpirationTime > DateTimeManager.getInstance().getServerTime();
                return isNotExpired;
            }
        });
    }

    /**
     * Emits the first row's WeChat unlock expiration in milliseconds, or 0 when no row is cached,
     * without looking at the unlock status.
     */
    public static Observable<Long> getUnlockWechatExpirationTime(String userId){
        return UnlockManager.getUnlockRelatedFromDb(null, userId).map(new Function<List<UnlockRelated>, Long>() {
            @Override
            public Long apply(List<UnlockRelated> unlockRelateds) throws Throwable {
                if (!unlockRelateds.isEmpty()){
                    UnlockRelated unlockRelated = unlockRelateds.get(0);
                    return unlockRelated.getUnlockWechatExpirationTime() * 1000L;
                }
                return 0L;
            }
        });
    }

    /**
     * Compares the calendar dates that DateUtils.formatDate produces for the check time and for
     * the current server time.
     */
    public static boolean isViewedToday(OtherUserInfo otherUser){
        if (otherUser == null){
            return false;
        }
        long checkTime = otherUser.getCheckTime();
        // A 10-digit value is taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000; values of any other length are used as milliseconds.
        if (String.valueOf(checkTime).length() == 10){
            checkTime = checkTime * 1000L;
        }
        String currentDateFormat = DateUtils.formatDate(DateTimeManager.getInstance().getServerTime());

        String dateFormat = DateUtils.formatDate(checkTime);

        return TextUtils.equals(currentDateFormat, dateFormat);
    }

    /**
     * True when either the ordinary VIP or the super-VIP check passes; with isExpire set the
     * membership must also be unexpired.
     */
    public static boolean hasVipPrivate(IUser bean, boolean isExpire) {
        return isVip(bean, isExpire) || isSVip(bean, isExpire);
    }

    /**
     * Female users (gender 2) are judged by ordinary VIP, everyone else by super-VIP.
     */
    public static boolean hasSVipPrivate(IUser bean, boolean isExpire) {
        if (bean == null) {
            return false;
        }
        if (bean.getGender() == 2) {
            return isVip(bean, isExpire);
        }
        return isSVip(bean, isExpire);
    }

    /**
     * Reads the super-VIP flag from a BaseUser directly or from an OtherUserInfo's nested user; an
     * OtherUserInfo without a nested user, and any other IUser type, counts as not super-VIP.
     */
    public static boolean isSVip(IUser bean, boolean isExpire) {
        if (bean == null) {
            return false;
        }
        boolean isSVip = false;
        if (bean instanceof BaseUser) {
            BaseUser baseUser = (BaseUser) bean;
            isSVip = baseUser.getSupVipStatus() == 1;
        } else if (bean instanceof OtherUserInfo) {
            OtherUserInfo otherUserInfo = (OtherUserInfo) bean;
            UserDetailInfo user = otherUserInfo.getUser();
            if (user != null) {
                isSVip = user.getSupVipStatus() == 1;
            }
        }
        // Without isExpire only the flag matters, so a lapsed membership still counts.
        if (!isExpire) {
            return isSVip;
        }
        long expiredTime = 0;
        if (bean instanceof BaseUser) {
            BaseUser baseUser = (BaseUser) bean;
            expiredTime = baseUser.getSupVipExpireTime();
        } else if (bean instanceof OtherUserInfo) {
            OtherUserInfo otherUserInfo = (OtherUserInfo) bean;
            UserDetailInfo user = otherUserInfo.getUser();
            if (user != null) {
                expiredTime = user.getSupVipExpireTime();
            }
        }

        // The stored expire time is converted by DateUtils.getTimeMillis and compared with server
        // time; an expiry equal to now already counts as expired.
        boolean isExpired = DateUtils.getTimeMillis(Long.valueOf(expiredTime)) <= DateTimeManager.getInstance().getServerTime();

        return isSVip && !isExpired;
    }

    /**
     * Mirrors isSVip using the ordinary VIP flag and expire time; the isExpired parameter here
     * plays the same role as isExpire there.
     */
    public static boolean isVip(IUser bean, boolean isExpired) {
        if (bean == null) {
            return false;
        }
        boolean isVip = false;
        if (bean instanceof BaseUser) {
            BaseUser baseUser = (BaseUser) bean;
            isVip = baseUser.getVipStatus() == 1;
        } else if (bean instanceof OtherUserInfo) {
            OtherUserInfo otherUserInfo = (OtherUserInfo) bean;
            UserDetailInfo user = otherUserInfo.getUser();
            if (user != null) {
                isVip = user.getVipStatus() == 1;
            }
        }
        if (!isExpired) {
            return isVip;
        }
        long expiredTime = 0;
        if (bean instanceof BaseUser) {
            BaseUser baseUser = (BaseUser) bean;
            expiredTime = baseUser.getVipExpireTime();
        } else if (bean instanceof OtherUserInfo) {
            OtherUserInfo otherUserInfo = (OtherUserInfo) bean;
            UserDetailInfo user = otherUserInfo.getUser();
            if (user != null) {
                expiredTime = user.getVipExpireTime();
            }
        }

        boolean expired = DateUtils.getTimeMillis(Long.valueOf(expiredTime)) <= DateTimeManager.getInstance().getServerTime();

        return isVip && !expired;
    }

    /**
     * 计算会员到期的天数
     */
    public static int getExpireTimeDays(long expirationTimeSeconds){
        // Remaining days are rounded up, so 1.5 days left gives 2 and any positive remainder gives
        // at least 1.
        long expirationTimeMillis = DateUtils.getTimeMillis(expirationTimeSeconds);// 获取到期时间的毫秒时间戳
        long currentTimeMillis = DateTimeManager.getInstance().getServerTime();  // 获取当前时间的毫秒时间戳

        // 计算剩余毫秒时间
        long remainingMillis = expirationTimeMillis - currentTimeMillis;

        // 计算剩余天数
        float millisecondsPerDay = 24 * 60 * 60 * 1000.0f;
        // A past expiry gives a zero or negative count, which the final Math.max clamps to 0; for
        // example -2.3 days gives ceil -2, returned as 0.
        int expireTimeDays = (int)Math.ceil(remainingMillis / millisecondsPerDay);
        LogUtil.d("expireTimeDays is " + expireTimeDays);
        return Math.max(expireTimeDays, 0);
    }
}
