/*
 * Dialog that shows a permission title and explanation near the top of the screen. newInstance
 * stores both strings in the fragment arguments, and initMvvmView reads them back into the bound
 * layout's title and description views. createDialogConfig sizes and places the window through the
 * base class's DialogConfig builder.
 */
package com.belnetec.permissions;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.permissions.databinding.DialogFragmentPermissionDescriptionBinding;

public class PermissionExplainDialogFragment extends BaseDialogFragment<DialogFragmentPermissionDescriptionBinding, BaseViewModel> {

    /**
     * Argument keys shared by newInstance and initMvvmView.
     */
    public static final String TITLE = "title";
    public static final String DESC = "desc";
    private String title;
    private String desc;


    public static PermissionExplainDialogFragment newInstance(String title, String desc){
        PermissionExplainDialogFragment fragment = new PermissionExplainDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(DESC, desc);
        // Keeping the strings in arguments lets them survive when the system recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_permission_description);
    }


    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their previous values, which are null on a fresh
        // instance.
        if (arguments != null){
            title = arguments.getString(TITLE);
            desc = arguments.getString(DESC);
        }
        mBinding.tvPermissionTitle.setText(title);
        mBinding.tvPermissionDescriptionMessage.setText(desc);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is the screen width less 20dp; for example, a 1080px screen where 20dp is 60px
        // gives 1020px. The window sits at the top and animates with the PermissionDescription
        // style.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 20))
                .gravity(Gravity.TOP)
                .layoutParamsY(DensityUtil.dip2px(getContext(), 10))
                .windowAnimations(R.style.PermissionDescription)
                .layoutParamsY(ScreenUtils.getStatusBarHeight(getContext()));
    }
}
