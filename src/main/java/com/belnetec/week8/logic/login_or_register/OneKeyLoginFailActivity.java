/*
 * Runs the fallback login screen. initMvvmView shows both login buttons and the agreement text.
 * initMvvmData fetches the last login type and the install channel and invite code.
 * initViewObservable marks the last-used button, handles the WeChat login result and registers for
 * the WeChat code. A click goes from login to startLogin, then to either the SMS page or
 * sendWxReq. The WeChat code returns through PaymentManager to loginByWechat, whose result lands
 * in loginLiveData.
 */
package com.belnetec.week8.logic.login_or_register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.connector.ErrorCode;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.paymentlibrary.ILoginListener;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.week8.entity.LastLoginInfo;
import com.belnetec.week8.logic.login_or_register.viewmodel.LoginViewModel;
import com.belnetec.week8.logic.loginrisk.ui.FaceAuthRisk2Activity;
import com.belnetec.week8.utils.AppHeaderInterceptor;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Login page shown when the one-key (carrier number) auth page cannot be opened: the same login
 * layout as the auth page, offering SMS login and WeChat login behind the agreement box.
 */
public class OneKeyLoginFailActivity extends BaseWeek8Activity<ActivityOnekeyLoginBinding, LoginViewModel> {

    /**
     * Built on the first WeChat login and reused after that.
     */
    private IWXAPI wxapi;

    /**
     * Null until the install data arrives; a WeChat login made before then sends a null invite
     * code.
     */
    private String mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_onekey_login);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Without the auth page, both login buttons and the agreement box are this page's own.
        mBinding.btLoginByMobile.setVisibility(View.VISIBLE);
        mBinding.btLoginByWechat.setVisibility(View.VISIBLE);
        // The layout's other login entries are hidden, leaving only the two buttons.
        mBinding.clWechat.setVisibility(View.GONE);
        mBinding.tvOtherPhoneLogin.setVisibility(View.GONE);
        mBinding.tvLastWechatLogin.setVisibility(View.GONE);
        mBinding.checkboxLogin.setVisibility(View.VISIBLE);
        mBinding.clBottom.setVisibility(View.VISIBLE);
        // Both titles are clickable spans, each opening its page in MyWebViewActivity.
        TextSpan.createTextSpan("我已阅读并同意").appendSpan("《用户协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {
                    @Override
                    public void onClick(@NonNull View view) {
                        super.onClick(view);
                        H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this, MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
                    }
                })
        ).append("和").appendSpan("《隐私政策》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {
                    @Override
                    public void onClick(@NonNull View view) {
                        super.onClick(view);
                        H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this, MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
                    }
                })
        ).setText(mBinding.tvProtocol, true);

        // The back arrow goes back as the back key does.
        RxView.clicks(findViewById(R.id.iv_back)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                onBackPressed();
            }
        });
        // Clicks are throttled to one per second, so a double tap starts only one login.
        RxView.clicks(mBinding.btLoginByMobile).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                login(2);
            }
        });
        RxView.clicks(mBinding.btLoginByWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                login(3);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getLastLoginInfo();
        //获取渠道号 和邀请码
        OpenInstallManager.getInstall().compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<AppInstallData>() {
            @Override
            public void onSuccess(AppInstallData data) {
                // The channel is kept in the static AppHeaderInterceptor.OPEN_INSTALL_CHANNEL,
                // which outlives this page.
                AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = data.getChannel();
                mInviteCode = data.getInvitecode();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The last login type (2 SMS, 3 WeChat) marks the button used last time.
        mViewModel.lastLoginData.observe(this, new Observer<DataWrap<LastLoginInfo>>() {
            @Override
            public void onChanged(DataWrap<LastLoginInfo> dataWrap) {
                // -1 stands for a failed or empty answer and hides both marks; e.g. type 3 shows
                // only the WeChat mark.
                int loginType = dataWrap.isSuccess() && dataWrap.getData() != null ? dataWrap.getData().getLoginType() : -1;
                mBinding.tvLastBtMobileLogin.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
                mBinding.tvLastBtWechatLogin.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
            }
        });
        mViewModel.loginLiveData.observe(this, new Observer<DataWrap<UserDetailInfo>>() {
            @Override
            public void onChanged(DataWrap<UserDetailInfo> dataWrap) {
                // Only the WeChat login result is handled here; SMS login runs on its own page.
                if (!dataWrap.equalsTag("api/wechatLogin")) {
                    return;
                }
                // The WeChat callback page is closed whatever the outcome.
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                if (dataWrap.isSuccess()) {
                    // On success checkUserInfoComplete decides where the user goes next. Failures
                    // other than LOGIN_RISK_AUTH get no further handling on this page.
                    ActivityRouter.checkUserInfoComplete(OneKeyLoginFailActivity.this, dataWrap.getData());
                } else if (dataWrap.getException() != null && dataWrap.getException().getCode() == ErrorCode.LOGIN_RISK_AUTH) {
                    // A risky login has to pass the face check first.
                    LaunchManager.startActivity(OneKeyLoginFailActivity.this, FaceAuthRisk2Activity.class);
                }
            }
        });
        // The WeChat code comes back to the listener keyed by this class's name, the request id
        // set in sendWxReq().
        PaymentManager.getInstance().addLoginListener(new ILoginListener(getClass().getCanonicalName(), this) {
            @Override
            public void onWxLogin(String code) {
                // The result is picked up by the loginLiveData observer above under the
                // api/wechatLogin tag.
                mViewModel.loginByWechat(code, mInviteCode);
            }
        });
    }

    /**
     * @param loginStyle 2 SMS login, 3 WeChat login; with the agreement box unticked the user is
     *                   asked to agree first, and agreeing ticks it.
     */
    private void login(int loginStyle) {
        // A ticked box skips the agreement dialog.
        if (mBinding.checkboxLogin.isChecked()) {
            startLogin(loginStyle);
            return;
        }
        UserAgreementTipDialogFragment dialogFragment = new UserAgreementTipDialogFragment();
        dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // The box is ticked first, so a later click goes straight to login.
                mBinding.checkboxLogin.setChecked(true);
                startLogin(loginStyle);
            }
        });
        dialogFragment.show(this);
    }

    private void startLogin(int loginStyle) {
        // Any style other than 2 goes to WeChat.
        if (loginStyle == 2) {
            SendSMSVerificationActivity.startSendSMSVerification(this, SendSMSVerificationActivity.LOGIN);
        } else {
            sendWxReq();
        }
    }

    /**
     * Shows a toast and sends nothing when WeChat is not installed.
     */
    private void sendWxReq() {
        // Created and registered with the app id once, when first needed.
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(this, Constants.getWxAppId(), true);
            wxapi.registerApp(Constants.getWxAppId());
        }
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show(this, true, "您的设备未安装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // The request id is set before sending, so the returned code reaches the listener
            // registered under this class's name in initViewObservable.
            PaymentManager.getInstance().setRequestId(OneKeyLoginFailActivity.class.getCanonicalName());
            wxapi.sendReq(req);
        }
    }
}
