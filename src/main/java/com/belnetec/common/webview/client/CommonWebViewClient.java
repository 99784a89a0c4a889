package com.belnetec.common.webview.client;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.WebViewClient;

/**
 * The page client of the app's web pages, the counterpart of CommonWebChromeClient: it logs page
 * events and keeps the base handling.
 */
public class CommonWebViewClient extends WebViewClient {

    private static final String TAG = "CommonWebViewClient";

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtil.d(TAG, "onPageStarted:" + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtil.d(TAG, "onPageFinished:" + url);
        super.onPageFinished(view, url);
    }
}
