/*
 * List adapter for chat menu icons where each item is a pair of image resources and at most one
 * position is marked selected; setCurrentPosition moves the mark and asks only the affected rows
 * to rebind.
 */
package com.belnetec.week8.im.chatinput.panel.adapter;

import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.BaseDataBindingHolder;
import com.belnetec.week8.databinding.ItemContainerMenuBinding;

public class ChatMenuAdapter extends BaseQuickAdapter<Pair<Integer, Integer>, BaseDataBindingHolder<ItemContainerMenuBinding>> {

    /**
     * -1 means no item is selected.
     */
    private int mPosition = -1;

    public ChatMenuAdapter() {
        super(R.layout.item_container_menu);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemContainerMenuBinding> holder, Pair<Integer, Integer> item) {
        ItemContainerMenuBinding databinding = holder.getDatabinding();
        // The selected item shows the second icon, the others the first
        GlideApi.with(getContext()).load(mPosition == holder.getLayoutPosition() ? item.second : item.first).into(databinding.ivMenu);
    }

    /**
     * Any out-of-range position, including -1, clears the selection. Example: with 4 items and row
     * 2 selected, calling with 5 sets mPosition to -1 and redraws row 2. Choosing the position
     * that is already selected does nothing.
     */
    public void setCurrentPosition(int position) {
        int old = mPosition;
        if (position >= 0 && position < getItemCount()) {
            if (mPosition == -1) {
                mPosition = position;
                notifyItemChanged(position);
            } else if (mPosition != position) {
                notifyItemChanged(mPosition);
                mPosition = position;
                notifyItemChanged(position);
            }
        } else {
            mPosition = -1;
            if (old != -1) {
                notifyItemChanged(old);
            }
        }
    }

    public int getCurrentPosition() {
        return mPosition;
    }
}
