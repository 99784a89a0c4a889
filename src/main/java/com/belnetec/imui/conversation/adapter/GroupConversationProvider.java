/*
 * Holds a group conversation row in the shared item_conversation layout and passes the layout
 * through to BaseConversationHolder unchanged.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.ViewGroup;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class GroupConversationProvider<T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {


    public GroupConversationProvider(int viewType, ViewGroup root) {
        super(viewType, root);
    }

}
