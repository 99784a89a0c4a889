/*
 * Builds the permission arrays to request for storage access, choosing by the app's
 * targetSdkVersion read from the application object. Apps targeting 33 or higher get per-media
 * permissions chosen by PermissionChecker type. Lower targets get MANAGE_EXTERNAL_STORAGE.
 */
package com.belnetec.permissions;

import android.Manifest;

import com.belnetec.devpkg.utils.AppUtils;

public class PermissionConfig {

    /**
     * API levels as plain ints; TIRAMISU, 33, is the cut-off for the per-media permissions.
     */
    public static final int R = 30;
    public static final int TIRAMISU = 33;
    public static String[] CURRENT_REQUEST_PERMISSION = new String[0];

    /**
     * With a target of 34, TYPE_ALL returns images and video and TYPE_AUDIO returns only audio.
     * With a target of 30, any type returns MANAGE_EXTERNAL_STORAGE. This depends on the target,
     * while PermissionChecker.isCheckReadStorage depends on the device's API level.
     */
    public static String[] getReadWritePermissionArray(final @PermissionChecker.PermissionType int type) {
        int targetSdkVersion = AppUtils.getApp().getApplicationInfo().targetSdkVersion;
        // 判断目标SDK版本是否高于或等于Android13时执行
        if (targetSdkVersion >= TIRAMISU) {
            if (type == PermissionChecker.TYPE_IMAGE) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else if (type == PermissionChecker.TYPE_VIDEO) {
                return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            } else if (type == PermissionChecker.TYPE_AUDIO){
                return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            }
        } else {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Returns the same arrays as getReadWritePermissionArray for each type and target.
     */
    public static String[] getWritePermissionArray(final @PermissionChecker.PermissionType int type) {
        int targetSdkVersion = AppUtils.getApp().getApplicationInfo().targetSdkVersion;
        // 判断目标SDK版本是否高于或等于Android13时执行
        if (targetSdkVersion >= TIRAMISU) {
            if (type == PermissionChecker.TYPE_IMAGE) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else if (type == PermissionChecker.TYPE_VIDEO) {
                return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            } else if (type == PermissionChecker.TYPE_AUDIO){
                return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            }
        } else {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
    }

    /**
     * A single-element array, ready to pass to the varargs request methods.
     */
    public final static String[] CAMERA = new String[]{Manifest.permission.CAMERA};
}
