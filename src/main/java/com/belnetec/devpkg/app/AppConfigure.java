/*
 * Static accessors that persist the privacy-consent flag and a login token through SpUtils
 * preferences. The consent value is also cached in a public static field.
 */
package com.belnetec.devpkg.app;

import com.belnetec.devpkg.utils.SpUtils;

public class AppConfigure {
    /**
     * 用于记录用户是否同意隐私协议
     */
    private static final String APP_USER_AGREE_PRIVACY_KEY = "uminit";
    /**
     * Stays false until setUserAgreePrivacy or getUserAgreePrivacy runs, and is refreshed only by
     * those two.
     */
    public static boolean USER_AGREE_PRIVACY;

    public static void setUserAgreePrivacy(boolean userAgreePrivacy) {
        USER_AGREE_PRIVACY = userAgreePrivacy;
        SpUtils.getPreferences().putBoolean(APP_USER_AGREE_PRIVACY_KEY, userAgreePrivacy);
    }

    public static boolean getUserAgreePrivacy() {
        // Re-reads storage on every call and overwrites the cache; a never-saved flag gives false.
        return USER_AGREE_PRIVACY = SpUtils.getPreferences().getBoolean(APP_USER_AGREE_PRIVACY_KEY, false);
    }

    private static final String LOGIN_TOKEN = "login_token";

    public static void setLoginToken(String token) {
        SpUtils.getPreferences().putString(LOGIN_TOKEN, token);
    }

    public static String getLoginToken() {
        return SpUtils.getPreferences().getString(LOGIN_TOKEN, "");
    }
}
