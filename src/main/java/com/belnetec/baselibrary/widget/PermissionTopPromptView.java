/*
 * Shows a dialog banner explaining why a permission is being requested. showPermissionTip chooses
 * the title and description from the requested permissions and shows the dialog only when at least
 * one is ungranted and a matching text exists. The chosen text is held in fields until
 * onViewCreated writes it into the binding, and the dialog dismisses itself if no title is set by
 * then.
 */
package com.belnetec.baselibrary.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentManager;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.PermissionTopViewBinding;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

import java.util.Arrays;
import java.util.List;

public class PermissionTopPromptView extends BaseDialogFragment<PermissionTopViewBinding, BaseViewModel> {

    private String title = null;
    private String desc = null;
    /**
     * Starts false; showPermissionTip does nothing until it is true.
     */
    private boolean showTip = false;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.permission_top_view);
    }


    public void showPermissionTip(Context context, FragmentManager fragmentManager, String... permissions) {
        if(!showTip){
            return;
        }
        if (context == null || permissions == null) {
            return;
        }
        // Stays null when every requested permission is already granted, and in that case the
        // dialog is not shown.
        String permission = null;
        for (String requested: permissions) {
            if(PermissionChecker.checkSelfPermission(context, requested) != PermissionChecker.PERMISSION_GRANTED){
                permission = requested;
                break;
            }
        }
        List<String> permissionList = Arrays.asList(permissions);
        // The order of these checks sets priority: location, then storage, then microphone, then
        // camera. The whole list is checked, not just the ungranted entry, so for {CAMERA,
        // RECORD_AUDIO} with only the camera ungranted, the microphone text is still chosen.
        if(permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
            title = "权限申请：使用定位权限";
            desc = "使用场景和目的：用于帮助您定位当前所在位置，给您推荐附近的其他用户等需要该权限的相关功能，您可以随时在手机设置中管理授权";
        } else if(permissionList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
            title = "权限申请：使用相册权限";
            desc = "使用场景和目的：用于帮助您上传图片、完成头像上传和相册上传、发布动态等，您可以随时在手机设置中管理授权";
        } else if(permissionList.contains(Manifest.permission.RECORD_AUDIO)){
            title = "权限申请：使用麦克风权限";
            desc = "使用场景和目的：用于帮助您使用语音聊天功能，发布语音消息，您可以随时在手机设置中管理授权";
        } else if(permissionList.contains(Manifest.permission.CAMERA)){
            title = "权限申请：使用相机权限";
            desc = "使用场景和目的：用于帮助您拍摄照片、人脸识别验证，您可以随时在手机设置中管理授权";
        } else {
            // Clearing both fields keeps text from an earlier call from being reused for an
            // unrelated permission set.
            title = null;
            desc = null;
        }
        if(!TextUtils.isEmpty(permission) && title != null){
            show(fragmentManager);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fields aren't saved to the bundle, so a recreated instance has a null title and
        // dismisses itself.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvPermissionTitle.setText(title);
            mBinding.tvDescription.setText(desc);
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
        }
    }
}
