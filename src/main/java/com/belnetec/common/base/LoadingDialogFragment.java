/*
 * Loading dialog built from the dialog_loading layout, with wrap-content width, the AlphaAnimation
 * window style and no background dimming. The tip message must be set before the view is created,
 * because onViewCreated reads it once to show or hide the tip text. The Lottie view is hidden in
 * onViewCreated, and its animation is cancelled in onDestroyView while the binding still exists.
 */
package com.belnetec.common.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.R;
import com.belnetec.common.databinding.DialogLoadingBinding;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class LoadingDialogFragment extends BaseDialogFragment<DialogLoadingBinding, BaseViewModel> {

    /**
     * A null or empty message hides the tip text. showDialogView sets this before calling show.
     */
    private String tipMessage;

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    private AnimationDrawable animationDrawable;
    private ImageView imageView;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_loading);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig()
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .windowAnimations(R.style.AlphaAnimation)
                .backgroundDimAmount(0);
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        //隐藏Lottie动画
        mBinding.lottieLoadingView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tipMessage)) {
            mBinding.tvTip.setVisibility(View.GONE);
        } else {
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.tvTip.setText(tipMessage);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // Cancelled before super.onDestroyView runs. The null check covers a view that was
            // never bound.
            mBinding.lottieLoadingView.cancelAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (animationDrawable == null) {
            return;
        }
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }
}
