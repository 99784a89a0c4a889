/*
 * Shows the super-exposure rules and drives one action button through its states from a status
 * object that the view model loads. initMvvmData first draws placeholder rules and an empty
 * button, then requests status; the live-data observer redraws the rules and the button each time
 * a status arrives. The button branch depends on the daily remaining count, then on supStatus: 0
 * is ready, 1 is active with a countdown to the end time, and 2 is cooling down with a countdown
 * of cdSecond. A single shared disposable holds the running countdown, and finishing a countdown,
 * closing the buy sheet or a successful open each request status again.
 */
package com.belnetec.week8.logic.superexposure.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityPopularityTopBinding;
import com.belnetec.week8.logic.superexposure.viewmodel.SuperExposureViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 超级曝光
 */
public class PopularityTopActivity extends BaseWeek8Activity<ActivityPopularityTopBinding, SuperExposureViewModel> {

    /**
     * Subscription of the countdown now running, stored in countDown's onSubscribe; cancel()
     * disposes it before a new countdown starts or a non-counting state is drawn, so at most one
     * timer writes to the button.
     */
    private Disposable disposable;


    @Override
    public void initImmersionBar() {
        // Pushes the title bar below the status bar, uses dark status-bar icons with a 0.2
        // fallback alpha and makes the navigation bar transparent.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .transparentNavigationBar()
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_popularity_top);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so repeated taps open only one sheet; the VIP permission check must pass before the
        // sheet is shown.
        RxView.clicks(mBinding.btBuyTimes).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                    return;
                }
                BuyPopularityTopTimesBottomFragment fragment = new BuyPopularityTopTimesBottomFragment();
                fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reloads status whenever the sheet closes, whether or not anything was
                        // bought, so the remaining count reflects a purchase.
                        mViewModel.getSuperExposureData();
                    }
                });
                fragment.show(getSupportFragmentManager());
            }
        });

        // Three gates run in order: selection, VIP permission, then remaining count. Selection is
        // true only for status 0, or for status 1 when the computed time is not positive, because
        // countDown clears it on subscribe.
        RxView.clicks(mBinding.btOpenPopularityTop).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (!mBinding.btOpenPopularityTop.isSelected()) {
                    return;
                }
                if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                    return;
                }
                // Compares against the text that setPopularityTopsBtState wrote, so only an exact
                // "0" triggers the toast; the empty text shown for null data does not match.
                if (TextUtils.equals(mBinding.tvRemainingTimes.getText(), "0")) {
                    ToastUtils.show("次数不足，请先购买服务次数");
                    return;
                }

                // Confirmation cannot be dismissed by tapping outside; the positive button closes
                // the dialog and then calls openSuperExposure, whose result comes back through
                // openExposureLiveData.
                new CommonDialogFragment.Builder(PopularityTopActivity.this, getSupportFragmentManager())
                        .setTitle("开启超级曝光？")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                                mViewModel.openSuperExposure();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Placeholder rules of 3 hours and 2 uses per day are shown until server data replaces
        // them; the null state shows the used-up text, an unselected button and a blank count.
        setPopularityTopState(3, 2);
        setPopularityTopsBtState(null);
        mViewModel.getSuperExposureData();
    }

    private void setPopularityTopsBtState(SuperExposureStatus data) {
        // Shows the total remaining count, while the daily remaining count decides the branch
        // below.
        mBinding.tvRemainingTimes.setText(data != null ? String.valueOf(data.getRemainingTimes()) : "");
        // This check comes before supStatus, so with dayRemainingTimes at 0 the used-up text wins
        // even during an active exposure, and any running countdown is cancelled.
        if (data == null || data.getDayRemainingTimes() <= 0) {
            cancel();
            TextSpan.createTextSpan()
                    .append("今日机会已用完\n")
                    .appendSpan("0点后可用", List.of(new ForegroundColorSpan(ResourceWrap.getColor("#FFFFFF")),
                            new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(this, R.dimen.sp_13), false)))
                    .setText(mBinding.btOpenPopularityTop, false);
            mBinding.btOpenPopularityTop.setSelected(false);
        } else if (Objects.equals(0, data.getSupStatus())) {
            cancel();
            TextSpan.createTextSpan()
                    .append("开启超级曝光")
                    .setText(mBinding.btOpenPopularityTop, false);
            mBinding.btOpenPopularityTop.setSelected(true);
        } else if (Objects.equals(1, data.getSupStatus())) {
            // No cancel() here because countDown cancels the previous timer itself.
            TextSpan.createTextSpan()
                    .append("已开启超级曝光")
                    .setText(mBinding.btOpenPopularityTop, false);
            mBinding.btOpenPopularityTop.setSelected(true);
            // Seconds left are the end time minus server time, then divided by 1000 with
            // truncation; for example, an end of 10:00:00 against a server time of 09:58:30 gives
            // 90000 / 1000 = 90.
            long time = (DateUtils.getTimeMillis(data.getEndTime()) - DateTimeManager.getInstance().getServerTime()) / 1000;
            countDown(time, 1);
        } else if (Objects.equals(2, data.getSupStatus())) {
            cancel();
            TextSpan.createTextSpan()
                    .append("超级曝光冷却中")
                    .setText(mBinding.btOpenPopularityTop, false);
            mBinding.btOpenPopularityTop.setSelected(false);
            // cdSecond is passed straight through as a count of seconds.
            countDown(data.getCdSecond(), 2);
        } else {
            // Any other supStatus, null included, shows the used-up text without cancelling the
            // timer.
            TextSpan.createTextSpan()
                    .append("今日机会已用完\n")
                    .appendSpan("0点后可用", List.of(new ForegroundColorSpan(ResourceWrap.getColor("#FFFFFF")),
                            new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(this, R.dimen.sp_13), false)))
                    .setText(mBinding.btOpenPopularityTop, false);
            mBinding.btOpenPopularityTop.setSelected(false);
        }

    }

    /**
     * 设置超级曝光规则
     */
    private void setPopularityTopState(int durationHour, int dayLimitCount) {
        // The dp_4 size serves as both the width and height of the dot drawable used as the bullet
        // image before each numbered rule, and dp_9 is the gap after each bullet.
        int width = DensityUtil.getDimensionAsInt(this, R.dimen.dp_4);
        int space = DensityUtil.getDimensionAsInt(this, R.dimen.dp_9);
        GradientDrawable drawable = DrawableUtils.getDrawable(this, ResourceWrap.getColor("#E25F7E"), 0, 0, width);
        // Builds three bulleted lines; the second ends with a clickable preview span that opens
        // the example fragment.
        TextSpan.createTextSpan().appendFastImageSpan("1", drawable, width, width)
                .appendSpacing(space).append("超级曝光开启后，获得同城20倍曝光度\n")
                .appendFastImageSpan("2", drawable, width, width)
                .appendSpacing(space).append("获得主页特殊展示，显示人气标识")
                .appendSpacing(DensityUtil.getDimensionAsInt(this, R.dimen.dp_11))
                .appendSpan("预览\n", new MyClickableSpan(true, ResourceWrap.getColor("#47AEFF")) {
                    @Override
                    public void onClick(View view) {
                        new PopularityTopPreviewExampleFragment().show(getSupportFragmentManager());
                    }
                }).appendFastImageSpan("3", drawable, width, width).appendSpacing(space)
                .append(String.format("每次开启持续%1$s小时，每天最多使用%2$s次，0点重置", durationHour, dayLimitCount))
                .setText(mBinding.tvTips, true);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission first redraws the rules with the server's durationHour and dayLimitCount,
        // then the button; the status is used without a null check.
        mViewModel.superExposureStatusLiveData.observe(this, new Observer<SuperExposureStatus>() {
            @Override
            public void onChanged(SuperExposureStatus status) {
                Integer supStatus = status.getSupStatus();
                setPopularityTopState(status.getDurationHour(), status.getDayLimitCount());
                setPopularityTopsBtState(status);
            }
        });

        mViewModel.openExposureLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true reloads status; false leaves the screen unchanged, and the Boolean is
                // unboxed here.
                if (aBoolean) {
                    mViewModel.getSuperExposureData();
                }

            }
        });

    }

    private void getWalletData(CacheMode cacheMode) {
        WalletManager
                .getUserWallet(null, cacheMode, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<UserWallet>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {

                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvRemainingTimes.setText(String.valueOf(userWallet.getOneClickRemainingTimes()));
                        if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) {
                            mViewModel.getSuperExposureData();
                        }
                    }
                });
    }


    private void cancel() {
        // Does nothing when no countdown was ever started or when it has already ended or been
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    public void countDown(final long time, final int status) {
        // The old timer is cancelled even when time is not positive, so an expired end time leaves
        // the static text with no countdown and no reload.
        cancel();
        if (time <= 0) {
            return;
        }
        // 发射总数为time+1，每1秒发射一个
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                // 统一转化为倒计时的倒计数
                .take(time + 1).map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Maps the tick index 0..time onto time..0; with time 90 it emits 90, 89,
                        // … 0, which is 91 values, the first immediately and the last after 90
                        // seconds.
                        return time - aLong;
                    }
                })
                // 在主线程中操作ui
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    // Clearing selection makes the open-button handler's first gate reject taps
                    // for the whole countdown.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 倒计时期间按钮不可用
                        mBinding.btOpenPopularityTop.setSelected(false);
                    }
                }).compose(RxHelper.lifecycle(getLifecycleModel())).subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeping d lets cancel() stop this timer; the lifecycle transformer
                        // separately ties it to the screen's lifecycle.
                        disposable = d;
                    }

                    // aLong is the number of seconds left, formatted with hour and minute units;
                    // status 1 shows the remaining active time and status 2 shows how long until
                    // the button is usable again.
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // 这里执行倒计时的逻辑，UI操作
                        if (status == 1) {
                            TextSpan.createTextSpan()
                                    .append("已开启超级曝光\n")
                                    .appendSpan(String.format("剩余时间：%s", DateUtils.formatHourToMinuteCountDown(aLong,
                                            false, false, "小时", "分")), List.of(new ForegroundColorSpan(ResourceWrap.getColor("#FFFFFF")),
                                            new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(PopularityTopActivity.this, R.dimen.sp_13), false)))
                                    .setText(mBinding.btOpenPopularityTop, false);
                        } else if (status == 2) {
                            TextSpan.createTextSpan()
                                    .append("超级曝光冷却中\n")
                                    .appendSpan(String.format("%s后可用",DateUtils.formatHourToMinuteCountDown(aLong,
                                            false, false, "小时", "分")), List.of(new ForegroundColorSpan(ResourceWrap.getColor("#FFFFFF")),
                                            new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(PopularityTopActivity.this, R.dimen.sp_13), false)))
                                    .setText(mBinding.btOpenPopularityTop, false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    // Runs after the 0 value, so a reload lets the server's next state take over;
                    // a timer stopped through cancel() does not complete, so replacing a timer
                    // triggers no reload.
                    @Override
                    public void onComplete() {
                        // 倒计时完成，重新获取状态
                        mViewModel.getSuperExposureData();
                    }
                });
    }
}
