package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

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
}
