/*
 * Thin static wrappers over the Umeng SDK. Custom events go straight to MobclickAgent, and the
 * network type is the first entry of the access-mode array.
 */
package com.belnetec.thirdpartylibrary.umeng;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.Map;

/**
 * 友盟统计封装
 */
public class UMengManager {

    private UMengManager() {
    }

    /**
     * 自定义事件上报
     */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * 当前网络接入方式，如 "Wi-Fi"、"2G/3G"；取不到时为 "Unknown"
     */
    public static String getNetworkType(Application application) {
        String[] accessMode = DeviceConfig.getNetworkAccessMode(application);
        // A null array, an empty array or a null first entry all give the fallback, so callers
        // always get a non-null string.
        if (accessMode == null || accessMode.length == 0 || accessMode[0] == null) {
            return "Unknown";
        }
        return accessMode[0];
    }
}
