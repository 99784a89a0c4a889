// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): the last WebViewClient in the
// chain. Web pages load in the WebView; a link for another app is blocked (DISALLOW) or, after the
// user agrees, opened in that app (ASK); links no app can open are swallowed when
// interceptUnkownUrl() was set; a main-frame load error shows the error view.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends MiddlewareWebClientBase {

    public enum OpenOtherPageWays {
        ASK, DISALLOW
    }

    private final AgentWeb mAgentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(view, request.getUrl().toString());
    }

    private boolean handle(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("data") || scheme.equals("javascript") || scheme.equals("file")) {
            return false;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (Exception e) {
            return mAgentWeb.mInterceptUnknownUrl;
        }
        boolean resolvable = intent.resolveActivity(view.getContext().getPackageManager()) != null;
        if (!resolvable) {
            return mAgentWeb.mInterceptUnknownUrl;
        }
        if (mAgentWeb.mOpenOtherPageWays == OpenOtherPageWays.ASK) {
            final Intent target = intent;
            new AlertDialog.Builder(view.getContext())
                    .setMessage(url)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        try {
                            view.getContext().startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            mAgentWeb.showMessage(e.getMessage());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
    }
}
