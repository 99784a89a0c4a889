/*
 * Null-tolerant helpers that log and then forward a success value, or an error code and
 * description, to an optional ValueCallback.
 */
package com.belnetec.imlib;

import android.util.Log;

import com.belnetec.devpkg.callback.ValueCallback;

public class CallbackCheck {
    private static final String TAG = "CallbackCheck";
    public static <T> void onSuccess(T data, ValueCallback<T> callback) {
        Log.d(TAG, "onSuccess");
        // A null callback gets only the log line.
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void onError(int code, String desc, ValueCallback<T> callback) {
        Log.e(TAG, "code=" + code + ",msg=" + desc);
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
