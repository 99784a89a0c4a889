/*
 * Shows a refreshable list of user cards built from the view model's getPreviewList results, which
 * arrive on dataWarpLiveData under the tag "api/getPreviewList". Each OtherUserInfo is wrapped in
 * a HomeRecommend of type 1 inside a BaseAdapterEntity before the list goes to refreshLoadHelper.
 * The first request is sent from initMvvmData, and pull-to-refresh and load-more send the same
 * request again. A separate "ATTENTION_OR_NO" bus event flips the follow status of a matching card
 * in place, using the cardAdapter that createDefaultAdapter stores.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityUserInfoPreviewBinding;
import com.belnetec.week8.logic.home.adapter.HomeCardAdapter;
import com.belnetec.week8.logic.user.viewmodel.UserPreviewViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：个人信息预览
 */
public class UserInfoPreviewActivity extends BaseWeek8Activity<ActivityUserInfoPreviewBinding, UserPreviewViewModel> {

    /**
     * Set in createDefaultAdapter and read by the follow-status observer to find and redraw a
     * single card.
     */
    private HomeCardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_user_info_preview);
    }

    @Override
    public void initMvvmView(View rootView) {
        // Runs ahead of the base initMvvmView call; keep that order if this method is changed.
        setEmptyType(0, null);
        super.initMvvmView(rootView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // First page request; the answer is handled by the dataWarpLiveData observer below.
        mViewModel.getPreviewList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event payload is a raw Pair whose first value is the follow flag and whose second is
        // the target user id; the casts below throw if a sender uses other types.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                boolean isAttention = (boolean) pair.first;
                String toUserId = (String) pair.second;
                Pair<Integer, OtherUserInfo> userInfoPair = cardAdapter.findAccountByUserId(toUserId);
                // Null when no card on screen has that user id, in which case the event changes
                // nothing.
                if (userInfoPair != null) {
                    OtherUserInfo userInfo = userInfoPair.second;
                    // Stores 1 for followed and 0 for not, then notifyItemChanged redraws only
                    // that card's position.
                    userInfo.setLikeStatus(isAttention ? 1 : 0);
                    cardAdapter.notifyItemChanged(userInfoPair.first);
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                String TAG_GET_PREVIEW_LIST = "api/getPreviewList";
                // The shared live data can carry results of other requests, so only this tag is
                // handled here.
                if (dataWrap.equalsTag(TAG_GET_PREVIEW_LIST)) {
                    if (dataWrap.isSuccess()) {
                        // Unchecked cast; data under this tag is taken to be a PageData of
                        // OtherUserInfo.
                        PageData<OtherUserInfo> data = (PageData<OtherUserInfo>) dataWrap.getData();
                        List<OtherUserInfo> list = data.getList();
                        List<BaseAdapterEntity> adapterList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            OtherUserInfo info = list.get(i);
                            HomeRecommend<OtherUserInfo> recommend = new HomeRecommend<>();
                            recommend.setData(info);
                            // The recommend's type 1 is passed on as the adapter entity's type, so
                            // every row here gets the same type.
                            recommend.setType(1);
                            BaseAdapterEntity entity = new BaseAdapterEntity
                                    (recommend.getType(), 2)
                                    .setRealEntity(recommend);
                            adapterList.add(entity);
                        }
                        // Hands the whole wrapped list to the helper with 0 and null as the other
                        // arguments.
                        refreshLoadHelper.loadPage(adapterList, 0, null);
                    } else {
                        // On failure the same helper call is made with a null list instead of
                        // items.
                        refreshLoadHelper.loadPage(null, 0, null);
                    }
                }
            }
        });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Only the left edge gets padding, 13dp; at a density of 3 that is about 39px, and the
        // other edges are 0.
        recyclerView.setPadding(
                DensityUtil.dip2px(this, 13),
                DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 0));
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
        // Keeps the adapter in cardAdapter so the bus observer can reach it; the empty string is
        // passed as given.
        cardAdapter = new HomeCardAdapter("");
        return cardAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Refresh repeats the same request with no page argument.
        mViewModel.getPreviewList();
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        // Load-more sends the very same getPreviewList call as refresh.
        mViewModel.getPreviewList();
    }

}
