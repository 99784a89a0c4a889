/*
 * Reads the app's own PackageInfo and ApplicationInfo from the PackageManager, using
 * AppUtils.getApp() whenever the context is null. A failed package lookup gives 0, "" or null
 * instead of an exception.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the installed app.
 */
public class PackageUtils {

    /**
     * @param context null for the application
     */
    public static String getPackageName(Context context) {
        return (context != null ? context : AppUtils.getApp()).getPackageName();
    }

    /**
     * The version code, or 0 when the package info cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        // getLongVersionCode exists from Android 9 on and includes the major version in its upper
        // 32 bits; older releases only have the int versionCode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * The version name, or "" when the package info cannot be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * A value from the application's meta-data in the manifest, or null when it is absent.
     */
    public static Object getAppMetaData(Context context, String key) {
        try {
            Context ctx = context != null ? context : AppUtils.getApp();
            // Without GET_META_DATA the returned metaData stays null.
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. Values come back as Bundle entries
            // typed from the manifest, such as Integer, Boolean or String, so callers cast them.
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether the activity is the first (root) activity of its task, as on a cold start.
     */
    public static boolean isFirstActivity(Activity activity) {
        // isTaskRoot is true for the activity at the bottom of its task.
        return activity != null && activity.isTaskRoot();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            Context ctx = context != null ? context : AppUtils.getApp();
            // Flags 0 read only the basic fields, which already include both version values.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
