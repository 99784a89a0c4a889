/*
 * A callback that vibrates for the given duration when its call succeeds and ignores errors. It
 * shares ShockUtil.time and the same 500ms throttle, so its vibration and ShockUtil's throttled
 * one never fire within 500ms of each other.
 */
package com.belnetec.week8.im.notification;

import android.content.Context;
import android.os.Vibrator;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.httputil.exception.ApiException;

class VibrateCallback implements SimpleCallback<Object> {

    final Context context;
    final long milliseconds;

    VibrateCallback(Context context, long milliseconds) {
        this.context = context;
        this.milliseconds = milliseconds;
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - ShockUtil.time > 500) {
            ShockUtil.time = currentTimeMillis;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(milliseconds);//设定震动的时间
        }
    }
}
