/*
 * Holds two string constants and three mutable static fields for the whole process. recommendList
 * stays null until some code assigns it, and both counts start at 0.
 */
package com.belnetec.common.config;

import com.belnetec.db.entity.user.OtherUserInfo;

import java.util.List;

/**
 *
 * 全局参数配置
 */
public class GlobalConfig {

    public static final String MAIN_ACTIVITY_SP_NAME = "main_activity";

    public static final String GET_MAIN_ACTIVITY_TIME = "GET_MAIN_ACTIVITY_TIME";


    //推荐的人
    public static List<OtherUserInfo> recommendList;

    //本城认证妹子
    public static int cityCertWomanCount;
    //总认证妹子
    public static int allCertWomanCount;
}
