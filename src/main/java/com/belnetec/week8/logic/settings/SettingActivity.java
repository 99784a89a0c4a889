/*
 * Runs the account settings screen, where each row gets a click handler that opens another screen,
 * binds or unbinds WeChat, starts account cancellation, clears caches, checks for an update or
 * logs out. Most row clicks are throttled to one per second. initMvvmData keeps the user's own
 * info in appAccount and loads the user settings to fill the mobile and WeChat rows.
 * initViewObservable routes view-model results back into those rows and into appAccount. WeChat
 * binding crosses several methods: a click sends an authorization request, the login listener
 * receives the code and calls bindWechatLogin, and the tagged result updates the row. onPause
 * compares isOpenNotify with mUserSettings when the screen finishes.
 */
package com.belnetec.week8.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.FileCacheUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.paymentlibrary.ILoginListener;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.paymentlibrary.wxapi.WXEntryActivity;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySettingBinding;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.login_or_register.InputSmsVerificationActivity;
import com.belnetec.week8.logic.login_or_register.SendSMSVerificationActivity;
import com.belnetec.week8.logic.mine.AboutUsActivity;
import com.belnetec.week8.logic.user.BlackListActivity;
import com.belnetec.week8.logic.user.phone.ui.BindMobileDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 設置页面
 */

public class SettingActivity extends BaseWeek8Activity<ActivitySettingBinding, Week8ViewModel> {

    /**
     * Public key for the intent extra whose value initDataBeforeView reads into type.
     */
    public static String TYPE = "type";


    /**
     * Value of the TYPE extra, or null when the caller did not supply it.
     */
    private String type;

    /**
     * Self info taken in initMvvmData. Successful updateUserSetting results change this object in
     * place and then write it through UserManager.
     */
    private UserDetailInfo appAccount;

    /**
     * Settings from the last successful load. It stays null until that load succeeds, and onPause
     * checks for that.
     */
    private UserSettings mUserSettings;

    /**
     * Created on the first bind-WeChat click and reused after that, so registerApp runs at most
     * once per activity instance.
     */
    private IWXAPI wxapi;

    /**
     * Latest authorization code passed to onWxLogin of the login listener.
     */
    String wechatCode;

    public static final String PUSH_OPEN = "PUSH_OPEN";

    /**
     * True when notifications are on, meaning the loaded closeNotificationTime is 0. It defaults
     * to true until settings arrive.
     */
    private boolean isOpenNotify = true;

