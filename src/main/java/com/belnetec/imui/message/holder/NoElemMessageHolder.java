/*
 * Shows a message this row type cannot display as a tip line with a fixed prompt to upgrade the
 * app, written to tvTips after the base onBind runs.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;

public class NoElemMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {

    public NoElemMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_text_tip_msg, parent);
    }

    @Override
    public void onBind(int position, T data) {
        super.onBind(position, data);
        getDataBinding().tvTips.setText("app版本过低，请升级后查看");
    }
}
