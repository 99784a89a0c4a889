/*
 * Base fragment that sets TAG from the concrete class name in onCreate. It manages one loading
 * dialog in the child fragment manager, under a tag separate from the activity's. showDialogView
 * replaces any dialog under that tag, dismissDialogView closes it, and onDestroy dismisses it
 * before the superclass runs.
 */
package com.belnetec.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

public abstract class BaseLiveFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<V, VM> {

    protected static final String LOADING_FRAGMENT_TAG = "loadingDialogFragment_fragment";

    /**
     * Null until onCreate runs.
     */
    protected String TAG;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
    }

    protected LoadingDialogFragment getLoadingDialogFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_FRAGMENT_TAG);
        if (fragment instanceof LoadingDialogFragment) {
            return (LoadingDialogFragment) fragment;
        }
        return null;
    }

    @Override
    public void showDialogView(IDialog dialog) {
        LoadingDialogFragment current = getLoadingDialogFragment();
        if (current != null) {
            current.dismiss();
        }
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        // A null dialog leaves the fragment's defaults and no tip message.
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        loadingDialogFragment.show(getChildFragmentManager(), LOADING_FRAGMENT_TAG);
        // Runs the queued dismiss and show immediately, so an immediate dismissDialogView finds
        // the new dialog by its tag.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void dismissDialogView() {

        Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_FRAGMENT_TAG);
        // Does nothing when no LoadingDialogFragment is under the tag.
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }

    }

    @Override
    public void onDestroy() {
        dismissDialogView();
        super.onDestroy();
    }
}
