/*
 * Shows gifts in a RecyclerView with one of three cell layouts, and tracks at most one selected
 * position. The constructor registers three view types. Each one builds its holder from the fixed
 * item width and the current gvHeight. It also installs a view-type rule that decides the layout
 * only from the type and source passed at construction, so every row in one adapter gets the same
 * layout. Taps reach onClick, which sets, clears or moves selectPosition and refreshes only the
 * affected rows. getSelectGift turns that position back into a Gift.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;

import java.util.List;

public class GiftRecycleAdapter extends MyBaseMultiItemAdapter<Gift, MyDataBindingHolder<Gift, ? extends ViewDataBinding>> implements  BaseQuickAdapter.OnItemClickListener<Gift>{
    private int gvHeight;
    private int type;
    private int source;
    private int itemWidth;
    /**
     * The value -1 means nothing is selected. onClick treats it as the empty state, and
     * getSelectGift returns null for it.
     */
    private int selectPosition = -1;

    public GiftRecycleAdapter(int source, int itemWidth, int gvHeight, int type ) {
        // The adapter registers itself as the item click listener, so every tap on a row arrives
        // in onClick below.
        setOnItemClickListener(this);
        this.source = source;
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;
        int giftItem = 0;
        int knapsackItem = 1;
        int giftItemLand = 2;
        addItemType(giftItem, new MultiItemAdapterListener<Gift, GiftItemProvider>() {
            @Override
            public GiftItemProvider onCreate(Context context, ViewGroup parent, int viewType) {
                // gvHeight is read through GiftRecycleAdapter.this, so a height set later by
                // setGvHeight reaches holders created after that call. itemWidth is the
                // constructor argument and stays fixed.
                return new GiftItemProvider(itemWidth, GiftRecycleAdapter.this.gvHeight, R.layout.item_reply_gift, parent);
            }
            @Override
            public void onBind(GiftItemProvider viewHolder, int position, Gift data) {
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }

        }).addItemType(knapsackItem, new MultiItemAdapterListener<Gift, KnapsackItemProvider>() {
            @Override
            public KnapsackItemProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new KnapsackItemProvider(itemWidth, GiftRecycleAdapter.this.gvHeight, R.layout.item_reply_knapsack, parent);
            }

            @Override
            public void onBind(KnapsackItemProvider viewHolder, int position, Gift data) {
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }
        }).addItemType(giftItemLand, new MultiItemAdapterListener<Gift, GiftItemLandProvider>() {
            @Override
            public GiftItemLandProvider onCreate(Context context, ViewGroup parent, int viewType) {
                return new GiftItemLandProvider(itemWidth, GiftRecycleAdapter.this.gvHeight, R.layout.item_reply_land_gift, parent);
            }

            @Override
            public void onBind(GiftItemLandProvider viewHolder, int position, Gift data) {
                super.onBind(viewHolder, position, data);
                viewHolder.convert(data, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Gift>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends Gift> list) {
                if (type == 1) {
                    if (source == 1) {
                        return knapsackItem;
                    } else {
                        return giftItem;
                    }
                } else if (type == 2) {
                    if (source == 2 || source == 1) {
                        return giftItemLand;
                    }
                }
                return giftItem;
            }
        });

    }

    /**
     * Only the field changes and nothing is rebound here. The new height reaches only view holders
     * that onCreate builds after this call.
     */
    public void setGvHeight(int gvHeight){
        this.gvHeight = gvHeight;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<Gift, ?> baseQuickAdapter, @NonNull View view, int pos) {
        if (selectPosition == -1){
            selectPosition = pos;
            notifyItemChanged(pos);
        } else if (selectPosition == pos){
            int unSelectPos = selectPosition;
            selectPosition = -1;
            notifyItemChanged(unSelectPos);
        } else {
            int unSelectPos = selectPosition;
            selectPosition = pos;
            notifyItemChanged(unSelectPos);
            notifyItemChanged(selectPosition);
        }
    }

    /**
     * Returns null when nothing is selected. Any non-negative position is passed straight to
     * getItem.
     */
    public Gift getSelectGift(){
        if (selectPosition >= 0){
            return getItem(selectPosition);
        }
        return null;
    }

    /**
     * Sets the index without calling notifyItemChanged. Rows showing the old or new selection
     * redraw only when they are next bound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition(){
        return selectPosition;
    }
}
