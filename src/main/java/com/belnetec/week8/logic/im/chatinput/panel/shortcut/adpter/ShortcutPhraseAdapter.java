/*
 * Backs the shortcut phrase list with two row kinds chosen by each item's getItemType(): type 0
 * binds the phrase text through ShortcutPhraseProvider, and type 1 shows the add row through
 * AddShortPhraseProvider. setData appends one add row while the list is below maxSize. delete
 * removes a phrase by id once the fragment receives a successful delete result.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.Collection;
import java.util.List;

public class ShortcutPhraseAdapter extends MyBaseMultiItemAdapter<ShortcutPhrase, MyDataBindingHolder<ShortcutPhrase, ? extends ViewDataBinding>> {

    /**
     * Cap on phrases: the add row is appended only while the loaded list has fewer than 10 items.
     */
    private int maxSize = 10;

    public ShortcutPhraseAdapter() {
        addItemType(0, new MultiItemAdapterListener<ShortcutPhrase, ShortcutPhraseProvider>() {
            @NonNull
            @Override
            public ShortcutPhraseProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ShortcutPhraseProvider(R.layout.item_shortcut_phrase, parent);
            }

            @Override
            public void onBind(@NonNull ShortcutPhraseProvider holder, int position, @Nullable ShortcutPhrase item) {
                super.onBind(holder, position, item);
                holder.convert(item);
            }
        }).addItemType(1, new MultiItemAdapterListener<ShortcutPhrase, AddShortPhraseProvider>() {
            @NonNull
            @Override
            public AddShortPhraseProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new AddShortPhraseProvider(R.layout.item_add_wx, parent);
            }

            @Override
            public void onBind(@NonNull AddShortPhraseProvider holder, int position, @Nullable ShortcutPhrase item) {
                super.onBind(holder, position, item);
                holder.convert(item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ShortcutPhrase>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends ShortcutPhrase> list) {
                // The view type is the item's own type, so an item built with new
                // ShortcutPhrase(1) gets the add row layout.
                return list.get(position).getItemType();
            }
        });
    }

    @Override
    public void setList(@Nullable Collection<? extends ShortcutPhrase> list) {
        super.setList(list);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ShortcutPhrase shortcutPhrase) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            // Copies the multi-item tag from the inner row view onto the SwipeMenuLayout, so the
            // wrapping itemView carries it when super binds; child 1 must have at least one child
            // of its own.
            if (swipeMenuLayout.getChildAt(1) != null) {
                // the served SwipeRecyclerView puts the row inside its content frame (child 1)
                swipeMenuLayout.setTag(R.id.BaseQuickAdapter_key_multi, ((ViewGroup) swipeMenuLayout.getChildAt(1)).getChildAt(0).getTag(R.id.BaseQuickAdapter_key_multi));
            }
        }
        super.onBindViewHolder(holder, position, shortcutPhrase);
    }

    public void setData(List<ShortcutPhrase> data) {
        // For example, 9 phrases become 10 items with the add row last, while 10 phrases show no
        // add row; the passed list itself is modified, and null is passed on unchanged.
        if (data != null && data.size() < maxSize){
            ShortcutPhrase shortcutPhrase = new ShortcutPhrase(1);
            data.add(shortcutPhrase);
        }
        setList(data);
    }

    public void delete(int phraseId){
        // Linear search by id; only the first match is removed, and an unknown id changes nothing.
        for (int i = 0; i < getData().size(); i++) {
            ShortcutPhrase shortcutPhrase = getData().get(i);
            if (shortcutPhrase.getId() == phraseId){
                removeAt(i);
                break;
            }
        }
    }
}
