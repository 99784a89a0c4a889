/*
 * Rewrites each outgoing OkHttp request so that it carries the app's shared header fields and a
 * cleaned User-Agent. intercept copies the request and replaces its headers with the set from
 * buildHeaders. It then swaps in the value from getUserAgent and passes the new request down the
 * chain. buildHeaders fills a BodyHeaderBean, turns it into a string map through JSON and appends
 * each entry as a header. OPEN_INSTALL_CHANNEL is static state that every request reads.
 */
package com.belnetec.week8.utils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DeviceManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.thirdpartylibrary.bugly.BuglyManager;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp3 拦截器，用于统一添加请求头参数和 User-Agent
 */
public class AppHeaderInterceptor implements Interceptor {

    /**
     * Set from outside this class and read on every request. While it is empty, buildHeaders
     * leaves the bean's channel field as it is.
     */
    public static String OPEN_INSTALL_CHANNEL = "";


    /**
     * 不添加设备 uuid 的 url 白名单。
     */
    private String[] urls = new String[]{
            "api/getAppPackageUpgradeData",
            "api/getAppConfig"
    };
    /**
     * Matched exactly and case-sensitively against the encoded path with its leading slash
     * removed. Entries must therefore be written without the slash: "/api/getAppConfig" matches
     * "api/getAppConfig".
     */
    private List<String> noAuthorizationUrls = Arrays.asList(urls);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // The returned Headers already contain the original headers plus the bean fields, so
        // builder.headers replaces the whole set rather than merging into it.
        Headers headers = buildHeaders(originalRequest);
        String userAgent = getUserAgent(AppUtils.getApp());
        // The old User-Agent is removed first because addHeader appends. Without the removal, a
        // caller-supplied value would stay alongside the new one.
        Request request = builder.headers(headers)
                .removeHeader("User-Agent")
                .addHeader("User-Agent",userAgent)
                .build();
        return chain.proceed(request);
    }

    public Headers buildHeaders(Request request) {
        String encodedPath = request.url().encodedPath();
        // OkHttp's encoded path always starts with '/', so substring(1) only drops that slash; a
        // root path gives an empty string.
        String urlPath = new StringBuilder(encodedPath).substring(1);
        Headers.Builder builder = request.headers()
                .newBuilder();
        BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
        boolean selfPermission = PermissionChecker.isCheckSelfPermission(AppUtils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // "1" only when GPS is on and the permission check over the two location permissions
        // passes, otherwise "0".
        bodyHeaderBean.location = LocationManager.isGpsEnabled(AppUtils.getApp()) && selfPermission ? "1" : "0";
        // The device id is added only after privacy consent is recorded and only for paths outside
        // the exemption list. The same id is also passed to BuglyManager.setDeviceId.
        if (AppConfigure.USER_AGREE_PRIVACY && TextUtils.isEmpty(bodyHeaderBean.uuid) && !noAuthorizationUrls.contains(urlPath)) {
            //如果同意过隐私政策，则初始化 deviceId
            bodyHeaderBean.uuid = DeviceManager.getInstance().getDeviceId();
            BuglyManager.setDeviceId(bodyHeaderBean.uuid);
        }
        if(!TextUtils.isEmpty(OPEN_INSTALL_CHANNEL)){
            bodyHeaderBean.channel = OPEN_INSTALL_CHANNEL;
        }
        // Serialising the bean and reading it back as Map<String, String> turns each field present
        // in the JSON into one header name/value pair.
        String beanToJson = GsonUtils.toJson(bodyHeaderBean);
        Map<String, String> beanMap = GsonUtils.gsonToBean(beanToJson, new TypeToken<Map<String, String>>() {
        }.getType());
        // When the conversion yields null, the original headers are returned without bean fields.
        if (beanMap != null) {
            for (Map.Entry<String, String> entry : beanMap.entrySet()) {
                // Headers.Builder.add appends, so a bean key that the request already carries ends
                // up with two values rather than being replaced.
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Takes the WebView default user agent and falls back to the http.agent system property if
     * that throws or returns null. Every character outside printable ASCII is then escaped,
     * because OkHttp rejects header values with control or non-ASCII characters. Returns an empty
     * string when neither source gives a value.
     */
    private static String getUserAgent(Context context) {
        String userAgent = null;

        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userAgent == null) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StringBuilder sb = new StringBuilder();
        if (userAgent != null) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c > '\u001f' && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int)c));
                }
            }
        }

        return sb.toString();
    }
}
