/*
 * Avoids the Android 8.0 orientation crash by reading the theme's translucent and floating flags
 * and, when either is set, clearing the fixed orientation in the activity's ActivityInfo through
 * reflection.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Works around Android 8.0 (API 26), which throws "Only fullscreen opaque activities can request
 * orientation" for a translucent or floating activity with a fixed orientation.
 */
public class ActivityHook {

    /**
     * Call before super.onCreate: on Android 8.0, a translucent or floating activity gets an
     * unspecified orientation so creating it does not throw. Elsewhere nothing changes.
     */
    public static void hookOrientation(Activity activity) {
        // Only API 26 exactly goes on. Other versions, and activities that are neither translucent
        // nor floating, return at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            // mActivityInfo is a private Activity field, so it is reached by reflection. Any
            // failure is logged and the activity keeps its orientation.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            LogUtil.e("ActivityHook", e.toString());
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        // Both flags come from the activity's theme, and a missing attribute counts as false. The
        // TypedArray is recycled in finally even when reading throws.
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return array.getBoolean(0, false) || array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
    }
}
