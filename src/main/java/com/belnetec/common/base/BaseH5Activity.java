/*
 * Hosts an H5 page inside a WebView managed by AgentWeb and wires a JavaScript bridge into it.
 * initWebView drives the setup in a fixed order. First getH5Intent reads the URL, title and inline
 * HTML from the launching Intent. Then synCookies copies the OkHttp cookie store into the
 * WebView's CookieManager. Last, buildAgentWeb assembles the AgentWeb from overridable hooks,
 * creates the AndroidJsBridge and starts loading. Subclasses supply the parent container and the
 * Java object exposed to JavaScript, and back presses, key events and pause, resume and destroy
 * are forwarded to the web view.
 */
package com.belnetec.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.R;
import com.belnetec.common.webview.CustomSettings;
import com.belnetec.common.webview.client.CommonWebChromeClient;
import com.belnetec.common.webview.client.CommonWebViewClient;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.FileCacheUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.language.LanguageManager;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cookie.CookieJarImpl;
import com.pingan.androidjsbridge.AndroidJsBridge;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.IndicatorController;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;

/**
 * H5Activity
 * 需要自行初始化:
 *  {@link BaseH5Activity#getAgentWebParent()}
 *  {@link BaseH5Activity#getJavaInterface()}
 *
 */
@SuppressWarnings("rawtypes")
public abstract class BaseH5Activity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveActivity<V, VM> {

    /**
     * Read once, when the class is initialised, from the app-wide context that AppUtils returns.
     */
    public static final String H5_BASE_URL = AppUtils.getApp().getString(R.string.h5_base_url);

    /**
     * Intent extra keys read by getH5Intent: URL fills homeUrl, TITLE fills mTitle and DATA fills
     * mData with inline HTML.
     */
    public static final String URL = "URL";
    public static final String TITLE = "url_title";
    public static final String DATA = "data";
    /**
     * Namespace under which the object from getJavaInterface is registered on the bridge.
     */
    public static final String JSOBJECTNAME = "appClient";
    public static final String NAMESPACE_webClient = "webClient";
    public static final String EXTRA_DATA = "extra_data";


    protected AgentWeb mAgentWeb;
    protected String homeUrl;
    protected String mTitle;
    protected String mData;

    /**
     * Counts onLoadResource callbacks whose URL equals homeUrl exactly; other URLs are not
     * counted.
     */
    protected int loadTime;

    /**
     * Hold the last middleware instances created by getMiddleWareWebChrome and
     * getMiddleWareWebClient, which assign these fields as they return them.
     */
    protected MiddlewareWebChromeBase mMiddleWareWebChrome;
    protected MiddlewareWebClientBase mMiddleWareWebClient;

    private ErrorLayoutEntity mErrorLayoutEntity;
    private AndroidJsBridge jsBridge;

