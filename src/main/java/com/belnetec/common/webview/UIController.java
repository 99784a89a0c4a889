/*
 * Keeps AgentWeb's default UI behaviour for selection prompts and messages, and adds an info log
 * of each message shown.
 */
package com.belnetec.common.webview;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;

public class UIController extends AgentWebUIControllerImplBase {

    private Activity mActivity;
    public UIController(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        super.onSelectItemsPrompt(view, url, items, callback);
    }

    @Override
    public void onShowMessage(String msg, String tag) {
        super.onShowMessage(msg, tag);
        // TAG is inherited from the base controller.
        Log.i(TAG, "message:" + msg);
    }
}
