/*
 * Keeps the current user id and device id in static fields, storing an empty string in place of
 * null.
 */
package com.belnetec.thirdpartylibrary.bugly;

/**
 * 异常上报工具的用户与设备标识。异常上报SDK未接入，标识保存在此处，供上报时附带。
 */
public class BuglyManager {

    private static String sUserId = "";

    private static String sDeviceId = "";

    /**
     * Not instantiable; everything is static.
     */
    private BuglyManager() {
    }

    /**
     * 记录当前用户，退出登录时传空串清除
     */
    public static void setUserId(String userId) {
        sUserId = userId == null ? "" : userId;
    }

    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId == null ? "" : deviceId;
    }
}
