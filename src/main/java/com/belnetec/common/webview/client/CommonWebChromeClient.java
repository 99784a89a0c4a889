/*
 * Logs page progress, console output and JavaScript alert, confirm and prompt dialogs, then defers
 * every call to AgentWeb's WebChromeClient so behaviour is unchanged.
 */
package com.belnetec.common.webview.client;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {

    private static final String TAG = "CommonWebChromeClient";

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i(TAG, "onProgressChanged:" + newProgress + "  view:" + view.getClass());
    }


    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtil.d(TAG, "onConsoleMessage:>" + consoleMessage.message());
        // Returning super's result keeps the default decision on whether the console message
        // counts as consumed.
        return super.onConsoleMessage(consoleMessage);
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.d(TAG, "onJsAlert:" + message);
        // The dialog message is logged before delegating; if super returns true, the dialog is
        // taken over and the result must later be confirmed or cancelled.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        LogUtil.d(TAG, "onJsPrompt:" + message);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        LogUtil.d(TAG, "onJsConfirm:" + message);
        return super.onJsConfirm(view, url, message, result);
    }
}
