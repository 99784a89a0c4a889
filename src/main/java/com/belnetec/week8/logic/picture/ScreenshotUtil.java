/*
 * Turns screen capture protection on or off for an activity's window by setting or clearing
 * FLAG_SECURE, which keeps the window's content out of screenshots and screen recordings. The
 * Context overloads first resolve the Activity and do nothing when none is found. A null window is
 * also ignored.
 */
package com.belnetec.week8.logic.picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.utils.ContextUtil;

public class ScreenshotUtil {

    public static void forbidScreenshots(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if(activity == null){
            return;
        }
        forbidScreenshots(activity.getWindow());
    }

    public static void forbidScreenshots(Window window) {
        if(window == null){
            return;
        }
        // The two string literals never match, so the flag is added only when the FlavorUtil check
        // returns false.
        if (!TextUtils.equals("vivo", "demo")
                && !FlavorUtil.isHuaweiOpen("vivo")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void allowScreenshots(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if(activity == null){
            return;
        }
        allowScreenshots(activity.getWindow());
    }

    public static void allowScreenshots(Window window) {
        if(window == null){
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

}
