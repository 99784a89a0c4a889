/*
 * Binds the item view with DataBindingUtil once, when the holder is built, and keeps that binding
 * so adapters can reach the layout's views through getDatabinding.
 */
package com.belnetec.week8.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private BD databinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        databinding = DataBindingUtil.bind(view);
    }

    public BD getDatabinding() {
        return databinding;
    }
}
