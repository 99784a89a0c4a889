/*
 * Runs the login entry screen: on creation it opens the one-key login auth page and customizes
 * that page's layout and privacy dialog through view delegates. If the page cannot be opened, it
 * falls back to OneKeyLoginFailActivity. It offers SMS and WeChat login as alternatives, each
 * gated on the SDK's privacy checkbox state. Login results come back through LoginViewModel
 * LiveData observers that route by request tag. State shared across callbacks includes
 * mOpenLoginAuthSuccess, which decides whether finish and onDestroy release the SDK, and
 * mInviteCode, filled asynchronously from the install data. onCreate must build the view model
 * data, then register observers, then create the WeChat API.
 */
package com.belnetec.week8.logic.login_or_register;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.connector.ErrorCode;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.common.widget.CombinationView;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.onekeylogin.ALiAuthUIConfig;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.onekeylogin.OnAuthUiClickListener;
import com.belnetec.onekeylogin.OneKeyLoginCallback;
import com.belnetec.onekeylogin.OneKeyViewDelegate;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.paymentlibrary.ILoginListener;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.config.OneKeyLoginConfig;
import com.belnetec.week8.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.week8.databinding.DialogFragmentUserAgreementTipBinding;
import com.belnetec.week8.entity.LastLoginInfo;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.login_or_register.viewmodel.LoginViewModel;
import com.belnetec.week8.logic.loginrisk.ui.FaceAuthRisk2Activity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.AppHeaderInterceptor;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Hosts the one-key login flow rather than showing its own content; the visible UI mostly lives in
 * the SDK's auth page, which this class fills with the activity_onekey_login layout.
 */
public class LoginTransitionActivity extends BaseLiveActivity<ViewDataBinding, LoginViewModel> {

    /**
     * Intent extra key; when absent, the activity behaves as if it were true.
     */
    public static final String CLOSE_PREVIOUS = "closePreviousPage";
    private static final String TAG = "LoginTransitionActivity";

    /**
     * Stays null until the install-data request in initMvvmData succeeds; a WeChat login started
     * earlier sends a null invite code.
     */
    private String mInviteCode;

    /**
     * Rebuilt by createLoadingDialog whenever its owner is not the current activity, so it can be
     * shown over the SDK's auth page.
     */
    private PictureLoadingDialog mLoadingDialog;

    private IWXAPI wxapi;

    private PopupWindow popupWindow;

    /**
     * When true, successful or failed opening of the auth page also finishes earlier activities
     * through AppManager.
     */
    private boolean mClosePreviousPage = true;

    /**
     * Weak so the binding of the SDK-owned page can be collected when that page goes away; readers
     * must null-check get().
     */
    private WeakReference<ActivityOnekeyLoginBinding> mOneClickLoginViewRefer = null;

