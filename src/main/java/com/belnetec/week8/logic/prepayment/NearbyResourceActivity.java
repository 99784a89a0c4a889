/*
 * Shows a scrolling two-column grid of recommended profiles taken from GlobalConfig.recommendList,
 * a pager of prepayment goods, and a payment bar. initMvvmView wires the click handlers, the
 * payment listener, the goods pager and the recycler, and initRecycler creates the adapter.
 * initMvvmData then fills that adapter, so it needs initMvvmView to have run first. A goods
 * fragment reports its selection through the "select_goods" fragment result, which is stored in
 * selectGoods for the pay button; the first non-null selection slides the bottom bar in. The
 * recycler is started once its data is set and stopped in onDestroy.
 */
package com.belnetec.week8.logic.prepayment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityNearbyResourceBinding;
import com.belnetec.week8.logic.payment.PaymentUtil;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.belnetec.week8.logic.prepayment.adapter.NearbyResourceAdapter;
import com.belnetec.week8.logic.vip.VipPrivilegePrePayDialogFragment;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.belnetec.week8.utils.AnimationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Screen that shows a two-column grid of nearby profiles above the VIP goods, with a bottom bar
 * that slides into view once the channel goods have loaded.
 */
public class NearbyResourceActivity extends BaseWeek8Activity<ActivityNearbyResourceBinding, VipViewModel> {

    /**
     * Created in initRecycler; initMvvmData and both scroll callbacks use it, so none of them may
     * run before initRecycler.
     */
    private NearbyResourceAdapter nearbyResourceAdapter;
    /**
     * The goods last selected in the goods pages; null until one is selected.
     */
    private BasicGoods selectGoods;

