/*
 * Thread helper: posting queues the runnable, so it runs later even when called from the main
 * thread.
 */
package com.belnetec.httputil.utils;

import com.belnetec.httputil.RetrofitClient;

public class HttpUtils {

    /**
     * Runs the task on the main thread, through RetrofitClient's main-looper handler.
     */
    public static void runOnUiThread(Runnable runnable) {
        RetrofitClient.getInstance().getDelivery().post(runnable);
    }
}
