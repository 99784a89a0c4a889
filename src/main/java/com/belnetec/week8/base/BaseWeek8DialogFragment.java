/*
 * Centred-dialog base whose onCreate, once the parent has built the view model, registers it with
 * HostPrompts. Both its certification requests and its VIP offers are then re-posted on the host
 * activity's view model; unlike the bottom-sheet base, VIP forwarding cannot be switched off here.
 */
package com.belnetec.week8.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Base of the app's centred dialogs; their view model's certification and VIP prompts are shown
 * by the screen.
 */
public abstract class BaseWeek8DialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model exists once super.onCreate has run.
        HostPrompts.forward(this, mViewModel, true);
    }
}
