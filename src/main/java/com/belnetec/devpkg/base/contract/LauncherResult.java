/*
 * Carries a parsed result together with the callback that should receive it;
 * SmartActivityResultCallback unwraps it and passes result to resultCallback.
 */
package com.belnetec.devpkg.base.contract;

import androidx.activity.result.ActivityResultCallback;

public class LauncherResult<R> {
    public final R result;
    /**
     * Marked transient, so Java serialization skips the callback.
     */
    public final transient ActivityResultCallback<R> resultCallback;

    public LauncherResult(R result, ActivityResultCallback<R> resultCallback) {
        this.result = result;
        this.resultCallback = resultCallback;
    }

    public static <R> LauncherResult<R> create(R r, ActivityResultCallback<R> resultCallback){
        return new LauncherResult<>(r, resultCallback);
    }
}
