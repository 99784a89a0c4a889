/*
 * Shows the one-click greeting screen: it loads the wallet (remaining greeting count and diamond
 * balance), the greeting status, a horizontal list of purchasable goods and an HTML rule text. The
 * greeting button checks permission and the remaining count, then opens
 * OneClickGreetingListActivity; a RESULT_OK return refreshes the wallet and the status. The buy
 * button buys the selected goods, and the outcome arrives through ebBuyResultData. A status of "1"
 * starts a countdown held in the disposable field, and its completion fetches the status again.
 * The wallet is also reloaded whenever a "MY_WALLET_CHANGE" bus event arrives.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityOneClickGreetingBinding;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.week8.logic.superexposure.adpater.SpecialGoodsAdapter;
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 一键打招呼
 */
@Deprecated
public class OneClickGreetingActivity extends BaseWeek8Activity<ActivityOneClickGreetingBinding, OneClickGreetingViewModel> {

    /**
     * Holds the running countdown subscription so countDown can dispose a previous timer before
     * starting a new one; it stays null until the first countdown subscribes.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_one_click_greeting);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // throttleFirst keeps the first tap and drops any further taps within one second, so a
        // double tap does not fire two wallet requests or two launches.
        RxView.clicks(mBinding.btGreeting).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_to_say_hello", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                        // Unlike the refreshes that pass NO_CACHE, this passes
                        // IF_NONE_CACHE_REQUEST, so the remaining count checked below depends on
                        // the wallet library's caching.
                        WalletManager.getUserWallet(null, CacheMode.IF_NONE_CACHE_REQUEST, 2, false)
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                                .subscribe(new HttpRxObserver<UserWallet>() {
                                    @Override
                                    public void onSuccess(UserWallet userWallet) {
                                        // The permission check runs only after the wallet has
                                        // arrived; if it fails, the callback returns without
                                        // launching anything or showing the toast.
                                        if (!mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                                            return;
                                        }
                                        if (userWallet.getOneClickRemainingTimes() > 0) {
                                            // Only a RESULT_OK return refreshes the screen; any
                                            // other result code leaves the counters and the status
                                            // unchanged.
                                            LaunchManager.launch(OneClickGreetingActivity.this, OneClickGreetingListActivity.class, null, new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public void onActivityResult(ActivityResult result) {
                                                    if (result.getResultCode() == RESULT_OK) {
                                                        // NO_CACHE forces a fresh wallet so the remaining
                                                        // count reflects the greetings just sent, and the
                                                        // status refetch can switch the button into its
                                                        // cooldown countdown.
                                                        getWalletData(CacheMode.NO_CACHE);
                                                        mViewModel.getOnekeyMsgStatus();
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtils.show("次数不足，请先购买服务次数");
                                        }
                                    }
                                });
                    }
                });
        // Buys only when permission passes and the adapter has a selected item; with no selection
        // the tap does nothing, and the purchase outcome is handled by the ebBuyResultData
        // observer.
        RxView.clicks(mBinding.btBuy).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                            SpecialGoods specialGoods = getSpecialGoodsAdapter().getSelectGoods();
                            if (specialGoods != null){
                                mViewModel.ebBuyMinusGoods(specialGoods.getMinusGoodsId());
                            }
                        }
                    }
                });

        // post defers the sizing until after layout, so getWidth returns the measured width
        // instead of 0.
        mBinding.greetServiceRecycler.post(new Runnable() {
            @Override
            public void run() {
                // Fits three items across by subtracting the two 12dp side paddings and the two
                // 9dp gaps that getSpecialGoodsAdapter sets up; e.g. a width of 1080 with dp_12=36
                // and dp_9=27 gives (1080-72-54)/3 = 318.
                float itemWidth = (mBinding.greetServiceRecycler.getWidth() - DensityUtil.getDimension(OneClickGreetingActivity.this, R.dimen.dp_12) * 2
                        - DensityUtil.getDimension(OneClickGreetingActivity.this, R.dimen.dp_9) * 2) / 3f;
                // Keeps a 98:108 width-to-height ratio, so an item width of 318 gives a list
                // height of (int)(318/98*108) = 350.
                mBinding.greetServiceRecycler.getLayoutParams().height = (int)(itemWidth/98f * 108f);
                getSpecialGoodsAdapter().setItemWidth((int) itemWidth);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load uses FIRST_CACHE_THEN_REQUEST, so cached counts can show before the
        // network result; every later refresh passes NO_CACHE.
        getWalletData(CacheMode.FIRST_CACHE_THEN_REQUEST);
        mViewModel.getOnekeyMsgStatus();
        mViewModel.getMinusGoodsList("2");

        // The rule text is HTML, and URLImageParser loads any embedded images into tvGreetBuyTips.
        mViewModel.getRuleTxt("onkey_msg_desc", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt data) {
                Spanned html = Html.fromHtml(data.getRuleDescribe(),
                        new URLImageParser(OneClickGreetingActivity.this, mBinding.tvGreetBuyTips),
                        null);
                mBinding.tvGreetBuyTips.setText(html);
            }
        });

    }


    /**
     * Fills the remaining-times and diamond-balance labels; it is called on first load, after a
     * greeting round, after a successful purchase and on the wallet-change event, and is bound to
     * the activity lifecycle.
     */
    private void getWalletData(CacheMode cacheMode) {
        WalletManager.getUserWallet(null, cacheMode,2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.tvGreetRemainTimes.setText(String.format("剩余次数：%s次",userWallet.getOneClickRemainingTimes()));
                        mBinding.tvDiamondBalance.setText(String.format("钻石余额：%s", userWallet.getEbNum()));
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a successful wrap with msgStatus "0" or "1" changes the UI: "0" enables the button
        // and hides the timer, "1" disables it and counts down cdSecond; any other value leaves
        // the button as it was.
        mViewModel.oneClickGreetStatusData.observe(this, new Observer<DataWrap<OneClickGreetStatus>>() {
            @Override
            public void onChanged(DataWrap<OneClickGreetStatus> oneClickGreetStatusDataWrap) {
                if (oneClickGreetStatusDataWrap.isSuccess()) {
                    OneClickGreetStatus oneClickGreetStatus = oneClickGreetStatusDataWrap.getData();
                    String msgStatus = oneClickGreetStatus.getMsgStatus();
                    if ("0".equals(msgStatus)){
                        mBinding.btGreeting.setEnabled(true);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.GONE);
                    }else if ("1".equals(msgStatus)){
                        mBinding.btGreeting.setEnabled(false);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                        long cdSecond = NumberUtil.parseLong(oneClickGreetStatus.getCdSecond());
                        // countDown first cancels any running timer, so a repeated status "1"
                        // restarts the countdown instead of stacking a second one.
                        countDown(cdSecond);

                    }
                }
            }
        });
        mViewModel.goodsLiveData.observe(this, new Observer<List<SpecialGoods>>() {
            @Override
            public void onChanged(List<SpecialGoods> specialGoods) {
                // Each emission replaces the adapter's whole list.
                getSpecialGoodsAdapter().setList(specialGoods);
            }
        });
        mViewModel.ebBuyResultData.observe(this, new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> result) {
                // On failure, only exception code 2 opens the recharge dialog; other failures and
                // a null exception are ignored here.
                if (!result.isSuccess()) {
                    ApiException exception = result.getException();
                    if (exception != null){
                        if (exception.getCode() == 2){
                            new ECurrencyRechargeDialogFragment().show(OneClickGreetingActivity.this);
                        }
                    }
                }else {
                    ToastUtils.show("购买成功");
                    // After a purchase the wallet is fetched without cache, so the new remaining
                    // count and balance show.
                    getWalletData(CacheMode.NO_CACHE);
                }
            }
        });

        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                // The event's UserWallet payload is ignored; the wallet is fetched again without
                // cache.
                getWalletData(CacheMode.NO_CACHE);
            }
        });
    }


    /**
     * Configures the RecyclerView only when it has no adapter yet (12dp side padding, a
     * transparent 9dp horizontal gap and a horizontal layout manager), so repeated calls reuse the
     * cast adapter and never add the decoration twice.
     */
    private SpecialGoodsAdapter getSpecialGoodsAdapter() {
        SpecialGoodsAdapter specialGoodsAdapter;
        RecyclerView recyclerView = mBinding.greetServiceRecycler;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setPadding(DensityUtil.getDimensionAsInt(this, R.dimen.dp_12), 0, DensityUtil.getDimensionAsInt(this, R.dimen.dp_12), 0);
            recyclerView.addItemDecoration(new SpacesItemDecoration(this, RecyclerView.HORIZONTAL).setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(this, R.dimen.dp_9)));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            specialGoodsAdapter = new SpecialGoodsAdapter();
            recyclerView.setAdapter(specialGoodsAdapter);
        } else {
            specialGoodsAdapter = (SpecialGoodsAdapter) recyclerView.getAdapter();
        }
        return specialGoodsAdapter;
    }


    /**
     * Disposes the countdown only while it is still active; a null or finished subscription is
     * left alone.
     */
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * With a non-positive cdSecond, the label shows a zero time and no timer starts, so onComplete
     * never runs and the status is not refetched.
     */
    public void countDown(final long cdSecond) {
        cancel();
        if (cdSecond <= 0L) {
            mBinding.tvAvailableTime.setText("剩余00:00");
            return;
        }
        // interval emits 0,1,2,… starting immediately; take(cdSecond + 1) with cdSecond - n counts
        // down inclusively, e.g. cdSecond=3 emits 3,2,1,0 and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(cdSecond + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return cdSecond - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // Runs at subscription, before the first tick, so the button is disabled
                        // and the label shown even when countDown is not called from the status
                        // observer.
                        mBinding.btGreeting.setEnabled(false);
                        mBinding.btGreeting.setText("打招呼");
                        mBinding.tvAvailableTime.setVisibility(View.VISIBLE);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Stored so cancel can stop this timer when a new countdown starts.
                        disposable = d;

                    }

                    @Override
                    public void onNext(Long time) {
                        if (mBinding != null) {
                            // Only the largest non-zero unit is shown: 3725 gives hour 1 (hours
                            // text), 125 gives min 2 (minutes text), and 45 gives 45 seconds; the
                            // final tick of 0 shows 0 seconds.
                            long hour = time / 3600;
                            long min = time % 3600 / 60;
                            long second = time % 60;
                            String tips;
                            if (hour > 0){
                                tips = String.format("%s小时后可用", hour);
                            }else if (min > 0){
                                tips = String.format("%s分钟后可用", min);
                            }else {
                                tips = String.format("%s秒后可用", second);
                            }
                            mBinding.tvAvailableTime.setText(tips);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the countdown ends naturally, since dispose suppresses
                        // onComplete; the refetched status can then come back as "0" and re-enable
                        // the button.
                        mViewModel.getOnekeyMsgStatus();
                    }

                });
    }
}
