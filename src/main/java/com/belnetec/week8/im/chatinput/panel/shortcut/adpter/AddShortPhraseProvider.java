/*
 * Draws the type 1 row that invites adding a new quick phrase: it binds a fixed label into
 * item_add_wx and, when tapped, opens AddShortcutPhraseActivity from the hosting activity.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut.adpter;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.im.chatinput.panel.shortcut.AddShortcutPhraseActivity;

public class AddShortPhraseProvider extends BaseItemProvider<ShortcutPhrase> {

    @Override
    public void convert(final BaseViewHolder helper, ShortcutPhrase data) {
        helper.setText(R.id.tv_add_wx, "添加新的快捷短语");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_wx;
    }

    /**
     * 返回本条目对应的类型
     */
    @Override
    public int getItemViewType() {
        // Rows whose getItemType() returns 1 are drawn by this provider.
        return 1;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, ShortcutPhrase data, int position) {
        super.onClick(helper, view, data, position);
        // The context may be the activity itself or a wrapper around it; for a wrapper, one layer
        // is unwrapped with getBaseContext and cast to AppCompatActivity. Any other kind of
        // context starts nothing.
        if (getContext() instanceof AppCompatActivity) {
            AppCompatActivity baseActivity = (AppCompatActivity) getContext();
            Intent intent = new Intent(baseActivity, AddShortcutPhraseActivity.class);
            ActivityCompat.startActivity(baseActivity, intent, null);
        }else if(getContext() instanceof ContextWrapper){
            ContextWrapper contextWrapper = (ContextWrapper) getContext();
            AppCompatActivity baseActivity = (AppCompatActivity) contextWrapper.getBaseContext();
            Intent intent = new Intent(baseActivity, AddShortcutPhraseActivity.class);
            ActivityCompat.startActivity(baseActivity, intent, null);
        }
    }
}
