/*
 * Shows a paged, refreshable list of account cards and keeps each card's follow state in step with
 * events posted elsewhere in the app. Startup, pull-to-refresh and load-more all call
 * viewModel.getPreviewList(). The result comes back through dataWarpLiveData, where responses
 * tagged "api/getPreviewList" are wrapped as BaseAdapterEntity items and passed to
 * refreshLoadHelper.loadPage, with null passed on failure. The adapter built in getDefaultAdapter
 * is kept in cardAdapter, which the "ATTENTION_OR_NO" observer searches by user id so it can
 * update one row.
 */
package com.belnetec.week8.ui;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.HomeCardAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityUserInfoPreviewBinding;
import com.belnetec.week8.entity.BaseAdapterEntity;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.viewmodel.UserPreviewViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPreviewActivity extends BaseWeek8Activity<ActivityUserInfoPreviewBinding, UserPreviewViewModel> {

    /**
     * Assigned only inside getDefaultAdapter. The event observer dereferences it, so the base
     * class must have called getDefaultAdapter before any event arrives.
     */
    private HomeCardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_user_info_preview);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        setEmptyType(0);
        refreshLoadHelper.setEmptyView(mEmptyView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // This is the first page request; its result is handled by the dataWarpLiveData observer
        // set up in initViewObservable.
        viewModel.getPreviewList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The payload is a raw Pair of (Boolean follow flag, String user id), so both fields are
        // cast; a payload holding other types throws ClassCastException here.
        LiveEventBus
                .<Pair>get("ATTENTION_OR_NO", Pair.class)
                .observe(this, pair -> {

                    boolean isLike = (boolean) pair.first;
                    // Maps the flag onto the entity's likeStatus values: true becomes 1 and false
                    // becomes 0.
                    int likeStatus = isLike ? 1 : 0;
                    String userId = (String) pair.second;

                    //从当前列表集合中拿出对应Id数据，然后刷新列表
                    for (int i = 0; i < cardAdapter.getData().size(); i++) {
                        BaseAdapterEntity<AppAccount> adapterEntity = (BaseAdapterEntity) cardAdapter.getData().get(i);
                        AppAccount entity = adapterEntity.getRealEntity();
                        // The comparison starts from the event's id, so an entity whose own id is
                        // null just fails to match.
                        if (userId.equals(entity.getUserId())) {
                            entity.setLikeStatus(likeStatus);
                            // The entity was changed in place, so the same wrapper is put back at
                            // index i, which refreshes only that row.
                            cardAdapter.setData(i, adapterEntity);
                            // Stops at the first match, so if the same user appears again further
                            // down the list, that later card keeps its old status.
                            return;
                        }
                    }
                });

        viewModel.dataWarpLiveData.observe(this, dataWarp -> {
            // The LiveData can carry results of other requests, so only this tag is handled here.
            if (dataWarp.equalsTag("api/getPreviewList")) {
                if (dataWarp.isSuccess()) {
                    List<BaseAdapterEntity> list = new ArrayList<>();
                    AppAccount user = ProfileManager.getInstance().getUserModel();
                    // The item type is 2 when the signed-in profile has gender 1. Otherwise it is
                    // 1, which covers any other gender and also no profile (null).
                    int type = user != null && user.getGender() == 1 ? 2 : 1;
                    PageData<AppAccount> data = dataWarp.getData();
                    for (AppAccount entity : data.getList()) {
                        list.add(new BaseAdapterEntity(type, 5).setRealEntity(entity));
                    }
                    refreshLoadHelper.loadPage(list);
                } else {
                    refreshLoadHelper.loadPage(null);
                }
            }
        });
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
        return cardAdapter = new HomeCardAdapter("");
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Same request as the initial load; the call takes no page argument, so any choice of page
        // happens outside this method.
        viewModel.getPreviewList();
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Identical call to onRefresh; only the super call differs between the two paths.
        viewModel.getPreviewList();
    }

}
