/*
 * Holder for first-level help rows; it inflates the given layout into the parent and exposes its
 * data binding.
 */
package com.belnetec.week8.logic.helpcenter.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class FirstViewHolder extends MyDataBindingHolder<BaseNode, ViewDataBinding> {

    public FirstViewHolder(int layoutId, ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }
}
