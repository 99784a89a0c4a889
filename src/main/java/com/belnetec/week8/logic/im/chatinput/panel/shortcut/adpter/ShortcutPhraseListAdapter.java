/*
 * Single-type adapter that lists phrase texts and serves as the data side of a drag-and-swipe
 * helper. A drag moves the item within the adapter data, and a swipe removes it. The order held
 * here therefore follows the user's gestures.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemShortcutPhraseListBinding;

public class ShortcutPhraseListAdapter
        extends MyBaseQuickAdapter<ShortcutPhrase, MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseListBinding>>
        implements DragAndSwipeDataCallback {

    @Override
    protected MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_shortcut_phrase_list, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseListBinding> holder, int position, ShortcutPhrase item) {
        holder.getDataBinding().tvShortcutPhrase.setText(item.getPhraseContent());
    }

    @Override
    public void dataMove(int fromPos, int toPos) {
        // Keeps the data order in step with the dragged row, so later reads of the data see the
        // new order.
        move(fromPos, toPos);
    }

    @Override
    public void dataRemoveAt(int pos) {
        removeAt(pos);
    }
}
