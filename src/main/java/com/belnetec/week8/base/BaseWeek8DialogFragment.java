package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base of the app's centred dialogs.
 */
public abstract class BaseWeek8DialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {
}
