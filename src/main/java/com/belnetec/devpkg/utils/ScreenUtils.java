/*
 * Reports sizes in pixels from two sources. The resources' DisplayMetrics give the area the app
 * may use, and the display's real size includes the system bars. System bar heights come from the
 * platform's dimension resources, looked up by name.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.util.Pair;

/**
 * Screen and system bar sizes in px.
 */
public class ScreenUtils {

    /**
     * Measured area: the app's usable area from the display metrics.
     */
    public static final int TYPE_APP = 0;

    public static int getScreenWidth(Context context) {
        // Same value as getScreenWidthAndHeight with TYPE_APP, read straight from the metrics.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * @param type {@link #TYPE_APP} for the app's usable height, any other value for the full
     *             height of the display including the system bars
     */
    public static int getScreenHeight(Context context, int type) {
        return getScreenWidthAndHeight(context, type).second;
    }

    /**
     * @param type {@link #TYPE_APP} for the app's usable size, any other value for the full size of
     *             the display including the system bars
     * @return width first, height second
     */
    @SuppressWarnings("deprecation")
    public static Pair<Integer, Integer> getScreenWidthAndHeight(Context context, int type) {
        Context ctx = context != null ? context : AppUtils.getApp();
        // Any type other than TYPE_APP asks the WindowManager for the real size. With no
        // WindowManager it falls back to the metrics below, so the caller then gets the app area.
        if (type != TYPE_APP) {
            WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                return Pair.create(point.x, point.y);
            }
        }
        DisplayMetrics dm = metrics(ctx);
        return Pair.create(dm.widthPixels, dm.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = (context != null ? context : AppUtils.getApp()).getResources();
        // getIdentifier returns 0 when the platform has no such resource, and the height is then
        // reported as 0 instead of throwing.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : AppUtils.getApp()).getResources().getDisplayMetrics();
    }
}
