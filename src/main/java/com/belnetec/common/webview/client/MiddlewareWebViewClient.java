/*
 * Intercepts WebView navigations that should leave the page: payment URLs, phone, SMS, mail and
 * map links, and app intents. The request overload checks in a fixed order: the subclass hook,
 * then http(s) URLs through the Alipay SDK interceptor, common links, intent URLs, weixin pay
 * URLs, and alipays URLs. The first match consumes the URL; anything else goes to super. Payment
 * state (type, status, prepayId) is set during interception and read by the host through the
 * getters; setPayStatus lets the host reset it afterwards.
 */
package com.belnetec.common.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MiddlewareWebViewClient extends WebViewClient {

    /**
     * Set to 1 whenever startPay launches a payment; any other value comes only from setPayStatus.
     */
    private int mPayStatus;
    private int mPayType = PAY_TYPE_UNKNOWN;
    public static final int PAY_TYPE_UNKNOWN = 0;
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT_PAY = 2;
    private static final String TAG = "MiddlewareWebViewClient";
    /**
     * Created by reflection on the first http(s) URL and reused for later ones; it stays bound to
     * the Activity it was created with.
     */
    private Object mPayTask;
    private String prepayId = null;
    /**
     * Static, so it is shared by all instances; it only numbers the log lines.
     */
    private static int count = 1;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.i(TAG, "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + url + "  c:" + (count++));
        // This String overload only logs and defers; all routing lives in the request overload.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtil.i(TAG, url + "  c:" + (count++));
        // Subclasses override the String hook to claim URLs before any built-in routing runs.
        if (shouldOverrideUrlLoading(url)) {
            return true;
        } else {
            // Only web URLs go to the Alipay interceptor, which claims a URL when it recognizes an
            // H5 pay page.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (isAlipay(view, url)) return true;
            }
            if (handleCommonLink(view, url)) {
                return true;
            }
            // intent URLs are always consumed, even when no app resolves them, so the WebView
            // never tries to load them.
            if (url.startsWith("intent://")) {
                handleIntentUrl(view, url);
                LogUtil.i(TAG, "intent url ");
                return true;
            }

            if (url.startsWith("weixin://wap/pay?")) {
                LogUtil.i(TAG, "lookup wechat to pay ~~");
                mPayType = PAY_TYPE_WECHAT_PAY;
                try {
                    // The URL is decoded first and prepayid is read from its parameters; if that
                    // key is absent, prepayId ends up null.
                    prepayId = HttpParams.toMap(URLDecoder.decode(url, StandardCharsets.UTF_8.toString())).get("prepayid");
                    LogUtil.i(TAG, "prepayid=" + prepayId);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                startPay(view, url);
                return true;
            }

            // An alipays URL is consumed only when an app was launched; otherwise it falls through
            // to super.
            if (url.startsWith("alipays://")) {
                boolean result = lookup(view, url);
                if (result) {
                    LogUtil.i(TAG, "alipays url lookup alipay ~~ ");
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    private void startPay(WebView view, String url) {
        // mPayType must be set before this call; with PAY_TYPE_UNKNOWN nothing is launched and the
        // status does not change.
        if (PAY_TYPE_ALIPAY == mPayType) {
            mPayStatus = 1;
            onStartAliPay(view, url);
        } else if (PAY_TYPE_WECHAT_PAY == mPayType) {
            mPayStatus = 1;
            onStartWechatPay(view, url);
        }
    }

    /**
     * 开启微信支付
     */
    public void onStartWechatPay(WebView view, String url) {
        // Hands the weixin URL to the system as a VIEW intent, so the installed app that handles
        // the scheme opens.
        startActivity(view, url);
    }

    public void onStartAliPay(WebView view, String url) {
        // Only logs here; the SDK drives the H5 payment, and its result comes back through
        // onAliPayResult.
        LogUtil.e(TAG, "支付宝h5支付");
    }

    public boolean isAlipay() {
        return mPayType == PAY_TYPE_ALIPAY;
    }

    public boolean isWechatPay() {
        return mPayType == PAY_TYPE_WECHAT_PAY;
    }

    public void setPayStatus(int payStatus) {
        this.mPayStatus = payStatus;
    }

    public int getPayStatus() {
        return mPayStatus;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }

    /**
     * 支付宝H5支付结果回调
     */
    public void onAliPayResult(WebView webView, H5PayResultModel resultModel) {
        // Called from the SDK callback. With an empty return URL nothing happens. Otherwise the
        // result code becomes the Activity title and the return URL is loaded on the UI thread.
        final String resultCode = resultModel.getResultCode();
        final String url = resultModel.getReturnUrl();
        LogUtil.d(TAG, url);
        if (!TextUtils.isEmpty(url) && webView != null) {
            Activity activity = ContextUtil.getActivity(webView.getContext());
            if (activity != null && !ContextUtil.isActivityDestroy(activity)) {
                activity.setTitle(resultCode);
            }
            AgentWebUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }

    /**
     * 调用系统默认的应用程序处理电话、短信、邮件或地图链接
     */
    private boolean handleCommonLink(WebView view, String url) {
        // geo links are matched only with the "geo:0,0?q=" prefix, so a URL such as geo:37,-122
        // passes through.
        if (url.startsWith(WebView.SCHEME_TEL) || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith(
                "geo:0,0?q=")) {
            try {
                Activity activity = ContextUtil.getActivity(view.getContext());
                if (ContextUtil.isActivityDestroy(activity)) return false;
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse(url));
                LaunchManager.startActivity(activity, mIntent);
            } catch (ActivityNotFoundException e) {
                if (AgentWebConfig.DEBUG) {
                    e.printStackTrace();
                }
            }
            // Returns true even when no app handled the link, because the
            // ActivityNotFoundException is swallowed; it returns false only for a destroyed host.
            return true;
        }

        return false;
    }

    private void handleIntentUrl(WebView view, String url) {
        try {
            // Repeats the caller's prefix check, and lookup's result is discarded, so an
            // unresolved intent URL is simply dropped.
            if (TextUtils.isEmpty(url) || !url.startsWith("intent://")) return;
            lookup(view, url);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    private boolean isAlipay(WebView view, String url) {
        Activity activity = ContextUtil.getActivity(view.getContext());
        if (activity == null) return false;
        try {
            if (mPayTask == null) {
                // Reflective creation means a missing SDK class throws here; the Throwable catch
                // turns that into false.
                Class<?> clazz = Class.forName("com.alipay.sdk.app.PayTask");
                Constructor<?> constructor = clazz.getConstructor(Activity.class);
                mPayTask = constructor.newInstance(activity);
            }
            boolean payResult = ((PayTask) mPayTask).payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(H5PayResultModel h5PayResultModel) {
                    onAliPayResult(view, h5PayResultModel);
                }

            });
            // Payment state changes only when the interceptor claims the URL.
            if (payResult) {
                mPayType = PAY_TYPE_ALIPAY;
                startPay(view, url);
            }
            return payResult;
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

        return false;
    }

    public boolean isAlipayLoading() {
        return mPayTask instanceof PayTask && ((PayTask) mPayTask).b != null;
    }

    private void startActivity(WebView view, String url) {
        Activity activity = ContextUtil.getActivity(view.getContext());
        // Nothing is launched once the host Activity is gone.
        if (ContextUtil.isActivityDestroy(activity)) return;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        LaunchManager.startActivity(activity, intent);
    }

    private boolean lookup(WebView view, String url) {

        try {
            Activity activity = ContextUtil.getActivity(view.getContext());
            // Returning true for a destroyed host makes the caller treat the URL as consumed, so
            // the WebView does not load it.
            if (ContextUtil.isActivityDestroy(activity)) return true;
            PackageManager pm = activity.getPackageManager();
            // URI_INTENT_SCHEME parses intent URLs with their action, package and extras; an
            // alipays URL becomes a VIEW intent with that data.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Requiring BROWSABLE and clearing component and selector limits the launch to
            // activities that accept browsable links, whatever component the URL names.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // The intent is resolved first, so it is launched only when some activity matches;
            // otherwise the result is false.
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                activity.startActivity(intent);
                return true;
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

        return false;
    }

    /**
     * Counts the activities that can handle the URL, giving 0 for a destroyed host or an
     * unparsable URL; only URISyntaxException is caught.
     */
    private int queryActiviesNumber(WebView view, String url) {
        int size = 0;
        try {
            Activity activity = ContextUtil.getActivity(view.getContext());
            if (ContextUtil.isActivityDestroy(activity)) return size;
            Intent intenttry = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            List<ResolveInfo> plist = activity.getPackageManager()
                    .queryIntentActivities(intenttry,
                            PackageManager.MATCH_DEFAULT_ONLY);
            if (plist != null) {
                size = plist.size();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return size;
    }
}
