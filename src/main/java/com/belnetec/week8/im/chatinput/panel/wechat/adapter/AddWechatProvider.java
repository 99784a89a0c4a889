/*
 * Renders the "add" row of the WeChat list and, when it is tapped, starts
 * AddShortcutPhraseActivity from the activity that hosts the list.
 */
package com.belnetec.week8.im.chatinput.panel.wechat.adapter;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.chatinput.panel.shortcut.AddShortcutPhraseActivity;

public class AddWechatProvider extends BaseItemProvider<WechatInfo> {
    @Override
    public int getItemViewType() {
        // Must equal SendWechatAdapter.ADD_TYPE, so the placeholder rows that setData appends are
        // bound by this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_wx;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WechatInfo wechatInfo) {

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, WechatInfo data, int position) {
        super.onClick(helper, view, data, position);
        // The context is either the activity itself or a wrapper around it; the second branch
        // unwraps one level and casts the base context, expecting it to be an AppCompatActivity.
        if (getContext() instanceof AppCompatActivity) {
            AppCompatActivity context = (AppCompatActivity) getContext();
            Intent intent = new Intent(context, AddShortcutPhraseActivity.class);
            ActivityCompat.startActivity(context, intent, null);
        } else if (getContext() instanceof ContextWrapper) {
            AppCompatActivity context = (AppCompatActivity) ((ContextWrapper) getContext()).getBaseContext();
            Intent intent = new Intent(context, AddShortcutPhraseActivity.class);
            ActivityCompat.startActivity(context, intent, null);
        }
    }
}
