/*
 * Screen where the user enters the SMS code sent to mobileNum; the type passed in the intent
 * decides what happens once every digit is entered. A bind type calls bindMobile and a logout type
 * hands the code to AccountLogoutActivity. Any other type calls mobileLogin, passing the invite
 * code taken from the install lookup in initMvvmData. A 60-second countdown on the retry button
 * starts when data is initialised and restarts after each successful resend reported through
 * sendVCodeLiveData. countDown, reset and cancel share the disposable field so that only one
 * countdown runs at a time.
 */
package com.belnetec.week8.logic.login_or_register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.connector.ErrorCode;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.text.PhoneNumberTextWatcher;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityInputSmsVerificationBinding;
import com.belnetec.week8.logic.loginrisk.ui.FaceAuthRisk2Activity;
import com.belnetec.week8.logic.settings.AccountLogoutActivity;
import com.belnetec.week8.observer.PhoneCodeObserver;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.AppHeaderInterceptor;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 输入短信验证码 页面
 */
public class InputSmsVerificationActivity extends BaseWeek8Activity<ActivityInputSmsVerificationBinding, Week8ViewModel> {

    // 总时间1分钟
    private final int countTime = 60;

    // 开始于1分钟
    private int dTime = countTime;

    /**
     * The running countdown subscription. It is set in onSubscribe and disposed by cancel before a
     * new countdown starts, on reset, and when the activity is finishing.
     */
    private Disposable disposable;

    private String mobileNum;

    /**
     * Filled by the install lookup. It stays null if the login request is sent before that lookup
     * returns.
     */
    private String mInviteCode;

    /**
     * Compared with SendSMSVerificationActivity.BIND_PHONE and LOGOUT. Any other value takes the
     * login branch.
     */
    private int type;

