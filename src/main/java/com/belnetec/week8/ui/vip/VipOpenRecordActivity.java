/*
 * Lists the user's VIP-opening history page by page. The base activity's RefreshLoadHelper drives
 * paging, using the recycler view, refresh layout and adapter supplied by the getters here. On
 * both refresh and load-more it asks WalletViewModel for the helper's current page. Results tagged
 * "api/getUserVipLog" come back on dataWarpLiveData and are handed to loadPage, which adds them to
 * the list.
 */
package com.belnetec.week8.ui.vip;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityVipOpenRecordBinding;
import com.belnetec.week8.viewmodel.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipOpenRecordActivity extends BaseWeek8Activity<ActivityVipOpenRecordBinding, WalletViewModel> {

    private VipOpenAdapter vipOpenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_vip_open_record);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // The empty-state type is set before the empty view is passed to the helper, so the helper
        // gets the view already configured for type 0.
        setEmptyType(0);
        refreshLoadHelper.setEmptyView(mEmptyView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // Created here, when the base class asks for the adapter, so the field holds the same
        // instance the helper fills.
        vipOpenAdapter = new VipOpenAdapter();
        return vipOpenAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Any other tag on the shared LiveData is ignored, and loadPage receives the data
                // whether or not the request succeeded.
                if (dataWrap.equalsTag("api/getUserVipLog")){
                    refreshLoadHelper.loadPage(dataWrap.getData());
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // The helper decides which page to request; this class sends only its page number and
        // size.
        viewModel.getVipRecord(helper.getCurrentPage(), helper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        // Load-more reuses the refresh request, relying on the base call having moved the helper
        // to the next page first.
        onRefresh(helper);
    }
}
