/*
 * Supplies the item_space layout for view type -1 in a provider-based adapter of GroupItem rows
 * and binds nothing, so such rows act as fixed spacers.
 */
package com.belnetec.week8.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.GroupItem;

public class SpaceProvider extends BaseItemProvider<GroupItem> {
    @Override
    public int getLayoutId() {
        return R.layout.item_space;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupItem data) {

    }
}
