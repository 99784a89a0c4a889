/*
 * Base for panel item fragments that records the device orientation at creation, so subclasses can
 * size their content for portrait or landscape through screenOrientation.
 */
package com.belnetec.week8.logic.im.chatinput.panel;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.base.BaseWeek8Fragment;

public abstract class BaseItemFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {
    protected int screenOrientation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // This is read once per onCreate, so a rotation that does not recreate the fragment leaves
        // it stale.
        screenOrientation  = configuration.orientation;
    }
}
