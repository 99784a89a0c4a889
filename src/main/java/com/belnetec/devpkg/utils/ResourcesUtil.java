package com.belnetec.devpkg.utils;

import android.content.Context;

public class ResourcesUtil {
    public static int getDrawable(Context context,String drawableName,int defaultResId) {
        int icon = defaultResId;
        try {
            // getIdentifier returns 0 when no drawable has this name; defaultResId is returned then
            // and when the lookup throws.
            icon = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon != 0 ? icon : defaultResId;
    }
}
