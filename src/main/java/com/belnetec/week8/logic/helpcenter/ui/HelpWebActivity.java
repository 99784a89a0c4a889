/*
 * Shows help articles in the web view screen and gives page script a help id and a few native
 * actions. The help id comes from the launching intent's "extra_data" bundle. getHelpId returns it
 * as JSON, along with the login token and a device type. jumpData lets the page open an in-app
 * link in the same web view or pass an outside link to JumpUtil. The web client catches a custom
 * transferInfo link scheme, injects the bridge script again after each page load, and counts loads
 * of the home page.
 */
package com.belnetec.week8.logic.helpcenter.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.base.TransparentActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.wallet.ui.withdraw.WithdrawActivity;
import com.belnetec.week8.utils.JumpUtil;
import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 帮助中心webView
 */
public class HelpWebActivity extends MyWebViewActivity {

    public static final String HELP_ID = "helpId";

    /**
     * Stays 0 when the intent has no extra_data bundle or no helpId entry.
     */
    private int helpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_data");
            if (bundle != null) {
                helpId = bundle.getInt(HELP_ID, 0);
            }
        }
    }

    @Override
    protected void initAndroidJsBridge(WebView webView) {
        super.initAndroidJsBridge(webView);
    }

    @Override
    protected void initAgentWeb(AgentWeb.CommonBuilder agentWeb) {
        super.initAgentWeb(agentWeb);
        // Registered under the name appClient, so page script reaches these methods as
        // appClient.getHelpId() and appClient.jumpData(...).
        agentWeb.addJavascriptInterface("appClient", new MyJavaInterface(this) {
            @SuppressLint("JavascriptInterface")
            @android.webkit.JavascriptInterface
            public String getHelpId() {
                // Returns e.g. {"token":"…","device_type":"1","help_id":"12"}, with the id as
                // text; help_id is "0" when none was passed.
                Map<String, String> map = new HashMap<>();
                map.put("token", AppConfigure.getLoginToken());
                map.put("device_type", "1");
                map.put("help_id", String.valueOf(helpId));
                String s = GsonUtils.toJson(map);
                LogUtil.e("help_id=" + helpId);
                return s;
            }

            /**
             *  type 1跳转内链 2跳转外链
             * @param data 数据
             */
            @SuppressLint("JavascriptInterface")
            @android.webkit.JavascriptInterface
            public void jumpData(String data) {

                // The payload must be a JSON object of strings with keys type and url. Type "1"
                // loads the url, completed by UrlUtil, in this web view; type "2" passes it to
                // JumpUtil; any other type or a null parse result does nothing.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();

                Map<String, String> jumpMap = (Map<String, String>) GsonUtils.gsonToBean(data, type);
                if (jumpMap != null) {
                    String t = jumpMap.get("type");
                    String url = jumpMap.get("url");
                    if (TextUtils.equals("1", t)) {
                        mAgentWeb.getUrlLoader().loadUrl(UrlUtil.getWholeUrl(url));
                    } else if (TextUtils.equals("2", t)) {
                        JumpUtil.jump(HelpWebActivity.this, null, "2", url, null);
                    }
                }
            }
        });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        RxHelper.timer(1000, getLifecycleModel()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
            }
        });
    }

    @Override
    protected MyJavaInterface getJavaInterface() {
        return new HelpJavaInterface(this);
    }

    @Override
    public IAgentWebSettings getAgentWebSettings() {
        return super.getAgentWebSettings();
    }

    @Override
    protected MiddlewareWebClientBase getMiddleWareWebClient() {

        mMiddleWareWebClient = new MiddlewareWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(String url) {

                // Takes links that start with the 22-character transferInfo prefix and have text
                // after it. The rest, minus a leading "url=", is the target: prefix + "url=abc"
                // gives abc.
                if (url != null && url.startsWith("qiushi://transferInfo?") && url.length() > 22) {
                    String scheme = url.substring(22);
                    if (scheme.startsWith("url=")) {
                        scheme = scheme.substring(4);
                    }
                    // The link is used up when JumpUtil handles the target. Otherwise a target
                    // that splits on '=' into exactly two parts, like a=b, is also used up without
                    // loading. A plain value, a=, or a=b=c falls through to the default handling.
                    if (JumpUtil.jump(HelpWebActivity.this, null, "2", scheme, null)) {
                        return true;
                    }
                    String[] split = scheme.split("=");
                    if (split.length == 2) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e("url:" + url);
            }

            /**
             * 页面加载完成
             * @param url 网页地址
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injects the bridge script after each finished page, since a new page starts
                // without it.
                getJsBridge().injectJavaScript();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Counts loads of the home URL in loadTime.
                if (TextUtils.equals(homeUrl, url)){
                    int i = loadTime;
                    loadTime++;
                }
                super.onLoadResource(view, url);
            }
        };
        return mMiddleWareWebClient;
    }


    /**
     * Bridge object for page script, with native actions: share poster, withdraw, help id,
     * customer service chat and link jumps.
     */
    public class HelpJavaInterface extends MyJavaInterface {

        public HelpJavaInterface(Context context) {
            super(context);
        }

        /**
         * 分享海报页面
         */
        @Override
        @android.webkit.JavascriptInterface
        @JavascriptInterfaceCustom
        public void postersShare() {
            // Logs a click_invite_friends event stamped with the formatted server time, then opens
            // the poster screen.
            ReportUtil.onEventObject(HelpWebActivity.this, "click_invite_friends"
                    , DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
            startActivity(SharePosterActivity.class);
        }

        /**
         * 跳转提现
         */
        @Override
        @android.webkit.JavascriptInterface
        @JavascriptInterfaceCustom
        public void wdrawEarn() {
            LaunchManager.startActivity(HelpWebActivity.this, new Intent(HelpWebActivity.this, WithdrawActivity.class), null);
        }

        @android.webkit.JavascriptInterface
        @JavascriptInterfaceCustom
        public String getHelpId() {
            Map<String, String> map = new HashMap<>();
            map.put("token", AppConfigure.getLoginToken());
            map.put("device_type", "1");
            map.put("help_id", String.valueOf(helpId));
            String s = GsonUtils.toJson(map);
            LogUtil.e("help_id=" + helpId);
            return s;
        }

        /**
         * 客服
         */
        @Override
        @android.webkit.JavascriptInterface
        @JavascriptInterfaceCustom
        public void chatKf() {
            Bundle bundle = new Bundle();
            // Customer service opens through TransparentActivity with type START_CUSTOM in its
            // bundle.
            bundle.putString("type", "START_CUSTOM");
            LaunchManager.startActivity(HelpWebActivity.this, TransparentActivity.class, bundle);
        }

        /**
         *  type 1跳转内链 2跳转外链
         * @param data 数据
         */
        @android.webkit.JavascriptInterface
        @JavascriptInterfaceCustom
        public void jumpData(String data) {
            ToastUtils.show("data is String:" + data);
            // Parses and dispatches like the appClient jumpData, after showing the raw payload in
            // a toast.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> jumpMap = (Map<String, String>) GsonUtils.gsonToBean(data, type);
            if (jumpMap != null) {
                String t = jumpMap.get("type");
                String url = jumpMap.get("url");
                if (TextUtils.equals("1", t)) {
                    mAgentWeb.getUrlLoader().loadUrl(UrlUtil.getWholeUrl(url));
                } else if (TextUtils.equals("2", t)) {
                    JumpUtil.jump(HelpWebActivity.this, null, "2", url, null);
                }
            }
        }
    }
}
