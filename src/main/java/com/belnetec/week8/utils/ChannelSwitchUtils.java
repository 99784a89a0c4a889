/*
 * Decides whether the option tested by isShowWechat is shown, using the user's gender, a status
 * flag from FlavorUtil and the user's VIP state.
 */
package com.belnetec.week8.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;

public class ChannelSwitchUtils {
    /**
     * 判断是否显示微信
     * @param selfUserInfo 用户信息，为空且 autoCheckSelfUserInfo 为 true 时取当前登录用户
     * @param autoCheckSelfUserInfo 是否先按用户性别判断
     * @return 是否显示
     */
    public static boolean isShowWechat(IUser selfUserInfo,boolean autoCheckSelfUserInfo) {
        if(autoCheckSelfUserInfo){
            if(selfUserInfo ==null){
                selfUserInfo = UserManager.getInstance().getLoginUser();
            }
            // Gender value 2 makes the option visible before the flag is read; this check runs
            // only when autoCheckSelfUserInfo is true.
            if(selfUserInfo != null && selfUserInfo.getGender()==2){
                return true;
            }
        }
        String oppoWechatStatus = FlavorUtil.getOppoWechatStatus();
        // An empty or "0" status shows the option to everyone.
        if (TextUtils.isEmpty(oppoWechatStatus) || TextUtils.equals(oppoWechatStatus, "0")) {
            return true;
        }
        if (TextUtils.equals(oppoWechatStatus, "1")) {
            // Status "1" limits the option to users that hasVipPrivate accepts; any other value
            // hides it. When autoCheckSelfUserInfo is false, selfUserInfo is passed on exactly as
            // given, even if null.
            return UserUtil.hasVipPrivate(selfUserInfo,false);
        }
        return false;
    }
}
