/*
 * Lists the purchasable VIP goods in a horizontal price list and shows a limited-time offer with a
 * per-second countdown. The ViewModel is taken from the parent fragment, so the goods list
 * LiveData and selectGoodData are shared with the parent and any sibling using it. initMvvmData
 * shows the offer and requests the goods list. The list observer applies only responses whose tag
 * and type match this fragment, and it creates the adapter on first use. showOffer reads the offer
 * from ProfileManager and restarts the countdown; it runs again on each list response and after
 * gift data loads.
 */
package com.belnetec.week8.logic.vip.activatevip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentVipActivateGoodsBinding;
import com.belnetec.week8.logic.vip.activatevip.viewmodel.VipActivateViewModel;
import com.belnetec.week8.logic.vip.adapter.VipPriceAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * vip开通 界面 商品列表
 */
public class VipActivateGoodsFragment extends BaseWeek8Fragment<FragmentVipActivateGoodsBinding, VipActivateViewModel> {

    private static final String IS_SVIP = "isSVip";
    private static final String GOODS_ITEM_WIDTH = "vipGoodsItemWidth";

    /**
     * Chooses the goods type sent in the request ("1" or "3") and the value that responses are
     * matched against.
     */
    private boolean isSvip;
    /**
     * Created on the first list response and reused, so it is never added twice.
     */
    private SpacesItemDecoration spacesItemDecoration;
    /**
     * Pixel width for each price item, taken from the arguments. A value of zero or less means the
     * list height is not set from it.
     */
    private int vipGoodsItemWidth;

