/*
 * Runs the in-app update flow. A built manager sends the version check through the app's
 * HttpManager, passes the raw reply to the callback's parseJson, and reports exactly one outcome.
 * The parsed bean is kept in mUpdateApp, which showDialogFragment and download both need, so both
 * work only after a check has parsed a result. The dialog calls back into download and into the
 * static install and ignoreVersion helpers. The ignored version is kept in a private
 * SharedPreferences file shared by every instance.
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新：通过应用的 HttpManager 检查新版本，有新版本时弹出更新对话框，确认后下载安装包并安装
 */
public class UpdateAppManager {

    private static final String PREFS = "update_app_config";
    private static final String KEY_IGNORE_VERSION = "ignore_version";
    /**
     * Tag given to the dialog when it is added, so it can be found in the FragmentManager.
     */
    static final String DIALOG_TAG = "update_app_dialog";

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final boolean isPost;
    private final Map<String, String> mParams;
    private final int mThemeColor;
    private final boolean mHideDialogOnDownloading;
    /**
     * Replaced on every parsed reply, even one that reports no update or parses to null. A parse
     * that throws leaves the previous value in place.
     */
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        isPost = builder.post;
        mParams = builder.params;
        mThemeColor = builder.themeColor;
        mHideDialogOnDownloading = builder.hideDialogOnDownloading;
    }

    /**
     * 检查新版本，结果交给 callback：hasNewApp / noNewApp / ignoreVersion / onError
     */
    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        // onBefore always comes first. On every path below, onAfter is called before the outcome,
        // so the order is onBefore, onAfter, then one of hasNewApp, noNewApp, ignoreVersion or
        // onError.
        callback.onBefore();
        if (mHttpManager == null || TextUtils.isEmpty(mUpdateUrl)) {
            callback.onAfter();
            callback.onError("HttpManager or update url is empty");
            return;
        }
        // A missing params map is replaced by an empty one, so the HttpManager always receives a
        // non-null map.
        Map<String, String> params = mParams == null ? new HashMap<>() : mParams;
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                if (result != null) {
                    processData(result, callback);
                } else {
                    callback.onError("empty response");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.onError(error);
            }
        };
        if (isPost) {
            mHttpManager.asyncPost(mUpdateUrl, params, httpCallback);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, params, httpCallback);
        }
    }

    private void processData(String result, UpdateCallback callback) {
        try {
            // Any exception from parseJson, such as one caused by a malformed reply, becomes
            // onError carrying its message. A null return is treated as no update.
            mUpdateApp = callback.parseJson(result);
        } catch (Exception e) {
            callback.onError("解析更新信息出错[" + e.getMessage() + "]");
            return;
        }
        if (mUpdateApp == null || !mUpdateApp.isUpdate()) {
            callback.noNewApp();
            return;
        }
        String version = mUpdateApp.getNewVersion();
        // The ignore check is skipped for forced updates, for promptEveryTime and when newVersion
        // is null. For example, a stored "2.0" and newVersion "2.0" give ignoreVersion, but the
        // same pair with constraint true gives hasNewApp.
        if (!mUpdateApp.isConstraint() && !mUpdateApp.isPromptEveryTime()
                && version != null && version.equals(getIgnoreVersion(mActivity))) {
            callback.ignoreVersion(version);
            return;
        }
        callback.hasNewApp(mUpdateApp, this);
    }

    /**
     * 弹出更新对话框（需要 FragmentActivity）
     */
    public void showDialogFragment() {
        // Does nothing before a successful check, when the host is not a FragmentActivity, or
        // while the activity is finishing.
        if (mUpdateApp == null || !(mActivity instanceof FragmentActivity) || mActivity.isFinishing()) {
            return;
        }
        UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(mUpdateApp, mThemeColor, mHideDialogOnDownloading);
        // The manager is handed over directly rather than through arguments. A dialog restored
        // after process death therefore has none and closes itself in onStart.
        dialog.setUpdateAppManager(this);
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(dialog, DIALOG_TAG).commitAllowingStateLoss();
    }

    /**
     * 下载安装包到应用缓存目录，完成后打开安装页
     */
    void download(final HttpManager.FileCallback callback) {
        // Needs a parsed bean with an apk URL; otherwise the callback gets onError and no request
        // is made.
        String url = mUpdateApp == null ? null : mUpdateApp.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            callback.onError("download url is empty");
            return;
        }
        mHttpManager.download(url, getDownloadDir(mActivity).getAbsolutePath(), getApkName(url), callback);
    }

    static File getDownloadDir(Context context) {
        // The external cache is preferred. When it is unavailable (null), the internal cache is
        // used, and the update_app subfolder is created on demand.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "update_app");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    static String getApkName(String url) {
        // A URL whose last path segment is "app-2.0.apk" keeps that name. One ending in
        // "download", or with no path at all (null segment), falls back to "update.apk".
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
            return "update.apk";
        }
        return name;
    }

    static void install(Context context, File apk) {
        Intent intent = new Intent(context, InstallActivity.class);
        // The absolute path is passed to InstallActivity under the "fileName" extra.
        intent.putExtra("fileName", apk.getAbsolutePath());
        // Starting an activity from a non-Activity context, such as the application context the
        // dialog passes, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static void ignoreVersion(Context context, String version) {
        // Only one version is remembered, so ignoring a newer one overwrites it. apply writes to
        // disk asynchronously.
        prefs(context).edit().putString(KEY_IGNORE_VERSION, version).apply();
    }

    private static String getIgnoreVersion(Context context) {
        return prefs(context).getString(KEY_IGNORE_VERSION, null);
    }

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so every caller reads the same private preferences
        // file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Collects settings for build(). Unset fields stay null, false or 0, and a theme colour of 0
     * makes the dialog use its default colour.
     */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private int themeColor;
        private boolean hideDialogOnDownloading;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * false, the default, sends the check with asyncGet; true sends it with asyncPost.
         */
        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /**
         * 为 true 时开始下载后关闭对话框，下载在后台继续
         */
        public Builder hideDialogOnDownloading(boolean hide) {
            this.hideDialogOnDownloading = hide;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
