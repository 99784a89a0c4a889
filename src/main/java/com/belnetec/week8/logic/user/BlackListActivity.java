package com.belnetec.week8.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityBlackListBinding;
import com.belnetec.week8.ui.mine.adapter.FollowsAndFansAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paged list of blocked users; unblocking a user removes their row from the list.
 */
public class BlackListActivity extends BaseWeek8Activity<ActivityBlackListBinding, Week8ViewModel> {

    private FollowsAndFansAdapter followsAndFansAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_black_list);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // The empty view must be configured before the first page arrives, so an empty first
        // result shows it.
        setEmptyType(0);
        refreshLoadHelper.setEmptyView(mEmptyView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Pages start at 1; later pages are requested through onRefresh and onLoadMore using the
        // helper's current page.
        viewModel.getUserBlock(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getUserBlock".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        PageData<AppAccount> pageData = (PageData<AppAccount>) dataWrap.getData();
                        // Only successful responses are handed to the helper; a failed page load
                        // is not passed on.
                        refreshLoadHelper.loadPage(pageData);
                    }
                }else if ("api/unBlockUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The user id travels in the extra data of the response, so a removal
                        // matches the user whose unblock succeeded, whatever the list position is
                        // by then.
                        String blockId = (String) dataWrap.getExaData();
                        // Only the first row with a matching id is removed; if no row matches,
                        // nothing changes.
                        for (int i = 0; i < followsAndFansAdapter.getData().size(); i++) {
                            if (TextUtils.equals(blockId, followsAndFansAdapter.getData().get(i).getUserId())) {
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
        return binding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The adapter field is assigned here, and the unblock handler above depends on it, so this
        // must run before any unblock response arrives.
        followsAndFansAdapter = new FollowsAndFansAdapter(3);
        followsAndFansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AppAccount appAccount = followsAndFansAdapter.getItem(position);
                // Only the button with id bt_follow triggers an unblock; other child clicks are
                // ignored.
                if (view.getId() == R.id.bt_follow) {
                    viewModel.unBlockUser(appAccount.getUserId());
                }
            }
        });
        return followsAndFansAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        viewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        viewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }
}
