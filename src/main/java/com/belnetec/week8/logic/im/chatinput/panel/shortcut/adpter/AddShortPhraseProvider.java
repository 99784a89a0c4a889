/*
 * View holder for the trailing add row: it shows a fixed label and, when clicked, opens
 * AddShortcutPhraseActivity from whatever activity the holder's context resolves to.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemAddWxBinding;
import com.belnetec.week8.logic.im.chatinput.panel.shortcut.AddShortcutPhraseActivity;

public class AddShortPhraseProvider extends MyDataBindingHolder<ShortcutPhrase, ItemAddWxBinding> {

    public AddShortPhraseProvider(int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(ShortcutPhrase shortcutPhrase) {
        // The item is not read, so every add row shows the same text.
        setText(R.id.tv_add_wx, "添加新的快捷短语");
    }

    public void onClick(@NonNull View view, @NonNull ShortcutPhrase shortcutPhrase, int position) {
        Intent intent;
        // AppCompatActivity is itself a ContextWrapper, so it must be tested first; otherwise the
        // activity would be unwrapped to its base context.
        if (getContext() instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
            intent = new Intent(appCompatActivity, AddShortcutPhraseActivity.class);
            LaunchManager.startActivity(appCompatActivity, intent, null);
        } else if (getContext() instanceof ContextWrapper) {
            // Only one wrapper level is unwrapped, and its base context must be an
            // AppCompatActivity for the cast to succeed; a context matching neither branch starts
            // nothing.
            AppCompatActivity activity = (AppCompatActivity) ((ContextWrapper) getContext()).getBaseContext();
            intent = new Intent(activity, AddShortcutPhraseActivity.class);
            LaunchManager.startActivity(activity, intent, null);
        }
    }
}
