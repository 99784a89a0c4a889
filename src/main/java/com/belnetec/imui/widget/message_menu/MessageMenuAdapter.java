/*
 * Binds each MessageMenu entry to one row of the message menu: a holder is created from the
 * item_message_menu layout, and on bind the row's icon is set from the entry's resource id and its
 * label from the entry's title.
 */
package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemMessageMenuBinding;
import com.belnetec.imui.message.MessageMenu;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class MessageMenuAdapter extends MyBaseQuickAdapter<MessageMenu,MyDataBindingHolder<MessageMenu,ItemMessageMenuBinding>> {

    @Override
    protected MyDataBindingHolder<MessageMenu, ItemMessageMenuBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new MyDataBindingHolder<>(R.layout.item_message_menu,parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<MessageMenu, ItemMessageMenuBinding> holder, int position, MessageMenu item) {
        ItemMessageMenuBinding dataBinding = holder.getDataBinding();
        ImageView iv = holder.getView(R.id.iv);
        // The id from getResId() is applied as an image resource, so it must name a drawable.
        iv.setImageResource(item.getResId());
        holder.setText(R.id.name,item.getTitle());
    }
}
