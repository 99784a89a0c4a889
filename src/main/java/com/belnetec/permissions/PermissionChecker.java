/*
 * Checks and requests Android runtime permissions through the XXPermissions library and reports
 * results to a PermissionResultCallback. The check helpers funnel into isCheckSelfPermission,
 * which needs every listed permission granted. isCheckReadStorage picks media permissions by
 * PermissionType on API 33 and up, and READ_EXTERNAL_STORAGE below that. The fragment overload of
 * requestPermission shows the PermissionDescription banner over the fragment's root view before
 * the request and removes it on either result. When no callback is given, a denial ends in
 * showSettingDialog, which toasts the readable names from PermissionNameConvert. toSelfSetting
 * opens this app's system details page.
 */
package com.belnetec.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 权限检测工具类
 */

public class PermissionChecker {

    private final static String TAG = "CqPermissionChecker";

    /**
     * This marker exists only in source and has no effect at run time, so any int still reaches
     * the methods that take it.
     */
    @IntDef({PERMISSION_GRANTED, TYPE_ALL, TYPE_IMAGE, TYPE_VIDEO, TYPE_AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionType {
    }

    /**
     * Permission denied.
     * 失败
     * 表示未授予权限
     */
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;
    /**
     * Permission granted.
     * 成功
     * 表示已授予权限
     */
    public static final int PERMISSION_GRANTED = 0;

    /**
     * Media kinds used by isCheckReadStorage and PermissionConfig; any value other than 1, 2 or 3
     * is handled like TYPE_ALL.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /**
     * The class has only static members; the private constructor stops instances.
     */
    private PermissionChecker() {
    }

    /**
     * @param context    上下文
     * @param permission 能提供封装的对应权限（需判断权限是否为空）
     * @return 对应权限值
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static int checkSelfPermission(Context context, String permission) {
        // A null or empty permission yields PERMISSION_DENIED, so callers comparing against
        // PERMISSION_GRANTED treat it as not granted. Otherwise the androidx checker decides.
        if (context == null || permission == null) {
            return PERMISSION_DENIED;
        }
        if (TextUtils.isEmpty(permission)) {
            return PERMISSION_DENIED;
        }
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }

    /**
     * Tests the device's API level, not the app's target SDK. On API 33 and up, TYPE_ALL or any
     * unknown type needs both images and video but not audio. For example, type 3 on API 34 checks
     * only READ_MEDIA_AUDIO. Older devices check READ_EXTERNAL_STORAGE for every type.
     */
    public static boolean isCheckReadStorage(final @PermissionType int type, Context context) {
        // 判断系统版本是否高于或等于android13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 值 android.permission.READ_EXTERNAL_STORAGE
            // 说明 允许读取共享存储空间的内容。 当应用以早于 API 级别 33 为目标并请求此权限时，它会隐式请求读取音频、视频和图像所需的权限。
            // 如果您的应用使用读取访问权限，则可以保留在清单中声明的使用 maxSdkVersion 的 READ_EXTERNAL_STORAGE 权限，并在运行 Android 13 或更高版本的设备上请求更精细的读取访问权限。
            if (type == TYPE_IMAGE) {
                return isCheckReadImages(context);
            } else if (type == TYPE_VIDEO) {
                return isCheckReadVideo(context);
            } else if (type == TYPE_AUDIO) {
                return isCheckReadAudio(context);
            } else {
                return isCheckReadImages(context) && isCheckReadVideo(context);
            }
        }
        return isCheckSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean isCheckReadImages(Context context){
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static boolean isCheckReadVideo(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static boolean isCheckReadAudio(Context context) {
        return isCheckSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO);
    }

    public static boolean isCheckWriteStorage(Context context) {
        return isCheckSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isCheckCamera(Context context) {
        return isCheckSelfPermission(context,Manifest.permission.CAMERA);
    }

    /**
     * 在检测权限的时候，不需要申请
     *
     * @param permissions 申请的权限列表
     * @return true/拥有所有申请的权限
     */
    public static boolean isCheckSelfPermission(Context context,String... permissions) {
        // A null context reports false instead of reaching XXPermissions.
        if (context == null) {
            return false;
        }
        return XXPermissions.isGranted(context,permissions);
    }



    public static void requestPermission(Fragment fragment, OnPermissionInterceptor interceptor, PermissionResultCallback callback, String... permissions) {
        // A missing, removing or detached fragment is ignored, so no banner is added and no
        // callback fires.
        if (fragment == null || fragment.isRemoving() || fragment.isDetached()){
            return;
        }
        View view = fragment.getView();
        // The overlay is added only when the root view is a ViewGroup, and the callbacks below
        // remove it only when the root view still exists and is a ViewGroup when the result
        // arrives.
        if (view instanceof ViewGroup) {
            PermissionDescription.addPermissionDescription((ViewGroup) view, permissions);
        }
        // A null interceptor is replaced by a new PermissionInterceptor for each request.
        XXPermissions.with(fragment)
                .permission(permissions)
                .interceptor(interceptor == null ? new PermissionInterceptor() : interceptor)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        View root = fragment.getView();
                        if (root instanceof ViewGroup) {
                            PermissionDescription.removePermissionDescription((ViewGroup) root);
                        }
                        if (callback != null) {
                            callback.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        View root = fragment.getView();
                        if (root instanceof ViewGroup) {
                            PermissionDescription.removePermissionDescription((ViewGroup) root);
                        }
                        if (callback != null) {
                            callback.onDenied(permissions, never);
                        }else {
                            // Without a callback the denial is not silent: the user gets a toast
                            // naming the denied permissions.
                            showSettingDialog(fragment.getContext(),permissions);
                        }
                    }
                });
    }

    /**
     * Same flow as the fragment overload, but with no description banner; a destroyed activity is
     * ignored before any request starts.
     */
    public static void requestPermission(Activity activity, OnPermissionInterceptor interceptor, PermissionResultCallback callback, String... permissions) {
        if (ContextUtil.isActivityDestroy(activity)){
            return;
        }
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(interceptor == null ? new PermissionInterceptor() : interceptor)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (callback != null) {
                            callback.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (callback != null) {
                            callback.onDenied(permissions, never);
                        }else {
                            showSettingDialog(activity,permissions);
                        }
                    }
                });
    }

    /**
     * 显示权限提示
     * @param context 上下文
     * @param permissions 权限列表
     */
    public static void showSettingDialog(Context context, List<String> permissions){
        if (context == null || permissions == null || permissions.isEmpty()){
            return;
        }
        // The readable names are joined with 、 into one line, so two names A and B become A、B
        // inside the message_permission_always_failed text.
        List<String> permissionName = PermissionNameConvert.permissionsToNames(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("、", permissionName));
        ToastUtils.show(context, true, message);
    }

    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //关于手机的应用详情页
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //本次操作会作用domain of uri指定的包，这里应该使用实际的包名
        //通过Uri获取其它应用的资源信息
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        // The data URI package:<this app's package name> points the details screen at this app.
        intent.setData(uri);
        context.startActivity(intent);
    }


}
