/*
 * Fills tip rows, registered as view type 111 with the item_chat_text_tip_msg layout, with the
 * text of a CustomizeMessage. Any other message content yields an empty string.
 */
package com.belnetec.week8.im.message.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.CustomizeMessage;
import com.belnetec.week8.im.entity.ImMessage;

import io.rong.imlib.model.MessageContent;

public class SystemTipItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public void setContent(BaseViewHolder holder, T item) {
        TextView tvTips = holder.getViewOrNull(R.id.tv_tips);
        MessageContent messageContent = item.getMessage().getContent();
        String tips = "";
        if (messageContent instanceof CustomizeMessage) {
            CustomizeMessage customizeMessage = (CustomizeMessage) messageContent;
            // Types 11, 111 and every other value all take the same getContent text, so the switch
            // never changes the result.
            switch (customizeMessage.getItemType()) {
                case 11:
                    tips = customizeMessage.getContent();
                    break;
                case 111:
                    tips = customizeMessage.getContent();
                    break;
                default:
                    tips = customizeMessage.getContent();
                    break;
            }
        }
        // tv_tips is used without a null check, so the layout must contain it. Setting the empty
        // default still overwrites whatever text the recycled row showed before.
        tvTips.setText(tips);
    }

    @Override
    public int getItemViewType() {
        return 111;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_tip_msg;
    }
}
