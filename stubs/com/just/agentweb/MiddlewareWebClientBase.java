// Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb): a WebViewClient in a chain;
// what a subclass passes to super goes on to the next client in the chain.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class MiddlewareWebClientBase extends android.webkit.WebViewClient {

    private android.webkit.WebViewClient mNext;

    final void setNext(android.webkit.WebViewClient next) {
        mNext = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mNext != null && mNext.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return mNext != null && mNext.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return mNext != null ? mNext.shouldInterceptRequest(view, request) : null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mNext != null) {
            mNext.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mNext != null) {
            mNext.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (mNext != null) {
            mNext.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mNext != null) {
            mNext.onReceivedError(view, request, error);
        }
    }
}
