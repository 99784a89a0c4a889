/*
 * Binds each DialogItem to an item_bottom_tip row, setting its label and a text colour parsed from
 * the item's colour string.
 */
package com.belnetec.week8.ui.dialog;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemBottomTipBinding;
import com.belnetec.week8.entity.DialogItem;

public class BottomDialogAdapter extends BaseQuickAdapter<DialogItem, BaseViewHolder> {

    public BottomDialogAdapter() {
        super(R.layout.item_bottom_tip);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialogItem item) {
        ItemBottomTipBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvName.setText(item.getName());
        // The colour must be in a format Color.parseColor accepts, such as "#FF0000"; anything
        // else throws IllegalArgumentException while the row binds.
        binding.tvName.setTextColor(Color.parseColor(item.getTextColor()));
    }
}
