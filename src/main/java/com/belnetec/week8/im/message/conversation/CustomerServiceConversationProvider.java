/*
 * Draws customer-service conversation rows as view type 5, on the shared item_conversation layout.
 * Head, user info and general binding come from BaseConversationProvider unchanged. identity
 * always shows the official badge with the VIP mark hidden. setOnlineState is empty, so these rows
 * never get online status.
 */
package com.belnetec.week8.im.message.conversation;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.CustomConversation;

/**
 * @description 客服会话
 */
public class CustomerServiceConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }


    @Override
    public void convert(BaseViewHolder holder, T data) {
        super.convert(holder, data);
    }

    @Override
    public void setHead(BaseViewHolder holder, T data) {
        super.setHead(holder, data);
    }

    @Override
    public void setUserInfo(BaseViewHolder holder, T data) {
        super.setUserInfo(holder, data);
    }

    /**
     * Left empty so that the base online-state logic never runs for customer-service rows.
     */
    @Override
    public void setOnlineState(BaseViewHolder baseViewHolder, T data) {

    }

    @Override
    public void identity(BaseViewHolder baseViewHolder, T data) {
        ImageView iv_vip = baseViewHolder.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = baseViewHolder.getViewOrNull(R.id.iv_identity);
        // Views missing from the holder are skipped rather than failing.
        if (iv_vip != null) {
            iv_vip.setVisibility(View.GONE);
        }
        if (iv_identity != null) {
            iv_identity.setImageResource(R.drawable.icon_official);
            iv_identity.setVisibility(View.VISIBLE);
        }
    }
}
