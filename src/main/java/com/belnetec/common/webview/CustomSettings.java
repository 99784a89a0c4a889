/*
 * Applies this app's WebView settings and download handling on top of AgentWeb's defaults.
 * toSetting runs the base setup first and then the overrides in setAgentWebViewSettings.
 * setDownloader swaps the supplied listener for a DefaultDownloadImpl subclass that builds and
 * enqueues its own download requests. bindAgentWebSupport is the hook through which AgentWeb hands
 * over its instance, which is kept only weakly.
 */
package com.belnetec.common.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

import java.lang.ref.WeakReference;

public class CustomSettings extends AbsAgentWebSettings {

    private WeakReference<AgentWeb> agentWebWeakReference;

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        agentWebWeakReference = new WeakReference<AgentWeb>(agentWeb);
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base settings are applied before the overrides so that the values below win;
        // reversing the two calls would let the defaults overwrite them.
        super.toSetting(webView);
        setAgentWebViewSettings(webView);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The download handler is built with the hosting Activity and AgentWeb's permission
        // interceptor. The downloadListener parameter is not passed on; the subclass below is used
        // instead.
        Activity activity = ContextUtil.getActivity(webView.getContext());
        return super.setDownloader(webView, new DefaultDownloadImpl(activity, webView, mAgentWeb.getPermissionInterceptor()) {

            @Override
            protected ResourceRequest createResourceRequest(String url) {
                // Each download is built with quick progress updates, a visible indicator, up to 5
                // retries, and automatic opening on completion without an MD5 check.
                return DownloadImpl.getInstance(webView.getContext())
                        .url(url)
                        .quickProgress()
                        .addHeader("", "")
                        .setEnableIndicator(true)
                        .autoOpenIgnoreMD5()
                        .setRetry(5)
                        .setBlockMaxTime(10 * 10000L);
            }

            @Override
            protected void taskEnqueue(ResourceRequest resourceRequest) {
                // Each callback only calls super, so behaviour stays the library default; these
                // are the places to add start, progress or result handling.
                resourceRequest.enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        return super.onResult(throwable, path, url, extra);
                    }
                });
            }
        });
    }

    private void setAgentWebViewSettings(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setBlockNetworkImage(false);
        //取消File协议
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setNeedInitialFocus(true);

        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);// 设置 WebView 支持的最小字体大小，默认为 8
        // Enables the WebView geolocation API; the page still goes through the chrome client's
        // permission prompt.
        webSetting.setGeolocationEnabled(true);
        // The tag is appended with no separator, so the user agent ends in "...agentweb/4.0.6" and
        // servers can match on that suffix.
        webSetting.setUserAgentString(webSetting.getUserAgentString().concat("agentweb/4.0.6"));

        LogUtil.i("UserAgentString : " + webSetting.getUserAgentString());
    }
}
