/*
 * Converts between dp, sp and px with the display metrics of the given context, using the
 * application's resources when the context is null. Dimension resources are read in px and can be
 * rounded or turned back into dp.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

/**
 * Conversions between dp, sp and px, and dimension resources read in px. Converted values are
 * rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // 10 dp at density 2.75 is 27.5 px, which rounds to 28.
        return Math.round(dpValue * getDisplayMetrics(context).density);
    }

    /**
     * dp to px with the application's density.
     */
    public static int dp2px(float dpValue) {
        return dip2px(AppUtils.getApp(), dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        // The reverse: 28 px at density 2.75 is about 10.18, which rounds to 10.
        return Math.round(pxValue / getDisplayMetrics(context).density);
    }

    public static int spToPx(Context context, float spValue) {
        // applyDimension with COMPLEX_UNIT_SP scales by the user's font size setting as well as
        // density, so sp and dp differ when text is enlarged.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getDisplayMetrics(context)));
    }

    /**
     * A dimension resource in px, unrounded.
     */
    public static float getDimension(Context context, @DimenRes int dimenRes) {
        return resources(context).getDimension(dimenRes);
    }

    /**
     * A dimension resource in px, rounded to a whole pixel.
     */
    public static int getDimensionAsInt(Context context, @DimenRes int dimenRes) {
        return Math.round(getDimension(context, dimenRes));
    }

    /**
     * A dimension resource converted back to dp.
     */
    public static int dimenResToDp(Context context, @DimenRes int dimenRes) {
        // 48 px at density 3 gives 16 dp.
        return px2dip(context, getDimension(context, dimenRes));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return resources(context).getDisplayMetrics();
    }

    private static Resources resources(Context context) {
        // A null context falls back to AppUtils.getApp; if that is null too, getResources throws a
        // NullPointerException.
        return (context != null ? context : AppUtils.getApp()).getResources();
    }
}
