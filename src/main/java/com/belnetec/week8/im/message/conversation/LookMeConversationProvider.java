/*
 * Renders the single "look me" row of the conversation list and handles taps on it. convert fills
 * the shared item_conversation layout step by step. Most steps key off the conversation's unread
 * count: a positive count blurs the avatar and turns the time view into a colored dot, while a
 * count of 0 shows a fixed drawable and a white time view. A tap opens LookMeUserListActivity only
 * after the hosting activity's Week8ViewModel permission check passes, and it posts a LOOK_ME
 * event when unread items remained.
 */
package com.belnetec.week8.im.message.conversation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.mine.LookMeUserListActivity;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookMeConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {


    @Override
    public void convert(BaseViewHolder helper, T conversation) {
        // Each step writes into a recycled holder. showTitle and setSummary are inherited from the
        // base provider, while the remaining steps are overridden below.
        setHead(helper, conversation);
        showTitle(helper, conversation);
        setSummary(helper, conversation);
        setIUUnreadCount(helper, conversation);
        identity(helper,conversation);
        setTime(helper,conversation);
    }

    @Override
    public void setHead(BaseViewHolder helper, final T conversation) {
        ProfileManager.getInstance().getUserModel();
        final ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        final View viewpush = helper.getView(R.id.view);
        final long count = conversation.getUnreadCount();
        // Glide applies the transformations in list order: center-crop first, then 6dp rounded
        // corners, then the blur when it is added.
        List<Transformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        Object url = conversation.getAvatar();
        // Only a positive count adds the blur (radius 25, sampling 1). A count of exactly 0 loads
        // the fixed look-me drawable instead of the avatar, so a negative count would load the
        // avatar URL unblurred.
        if (count > 0) {
            transformations.add(new BlurTransformation(25, 1));
        }
        // This is set visible on every bind, so a recycled row never keeps the view hidden.
        viewpush.setVisibility(View.VISIBLE);
        GlideApi.with(getContext())
                .load(count == 0 ? R.drawable.conversation_look_me : url)
                .error(GlideApi.with(helper.itemView).load(R.drawable.picture_pre_placeholder))
                .placeholder(isGroup(conversation) ? R.drawable.default_cover_thumb : R.drawable.default_avatar)
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .skipMemoryCache(false)
                .into(iv_avatar);
    }

    @Override
    public void setUserInfo(BaseViewHolder view, T conversation) {
        super.setUserInfo(view, conversation);
    }

    @Override
    public void setOnlineState(BaseViewHolder helper, T conversation) {

    }

    @Override
    public void identity(BaseViewHolder view, T conversation) {
        // getViewOrNull lets the layout omit either view. For this row, both the VIP and identity
        // views end up gone, even though the official icon is assigned first.
        ImageView iv_vip = view.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = view.getViewOrNull(R.id.iv_identity);
        if (iv_vip != null) {
            iv_vip.setVisibility(View.GONE);
        }
        if (iv_identity != null) {
            iv_identity.setImageResource(R.drawable.icon_official);
            iv_identity.setVisibility(View.GONE);
        }
    }


    /**
     * @param view         itemView
     * @param conversation 会话实体
     *                     设置未读消息数
     */
    @Override
    protected void setIUUnreadCount(BaseViewHolder view, T conversation) {
        // The badge style is reapplied on every bind because holders are reused across rows. The
        // empty dismiss delegate means that dragging the badge away triggers no further action
        // from this class.
        BGABadgeTextView badgeView = view.getView(R.id.badgeView);
        int colorFC5151 = Color.parseColor("#FC5151");
        badgeView.getBadgeViewHelper().setBadgeBgColorInt(colorFC5151);
        badgeView.getBadgeViewHelper().setDraggable(true);
        badgeView.getBadgeViewHelper().setBadgeTextSizeSp(12);
        badgeView.getBadgeViewHelper().setBadgePaddingDp(3);
        badgeView.setDragDismissDelegate(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {

            }
        });
        long unreadCount = conversation.getUnreadCount();
        if (unreadCount == 0) {
            badgeView.hiddenBadge();
        } else if (unreadCount > 99) {
            badgeView.showCirclePointBadge();
        } else {
            badgeView.showCirclePointBadge();
        }
        badgeView.hiddenBadge();
    }




    @Override
    public void setTime(BaseViewHolder view, T conversation) {
        // The time view is restyled rather than filled with a time. The corner radius is set only
        // for unread rows, and the background color switches on whether the count is above 0.
        RTextView rTextView = (RTextView) view.getView(R.id.tv_time);
        RTextViewHelper helper = rTextView.getHelper();
        if (conversation.getUnreadCount() > 0) {
            helper.setCornerRadius(DensityUtil.dip2px(getContext(), 4));
            helper.setBackgroundColorNormal(Color.parseColor("#FC5151"));
        } else {
            helper.setBackgroundColorNormal(Color.parseColor("#FFFFFFFF"));
        }
        //清空时间避免复用
        rTextView.setText("");
        // Width and height are both fixed at 8dp, so with the 4dp corner radius (half of 8) used
        // for unread rows, the view draws as a round dot.
        ViewGroup.LayoutParams layoutParams = rTextView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), 8);
        layoutParams.height = DensityUtil.dip2px(getContext(), 8);
        rTextView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, T data, int position) {
        // ContextUtil resolves the hosting Activity. A tap inside any activity that is not a
        // BaseWeek8Activity does nothing.
        Activity activity = ContextUtil.getActivity(getContext());
        if(activity instanceof BaseWeek8Activity){
           BaseWeek8Activity week8Activity = (BaseWeek8Activity) activity;
           Week8ViewModel viewModel = (Week8ViewModel) week8Activity.getViewModel();
           // When checkPermission(false) refuses, nothing opens and no LOOK_ME event is posted.
           if(viewModel.checkPermission(false)){
               week8Activity.startActivity(LookMeUserListActivity.class);
               // LOOK_ME carries 1 and is posted only when unread items remained, after the list
               // screen has been started.
               if (data.getUnreadCount() > 0) {
                   LiveEventBus.get("LOOK_ME").post(1);
               }
           }
        }

    }


    @Override
    public int getItemViewType() {
        // 6 identifies this provider's rows within the adapter, distinct from the 3 used by
        // SystemConversationProvider, even though both inflate the same layout.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

}
