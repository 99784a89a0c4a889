/*
 * Binds messages to a spacer layout, and its setContent is empty, so the row shows nothing of the
 * message it holds.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBinding;

public class EmptyMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatTextTipMsgBinding> {
    public EmptyMessageHolder(ViewGroup parent) {
        super(R.layout.item_space, parent);
    }

    @Override
    public void setContent(T data) {

    }
}
