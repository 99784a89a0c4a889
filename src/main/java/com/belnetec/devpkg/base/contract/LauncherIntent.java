/*
 * Pairs a launch input with the callback that should receive its result, so
 * SmartStartActivityForResult can use that callback in parseResult when no callback was added to
 * the contract.
 */
package com.belnetec.devpkg.base.contract;

import androidx.activity.result.ActivityResultCallback;

public class LauncherIntent<I,R> {
    public final I intent;
    /**
     * Not final, so the callback can be swapped after construction through setResultCallback.
     */
    private ActivityResultCallback<R> resultCallback;

    public LauncherIntent(I intent, ActivityResultCallback<R> resultCallback) {
        this.intent = intent;
        this.resultCallback = resultCallback;
    }

    public static <I,R> LauncherIntent<I,R> create(I i, ActivityResultCallback<R> resultCallback){
        return new LauncherIntent<>(i, resultCallback);
    }

    public ActivityResultCallback<R> getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(ActivityResultCallback<R> resultCallback) {
        this.resultCallback = resultCallback;
    }
}
