package com.belnetec.week8.im.message.conversation;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.DynamicTimeFormat;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import io.reactivex.Observable;
import io.rong.imlib.model.Conversation;

import java.util.Date;

/**
 * @description  普通会话类型 UI 的基类
 */
public abstract class BaseConversationProvider<T extends CustomConversation> extends BaseItemProvider<T> {

    {
        addChildClickViewIds(R.id.iv_avatar);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, T data) {
        //设置用户信息
        setUserInfo(baseViewHolder, data);
        //设置在线状态
        setOnlineState(baseViewHolder, data);
        //设置头像
        setHead(baseViewHolder, data);
        //设置昵称
        showTitle(baseViewHolder, data);
        //设置身份
        identity(baseViewHolder, data);
        //设置时间
        setTime(baseViewHolder, data);
        //设置内容
        setSummary(baseViewHolder, data);
        setIUUnreadCount(baseViewHolder, data);
        setPinned(baseViewHolder, data);
    }

    public void identity(BaseViewHolder baseViewHolder, T data){
        ImageView iv_vip = baseViewHolder.getViewOrNull(R.id.iv_vip);
        ImageView iv_identity = baseViewHolder.getViewOrNull(R.id.iv_identity);
        AppAccount user = ProfileManager.getUser(data.getImConversation().getTargetId());
        if (iv_vip != null) {
            iv_vip.setVisibility(user != null && user.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        }
        if (iv_identity != null) {
            iv_identity.setVisibility(user != null && user. getNewUserStatus()== 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnlineState(BaseViewHolder baseViewHolder, T data){
        View onlineState = baseViewHolder.getViewOrNull(R.id.online_state);
        AppAccount user = ProfileManager.getUser(data.getImConversation().getTargetId());
        if (onlineState != null) {
            onlineState.setVisibility(user != null && user.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 获取最新用户信息
     * @param id
     */
    public void getUserInfo(T data, String id){
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
        LifecycleModel lifecycleModel = null;
        if (week8Activity != null) {
            lifecycleModel = week8Activity.getLifecycleModel();
        }
        Observable<BaseResponse<AppAccount>> observable = ApiManager.getUserDetails(id, true);
        HttpRxObservable<BaseResponse<AppAccount>> httpRxObservable = new HttpRxObservable<BaseResponse<AppAccount>>() {};
        httpRxObservable.transformation(observable, lifecycleModel).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

            @Override
            public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                AppAccount appAccount = baseResponse.getData();
                if (appAccount != null) {
                    Conversation conversation = data.getImConversation();
                    conversation.setSenderUserName(appAccount.getNickName());
                    conversation.setConversationTitle(appAccount.getNickName());
                    conversation.setPortraitUrl(appAccount.getAvatar());
                    if (BaseConversationProvider.this.getAdapter() instanceof ConversationAdapter) {
                        ConversationAdapter adapter = (ConversationAdapter) BaseConversationProvider.this.getAdapter();
                        int itemPosition = adapter.getItemPosition(data);
                        if (itemPosition > -1) {
                            adapter.notifyItemChanged(itemPosition);
                        }
                    }
                }
            }

        });
    }

    /**
     * 有些数据有问题需要更新用户，这里更新一次
     * @param data
     */
    public void setUserInfo(BaseViewHolder baseViewHolder, T data) {
        String avatar = data.getAvatar();
        String showName = data.getShowName();
        if (!TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(showName)) {
            return;
        }
        String targetId = data.getImConversation().getTargetId();
        AppAccount user = ProfileManager.getUser(targetId);
        if (user == null) {
            getUserInfo(data, targetId);
        }else {
            data.getImConversation().setConversationTitle(user.getNickName());
            data.getImConversation().setPortraitUrl(user.getAvatar());
            if (user.getUpdateTime() > 10*60*1000) {
                getUserInfo(data, targetId);
            }
        }
    }

    public void setHead(BaseViewHolder holder, T data) {
        ImageView imageView = holder.getViewOrNull(R.id.iv_avatar);
        String avatar = data.getAvatar();
        AppAccount user = ProfileManager.getUser(data.getImConversation().getTargetId());
        if (TextUtils.isEmpty(avatar)) {
            avatar = user != null ? user.getAvatar() : "";
        }
        GlideApi.with(holder.itemView).load((Object) avatar).transform(new CenterCrop()).error(
                GlideApi.with(holder.itemView).load(R.drawable.picture_pre_placeholder).transform(new CenterCrop()).skipMemoryCache(false)
        ).placeholder(isGroup(data) ? R.drawable.default_cover_thumb : R.drawable.default_avatar)
                .skipMemoryCache(false)
                .into(imageView);
    }

    protected void showTitle(BaseViewHolder baseViewHolder, T data) {
        TextView textView = baseViewHolder.getViewOrNull(R.id.nickname);
        String showName = data.getShowName();
        if (textView != null) {
            if (TextUtils.isEmpty(showName)) {
                AppAccount user = ProfileManager.getUser(data.getImConversation().getTargetId());
                if (user != null) {
                    showName = user.getNickName();
                }
            }
            textView.setText(showName);
        }
    }

    /**
     * 获取用户昵称
     * @param data
     * @return
     */
    private String getNickName(T data) {
        AppAccount user = ProfileManager.getUser(data.getImConversation().getTargetId());
        return user != null ? user.getNickName() : "";
    }

    public boolean isGroup(T data) {
        return false;
    }

    public void setTime(BaseViewHolder holder, T data) {
        TextView view = holder.getView(R.id.tv_time);

        long lastMsgTime = data.getTimestamp();
        if (lastMsgTime == 0) {
            view.setText("");
        } else {
            DynamicTimeFormat format = new DynamicTimeFormat("%s"
                        , "yyyy"
                    , "MM/dd"
                    , "HH:mm"
            );
            format.setOnlyShowWeeks(true);
            String result = format.format(new Date(lastMsgTime));
            view.setText(result);
        }
    }

    /**
     * 设置未读消息数目
     */
    protected void setIUUnreadCount(BaseViewHolder holder, T data) {
        BGABadgeTextView badge = holder.getView(R.id.badgeView);
        int colorRed = Color.parseColor("#FC5151");
        badge.getBadgeViewHelper().setBadgeBgColorInt(colorRed);
        badge.getBadgeViewHelper().setDraggable(true);
        badge.getBadgeViewHelper().setBadgeTextSizeSp(12);
        badge.getBadgeViewHelper().setBadgePaddingDp(3);

        badge.setDragDismissDelegate(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {

            }
        });

        long unreadNum = data.getUnreadCount();
        if (unreadNum == 0) {
            badge.hiddenBadge();
        } else if (unreadNum > 99) {
            badge.showCirclePointBadge();
            badge.showTextBadge("99+");
        } else {
            badge.showTextBadge(String.valueOf(unreadNum));
        }
    }

    private void setPinned(BaseViewHolder holder, T data) {
        if (data.isPinned()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }else {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            int[] attributes = { android.R.attr.selectableItemBackground };
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(typedValue.resourceId, attributes);
            Drawable drawable = typedArray.getDrawable(0);
            holder.itemView.setBackground(drawable);
            typedArray.recycle();
        }
    }

    protected void setSummary(BaseViewHolder holder, T data) {
        TextView textView = holder.getViewOrNull(R.id.tv_summary);
        if (textView != null) {
            textView.setText(data.getSummary(getContext()));
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, T data, int position) {
        Conversation imConversation = data.getImConversation();
        ActivityRouter.startChat(
                context,
                CustomConversation.convertConversationType(imConversation.getConversationType()),
                imConversation.getTargetId(),
                getNickName(data),
                null
        );
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        if (view.getId() == R.id.iv_avatar) {
            if (data.getConversationType() == 3) {

            }else {
                ActivityRouter.showPersonalInformationDialog(getContext(), ProfileManager.getInstance().getUserModel(), false, false);
            }
            switch (data.getUserType()) {
                case 1: //单聊
                    break;
                case 2: //群聊
                    break;
                case 3: //系统
                    break;
                case 4: //官方
                    break;

            }
        }
    }
}
