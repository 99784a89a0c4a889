/*
 * Returns the process's Application by calling ActivityThread.currentApplication through
 * reflection on each request, caching the last non-null answer in a static field.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The running Application, found without an explicit init: it is read from the process's
 * ActivityThread, and the last one found is kept for when that has none.
 */
public class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    public static Application getApp() {
        Application current = currentApplication();
        if (current != null) {
            // Only a non-null answer replaces the cache, so a later failed lookup still returns
            // the earlier application. Before any success the result is null.
            sApplication = current;
        }
        return sApplication;
    }

    public static Context getContext() {
        return getApp();
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentApplication is static, so invoke takes null as the receiver. Any exception,
            // such as the class or method not being found, yields null.
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
