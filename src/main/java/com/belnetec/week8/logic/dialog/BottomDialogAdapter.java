/*
 * Binds DialogItem rows for the bottom menu in one of two looks, fixed by the style given to the
 * constructor. Style 0 inflates item_bottom_tip and shows the name in getTextColor. Any other
 * value inflates item_bottom_tip2, adds an icon and uses getTextColorNew. Because mStyle never
 * changes after construction, view creation and binding always agree on the binding class that
 * each cast expects.
 */
package com.belnetec.week8.logic.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemBottomTip2Binding;
import com.belnetec.week8.databinding.ItemBottomTipBinding;

public class BottomDialogAdapter extends MyBaseQuickAdapter<DialogItem, MyDataBindingHolder<DialogItem, ? extends ViewDataBinding>> {
    private int mStyle;

    public BottomDialogAdapter(int style) {
        this.mStyle = style;
    }

    @Override
    protected MyDataBindingHolder<DialogItem, ? extends ViewDataBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout and the casts in onBindViewHolder
        // hold.
        return new MyDataBindingHolder<>(mStyle == 0 ? R.layout.item_bottom_tip : R.layout.item_bottom_tip2, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<DialogItem, ? extends ViewDataBinding> holder, int position, DialogItem item) {
        if (mStyle == 0) {
            ItemBottomTipBinding dataBinding = (ItemBottomTipBinding) holder.getDataBinding();
            dataBinding.tvName.setText(item.getName());
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so each
            // item's colour string must be a form such as #RRGGBB.
            dataBinding.tvName.setTextColor(Color.parseColor(item.getTextColor()));
        } else {
            ItemBottomTip2Binding dataBinding = (ItemBottomTip2Binding) holder.getDataBinding();
            // R.drawable.default_avatar is passed to ResourceWrap.getDrawable as the fallback for
            // the item's icon.
            dataBinding.icon.setImageResource(ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar));
            dataBinding.tvName.setText(item.getName());
            dataBinding.tvName.setTextColor(Color.parseColor(item.getTextColorNew()));
        }
    }
}
