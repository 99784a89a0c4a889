/*
 * Base for chat input panel fragments that a host can refresh with new arguments through
 * updateInfo; each subclass decides what the Bundle holds.
 */
package com.belnetec.week8.logic.im.chatinput.panel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.base.BaseWeek8Fragment;

public abstract class BaseChatBarFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {
    /**
     * 更新数据
     */
    public abstract void updateInfo(Bundle args);
}
