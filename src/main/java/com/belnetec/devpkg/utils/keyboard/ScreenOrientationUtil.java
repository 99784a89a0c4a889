/*
 * Reads the current orientation from the Resources that ResourceWrap supplies for a context, and
 * derives a portrait check from that value.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.belnetec.devpkg.app.ResourceWrap;

public class ScreenOrientationUtil {

    public static boolean isScreenPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    @ScreenOrientation
    public static int getOrientation(Context context) {
        Resources resources = ResourceWrap.getResources(context);
        // Configuration can also report ORIENTATION_UNDEFINED, and in that case isScreenPortrait
        // returns false.
        return resources.getConfiguration().orientation;
    }

}