    private final Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(String requestId) {
        }
    };

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // The title bar sits below the status bar. The status and navigation bars switch to
        // dark-mode icons automatically, with 0.2 as the alpha used when dark icons are not
        // supported.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Reads the extra named by TYPE; type is null when the extra is absent.
        type=getIntent().getStringExtra(TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; the view-wiring code reads its views through
        // mBinding.
        setContentViewDataBinding(R.layout.activity_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("设置");
        // Sets FalsifyHeader and FalsifyFooter as the refresh layout's header and footer; no
        // refresh or load listener is attached here.
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // The back button has no throttle, so every click finishes the activity.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        //绑定手机号
        RxView.clicks(mBinding.bindMobile)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The bind dialog opens only when no mobile is bound; with a mobile, the
                        // click does nothing. throttleFirst passes the first click and drops any
                        // others within 1000 ms: clicks at 0, 400 and 1200 ms give two handler
                        // runs, at 0 and 1200.
                        if (TextUtils.isEmpty(mViewModel.getSelfInfo().getMobile())) {
                            BindMobileDialogFragment mobileDialogFragment = new BindMobileDialogFragment();
                            mobileDialogFragment.show(getSupportFragmentManager());
                        }
                    }
                });
        //绑定微信
        RxView.clicks(mBinding.bindWechat)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Bound state is read from the remark text: empty starts binding,
                        // non-empty asks to unbind. This depends on the settings load and the bind
                        // and unbind results keeping that text current.
                        if (TextUtils.isEmpty(mBinding.bindWechat.getBinding().tvRemark.getText())) {

                            if (wxapi == null) {
                                wxapi = WXAPIFactory.createWXAPI(SettingActivity.this, Constants.getWxAppId(), true);
                                wxapi.registerApp(Constants.getWxAppId());
                            }
                            // Without WeChat installed, only a toast is shown and no request is
                            // sent.
                            if (!wxapi.isWXAppInstalled()) {
                                ToastUtils.show(SettingActivity.this, true, "您的设备未安装微信");
                            } else {
                                // Sets the canonical name of SettingActivity as the request id.
                                // The login listener added in initViewObservable uses the runtime
                                // class's canonical name as its tag, and the two are equal for
                                // this class.
                                PaymentManager.getInstance().setRequestId(SettingActivity.class.getCanonicalName());
                                SendAuth.Req req = new SendAuth.Req();
                                // snsapi_userinfo is the WeChat SDK scope for user-info
                                // authorization; the fixed state string is sent with the request.
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                // Opens WeChat for authorization; the code comes back through
                                // onWxLogin of the listener registered in initViewObservable.
                                wxapi.sendReq(req);
                            }
                        } else {
                            // The unbind confirmation cannot be dismissed by tapping outside, so
                            // the user must pick confirm or cancel.
                            new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                                    .setTitle("是否解除微信绑定")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定", new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                            // The result comes back on dataWarpLiveData with the
                                            // tag api/unbindWechatLogin.
                                            mViewModel.unbindWechatLogin(true);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                });

        // 设置页面 --- 黑名单列表
        RxView.clicks(mBinding.blackList)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(BlackListActivity.class);
                    }
                });
        //注销账号
        RxView.clicks(mBinding.accountCancellation)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // With no mobile bound, the cancellation screen opens straight away with
                        // null. With a mobile bound, an SMS code is requested first, and the
                        // sendVCodeLiveData observer opens code entry when the request succeeds.
                        String mobile = mViewModel.getSelfInfo().getMobile();
                        if (TextUtils.isEmpty(mobile)) {
                            AccountLogoutActivity.startAccountLogout(SettingActivity.this, null);
                        } else {
                            mViewModel.sendVCode(mobile, true);
                        }
                    }
                }
        );
        //清除缓存
        String formatSize = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(getCacheDir()) + FileCacheUtil.getFolderSize(getExternalCacheDir()));
        // The remark shows the combined size, computed just above, of the internal and external
        // cache directories, formatted by FileCacheUtil.
        mBinding.settingClearCache.getBinding().tvRemark.setText(formatSize);
        RxView.clicks(mBinding.settingClearCache)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Both caches are cleared before the size is measured again, so the remark
                        // shows whatever remains after cleaning.
                        FileCacheUtil.cleanInternalCache(SettingActivity.this);
                        FileCacheUtil.cleanExternalCache(SettingActivity.this);
                        com.belnetec.devpkg.utils.ToastUtils.show(SettingActivity.this, true, "清除缓存成功");
                        String s = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(getCacheDir()) + FileCacheUtil.getFolderSize(getExternalCacheDir()));
                        mBinding.settingClearCache.getBinding().tvRemark.setText(s);
                    }
                });
        //通知
        RxView.clicks(mBinding.settingNotice)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(NotificationSettingsActivity.class);
                    }
                });
        //更多设置
        RxView.clicks(mBinding.moreSetting)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(MoreSettingsActivity.class);
                    }
                });

        //评论反馈
        RxView.clicks(mBinding.commentsAndFeedback)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(FeedbackAndSuggestionsActivity.class);
                    }
                });
        //关于我们
        RxView.clicks(mBinding.aboutUs)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(AboutUsActivity.class);
                    }
                });
        //检查更新
        RxView.clicks(mBinding.settingCurrentVersion)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Runs the update check through the view model with this callback.
                        // parseJson turns the server's JSON into the UpdateAppBean the update
                        // library works with.
                        mViewModel.allenVersionChecker(SettingActivity.this, true, new UpdateCallback() {
                            @Override
                            protected UpdateAppBean parseJson(String json) {
                                // Stores the current version code as a string under version_code
                                // and hides versionPoint on every response, before the JSON is
                                // parsed.
                                long appVersionCode = PackageUtils.getAppVersionCode(SettingActivity.this);
                                SpUtils.getPreferences().putString("version_code", String.valueOf(appVersionCode));
                                mBinding.versionPoint.setVisibility(View.GONE);
                                UpdateAppBean updateBean = new UpdateAppBean();
                                // When gsonToBean returns null, parseJson returns an UpdateAppBean
                                // with no fields set.
                                CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                                if (checkUpdateBean != null) {
                                    boolean uploadState = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                                    // uploadState is converted to a boolean and mapped to Yes or
                                    // No. A mustStatus of 1 sets constraint, which the update
                                    // library treats as a required update; any other value leaves
                                    // it optional.
                                    updateBean.setPromptEveryTime(true)
                                            .setUpdate(uploadState ? "Yes" : "No")
                                            .setNewVersion(checkUpdateBean.getAppCode())
                                            .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                            .setUpdateButtonText("立即体验")
                                            .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                            .setConstraint(checkUpdateBean.getMustStatus() == 1);
                                }
                                return updateBean;
                            }

                            @Override
                            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                                super.hasNewApp(updateApp, updateAppManager);
                            }

                            @Override
                            protected void noNewApp() {
                                super.noNewApp();
                                // The base handling runs first, then a toast reports that the app
                                // is already at the latest version.
                                ToastUtils.show(SettingActivity.this, true, "当前已经是最新版本");
                            }

                            @Override
                            protected void ignoreVersion(String version) {
                                super.ignoreVersion(version);
                            }

                            @Override
                            protected void onError(String msg) {
                                super.onError(msg);
                            }
                        });
                    }
                });
        //退出登录
        RxView.clicks(mBinding.btLogout)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Logout needs confirmation, and the dialog cannot be dismissed by tapping
                        // outside.
                        new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                                .setTitle(getResources().getString(R.string.tips))
                                .setContent(getResources().getString(R.string.confirm_logout))
                                .setCancelableOutSide(false)
                                .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Shows a loading dialog that stays up until
                                        // UserManager.logout calls back.
                                        mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                                        // Success and error take the same path: dismiss the
                                        // loading dialog, clean the profile, then finish the other
                                        // activities and open LaunchEntryActivity. A failed server
                                        // logout therefore still ends in the local sign-out flow.
                                        UserManager.logout(new ValueCallback<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                // Null check on the view model before dismissing,
                                                // since the callback may arrive after the view model
                                                // is cleared.
                                                if (mViewModel != null) {
                                                    mViewModel.dismissDialogView();
                                                }
                                                // Both outcomes of clean lead to the launch screen,
                                                // so navigation does not depend on whether profile
                                                // cleanup succeeded.
                                                ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                    @Override
                                                    public void onSuccess(UserDetailInfo data) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                if (mViewModel != null) {
                                                    mViewModel.dismissDialogView();
                                                }
                                                ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                                                    @Override
                                                    public void onSuccess(UserDetailInfo data) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        AppManager.getInstance().finishOtherActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                    }
                                                });
                                            }
                                        },  null);
                                        // The confirmation closes as soon as logout starts,
                                        // without waiting for it to finish; the loading dialog
                                        // covers the wait.
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Taken once here; later setting results update this object rather than reading the user
        // info again.
        this.appAccount = mViewModel.getSelfInfo();
        // Requests the settings with a null argument. onSuccess stores them and fills the mobile
        // and WeChat rows directly.
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        mUserSettings = userSettings;
                        // The mobile is masked by TelNumMatch.desensitization. The arrow shows
                        // only when there is no mobile, which matches the click handler opening
                        // the bind dialog only then.
                        mBinding.bindMobile.getBinding().tvRemark.setText(TelNumMatch.desensitization(appAccount.getMobile()));
                        mBinding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getMobile()) ? View.VISIBLE : View.GONE);

                        // The WeChat remark is first taken from appAccount and then overwritten
                        // from the settings just below; ivRight keeps the visibility based on
                        // appAccount.
                        mBinding.bindWechat.getBinding().tvRemark.setText(appAccount.getWechat());
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getWechat()) ? View.VISIBLE : View.GONE);

                        // bindWechatStatus 1 shows the bound name. Any other value clears the
                        // remark, so the next click starts binding.
                        if (mUserSettings.getBindWechatStatus() == 1) {
                            mBinding.bindWechat.getBinding().tvRemark.setText(mUserSettings.getBindWechatName());
                        } else {
                            mBinding.bindWechat.getBinding().tvRemark.setText("");
                        }
                        // A closeNotificationTime of 0 means notifications are on. For example, 0
                        // sets true and any other value sets false.
                        isOpenNotify = mUserSettings.getCloseNotificationTime() == 0;
                        // Fills in the version row once the settings have loaded.
                        setAbout();
                    }
                });

    }

    private void setAbout() {
        // Shows the version name with a v prefix: a version name of 2.3.1 is shown as v2.3.1.
        mBinding.displayVersion.setText(String.format("v%s", PackageUtils.getAppVersionName(this)));
        long appVersionCode = PackageUtils.getAppVersionCode(this);
        String version = SpUtils.getPreferences().getString("version_code", "");
        if (TextUtils.equals(version, String.valueOf(appVersionCode))) {
            mBinding.versionPoint.setVisibility(View.VISIBLE);
        } else {
            mBinding.versionPoint.setVisibility(View.GONE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A successful SMS request opens code entry in LOGOUT mode, passing the returned data
        // along. Failed requests are not handled here.
        mViewModel.sendVCodeLiveData.observe(this, new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> stringDataWrap) {
                if (stringDataWrap.isSuccess()) {
                    InputSmsVerificationActivity.startInputSmsVerification(SettingActivity.this, SendSMSVerificationActivity.LOGOUT, stringDataWrap.getData());
                }
            }
        });

        // A single observer handles several requests and tells them apart by their tag.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The request that was sent comes back as exaData, and only the first non-empty
                // field among insbStatus, hidWehcat and outDistance is applied. The two flags are
                // flipped rather than copied: an invisibility state of 1 becomes 0, and any other
                // value becomes 1.
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    UserSettingRequest userSettingRequest = (UserSettingRequest) dataWrap.getExaData();
                    if (dataWrap.isSuccess()) {
                        if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())) {
                            appAccount.setInvisibilityState(appAccount.getInvisibilityState() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                            appAccount.setHidWechat(appAccount.getHidWechat() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                            String outDistance = userSettingRequest.getOutDistance();
                            appAccount.setOutDistance(outDistance);
                        }


                        // appAccount is written back to local storage only after a successful
                        // update, so a failed request leaves the stored user unchanged.
                        UserManager.getInstance().insertOrReplaceSync(false, appAccount, null);
                    }

                } else if (dataWrap.equalsTag("api/bindWechatLogin")) {
                    // A status of 1 shows the bound name; otherwise the remark is cleared. The
                    // arrow follows whether the name is empty, regardless of the status.
                    if (dataWrap.isSuccess()) {
                        BindWechatInfo data = (BindWechatInfo) dataWrap.getData();
                        if (data.getBindWechatStatus() == 1) {
                            mBinding.bindWechat.getBinding().tvRemark.setText(data.getBindWechatName());
                        } else {
                            mBinding.bindWechat.getBinding().tvRemark.setText("");
                        }
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(data.getBindWechatName()) ? View.VISIBLE : View.GONE);
                    }
                } else if (dataWrap.equalsTag("api/unbindWechatLogin")) {
                    // After a successful unbind the remark is cleared and the arrow shown, so the
                    // next click on the row starts binding again.
                    if (dataWrap.isSuccess()) {
                        mBinding.bindWechat.getBinding().tvRemark.setText("");
                        mBinding.bindWechat.getBinding().ivRight.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // When another screen posts a UserDetailInfo on mobile_change, the mobile row is updated
        // while this activity observes.
        LiveEventBus.get("mobile_change", UserDetailInfo.class).observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                mBinding.bindMobile.getBinding().tvRemark.setText(userDetailInfo.getMobile());
                mBinding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(userDetailInfo.getMobile()) ? View.VISIBLE : View.GONE);
            }
        });

        // The listener's tag is the canonical name of the runtime class. onWxLogin stores the
        // code, finishes WXEntryActivity and sends the bind request, whose result arrives under
        // api/bindWechatLogin.
        PaymentManager.getInstance().addLoginListener(new ILoginListener(this.getClass().getCanonicalName(), SettingActivity.this) {
            @Override
            public void onWxLogin(String code) {
                wechatCode = code;
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                mViewModel.bindWechatLogin(code, true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs only when the activity is finishing, not on an ordinary pause such as another
        // screen covering it. Nothing is posted if settings never loaded or if the notification
        // state still matches mUserSettings; otherwise the open notify change event is posted with
        // 1.
        if (isFinishing()) {
            if (mUserSettings != null && isOpenNotify != (mUserSettings.getCloseNotificationTime() == 0)) {
                LiveEventBus.get("open notify change").post("1");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
