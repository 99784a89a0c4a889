/*
 * Data-binding holder for node rows with a generic ViewDataBinding, built straight from a layout
 * id and parent.
 */
package com.belnetec.week8.logic.helpcenter.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class SecondViewHolder extends MyDataBindingHolder<BaseNode, ViewDataBinding> {
    public SecondViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }
}