    /**
     * Warms the image disk cache with every avatar in the shared recommendation list so the grid
     * shows them without a visible fetch; does nothing while the list is null.
     */
    public static void preLoadImage(Context context){
        // This is the same static list that the grid is filled from and appended with later, so
        // preloading it covers the first cards shown.
        List<OtherUserInfo> recommendList = GlobalConfig.recommendList;
        if(recommendList != null){
            for (int i = 0; i < recommendList.size(); i++) {
                OtherUserInfo data = recommendList.get(i);
                GlideApi.with(context)
                        .load(data.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload();
            }
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_nearby_resource);
    }

    @Override
    public void initImmersionBar() {
        // state_bar acts as the status bar spacer; the 0.2 values are the alpha that ImmersionBar
        // uses when the device cannot show dark status or navigation bar icons.
        ImmersionBar.with(this).statusBarView(R.id.state_bar)
                .statusBarDarkFont(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        RxView.clicks(mBinding.rlBottom).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // double tap calls finish only once.
        RxView.clicks(mBinding.btClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(mBinding.tvVipPrivilege)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A null list makes the dialog read the VIP privileges itself.
                        VipPrivilegePrePayDialogFragment.newInstance(null, 1).show(getSupportFragmentManager());
                    }
                });
        // The one-second throttle keeps a quick double tap from showing two dialogs.
        RxView.clicks(mBinding.tvReasonForPayment).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ReasonForPaymentDialogFragment fragment = new ReasonForPaymentDialogFragment();
                        fragment.show(getSupportFragmentManager());
                    }
                });
        mBinding.payButton.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onPaymentClick(int payMethod, PaymentConfigInfo info) {
                // Only a selected goods item is paid for; with no selection the user gets a prompt
                // instead.
                if (selectGoods != null) {
                    PaymentUtil.pay(NearbyResourceActivity.this, info, selectGoods);
                } else {
                    showToast("请选择商品");
                }
            }

            @Override
            public void onMorePaymentClick() {
                if (selectGoods != null) {
                    PaymentUtil.morePaymentClick(selectGoods, NearbyResourceActivity.this, null);
                } else {
                    showToast("请选择商品");
                }
            }

            @Override
            public void onH5PaymentLoading(boolean show) {
            }

            // The view model is asked to load the payment config whenever the button requests it.
            @Override
            public void onLoadPaymentConfig() {
                mViewModel.getPaymentConfig(false);
            }
        });
        // INVISIBLE, unlike GONE, keeps rlBottom in the layout pass, so it already has a size when
        // showBottomBar animates it.
        mBinding.rlBottom.setVisibility(View.INVISIBLE);
        initVipGoodsList();

        // The city from MatchGirlsActivity fills the first %s and the count the second; fillColor
        // then colours the city text inside that string orange.
        String string = String.format("%s附近共有%s位符合条件的优质女生", MatchGirlsActivity.containCity, GlobalConfig.cityCertWomanCount);
        MyTextUtils.getInstance().fillColor(mBinding.tvMatchNum, string, MatchGirlsActivity.containCity, Color.parseColor("#FF7D1A"));

        // Must run before initMvvmData, which calls setList on the adapter created here.
        initRecycler();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Twenty empty entries act as placeholder cards while no shared recommendList has been
        // set.
        List<Object> list = new ArrayList<>();
        // The list holds Objects because it mixes profile entries, plain empty Objects and the
        // Integer inserted below.
        if (GlobalConfig.recommendList != null) {
            list.addAll(GlobalConfig.recommendList);
        } else {
            for (int i = 0; i < 20; i++) {
                list.add(new Object());
            }
        }
        // A placeholder card is put at position 1 when there are more than two items, so it
        // appears as the second cell.
        if (list.size() > 2) {
            // With 20 entries the list grows to 21 and the former second entry moves to index 2;
            // with two or fewer entries nothing is inserted.
            list.add(1, 1);
        }
        nearbyResourceAdapter.setList(list);
        // Paired with stop in onDestroy.
        mBinding.recycler.start();
    }

    /**
     * The goods pages (VIP "3", SVIP "1") under the two privilege tabs; the selected goods reach
     * this screen as the "select_goods" fragment result.
     */
    private void initVipGoodsList() {
        List<BaseFragmentStateAdapter.FragmentStateInfo> pages = new ArrayList<>();
        // Page 0 shows the "3" goods and page 1 the "1" goods, matching the VIP and SVIP tab
        // clicks below.
        pages.add(new BaseFragmentStateAdapter.FragmentStateInfo(PrepaymentGoodsFragment.class, null, PrepaymentGoodsFragment.newBundle("3", 0)));
        pages.add(new BaseFragmentStateAdapter.FragmentStateInfo(PrepaymentGoodsFragment.class, null, PrepaymentGoodsFragment.newBundle("1", 0)));
        mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.setAdapter(new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), pages));
        mBinding.prepaymentGoodsView.clVipPrivilegeTab.setOnClickListener(v -> mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.setCurrentItem(0));
        mBinding.prepaymentGoodsView.clSvipPrivilegeTab.setOnClickListener(v -> mBinding.prepaymentGoodsView.prepaymentGoodsViewPager.setCurrentItem(1));
        // Passing this activity as the lifecycle owner ties the listener to the activity's
        // lifecycle, so results are delivered while it is started.
        getSupportFragmentManager().setFragmentResultListener("select_goods", this, (requestKey, result) -> {
            // firstGoods is read before selectGoods is overwritten, so the bar is shown only on
            // the first non-null selection. If the first result has no goods, the next non-null
            // one still counts as first.
            boolean firstGoods = selectGoods == null;
            selectGoods = (BasicGoods) result.getSerializable("select_goods");
            if (firstGoods && selectGoods != null) {
                showBottomBar();
            }
        });
    }

    /**
     * Waits for the next layout pass so rlBottom has its size before animating; the listener
     * removes itself so the animation runs once.
     */
    private void showBottomBar() {
        mBinding.rlBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rlBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Once layout has run, the animation is started 200 ms later through the
                // RetrofitClient delivery.
                RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.translationY(mBinding.rlBottom, 7, false,500);
                    }
                },200);
            }
        });
        // Requesting layout makes sure a layout pass happens, so the listener fires even if
        // nothing else changes.
        mBinding.rlBottom.requestLayout();
    }

    //是否上滑
    boolean isSlidingToLast = false;

    private void initRecycler() {
        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)mBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        nearbyResourceAdapter = new NearbyResourceAdapter();
        mBinding.recycler.setAdapter(nearbyResourceAdapter);

        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态停止
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个,所以这里返回的是一个数组
                    int[] lastVisiblePositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                    int max = getMaxElem(lastVisiblePositions);
                    // Example: the last visible positions are [19, 20], so max is 20; with 21
                    // items, 20 >= 18 and the list is appended, but only if the last scroll step
                    // had dy > 0.
                    int itemCount = manager.getItemCount();
                    //上滑到最后三项之一时追加推荐数据
                    if (max >= itemCount - 3) {
                        if (isSlidingToLast && GlobalConfig.recommendList != null) {
                            nearbyResourceAdapter.addAll(GlobalConfig.recommendList);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                isSlidingToLast = dy > 0;
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                //得到lastVisiblePositions中的最大值,也就是最后面显示的item的position
                int lastVisiblePos = getMaxElem(lastVisiblePositions);
                // Each append adds the whole recommendList again, so items repeat and itemCount
                // keeps growing as the user scrolls.
                int itemCount = layoutManager.getItemCount();
                // Appends the shared recommendations on every scroll step near the end, so the
                // auto-scrolling grid never runs out.
                if (lastVisiblePos >= itemCount - 3 && GlobalConfig.recommendList != null) {
                    nearbyResourceAdapter.addAll(GlobalConfig.recommendList);
                }
            }
        });
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array. A span with no visible item reports -1, which
     * any visible position in the other span outweighs.
     */
    private int getMaxElem(int[] arr) {
        int maxVal = Integer.MIN_VALUE;
        for (int value : arr) {
            if (value > maxVal)
                maxVal = value;
        }
        return maxVal;
    }

    @Override
    protected void onDestroy() {
        // The recycler is stopped before super.onDestroy tears the activity down.
        mBinding.recycler.stop();
        super.onDestroy();
    }

    @Override
    public boolean showVip() {
        // Returning false opts this screen out of the VIP display that the base activity controls.
        return false;
    }
}
