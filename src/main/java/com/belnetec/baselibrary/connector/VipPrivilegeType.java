package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VIP权限类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VipPrivilegeType {

    /**
     * VIP rights use 1 to 10 and SVIP rights start at 101, so the hundreds digit tells the tier.
     */
    int NONE = 0;
    /**
     * VIP 解锁微信数量
     */
    int VIP_UNLOCK_WECHAT = 1;
    /**
     * VIP 聊天
     */
    int VIP_CHAT = 2;
    /**
     * VIP 无限浏览名片
     */
    int VIP_UNLIMITED_BROWSING_CARD = 3;
    /**
     * VIP 特别推荐
     */
    int VIP_SPECIAL_RECOMMEND = 4;
    /**
     * VIP 定制筛选
     */
    int VIP_CUS_FILTER = 5;
    /**
     * VIP 城市漫游
     */
    int VIP_CITY_ROAMING = 6;
    /**
     * VIP 更多动态
     */
    int VIP_MORE_DYNAMIC = 7;
    /**
     * VIP 谁看过我
     */
    int VIP_WHO_SEEN_ME = 8;
    /**
     * VIP 隐身功能
     */
    int VIP_INVISIBLE = 9;
    /**
     * VIP 阅后即焚延长阅读
     */
    int VIP_BURN_OFTER_EXTEND_READING = 10;


    /**
     * SVIP 解锁微信
     */
    int SVIP_UNLOCK_WECHAT = 101;
    /**
     * SVIP 超级聊天
     */
    int SVIP_SUPER_CHAT = 102;
    /**
     * SVIP 无限浏览名片
     */
    int SVIP_UNLIMITED_BROWSING_CARD = 103;
    /**
     * SVIP 特别推荐
     */
    int SVIP_SPECIAL_RECOMMEND = 104;
    /**
     * SVIP 更多动态
     */
    int SVIP_MORE_DYNAMIC = 105;
    /**
     * SVIP 谁看过我
     */
    int SVIP_WHO_SEEN_ME = 106;
    /**
     * SVIP 城市漫游
     */
    int SVIP_CITY_ROAMING = 107;
    /**
     * SVIP 定制筛选
     */
    int SVIP_CUS_FILTER = 108;
    /**
     * SVIP 定制权益
     */
    int SVIP_SELECTED_PRIVILEGES = 109;
    /**
     * SVIP 隐身功能
     */
    int SVIP_INVISIBLE = 110;
    /**
     * SVIP 阅后即焚延长阅读
     */
    int SVIP_BURN_OFTER_EXTEND_READING = 111;
    /**
     * SVIP 无限浏览视频
     */
    int SVIP_UNLIMITED_BROWSE_VIDEO = 112;
}
