/*
 * The launch screen that decides where the app goes on start-up. onCreate reports a launch event
 * and stops early when the task was only brought to the front. Otherwise it sets up the layout and
 * passes wake-up data to OpenInstall. initMvvmData starts the data-update service and records the
 * start time. If a saved profile exists it refreshes it, and the selfLiveData observer then checks
 * the result, logs into IM and may fetch city recommendations. All routes end in startEnter.
 * startEnter shows the protocol dialog while the "protocol" preference is false; otherwise
 * countDown waits briefly, starts location and opens either the login screen or the user's next
 * screen.
 */
package com.belnetec.week8.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.amap.api.maps.MapsInitializer;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.im.ImManager;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.service.DbService;
import com.belnetec.week8.ui.login_or_register.AppProtocolDialogFragment;
import com.belnetec.week8.ui.login_or_register.LoginTransitionActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.ReportUtil;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.SplashViewModel;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 暂时用来处理注册登入
 */

public class LaunchEntryActivity extends BaseLiveActivity<ViewDataBinding, SplashViewModel> {

    private static final String TAG = "LaunchEntryActivity";
    /**
     * The saved profile read in initMvvmData. The observers blank its token and write it back when
     * the refresh or IM login fails.
     */
    AppAccount lastLoginUser;
    /**
     * The time at which initMvvmData ran, used by countDown to measure how long the splash has
     * been showing.
     */
    private long sTime;
    /**
     * 2000 ms. Past this elapsed time, countDown waits only 20 ms.
     */
    private final long maxShowTime = 2 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportUtil.onEventObject(this, "app_launch", System.currentTimeMillis());
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so this
        // instance closes without starting the launch flow again. The launch event above has
        // already been reported.
        if (getIntent() != null && ( getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish() ;
            return ;
        }
        setContentViewDataBinding(R.layout.activity_lunch);
        AppManager.getAppManager().finishOtherActivity();
        // Wake-up data in the launching intent goes to wakeUpAdapter. onNewIntent does the same
        // for intents delivered to an existing instance.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    public void initImmersionBar() {
        // Hides the system bars while the splash is showing.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //启动数据更新服务
        DbService.enqueueWork(getApplicationContext(), new Intent());
        // With a saved profile, the refreshed details arrive later at the selfLiveData observer.
        // Without one, startEnter(null) leads to the login screen.
        lastLoginUser = ProfileManager.getInstance().getUserModel();
        sTime = System.currentTimeMillis();
        //存在登录用户,重新获取用户资料
        if(lastLoginUser !=null){
            viewModel.getSelfDetails();
        }else {
            startEnter(null);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selfLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount week8User) {
                if (week8User == null) {
                    //不存在用户的永久授权码,重置为空，已作为用户登录判断标记
                    lastLoginUser.setToken("");
                    DataBasePresenter.getInstance().insertOrReplace(lastLoginUser);
                    // A null refresh result is treated as logged out: the blanked token is saved
                    // first, then the login route follows.
                    startEnter(null);
                } else if (!TextUtils.isEmpty(week8User.getImToken())) {
                    // If IM login fails, the stored token is cleared and the login route
                    // follows.
                    ImManager.getInstance().loginIm(week8User.getImToken() , 0, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.e(TAG, "s");
                            // 需要确定用户资料的完成度
                            if (UserUtil.isStartMatchActivity(week8User)) {
                                // When UserUtil.isStartMatchActivity holds, city recommendations
                                // are fetched first. Their result reaches the dataWarpLiveData
                                // observer, which calls startEnter with viewModel.getSelfInfo().
                                viewModel.getUserCityRecommend(LaunchEntryActivity.class, false);
                            } else {
                                startEnter(week8User);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            LogUtil.e(TAG, e.getMessage());
                            //不存在用户的永久授权码,重置为空，以作为用户登录判断标记
                            lastLoginUser.setToken("");
                            DataBasePresenter.getInstance().insertOrReplace(lastLoginUser);
                            startEnter(null);
                        }
                    });
                } else {
                    // With no IM token, the saved profile is written back unchanged and routing
                    // goes on with the refreshed account.
                    DataBasePresenter.getInstance().insertOrReplace(lastLoginUser);
                    startEnter(week8User);
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, dataWrap -> {
            // Any result tagged with this path continues routing, because isSuccess is not
            // checked.
            if(dataWrap.equalsTag("api/getUserCityRecommend")){
                startEnter(viewModel.getSelfInfo());
            }
        });
    }

