// Stand-in for AgentWeb's AgentWeb (com.just.agentweb): puts a WebView (with a thin load-progress
// bar and an optional error view) into a parent layout, chains the middleware, page and default
// WebViewClients / WebChromeClients, applies the settings, and loads pages with the extra headers
// given for them; also back-key navigation and the WebView's pause/resume/destroy.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgentWeb {

    /** STRICT_CHECK: a JavaScript interface object is only added when it has @JavascriptInterface methods. */
    public enum SecurityType {
        /**
         * Only STRICT_CHECK exists here, and a builder given no type adds every interface
         * unchecked; the library's enum also has DEFAULT_CHECK.
         */
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final ProgressBar mIndicator;
    private View mErrorView;
    private final PermissionInterceptor mPermissionInterceptor;
    private final AgentWebUIControllerImplBase mUIController;
    private final Map<String, Map<String, String>> mHeaders;
    final boolean mInterceptUnknownUrl;
    final DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;

    private AgentWeb(CommonBuilder b) {
        mActivity = b.mActivity;
        mPermissionInterceptor = b.mPermissionInterceptor;
        mUIController = b.mUIController;
        mHeaders = b.mHeaders;
        mInterceptUnknownUrl = b.mInterceptUnknownUrl;
        mOpenOtherPageWays = b.mOpenOtherPageWays;
        mWebView = b.mWebLayout != null ? b.mWebLayout.getWebView()
                : b.mWebView != null ? b.mWebView : new AgentWebView(mActivity);
        mFrame = new FrameLayout(mActivity);
        View webContent = b.mWebLayout != null ? b.mWebLayout.getLayout() : mWebView;
        detach(webContent);
        mFrame.addView(webContent, new FrameLayout.LayoutParams(-1, -1));
        if (b.mErrorLayout != 0) {
            mErrorView = LayoutInflater.from(mActivity).inflate(b.mErrorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            View reload = b.mReloadId > 0 ? mErrorView.findViewById(b.mReloadId) : null;
            (reload != null ? reload : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        if (b.mIndicatorEnabled) {
            // A plain ProgressBar that follows each onProgressChanged value; the library draws its
            // own animated indicator instead.
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressDrawable(new ClipDrawable(new ColorDrawable(b.mIndicatorColor),
                    Gravity.START, ClipDrawable.HORIZONTAL));
            mIndicator.setVisibility(View.GONE);
            float density = mActivity.getResources().getDisplayMetrics().density;
            int height = b.mIndicatorHeight > 0 ? (int) (b.mIndicatorHeight * density + 0.5f) : (int) (2 * density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        if (b.mParent != null) {
            b.mParent.addView(mFrame, b.mLayoutParams != null ? b.mLayoutParams
                    : new ViewGroup.LayoutParams(-1, -1));
        }
        if (mUIController != null) {
            mUIController.bindWebView(mWebView);
        }

        // clients: middlewares (in the order given) -> the page's own -> the default one
        DefaultWebClient defaultClient = new DefaultWebClient(this);
        List<MiddlewareWebClientBase> clients = new ArrayList<>(b.mMiddlewareClients);
        if (b.mWebViewClient != null) {
            clients.add(b.mWebViewClient);
        }
        clients.add(defaultClient);
        for (int i = 0; i < clients.size() - 1; i++) {
            clients.get(i).setNext(clients.get(i + 1));
        }
        mWebView.setWebViewClient(clients.get(0));

        MiddlewareWebChromeBase defaultChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        };
        List<MiddlewareWebChromeBase> chromes = new ArrayList<>(b.mMiddlewareChromes);
        if (b.mWebChromeClient != null) {
            chromes.add(b.mWebChromeClient);
        }
        chromes.add(defaultChrome);
        for (int i = 0; i < chromes.size() - 1; i++) {
            chromes.get(i).setNext(chromes.get(i + 1));
        }
        mWebView.setWebChromeClient(chromes.get(0));

        IAgentWebSettings settings = b.mSettings != null ? b.mSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(mWebView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(mWebView,
                    new DefaultDownloadImpl(mActivity, mWebView, mPermissionInterceptor));
        }
        for (Map.Entry<String, Object> e : b.mJsInterfaces.entrySet()) {
            if (b.mSecurityType != SecurityType.STRICT_CHECK || hasJavascriptInterface(e.getValue())) {
                mWebView.addJavascriptInterface(e.getValue(), e.getKey());
            }
        }
    }

    private static boolean hasJavascriptInterface(Object o) {
        for (Method m : o.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    void showErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.bringToFront();
        }
    }

    void showMessage(String msg) {
        if (mUIController != null) {
            mUIController.onShowMessage(msg, "AgentWeb");
        }
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public IndicatorController getIndicatorController() {
        if (mIndicator == null) {
            return null;
        }
        return () -> () -> mIndicator.setVisibility(View.VISIBLE);
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return mPermissionInterceptor;
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** The WebView in use. */
    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    /** Loads pages, with the extra HTTP headers given to the builder for that URL. */
    public class UrlLoader {
        public void loadUrl(String url) {
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
            Map<String, String> headers = url == null ? null : mHeaders.get(url);
            if (headers != null && !headers.isEmpty()) {
                mWebView.loadUrl(url, headers);
            } else {
                mWebView.loadUrl(url);
            }
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** Passes the host's lifecycle on to the WebView. */
    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            detach(mFrame);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /** What createAgentWeb() gives: get() the AgentWeb, or go(url) to have it load a page first. */
    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Does nothing here, because the AgentWeb constructor has already applied settings,
         * clients and interfaces; in the library, ready() runs that setup, and go() runs it first
         * if it has not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            mAgentWeb.getUrlLoader().loadUrl(url);
            return mAgentWeb;
        }
    }

    public static class CommonBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicatorEnabled;
        private int mIndicatorColor = 0xFF1AAD19;
        private int mIndicatorHeight;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private WebView mWebView;
        private PermissionInterceptor mPermissionInterceptor;
        private IWebLayout mWebLayout;
        private AgentWebUIControllerImplBase mUIController;
        private boolean mInterceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private final List<MiddlewareWebChromeBase> mMiddlewareChromes = new ArrayList<>();
        private final List<MiddlewareWebClientBase> mMiddlewareClients = new ArrayList<>();
        private IAgentWebSettings mSettings;
        private int mErrorLayout;
        private int mReloadId;
        private SecurityType mSecurityType;
        private final Map<String, Map<String, String>> mHeaders = new HashMap<>();
        private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();

        CommonBuilder(Activity activity) {
            mActivity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
            return this;
        }

        public CommonBuilder useDefaultIndicator() {
            mIndicatorEnabled = true;
            return this;
        }

        /** A progress bar of this colour (-1: the default one) and height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            mIndicatorEnabled = true;
            if (color != -1) {
                mIndicatorColor = color;
            }
            mIndicatorHeight = height;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            mPermissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            mWebLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            mUIController = controller;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                mMiddlewareChromes.add(middleware);
            }
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                mMiddlewareClients.add(middleware);
            }
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        /** The layout shown when the page fails to load; a tap on reloadId (or anywhere, for -1) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            mErrorLayout = layoutRes;
            mReloadId = reloadId;
            return this;
        }

        /** Extra HTTP headers sent when this URL is loaded. */
        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) {
                Map<String, String> m = mHeaders.get(url);
                if (m == null) {
                    mHeaders.put(url, m = new HashMap<>());
                }
                m.putAll(headers);
            }
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            mJsInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
