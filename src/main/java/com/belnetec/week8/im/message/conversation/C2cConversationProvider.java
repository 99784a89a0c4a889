/*
 * Draws one-to-one conversation rows as view type 1, on the shared item_conversation layout.
 * General binding and online state are left to BaseConversationProvider; only identity differs.
 * User type 4 gets the official badge, with the VIP mark and the online-state view hidden. Every
 * other user type gets the base identity display, followed by an explicit setOnlineState call.
 */
package com.belnetec.week8.im.message.conversation;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.CustomConversation;

import io.rong.imlib.model.Conversation;

/**
 * @description 一对一会话类型 UI
 */
public class C2cConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, T data) {
        super.convert(baseViewHolder, data);
    }

    @Override
    public void setOnlineState(BaseViewHolder baseViewHolder, T data) {
        super.setOnlineState(baseViewHolder, data);
    }

    @Override
    public void identity(BaseViewHolder baseViewHolder, T customConversation) {
        Conversation imConversation = customConversation.getImConversation();
        String targetId = imConversation.getTargetId();
        // 官方账号
        if (customConversation.getUserType() == 4) {
            ImageView iv_vip = baseViewHolder.getViewOrNull(R.id.iv_vip);
            ImageView iv_identity = baseViewHolder.getViewOrNull(R.id.iv_identity);
            // Each view is null-checked separately, so a layout missing any of them still binds
            // the rest.
            if (iv_vip != null) {
                iv_vip.setVisibility(View.GONE);
            }
            if (iv_identity != null) {
                iv_identity.setImageResource(R.drawable.icon_official);
                iv_identity.setVisibility(View.VISIBLE);
            }
            View onlineState = baseViewHolder.getViewOrNull(R.id.online_state);
            if (onlineState != null) {
                // Official rows never show the online indicator; only the non-official branch goes
                // through setOnlineState.
                onlineState.setVisibility(View.GONE);
            }
        }else {
            super.identity(baseViewHolder, customConversation);
            View onlineState = baseViewHolder.getViewOrNull(R.id.online_state);
            // Called explicitly after the base identity, so online state is refreshed every time
            // identity runs for a non-official user.
            setOnlineState(baseViewHolder, customConversation);
        }
    }

}