    /**
     * Set only by the auth-page open callbacks; finish and onDestroy use it to decide whether SDK
     * cleanup and closing LaunchEntryActivity are needed.
     */
    private boolean mOpenLoginAuthSuccess = false;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read before views are built, so the open callbacks in oneKeyLogin already see the
        // caller's choice.
        mClosePreviousPage = getIntent().getBooleanExtra(CLOSE_PREVIOUS, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMvvmView(null);
        initMvvmData();
        initViewObservable();
        // Registered at the end of onCreate; sendWxReq depends on this instance for both the
        // install check and sending the auth request.
        wxapi = WXAPIFactory.createWXAPI(this, Constants.getWxAppId(), true);
        wxapi.registerApp(Constants.getWxAppId());
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        // Used instead of the base class bar setup, because immersionBarEnabled returns false.
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //请求手机号码缓存
        mViewModel.getLastLoginInfo();
        //一键登录
        oneKeyLogin(this);
        //获取渠道号 和邀请码
        OpenInstallManager.getInstall().compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<AppInstallData>() {
            @Override
            public void onSuccess(AppInstallData data) {
                // Stores the channel in a static field of AppHeaderInterceptor, so the value
                // outlives this activity.
                AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = data.getChannel();
                mInviteCode = data.getInvitecode();
            }
        });
    }

    /**
     * 初始化 PopupWindow
     */
    private void initPopupWindow(View contentView) {
        // The last argument makes the popup focusable, so taps outside it and the back key can
        // dismiss it together with setOutsideTouchable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Assumes contentView was inflated with an Activity context; any other context
                // makes this cast throw when the popup is dismissed.
                final Activity activity = (Activity) contentView.getContext();
                Window window = activity.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                // Restores full window opacity, undoing any dimming applied while the popup was
                // shown.
                wl.alpha = 1f;
                window.setAttributes(wl);
            }
        });
    }

    @Nullable
    private ActivityOnekeyLoginBinding initLoginBinding(View view) {
        //初始化点击事件
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // Returns null if the inflated view is not bound to the one-key login layout, so callers
        // must handle a missing binding.
        if (!(binding instanceof ActivityOnekeyLoginBinding)) {
            return null;
        }
        ActivityOnekeyLoginBinding viewDataBinding = (ActivityOnekeyLoginBinding) binding;
        final Context context = view.getContext();
        // 处理登录按钮
        viewDataBinding.btLoginByMobile.setVisibility(View.INVISIBLE);
        // Only clWechat stays visible for WeChat, although both views are wired to the same
        // observer below.
        viewDataBinding.btLoginByWechat.setVisibility(View.GONE);
        viewDataBinding.clWechat.setVisibility(View.VISIBLE);

        // The SDK's own checkbox replaces this layout's checkbox and bottom area; isPrivacyChecked
        // reflects that SDK checkbox.
        viewDataBinding.checkboxLogin.setVisibility(View.GONE);
        viewDataBinding.clBottom.setVisibility(View.GONE);
        viewDataBinding.tvOtherPhoneLogin.setVisibility(View.VISIBLE);
        TextView phoneLogin = viewDataBinding.tvOtherPhoneLogin;
        CombinationView clWechat = viewDataBinding.clWechat;
        // Makes the custom layout fill the container the SDK places it in.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        viewDataBinding.getRoot().setLayoutParams(layoutParams);
        // throttleFirst drops any further taps within one second of the first, so a double tap
        // opens only one SMS page.
        RxView.clicks(phoneLogin).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                //未勾选协议 使用其他登录页面
                if (!ALiOneKeyLoginManager.isPrivacyChecked()) {
                    // Style 2 makes a confirmed agreement dialog continue to SMS login, so the
                    // user does not have to tap again.
                    showCheckAgreement(2);
                    return;
                }
                SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, SendSMSVerificationActivity.LOGIN);
            }
        });
        // Created once and shared, so both WeChat entry views behave the same.
        HttpRxObserver<Unit> wechatObserver = new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                // Passing true makes the request wait for the privacy check; the dialog path later
                // calls with false to skip it.
                sendWxReq(true);
            }
        };
        RxView.clicks(viewDataBinding.btLoginByWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(wechatObserver);
        RxView.clicks(clWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(wechatObserver);
        return viewDataBinding;
    }


    /**
     * 阿里云一键登录
     */
    private void oneKeyLogin(Context context) {
        ALiOneKeyLoginManager.getInstance().setOnUIClickListener(new OnAuthUiClickListener() {
            @Override
            public void onKeyBack(String methodName, Context context, String eventData) {
                // Goes through the overridden finish, which also closes the auth page and releases
                // the SDK when it was opened.
                finish();
            }

            @Override
            public void onClickCheckBox(String methodName, Context context, boolean checked) {
                // 更新是否选中协议
                ALiOneKeyLoginManager.setPrivacyChecked(checked);
            }
        });


        ALiOneKeyLoginManager.getInstance().addAuthRegisterXmlConfig(R.layout.activity_onekey_login, new OneKeyViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                // May be null; the detach listener and the weak reference both tolerate that.
                ActivityOnekeyLoginBinding viewDataBinding = initLoginBinding(view);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (viewDataBinding != null) {
                            // Unbinding on detach drops the binding's listeners once the SDK
                            // removes the page.
                            viewDataBinding.unbind();
                        }
                    }
                });
                //一键登录页面回收时自动置空
                mOneClickLoginViewRefer = new WeakReference<>(viewDataBinding);
            }
        });

        ALiAuthUIConfig config = OneKeyLoginConfig.getAConfig(context);
        ALiOneKeyLoginManager.getInstance().setAuthUIConfig(config);
        ALiOneKeyLoginManager.getInstance().removePrivacyRegisterXmlConfig();
        ALiOneKeyLoginManager.getInstance().addPrivacyRegisterXmlConfig(R.layout.dialog_fragment_user_agreement_tip, new OneKeyViewDelegate() {
            //隐私协议弹窗
            @Override
            public void onViewCreated(View view) {
                // Uses getBinding rather than bind, so it only customizes a view that is already
                // data-bound; otherwise the dialog keeps its default layout.
                ViewDataBinding binding = DataBindingUtil.getBinding(view);
                if (binding instanceof DialogFragmentUserAgreementTipBinding) {
                    DialogFragmentUserAgreementTipBinding viewBinding = (DialogFragmentUserAgreementTipBinding) binding;
                    // Inside the SDK dialog only the title remains; notice and buttons are hidden
                    // here but shown in the AlertDialog path of showCheckAgreement.
                    viewBinding.tvTitle.setVisibility(View.VISIBLE);
                    viewBinding.tvNotice.setVisibility(View.GONE);
                    viewBinding.btClose.setVisibility(View.GONE);
                    viewBinding.btAgree.setVisibility(View.GONE);
                }
            }
        });

        //获取一键登录弹窗
        ALiOneKeyLoginManager.getInstance().openLoginAuth(this, 5000, new OneKeyLoginCallback() {

            @Override
            public void openLoginAuthSuccess(int code, String msg) {
                // Set before anything else so that a later finish or onDestroy knows SDK resources
                // must be released.
                mOpenLoginAuthSuccess = true;
                //唤起一键登录成功...
                mViewModel.openLoginAuthLiveData.setValue(DataWrap.create(true, true));
                // Earlier pages are closed only after the auth page is actually showing, so the
                // user never sees an empty back stack.
                if (mClosePreviousPage) {
                    AppManager.getInstance().finishPreviousActivity(1, 1);
                }
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);

            }

            @Override
            public void openLoginAuthFail(int code, String msg) {
                mOpenLoginAuthSuccess = false;
                //唤起一键登录失败...
                mViewModel.openLoginAuthLiveData.setValue(DataWrap.create(false, false));
                // The fail page is launched for a result; any result, including a plain back,
                // finishes this activity.
                LaunchManager.launch(LoginTransitionActivity.this, OneKeyLoginFailActivity.class, null, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        finish();
                    }
                });

                if (mClosePreviousPage) {
                    AppManager.getInstance().finishPreviousActivity(1, 1);
                }
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
            }

            @Override
            public void oneKeyLoginSuccess(int code, String token) {
                //一键登录成功...
                AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
                // Install data is fetched again so the freshest invite code goes with the token;
                // on error the login still runs with a null invite code.
                OpenInstallManager.getInstall().compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<AppInstallData>() {
                    @Override
                    public void onSuccess(AppInstallData data) {
                        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = data.getChannel();
                        String invitecode = data.getInvitecode();
                        if (mViewModel != null) {
                            // Must precede show, because the dialog may need rebuilding for
                            // whichever activity is now on top.
                            createLoadingDialog();
                            mLoadingDialog.show();
                            mViewModel.oneKeyLogin(token, invitecode);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mViewModel != null) {
                            createLoadingDialog();
                            mLoadingDialog.show();
                            mViewModel.oneKeyLogin(token, null);
                        }
                    }
                });
            }

            @Override
            public void oneKeyLoginCancel(int code, String msg) {
                //一键登录被取消...

                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                // A cancelled auth closes this activity; because the flag is true at this point,
                // finish also releases the SDK.
                finish();

            }

            @Override
            public void oneKeyLoginFail(int code, String msg) {
                //一键登录失败...
                ToastUtils.show(LoginTransitionActivity.this, false, msg);
                // The auth page stays open after a failure so the user can retry or pick another
                // method; only its loading indicator is cleared.
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }
        });
    }

    /**
     * Receives results from both login paths; the tag picks the branch, and results with any other
     * tag are ignored.
     */
    private final Observer<DataWrap<UserDetailInfo>> loginObserver = new Observer<DataWrap<UserDetailInfo>>() {
        @Override
        public void onChanged(DataWrap<UserDetailInfo> userDetailInfoDataWrap) {
            if (userDetailInfoDataWrap.equalsTag("api/wechatLogin")) {
                dismissLoadingDialog();
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                // WXEntryActivity is closed whether WeChat login succeeded or failed.
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                if (userDetailInfoDataWrap.isSuccess()) {
                    UserDetailInfo userDetailInfo = userDetailInfoDataWrap.getData();
                    // On success, ActivityRouter decides the next screen from the returned user
                    // info.
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this, userDetailInfo);
                } else {
                    AppManager.getInstance().finishActivity(WXEntryActivity.class);
                    // Only the LOGIN_RISK_AUTH error code leads to face verification; other
                    // failures end with just the loading UI cleared.
                    if (userDetailInfoDataWrap.getException()!=null&&userDetailInfoDataWrap.getException().getCode()==ErrorCode.LOGIN_RISK_AUTH){
                        LaunchManager.startActivity(LoginTransitionActivity.this,FaceAuthRisk2Activity.class);
                    }
                }
            } else if (userDetailInfoDataWrap.equalsTag("api/aliLogin")) {
                // Unlike the WeChat branch, this one does not close WXEntryActivity.
                ALiOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                dismissLoadingDialog();
                if (userDetailInfoDataWrap.isSuccess()) {
                    UserDetailInfo userDetailInfo = userDetailInfoDataWrap.getData();
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this, userDetailInfo);
                }else {
                    if (userDetailInfoDataWrap.getException()!=null&&userDetailInfoDataWrap.getException().getCode()==ErrorCode.LOGIN_RISK_AUTH){
                        LaunchManager.startActivity(LoginTransitionActivity.this,FaceAuthRisk2Activity.class);
                    }
                }
            }
        }
    };

    /**
     * The pair's second value marks the last-login lookup as finished; before that, the hint is
     * left as it is.
     */
    private Observer<Pair<LastLoginInfo, Boolean>> lastLoginUiObserver = new Observer<Pair<LastLoginInfo, Boolean>>() {
        @Override
        public void onChanged(Pair<LastLoginInfo, Boolean> lastLoginInfoBooleanPair) {
            LastLoginInfo loginInfo = lastLoginInfoBooleanPair.first;
            Boolean finish = lastLoginInfoBooleanPair.second;
            int loginType;
            if (finish != null && finish) {
                if (loginInfo != null) {
                    loginType = loginInfo.getLoginType();
                } else {
                    // No stored info maps to -1, which hides the hint just like any type other
                    // than 3.
                    loginType = -1;
                }
                // The binding exists only once the SDK has created its page and not been
                // collected, so the hint may never be updated if the data arrives first.
                if (mOneClickLoginViewRefer != null && mOneClickLoginViewRefer.get() != null) {
                    // 上次为微信登录时显示提示
                    mOneClickLoginViewRefer.get().tvLastWechatLogin.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
                }
            }

        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered under the canonical class name, the same id sendWxReq passes to setRequestId,
        // so the WeChat auth code returns to this listener.
        PaymentManager.getInstance().addLoginListener(new ILoginListener(getClass().getCanonicalName(), this) {
            @Override
            public void onWxLogin(String code) {
                createLoadingDialog();
                mLoadingDialog.show();
                // Uses whatever invite code is known at this moment, which may still be null.
                mViewModel.loginByWechat(code, mInviteCode);
            }
        });
        //利用ViewModel中的loginLiveData 观察登录结果
        mViewModel.loginLiveData.observeForever(loginObserver);
        //上次登录信息
        mViewModel.mediatorLiveData.observeForever(lastLoginUiObserver);
    }

    /**
     * 条款弹窗
     *
     * @param loginStyle 2短信登录，3微信登录
     */
    private void showCheckAgreement(final int loginStyle) {
        // The current activity may be the SDK's auth page rather than this one, which decides
        // which dialog type is used.
        Activity activity = AppManager.getInstance().currentActivity();
        //当前页面为 AppCompatActivity 时使用 DialogFragment
        if (activity instanceof AppCompatActivity) {
            UserAgreementTipDialogFragment fragmentDialog = new UserAgreementTipDialogFragment();
            fragmentDialog.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    // Only styles 2 and 3 do anything; any other value just closes the dialog.
                    switch (loginStyle) {
                        case 2 -> {
                            SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, SendSMSVerificationActivity.LOGIN);
                        }
                        case 3 -> {
                            sendWxReq(false);
                        }
                    }
                }
            });
            // Shown on the top activity, so it appears above the auth page.
            fragmentDialog.show(AppManager.getInstance().currentActivity());
        } else {
            // Activities that are not AppCompat cannot host the DialogFragment, so a plain
            // AlertDialog is built from the same layout.
            final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            DialogFragmentUserAgreementTipBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_fragment_user_agreement_tip, null, false);
            // The agree button is throttled like the login buttons; the close button below is not,
            // since repeated dismissal is harmless.
            RxView.clicks(viewBinding.btAgree).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    switch (loginStyle) {
                        case 2 -> {
                            SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, SendSMSVerificationActivity.LOGIN);
                        }
                        case 3 -> {
                            sendWxReq(false);
                        }
                    }
                    // Dismiss errors are swallowed, because the host activity may already be
                    // finishing.
                    try {
                        alertDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            });
            RxView.clicks(viewBinding.btClose).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    try {
                        alertDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            });
            viewBinding.btClose.setVisibility(View.VISIBLE);
            viewBinding.tvNotice.setVisibility(View.VISIBLE);
            viewBinding.btAgree.setVisibility(View.VISIBLE);
            //监听并设置《用户协议》和《隐私政策》的点击事件
            TextSpan textSpan = TextSpan.createTextSpan("请阅读并同意").appendSpan("《用户协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {

                        @Override
                        public void onClick(@NonNull View view) {
                            super.onClick(view);
                            H5WebViewActivity.Companion.startH5Activity(activity, MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
                        }
                    })
            ).append("和").appendSpan("《隐私政策》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {

                        @Override
                        public void onClick(@NonNull View view) {
                            super.onClick(view);
                            H5WebViewActivity.Companion.startH5Activity(activity, MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");

                        }
                    })
            );
            // The text is set after both spans are appended, so the notice gets its clickable
            // parts.
            textSpan.setText(viewBinding.tvNotice, true);

            alertDialog.setView(viewBinding.getRoot());
            alertDialog.show();
            // The window exists only after show, so sizing must come after show and is skipped if
            // no window is attached.
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Width is 80 percent of the screen, for example 0.8 × 1080 gives 864 pixels,
                // while height follows the content.
                alertDialog.getWindow().setLayout((int) (0.8F * ScreenUtils.getScreenWidth(activity)), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy and only when the auth page was opened, matching the open
        // callbacks that also close LaunchEntryActivity.
        if (mOpenLoginAuthSuccess){
            AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
        }
        super.onDestroy();
        // Required because observeForever is not tied to the lifecycle; without removal the view
        // model would keep calling into this destroyed activity.
        mViewModel.loginLiveData.removeObserver(loginObserver);
        mViewModel.mediatorLiveData.removeObserver(lastLoginUiObserver);
    }

    @Override
    public void finish() {
        // Closes the SDK page and releases it only if it was opened; otherwise this is a plain
        // finish.
        if (mOpenLoginAuthSuccess){
            ALiOneKeyLoginManager.getInstance().finishAuthActivity();
            //释放一键登录SDK的资源
            ALiOneKeyLoginManager.getInstance().releaseResource();
        }
        super.finish();
    }

    private void createLoadingDialog() {
        // A new dialog is built when none exists, it has no owner, or its owner is no longer on
        // top; for example, moving from this activity to the auth page forces a rebuild.
        if (mLoadingDialog == null || mLoadingDialog.getOwnerActivity() == null || mLoadingDialog.getOwnerActivity() != AppManager.getInstance().currentActivity()) {
            mLoadingDialog = new PictureLoadingDialog(AppManager.getInstance().currentActivity());
        }
    }

    private void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing, and ignores errors from a window that is
        // already gone.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    private void sendWxReq(boolean checkPrivacy) {
        //未勾选协议 先弹出条款弹窗
        if (checkPrivacy && !ALiOneKeyLoginManager.isPrivacyChecked()) {
            showCheckAgreement(3);
        } else {
            sendWxReq();
        }
    }

    private void sendWxReq() {
        //判断是否安装微信
        boolean isWXAppInstalled = wxapi.isWXAppInstalled();
        // Without the WeChat app installed, no request is sent and only a toast is shown.
        if (!isWXAppInstalled) {
            ToastUtils.show(LoginTransitionActivity.this, true, "您的设备未安装微信");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // Tags the request with this class's canonical name so PaymentManager can hand the
            // returned code to the listener registered in initViewObservable.
            PaymentManager.getInstance().setRequestId(LoginTransitionActivity.class.getCanonicalName());
            wxapi.sendReq(req);
        }
    }
}
