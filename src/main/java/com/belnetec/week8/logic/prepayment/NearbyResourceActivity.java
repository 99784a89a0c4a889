package com.belnetec.week8.ui.login_or_register;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Goods;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.VipPriceQudaoAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityNearbyResourceBinding;
import com.belnetec.week8.ui.vip.SelectPaymentMethodDialogFragment;
import com.belnetec.week8.ui.vip.VipPrivilegeDialogFragment;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.viewmodel.VipViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Screen that shows a two-column grid of nearby profiles above a VIP price list, with a bottom bar
 * that slides into view once the channel goods have loaded.
 */
public class NearbyResourceActivity extends BaseWeek8Activity<ActivityNearbyResourceBinding, VipViewModel> {

    /**
     * Static, so it outlives any single instance and is shared with preLoadImage; it stays null
     * until setRecommendList is called.
     */
    private static List<AppAccount> recommendList;
    private BaseBinderAdapter nearbyResourceAdapter;

    /**
     * Warms the image disk cache with every avatar in recommendList so the grid shows them without
     * a visible fetch; does nothing while the list is null.
     */
    public static void preLoadImage(Context context){
        if(recommendList != null){
            for (int i = 0; i < recommendList.size(); i++) {
                AppAccount data = recommendList.get(i);
                GlideApi.with(context)
                        .load(data.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload();
            }
        }
    }
    public static void setRecommendList(List<AppAccount> recommendList) {
        NearbyResourceActivity.recommendList = recommendList;
    }

    public static List<AppAccount> getRecommendList() {
        return recommendList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_nearby_resource);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.state_bar)
                .statusBarDarkFont(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();

        // The click handler is empty; the throttle keeps repeated taps within one second from
        // reaching it.
        RxView.clicks(binding.rlBottom).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });
        RxView.clicks(binding.tvVipPrivilege)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        VipPrivilegeDialogFragment dialogFragment = new VipPrivilegeDialogFragment();
                        dialogFragment.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(binding.btJoinMember).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Only a selected goods item opens the payment chooser; with no selection
                        // the user gets a prompt instead.
                        Goods selectGoods = vipPriceAdapter.getSelectGoods();
                        if(selectGoods != null){
                            SelectPaymentMethodDialogFragment selectPaymentMethodDialogFragment = new SelectPaymentMethodDialogFragment();
                            selectPaymentMethodDialogFragment.setGoods(selectGoods);
                            selectPaymentMethodDialogFragment.show(getSupportFragmentManager());
                        }else {
                            showToast("请选择商品");
                        }
                    }
                });
        RxView.clicks(binding.tvReasonForPayment).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ReasonForPaymentDialogFragment fragment = new ReasonForPaymentDialogFragment();
                        fragment.show(getSupportFragmentManager());
                    }
                });
        // Hidden, not gone, so the bar keeps its measured height for the slide-in animation
        // started once the goods list arrives.
        binding.rlBottom.setVisibility(View.INVISIBLE);
        initVipGoodsList();

        // The city name is drawn in orange inside the sentence, so fillColor needs it passed
        // separately from the formatted string.
        String string = String.format("%s附近共有%s位符合条件的优质女生", MatchGirlsActivity.containCity, MatchGirlsActivity.cityCertWomanCount);
        MyTextUtils.getInstance().fillColor(binding.tvMatchNum, string, MatchGirlsActivity.containCity, Color.parseColor("#FF7D1A"));
        MyTextUtils.setGradientText(binding.tvVipPrivilege,"#FFCA45","#FF8C58");

    }

    @Override
    public void initMvvmData() {

        // Twenty empty accounts act as placeholder cards while no shared recommendList has been
        // set.
        List<AppAccount> recommendList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            recommendList.add(new AppAccount());
        }

        if(NearbyResourceActivity.recommendList != null){
            refreshLoadHelper.loadPage(NearbyResourceActivity.recommendList);
        }else {
            refreshLoadHelper.loadPage(recommendList);
        }

        // Drops any earlier subscription so two of them never run side by side when this is called
        // again.
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }

        binding.recycler.start();
        // Binders are looked up by item class, so AppAccount entries become profile cards and
        // Integer entries become blurred placeholder cards.
        nearbyResourceAdapter
                .addItemBinder(AppAccount.class, new NearbyResourceItemBinder())
                .addItemBinder(Integer.class, new NearbyResourcePlaceholderItemBinder());
        viewModel.getChannelVipGoodsList(false);

    }

    Disposable subscribe;

    private VipPriceQudaoAdapter vipPriceAdapter;

    /**
     * Builds the three-column price grid; one empty Goods is added so the grid has a cell before
     * the real list arrives.
     */
    private void initVipGoodsList() {
        vipPriceAdapter = new VipPriceQudaoAdapter();
        vipPriceAdapter.setShowCheckbox(false);
        vipPriceAdapter.setOnSelectChangeListener(new VipPriceQudaoAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position, Goods goods) {
                binding.openMembershipPrice.setText(String.format("开通会员%s元", NumberUtil.parseInteger(goods.getMoney())));
            }
        });
        int[] startColors = {Color.parseColor("#FFF0E6"), Color.parseColor("#FFF0E6")};
        int[] endColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
        vipPriceAdapter.setBgColor(startColors,endColors);
        vipPriceAdapter.setBorderColor(R.color.color_f1, R.color.color_9855);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerPrice.setLayoutManager(gridLayoutManager);
        binding.recyclerPrice.setHasFixedSize(true);
        binding.recyclerPrice.setAdapter(vipPriceAdapter);
        vipPriceAdapter.addData(new Goods());
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the channel goods response touches the price list; other tags on the shared
                // LiveData are ignored.
                if(dataWrap.equalsTag("api/getChannelVipGoodsList") ){
                    List<Goods> data = (List<Goods>) dataWrap.getData();
                    vipPriceAdapter.setList(data);
                    // Waits for the next layout pass so rlBottom has its size before animating;
                    // the listener removes itself so the animation runs once per response.
                    binding.rlBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.rlBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AnimationUtils.translationY(binding.rlBottom, 7, false,500);
                                }
                            },200);
                        }
                    });
                }
            }
        });

    }



    //最后可见的位置
    int lastVisiblePos;
    //是否上滑
    boolean isSlidingToLast = false;

    @Override
    public RecyclerView getRecyclerView() {

        // Two vertical columns with gap handling off, so items are not moved between columns while
        // scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态停止
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //通过LayoutManager找到当前显示的最后的item的view
                    //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个,所以这里返回的是一个数组,同理开头的possion也可能不止一个
                    int[] lastVisiblePositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                    int max = getMaxElem(lastVisiblePositions);
                    int itemCount = manager.getItemCount();

                    LogUtil.e("ss",""+max);
                    //上滑到最后三项之一时追加推荐数据
                    if (max == itemCount - 3 || max == itemCount - 2 || max == itemCount -1) {
                        // Only a scroll that was moving down when it stopped appends more, so
                        // settling after an upward scroll does not add data.
                        if (isSlidingToLast) {
                            List<AppAccount> recommendList = NearbyResourceActivity.recommendList;
                            nearbyResourceAdapter.addData(recommendList);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

                if (lastVisiblePos != 0) {
                    int dataSize = nearbyResourceAdapter.getData().size();
                }

                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                //通过LayoutManager找到当前显示的最后的item的view
                //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个,所以这里返回的是一个数组,同理开头的possion也可能不止一个

                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                //得到lastVisiblePositions中的最大值,也就是最后面显示的item的position
                lastVisiblePos = getMaxElem(lastVisiblePositions);
                int itemCount = layoutManager.getItemCount();
                LogUtil.e("lastVisiblePositions",""+lastVisiblePos);

                // Uses the instance field recommendList, which resolves to the static list, so
                // this appends the shared recommendations on every scroll step near the end.
                if (lastVisiblePos == itemCount - 3 || lastVisiblePos == itemCount - 2 || lastVisiblePos == itemCount -1) {
                    nearbyResourceAdapter.addData(recommendList);
                }
            }
        });



        return binding.recycler;
    }

    /**
     * Picks the largest position across the spans; with an empty array it returns
     * Integer.MIN_VALUE.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // After each setList, an Integer is put at position 1 when there are more than two items,
        // so a placeholder card appears as the second cell.
        nearbyResourceAdapter = new BaseBinderAdapter(){
            @Override
            public void setList(@Nullable Collection<?> list) {
                super.setList(list);
                if(getData().size() > 2){
                    addData(1,1);
                }
            }
        };
        return nearbyResourceAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Posted through the delivery handler so the new page loads after the base refresh
        // handling has finished.
        RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AppAccount> recommendList = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    recommendList.add(new AppAccount());
                }
                NearbyResourceActivity.this.refreshLoadHelper.loadPage(recommendList);
            }
        }, 0);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Every load-more supplies twenty more placeholder accounts, so paging never runs out.
        RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AppAccount> recommendList = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    recommendList.add(new AppAccount());
                }
                NearbyResourceActivity.this.refreshLoadHelper.loadPage(recommendList);
            }
        }, 0);
    }

    @Override
    public boolean showVip() {
        return false;
    }
}
