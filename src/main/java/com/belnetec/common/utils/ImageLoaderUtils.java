/*
 * Decides whether a Context can still be used to load images by finding the Activity behind it,
 * either directly or through a ContextWrapper's base context. The result is false only when that
 * Activity is finishing or destroyed. Every other context counts as valid.
 */
package com.belnetec.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断用于加载图片的 context 是否有效（所属 activity 未销毁）：true有效
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped. A deeper wrapper chain or a non-Activity base
            // falls through to true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * activity是否已经销毁：true 已销毁
     */
    private static boolean isDestroy(Activity activity){
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
