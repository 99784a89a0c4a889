/*
 * Binds the rows of system conversations in the conversation list. The avatar comes from the
 * conversation's own face URL, else from the cached profile of the target user, else from the
 * built-in system drawable. The identity slot shows the official badge and any VIP badge is
 * hidden, while online state is left as the layout has it.
 */
package com.belnetec.imui.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;

public class SystemConversationProvider <T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {

    public SystemConversationProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void setOnlineState(int position, T item) {
    }

    @Override
    public void loadAvatar(int position, T item) {
        ImageView avatarView = (ImageView) getView(R.id.iv_avatar);
        // Held as Object so the fallback below can swap in a drawable resource id in place of a
        // URL string.
        Object url = item.getFaceUrl();
        OtherUserInfo userInfo = ProfileManager.getUser(item.getTargetId());
        // Fall back to the user's avatar, or the system avatar when the user is unknown
        if (TextUtils.isEmpty((String) url)){
            url = userInfo != null ? userInfo.getAvatar() : R.drawable.conversa_avatar_system;
        }
        // Null only when a known user has no avatar; that case sets the system drawable directly
        // instead of calling the image loader.
        if (url != null) {
            GlideApi.with(avatarView).load(url).transform(new CenterCrop()).placeholder(R.drawable.conversa_avatar_system).skipMemoryCache(false).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.conversa_avatar_system);
        }
    }

    @Override
    public void identity(int position, T item) {
        // Looked up with the null-returning variant, so layouts without these views are skipped
        // rather than failing.
        ImageView vipView = (ImageView) getViewOrNull(R.id.iv_vip);
        ImageView identity = (ImageView) getViewOrNull(R.id.iv_identity);

        if (vipView != null){
            vipView.setVisibility(View.GONE);
        }

        if (identity != null){
            identity.setImageResource(R.drawable.icon_official);
            identity.setVisibility(View.VISIBLE);
        }
    }
}
