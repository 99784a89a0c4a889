/*
 * Renders a share-link card message. It parses the custom JSON into a ShareLinkCard and fills
 * either the sender or the receiver half of one layout with the title, subtitle and cover image.
 * Taps forward the card's jump data to the adapter's click listener. A tap that does not come from
 * the layout also marks the message read first, and isRead reports that flag.
 */
package com.belnetec.imui.message.holder;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.ShareLinkCard;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ImItemChatShareLinkCardMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.google.gson.reflect.TypeToken;

public class ChatShareLinkCardMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ImItemChatShareLinkCardMsgBinding> {


    public ChatShareLinkCardMessageHolder(ViewGroup parent) {
        super(R.layout.im_item_chat_share_link_card_msg, parent);
    }


    /**
     * A local custom int of 1 is the read marker that onContentClick sets; any other value counts
     * as unread.
     */
    @Override
    public boolean isRead(T imMessage) {
        return imMessage.getLocalCustomInt() == 1;
    }

    @Override
    public void setContent(T message) {
        CustomMsg<ShareLinkCard> customMsg = CustomMsg.getCustomMsg(message.getCustomData(), new TypeToken< CustomMsg<ShareLinkCard>>() {});
        // If the payload fails to parse or has no content, all three fields become empty strings,
        // so the card shows blank text and hides the cover.
        ShareLinkCard shareLinkCard = customMsg != null? customMsg.getContent():null;
        String msgImg = shareLinkCard != null?shareLinkCard.getMsgImg():"";
        String msgTitle = shareLinkCard != null?shareLinkCard.getMsgTitle():"";
        String msgSubtitle = shareLinkCard != null?shareLinkCard.getMsgSubtitle():"";
        ImItemChatShareLinkCardMsgBinding dataBinding = getDataBinding();
        boolean selfSend = isSelfSend(message);

        if(selfSend){
            dataBinding.tvSenderShareLinkTitle.setText(msgTitle);
            dataBinding.tvSenderShareLinkSubtitle.setText(msgSubtitle);
            // The cover is hidden when there is no image URL, but the Glide load below still runs
            // with that value, which replaces any earlier request on the view.
            dataBinding.ivSenderShareLinkCover.setVisibility(!TextUtils.isEmpty(msgImg)?View.VISIBLE:View.GONE);

            // Centre-crops the cover and shows a flat colour placeholder while it loads.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new CenterCrop());
            GlideApi.with(dataBinding.ivSenderShareLinkCover)
                    .asDrawable()
                    .load(msgImg)
                    .apply(requestOptions
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2))))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivSenderShareLinkCover);
        }else {
            // Mirrors the sender branch on the receiver's views.
            dataBinding.tvReceiveShareLinkTitle.setText(msgTitle);
            dataBinding.tvReceiveShareLinkSubtitle.setText(msgSubtitle);
            dataBinding.ivReceiveShareLinkCover.setVisibility(!TextUtils.isEmpty(msgImg)?View.VISIBLE:View.GONE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new CenterCrop());
            GlideApi.with(dataBinding.ivReceiveShareLinkCover)
                    .asDrawable()
                    .load(msgImg)
                    .apply(requestOptions
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                    )
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(dataBinding.ivReceiveShareLinkCover);
        }
    }

    /**
     * Both branches notify the listener only when the adapter, its listener and the target user
     * are all present; the jump data passed is null when the payload did not parse.
     */
    @Override
    protected void onContentClick(View view, boolean fromLayout, int position) {
        super.onContentClick(view, fromLayout, position);
        T messageItem = getItem(position);
        CustomMsg<ShareLinkCard> customMsg = CustomMsg.getCustomMsg(messageItem.getCustomData(), new TypeToken<CustomMsg<ShareLinkCard>>() {});
        if(fromLayout){
            MessageAdapter<T> adapter = getMessageAdapter();
            OtherUserInfo targetUser = getTargetUser();
            JumpData jumpData = customMsg != null && customMsg.getContent() != null? customMsg.getContent().getJumpData():null;
            if(adapter != null && adapter.getOnImClickListener() != null && targetUser != null){
                adapter.getOnImClickListener().onShareLinkClick(jumpData,messageItem, view, position);
            }
        }else {
            // Marking read sets the local flag that isRead checks, refreshes the read indicator
            // and sets the cloud custom data to "1". Messages that are already read skip this
            // step.
            if(!isRead(messageItem)){
                messageItem.setLocalCustomInt(1);
                setReadStatus(messageItem);
                messageItem.setCloudCustomData("1");
            }
            MessageAdapter<T> adapter = getMessageAdapter();
            OtherUserInfo targetUser = getTargetUser();
            JumpData jumpData = customMsg != null && customMsg.getContent() != null? customMsg.getContent().getJumpData():null;
            if(adapter != null && adapter.getOnImClickListener() != null && targetUser != null){
                adapter.getOnImClickListener().onShareLinkClick(jumpData,messageItem, view, position);
            }
        }
    }
}
