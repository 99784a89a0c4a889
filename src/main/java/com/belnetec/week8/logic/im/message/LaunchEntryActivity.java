/*
 * Launch screen that decides where a starting user goes. onCreate leaves at once if the activity
 * was brought to the front of an existing task. Otherwise it reports launch events and, for
 * logged-in users, permission states, and passes the intent to OpenInstallManager. initMvvmData
 * optionally runs the version check, whose no-update or error path calls startEntry; that method
 * loads the login user, refreshes it from the server and posts it to selfLiveData. The observer
 * clears the stored token on failure, logs in to IM or fetches the city recommendation, then calls
 * startEnter, which waits on the update dialog and the privacy agreement before countDown opens
 * the login screen or the user-info check.
 */
package com.belnetec.week8.logic.im.message;

import android.Manifest;
import android.app.NotificationChannel;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.ui.scope.ApplicationInstance;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.ApplicationViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SplashViewModel;
import com.belnetec.week8.logic.login_or_register.AppProtocolDialogFragment;
import com.belnetec.week8.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.UpdateDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 启动应用的主页面
 */
public class LaunchEntryActivity extends BaseLiveActivity<ViewDataBinding, SplashViewModel> {

    private static final String TAG = "LaunchEntryActivity";
    /**
     * Subscription of the current countDown timer, kept so that a repeated countDown call can
     * dispose the earlier one before starting another.
     */
    private Disposable disposable;
    /**
     * Server time recorded in initMvvmData as the start of the launch screen; countDown reads the
     * current server time against it.
     */
    private long sTime;
    private final long maxShowTime = 2000;
    /**
     * Read from the intent extra "refresh user information", defaulting to true. When false,
     * initMvvmData skips the version check and goes straight to startEntry.
     */
    private boolean refreshUserInfo = true;

