// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.utils): the camera's own
// stored flags.
package com.luck.lib.camerax.utils;

import android.content.Context;

public final class SimpleXSpUtils {

    private static final String PREFS_NAME = "camerax_sp";

    private SimpleXSpUtils() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
