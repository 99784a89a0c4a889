/*
 * Binds Emoji items into item_emoji cells for a BaseQuickAdapter list. An item with an empty URL
 * shows its name as text. Any other item shows the image at its URL, cropped to a circle and with
 * a default placeholder while loading. Each bind also resizes the cell using the height and type
 * given at construction.
 */
package com.belnetec.week8.im.chatinput.panel.emoji.adpter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.Emoji;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;

import java.util.List;

public class EmojiRecycleAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    private int itemWidth;
    /**
     * A positive value forces every cell's height. Zero or a negative value leaves the layout's
     * own height. A change through setGvHeight reaches only cells bound after the change.
     */
    private int gvHeight;
    /**
     * A type of 2 fixes each cell's width at 80dp. Other values leave the layout width unchanged.
     */
    private int type;


    public EmojiRecycleAdapter(List<Emoji> data, int itemWidth, int gvHeight, int type) {
        super(R.layout.item_emoji, data);
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;
    }


    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Emoji emoji) {
        // The cell's existing layout params are edited in place and then set again so the new size
        // takes effect.
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        if (type == 2) {
            layoutParams.width = DensityUtil.dip2px(getContext(), 80f);
        }
        if (gvHeight > 0) {
            layoutParams.height = gvHeight;
        }
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        ImageView ivEmoji = baseViewHolder.getView(R.id.iv_emoji);
        TextView tvEmoji = baseViewHolder.getView(R.id.tv_emoji);
        String iconUrl = emoji.getUrl();
        // Each branch sets one view and clears the other, so a recycled cell shows only this item.
        if (TextUtils.isEmpty(iconUrl)) {
            ivEmoji.setImageDrawable(null);
            tvEmoji.setText(emoji.getName());
        } else {
            tvEmoji.setText("");
            GlideApi.with(ivEmoji).load(TextUtils.isEmpty(iconUrl) ? R.drawable.default_avatar : iconUrl)
                    .placeholder(R.drawable.default_avatar)
                    .circleCrop()
                    .into(ivEmoji);
        }
    }
}
