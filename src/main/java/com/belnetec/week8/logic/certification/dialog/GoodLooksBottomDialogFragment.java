/*
 * Bottom sheet that reuses the goddess-certification layout but only plays an asset in its custom
 * view, passing null and a fixed label. The image, title and description views are not set here,
 * so they show whatever the layout defines.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentGoodLooksBinding;

public class GoodLooksBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding, Week8ViewModel> {

    public static GoodLooksBottomDialogFragment newInstance(){
        return new GoodLooksBottomDialogFragment();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_good_looks);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.pagCustomView.playAssets(null, "颜值达人");
    }

    /**
     * Returns the base builder unchanged.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
