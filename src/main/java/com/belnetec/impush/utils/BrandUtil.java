/*
 * Picks a push channel type from the device's brand and manufacturer strings, and checks whether
 * Google Play services are installed for the FCM path.
 */
package com.belnetec.impush.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.belnetec.devpkg.utils.AppUtils;

/**
 * 手机品牌判断，用于选择厂商推送通道
 */
public class BrandUtil {

    public static final int BRAND_XIAOMI = 2000;
    public static final int BRAND_HUAWEI = 2001;
    public static final int BRAND_GOOGLE_FCM = 2002;
    public static final int BRAND_MEIZU = 2003;
    public static final int BRAND_OPPO = 2004;
    public static final int BRAND_VIVO = 2005;
    public static final int BRAND_HONOR = 2006;

    /**
     * 当前手机的品牌（厂商）类型，不是已知推送厂商时为 BRAND_GOOGLE_FCM
     */
    public static int getInstanceType() {
        // Brand and manufacturer are joined so that a match in either counts, and lowercased so
        // that case doesn't matter.
        String brand = (Build.BRAND + "," + Build.MANUFACTURER).toLowerCase();
        // Tested before BRAND_HUAWEI, so a string matching both words returns BRAND_HONOR.
        if (brand.contains("honor")) {
            return BRAND_HONOR;
        }
        if (brand.contains("huawei")) {
            return BRAND_HUAWEI;
        }
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            return BRAND_XIAOMI;
        }
        if (brand.contains("meizu")) {
            return BRAND_MEIZU;
        }
        // Three different words all map to BRAND_OPPO.
        if (brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus")) {
            return BRAND_OPPO;
        }
        if (brand.contains("vivo")) {
            return BRAND_VIVO;
        }
        // Unknown brands get BRAND_GOOGLE_FCM whether or not Play services are present, so callers
        // check isGoogleServiceSupport separately.
        return BRAND_GOOGLE_FCM;
    }

    /**
     * 是否装有 Google Play 服务（FCM 推送需要）
     */
    public static boolean isGoogleServiceSupport() {
        try {
            // Only checks that the package is installed; it says nothing about its version or
            // whether it is enabled.
            AppUtils.getApp().getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
