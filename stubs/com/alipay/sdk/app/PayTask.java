// Alipay SDK stand-in: PayTask only (the rest of alipaysdk-android stays served). The served
// PayTask cannot pay here: there is no Alipay app and no network, its obfuscated class cannot be
// instrumented by Robolectric, and under the test clock it turns every call down as a repeated
// request (5000). This one hands the order to Alipay, that is the user, and waits, as payV2 does,
// for the user's answer there (Alipay's resultStatus: 9000 paid, 6001 cancelled, ...), given with
// answers; no answer within a minute counts as cancelled. Alipay's word says nothing of the
// server: the app still checks the order with the server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PayTask {

    /** The order strings handed to Alipay, oldest first. */
    public static final BlockingQueue<String> orders = new LinkedBlockingQueue<>();
    /** The user's answers in Alipay, as resultStatus codes. */
    public static final BlockingQueue<String> answers = new LinkedBlockingQueue<>();

    /** The served SDK's loading dialog; never shown here. */
    public Object b;

    /**
     * The activity is ignored here, whereas the SDK's PayTask keeps it to start the payment with.
     */
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        orders.add(orderInfo);
        String status = null;
        try {
            status = answers.poll(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户中途取消" : "");
        return result;
    }

    /** Alipay's own H5 pages are not served here, so no page address is Alipay's to take over. */
    public synchronized boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
