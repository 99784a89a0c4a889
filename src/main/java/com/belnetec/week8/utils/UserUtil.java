/*
 * Compares an AppAccount with the logged-in account from ProfileManager to decide whether a photo
 * is blurred, whether two users share a gender, whether an account is the logged-in one, and
 * whether it came from a channel and should start matching. It also formats distances and the
 * remaining-unlocks text. Each helper reads the current user afresh, so its result follows whoever
 * is logged in at call time.
 */
package com.belnetec.week8.utils;

import android.text.TextUtils;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.model.ProfileManager;

import java.text.DecimalFormat;

public class UserUtil {

    /**
     * 判断照片是否需要模糊处理
     * @param userModel 被查看的用户
     * @param channelId 在哪个频道
     */
    public static boolean isVague(AppAccount userModel, int channelId) {
        if (userModel == null) {
            return false;
        }
        // With nobody logged in, a blank AppAccount is used as self, so the rules below run
        // against its initial id, VIP status and gender.
        AppAccount selfModel = ProfileManager.getInstance().getUserModel();
        if(selfModel == null){
            selfModel = new AppAccount();
        }

        // Viewing one's own account never blurs, and TextUtils.equals also treats two null ids as
        // equal.
        if(TextUtils.equals(selfModel.getUserId(), userModel.getUserId())){
            return false;
        }
        //自己是会员不模糊
        if(selfModel.getVipStatus() == 1){
            return false;
        }
        //自己不是会员的
        if(channelId == -1){
            //随机频道
            //模糊非会员
            if(userModel.getVipStatus() != 1){
                return true;
            }else{
                return false;
            }
        }
        // For any channel other than -1, a non-VIP viewer's gender code decides. Code 2 blurs VIP
        // users only, code 1 blurs VIP users or those with getNewUserStatus() == 1, and any other
        // code blurs nobody. For example, a gender-1 viewer looking at a new, non-VIP user gets
        // true.
        if(selfModel.getGender() == 2){
            if(userModel.getVipStatus() == 1){
                //看会员，模糊处理
                return true;
            }else {
                return false;
            }
        }else if(selfModel.getGender() == 1){
            //男号
            //模糊会员
            if(userModel.getVipStatus() == 1 || userModel.getNewUserStatus() == 1){
                return true;
            }else {
                //其他均不模糊
                return false;
            }
        }
        return false;
    }

    /**
     * 将米转成公里
     */
    public static String getDistance(String distanceStr) {
        // The input is metres as text. "1500" gives 1.5f and "1.5km"; "1000" is not above 1000 and
        // gives "1000m"; "-5", "" and null give "未知"; "abc" throws NumberFormatException and the
        // input is returned unchanged.
        String distance = "未知";
        try {
            if(!TextUtils.isEmpty(distanceStr)) {
                //单位是M
                int distanceM = Integer.parseInt(distanceStr);
                if (distanceM > 1000) {
                    DecimalFormat df = new DecimalFormat("#.0");
                    float i = (distanceM * 1.0f) / 1000;
                    distance = String.format("%skm", df.format(i));
                } else if (distanceM >= 0) {
                    distance = String.format("%dm", distanceM);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return distanceStr;
        } catch (Throwable e) {
            return "未知";
        }
        return distance;
    }

    /**
     * 获取账号特权解锁次数
     */
    public static String getPrivilegeTimes() {
        AppAccount account = ProfileManager.getInstance().getUserModel();
        if (account != null) {
            // The count is formatted with %s, so whatever getRemainingUnlocks returns is shown as
            // text; with no logged-in user the text shows 0.
            return String.format("今日免费解锁次数剩余: %s", account.getRemainingUnlocks());
        }
        return String.format("今日免费解锁次数剩余: %s", 0);
    }
    /**
     * 是否是同性
     */
    public static boolean isHomosexual(AppAccount user, AppAccount other, boolean isExcludeSelf) {
        if(other == null){
            return false;
        }
        // A null user falls back to the logged-in account, and if that is also null the answer is
        // false. With isExcludeSelf, comparing an account with one of the same id returns false
        // instead of true.
        AppAccount userModel = user;
        if(userModel == null){
            userModel = ProfileManager.getInstance().getUserModel();
        }
        if (userModel == null) {
            return false;
        }
        if(isExcludeSelf){
            if(TextUtils.equals(userModel.getUserId(), other.getUserId())){
                return false;
            }
        }

        return (userModel.getGender() == other.getGender());
    }

    /**
     * 是否是当前登录用户，自己就是自己！
     * @param userModel 代查用户的model
     * @return 是否是自己！
     */
    public static boolean isSelf(AppAccount userModel) {
        if (userModel == null){
            return false;
        }
        AppAccount selfModel = ProfileManager.getInstance().getUserModel();
        if (selfModel == null) {
            return false;
        }
        return TextUtils.equals(userModel.getUserId(), selfModel.getUserId());
    }

    /**
     * 是否启动匹配页面
     * @return 返回true，启动匹配页面
     */
    public static boolean isStartMatchActivity(AppAccount appAccount){
        if(appAccount == null){
            return false;
        }
        int gender = appAccount.getGender();
        boolean isFromChannel = isFromChannel(appAccount);
        String isPass = appAccount.getJoinStatus();
        // True only when the account came from a channel and getJoinStatus() is exactly "0"; a
        // null join status gives false.
        return isFromChannel && TextUtils.equals(isPass, "0");
    }

    /**
     * 判断用户是否从频道进入
     */
    public static boolean isFromChannel(AppAccount appAccount) {
        if(appAccount == null) {
            return false;
        }
        String channelId = appAccount.getChannelId();
        // For example, "12" gives true, while null, "" or "0" give false.
        if (TextUtils.isEmpty(channelId) || TextUtils.equals("0", channelId)) {
            return false;
        } else {
            return true;
        }
    }
}
