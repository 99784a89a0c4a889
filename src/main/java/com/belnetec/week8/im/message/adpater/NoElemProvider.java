/*
 * Fallback provider for view type 0 using the text-tip layout; getUserInfo is overridden to do
 * nothing for these rows.
 */
package com.belnetec.week8.im.message.adpater;

import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.ImMessage;

public class NoElemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public void getUserInfo(T data) {
        //Do nothing
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_tip_msg;
    }

}