    /**
     * 获取intent并处理
     *
     * @param intent
     */
    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            refreshUserInfo = intent.getBooleanExtra("refresh user information", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application-scope view model is created before the brought-to-front check, so it
        // exists even when this launch ends at once.
        MVVMUtils.createViewModel(ApplicationInstance.getInstance(), ApplicationViewModel.class, getApplication());
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the activity is started into a task that
        // already holds it. Finishing here keeps the screens already in that task instead of
        // running the launch flow again.
        if (getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentViewDataBinding(R.layout.activity_lunch);
        // Both launch events are sent on every launch that gets past the check, logged in or not;
        // the first one carries the formatted server time.
        ReportUtil.onEventObject(this, "app_launch", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
        mViewModel.reportAppEvent("open_app", null,false);
        if (UserManager.getInstance().isLogin()) {
            //上报权限
            Pair<String, String>[] pairs = null;
            boolean isReadWritePermission = PermissionChecker.isCheckSelfPermission(this, new ArrayList<>(Arrays.asList(PermissionConfig.getReadWritePermissionArray(0))).toArray(new String[0]));
            boolean isMicPermission = PermissionChecker.isCheckSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            boolean isLocationPermission = PermissionChecker.isCheckSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean isNotify = NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled();
            //判断Android 8.0及以上
            if (isNotify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                List<NotificationChannel> channelList = NotificationUtils.getUnEnableNotificationChannels(AppUtils.getApp());
                isNotify = channelList.size() <= 0;
            }
            // Type codes 1 to 4 carry the read/write, microphone, fine location and notification
            // results in that order, each as status "1" or "0". The loop sends one report per
            // pair, four calls in all.
            pairs = new Pair[]{
                    Pair.create("1", isReadWritePermission? "1":"0"),
                    Pair.create("2", isMicPermission? "1":"0"),
                    Pair.create("3", isLocationPermission? "1":"0"),
                    Pair.create("4", isNotify? "1":"0")};
            for (Pair<String, String> pair : pairs) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type", pair.first);
                jsonObject.addProperty("status", pair.second);
                mViewModel.reportUserDevicePermission(jsonObject);
            }
        }
        // The launching intent is handed to OpenInstallManager's wake-up handling, with the
        // subscription bound to this activity's lifecycle.
        OpenInstallManager.getWakeUp(getIntent())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> stringStringPair) {

                    }
                });

        // AppManager is asked to finish the other activities it tracks, leaving this screen to
        // decide where the user goes next.
        AppManager.getInstance().finishOtherActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same wake-up handling runs for a new intent. setIntent is not called, so getIntent()
        // still returns the original launch intent.
        OpenInstallManager.getWakeUp(intent)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(Pair<String, String> stringStringPair) {

                    }
                });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Start time comes from DateTimeManager's server time, the same clock countDown reads.
        sTime = DateTimeManager.getInstance().getServerTime();
        if (refreshUserInfo) {
            //检查APP版本
            mViewModel.allenVersionChecker(this, false, new UpdateCallback() {
                @Override
                protected UpdateAppBean parseJson(String json) {
                    UpdateAppBean updateAppBean = new UpdateAppBean();
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                    if (checkUpdateBean != null) {
                        // hasUpdate starts from the server's upload state. When
                        // PackageUtils.isFirstActivity returns true, an update that is not forced
                        // (mustStatus other than 1) is dropped. Example: upload state true,
                        // mustStatus 0 and first activity gives setUpdate("No"); mustStatus 1
                        // keeps "Yes" and also sets the constraint.
                        boolean hasUpdate = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                        if (PackageUtils.isFirstActivity(LaunchEntryActivity.this)) {
                            //非强制更新时不提示
                            if (checkUpdateBean.getMustStatus() != 1) {
                                hasUpdate = false;
                            }
                        }

                        updateAppBean
                                .setPromptEveryTime(false)
                                .setUpdate(hasUpdate ? "Yes" : "No")
                                .setNewVersion(checkUpdateBean.getAppCode())
                                .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                .setUpdateButtonText("立即体验")
                                .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                .setConstraint(checkUpdateBean.getMustStatus() == 1);
                    }
                    // When the JSON cannot be parsed into a CheckUpdateBean, the bean is returned
                    // with none of these fields set.
                    return updateAppBean;
                }

                @Override
                protected void noNewApp() {
                    // Only the no-update and error callbacks here continue to startEntry, so entry
                    // waits while an update is offered. startEnter also returns early while the
                    // update dialog is showing.
                    super.noNewApp();
                    startEntry();
                }

                @Override
                protected void onError(String error) {
                    super.onError(error);
                    startEntry();
                }
            });
        } else {
            startEntry();
        }
    }

    private void startEntry() {
        // Emits the locally stored login user, or an ApiException with code 1000 when there is
        // none. That error reaches onError below and routes to login through startEnter(null).
        Observable.create(new ObservableOnSubscribe<UserDetailInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Throwable {
                        UserDetailInfo week8User = UserManager.getInstance().getLoginUser();
                        if (week8User != null) {
                            emitter.onNext(week8User);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new ApiException(1000, "用户未登录"));
                        }
                    }
                })
                .flatMap(new Function<UserDetailInfo, ObservableSource<? extends UserDetailInfo>>() {
                    @Override
                    public ObservableSource<? extends UserDetailInfo> apply(UserDetailInfo week8User) throws Throwable {
                        // A user with an id is refreshed from the server, and a failed response
                        // becomes a ServerException that also ends in startEnter(null). A user
                        // with an empty id is passed on unchanged.
                        if (!TextUtils.isEmpty(week8User.getUserId())) {
                            return ApiManager.getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, UserDetailInfo>() {
                                @Override
                                public UserDetailInfo apply(BaseResponse<UserDetailInfo> response) throws Throwable {
                                    if (response.isSuccessful()) {
                                        return response.getData();
                                    } else {
                                        throw new ServerException(response);
                                    }
                                }
                            });
                        }
                        return Observable.just(week8User);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {
                    @Override
                    public void onSuccess(UserDetailInfo week8User) {
                        // Success does not route directly; it posts the user to selfLiveData,
                        // whose observer in initViewObservable picks the next step.
                        mViewModel.selfLiveData.setValue(week8User);
                    }

                    @Override
                    public void onError(ApiException e) {
                        startEnter(null);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo week8User) {
                // For a null user, the view model's self info is saved with an empty token before
                // routing to the login path.
                if (week8User == null) {
                    UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                    selfInfo.setToken("");
                    UserManager.getInstance().insertOrReplaceSync(false, selfInfo, null);
                    startEnter(null);
                } else if (TextUtils.isEmpty(week8User.getImToken())) {
                    startEnter(week8User);
                } else if (UserUtil.isStartMatchActivity(week8User)) {
                    mViewModel.getUserCityRecommend(LaunchEntryActivity.class, false);
                } else {
                    // The IM login must finish before routing. On failure the stored token is
                    // cleared the same way as for a null user, and the login path is taken.
                    IMManager.getInstance().login(week8User.getImUserId(), week8User.getImToken(), new ValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.e(TAG, "s");
                            startEnter(week8User);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            LogUtil.e(TAG, msg);
                            UserDetailInfo selfInfo = mViewModel.getSelfInfo();
                            selfInfo.setToken("");
                            UserManager.getInstance().insertOrReplaceSync(false, selfInfo, null);
                            startEnter(null);
                        }
                    });
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the result tagged api/getUserCityRecommend triggers routing, using the self
                // info held by the view model; other tags are ignored.
                if (dataWrap.equalsTag("api/getUserCityRecommend")) {
                    startEnter(mViewModel.getSelfInfo());
                }
            }
        });

    }


    /**
     * Gate before leaving the launch screen: nothing happens while the update dialog is showing or
     * the activity is finishing. Without the stored "protocol" agreement the privacy dialog is
     * shown first; otherwise countDown routes at once.
     */
    public void startEnter(UserDetailInfo week8User) {
        if (UpdateDialogFragment.isShow) return;
        if (!isFinishing()) {
            if (!SpUtils.getPreferences().getBoolean("protocol", false)) {

                //延迟200毫秒后显示隐私协议弹窗
                RxHelper.timer(200, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The update dialog is checked again when the timer fires, since it may
                        // have opened during the delay.
                        if (UpdateDialogFragment.isShow) return;
                        AppProtocolDialogFragment dialogFragment = new AppProtocolDialogFragment();
                        //当用户点击取消按钮时,关闭弹窗并关闭当前页面
                        dialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                //关闭弹窗
                                dialog.dismiss();
                                //关闭当前页面
                                finish();
                            }
                        });
                        //当用户点击回退时,屏蔽回退事件
                        dialogFragment.setOnKeyBackListener(new OnKeyBackListener() {
                            @Override
                            public boolean onKeyBack() {
                                // Returning true consumes Back, so the Back key does not dismiss
                                // the dialog.
                                return true;
                            }
                        });
                        dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog) {
                                //关闭弹窗
                                dialog.dismiss();
                                // The agreement is saved before the third-party SDKs start, so
                                // later launches skip this dialog. The user is then routed the
                                // same way countDown does, but without its location request.
                                SpUtils.getPreferences().putBoolean("protocol", true);
                                AppConfigure.setUserAgreePrivacy(true);
                                //初始化第三方sdk
                                AppInitManager.initOtherPartySDK(LaunchEntryActivity.this.getApplicationContext());
                                //隐私协议已经同意
                                if (week8User == null) {
                                    startLoginActivity();
                                } else {
                                    ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                                    finish();
                                }
                            }
                        });
                        dialogFragment.show(getSupportFragmentManager());
                    }
                });

            } else {
                if (UpdateDialogFragment.isShow) return;
                countDown(week8User);
            }
        }
    }

    /**
     * Routes right away: the timer has a 0 ms delay, so onNext runs on the main thread as soon as
     * the subscription starts.
     */
    private void countDown(UserDetailInfo week8User) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        long endTime = DateTimeManager.getInstance().getServerTime();
        long reduce = endTime - sTime;
        // Removes any subscriptions RxSubscriptions holds for this activity before the routing
        // timer starts.
        RxSubscriptions.remove(this);
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //用户没有关闭授权，获取用户位置
                        boolean locationPermissionsIsDisable = PermissionChecker.isCheckSelfPermission(LaunchEntryActivity.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                        // The location request runs when the coarse and fine location check
                        // passes. This happens before the update-dialog check, which can still
                        // stop the routing.
                        if (locationPermissionsIsDisable) {
                            mViewModel.location(null,null);
                        }
                        if (UpdateDialogFragment.isShow) return;
                        // A null user leads to the login screen, and this activity stays open. A
                        // known user goes to ActivityRouter.checkUserInfoComplete, and this
                        // activity finishes.
                        if (week8User == null) {
                            startLoginActivity();
                        } else {
                            ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timer error closes the launch screen without routing.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void startLoginActivity() {
        startActivity(LoginTransitionActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
