/*
 * Shows a customer-service conversation row. It hides the VIP mark, shows the official identity
 * icon, and replaces the online-state step with an empty body, so that step does nothing for this
 * row.
 */
package com.belnetec.imui.conversation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class CustomerServiceConversationProvider<T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {
    @Override
    public void identity(int position, T conversation) {
        // Both views are looked up with getViewOrNull, so if the layout lacks either one, that
        // part is skipped.
        ImageView ivVIP = getViewOrNull(R.id.iv_vip);
        ImageView ivIdentity = getViewOrNull(R.id.iv_identity);
        if (ivVIP != null) {
            ivVIP.setVisibility(View.GONE);
        }
        if (ivIdentity != null) {
            ivIdentity.setImageResource(R.drawable.icon_official);
            ivIdentity.setVisibility(View.VISIBLE);
        }
    }

    public CustomerServiceConversationProvider(int viewType, ViewGroup root) {
        super(viewType, root);
    }

    @Override
    public void setOnlineState(int position, T data) {

    }
}
