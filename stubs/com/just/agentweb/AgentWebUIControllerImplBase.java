// Stand-in for AgentWeb's AgentWebUIControllerImplBase (com.just.agentweb): how AgentWeb talks to
// the user: a short message, or a list of choices whose picked index goes to the callback.
package com.just.agentweb;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {

    protected static final String TAG = "AgentWebUIController";

    private WebView mWebView;

    final void bindWebView(WebView webView) {
        mWebView = webView;
    }

    public void onShowMessage(String msg, String tag) {
        if (mWebView != null) {
            Toast.makeText(mWebView.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        new AlertDialog.Builder(view.getContext())
                .setItems(items, (dialog, which) -> {
                    Message msg = Message.obtain();
                    msg.what = which;
                    callback.handleMessage(msg);
                })
                .setOnCancelListener(dialog -> {
                    Message msg = Message.obtain();
                    msg.what = -1;
                    callback.handleMessage(msg);
                })
                .show();
    }
}