    /**
     * Call once the container returned by getAgentWebParent exists. getH5Intent must run first
     * because addHeader, loadHomeUrl and the back-navigation check all read homeUrl. Cookies are
     * synced before buildAgentWeb so that the first request can carry them.
     */
    public void initWebView() {
        getH5Intent();
        synCookies(this, null); //同步cookie
        // Remote WebView debugging is turned on only for a debuggable build, tested through the
        // FLAG_DEBUGGABLE bit of the ApplicationInfo.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        buildAgentWeb();
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    /**
     * 初始化android js通信库
     * @param webView 需要注入的webview
     */
    protected void initAndroidJsBridge(final WebView webView) {
        // Fails fast, because onPageFinished later calls getJsBridge() without a null check.
        if (null == webView) {
            throw new RuntimeException("WebView is null");
        }
        jsBridge = new AndroidJsBridge(webView);
        addJavascriptInterface(JSOBJECTNAME, getJavaInterface());
    }

    /**
     * 添加java 方法到js 接口对象中. the javaObject will be injected into the JavaScript interface object(named window.NAME on  the web side).
     * @param namespace 命名空间
     * @param object 接口对象
     */
    private void addJavascriptInterface(String namespace, Object object) {
        getJsBridge().addJavaInterface(namespace, object);
    }

    public AndroidJsBridge getJsBridge() {
        return jsBridge;
    }

    /**
     *  构建AgentWeb
     */
    protected void buildAgentWeb() {
        // Fetched before the builder chain so that setMainFrameErrorView receives the cached
        // entity, whose fields subclasses can change.
        ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();
        // Each setter takes its value from an overridable hook. The -1 values in the layout params
        // are MATCH_PARENT, so the web view fills the parent. During the first build mAgentWeb is
        // still unassigned, so getWebView yields a new AgentWebView here.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setWebView(getWebView())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController())
                .interceptUnkownUrl()//拦截找不到相关页面的scheme
                .setOpenOtherPageWays(getOpenOtherAppWay())//打开其他应用时,弹窗咨询用户是否前往其他应用
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .useMiddlewareWebChrome(getMiddleWareWebChrome())//设置WebChromeClient中间件，支持多个WebChromeClient，详见 MiddlewareWebClientBase
                .useMiddlewareWebClient(getMiddleWareWebClient())//设置WebViewClient中间件，支持多个WebViewClient， 详见 MiddlewareWebClientBase
                .setAgentWebWebSettings(getAgentWebSettings())//设置 IAgentWebSettings。
                .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId);//参数1是错误显示的布局，参数2点击刷新控件ID
        // Runs before createAgentWeb so that hooks such as addHeader can still change the builder.
        initAgentWeb(builder);
        // mAgentWeb is non-null only from here on, so loadHomeUrl and the lifecycle overrides do
        // nothing before this point.
        mAgentWeb = builder.createAgentWeb().get();//创建AgentWeb
        WebView agentWebView = mAgentWeb.getWebCreator().getWebView();
        // The bridge is attached before loadHomeUrl so that it already exists when the first
        // onPageFinished callback calls injectJavaScript.
        initAndroidJsBridge(agentWebView);
        loadHomeUrl();
        // When inline HTML came in under DATA, it is loaded after homeUrl as UTF-8 text/html with
        // a null base URL.
        if (!TextUtils.isEmpty(mData)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, mData, "text/html", "utf-8",null);
        }
        LogUtil.e(agentWebView.getClass().getName());
    }

    protected void initAgentWeb(AgentWeb.CommonBuilder builder) {
        addHeader(builder);
    }

    public void addHeader(AgentWeb.CommonBuilder builder){
        BodyHeaderBean headerBean  = new BodyHeaderBean();
        // Round-trips a fresh BodyHeaderBean through JSON to turn its fields into a
        // String-to-String map, where each entry becomes one HTTP header.
        Map<String,String> map = GsonUtils.gsonToBean(GsonUtils.toJson(headerBean),new TypeToken<Map<String,String>>(){}.getType());
        // The headers are registered for homeUrl only, so homeUrl must already have been read from
        // the Intent.
        builder.additionalHttpHeader(homeUrl, map);

    }

    protected void loadHomeUrl(){
        if (mAgentWeb == null){
            return;
        }

        // loadUrl is issued even when homeUrl is null or empty; only the progress indicator
        // depends on a non-empty URL.
        mAgentWeb.getUrlLoader().loadUrl(homeUrl);
        if (!TextUtils.isEmpty(homeUrl)){
            IndicatorController indicatorController = mAgentWeb.getIndicatorController();
            if (indicatorController != null && indicatorController.offerIndicator() != null) {
                mAgentWeb.getIndicatorController().offerIndicator().show();
            }
        }
    }

    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        return DefaultWebClient.OpenOtherPageWays.ASK;//打开其他应用时，弹窗咨询用户是否前往其他应用
    }

    /**
     * Creates the entity on first use and caches it, so edits made through its setters persist
     * across calls.
     */
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new CustomSettings();
    }

    protected abstract ViewGroup getAgentWebParent();

    protected IWebLayout getWebLayout() {
        return null;
    }

    /**
     * @return AgentWebUIController is used for browser tools and so on.
     */
    @Nullable
    public AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    @ColorInt
    protected int getIndicatorColor() {
        // As a ColorInt, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    protected int getIndicatorHeight() {
        return 1;
    }

    /**
     * Reuses the web view of an AgentWeb that is already fully built; otherwise creates a new
     * AgentWebView bound to this activity.
     */
    protected WebView getWebView() {
        if (mAgentWeb != null && mAgentWeb.getWebCreator() != null && mAgentWeb.getWebCreator().getWebView() != null){
            return mAgentWeb.getWebCreator().getWebView();
        }
        return new AgentWebView(this);
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        // Only logs the request and returns false, so the permission request is not intercepted
        // here.
        return new PermissionInterceptor() {//权限申请拦截器
            @Override
            public boolean intercept(String url, String[] permissions, String action) {
                LogUtil.i("url:" + url + "  permission:" + permissions + " action:" + action);
                return false;
            }
        };
    }

    protected WebViewClient getWebViewClient() {
        return new CommonWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e("url:" + url );

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bridge script is injected again after every finished page, because each
                // newly loaded page starts without it.
                getJsBridge().injectJavaScript();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // TextUtils.equals is null-safe, so a null homeUrl matches only a null resource
                // URL.
                if(TextUtils.equals(homeUrl, url)){
                    loadTime++;
                }
                super.onLoadResource(view, url);
            }
        };
    }

    protected WebChromeClient getWebChromeClient() {
        return new CommonWebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && title.startsWith("https")){
                    if (title.startsWith("http")){

                    }

                }

            }
        };
    }

    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        // Assigns the field and returns the same instance, so the field refers to the middleware
        // last handed to the builder.
        return this.mMiddleWareWebChrome = new MiddlewareChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        // Repeats for the middleware chain the URL logging, bridge injection and loadTime counting
        // that getWebViewClient does.
        return this.mMiddleWareWebClient = new MiddlewareWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e("url:" + url );
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getJsBridge().injectJavaScript();
            }


            @Override
            public void onLoadResource(WebView view, String url) {
                if(TextUtils.equals(homeUrl, url)){
                    loadTime++;
                }
                super.onLoadResource(view, url);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key event first; only keys it leaves unhandled reach the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        boolean onBackCan = false;
        WebView webView = null;
        if(mAgentWeb != null){
            webView = mAgentWeb.getWebCreator().getWebView();
            // Navigation back inside the page is allowed only when webViewCanGoBack reports that
            // the current entry is not the start page.
            onBackCan =  webViewCanGoBack(webView,homeUrl);
        }

        if ( onBackCan && webView != null ) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected boolean webViewCanGoBack(WebView webview,String rootUrl) {
        boolean flag = false;
        if (webview == null) return flag;
        if (webview.canGoBack()) {
            //当前有返回的页面
            //当前显示的链接不是起始页时才允许返回
            WebHistoryItem firstItem = null;
            // The current item of the copied history list is the page now on screen.
            WebBackForwardList webBackForwardList = webview.copyBackForwardList();
            if (null != webBackForwardList) {
                firstItem = webBackForwardList.getCurrentItem();
            }
            if (null != firstItem) {
                String firstUrl = firstItem.getOriginalUrl();
                if (null != firstUrl && !firstUrl.equals("")
                        && !TextUtils.equals(firstUrl,rootUrl)
                        && !TextUtils.equals(firstUrl, rootUrl+"/")
                        && !firstUrl.startsWith(rootUrl +"index")
                        && !firstUrl.startsWith(rootUrl +"/index")
                   ) {
                    flag = true;
                }

            }
        }

        return flag;
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // The web view is paused before the activity's own onPause, and in onResume it is
            // resumed before super.onResume.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {

        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // Lets AgentWeb tear down its web view before the activity is destroyed.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Intents whose data URI matches one fixed scheme and host pair are dropped without launching
     * anything. All other intents, including those without data, are started normally.
     */
    @Override
    public void startActivity(Intent intent) {

        Uri data = intent.getData();
        if (data != null) {
            String host = data.getHost();
            String authority = data.getAuthority();
            String scheme = data.getScheme();
            String schemePath = data.getPath();
            String query = data.getQuery();
            int schemePort = data.getPort();
            if ( TextUtils.equals(scheme,"x379ji") && TextUtils.equals(host,"openlink.cc")){
                return ;
            }
        }
        super.startActivity(intent);
    }

    /**
     * Error-page settings handed to setMainFrameErrorView: layoutRes defaults to
     * agentweb_error_page, and reloadId stays 0 unless it is set.
     */
    protected static class ErrorLayoutEntity {
        private int layoutRes = R.layout.agentweb_error_page;
        private int reloadId;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }

    /**
     * A missing extra leaves the matching field null, and a null homeUrl still flows into loadUrl
     * and addHeader.
     */
    public void getH5Intent(){
        Intent intent = getIntent();
        homeUrl = intent.getStringExtra(URL);
        mTitle = intent.getStringExtra(TITLE);
        mData = intent.getStringExtra(DATA);
        LogUtil.d("open url:" + homeUrl);
    }

    /**
     * Removes session cookies, then copies every cookie from the OkHttp store of the shared
     * RetrofitClient into the WebView CookieManager. Nothing is copied when the cookie jar is not
     * a CookieJarImpl.
     */
    public void synCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        CookieJar cookieJar =  RetrofitClient.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof CookieJarImpl){
            for (Cookie cookie : ((CookieJarImpl)cookieJar).getCookieStore().getAllCookie()) {
                StringBuilder sb = new StringBuilder();
                // Each cookie becomes a string such as "sid=abc;domain:example.com", built from
                // its name, value and domain only; expiry and path are not carried over.
                sb.append(cookie.name())
                        .append("=")
                        .append(cookie.value())
                        .append(";")
                        .append("domain").append(":")
                        .append(cookie.domain());
                // When url is null or empty, as in initWebView, each cookie is set for its own
                // domain; otherwise every cookie is set under url.
                String domain = TextUtils.isEmpty(url) ? cookie.domain() : url;
                cookieManager.setCookie(domain, sb.toString());
            }
            // flush writes the new cookies to storage so that the first page load sees them.
            cookieManager.flush();
        }
    }

    /**
     * Static, so it can run without an instance. It wipes AgentWeb's disk cache, the two named
     * WebView databases, Web Storage and session cookies, and leaves persistent cookies untouched
     * because only removeSessionCookies is called.
     */
    public static void clearCache(Context context) {
        AgentWebConfig.clearDiskCache(context);
        FileCacheUtil.cleanDatabaseByName(context, "webview.db");
        FileCacheUtil.cleanDatabaseByName(context, "webviewCache.db");
        WebStorage.getInstance().deleteAllData();
        AgentWebConfig.clearDiskCache(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
    }

    protected abstract Object getJavaInterface();
}
