/*
 * Compound card that shows another user's WeChat contact. setWechatInfo decides whether the card
 * is visible, fills the text, avatar and action label for the locked or unlocked state, and stores
 * the user and unlock flag that the click handlers read later. Clicks on the whole card and on its
 * button are throttled to the first one in each second through RxBinding. On the button, a locked
 * card asks the listener to unlock it, an unlocked card with a hidden ID asks for a private chat,
 * and any other unlocked card copies the ID to the clipboard. setWechatInfo must run before a
 * button click, since the copy path reads the stored user.
 */
package com.belnetec.week8.widget.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.WechatInfoBinding;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatInfoView extends ConstraintLayout {

    /**
     * Both are set by setWechatInfo and read later by the click handlers.
     */
    private boolean isUnlock;
    private AppAccount user;
    private WechatInfoBinding binding;
    private OnWechatClickListener onWechatClickListener;
    private OnMClickListener onMClickListener;

    public WechatInfoView(Context context) {
        super(context);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflates straight into this layout, so the card itself is the root of the bound views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wechat_info_view, this, true);
        RxView.clicks(this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Registering any OnMClickListener turns the card click on, but that
                        // listener is not invoked; the card opens the profile dialog for the
                        // stored user instead.
                        if (onMClickListener != null) {
                            ActivityRouter.showPersonalInformationDialog(context, user, false, false);
                        }
                    }
                });

        RxView.clicks(binding.btWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                    // While locked, the button only reports the unlock request and changes nothing
                    // itself.
                    if (!isUnlock) {
                            if (onWechatClickListener != null) {
                                onWechatClickListener.onUnLockWechat(user);
                            }
                        } else {
                            //用户选了隐藏微信号后，开启聊天页面
                            int hidWechat = user == null ? 0 :user.getHidWehcat();
                            // Only a hid value of 1 on a non-null user goes to the chat listener;
                            // any other value takes the copy path.
                            if(user != null && hidWechat  == 1){
                                if (onWechatClickListener != null) {
                                    onWechatClickListener.onPrivateChat(user);
                                }
                            }else{
                                // Copies the ID as a plain-text clip and confirms it with a toast.
                                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", user.getWechat()));
                                ToastUtils.show(getContext(), true, "复制成功，添加时备注\"星期8App\"会加速通过哟");
                            }
                        }
                    }
                });
    }

    /**
     * Hides the whole card for a null user, a user whose gender is 1, or an empty WeChat ID.
     * Otherwise the card is filled for the locked or the unlocked state. Views not set in a branch
     * keep what an earlier call or the layout gave them.
     */
    public void setWechatInfo(boolean isUnlock, boolean showAvatar, AppAccount user) {
        this.user = user;
        this.isUnlock = isUnlock;
        if (user == null || user.getGender() == 1 || TextUtils.isEmpty(this.user.getWechat())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (!isUnlock) {
                //未解锁执行这里
                binding.wechatAvatar.setVisibility(GONE);
                // The viewer's own profile decides what a locked card shows: the ID text is set
                // only when a profile exists, and VIP status 1 adds the detail line.
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                if (userModel != null) {
                    binding.tvWechat.setText(this.user.getWechat());
                }
                if (userModel != null && userModel.getVipStatus() == 1) {
                    String distance = UserUtil.getDistance(this.user.getDistance());
                    String tip = String.format("%s | %s市 | %s | %s岁", distance, this.user.getCurrentCity(), this.user.getGender() == 1 ? "男" : "女", this.user.getAge());
                    // The distance leads the string, so begin is 0 and the orange span covers
                    // exactly the distance text.
                    int begin = tip.indexOf(distance);
                    SpannableString spannableString = new SpannableString(tip);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF7D1A"));
                    // 设置指定位置文字颜色
                    spannableString.setSpan(span, begin, begin + distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvInfo.setText(spannableString);
                    binding.ivAddWx.setImageResource(R.drawable.ic_wechat_copy);
                    binding.tvAdd.setText("添加");
                    binding.ivAddWx.setImageResource(R.drawable.ic_add_wx);
                } else {
                    // Non-VIP viewers and the no-profile case get the VIP prompt instead of
                    // details.
                    binding.wechatAvatar.setVisibility(GONE);
                    binding.tvInfo.setText("VIP用户免费查看");
                    binding.tvAdd.setText("添加");
                    binding.ivAddWx.setImageResource(R.drawable.ic_add_wx);
                }
            } else {
                //解锁执行这里
                binding.wechatAvatar.setVisibility(showAvatar ? VISIBLE : GONE);
                if (showAvatar) {
                    List<Transformation> transformations = new ArrayList<>();
                    transformations.add(new CenterCrop());
                    transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
                    // The array is sized 2 to match the two transformations, and a grey fill
                    // stands in while the avatar loads or on failure.
                    GlideApi.with(this)
                            .asBitmap()
                            .load(this.user.getAvatar())
                            .placeholder(R.color.color_f5)
                            .error(R.color.color_f5)
                            .transform(transformations.toArray(new Transformation[2]))
                            .into(binding.wechatAvatar);
                }
                binding.tvWechat.setText(this.user.getWechat());
                // With a hidden ID the label and icon are not set here, so they keep the values
                // from an earlier call or from the layout.
                if(this.user.getHidWehcat() == 1){
                    binding.tvInfo.setText("对方隐藏了微信，去跟Ta聊聊吧~");
                }else{
                    // The span from 15 to 19 covers the last four characters of this 19-character
                    // text, which form the report prompt.
                    SpannableString spannableString = new SpannableString("微信只展示24小时，信息有误？点击举报");
                    // LinkMovementMethod lets the clickable span receive taps, and the transparent
                    // highlight hides the pressed colour.
                    binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvInfo.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The report screen opens only when the context resolves to an
                            // AppCompatActivity, and it is passed the user's ID.
                            AppCompatActivity compatActivity = ContextUtil.getAppCompatActivity(getContext());
                            if (compatActivity != null && user != null) {
                                Intent intent = new Intent(compatActivity, ReportActivity.class);
                                intent.putExtra("userId", user.getUserId());
                                compatActivity.startActivity(intent);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the report link white and underlined instead of in the default
                            // link colour.
                            ds.setColor(Color.parseColor("#ffffff"));
                            ds.setUnderlineText(true);
                        }
                    };
                    spannableString.setSpan(clickableSpan, 15, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // This hides the avatar even when showAvatar loaded it above, so only the
                    // hidden-ID case can leave it visible.
                    binding.wechatAvatar.setVisibility(GONE);
                    binding.tvInfo.setText(spannableString);
                    binding.tvAdd.setText("复制");
                    binding.ivAddWx.setImageResource(R.drawable.ic_add_wx);
                }
            }
        }
    }


    public void setOnWechatClickListener(OnWechatClickListener onWechatClickListener) {
        this.onWechatClickListener = onWechatClickListener;
    }

    /**
     * The button handler calls onUnLockWechat while the card is locked, and onPrivateChat once it
     * is unlocked and the user's hid value is 1.
     */
    public interface OnWechatClickListener {
        void onUnLockWechat(AppAccount appAccount);
        void onPrivateChat(AppAccount appAccount);
    }

    public void setOnMClickListener(OnMClickListener onMClickListener) {
        this.onMClickListener = onMClickListener;
    }

    public interface OnMClickListener {
        void onClick(WechatInfoView wechatInfoView);
    }
}
