/*
 * Base holder for conversation list rows. onBind runs a fixed series of fillers, each looking up
 * its view with getViewOrNull and doing nothing when the layout lacks it, so subclasses with
 * slimmer layouts still bind. Values come first from the conversation, falling back to the peer's
 * user info from getUser. Subclasses can override single fillers without touching the order.
 */
package com.belnetec.imui.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.hjq.shape.view.ShapeTextView;

import java.util.Calendar;

/**
 * 会话列表条目的基类：头像、名称、最后一条消息、未读数、身份标识、在线状态与时间
 */
public abstract class BaseConversationHolder<T extends CustomConversation, BD extends ViewDataBinding> extends MyDataBindingHolder<T, BD> {

    public BaseConversationHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void onBind(int position, T conversation) {
        // Each filler works on its own view, so the order only matters to subclasses whose
        // overrides depend on one another.
        loadAvatar(position, conversation);
        showTitle(position, conversation);
        setSummary(position, conversation);
        setIUUnreadCount(position, conversation);
        identity(position, conversation);
        setOnlineState(position, conversation);
        setTime(position, conversation);
    }

    /**
     * 会话对方的用户信息（网络会话合并的用户优先，否则取本地保存的）
     */
    protected OtherUserInfo getUser(T conversation) {
        // The user attached to the conversation wins; otherwise ProfileManager's saved user is
        // used, and null is possible when neither exists.
        OtherUserInfo user = conversation.getTargetUser();
        if (user == null) {
            user = ProfileManager.getUser(conversation.getTargetId());
        }
        return user;
    }

    public void loadAvatar(int position, T conversation) {
        ImageView avatarView = getViewOrNull(R.id.iv_avatar);
        if (avatarView == null) {
            return;
        }
        // The conversation's own face URL is preferred; if it and the user's avatar are both
        // missing, an empty string is loaded, which ends in the error drawable.
        String avatar = conversation.getFaceUrl();
        if (TextUtils.isEmpty(avatar)) {
            OtherUserInfo user = getUser(conversation);
            avatar = user != null ? user.getAvatar() : "";
        }
        // The error image is its own request so it gets the same center crop; conversation type 2
        // gets default_cover_thumb as placeholder, every other type default_avatar.
        GlideApi.with(avatarView).load(avatar).transform(new CenterCrop())
                .error(GlideApi.with(avatarView).load(R.drawable.picture_pre_placeholder).transform(new CenterCrop()))
                .placeholder(conversation.getConversationType() == 2 ? R.drawable.default_cover_thumb : R.drawable.default_avatar)
                .skipMemoryCache(false)
                .into(avatarView);
    }

    protected void showTitle(int position, T conversation) {
        TextView textView = getViewOrNull(R.id.nickname);
        if (textView == null) {
            return;
        }
        // Falls back to the user's nickname; if no user exists the text is set to null or empty,
        // which shows blank.
        String showName = conversation.getShowName();
        if (TextUtils.isEmpty(showName)) {
            OtherUserInfo user = getUser(conversation);
            if (user != null) {
                showName = user.getNickName();
            }
        }
        textView.setText(showName);
    }

    protected void setSummary(int position, T conversation) {
        TextView textView = getViewOrNull(R.id.tv_summary);
        if (textView != null) {
            // The summary's span builder is shown, so any styling it carries appears in the row.
            textView.setText(conversation.getSummary(null).spannableStringBuilder);
        }
    }

    /**
     * 未读数：0 不显示，超过 99 显示 99+
     */
    protected void setIUUnreadCount(int position, T conversation) {
        ShapeTextView badgeView = getViewOrNull(R.id.badgeView);
        if (badgeView == null) {
            return;
        }
        long unreadCount = conversation.getUnreadCount();
        // Worked values: 0 or less hides the badge, 5 shows "5", 99 shows "99", 100 shows "99+".
        if (unreadCount <= 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 身份：会员标识与新人标识
     */
    public void identity(int position, T conversation) {
        ImageView ivVip = getViewOrNull(R.id.iv_vip);
        ImageView ivIdentity = getViewOrNull(R.id.iv_identity);
        OtherUserInfo otherUser = getUser(conversation);
        // With no user or no details, both marks are hidden.
        UserDetailInfo user = otherUser != null ? otherUser.getUser() : null;
        if (ivVip != null) {
            ivVip.setVisibility(user != null && user.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        }
        if (ivIdentity != null) {
            ivIdentity.setVisibility(user != null && user.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnlineState(int position, T conversation) {
        View onlineState = getViewOrNull(R.id.online_state);
        if (onlineState != null) {
            // Only status 1 shows the indicator; any other value hides it.
            onlineState.setVisibility(conversation.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 最后一条消息的时间：今天显示时分，今年显示月日，更早显示年月日
     */
    public void setTime(int position, T conversation) {
        TextView textView = getViewOrNull(R.id.tv_time);
        if (textView == null) {
            return;
        }
        long timestamp = conversation.getTimestamp();
        // A zero timestamp blanks the text instead of formatting the epoch.
        if (timestamp == 0) {
            textView.setText("");
            return;
        }
        // Normalized by DateUtils.getTimeMillis before it is used as milliseconds for Calendar and
        // formatting.
        timestamp = DateUtils.getTimeMillis(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // Compared with server time rather than the device clock, so a wrong phone clock does not
        // change which format is picked.
        calendar.setTimeInMillis(DateTimeManager.getInstance().getServerTime());
        String pattern;
        // Year is checked before day of year, because day 45 of last year and day 45 of this year
        // share a day number; such a message gets "yyyy/MM/dd", while yesterday in the same year
        // gets "MM/dd".
        if (year != calendar.get(Calendar.YEAR)) {
            pattern = "yyyy/MM/dd";
        } else if (day != calendar.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM/dd";
        } else {
            pattern = "HH:mm";
        }
        textView.setText(DateUtils.formatUnixTime(timestamp, pattern));
    }
}
