/*
 * Reads and requests the screen orientation of the Activity that ContextUtil.getActivity resolves
 * from a Context. When no Activity is resolved, a request is dropped and a read reports portrait.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScreenOrientationHelper {
    @IntDef({ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ScreenOrientation {
    }

    /**
     * These hold Configuration orientation values, which is what getScreenOrientation returns and
     * what isPortraitOrientation compares against.
     */
    public static final int SCREEN_ORIENTATION_PORTRAIT = Configuration.ORIENTATION_PORTRAIT;
    public static final int SCREEN_ORIENTATION_LANDSCAPE = Configuration.ORIENTATION_LANDSCAPE;

    public static void setRequestedOrientation(@NonNull Context context, @ScreenOrientation int screenOrientation) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(screenOrientation);
        }
    }

    @ScreenOrientation
    public static int getScreenOrientation(@NonNull Context context) {
        Activity activity = ContextUtil.getActivity(context);
        int orientation = SCREEN_ORIENTATION_PORTRAIT;
        if (activity != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            // The value is taken as reported, so values other than portrait or landscape, such as
            // undefined, pass through unchanged.
            orientation = configuration.orientation;
        }
        return orientation;
    }

    public static boolean isPortraitOrientation(@NonNull Context context) {
        return getScreenOrientation(context) == SCREEN_ORIENTATION_PORTRAIT;
    }

}
