package com.belnetec.week8.base;

import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base of the app's bottom sheets.
 */
public abstract class BaseWeek8BottomFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFullBottomSheetFragment<V, VM> {
}
