/*
 * Binds the row for conversation type 6 in its own style. onBind runs the avatar step, bolds the
 * nickname, then runs the title, summary, unread, identity and time steps in that order, and this
 * class replaces several of those steps. The avatar is blurred when a face URL exists, the unread
 * badge and both identity marks are hidden, and the time view becomes a small dot whose background
 * shows whether there are unread messages.
 */
package com.belnetec.imui.conversation.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemConversationBinding;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookMeConversationProvider<T extends CustomConversation> extends BaseConversationHolder<T, ItemConversationBinding> {
    public LookMeConversationProvider(int viewType, ViewGroup root) {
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

    /**
     * Transformations are applied in list order: center crop, then 6 dp rounded corners, then a
     * blur only when faceUrl is not empty. An empty URL loads the conversation_look_me drawable
     * without blur, and a failed URL load falls back to the picture_pre_placeholder drawable.
     */
    @Override
    public void loadAvatar(int position, T conversation) {
        ImageView ivAvatar = getView(R.id.iv_avatar);
        View view = getView(R.id.view);
        long unreadCount = conversation.getUnreadCount();
        List bitmapTransformations = new ArrayList<>();
        bitmapTransformations.add(new CenterCrop());
        bitmapTransformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        String faceUrl = conversation.getFaceUrl();
        //有头像时高斯模糊
        if (!TextUtils.isEmpty(faceUrl)) {
            bitmapTransformations.add(new BlurTransformation(25, 1));
        }
        // The view with id view is made visible on every bind, whatever the data holds.
        view.setVisibility(View.VISIBLE);
        GlideApi.with(ivAvatar).load(TextUtils.isEmpty(faceUrl) ? R.drawable.conversation_look_me : faceUrl).error(GlideApi.with(ivAvatar).load(R.drawable.picture_pre_placeholder)).placeholder(R.drawable.conversation_look_me)
                .transform(GlideOptionUtils.transformationListToArray(bitmapTransformations)).skipMemoryCache(false).into(ivAvatar);
    }

    /**
     * Both identity marks stay hidden for this row; the official icon is assigned but never shown.
     */
    @Override
    public void identity(int position, T data) {
        ImageView ivVIP = getViewOrNull(R.id.iv_vip);
        ImageView ivIdentity = getViewOrNull(R.id.iv_identity);
        if (ivVIP != null) {
            ivVIP.setVisibility(View.GONE);
        }
        if (ivIdentity != null) {
            ivIdentity.setImageResource(R.drawable.icon_official);
            ivIdentity.setVisibility(View.GONE);
        }
    }

    /**
     * The badge is hidden for every count, so for this row unread state shows only through the dot
     * drawn by setTime.
     */
    @Override
    protected void setIUUnreadCount(int position, T data) {
        ShapeTextView tvBadgeView = getView(R.id.badgeView);
        long unreadCount = data.getUnreadCount();

        tvBadgeView.setVisibility(View.GONE);
    }

    /**
     * Clears the time text and sets the view to 8 x 8 dp so that it reads as a dot. With unread
     * messages it also gets a 4 dp corner radius and the #FC5151 background; otherwise its
     * background is #FFFFFFFF, and the radius is set only in the unread branch.
     */
    @Override
    public void setTime(int position, T data) {
        RTextView textView = getView(R.id.tv_time);
        RTextViewHelper rTextViewHelper = textView.getHelper();
        if(data.getUnreadCount() > 0) {
            rTextViewHelper.setCornerRadius(DensityUtil.dip2px(getContext(), 4));
            rTextViewHelper.setBackgroundColorNormal(Color.parseColor("#FC5151"));
        }else{
            rTextViewHelper.setBackgroundColorNormal(Color.parseColor("#FFFFFFFF"));
        }
        textView.setText("");
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        layoutParams.width = DensityUtil.dip2px(getContext(), 8);
        layoutParams.height = DensityUtil.dip2px(getContext(), 8);
        textView.setLayoutParams(layoutParams);
    }

    @Override
    public void setOnlineState(int position, T data) {

    }
}
