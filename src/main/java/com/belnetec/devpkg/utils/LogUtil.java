/*
 * Every public method passes into log, which compares the priority with the level from setLevel
 * and writes under the tag from setTag. Both values are static and shared by all callers, so a
 * change affects every later message.
 */
package com.belnetec.devpkg.utils;

import android.util.Log;

/**
 * Logging through android.util.Log under one app-wide tag; a message's own tag is put in front of
 * it. Only messages whose priority (Log.DEBUG .. Log.ERROR) is at least the level are written.
 */
public class LogUtil {

    private static String sTag = "LogUtil";
    /**
     * The lowest priority, so by default every message is written.
     */
    private static int sLevel = Log.VERBOSE;

    public static void setTag(String tag) {
        sTag = tag;
    }

    /**
     * @param level the lowest priority written, as in android.util.Log (e.g. 5 = Log.WARN)
     */
    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void d(String msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, null, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String msg) {
        log(Log.WARN, null, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, null, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        // With setLevel(Log.WARN), d and i calls return here, while w and e are written.
        if (priority < sLevel) {
            return;
        }
        // A null message is written as "null" either way. With tag "Net" and message "timeout",
        // the line reads "Net: timeout" under sTag.
        Log.println(priority, sTag, tag == null ? String.valueOf(msg) : tag + ": " + msg);
    }
}
