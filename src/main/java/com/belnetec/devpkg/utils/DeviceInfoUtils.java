/*
 * Reads the platform's ANDROID_ID through the application's content resolver, so AppUtils.getApp()
 * must already return the application when getDeviceId runs.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;

public class DeviceInfoUtils {

    /**
     * The device's ANDROID_ID, read through the application.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(AppUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
