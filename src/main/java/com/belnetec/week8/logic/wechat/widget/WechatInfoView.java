/*
 * Shows another user's wechat entry as a card that hides itself, shows the ID, or shows a locked
 * teaser. Which one depends on the user's unlock status and hidden flag and on the viewer's VIP
 * state. init inflates the data-bound layout into this view and wires throttled click handlers.
 * setWechatInfo stores the user and fills the card, and the click handlers read that stored user
 * at tap time. Button taps copy the ID, open private chat, or ask to unlock through
 * OnWechatClickListener, while the report link starts ReportActivity.
 */
package com.belnetec.week8.logic.wechat.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.WechatInfoBinding;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @description: 微信号信息的视图
 */
public class WechatInfoView extends ConstraintLayout {

    /**
     * Last user passed to setWechatInfo, stored even when null or when the card ends up hidden;
     * the click handlers and the report span read it when tapped.
     */
    private OtherUserInfo user;
    private WechatInfoBinding binding;
    private OnWechatClickListener onWechatClickListener;
    /**
     * Computed once in init from FlavorUtil.isOppoOpen("vivo"); when true, setWechatInfo always
     * hides the view and stores nothing.
     */
    private boolean oppoOpen;

    /**
     * Callbacks for the wechat button: onPrivateChat when the unlocked ID is hidden,
     * onUnLockWechat when the unlock status is not 1.
     */
    public interface OnWechatClickListener {
        void onPrivateChat(OtherUserInfo userInfo);

        void onUnLockWechat(OtherUserInfo userInfo);
    }

    /**
     * The whole-view click handler only checks this for null and then opens the personal
     * information dialog through ActivityRouter; this class never calls its onClick.
     */
    private OnMClickListener onMClickListener;

    public interface OnMClickListener {
        void onClick(WechatInfoView wechatInfoView);
    }

