/*
 * Renders system-notification chat rows as view type 11, using the item_message_system layout.
 * setHead and setContent both use isSelfSend to choose between the right-hand and left-hand views,
 * so one layout serves either side. Each method returns quietly if the chosen view is absent from
 * the holder. The avatar comes from the sender's user info when there is any, and otherwise from a
 * built-in system image. The text is read from either a TextMessage or a CustomizeMessage and
 * rendered as HTML.
 */
package com.belnetec.week8.im.message.adpater;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.im.entity.CustomizeMessage;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.widget.HtmlTextView;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 系统通知
 */
public class SystemNotifyProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public void setHead(BaseViewHolder holder, T item) {
        UserInfo userInfo = item.getMessage().getContent().getUserInfo();
        ImageView imageView = holder.getViewOrNull(isSelfSend(item) ? R.id.right_avatar : R.id.left_avatar);
        if (imageView == null) {
            return;
        }
        // With no user info, the drawable resource id itself is passed to load, which is why uri
        // is an Object rather than a string or Uri. The same drawable is the placeholder while a
        // portrait loads.
        Object uri = userInfo != null ? userInfo.getPortraitUri() : R.drawable.conversa_avatar_system;
        GlideApi.with(getContext()).load(uri)
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(getContext(), 6))
                .placeholder(R.drawable.conversa_avatar_system)
                .into(imageView);
    }

    @Override
    public void setContent(BaseViewHolder holder, T item) {
        View left = holder.getViewOrNull(R.id.left_content);
        View right = holder.getViewOrNull(R.id.right_content);
        View content = isSelfSend(item) ? right : left;
        if (content == null) {
            return;
        }
        // The cast assumes the chosen content view is an HtmlTextView. For any content that is
        // neither a TextMessage nor a CustomizeMessage, neither branch runs and setHtmlText is
        // never called.
        HtmlTextView textView = (HtmlTextView) content;
        MessageContent messageContent = item.getMessage().getContent();
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            textView.setHtmlText(textMessage.getContent());
        }else if (messageContent instanceof CustomizeMessage) {
            CustomizeMessage customizeMessage = (CustomizeMessage) messageContent;
            textView.setHtmlText(customizeMessage.getContent());
        }
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_system;
    }

    @Override
    public void onChildClick(BaseViewHolder holder, View view, T data, int i) {

    }
}
