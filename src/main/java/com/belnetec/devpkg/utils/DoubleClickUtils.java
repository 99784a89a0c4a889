/*
 * Rejects clicks that come too soon after an accepted click. isFastDoubleClick checks against one
 * time shared by all callers, while isValidClick keeps a time for each view. Both methods are
 * synchronized on the class and read SystemClock.elapsedRealtime, which changes to the wall clock
 * do not move.
 */
package com.belnetec.devpkg.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards against repeated clicks.
 */
public class DoubleClickUtils {

    private static long sLastClickTime;
    /**
     * Weak keys let a view and its entry be collected once nothing else holds the view.
     */
    private static final Map<View, Long> sLastViewClickTimes = new WeakHashMap<>();

    /**
     * True when this call comes less than {@code interval} ms after the last accepted one, so the
     * click should be ignored; otherwise the click is accepted and its time kept.
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not update the time. With interval 500 and a click accepted at
        // 1000, a call at 1400 is ignored and one at 1600 is accepted.
        if (sLastClickTime != 0 && now - sLastClickTime < interval) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * True when the view was not clicked in the last {@code interval} ms; each view is timed on its
     * own.
     */
    public static synchronized boolean isValidClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = sLastViewClickTimes.get(view);
        if (last != null && now - last < interval) {
            return false;
        }
        sLastViewClickTimes.put(view, now);
        return true;
    }
}