    public WechatInfoView(Context context) {
        super(context);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor funnels here, so the flag, the binding and both click subscriptions are
     * set up once per instance before any setWechatInfo call.
     */
    private void init(Context context) {
        oppoOpen = FlavorUtil.isOppoOpen("vivo");

        // Attaching to this (true) makes the inflated layout this view's own children, and binding
        // gives typed access to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wechat_info_view, this, true);

        // throttleFirst passes the first click and drops any others within the next 1000 ms, e.g.
        // taps at 0, 400 and 1200 ms fire at 0 and 1200.
        RxView.clicks(this).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (WechatInfoView.this.onMClickListener != null) {
                    // Passes the user stored at tap time, which is still null if setWechatInfo has
                    // not run.
                    ActivityRouter.showPersonalInformationDialog(context, user,false);
                }
            }
        });

        RxView.clicks(binding.btWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // A null user and an unlocked user (status 1) share this branch; any other status
                // goes to onUnLockWechat.
                if (user == null || user.getUnlockStatus() == 1) {
                    if (user == null) {
                        ToastUtils.show(context, true, "操作失败，请重试");
                        return;
                    }
                    // An unlocked but hidden ID is not shown, so the tap opens private chat
                    // instead of copying.
                    if (user.getUser().getHidWechat() == 1) {
                        if (onWechatClickListener != null) {
                            onWechatClickListener.onPrivateChat(user);
                        }
                    } else {
                        // An ID containing an asterisk is treated as masked and is not copied;
                        // only an ID with no asterisk reaches the clipboard.
                        if (user.getUser().getWechat().contains("*")) {
                            ToastUtils.show(context, true, "对方隐藏了微信，去跟Ta聊聊吧~");
                        } else {
                            ClipboardUtil.copy(getContext(), user.getUser().getWechat(), "Label");
                            ToastUtils.show(getContext(), true, "复制成功，添加时备注\"星期8App\"会加速通过哟");
                        }
                    }
                    return;
                } else {
                    if (onWechatClickListener != null) {
                        onWechatClickListener.onUnLockWechat(user);
                    }
                }
            }
        });
    }

    /**
     * Call each time the shown user changes; visibility is settled first, then the text, avatar
     * and button are filled for the unlock state.
     */
    public void setWechatInfo(boolean isMine, OtherUserInfo user) {

        if (oppoOpen) {
            setVisibility(GONE);
            return;
        }


        // Stored before the checks so the click handlers always see the latest value, null
        // included.
        this.user = user;
        // Hidden when there is no user, gender is 1, or the wechat string is null or empty.
        if (user == null || user.getGender() == 1 || TextUtils.isEmpty(this.user.getUser().getWechat())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        {
            if (this.user.getUnlockStatus() == 1) {
                // The avatar shows only for isMine; the transforms apply in list order,
                // center-crop first and then 8 dp rounded corners, over a color_f5 placeholder.
                binding.wechatAvatar.setVisibility(isMine ? VISIBLE : GONE);
                if (isMine) {
                    List<Transformation<Bitmap>> transformations = new ArrayList<>();
                    transformations.add(new CenterCrop());
                    transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
                    GlideApi.with(this).asDrawable()
                            .load(this.user.getAvatar())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f5)))
                            .transform(transformations.toArray(new Transformation[2]))
                            .into(binding.wechatAvatar);
                }
                binding.tvWechat.setText(this.user.getUser().getWechat());

                // Hidden ID: only the notice text is set, and the avatar keeps the isMine
                // visibility set above.
                if (this.user.getUser().getHidWechat() == 1) {
                    binding.tvInfo.setText("对方隐藏了微信，去跟Ta聊聊吧~");
                } else {
                    String info = "微信只展示24小时，信息有误？点击举报";
                    SpannableString spannableString = new SpannableString(info);
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                    // transparent highlight keeps the tapped span from being shaded.
                    binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvInfo.setHighlightColor(getContext().getResources().getColor(R.color.ps_color_transparent));
                    // The span covers indices 15 to 19, the last four characters of the
                    // 19-character text, so only that phrase is clickable and underlined in
                    // text_normal_color.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            // Reads the stored user at tap time and does nothing if no
                            // FragmentActivity can be found from the context or the user is null.
                            FragmentActivity context = ContextUtil.getFragmentActivity(getContext());
                            if (context != null) {
                                if (WechatInfoView.this.user != null) {
                                    Intent intent = new Intent(context, ReportActivity.class);
                                    intent.putExtra("userId", WechatInfoView.this.user.getUserId());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }, 15, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // In this case the avatar is hidden even for isMine, and the button switches
                    // to the copy label and icon.
                    binding.wechatAvatar.setVisibility(GONE);
                    binding.tvInfo.setText(spannableString);
                    binding.tvAdd.setText("复制");
                    binding.ivAddWx.setImageResource(R.drawable.ic_wechat_copy);
                }

            } else {
                // Locked: the avatar is always hidden, and the ID text is set only when a profile
                // exists; otherwise tvWechat keeps its previous text.
                binding.wechatAvatar.setVisibility(GONE);
                UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                if (userDetailInfo != null) {
                    binding.tvWechat.setText(this.user.getUser().getWechat());
                }
                // Viewers for whom hasVipPrivate(userDetailInfo, true) is true see a summary line
                // instead of the VIP prompt.
                if (UserUtil.hasVipPrivate(userDetailInfo, true)) {

                    String distance = UserUtil.getDistance(user.getDistance());
                    String info = String.format("%s | %s市 | %s | %s岁",
                            distance,
                            this.user.getUser().getCurrentCity(),
                            this.user.getGender() == 1 ? "男" : "女",
                            this.user.getUser().getAge());

                    // distance is the first field of the format, so startIndex is 0; if
                    // getDistance returns a five-character string, the colored span runs from 0 to
                    // 5, and an empty one gives an empty span.
                    int startIndex = info.indexOf(distance);
                    SpannableString spannableString = new SpannableString(info);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor(getContext(), R.color.colorPrimary_new)), startIndex, startIndex + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvInfo.setText(spannableString);
                    binding.ivAddWx.setImageResource(R.drawable.ic_wechat_copy);
                    binding.tvAdd.setText("添加");
                } else {
                    binding.wechatAvatar.setVisibility(GONE);
                    binding.tvInfo.setText("VIP用户免费查看");
                    binding.tvAdd.setText("添加");
                    binding.ivAddWx.setImageResource(R.drawable.ic_add_wx);
                }
            }
        }
    }

    public void setOnWechatClickListener(OnWechatClickListener onWechatClickListener) {
        this.onWechatClickListener = onWechatClickListener;
    }

    public OnWechatClickListener getOnWechatClickListener() {
        return onWechatClickListener;
    }

    public void setOnMClickListener(OnMClickListener onMClickListener) {
        this.onMClickListener = onMClickListener;
    }
}
