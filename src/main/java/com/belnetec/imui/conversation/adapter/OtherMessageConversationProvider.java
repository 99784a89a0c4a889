/*
 * Binds the row for conversation type 7. onBind runs the avatar step, bolds the nickname, then
 * runs the title, summary, unread badge, identity and time steps in that order. This row shows the
 * official identity icon with the VIP mark hidden, shows a badge with no text for any nonzero
 * unread count, and replaces the online-state step with an empty body.
 */
package com.belnetec.imui.conversation.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;
import com.hjq.shape.view.ShapeTextView;

public class OtherMessageConversationProvider<T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {
    public OtherMessageConversationProvider(int viewType, ViewGroup root) {
        super(viewType, root);
    }
    @Override
    public void onBind(int position, T conversation) {
        loadAvatar(position, conversation);

        TextView tvNickname = getViewOrNull(R.id.nickname);
        if (tvNickname != null) {
            tvNickname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        showTitle(position, conversation);
        setSummary(position, conversation);
        setIUUnreadCount(position, conversation);
        identity(position, conversation);
        setTime(position, conversation);
    }

    @Override
    public void identity(int position, T data) {
        ImageView ivVIP = getViewOrNull(R.id.iv_vip);
        ImageView ivIdentity = getViewOrNull(R.id.iv_identity);
        if (ivVIP != null) {
            ivVIP.setVisibility(View.GONE);
        }
        // The official icon is shown whatever the data holds, so every row of this type carries
        // it.
        if (ivIdentity != null) {
            ivIdentity.setImageResource(R.drawable.icon_official);
            ivIdentity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnlineState(int position, T data) {

    }

    /**
     * Any count other than 0 shows the badge with empty text. Both nonzero branches set the same
     * empty text, so a row with 5 unread messages looks the same as one with 150.
     */
    @Override
    protected void setIUUnreadCount(int position, T data) {
        ShapeTextView tvBadgeView = getView(R.id.badgeView);
        long unreadCount = data.getUnreadCount();
        if (unreadCount == 0) {
            tvBadgeView.setVisibility(View.GONE);
        } else {
            if (unreadCount > 99) {
                tvBadgeView.setText("");
                tvBadgeView.setVisibility(View.VISIBLE);
            } else {
                tvBadgeView.setText("");
                tvBadgeView.setVisibility(View.VISIBLE);
            }
        }
    }
}
