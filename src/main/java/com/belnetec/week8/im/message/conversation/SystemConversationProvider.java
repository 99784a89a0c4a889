/*
 * Renders the system conversation row in the shared item_conversation layout, with type 3. The
 * avatar comes from the conversation, else from the stored account matching the conversation's
 * target id, else a bundled system drawable. The official identity icon is shown and the VIP icon
 * hidden. The remaining row parts come from the base provider's convert.
 */
package com.belnetec.week8.im.message.conversation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.model.ProfileManager;

public class SystemConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

    @Override
    public void convert(BaseViewHolder helper, T data) {
        super.convert(helper, data);
    }

    @Override
    public void setHead(BaseViewHolder helper, T conversation) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // The avatar is cast to String before the emptiness check. When it is empty and a stored
        // account exists for the target id, that account's avatar replaces it even if the
        // account's avatar is itself missing. When no such account exists, the drawable id is
        // used.
        Object url = conversation.getAvatar();
        AppAccount user = ProfileManager.getUser(conversation.getImConversation().getTargetId());
        if (TextUtils.isEmpty((String)url)) {
            if (user != null) {
                url = user.getAvatar();
            } else {
                url = R.drawable.conversa_avatar_system;
            }

        }
        // url is null here only when the stored account had no avatar. In that case the system
        // drawable is set directly, without going through Glide.
        if (url != null) {
            GlideApi.with(helper.itemView)
                    .load(url)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.conversa_avatar_system)
                    .skipMemoryCache(false)
                    .into(iv_avatar);
        } else {
            iv_avatar.setImageResource(R.drawable.conversa_avatar_system);
        }
    }

    @Override
    public void setUserInfo(BaseViewHolder view, T conversation) {
        super.setUserInfo(view, conversation);
    }

    @Override
    public void identity(BaseViewHolder view, T conversation) {
        ImageView iv_vip = view.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = view.getViewOrNull(R.id.iv_identity);
        if (iv_vip != null) {
            iv_vip.setVisibility(View.GONE);
        }
        if (iv_identity != null) {
            iv_identity.setImageResource(R.drawable.icon_official);
            // Unlike the look-me row, this row keeps the official icon visible.
            iv_identity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnlineState(BaseViewHolder helper, T conversation) {

    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }



}
