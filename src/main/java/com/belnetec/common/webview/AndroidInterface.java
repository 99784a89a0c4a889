/*
 * Exposes native actions to page JavaScript, one method per action that script can call through
 * the WebView's JavaScript interface. Some methods also carry the JsBridge custom annotation. The
 * host Context is held only weakly, so each call resolves it through getContext and must cope with
 * null once it has been collected. Work that touches the UI, such as going back or launching a
 * viewer, is posted to the main-thread Handler deliver. postersShare shows no panel itself; it
 * posts true on the "postersShare" LiveEventBus channel for whatever observes it.
 */
package com.belnetec.common.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.lang.ref.WeakReference;

public class AndroidInterface {

    private static final String TAG = "AndroidInterface";
    /**
     * Weak so the bridge object, which the WebView keeps alive, does not pin the host Context; the
     * referent can disappear at any call.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread rather than on the thread
     * that invoked the JavaScript method.
     */
    protected Handler deliver = new Handler(Looper.getMainLooper());
    protected String[] permissionList = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * This one string is the log text, the toast text and the event-bus key; observers must
     * subscribe with this exact key and the Boolean type.
     */
    public static final String POSTERS_SHARE = "postersShare";

    public AndroidInterface(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    public Context getContext() {
        // Returns null both when no reference was made and after the referent has been collected,
        // so every caller needs a null check.
        return contextWeakReference != null ? contextWeakReference.get() : null;
    }


    @JavascriptInterface
    @JavascriptInterfaceCustom
    public void finishPage() {
        // Runs on the calling thread, unlike nativeGoBack, which hops to the main thread first.
        LaunchManager.finishActivity(getContext());
    }

    @JavascriptInterface
    public void showTitleBar(boolean isShow) {
    }

    @JavascriptInterface
    public void showShare() {
    }

    /**
     * 显示系统原生底部分享面板
     */
    @JavascriptInterface
    @JavascriptInterfaceCustom
    public void postersShare() {
        LogUtil.e(POSTERS_SHARE);
        ToastUtils.show(getContext(),true, POSTERS_SHARE);
        // The event carries only true; showing the share panel is left entirely to the observer of
        // this key.
        LiveEventBus.get(POSTERS_SHARE, Boolean.class).post(true);
    }

    @JavascriptInterface
    public void locClientLaunch() {
        LogUtil.e(TAG, "locClientLaunch");
    }

    @JavascriptInterface
    public void locClientShow(String showTip) {
    }

    /**
     * 在主线程执行页面返回
     */
    @JavascriptInterface
    public void nativeGoBack() {
        // The context is resolved when the runnable runs, not when it is posted, so a page closed
        // in between gets null.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LaunchManager.onBackPressed(getContext());
            }
        });
    }

    @JavascriptInterface
    @JavascriptInterfaceCustom
    public void onReceiveJsResult(String result) {
        LogUtil.e("onReceiveJsResult", result);
    }

    @JavascriptInterface
    @JavascriptInterfaceCustom
    public String onJsCallJava(String action) {
        LogUtil.e("onJsCallJava", action);
        // Echoes the action back unchanged, so the script receives the same string it passed in.
        return action;
    }

    /**
     * mimeType is really a file extension handed to MimeTypeMap, e.g. "pdf" gives
     * "application/pdf"; an unknown extension yields null and the intent is left with no type.
     */
    private void openFileWithIntent(File newFile, String mimeType) {
        Uri fileUri;
        Intent intent;

        // Above API 23 a content URI from FileProvider is used, with authority
        // "<package>.fileprovider", which must match a provider declared in the manifest; plain
        // file URIs in intents fail on API 24 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", newFile);
            // 提供读写Uri的临时访问权限
            context.grantUriPermission(context.getPackageName(), fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent = new Intent(Intent.ACTION_VIEW);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
            intent.setDataAndType(fileUri, type);
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving viewer read the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            fileUri = Uri.fromFile(newFile);
            intent = new Intent(Intent.ACTION_VIEW);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
            intent.setDataAndType(fileUri, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The launch runs on the main thread and resolves the context again. If no app handles the
        // type, startActivity throws and a "file type not supported" toast is shown instead.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(context, true, "文件类型不支持");
                }
            }
        });
    }

}
