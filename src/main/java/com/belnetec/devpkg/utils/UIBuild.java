/*
 * Returns the brand and Android release string straight from the static fields of
 * android.os.Build, which do not change while the process runs.
 */
package com.belnetec.devpkg.utils;

import android.os.Build;

/**
 * Device facts from android.os.Build.
 */
public class UIBuild {

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The Android release, e.g. "14".
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
