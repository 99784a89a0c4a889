/*
 * Vibration helpers. The static time field records the last throttled vibration and is shared with
 * VibrateCallback in the same package, so both paths skip any request within 500ms of the last
 * one. The other overloads vibrate without consulting or updating that time.
 */
package com.belnetec.week8.im.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class ShockUtil {
    static long time;

    public static void Vibrate(Context context, long vibrate) {

        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - time > 500) {
            time = currentTimeMillis;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(vibrate);//设定震动的时间
        }
    }

    /**
     * This overload never reads or writes time, so it can vibrate inside the 500ms window.
     */
    public static void Vibrate(Context context, long vibrate, boolean shouldVibrate) {
        if (shouldVibrate){
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(vibrate);//设定震动的时间
        }

    }

    public static void Vibrate(final Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A repeat index of 1 loops the pattern from its second element until cancelled. An index
        // of -1 plays the pattern once.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }
}
