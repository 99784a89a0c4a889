/*
 * Binds burn-after-reading chat messages to their item layout, handing the layout resource to
 * BaseMessageHolder and adding no behaviour of its own.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatBurnAfterRedingBinding;

@Deprecated
public class ChatBurnAfterReadingMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatBurnAfterRedingBinding> {

    public ChatBurnAfterReadingMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_burn_after_reding, parent);
    }

}
