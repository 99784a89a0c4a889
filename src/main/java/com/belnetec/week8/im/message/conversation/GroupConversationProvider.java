/*
 * Draws group conversation rows, registered as view type 2 on the shared item_conversation layout,
 * with all binding left to BaseConversationProvider.
 */
package com.belnetec.week8.im.message.conversation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.CustomConversation;

/**
 * @description 群聊会话列表 UI
 */
public class GroupConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, T data) {
        super.convert(baseViewHolder, data);
    }

}
