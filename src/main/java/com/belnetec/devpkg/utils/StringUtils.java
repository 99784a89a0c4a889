/*
 * Fills the placeholders of a string resource, such as %1$s, using the given context, or the
 * application when the context is null.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;

import androidx.annotation.StringRes;

public class StringUtils {

    /**
     * The string resource with the arguments filled in.
     */
    public static String format(Context context, @StringRes int resId, Object... args) {
        return (context != null ? context : AppUtils.getApp()).getString(resId, args);
    }
}
