/*
 * Bottom sheet introducing goddess certification, built on the same layout as the good-looks
 * sheet. initMvvmView fills the image, the title, the tag graphic and the description.
 * createDialogConfig keeps the base settings unchanged, and isCanDrop reports true.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentGoodLooksBinding;

/**
 * 女神认证介绍弹窗
 */
public class GoddessCertBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding, Week8ViewModel> {

    /**
     * Takes no arguments, so no state has to survive recreation.
     */
    public static GoddessCertBottomDialogFragment newInstance(){
        return new GoddessCertBottomDialogFragment();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_good_looks);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Every text and image is set in code, so the layout's defaults are all replaced here.
        mBinding.image.setImageResource(R.drawable.goddess_cert_dialog_image);
        mBinding.tvGoodLooks.setText("女神认证");
        mBinding.pagCustomView.loadImage(R.drawable.goddess_cert_text_tag,-1);

        mBinding.tvDescription.setText("女神拥有更高的曝光和优先推荐特权");
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
