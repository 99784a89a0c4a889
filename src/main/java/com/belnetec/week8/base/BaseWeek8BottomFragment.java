package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;

/**
 * Base of the app's bottom sheets.
 */
public abstract class BaseWeek8BottomFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFullBottomSheetFragment<V, VM> {

    /**
     * Whether this sheet shows the VIP prompt its view model asks for; the payment screens turn
     * it off.
     */
    public boolean showVip() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A VIP-only action the server state refuses asks the user to become VIP; the dialog
        // type travels in the extra data.
        if (mViewModel instanceof Week8ViewModel) {
            ((Week8ViewModel) mViewModel).showVipDialogData.observe(getLifecycleOwner(), dataWrap -> {
                if (showVip() && dataWrap != null && dataWrap.getExaData() instanceof Integer) {
                    VipPromptActivateDialogFragment.showVipDialog((Integer) dataWrap.getExaData(), getChildFragmentManager());
                }
            });
        }
    }
}
