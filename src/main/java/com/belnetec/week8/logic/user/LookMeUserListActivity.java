/*
 * Shows, in a two-column grid, the users who viewed the current user, or the users the current
 * user viewed, depending on the type field. RefreshLoadHelper asks the view model for pages
 * through getLookMeUsers. Results arrive on dataWarpLiveData tagged "api/getLookMeUser" and go
 * back into the helper. The helper's converter turns each page into grid entries by putting a
 * header entity of type 100010 before the first user of each calendar day. The
 * PinnedHeaderItemDecoration keys on that same 100010 to pin the headers. Tapping a user row opens
 * a profile dialog, the chat button starts a chat through UnlockUserHelp, and the flag opens
 * CertificationFragment. The bottom VIP bar starts hidden, and VIP status events hide it.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityLookMeListBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.unlock.adapter.UnlockHistoryAdapter;
import com.belnetec.week8.utils.ActivityRouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 看过我列表
 */
public class LookMeUserListActivity extends BaseWeek8Activity<ActivityLookMeListBinding, Week8ViewModel> {


    public static final String TYPE = "type";
    private int type = 0;
    private UnlockHistoryAdapter lookMeAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)    //状态栏单独设置一个填充View，而不和ActionBar混在一起
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)      //状态栏字体变黑
                .init();
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_look_me_list);
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);


        // throttleFirst lets only the first click in each one-second window through.
        RxView.clicks(mBinding.clBottom)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int type = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);
                        boolean hasNoVipPrivate = !UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        // The privilege code passed to checkVip is 7 when the user lacks the VIP
                        // privilege and 106 when they have it.
                        int privilege = hasNoVipPrivate ? 7 : 106;
                        mViewModel.checkVip(type, mViewModel.getSelfInfo(), privilege, -1, true);
                    }
                });
        // The bar starts hidden even though its click handler is already wired.
        mBinding.clBottom.setVisibility(View.GONE);
        mBinding.titleBar.setTitle(type == 0 ? "谁看过我" : "我看过谁");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // The event payload is checked with instanceof before each cast. Only an Integer
                // paired with a UserDetailInfo is handled, and openVip values from 1 to 4 hide the
                // bar.
                if(pair.first instanceof Integer) {
                    if(pair.second instanceof UserDetailInfo) {
                        int openVip = (int) pair.first;
                        UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                        if (openVip == 1 || openVip == 2
                                || openVip == 3 || openVip == 4) {
                            mBinding.clBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This LiveData carries results for other requests too, so only the look-me tag is
                // handled here.
                if ("api/getLookMeUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The unread count is fetched again only when page 1 arrives, that is, on
                        // refresh and not on load-more.
                        if (refreshLoadHelper.getCurrentPage() == 1) {
                            //获取未读数量
                            mViewModel.getUnReadNum();
                        }
                        PageData<OtherUserInfo> pageData = (PageData<OtherUserInfo>) dataWrap.getData();
                        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                        }
                        refreshLoadHelper.loadPage(pageData, 0);
                    } else {
                        // On failure, null is passed so the helper still gets a result for this
                        // request.
                        refreshLoadHelper.loadPage(null, 0);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recycler = mBinding.recycler;
        // The padding is 12 dp on the left and 11 dp on the right, with none on top or bottom,
        // converted to pixels.
        recycler.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 11), DensityUtil.dip2px(this, 0));
        GridLayoutManager layoutManager = new QuickGridLayoutManager(this, 2);
        recycler.setLayoutManager(layoutManager);
        //分组样式
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(100010)
                .enableDivider(false)
                .setClickIds(R.id.iv_more)
                .disableHeaderClick(false)
                .create();
        recycler.addItemDecoration(decoration);
        return mBinding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        lookMeAdapter = new UnlockHistoryAdapter("look_me");
        lookMeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuickMultipleEntity<OtherUserInfo>>() {

            @Override
            public void onClick(BaseQuickAdapter<QuickMultipleEntity<OtherUserInfo>, ?> adapter, View view, int position) {
                // Only rows of type 0, the ordinary user entries, react. Day headers fall through
                // here.
                int itemViewType = lookMeAdapter.getItemViewType(position);
                if (itemViewType != 0) {
                    return;
                }
                // A second tap within 1000 ms is dropped.
                if (DoubleClickUtils.isFastDoubleClick(1000)) {
                    return;
                }
                OtherUserInfo userInfo = adapter.getItem(position).getRealEntity();
                View viewById = view.findViewById(R.id.rl_frame);
                // isFriend is 1 only when the row has an rl_frame view that is visible. If the
                // view is missing or hidden, it is 0.
                int isFriend = 0;
                if (viewById != null) {
                    if (viewById.getVisibility() == View.VISIBLE) {
                        isFriend = 1;
                    }
                }
                ActivityRouter.showPersonalInformationDialog(LookMeUserListActivity.this, userInfo, isFriend, false);
            }
        });
        // This listener is registered for the chat button. It builds an UnlockParam for the row's
        // user: selectedUser is true when the vote status is 1, needVipType is 1 for a vague male
        // newcomer and 0 otherwise, and needUnlock is false.
        lookMeAdapter.addOnItemChildClickListener(R.id.unlock_history_chat, new BaseQuickAdapter.OnItemChildClickListener<QuickMultipleEntity<OtherUserInfo>>() {
            @Override
            public void onItemClick(BaseQuickAdapter<QuickMultipleEntity<OtherUserInfo>, ?> adapter, View view, int position) {
                if (view.getId() == R.id.unlock_history_chat) {
                    OtherUserInfo userInfo = adapter.getItem(position).getRealEntity();
                    UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                            .excTa(false)
                            .type(1)
                            .gender(userInfo.getGender())
                            .userType(userInfo.getUserType())
                            .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                            .needVipType(UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0)
                            .needUnlock(false)
                            .showLoading(true)
                            .bundle(null)
                            .build();
                    UnlockUserHelp.startToChat(getWeek8Activity(), unlockParam, null);
                } else if (view.getId() == R.id.iv_flag) {
                    CertificationFragment certificationFragment = new CertificationFragment();
                    certificationFragment.show(getSupportFragmentManager());
                }

            }
        });
        // This listener is registered for the flag view. Its body matches the chat listener, and
        // here the iv_flag branch opens CertificationFragment.
        lookMeAdapter.addOnItemChildClickListener(R.id.iv_flag, new BaseQuickAdapter.OnItemChildClickListener<QuickMultipleEntity<OtherUserInfo>>() {
            @Override
            public void onItemClick(BaseQuickAdapter<QuickMultipleEntity<OtherUserInfo>, ?> adapter, View view, int position) {
                if (view.getId() == R.id.unlock_history_chat) {
                    OtherUserInfo userInfo = adapter.getItem(position).getRealEntity();
                    UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                            .excTa(false)
                            .type(1)
                            .gender(userInfo.getGender())
                            .userType(userInfo.getUserType())
                            .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                            .needVipType(UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0)
                            .needUnlock(false)
                            .showLoading(true)
                            .bundle(null)
                            .build();
                    UnlockUserHelp.startToChat(getWeek8Activity(), unlockParam, null);
                } else if (view.getId() == R.id.iv_flag) {
                    CertificationFragment certificationFragment = new CertificationFragment();
                    certificationFragment.show(getSupportFragmentManager());
                }

            }
        });
        return lookMeAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setDataConverter(new RefreshLoadHelper.DataConverter<OtherUserInfo, QuickMultipleEntity<OtherUserInfo>>() {

            @Override
            public QuickMultipleEntity<OtherUserInfo> convertData(OtherUserInfo data, int position) {
                return null;
            }

            @Override
            public List<QuickMultipleEntity<OtherUserInfo>> convertListData(List<OtherUserInfo> data, int position) {
                // The list conversion returns an empty list for null input, so a failed page adds
                // no entries.
                List<QuickMultipleEntity<OtherUserInfo>> newData = new ArrayList<>();
                if (data != null) {
                    // -1 stands for no earlier item. It stays -1 on page 1, or when the adapter
                    // holds no usable last entry.
                    long lastTime = -1;
                    if(lookMeAdapter != null && refreshLoadHelper.getCurrentPage() != 1){
                        // On load-more, the last shown item's day is taken so a page that
                        // continues the same day adds no duplicate header. The first page
                        // ignores the old list, which may still be shown during refresh.
                        QuickMultipleEntity<OtherUserInfo> lastEntity = lookMeAdapter.getItem(lookMeAdapter.getItemCount()-1);
                        if(lastEntity != null && lastEntity.getRealEntity() != null){
                            // The times are stored in seconds and turned into milliseconds for the
                            // day comparison. For example, 86400 becomes 86400000.
                            lastTime = (type == 0 ? lastEntity.getRealEntity().getBeCheckTime() : lastEntity.getRealEntity().getCheckTime()) * 1000;
                        }
                    }
                    for (int i = 0; i < data.size(); i++) {
                        OtherUserInfo userInfo = data.get(i);
                        long checkTime = (type == 0 ? userInfo.getBeCheckTime() : userInfo.getCheckTime()) * 1000;
                        //添加分组
                        if (!UnlockHistoryAdapter.isSameDay(lastTime, checkTime,TimeZone.getDefault())) {
                            lastTime = checkTime;
                            // The header carries the first time of its day as a string, and also
                            // holds that user as its real entity.
                            QuickMultipleEntity<OtherUserInfo> pinnedEntity = new QuickMultipleEntity<>(100010, 1, lastTime + "");
                            pinnedEntity.setRealEntity(userInfo);
                            newData.add(pinnedEntity);
                        }
                        //添加普通item
                        QuickMultipleEntity<OtherUserInfo> entity = new QuickMultipleEntity<>(0, 1);
                        entity.setRealEntity(userInfo);
                        newData.add(entity);

                    }
                }
                return newData;
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // The helper's current page and page size decide which page is requested. The result comes
        // back through dataWarpLiveData.
        mViewModel.getLookMeUsers(helper.getCurrentPage(), helper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Unlike onRefresh, this does not call super before requesting the page.
        mViewModel.getLookMeUsers(helper.getCurrentPage(), helper.getPageSize());
    }
}
