/*
 * Fixes the item type to BaseAdapterEntity of any payload and passes the view type, parent and
 * blur flag unchanged to BaseHomeCardViewHolder.
 */
package com.belnetec.week8.logic.home.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;

public class HomeCardFeMaleProvider<VB extends ViewDataBinding> extends BaseHomeCardViewHolder<BaseAdapterEntity<?>,VB> {

    public HomeCardFeMaleProvider(int viewType, ViewGroup viewGroup, boolean vague) {
        super(viewType, viewGroup,vague);
    }

}
