/*
 * Static helpers that fetch resources without throwing. A null Context falls back to the system
 * Resources, and most lookups catch any exception, print it and return a fallback: 0, null, the
 * passed id or a one-element array.
 */
package com.belnetec.devpkg.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.PackageUtils;

public class ResourceWrap {

    /**
     * android资源
     */
    static public Resources getResources(Context context) {
        // System resources hold only framework entries, so with a null context app-specific ids
        // are not found and the callers below return their fallbacks.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    @Nullable
    static public Context getContext(@Nullable  Fragment fragment) {
        return fragment != null ? fragment.getContext() : null;
    }

    @NonNull
    static public Context getNonNullContext(@Nullable Fragment fragment) {
        // Falls back to the application object when the fragment is null or detached, that is,
        // when getContext returns null.
        Context context = fragment != null ? fragment.getContext() : null;
        if (context == null) {
            context = AppUtils.getApp();
        }
        return context;
    }

    /**
     * 获取颜色
     */
    @ColorInt
    static public int getColor(Context context, int id) {
        // A missing id or failed lookup leaves 0, which as a color is fully transparent.
        int color = 0;
        try {
            color = ResourcesCompat.getColor(getResources(context), id, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * 获取颜色
     */
    public static int getColor(String colorString) {
        // parseColor accepts #RRGGBB, #AARRGGBB or a known color name; a null or malformed string
        // is caught and gives 0.
        int color = 0;
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    static public Drawable getDrawable(@Nullable Context context, int id) {
        Drawable color = null;
        try {
            // Stays null if the lookup throws.
            color = ResourcesCompat.getDrawable(getResources(context), id, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * The id argument is returned when the name is not found (getIdentifier gives 0) or the lookup
     * throws.
     */
    public static int getDrawable(Context context, String name, int id) {
        int found = 0;
        try {
            found = getResources(context)
                    .getIdentifier(name, "drawable", PackageUtils.getPackageName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getIdentifier returns 0 for an unknown name, so 0 is treated like a failure and the
        // caller's id is returned.
        return found != 0 ? found : id;
    }

    static public int[] getIntArray(Context context, int resId) {
        try {
            return getResources(context).getIntArray(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the result holds one 0 rather than being empty, so reading index 0 does not
        // throw.
        return new int[]{0};
    }




}
