/*
 * Push certificate IDs and the badge activity for the push module; package-private so that only
 * this package reads them. They are compile-time constants, so classes using them hold copied
 * values, and changing one means recompiling those classes too.
 */
package com.belnetec.impush;

/**
 * 厂商推送证书在 IM 控制台上的 ID（国内版与海外版），0 为未配置
 */
class PrivateConstants {

    static final long xiaomiPushBussinessId = 0;
    static final long huaweiPushBussinessId = 0;
    static final long meizuPushBussinessId = 0;
    static final long vivoPushBussinessId = 0;
    static final long oppoPushBussinessId = 0;
    static final long honorPushBussinessId = 0;
    static final long fcmPushBussinessId = 0;

    static final long xiaomiPushBussinessIdAbroad = 0;
    static final long huaweiPushBussinessIdAbroad = 0;
    static final long meizuPushBussinessIdAbroad = 0;
    static final long vivoPushBussinessIdAbroad = 0;
    static final long oppoPushBussinessIdAbroad = 0;
    static final long honorPushBussinessIdAbroad = 0;
    static final long fcmPushBussinessIdAbroad = 0;

    /**
     * 华为桌面角标对应的启动页
     */
    static final String huaweiBadgeClassName = "com.belnetec.week8.logic.im.message.LaunchEntryActivity";
}
