/*
 * Adapts the app's ValueCallback to the IM SDK's callback types and offers helpers that log an
 * outcome before forwarding it; every adapter and helper tolerates a null callback.
 */
package com.belnetec.imlib;

import android.util.Log;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ImCallbackUtil {

    private static final String TAG = "CallbackCheck";

    /**
     * A null callback yields null rather than an adapter, so the SDK call is made without a
     * listener; on success the fixed data captured here is delivered, for example the unread count
     * passed in by doBackground.
     */
    public static <T> V2TIMCallback convertVoidCallback(final  T data, final ValueCallback<T> callback) {
        if(callback == null)
            return null;
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }

    public static <T> V2TIMValueCallback<T> convertValueCallback(final ValueCallback<T> callback) {
        if(callback == null)
            return null;
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }

    /**
     * Logs first, then forwards only when a callback exists, so callers need no null check of
     * their own.
     */
    public static <T> void onSuccess(final T data, final ValueCallback<T> callback) {
        Log.d(TAG, "onSuccess");
        if(callback != null)
            callback.onSuccess(data);
    }

    public static <T> void onError(int code, String desc, final ValueCallback<T> callback) {
        Log.e(TAG, "code=" + code + ",msg=" + desc);
        if(callback != null)
            callback.onError(code, desc);
    }
}
