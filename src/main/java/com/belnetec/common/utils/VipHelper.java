/*
 * Maps a vip filter constant to a level number: NEED_VIP gives 1, NEED_SVIP gives 2, and FILTER
 * picks 1 or 2 from the viewer's gender, taken from the passed user, then the signed-in profile,
 * then an empty SimpleUser.
 */
package com.belnetec.common.utils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.SimpleUser;

public class VipHelper {

    /**
     *--------vip会员类型--------
     */

    public static final int FILTER = 1;// 普通过滤
    public static final int NEED_VIP = 2;// 普通会员过滤
    public static final int NEED_SVIP = 3;// 超级会员过滤

    public static final int NO_NEED_VIP = -1;//非会员可以显示
    public static final int NORMAL = 0;

    public static int getNeedVipType(IUser user, int vipType){
        int needVip;
        switch (vipType){
            case  FILTER:
                 if (user == null){
                    user = ProfileManager.getInstance().getUserModel();
                 }
                 if (user == null){
                     user = new SimpleUser();
                 }
                 // Female viewers (gender 2) get level 1, all others level 2.
                 if (user.getGender() == 2){
                     needVip = 1;
                 }else {
                     needVip = 2;
                 }
                break;
            case NEED_VIP:
                needVip = 1;
                break;
            case NEED_SVIP:
                needVip = 2;
                break;
            default:
                // Unlisted values above NO_NEED_VIP, such as NORMAL (0) or 4, give 1; NO_NEED_VIP
                // and anything below it give 0.
                if (vipType  > NO_NEED_VIP){
                    needVip = 1;
                }else {
                    needVip = 0;
                }
                break;
        }
        return needVip;
    }
}
