/*
 * A chrome client placed in AgentWeb's middleware chain; it logs each alert's page URL (not its
 * message) and each progress change, then delegates to the next client.
 */
package com.belnetec.common.webview.client;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class MiddlewareChromeClient extends WebChromeClient {

    private static final String TAG = "MiddlewareChromeClient";
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i(TAG, "onJsAlert:" + url);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // super runs first, so the rest of the chain sees the progress before it is logged.
        super.onProgressChanged(view, newProgress);
        Log.i(TAG, "onProgressChanged:" + newProgress );
    }
}
