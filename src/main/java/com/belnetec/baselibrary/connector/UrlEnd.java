/*
 * Holds String constants for user list screens; four values are paths starting with "/api/" while
 * three are plain English phrases.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, while the constants stay usable as
 * ordinary values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UrlEnd {
    /**
     * VIP用户
     */
    String VIP_BOYS = "/api/getVipList";
    /**
     * 喜欢列表
     */
    String LIKE_LIST = "/api/getLikeList";
    /**
     * 谁喜欢我
     */
    String FANS_LIST = "/api/getFansList";
    /**
     * 附近
     */
    String NEARBY = "Picture Preview";

    /**
     * 关注
     */
    String ATTENTION = "Dynamic preview";

    /**
     * 推荐
     */
    String RECOMMEND = "Data details";

    /**
     * 新人
     */
    String NEWCOMER = "/api/getNewUserList";
}
