/*
 * Lets a signed-in user deregister their account. It lists the deregistration conditions and
 * requires a consent checkbox, then, after a confirmation dialog, calls the write-off API with the
 * verification code passed to startAccountLogout. The code travels as the vCode Intent extra, is
 * read in initDataBeforeView and is used only when the request is built. On a successful response
 * the local profile is cleared, all tracked activities are finished, and the app continues at
 * LaunchEntryActivity. The layout is bound in onCreate, click handling is set up in initMvvmView,
 * and the consent text and condition list are set up in initMvvmData.
 */
package com.belnetec.week8.logic.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityAccountLogoutBinding;
import com.belnetec.week8.databinding.ItemAccountLogoutBinding;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AccountLogoutActivity extends BaseWeek8Activity<ActivityAccountLogoutBinding, Week8ViewModel> {

    /**
     * Entry point for callers. If vCode is null, getStringExtra later yields null, and that value
     * is what reaches the write-off call.
     */
    public static void startAccountLogout(Context context, String vCode){
        Intent intent = new Intent(context, AccountLogoutActivity.class);
        intent.putExtra("vCode", vCode);
        LaunchManager.startActivity(context, intent, null);
    }

    /**
     * Verification code from the launching Intent. It is filled in before the views are set up and
     * read only when the write-off request is built.
     */
    private String vCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_account_logout);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        vCode = getIntent().getStringExtra("vCode");
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // Tapping anywhere on the bottom bar flips the consent checkbox, so the whole row acts as
        // its hit area.
        RxView.clicks(mBinding.clBottom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mBinding.checkboxLogout.setChecked(!mBinding.checkboxLogout.isChecked());
            }
        });
        // throttleFirst passes the first tap and ignores further taps for one second. For example,
        // taps at 0 ms and 600 ms give one submit, and a tap at 1100 ms gives another.
        RxView.clicks(mBinding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Without consent nothing is sent. Instead the bottom bar plays the shake
                // animation to draw attention to the unchecked box.
                if (!mBinding.checkboxLogout.isChecked()) {
                    Animation animation = AnimationUtils.loadAnimation(AccountLogoutActivity.this, R.anim.translate_checkbox_shake);
                    mBinding.clBottom.startAnimation(animation);
                } else {
                    MyTextUtils.getInstance().getColorString("确认注销账号吗？", Pair.create(ResourceWrap.getColor("#FF4545"), "删除聊天记录"));
                    // The confirmation dialog cannot be closed by touching outside it. Note the
                    // button roles: the positive button is the stay option and only dismisses the
                    // dialog, while the negative button performs the deregistration.
                    new CommonDialogFragment.Builder(AccountLogoutActivity.this, AccountLogoutActivity.this.getSupportFragmentManager())
                            .setTitle("")
                            .setContent("账号注销后将清除所有与账号相关的信息，请谨慎操作。")
                            .setCancelableOutSide(false)
                            .setPositiveButton("我再想想", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("注销账号", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The write-off request carries vCode and is bound to this
                                    // activity's lifecycle through RxHelper.lifecycle. Only
                                    // onSuccess is overridden here, so failures go to
                                    // HttpRxObserver's own handling.
                                    RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                                            }).transformation(ApiManager.writeOff(vCode),
                                                    RxHelper.lifecycle(AccountLogoutActivity.this.getLifecycleModel()))
                                            .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                                @Override
                                                public void onSuccess(BaseResponse<UserDetailInfo> response) {
                                                    // Local profile cleanup starts only after the server
                                                    // accepts the write-off. Its onSuccess and onError
                                                    // run identical steps, so the user sees the success
                                                    // toast and moves to LaunchEntryActivity whatever
                                                    // the cleanup outcome.
                                                    ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                        @Override
                                                        public void onSuccess(UserDetailInfo data) {
                                                            ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                                            AppManager.getInstance().finishAllActivity();
                                                            startActivity(LaunchEntryActivity.class);
                                                            finish();

                                                        }

                                                        @Override
                                                        public void onError(int code, String msg) {
                                                            ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                                            AppManager.getInstance().finishAllActivity();
                                                            startActivity(LaunchEntryActivity.class);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            });
                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The clickable part covers characters 5 to 10 (end index 11 is exclusive), which is the
        // notice title between the two spaces at index 4 and index 11. Changing this text means
        // recomputing both offsets.
        SpannableString spannableString = new SpannableString("我已阅读 账号注销须知 知晓注销行为立即生效且不可恢复，并自愿注销账号");
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the selection tint shown while the link is pressed.
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvProtocol.setHighlightColor(getResources().getColor(R.color.ps_color_transparent));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#31363E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the cancellation policy page in MyWebViewActivity with an empty title.
                H5WebViewActivity.Companion.startH5Activity(AccountLogoutActivity.this, MyWebViewActivity.class, Constant.getCancelPolicyUrl(), "");
            }
        }, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvProtocol.setText(spannableString);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        AccountLogoutAdapter accountLogoutAdapter = new AccountLogoutAdapter();
        mBinding.recycler.setAdapter(accountLogoutAdapter);
    }

    /**
     * Static list adapter whose six condition lines are fixed in the constructor. Each string is
     * bound as is to one row.
     */
    private static class AccountLogoutAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemAccountLogoutBinding>> {

        public AccountLogoutAdapter() {
            add("1.您仅可注销您本人申请的账号；");
            add("2.账号处于安全状态：账号处于正常使用状态，无盗号风险；");
            add("3.账号无任何纠纷，包括投诉举报或被投诉举报；");
            add("4.账号没有未完成或存在争议的服务；");
            add("5.账号财产已结清：账号内无未结清欠款，无未提现或消费的大额资金和虚拟权益；注销后，账号中的余额、虚拟权益等将作废且无法恢复；");
            add("6.提交注销后，48小时后自动注销，48小时内重新登录可取消账号注销。");
        }

        @Override
        protected MyDataBindingHolder<String, ItemAccountLogoutBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // All rows use the item_account_logout layout regardless of viewType.
            return new MyDataBindingHolder<>(R.layout.item_account_logout, parent);
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<String, ItemAccountLogoutBinding> holder, int position, String data) {
            holder.getDataBinding().tvText.setText(data);
        }
    }
}
