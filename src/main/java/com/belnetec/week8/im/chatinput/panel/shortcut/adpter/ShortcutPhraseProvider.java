/*
 * Draws ordinary phrase rows of type 0, showing the phrase content in item_shortcut_phrase; its
 * click handler only defers to the base provider.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut.adpter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.ShortcutPhrase;

public class ShortcutPhraseProvider extends BaseItemProvider<ShortcutPhrase> {

    @Override
    public void convert(final BaseViewHolder helper, ShortcutPhrase data) {
        helper.setText(R.id.tv_shortcut_phrase, data.getPhraseContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shortcut_phrase;
    }

    /**
     * 返回本条目对应的类型
     */
    @Override
    public int getItemViewType() {
        // The fragment treats type 0 as a stored phrase: only these rows get swipe buttons and are
        // passed to its click listener.
        return 0;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, ShortcutPhrase data, int position) {
        super.onClick(helper, view, data, position);
    }
}
