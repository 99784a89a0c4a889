/*
 * Renders a card that carries a WeChat ID and avatar, and handles its copy and unlock buttons.
 * setContent parses the message JSON into WechatInfo. A self-sent card shows the account's own
 * avatar. For a received card, the VIP status or today's unlock flag decides whether it is locked.
 * When locked, the card shows an unlock frame and blurs the avatar, and after layout it puts a
 * blurred snapshot of the card region into the "vague" overlay. onChildClick copies the parsed ID
 * to the clipboard, or hands the unlock flow for the target user to the hosting BaseWeek8Activity.
 * The lock state is recomputed on every bind, and MessageAdapter.setTargetUser re-binds type-1000
 * rows when the target account changes.
 */
package com.belnetec.week8.im.message.adpater;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.entity.CustomizeMessage;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.FastBlurUtility;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 微信卡片消息
 */
public class ChatWechatCardItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    public ChatWechatCardItemProvider() {
        // Only ids registered here reach onChildClick.
        addChildClickViewIds(R.id.bt_left_copy_wx, R.id.bt_right_copy_wx, R.id.frame_left_unlock);
    }

    @Override
    public void setContent(BaseViewHolder helper, T data) {

        CustomizeMessage message = (CustomizeMessage) data.getMessage().getContent();
        WechatInfo wechatInfo = GsonUtils.gsonToBean(message.getContent(), WechatInfo.class);
        // If parsing fails, an empty WechatInfo stands in so the text set at the end of binding
        // does not dereference null.
        if (wechatInfo == null) {
            wechatInfo = new WechatInfo(0);
        }

        helper.getViewOrNull(R.id.left_content);
        helper.getViewOrNull(R.id.right_content);
        TextView tvLeftWxCode = helper.getView(R.id.tv_left_wechat_id);
        TextView tvRightWxCode = helper.getView(R.id.tv_right_wechat_id);
        View viewUnlock = helper.getView(R.id.frame_left_unlock);
        ImageView unLockVague = helper.getView(R.id.vague);
        boolean selfSend = isSelfSend(data);
        ImageView imageView = helper.getView(selfSend ? R.id.iv_right_wx_avatar : R.id.iv_left_wx_avatar);
        TextView textView = helper.getView(selfSend ? R.id.tv_right_wechat_id : R.id.tv_left_wechat_id);

        //显示头像
        if (selfSend) {
            tvRightWxCode.setText(getSelf().getWechat());
            GlideApi.with(getContext()).load(getSelf().getAvatar())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6f)))
                    .into(imageView);
        } else {
            // In this code true means locked: the unlock frame is shown and the avatar and ID are
            // blurred.
            boolean isUnLocked = false;
            AppAccount targetUser = getTargetUser();
            AppAccount self = ProfileManager.getInstance().getUserModel();
            //VIP 或今日已解锁则不显示马赛克框
            if ((self != null && self.getVipStatus() == 1) ||
                    (targetUser != null && targetUser.isUnlockToday())) {
                isUnLocked = false;//不上锁
            } else {
                isUnLocked = true;//上锁
            }

            viewUnlock.setVisibility(isUnLocked ? View.VISIBLE : View.GONE);
            // Empty defaults are used when the target account is not yet known.
            String wechat = "";
            String avatar = "";
            if (targetUser != null) {
                avatar = targetUser.getAvatar();
                wechat = targetUser.getWechat();
            }
            tvLeftWxCode.setText(wechat);
            // A final copy is needed so the anonymous target below can read the lock state.
            boolean finalIsUnLocked = isUnLocked;
            GlideApi.with(getContext()).load(avatar)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6f)))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Shows the rounded avatar at once, then reloads the same drawable. A
                            // locked card gets an extra blur (radius 25, sampling 1).
                            imageView.setImageDrawable(resource);
                            GlideRequest<Drawable> glideRequest = GlideApi.with(getContext()).load(resource);
                            if (finalIsUnLocked) {
                                glideRequest.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6f)), new BlurTransformation(25, 1)).into(imageView);
                            } else {
                                glideRequest.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6f))).into(imageView);
                            }

                            //对微信号进行马赛克处理
                            if (finalIsUnLocked) {
                                View view = helper.getView(R.id.cl_view);
                                // The snapshot is deferred until layout so cl_view has a size. The
                                // listener removes itself after its first call, so the card region
                                // is blurred once per avatar load and then drawn into the overlay.
                                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        Bitmap bitmap = BitmapUtil.copyBitmapFromView(view);
                                        Bitmap output = FastBlurUtility.blur(getContext(), bitmap, 25);
                                        GlideApi.with(getContext()).load(output).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6f))).into(unLockVague);
                                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });

                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        // textView is the sender-side ID view. Here the ID from the message payload overwrites the
        // account ID set earlier, on either side.
        textView.setText(wechatInfo.getWechat());
    }

    @Override
    public int getItemViewType() {
        // 1000 is the type MessageAdapter.setTargetUser looks for when refreshing cards.
        return 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_wechat_card_msg;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
        super.onChildClick(helper, view, data, position);
        // Taps within 500 ms of the previous one are dropped, so the clipboard or unlock flow
        // fires once.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }

        CustomizeMessage message = (CustomizeMessage) data.getMessage().getContent();
        WechatInfo wechatInfo = GsonUtils.gsonToBean(message.getContent(), WechatInfo.class);

        int viewId = view.getId();
        if (viewId == R.id.bt_left_copy_wx || viewId == R.id.bt_right_copy_wx) {
            // Covers both a failed parse (null) and an empty ID; either way the second toast is
            // shown.
            if (wechatInfo != null && !TextUtils.isEmpty(wechatInfo.getWechat())) {
                //获取剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", wechatInfo.getWechat());
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);
                ToastUtils.show(context, true, "已复制微信号到剪切板");
            } else {
                ToastUtils.show(context, true, "微信号错误");
            }
        } else if (viewId == R.id.frame_left_unlock) {
            //点击 马赛克框框 跳转的逻辑
            Activity activity = ContextUtil.getActivity(getContext());
            // The unlock flow needs a live BaseWeek8Activity; any other host, or one that is
            // finishing, ignores the tap.
            if (activity instanceof BaseWeek8Activity) {
                if ((!activity.isFinishing())) {
                    BaseWeek8Activity week8BaseActivity = (BaseWeek8Activity) activity;
                    //展示解锁窗
                    AppAccount targetUser = getTargetUser();
                    if (targetUser != null) {
                        week8BaseActivity.unlockUser(1, true, targetUser,null, false);
                    }
                }
            }
        }
    }


}
