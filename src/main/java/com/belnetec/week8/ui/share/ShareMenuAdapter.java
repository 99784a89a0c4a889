/*
 * A list adapter for share menu entries. Each ShareMenu is drawn with item_share_menu, showing its
 * title as text and its res as the image.
 */
package com.belnetec.week8.ui.share;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;

public class ShareMenuAdapter extends BaseQuickAdapter<ShareMenuAdapter.ShareMenu, BaseViewHolder> {

    public ShareMenuAdapter() {
        super(R.layout.item_share_menu);
    }

    /**
     * The title goes into tv_text and res is set on the image view as a drawable resource id.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareMenu share) {
        holder.setText(R.id.tv_text, share.title);
        holder.setImageResource(R.id.image, share.res);
    }

    /**
     * A plain mutable holder. res must be a valid drawable resource id, because convert passes it
     * straight to setImageResource.
     */
    public static final class ShareMenu {
        public String title;
        public int res;
    }
}
