/*
 * Bottom-sheet base whose onCreate, after the parent has built the view model, passes it to
 * HostPrompts. Certification requests are always re-posted on the host activity's view model, and
 * VIP offers only while showVip returns true.
 */
package com.belnetec.week8.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base of the app's bottom sheets; their view model's certification and VIP prompts are shown by
 * the screen.
 */
public abstract class BaseWeek8BottomFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFullBottomSheetFragment<V, VM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model exists once super.onCreate has run.
        HostPrompts.forward(this, mViewModel, showVip());
    }

    /**
     * Whether this sheet's VIP offers reach the screen; the payment sheets turn it off.
     */
    public boolean showVip() {
        // Read only during onCreate, so an override must answer from state that exists before the
        // view does.
        return true;
    }
}
