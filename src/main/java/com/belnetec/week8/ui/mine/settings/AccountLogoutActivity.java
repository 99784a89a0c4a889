/*
 * Second step of closing an account, shown after SMS verification, which receives the verification
 * code through startAccountLogout and sends it with the write-off request. The user must tick an
 * agreement checkbox before submitting; an unticked submit only shakes the checkbox row. A ticked
 * submit opens a confirmation dialog whose write-off button calls the server, clears the stored
 * profile and returns the app to the launch screen. The other dialog button closes this screen
 * together with both SMS verification screens. A fixed list of account-closing conditions is shown
 * in a list, and part of the agreement text links to the cancellation policy page.
 */
package com.belnetec.week8.ui.mine.settings;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAccountLogoutBinding;
import com.belnetec.week8.databinding.ItemAccountLogoutBinding;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.ui.LaunchEntryActivity;
import com.belnetec.week8.ui.login_or_register.InputSmsVerificationActivity;
import com.belnetec.week8.ui.login_or_register.SendSMSVerificationActivity;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 账号注销的第二个界面
 */
public class AccountLogoutActivity extends BaseWeek8Activity<ActivityAccountLogoutBinding, Week8ViewModel> {


    /**
     * Verification code from the previous step, read from the "vCode" extra and sent unchanged
     * with the write-off request.
     */
    private String vCode;

    /**
     * Single entry point: the extra key set here must match the one read in initParam, or vCode
     * arrives as null.
     */
    public static void startAccountLogout(Context context, String vCode) {
        Intent intent = new Intent(context, AccountLogoutActivity.class);
        intent.putExtra("vCode", vCode);
        ActivityCompat.startActivity(context, intent, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_account_logout);
    }


    @Override
    public void initParam() {
        super.initParam();
        vCode = getIntent().getStringExtra("vCode");
    }

    @Override
    public void initBindView() {
        super.initBindView();

        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // Tapping anywhere on the bottom row flips the checkbox, so the whole row acts as its
        // label.
        RxView.clicks(binding.clBottom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.checkboxLogout.setChecked(!binding.checkboxLogout.isChecked());
            }
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot stack two confirmation dialogs.
        RxView.clicks(binding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!binding.checkboxLogout.isChecked()) {
                    // Without consent, nothing is sent and the shake animation points the user at
                    // the unticked row.
                    Animation animation = AnimationUtils.loadAnimation(AccountLogoutActivity.this, R.anim.translate_checkbox_shake);
                    binding.clBottom.startAnimation(animation);
                } else {
                    MyTextUtils.getInstance().getColorString("确认注销账号吗？", "删除聊天记录", Color.parseColor("#FF4545"));
                    // Outside taps cannot cancel the dialog, so the user must pick one of the two
                    // buttons.
                    new CommonDialogFragment
                            .Builder(AccountLogoutActivity.this, getSupportFragmentManager())
                            .setTitle("")
                            .setContent("账号注销后将清除所有与账号相关的信息，请谨慎操作。")
                            .setCancelableOutSide(false)
                            .setPositiveButton("我再想想", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    // Backing out also closes both SMS verification screens, so
                                    // the user lands before the whole account-closing flow, not at
                                    // a half-finished step.
                                    AppManager.getAppManager().finishActivity(InputSmsVerificationActivity.class);
                                    AppManager.getAppManager().finishActivity(SendSMSVerificationActivity.class);
                                    finish();
                                }
                            })
                            .setNegativeButton("注销账号", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // Sends vCode to the write-off endpoint, tied to this screen's
                                    // lifecycle model; only the success path is handled here.
                                    new HttpRxObservable<BaseResponse<AppAccount>>() {

                                    }.transformation(ApiManager.writeOff(vCode), getLifecycleModel())
                                            .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<AppAccount> response) {
                                            // The local profile is cleared before navigation so
                                            // the launch screen does not find the closed account's
                                            // data.
                                            ProfileManager.getInstance().clean();
                                            ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                            //回到开屏页
                                            AppManager.getAppManager().finishAllActivity();
                                            startActivity(LaunchEntryActivity.class);
                                            finish();
                                        }
                                    });

                                }
                            }).show();

                }
            }
        });
    }

    /**
     * Static list of the six conditions for closing an account, filled once in the constructor; no
     * outside data feeds it.
     */
    private class AccountLogoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AccountLogoutAdapter() {
            super(R.layout.item_account_logout);
            addData("1.您仅可注销您本人申请的账号；");
            addData("2.账号处于安全状态：账号处于正常使用状态，无盗号风险；");
            addData("3.账号无任何纠纷，包括投诉举报或被投诉；");
            addData("4.账号没有未完成或存在争议的服务；");
            addData("5.账号财产已结清：账号内无未结清欠款，无未提现或消费的大额资金和虚拟权益；注销后，账号中的余额、虚拟权益等将作废且无法恢复；");
            addData("6.提交注销后，48小时后自动注销，48小时内重新登录可取消账号注销。");
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Binds the item layout's data binding to the recycled view each time a row is drawn,
            // then sets that row's text.
            ItemAccountLogoutBinding itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.tvText.setText(item);

        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        SpannableString spannableString = new SpannableString("我已阅读 账号注销须知 知晓注销行为立即生效且不可恢复，并自愿注销账号");
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored box that LinkMovementMethod would otherwise
        // draw behind the link when it is tapped.
        binding.tvProtocol.setHighlightColor(getResources().getColor(R.color.picture_color_transparent));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the dark body color and loses its underline, so only its tap
                // behavior sets it apart.
                ds.setColor(Color.parseColor("#31363E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                H5WebViewActivity.Companion.startH5Activity(AccountLogoutActivity.this, Constant.getCancelPolicyUrl(), "");
            }
        }, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(spannableString);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        AccountLogoutAdapter accountLogoutAdapter = new AccountLogoutAdapter();
        binding.recycler.setAdapter(accountLogoutAdapter);
    }
}
