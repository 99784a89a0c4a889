/*
 * Item provider for view type 0 that renders a GroupItem as a nested four-column grid of its
 * children through ItemAdapter.
 */
package com.belnetec.week8.ui.mine.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.GroupItem;

public class FunctionProvider extends BaseItemProvider<GroupItem> {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GroupItem groupItem) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
        // A new layout manager and adapter are built on every bind, replacing whatever the
        // recycled row held before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemAdapter adapter = new ItemAdapter(groupItem.getChild());
        recyclerView.setAdapter(adapter);
    }
}
