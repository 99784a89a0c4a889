/*
 * Base for panel page fragments that records the device orientation in onCreate, so subclasses can
 * choose a layout.
 */
package com.belnetec.week8.im.chatinput.panel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

public abstract class BaseItemFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveFragment<V, VM> {

    /**
     * One of the Configuration orientation constants. It is set only in onCreate, so it keeps the
     * creation-time value for this instance.
     */
    protected int screenOrientation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenOrientation = getResources().getConfiguration().orientation;
    }
}
