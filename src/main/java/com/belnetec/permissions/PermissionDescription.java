/*
 * Shows a one-time banner over the top of a container view, explaining why a permission is being
 * requested, and removes it later. addPermissionDescription finds the first permission not yet
 * granted and stops if a preference flag keyed by it is already set. Otherwise it picks title and
 * text by permission group, then inflates the tagged banner or updates the one already present.
 * removePermissionDescription finds the banner by the same tag, so both calls must use the same
 * container.
 */
package com.belnetec.permissions;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.permissions.databinding.PermissionDescriptionViewBinding;

import java.util.Arrays;
import java.util.List;

public class PermissionDescription {

    /**
     * Marks the banner view so later calls can find it to update or remove it.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";


    public static void addPermissionDescription(ViewGroup containerView, String[] permissions) {
        if (containerView == null) {
            return;
        }
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // 第一个未授予的权限
        String deniedPermission = null;
        // If every permission is already granted, deniedPermission stays null and the isEmpty test
        // further down keeps the banner from showing.
        for (String permission : permissions) {
            if (PermissionChecker.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(containerView.getContext(), permission)) {
                deniedPermission = permission;
                break;
            }
        }
        // The preference key is the permission string itself, so the banner appears at most once
        // per permission. For example, after CAMERA has been explained, a later camera request
        // shows nothing.
        boolean isRequestedExplain = SpUtils.getPreferences().getBoolean(deniedPermission, false);
        if (isRequestedExplain) {
            return;
        }
        List<String> permissionList = Arrays.asList(permissions);
        String title = null;
        String description = null;
        // The first matching group wins, in the order location, storage or images, audio, camera.
        // So {CAMERA, RECORD_AUDIO} gets the microphone text, and a list matching none, such as
        // READ_MEDIA_VIDEO alone, gets no banner.
        if (permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            title = "权限申请：使用定位权限";
            description = "使用场景和目的：用于帮助您定位当前所在位置，给您推荐附近的其他用户等需要该权限的相关功能，您可以随时在手机设置中管理授权";
        } else if (permissionList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                || permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permissionList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
            title = "权限申请：使用相册权限";
            description = "使用场景和目的：用于帮助您上传图片、完成头像上传和相册上传、发布动态等，您可以随时在手机设置中管理授权";
        } else if (permissionList.contains(Manifest.permission.RECORD_AUDIO)
                || permissionList.contains(Manifest.permission.READ_MEDIA_AUDIO)) {
            title = "权限申请：使用麦克风权限";
            description = "使用场景和目的：用于帮助您使用语音聊天功能，发布语音消息，您可以随时在手机设置中管理授权";
        } else if (permissionList.contains(Manifest.permission.CAMERA)) {
            title = "权限申请：使用相机权限";
            description = "使用场景和目的：用于帮助您拍摄照片、人脸识别验证，您可以随时在手机设置中管理授权";
        }
        // Requires an identified denied permission and a matching banner text. The flag is
        // written right after this getBoolean check.
        if (!TextUtils.isEmpty(deniedPermission) && title != null) {
            // 判断是否已展示过说明
            if (SpUtils.getPreferences().getBoolean(deniedPermission, false)) {
                return;
            }
            // Because the flag is set before inflating, a banner that is removed right away still
            // counts as shown.
            SpUtils.getPreferences().putBoolean(deniedPermission, true);
            // 查找已添加的说明视图
            View descView = containerView.findViewWithTag(TAG_EXPLAIN_VIEW);
            // An existing banner is reused by swapping its texts, so repeated requests do not
            // stack two banners.
            if (descView == null) {
                PermissionDescriptionViewBinding descBinding = DataBindingUtil.inflate(LayoutInflater.from(containerView.getContext()), R.layout.permission_description_view, null, false);
                descBinding.getRoot().setTag(TAG_EXPLAIN_VIEW);
                descBinding.tvPermissionTitle.setText(title);
                descBinding.tvDescription.setText(description);
                // Full width, pinned to the parent's top, with 7dp margins on each side.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                int paddingTop = DensityUtil.dip2px(containerView.getContext(), 10);
                // A container at y 0 starts under the status bar, so the bar's height is added to
                // the 10dp gap. For example, if 10dp is 30px and the bar is 72px, the top margin
                // is 102px.
                if (containerView.getY() == 0) {
                    paddingTop += ScreenUtils.getStatusBarHeight(containerView.getContext());
                }
                params.topMargin = paddingTop;
                params.leftMargin = DensityUtil.dip2px(containerView.getContext(), 7);
                params.rightMargin = DensityUtil.dip2px(containerView.getContext(), 7);

                containerView.addView(descBinding.getRoot(), params);
            } else {
                PermissionDescriptionViewBinding binding = DataBindingUtil.findBinding(descView);
                if (binding != null) {
                    binding.tvPermissionTitle.setText(title);
                    binding.tvDescription.setText(description);
                }

            }
        }

    }

    public static void removePermissionDescription(ViewGroup containerView) {
        if (containerView == null) {
            return;
        }
        View view = containerView.findViewWithTag(TAG_EXPLAIN_VIEW);
        containerView.removeView(view);
    }
}