    public static Bundle newBundle(boolean isSvip, int vipGoodsItemWidth) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSvip);
        bundle.putInt(GOODS_ITEM_WIDTH, vipGoodsItemWidth);
        return bundle;
    }

    public static VipActivateGoodsFragment newInstance(boolean isSvip, int vipGoodsItemWidth) {
        VipActivateGoodsFragment vipActivateGoodsFragment = new VipActivateGoodsFragment();
        vipActivateGoodsFragment.setArguments(newBundle(isSvip, vipGoodsItemWidth));
        return vipActivateGoodsFragment;
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isSvip = arguments.getBoolean(IS_SVIP);
            vipGoodsItemWidth = arguments.getInt(GOODS_ITEM_WIDTH);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_vip_activate_goods);
    }

    /**
     * Re-publishes the adapter's current selection to the shared selectGoodData when the fragment
     * returns to the front, so the parent sees this list's choice again. It does nothing before
     * the adapter exists or when nothing is selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.vipGoodsRecycler.getAdapter() instanceof VipPriceAdapter) {
            BasicGoods s = ((VipPriceAdapter) mBinding.vipGoodsRecycler.getAdapter()).getSelectGoods();
            if (s != null) {
                mViewModel.selectGoodData.setValue(s);
            }
        }
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        //当宽度不足的时候，使用post再重新刷新一下
        if (vipGoodsItemWidth <= 0) {
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    VipPriceAdapter vipPriceAdapter = getVipPriceAdapter();
                    vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
                    vipPriceAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = mBinding.vipGoodsRecycler.getLayoutParams();
            // The height keeps a 188:236 width-to-height ratio and is truncated to an int; for
            // example, a width of 300 gives 376.59, so the height becomes 376.
            float height = vipGoodsItemWidth / (188f / 236);
            layoutParams.height = (int) height;
            mBinding.vipGoodsRecycler.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        showOffer();
        // The cache-first mode can make goodsListLiveData fire twice, once from cache and once
        // from the network; the observer handles each emission. The last argument is "0".
        mViewModel.getVIPGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, isSvip ? "1" : "3", "0");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> listDataWrap) {
                // Other users of the shared ViewModel can post to this LiveData, so a response is
                // applied only if its tag is the goods-list API and its first extra value equals
                // the type this fragment requested.
                if (listDataWrap.equalsTag("api/getVipGoodsList")) {
                    if (Objects.equals(listDataWrap.getExaData1(), isSvip ? "1" : "3")) {
                        List<BasicGoods> basicGoodsList = listDataWrap.getData();
                        showOffer();
                        if (spacesItemDecoration == null) {
                            spacesItemDecoration = new SpacesItemDecoration(getContext(), 0).setNoShowDivider(0, 1);
                        }

                        // More than three goods get dp_11 spacing; three or fewer, or a null list,
                        // get dp_12. The padding is the same in both branches.
                        if (basicGoodsList != null && basicGoodsList.size() > 3) {
                            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_11));
                            mBinding.vipGoodsRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_19), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20), 0);
                        } else {
                            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12));
                            mBinding.vipGoodsRecycler.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_19), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20), 0);
                        }
                        // Removing before adding keeps a single copy of the decoration when the
                        // list emits again, and lets the new spacing take effect.
                        mBinding.vipGoodsRecycler.removeItemDecoration(spacesItemDecoration);
                        mBinding.vipGoodsRecycler.addItemDecoration(spacesItemDecoration);
                        getVipPriceAdapter().setList(basicGoodsList);
                    }

                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserVipPayGiftData") && dataWrap.isSuccess()) {
                    showOffer();
                }
            }
        });

    }

    /**
     * Returns the list's existing VipPriceAdapter or creates one on first call. On creation it
     * also sets up the RecyclerView: horizontal layout, side padding, and clipToPadding off so
     * items scroll through the padding. Each selection change in the adapter is written to the
     * shared selectGoodData.
     */
    private VipPriceAdapter getVipPriceAdapter() {
        RecyclerView recyclerView = mBinding.vipGoodsRecycler;
        VipPriceAdapter vipPriceAdapter = null;
        if (recyclerView.getAdapter() instanceof VipPriceAdapter) {
            vipPriceAdapter = (VipPriceAdapter) recyclerView.getAdapter();
        } else {
            vipPriceAdapter = new VipPriceAdapter(1, isSvip ? 2 : 1);
            vipPriceAdapter.setItemWidth(vipGoodsItemWidth);
            vipPriceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
                @Override
                public void onSelect(int position, BasicGoods selectGoods) {
                    mViewModel.selectGoodData.setValue(selectGoods);
                }
            });
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_19), 0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20), 0);
            recyclerView.setAdapter(vipPriceAdapter);
        }

        return vipPriceAdapter;
    }

    /**
     * 展示特价商品
     */
    private void showOffer() {
        // expireTime is multiplied by 1000 before the server time is subtracted, so the difference
        // is in milliseconds and is divided back to whole seconds. For example, a difference of
        // 90500 ms gives a 90-second countdown.
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        if (offerData != null) {
            mBinding.tvOfferTitle.setText(offerData.getGiftDesc());
            mBinding.groupNewcomerActivity.setVisibility(View.VISIBLE);
            long differTime = (offerData.getExpireTime() * 1000L) - DateTimeManager.getInstance().getServerTime();
            countDown(differTime / 1000L);
        } else {
            // With no offer data, the offer group is hidden and no countdown starts.
            mBinding.groupNewcomerActivity.setVisibility(View.GONE);
        }
    }

    /**
     * 倒计时
     *
     * @param countTime 倒计时时长
     */
    public void countDown(final Long countTime) {
        // Zero or negative time starts no timer.
        if (countTime <= 0) {
            return;
        }

        // Clears the subscription stored under this fragment, so repeated showOffer calls leave
        // one countdown running instead of several.
        RxSubscriptions.remove(this);

        // Emits 0, 1, 2, … once a second; take keeps countTime + 1 ticks and map turns them into
        // remaining seconds. For countTime 3 the text shows 3, 2, 1, 0 and then the stream
        // completes.
        Observable.interval(0, 1, TimeUnit.SECONDS) // 无限计数
                .take(countTime + 1) // 截断事件
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                }) // 转换为剩余时间
                .compose(RxHelper.lifecycle(getLifecycleModel())) // 生命周期管理
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程执行
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                    } // 订阅之前清空上一次订阅数据
                })
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription under this fragment so the next countDown call
                        // or onDestroy can remove it.
                        RxSubscriptions.add(VipActivateGoodsFragment.this, d); // 添加订阅
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining seconds are converted to milliseconds for the formatter.
                        String timeText = DateUtils.formatHoursDayMinSec(aLong * 1000);

                        mBinding.vipPromptCountdown.setText(String.format("限时 %s", timeText));
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                    }

                    @Override
                    public void onComplete() {
                        RxSubscriptions.remove(VipActivateGoodsFragment.this);
                        mBinding.groupNewcomerActivity.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Removes the countdown subscription before the base class tears the fragment down.
        RxSubscriptions.remove(this);
        super.onDestroy();
    }

    @Override
    public VipActivateViewModel createViewModel() {
        // Resolves the ViewModel against the parent fragment, so this fragment shares one instance
        // with the parent instead of getting its own.
        return MVVMUtils.createViewModel(getParentFragment(), VipActivateViewModel.class);
    }

}
