/*
 * Shows the user's blocked accounts in a paged refresh list and lets each one be unblocked.
 * Refresh and load-more both ask the view model for the helper's current page. Replies arrive on
 * the shared data LiveData and are told apart by tag: a page reply goes into the helper, and an
 * unblock reply removes the matching row. The adapter field is created in createDefaultAdapter and
 * must exist before an unblock reply arrives, because the observer searches its items.
 */
package com.belnetec.week8.logic.user;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityBlackListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackListActivity extends BaseWeek8Activity<ActivityBlackListBinding, Week8ViewModel> {

    /**
     * Kept so the unblock reply can find and remove the row whose user id matches. It is set only
     * in createDefaultAdapter.
     */
    private FollowsAndFansAdapter followsAndFansAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_black_list);
    }

    @Override
    public void initMvvmView(View v) {
        // The empty view must be configured before the first page arrives, so an empty first
        // result shows it; the helper built in super takes it.
        setEmptyType(0, null);
        super.initMvvmView(v);
    }

    @Override
    public void initMvvmData() {
        // Pages start at 1: super refreshes, which requests page 1 through onRefresh; later pages
        // are requested through onRefresh and onLoadMore using the helper's current page.
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies from every request share one LiveData, so the tag picks the handler.
                // Replies with other tags are left untouched.
                if ("api/getUserBlock".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Only successful replies are handled. The payload is cast to a page of
                        // OtherUserInfo and handed whole to the helper.
                        PageData<OtherUserInfo> pageData = (PageData<OtherUserInfo>) dataWrap.getData();
                        refreshLoadHelper.loadPage(pageData);
                    }
                }else if ("api/unBlockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The reply's extra data is read as the id of the unblocked user. Rows are
                        // matched against getUserId with TextUtils.equals.
                        String blockId = (String) dataWrap.getExaData();
                        // Only the first matching row is removed, and the loop stops at once
                        // because removeAt shifts later indices. If no row matches, the list is
                        // unchanged.
                        for (int i = 0; i < followsAndFansAdapter.getItems().size(); i++) {
                            if (TextUtils.equals(blockId, followsAndFansAdapter.getItems().get(i).getUserId())) {
                                followsAndFansAdapter.removeAt(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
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
        followsAndFansAdapter = new FollowsAndFansAdapter(3);
        // Only the text button (tv_submit, shown for type 3) triggers an unblock.
        followsAndFansAdapter.addOnItemChildClickListener(R.id.tv_submit, new BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
                // The null check skips a position that has no item, so the request is sent only
                // for a real row.
                OtherUserInfo appAccount = followsAndFansAdapter.getItem(position);
                if (appAccount != null) {
                    mViewModel.unBlockUser(appAccount.getUserId());
                }
            }
        });
        return followsAndFansAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The page is read after super returns, so the page super leaves in the helper is the one
        // requested. onLoadMore does the same.
        mViewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        mViewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }
}
