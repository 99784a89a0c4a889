/*
 * Renders one-to-one conversation rows, giving accounts of target user type 4 their own look and
 * leaving every other type to the base holder. Both overrides branch on the same check, and only
 * the non-4 path calls super.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;

/**
 * 一对一会话：官方账号（用户类型 4）显示官方标识且不显示在线状态，其他用户按其会员、新人与在线状态显示
 */
public class C2cConversationProvider<T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {

    public C2cConversationProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void identity(int position, T conversation) {
        if (conversation.getTargetUserType() == 4) {
            // getViewOrNull may return null, so each badge view is changed only when the inflated
            // layout contains it.
            ImageView ivVip = getViewOrNull(R.id.iv_vip);
            ImageView ivIdentity = getViewOrNull(R.id.iv_identity);
            if (ivVip != null) {
                ivVip.setVisibility(View.GONE);
            }
            if (ivIdentity != null) {
                ivIdentity.setImageResource(R.drawable.icon_official);
                ivIdentity.setVisibility(View.VISIBLE);
            }
        } else {
            super.identity(position, conversation);
        }
    }

    @Override
    public void setOnlineState(int position, T conversation) {
        if (conversation.getTargetUserType() == 4) {
            // For type 4 the indicator is forced to GONE instead of left to the base logic, so a
            // reused row never keeps an earlier user's online state.
            View onlineState = getViewOrNull(R.id.online_state);
            if (onlineState != null) {
                onlineState.setVisibility(View.GONE);
            }
        } else {
            super.setOnlineState(position, conversation);
        }
    }
}
