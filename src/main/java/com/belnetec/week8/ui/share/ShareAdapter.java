/*
 * A multi-type list adapter for ShareData rows. There is only one view type, and the single
 * ShareProvider added in the constructor draws every row.
 */
package com.belnetec.week8.ui.share;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.ShareData;

import java.util.List;

public class ShareAdapter extends BaseProviderMultiAdapter<ShareData> {
    public boolean canScroll = false;

    public ShareAdapter() {
        addItemProvider(new ShareProvider());
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * The result is 0 for every position, whatever the data holds. As a result, each row goes to
     * the one registered ShareProvider.
     */
    @Override
    protected int getItemType(List<? extends ShareData> data, int position) {
        return 0;

    }

}
