/*
 * Shows gifts in a RecyclerView with three item layouts, chosen from the type and source passed to
 * the constructor rather than from each gift. The adapter registers itself as its own item-click
 * listener, so taps keep at most one selected position. getSelectGift turns that position back
 * into a Gift, and callers can also set it directly. Every provider gets itemWidth and gvHeight
 * when it is constructed.
 */
package com.belnetec.week8.im.chatinput.panel.gift.adpter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.chatinput.gift.adpter.GiftItemLandProvider;
import com.belnetec.chatinput.gift.adpter.GiftItemProvider;
import com.belnetec.chatinput.gift.adpter.KnapsackItemProvider;
import com.belnetec.db.entity.Gift;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;

import java.util.List;

/**
 * 页面礼物适配器
 */
public class GiftRecycleAdapter extends BaseProviderMultiAdapter<Gift> implements OnItemClickListener {
    /**
     * -1 means nothing is selected; any other value is an adapter position, compared with each
     * holder's layout position when a row is bound.
     */
    private int selectPosition = -1;
    private int source;
    private int type;
    private int itemWidth;
    private int gvHeight;

    public GiftRecycleAdapter(int source, int itemWidth, int gvHeight, int type) {
        setOnItemClickListener(this);
        this.source = source;
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;

        // Providers receive the sizes by value here, so a later setGvHeight does not reach them.
        addItemProvider(new GiftItemProvider(itemWidth, gvHeight));
        addItemProvider(new KnapsackItemProvider(itemWidth, gvHeight));
        addItemProvider(new GiftItemLandProvider(itemWidth, gvHeight));
    }

    /**
     * Only updates the field read by convert1; the providers keep the height they were built with.
     */
    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    protected void convert1(BaseViewHolder holder, Gift gift) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Zero or a negative value keeps the layout's own height.
        if (gvHeight > 0) {
            //设置了固定高度时，item的高度使用gvHeight
            layoutParams.height = gvHeight;
        }
        holder.itemView.setLayoutParams(layoutParams);    //设置高

        ImageView imageView = holder.getView(R.id.iv_send_gift);
        TextView giftName = holder.getView(R.id.tv_gift_name);
        TextView tvGiftPrice = holder.getView(R.id.tv_gift_price);
        ViewGroup clBg = holder.getView(R.id.cl_bg);
        // The selection is drawn through the background's selected state, so the layout's selector
        // decides how it looks.
        if (selectPosition == holder.getLayoutPosition()) {
            clBg.setSelected(true);
        } else {
            clBg.setSelected(false);
        }
        //加载图片到控件
        GlideApi.with(imageView)
                .load(gift.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(GlideTransformConfig.errorDrawable)
                .into(imageView);
        giftName.setText(gift.getName());

        //source为1时显示礼物数量
        if (gift.source == 1) {
            // For example, a count of 3 shows as "x3".
            String giftCount = "x" + gift.getGiftCount();
            tvGiftPrice.setText(giftCount);
        } else {

            if (!TextUtils.isEmpty(gift.getAmount())) {
                int end = gift.getAmount().indexOf(".");
                if (end > 0) {
                    gift.getAmount().substring(0, end);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Keeping the old value is what lets the old row be redrawn after selectPosition moves;
        // for example, going from 2 to 5 refreshes row 2 without the highlight and row 5 with it.
        int previousPosition = selectPosition;
        //如果上一次点击的位置是-1
        if (previousPosition == -1) {
            //设置selectPosition为现在position
            selectPosition = position;
            //通知点击到的Item值改变
            notifyItemChanged(position);
        } else {
            //如果点击到的和上一次点击的是同一个
            if (previousPosition == position) {
                //恢复成初始值
                selectPosition = -1;
                //通知Item值改变
                notifyItemChanged(previousPosition);
            } else {
                //如果不同，设置selectPosition为现在position
                selectPosition = position;
                //通知先前的Item值改变
                notifyItemChanged(previousPosition);
                //通知现在所点击到的Item值改变
                notifyItemChanged(selectPosition);
            }
        }
    }

    public Gift getSelectGift() {
        Gift gift = null;
        // Returns null while nothing is selected; a position given to setSelectPosition reaches
        // getItem unchanged, so it must lie inside the data range.
        if (selectPosition >= 0) {
            gift = getItem(selectPosition);
        }
        return gift;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old highlight until they
     * are rebound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected int getItemType(List<? extends Gift> data, int position) {
        // Depends only on the adapter's type and source, so every item gets the same layout. Type
        // 1 with source 2 gives 0, type 1 with source 1 gives 1, type 2 with source 1 or 2 gives
        // 2, and any other pair falls back to 0.
        return type == 1 && source == 2 ? 0 : type == 1 && source == 1 ? 1 : type == 2 && source == 2 || type == 2 && source == 1 ? 2 : 0;
    }
}