    /**
     * Receives OpenInstall wake-up data from both onCreate and onNewIntent. It only logs the data.
     */
    private AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            LogUtil.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }

    };

    /**
     * A null account leads to LoginTransitionActivity, and any other account goes to
     * ActivityRouter.checkUserInfoComplete. The isFinishing check stops IM, network or timer
     * callbacks that arrive after the screen closed from routing again.
     */
    public void startEnter(AppAccount week8User){
        if (isFinishing()){
            return;
        }
        // The "protocol" preference defaults to false, so the dialog is posted 200 ms later on
        // RetrofitClient's delivery handler and shows until that preference becomes true.
        if(!SpUtils.getPreferences().getBoolean("protocol", false)){
            RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppProtocolDialogFragment appProtocolDialogFragment = new AppProtocolDialogFragment() ;
                    // Cancelling the protocol dialog closes the launch screen as well.
                    appProtocolDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    appProtocolDialogFragment.setOnKeyBackListener(new OnKeyBackListener() {
                        @Override
                        public boolean onKeyBack() {
                            return true;
                        }
                    });
                    appProtocolDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                            // After the user agrees, location permission is requested. Success and
                            // error take the same route, but the error path also tells the AMap
                            // SDK that the privacy notice was shown and included before location
                            // starts.
                            requestPermission(new SimpleCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    viewModel.location(null);
                                    if(week8User == null){
                                        // This branch does not call finish, while the branch that
                                        // opens the user's next screen does.
                                        startActivity(LoginTransitionActivity.class);
                                    }else{
                                        ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    MapsInitializer.updatePrivacyShow(LaunchEntryActivity.this,true,true);
                                    viewModel.location(null);
                                    if(week8User == null){
                                        startActivity(LoginTransitionActivity.class);
                                    }else{
                                        ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                                        finish();
                                    }
                                }
                            }, locationPermission);

                        }
                    });
                    appProtocolDialogFragment.show(getSupportFragmentManager());
                }
            },200);

        }else{
            countDown(week8User);
        }
    }

    /**
     * Holds the splash for a time based on how long it has already shown, then routes the same way
     * as the protocol path.
     */
    private void countDown(AppAccount week8User) {
        long delayTime = (System.currentTimeMillis() - sTime);
        // Clears the subscriptions registered under this activity before onSubscribe registers the
        // new timer.
        RxSubscriptions.remove(this);
        // Example: 600 ms elapsed since initMvvmData gives a 600 ms timer. 2500 ms elapsed is over
        // maxShowTime, so the timer is 20 ms.
        Observable.timer(delayTime > maxShowTime ? 20 : delayTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    LogUtil.e(TAG, "onSubscribe");
                    RxSubscriptions.add(LaunchEntryActivity.this, d);
                }

                @Override
                public void onNext(Long aLong) {
                    LogUtil.e(TAG, "onNext");
                    // Runs on the main thread because of observeOn, which the screen change needs.
                    viewModel.location(null);
                    if(week8User == null){
                        startActivity(LoginTransitionActivity.class);
                    }else{
                        ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.e(TAG, "onError");
                    // If the timer fails, its subscription is dropped and the launch screen closes
                    // without routing.
                    RxSubscriptions.remove(LaunchEntryActivity.this);
                    finish();
                }

                @Override
                public void onComplete() {
                    LogUtil.e(TAG, "onComplete");
                    RxSubscriptions.remove(LaunchEntryActivity.this);
                }
            });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the countDown subscription registered under this activity before the activity is
        // destroyed. The wake-up adapter reference is then cleared.
        RxSubscriptions.remove(this);
        super.onDestroy();
        wakeUpAdapter = null;
    }
}