    /**
     *
     * @param context 启动短信发送验证的页面
     * @param type 1 绑定手机号过来  2 注销过来 其他 登录过来
     */
    public static void startInputSmsVerification(Context context, int type, String mobileNum) {
        // The extra keys here must match the ones read in initDataBeforeView, or the screen would
        // see a null number and the default type.
        Intent intent = new Intent(context, InputSmsVerificationActivity.class);
        intent.putExtra("mobile_num", mobileNum);
        intent.putExtra("option_type", type);
        LaunchManager.startActivity(context, intent, null);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }


    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        mobileNum = getIntent().getStringExtra("mobile_num");
        // A missing type extra falls back to LOGIN.
        type = getIntent().getIntExtra("option_type", SendSMSVerificationActivity.LOGIN);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_input_sms_verification);
    }


    @Override
    public void initMvvmView(View viewRoot) {
        super.initMvvmView(viewRoot);
        // Back closes the screen without sending any request.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                finish();
            }
        });

        // onComplete receives the full code; onInput is left empty, so partial input triggers
        // nothing.
        mBinding.verificationCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String code) {
                // The bind request is tied to the activity through RxHelper.lifecycle. A progress
                // dialog is shown in onStart and dismissed in onFinish, which runs after either
                // success or error.
                if(type == SendSMSVerificationActivity.BIND_PHONE) {
                    RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {

                    }).transformation(ApiManager.bindMobile(mobileNum, code), RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showDialogView(BaseViewModel.DialogConfig.create());
                                }

                                @Override
                                public void onSuccess(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) {
                                    // Routing is decided from the returned user, and then this
                                    // screen is closed.
                                    ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, userDetailInfoBaseResponse.getData());
                                    finish();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // For error code 2, the bind-mode send screen is started first
                                    // and only then is finishAllActivity called. Default error
                                    // handling has already run through super.onError.
                                    if (e.getCode() == 2) {
                                        SendSMSVerificationActivity.startSendSMSVerification(InputSmsVerificationActivity.this, SendSMSVerificationActivity.BIND_PHONE);
                                        AppManager.getInstance().finishAllActivity();
                                    }
                                }

                                @Override
                                public void onFinish(boolean success, ApiException exception) {
                                    super.onFinish(success, exception);
                                    dismissDialogView();
                                }
                            });
                }else if(type == SendSMSVerificationActivity.LOGOUT) {
                    // No request is made here; the entered code is passed on and this screen stays
                    // open.
                    AccountLogoutActivity.startAccountLogout(InputSmsVerificationActivity.this, code);
                }else {
                    // The login sends the number, the code and mInviteCode, which may still be
                    // null.
                    RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                            .transformation(ApiManager.mobileLogin(mobileNum, code, mInviteCode), RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showDialogView(BaseViewModel.DialogConfig.create());
                                }
                                @Override
                                public void onSuccess(BaseResponse<UserDetailInfo> baseResponse) {
                                    // Unlike the bind branch, this screen is not finished after
                                    // routing.
                                    ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, baseResponse.getData());
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // A LOGIN_RISK_AUTH error opens the face-auth screen and skips
                                    // super.onError, so default error handling does not run. A
                                    // null exception or any other code goes to the default
                                    // handling.
                                    if(e !=null && e.getCode() == ErrorCode.LOGIN_RISK_AUTH) {
                                        LaunchManager.startActivity(InputSmsVerificationActivity.this, FaceAuthRisk2Activity.class);
                                    }else {
                                        super.onError(e);
                                    }
                                }

                                @Override
                                public void onFinish(boolean success, ApiException exception) {
                                    super.onFinish(success, exception);
                                    dismissDialogView();
                                }
                            });
                }
            }
        });

        // throttleFirst keeps the first tap and drops further taps for 1000 ms. The countdown is
        // not restarted here; it restarts only when sendVCodeLiveData reports success.
        RxView.clicks(mBinding.retrySendTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        mViewModel.sendVCode(mobileNum, true);
                    }
                });

        // Closing the screen returns the user to where the number was entered, throttled like the
        // retry button.
        RxView.clicks(mBinding.btEditMobile)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        finish();
                    }
                });

        // Every text set on this view, including the number set in initMvvmData, passes through
        // this watcher.
        mBinding.tvSmsSentTo.addTextChangedListener(new PhoneNumberTextWatcher(mBinding.tvSmsSentTo));

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // The lookup runs on an IO thread and delivers on the main thread, bound to the activity
        // lifecycle.
        OpenInstallManager.getInstall()
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppInstallData>() {
                    @Override
                    public void onSuccess(AppInstallData installData) {
                        // A static field, so the channel value applies process-wide wherever
                        // AppHeaderInterceptor reads it, not only to requests from this screen.
                        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = installData.getChannel();
                        mInviteCode = installData.getInvitecode();
                    }
                });

        mBinding.tvSmsSentTo.setText(mobileNum);

        // The first countdown starts as soon as data is initialised, so retry is disabled for the
        // first 60 seconds.
        countDown();

        // Opens the keyboard on the code input so typing can start at once.
        SoftKeyboardHelper.showSoftInput(mBinding.verificationCodeView.getEditText(), this, null);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a successful resend restarts the countdown. A failed one leaves the retry button in
        // whatever state it was.
        mViewModel.sendVCodeLiveData.observe(this, new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> dataWrap) {
                if (dataWrap.isSuccess()) {
                    countDown();
                }
            }
        });
    }

    /**
     * Kept so the observer registered in fixedPhone(String) stays reachable from the activity.
     */
    PhoneCodeObserver mPhoneCodeObserver;
    /**
     * Watches the SMS content URI and all URIs under it. For each result it copies the value to
     * the clipboard, shows the keyboard again if the binding still exists, and toasts a success
     * message. The observer is also added to the lifecycle.
     */
    private void fixedPhone(String mobile) {
        mPhoneCodeObserver = new PhoneCodeObserver(InputSmsVerificationActivity.this,
                new Handler(), mobile, new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String result) {
                ClipboardUtil.copy(InputSmsVerificationActivity.this, result, "Label");
                if(mBinding != null) {
                    SoftKeyboardHelper.showSoftInput(mBinding.verificationCodeView.getEditText(), InputSmsVerificationActivity.this, null);
                }
                ToastUtils.show(InputSmsVerificationActivity.this, true, "验证码复制成功");
            }
        });
        getLifecycle().addObserver(mPhoneCodeObserver);
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"),true, mPhoneCodeObserver);
    }

    /**
     * Variant without a mobile number that only toasts the result. Its observer is held by no
     * field and is not added to the lifecycle.
     */
    private void fixedPhone() {
        PhoneCodeObserver phoneCodeObserver = new PhoneCodeObserver(InputSmsVerificationActivity.this,
                new Handler(), new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String result) {
                ToastUtils.show(InputSmsVerificationActivity.this, true, result);
            }
        });
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"),true, phoneCodeObserver);
    }

    /**
     * 更改文字 并且60S倒计时
     */
    public void countDown() {
        // Disposes any running countdown first, so repeated calls restart the timer instead of
        // stacking several tickers on the label.
        cancel();
        // interval emits 0, 1, 2, … with no initial delay, and take(61) stops after the value 60.
        // The map turns these into 60, 59, … 0, so the label counts "60s" down to "0s" over 60
        // seconds and then onComplete resets it.
        Observable.interval(0, 1, TimeUnit.SECONDS) //设置0延迟，每隔一秒发送一条数据
                .take(countTime + 1)    //最多接受 countTime + 1 个数据
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (countTime - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.verificationCodeView.clearCode();
                        mBinding.retrySendTip.setEnabled(false);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that cancel, reset and onPause can stop this countdown.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                        // Guards ticks that arrive after the binding is gone.
                        if (mBinding != null) {
                            mBinding.retrySendTip.setText(String.format("重新发送 %ss", aLong) );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error and completion both end the same way: the label and the button
                        // return to the retry state.
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }

    /**
     * Restores the full time, disposes the countdown and re-enables retry with the plain label.
     * The binding check covers calls after the view is gone.
     */
    public void reset() {
        dTime = countTime;
        cancel();
        if (mBinding != null) {
            mBinding.retrySendTip.setText("重新发送");
            mBinding.retrySendTip.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposes only when the activity is actually finishing, so the countdown keeps running
        // while the screen is merely paused behind another one.
        if (isFinishing()) {
            cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when no countdown has started or the current one is already disposed.
     */
    private void cancel(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
