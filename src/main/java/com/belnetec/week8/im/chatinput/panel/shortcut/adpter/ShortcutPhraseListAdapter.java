/*
 * Single-type adapter for a plain list of quick phrases that sets each phrase's text through data
 * binding on item_shortcut_phrase_list. Implementing DraggableModule lets the adapter library
 * attach drag support through addDraggableModule.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut.adpter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemShortcutPhraseListBinding;
import com.belnetec.week8.entity.ShortcutPhrase;

public class ShortcutPhraseListAdapter extends BaseQuickAdapter<ShortcutPhrase, BaseViewHolder> implements DraggableModule {

    public ShortcutPhraseListAdapter() {
        super(R.layout.item_shortcut_phrase_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortcutPhrase item) {
        // The view holder keeps no binding, so one is obtained from itemView each time a row is
        // bound.
        ItemShortcutPhraseListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvShortcutPhrase.setText(item.getPhraseContent());
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
