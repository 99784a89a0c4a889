/*
 * Lists the accounts that viewed the user, grouped under day headers in a two-column grid with
 * pinned headers. Each successful getLookMeUser reply is turned into header and user rows and
 * handed to the refresh helper one page at a time. The adapter's time field carries the last
 * header's day across pages. A bottom bar is shown to non-VIP users and hidden once either VIP
 * event arrives; tapping it starts a VIP check. Tapping a user row opens a profile dialog, and its
 * chat button starts an unlock.
 */
package com.belnetec.week8.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityLookMeListBinding;
import com.belnetec.week8.entity.QuickMultipleEntity;
import com.belnetec.week8.ui.mine.adapter.UnlockHistoryAdapter;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LookMeUserListActivity extends BaseWeek8Activity<ActivityLookMeListBinding, Week8ViewModel> {

    /**
     * Holds both header and user rows. Its time field is the running day marker used while
     * building pages.
     */
    private UnlockHistoryAdapter lookMeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_look_me_list);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // Throttled to the first tap per 1000 ms, so one burst of taps runs the VIP check once.
        RxView.clicks(binding.clBottom).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(@NonNull Unit unit) throws Exception {
                        viewModel.checkVip(viewModel.getSelfInfo(), -1, true);
                    }
                });
        // The empty view is handed to the helper here, so an empty result can show it.
        setEmptyType(0);
        refreshLoadHelper.setEmptyView(mEmptyView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // A vipStatus of 1 hides the bar, and any other value shows it.
        binding.clBottom.setVisibility(viewModel.getSelfInfo().getVipStatus() == 1 ? View.GONE : View.VISIBLE);
        viewModel.getUserBlock(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Both VIP events hide the bar in the same way, and neither reads its payload.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.clBottom.setVisibility(View.GONE);
            }
        });
        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.clBottom.setVisibility(View.GONE);
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getLookMeUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        PageData<AppAccount> pageData = (PageData<AppAccount>) dataWrap.getData();
                        // A first page starts fresh grouping. The day marker is reset to -1, so
                        // the first user gets a header even if the previous list ended on the same
                        // day.
                        if (refreshLoadHelper.getCurrentPage() == 1) {
                            lookMeAdapter.time = -1L;
                        }
                        List<QuickMultipleEntity> quickMultipleEntities = new ArrayList<>();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM");
                        for (int i = 0; i < pageData.getList().size(); i++) {
                            AppAccount appAccount = pageData.getList().get(i);
                            // checkTime is in seconds and is scaled to milliseconds for the date
                            // formats. The 1000L literal makes the product a long.
                            long time = appAccount.getCheckTime() * 1000L;
                            // a header row is inserted whenever the day changes
                            if (lookMeAdapter.time == -1) {
                                lookMeAdapter.time = time;
                                // Header rows have type -1 and carry the time in milliseconds as
                                // text.
                                quickMultipleEntities.add(new QuickMultipleEntity(-1,1, time + ""));
                            }else {
                                // Days are compared as yyyy/MM/dd text in the device's default
                                // time zone. For example, views at day A 10:00, day A 08:00 and
                                // day B 21:00 become header A, user, user, header B, user. If the
                                // first user on page 2 is still on day B, it gets no new header,
                                // because the marker carries over.
                                if (!TextUtils.equals(simpleDateFormat.format(lookMeAdapter.time), simpleDateFormat.format(time))) {
                                    lookMeAdapter.time = time;
                                    quickMultipleEntities.add(new QuickMultipleEntity(-1,1, time + ""));
                                }
                            }
                            // User rows have type 0 and wrap the account as their real entity.
                            quickMultipleEntities.add(new  QuickMultipleEntity(0, 1)
                                    .setRealEntity(appAccount));
                        }
                        refreshLoadHelper.loadPage(quickMultipleEntities);
                    }else {
                        // A failed reply is still reported to the helper, with null as the page.
                        refreshLoadHelper.loadPage(null);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = binding.recycler;
        // Sets 12 dp of left padding and 11 dp of right padding, converted to pixels, with zero
        // top and bottom.
        recyclerView.setPadding(DensityUtil.dip2px(LookMeUserListActivity.this, 12), DensityUtil.dip2px(LookMeUserListActivity.this, 0),
                DensityUtil.dip2px(LookMeUserListActivity.this, 11), DensityUtil.dip2px(LookMeUserListActivity.this, 0));
        recyclerView.setLayoutManager(new GridLayoutManager(LookMeUserListActivity.this, 2));
        // Rows of type -1 are pinned as headers with no divider. Header clicks stay enabled, with
        // iv_more registered as a clickable id.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(-1).enableDivider(false)
                .setClickIds(R.id.iv_more).disableHeaderClick(false).create());
        return binding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        lookMeAdapter = new UnlockHistoryAdapter("look_me");
        lookMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Header rows share the grid but hold no account, so only type 0 rows open the
                // profile dialog.
                if (lookMeAdapter.getItemViewType(position) != 0) {
                    return;
                }
                // A second tap within 1000 ms is ignored.
                if (!DoubleClickUtils.isFastDoubleClick(1000)) {
                    QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) baseQuickAdapter.getItem(position);
                    AppAccount appAccount = (AppAccount) quickMultipleEntity.getRealEntity();
                    ActivityRouter.showPersonalInformationDialog(LookMeUserListActivity.this, appAccount, true, false);
                }
            }
        });
        lookMeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Only the chat view reacts, and the account from the tapped row is passed on to
                // unlockUser.
                if (view.getId() == R.id.unlock_history_chat) {
                    QuickMultipleEntity multipleEntity = (QuickMultipleEntity) baseQuickAdapter.getItem(i);
                    AppAccount appAccount = (AppAccount) multipleEntity.getRealEntity();
                    unlockUser(2, false, appAccount, null, false);
                }
            }
        });
        return lookMeAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Both the page number and the page size come from the helper.
        viewModel.getLookMeUsers(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more reuses onRefresh, so super.onRefresh runs in both cases and the request uses
        // the helper's current page at that point.
        onRefresh(refreshLoadHelper);
    }
}
