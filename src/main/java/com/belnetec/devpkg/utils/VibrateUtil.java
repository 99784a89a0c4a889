/*
 * Plays a vibration pattern once or in a loop, using VibrationEffect from API 26 and the older
 * pattern overload below it.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrateUtil {

    /**
     * Vibrates in the pattern (off and on durations in ms, starting with a pause).
     *
     * @param repeat repeat the pattern until cancelled, otherwise play it once
     */
    @SuppressWarnings("deprecation")
    public static void playVibrate(Context context, long[] pattern, boolean repeat) {
        // A null context falls back to the application context from AppUtils.
        Context ctx = context != null ? context : AppUtils.getApp();
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // A device without a vibrator makes the call a silent no-op.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // The repeat index is where the loop restarts in the pattern: 0 replays it from the start
        // until cancelled, and -1 plays it once. For example, {0, 200, 100, 200} buzzes 200 ms,
        // pauses 100 ms and buzzes 200 ms again.
        int repeatIndex = repeat ? 0 : -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeatIndex));
        } else {
            vibrator.vibrate(pattern, repeatIndex);
        }
    }
}
