/*
 * Shows the chat input menu icons and tracks at most one selected position, drawing that row with
 * its select icon and every other row with its normal icon. Callers find a position by menu type
 * with getPositionByType and pass it to setCurrentPosition, which refreshes only the rows whose
 * icon changes.
 */
package com.belnetec.week8.logic.im.chatinput.panel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemContainerMenuBinding;
import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;

public class ChatMenuAdapter extends MyBaseQuickAdapter<ChatMenu, MyDataBindingHolder<ChatMenu, ItemContainerMenuBinding>>{

    /**
     * -1 means that no item is selected.
     */
    private int mPosition = -1;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are disabled so that icon swaps triggered by notifyItemChanged appear
        // without a fade.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @Override
    protected MyDataBindingHolder<ChatMenu, ItemContainerMenuBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_container_menu, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<ChatMenu, ItemContainerMenuBinding> holder, int position, @Nullable ChatMenu item) {
        ItemContainerMenuBinding itemContainerMenuBinding = holder.getDataBinding();
        itemContainerMenuBinding.ivMenu.setImageResource(mPosition == position ? item.getSelectIcon() : item.getNormalIcon());
    }

    /**
     * Linear scan that returns the first index whose item type matches, or -1 when none does;
     * setCurrentPosition treats -1 as clearing the selection.
     */
    public int getPositionByType(int type){
        for (int i = 0; i < getItemCount(); i++) {
            ChatMenu item = getItem(i);
            if (item != null) {
                if (type == item.getType()) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setCurrentPosition(int position){
        int old = this.mPosition;
        // Out-of-range input, including -1, clears the selection and redraws only the row that was
        // selected before. Example: with row 2 selected, calling this with 5 on a 4-item list sets
        // mPosition to -1 and refreshes row 2.
        if(position < 0 || position >= getItemCount()) {
            mPosition = -1;
            if(old != -1) {
                notifyItemChanged(old);
            }
        }else if (mPosition == -1) {
            mPosition = position;
            notifyItemChanged(position);
        }else if(mPosition != position){
            notifyItemChanged(mPosition);
            mPosition = position;
            notifyItemChanged(position);
        }
    }

    public int getCurrentPosition(){
        return mPosition;
    }
}
