/*
 * Lists the user's VIP purchase records in a paged list with pull-to-refresh and load-more. The
 * base activity drives paging through the refresh helper, and onRefresh asks the wallet view model
 * for a page. The result comes back through the view model's shared live data, tagged by API path,
 * and is handed back to the helper.
 */
package com.belnetec.week8.logic.vip;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityVipOpenRecordBinding;
import com.belnetec.week8.logic.vip.adapter.VipOpenAdapter;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * vip开通记录列表
 */
public class VipOpenRecordActivity extends BaseWeek8Activity<ActivityVipOpenRecordBinding, WalletViewModel>{
    private VipOpenAdapter vipOpenAdapter;

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                //设置导航栏颜色
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_vip_open_record);
    }

    @Override
    public void initMvvmView(View root) {
        // The empty-view type is set before super.initMvvmView runs the base setup.
        setEmptyType(0, null);
        super.initMvvmView(root);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Keeps the adapter in a field as well as returning it to the base class.
        return vipOpenAdapter = new VipOpenAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This live data also carries the results of other requests. Only results tagged
                // "api/getUserVipLog" are paged into this list.
                if(dataWrap.equalsTag("api/getUserVipLog")){
                    refreshLoadHelper.loadPage(dataWrap.getData(), 0,  null);
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        mViewModel.getVipRecord(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Load-more reuses the refresh request, which reads the helper's current page and page
        // size. The page fetched is therefore whatever page the helper holds after
        // super.onLoadMore.
        onRefresh(refreshLoadHelper);
    }
}
