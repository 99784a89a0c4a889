package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base of the app's centred dialogs.
 */
public abstract class BaseWeek8DialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {

    /**
     * Whether this dialog shows the VIP prompt its view model asks for; the payment screens turn
     * it off.
     */
    public boolean showVip() {
        return true;
    }
}
