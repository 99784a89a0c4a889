/*
 * Wraps a Handler bound to the main looper as one shared instance, so code on any thread can reach
 * the main thread through it. runOnUiThread either runs the task on the spot or queues it,
 * depending on the calling thread.
 */
package com.belnetec.devpkg.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread.
 */
public class UIHandler extends Handler {

    /**
     * volatile so a thread that sees a non-null value also sees the fully built handler, which
     * double-checked locking needs.
     */
    private static volatile UIHandler sInstance;

    private UIHandler() {
        // Binding to the main looper makes every post and message land on the main thread,
        // whichever thread first called getInstance.
        super(Looper.getMainLooper());
    }

    public static UIHandler getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (UIHandler.class) {
                if (sInstance == null) {
                    sInstance = new UIHandler();
                }
            }
        }
        return sInstance;
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the task now when called on the main thread, otherwise posts it there.
     */
    public void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            // Runs synchronously, so the caller continues only after the task has finished.
            runnable.run();
        } else {
            // Queued behind pending main-thread work; the call returns before the task runs.
            post(runnable);
        }
    }
}
