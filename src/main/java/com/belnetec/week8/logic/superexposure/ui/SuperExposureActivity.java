/*
 * Runs the super exposure screen, which shows the remaining exposure count and diamond balance, a
 * horizontal list of purchasable goods, a rule text and a status-driven button with a countdown.
 * initMvvmData starts the wallet, status, goods and rule requests. The observers registered in
 * initViewObservable turn the view model's LiveData results into view changes. A status of 1 or 2
 * starts countDown, and when that timer completes it requests the status again, so the status and
 * the timer keep feeding each other. The single disposable field is shared by every countdown, and
 * the goods adapter is created lazily by whichever caller reaches getSpecialGoodsAdapter first.
 */
package com.belnetec.week8.logic.superexposure.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySuperExposureBinding;
import com.belnetec.week8.logic.superexposure.adpater.SpecialGoodsAdapter;
import com.belnetec.week8.logic.superexposure.viewmodel.SuperExposureViewModel;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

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
 * 超级曝光界面
 */
@Deprecated
public class SuperExposureActivity extends BaseWeek8Activity<ActivitySuperExposureBinding, SuperExposureViewModel> {

    /**
     * Subscription of the countdown currently running; cancel() disposes it before each new
     * countdown so at most one timer writes to tvAvailableTime.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_super_exposure);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Refresh is enabled with header and footer views, but no refresh listener is set in this
        // class.
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

        // throttleFirst drops further taps within one second of an accepted tap, so quick double
        // taps do not start two wallet requests or stack two confirm dialogs.
        RxView.clicks(mBinding.turnOnExposure)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // The remaining count is read from the wallet at tap time rather than from
                        // the text shown on screen.
                        WalletManager.getUserWallet(null, CacheMode.IF_NONE_CACHE_REQUEST, 2, false)
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<UserWallet>(null)))
                                .subscribe(new HttpRxObserver<UserWallet>() {
                                    @Override
                                    public void onSuccess(UserWallet wallet) {
                                        // The permission check runs only after the wallet arrives;
                                        // when it fails, neither the dialog nor the toast appears.
                                        if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                                            return;
                                        }
                                        // Only a positive remaining count opens the confirm
                                        // dialog; zero or a negative value shows the "not enough
                                        // times" toast instead.
                                        if (wallet.getSuperExposureRemainingTimes() > 0) {
                                            new CommonDialogFragment.Builder(SuperExposureActivity.this, getSupportFragmentManager())
                                                    .setTitle("开启超级曝光？")
                                                    .setContent("")
                                                    .setCancelableOutSide(false)
                                                    .setPositiveButton("确定", new IDialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(IDialog dialog) {
                                                            dialog.dismiss();
                                                            // The outcome of opening is not handled here; it
                                                            // arrives through openExposureLiveData, whose
                                                            // observer refreshes the wallet and status.
                                                            mViewModel.openSuperExposure();
                                                        }
                                                    })
                                                    .setNegativeButton(getString(com.belnetec.week8.R.string.cancel), new IDialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(IDialog dialog) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        }else {
                                            ToastUtils.show("次数不足，请先购买服务次数");
                                        }
                                    }
                                });
                    }
                });

        // Buying checks permission first and then uses the adapter's selected goods; with nothing
        // selected the tap does nothing, and the result arrives through ebBuyResultData.
        RxView.clicks(mBinding.btBuy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                            return;
                        }
                        SpecialGoods selectGoods = getSpecialGoodsAdapter().getSelectGoods();
                        if (selectGoods!=null){
                            mViewModel.ebBuyMinusGoods(selectGoods.getMinusGoodsId());
                        }
                    }
                });

        // Posting defers the size calculation until the recycler has been laid out, because before
        // layout getWidth() returns 0.
        mBinding.greetServiceRecycler.post(new Runnable() {
            @Override
            public void run() {
                //(recycler宽度-recycler的左右端边距-item之间间隔的和)/一行个数
                float width = (mBinding.greetServiceRecycler.getWidth() - DensityUtil.getDimension(SuperExposureActivity.this, R.dimen.dp_12) * 2 - DensityUtil.getDimension(SuperExposureActivity.this, R.dimen.dp_9) * 2) / 3;
                // Three items are assumed per row, so the width subtracts two dp_12 side paddings
                // and two dp_9 gaps, matching the padding and decoration set in
                // getSpecialGoodsAdapter.
                ViewGroup.LayoutParams layoutParams = mBinding.greetServiceRecycler.getLayoutParams();
                // Height keeps a 98:108 width-to-height ratio; for example a 1080 px recycler with
                // dp_12 = 36 px and dp_9 = 27 px gives (1080 − 72 − 54) / 3 = 318 px wide and 318
                // / 98 × 108 ≈ 350 px tall.
                layoutParams.height = (int) (width / 98.0f * 108.0f);
                // This call may be what first creates and attaches the adapter if the goods list
                // has not arrived yet.
                getSpecialGoodsAdapter().setItemWidth((int) width);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Initial load uses FIRST_CACHE_THEN_REQUEST, while every later refresh in this class
        // passes NO_CACHE to show changed counts.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getSuperExposureData();
        mViewModel.getMinusGoodsList("1");
        mViewModel.getRuleTxt("sup_exp_desc", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt data) {
                String s = data.getRuleDescribe();
                // URLImageParser serves as the ImageGetter for img tags in the rule HTML, with
                // tvGreetBuyTips as its target view; the null tag handler leaves unknown tags
                // without special handling.
                Spanned spanned = Html.fromHtml(s, new URLImageParser(SuperExposureActivity.this, mBinding.tvGreetBuyTips), null);
                mBinding.tvGreetBuyTips.setText(spanned);
            }
        });
    }

    /**
     * 获取钻石余额和剩余次数
     */
    private void getWalletData(CacheMode cacheMode){
        // Shared by the initial load and by the refreshes after opening, after a successful
        // purchase and after a wallet-change event; each call issues a new request.
        WalletManager.getUserWallet(null, cacheMode, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<UserWallet>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet wallet) {
                        mBinding.tvGreetRemainTimes.setText(String.format("剩余次数：%s次", wallet.getSuperExposureRemainingTimes()));
                        mBinding.tvDiamondBalance.setText(String.format("钻石余额：%s", wallet.getEbNum()));
                    }
                });
    }

    /**
     * Every observer is bound to this activity as lifecycle owner.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.superExposureStatusLiveData.observe(this, new Observer<SuperExposureStatus>() {
            @Override
            public void onChanged(SuperExposureStatus superExposureStatus) {
                // The status is an Integer, so Objects.equals compares it without unboxing; null
                // or any value other than 0, 1 or 2 leaves the views unchanged.
                Integer status = superExposureStatus.getSupStatus();
                if (Objects.equals(0, status)){
                    mBinding.turnOnExposure.setEnabled(true);
                    mBinding.turnOnExposure.setText("开启曝光");
                    mBinding.tvAvailableTime.setVisibility(View.GONE);
                }else if (Objects.equals(1, status)){
                    mBinding.turnOnExposure.setEnabled(false);
                    mBinding.turnOnExposure.setText("开启中");
                    mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    // getEndTime() is scaled by 1000 and server time is treated as milliseconds;
                    // e.g. end 1000 s and server time 940500 ms give 59500 ms, which becomes 59 s
                    // after the division below.
                    long duration = superExposureStatus.getEndTime()*1000L- DateTimeManager.getInstance().getServerTime();
                    countDown(duration/1000, status);
                }else if (Objects.equals(2, status)){
                    mBinding.turnOnExposure.setEnabled(false);
                    mBinding.turnOnExposure.setText("开启曝光");
                    mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    // In cooldown the server supplies the remaining seconds directly instead of an
                    // end time.
                    long cdSecond = superExposureStatus.getCdSecond();
                    countDown(cdSecond, status);
                }
            }
        });

        mViewModel.openExposureLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result refreshes the wallet and the status, so a false result
                // changes nothing on screen.
                if (aBoolean){
                    getWalletData(CacheMode.NO_CACHE);
                    mViewModel.getSuperExposureData();
                }
            }
        });
        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoods) {
                getSpecialGoodsAdapter().setList(specialGoods);
            }
        });
        mViewModel.ebBuyResultData.observe(this, new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> objectDataWrap) {
                // On failure, only error code 2 opens the recharge dialog; other failures produce
                // no reaction in this observer.
                if (!objectDataWrap.isSuccess()){
                    ApiException exception = objectDataWrap.getException();
                    if (exception!=null && exception.getCode()==2){
                        //开启充值界面
                        ECurrencyRechargeDialogFragment fragment = new ECurrencyRechargeDialogFragment();
                        fragment.show(SuperExposureActivity.this);
                    }
                }else {
                    ToastUtils.show("购买成功");
                    getWalletData(CacheMode.NO_CACHE);
                }
            }
        });
        // The event payload is ignored; the wallet is fetched again with NO_CACHE instead.
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                getWalletData(CacheMode.NO_CACHE);
            }
        });
    }

    /**
     * The first call sets padding, item spacing, a horizontal layout manager and a new adapter;
     * later calls cast and return the existing adapter. The layout callback, the goods observer
     * and the buy click all go through here, whichever runs first.
     */
    private SpecialGoodsAdapter getSpecialGoodsAdapter(){
        RecyclerView recyclerView = mBinding.greetServiceRecycler;
        SpecialGoodsAdapter adapter;
        if (recyclerView.getAdapter() == null){
            recyclerView.setPadding(DensityUtil.getDimensionAsInt(this, R.dimen.dp_12), 0,DensityUtil.getDimensionAsInt(this, R.dimen.dp_12), 0);
            recyclerView.addItemDecoration(new SpacesItemDecoration(this, RecyclerView.HORIZONTAL).setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(this, R.dimen.dp_9)));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            adapter = new SpecialGoodsAdapter();
            recyclerView.setAdapter(adapter);
        }else {
            adapter = (SpecialGoodsAdapter) recyclerView.getAdapter();
        }
        return adapter;
    }

    /**
     * Does nothing when no countdown has started or the last one is already disposed.
     */
    private void cancel() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 使用RxJava处理定时任务
     *
     * @param time 剩余时间
     */
    public void countDown(final long time, final int status) {
        cancel(); //倒计时前取消上一个被观察者
        // A non-positive time shows 00:00 and starts no timer, so the doOnSubscribe button changes
        // and the status re-request in onComplete do not happen.
        if (time <= 0){
            mBinding.tvAvailableTime.setText("剩余00:00");
            return;
        }
        // interval(0, 1 s) emits 0 at once and then one value each second; take(time + 1) keeps
        // 0..time, and the map turns these into time..0. For time = 3 it emits 3, 2, 1, 0 over
        // three seconds and then completes.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)//每一秒发射一个数据项
                .take(time + 1)//要重复的总个数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;//这里用总的时间减去发射的时间,就是时间倒计时的效果
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mBinding.turnOnExposure.setEnabled(false);
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                        if (status==1) {
                            mBinding.turnOnExposure.setText("开启中");
                        }else {
                            mBinding.turnOnExposure.setText("开启曝光");
                        }
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so the next countDown call or cancel() can stop this timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (mBinding == null) {
                            return;
                        }
                        // Any status other than 1 or 2 leaves the text empty.
                        String format="";
                        if (status==1) {
                            long hour = (aLong % (24 * 3600)) / 3600;
                            // Minutes are total minutes, not minutes within the hour, so the shown
                            // text is minutes:seconds; 65 s shows 剩余01:05 and 3725 s shows
                            // 剩余62:05.
                            long minute = aLong / 60;
                            long second = aLong % 60;
                            String hourS = "";
                            String minuteS;
                            String secondS;
                            if (hour >= 10) {
                                hourS = String.valueOf(hour);
                            }
                            if (minute >= 10) {
                                minuteS = String.valueOf(minute);
                            } else if (minute > 0) {
                                minuteS = "0" + minute;
                            } else {
                                minuteS = "00";
                            }
                            if (second >= 10) {
                                secondS = String.valueOf(second);
                            } else if (second > 0) {
                                secondS = "0" + second;
                            } else {
                                secondS = "00";
                            }
                            format = String.format("剩余%1$s:%2$s",  minuteS, secondS);
                        }else if (status==2) {
                            // Only the largest nonzero unit is shown, truncated: 3725 s gives
                            // 1小时后可用, 125 s gives 2分钟后可用 and 0 gives 0秒后可用.
                            long hour   = aLong/(3600);
                            long minute = (aLong%3600)/60;
                            long second = aLong%60;
                            if (hour>0){
                                format = String.format("%s小时后可用", hour);
                            }else if (minute>0){
                                format = String.format("%s分钟后可用",  minute);
                            }else {
                                format = String.format("%s秒后可用",  second);
                            }
                        }
                        mBinding.tvAvailableTime.setText(format);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the count reaches 0, the status is requested again, and its
                        // observer may start the next countdown. Disposing through cancel() does
                        // not call onComplete.
                        mViewModel.getSuperExposureData();
                    }
                });
    }
}
