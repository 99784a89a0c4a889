/*
 * Binds plain text messages (view type 1) to the item_text_msg layout and inherits everything else
 * from BaseChatMsgProvider.
 */
package com.belnetec.week8.im.message.adpater;

import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.ImMessage;

public class ChatTextItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_msg;
    }
}
