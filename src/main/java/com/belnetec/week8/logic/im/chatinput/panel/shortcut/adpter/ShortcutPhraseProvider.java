/*
 * View holder for a phrase row in ShortcutPhraseAdapter; convert writes the phrase's content into
 * its text view each time the row is bound.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemShortcutPhraseBinding;

public class ShortcutPhraseProvider extends MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseBinding> {

    public ShortcutPhraseProvider(int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(ShortcutPhrase shortcutPhrase) {
        // The item must be non-null here, since its content is read directly.
        setText(R.id.tv_shortcut_phrase, shortcutPhrase.getPhraseContent());
    }

}
