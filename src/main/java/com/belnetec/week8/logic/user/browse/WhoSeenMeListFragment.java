/*
 * Lists the users who viewed the signed-in user in a two-column grid, paged through the shared
 * refresh helper. Page requests from onRefresh and onLoadMore go to getLookMeUsers, and results
 * arrive through lookMeUserData into loadPage. refreshVagueState recomputes VIP status and sets
 * both the visibility of the bottom bar clBottom and the adapter's vague flag. It runs after data
 * init and on VIP status events. Taps on the bar and on btOpenVip lead to a VIP check or the VIP
 * dialog, while row taps open a profile or start an unlock-to-chat flow.
 */
package com.belnetec.week8.logic.user.browse;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentWhoSeenMeListBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WhoSeenMeListFragment extends BaseWeek8Fragment<FragmentWhoSeenMeListBinding, BrowseHistoryViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_who_seen_me_list);
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
        // Only the first click in each 1000 ms window is taken, so rapid taps start one VIP check.
        RxView.clicks(mBinding.clBottom)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int needVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(),0);
                        // vipType is 106 when UserUtil.hasVipPrivate is true for the signed-in
                        // user and 8 otherwise, the same rule btOpenVip uses below. It goes
                        // straight to checkVip with needVipType from getNeedVipType(selfInfo, 0).
                        int vipType = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(),true)?106:8;
                        mViewModel.checkVip(needVipType,mViewModel.getSelfInfo(),vipType,-1,true);
                    }
                });
        RxView.clicks(mBinding.btOpenVip)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int vipType = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(),true)?106:8;
                        // The dialog is shown through the child fragment manager, so it belongs to
                        // this fragment.
                        VipPromptActivateDialogFragment.showVipDialog(vipType,getChildFragmentManager());
                    }
                });
        // The bar starts hidden, and refreshVagueState in initMvvmData shows it only when the user
        // is not a VIP.
        mBinding.clBottom.setVisibility(View.GONE);
    }

    @Override
    public void loadDataFromServer() {
        if (mRefreshLoadHelper != null) {
            mRefreshLoadHelper.refresh(true, 0);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Sets the VIP-dependent state once after the base data setup has run.
        refreshVagueState();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Only Pair(Integer, UserDetailInfo) payloads are handled. Statuses 1
                        // through 5 all recompute the vague state, and any other status is
                        // ignored. The UserDetailInfo half is not read; the state comes from
                        // mViewModel.getSelfInfo().
                        if(pair.first instanceof Integer && pair.second instanceof UserDetailInfo){
                            int status = (int) pair.first;
                            switch (status){
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    refreshVagueState();
                                    break;
                                case 5:
                                    refreshVagueState();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        mViewModel
                .lookMeUserData
                .observe(getLifecycleOwner(), new Observer<ServerListDataResult<OtherUserInfo>>() {
                    @Override
                    public void onChanged(ServerListDataResult<OtherUserInfo> serverListDataResult) {
                        // Each page result goes to the helper, which puts it into the list.
                        mRefreshLoadHelper.loadPage(serverListDataResult);
                    }
                });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Side padding of dp_15 and bottom padding of dp_10, with clipToPadding off, let items
        // scroll through the padding area instead of being cut off at its edge.
        recyclerView.setPadding(
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0) ,
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10));
        recyclerView.setClipToPadding(false);
        // Two columns; the decoration adds dp_9 and dp_15 spacing between cells.
        recyclerView.setLayoutManager(new QuickGridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_9),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                false,false).setNoShowSpace(0,0));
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
    protected RefreshHeader getRefreshHeader() {
        return super.getRefreshHeader();
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The adapter starts vague when the signed-in user is not a VIP; later changes arrive
        // through refreshVagueState.
        boolean vague = !UserUtil.isVip(mViewModel.getSelfInfo(), true);
        WhoSeenMeListAdapter whoSeenMeListAdapter = new WhoSeenMeListAdapter(vague);
        whoSeenMeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {
            @Override
            public void onClick(BaseQuickAdapter<OtherUserInfo, ?> baseQuickAdapter, View view, int position) {
                // DoubleClickUtils drops repeat taps within 1000 ms. The vague flag is read from
                // the adapter at tap time, so the profile dialog gets 1 while the list is vague
                // and 0 after the user becomes a VIP.
                if (DoubleClickUtils.isValidClick(view, 1000L)) {
                    OtherUserInfo otherUserInfo = whoSeenMeListAdapter.getItemFormPosition(position);
                    boolean vague = whoSeenMeListAdapter.isVague();
                    ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo,vague?1:0,false);
                }
            }
        });
        whoSeenMeListAdapter.addOnItemChildClickListener(R.id.unlock_history_chat, new BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<OtherUserInfo, ?> baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.unlock_history_chat) {
                    OtherUserInfo otherUserInfo = whoSeenMeListAdapter.getItemFormPosition(position);
                    // Starts the unlock-to-chat flow for this viewer. selectedUser is true only
                    // when the viewer's select vote status is 1, and needVipType is 1 when
                    // UserUtil.isMaleNewComerVague is true for the viewer, else 0.
                    UnlockUserHelp.startToChat(WhoSeenMeListFragment.this.getContext(), new UnlockParam.Builder(otherUserInfo.getUserId())
                            .excTa(false).type(1).gender(otherUserInfo.getGender())
                            .userType(otherUserInfo.getUserType())
                            .selectedUser(otherUserInfo.getUser().getSelectVoteStatus() == 1)
                            .needVipType(UserUtil.isMaleNewComerVague(otherUserInfo) ? 1 : 0)
                            .needUnlock(false).showLoading(true).bundle(null).build(), null);
                } else if (view.getId() == R.id.iv_flag) {
                    CertificationFragment certificationFragment = new CertificationFragment();
                    certificationFragment.show(WhoSeenMeListFragment.this.getChildFragmentManager());
                }
            }
        });
        return whoSeenMeListAdapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        super.initRefreshLoadHelper(smartRefreshLayout);
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refresher) {
        super.onRefresh(refresher);
        // Takes page and size from the helper passed in, after super.onRefresh has run.
        mViewModel.getLookMeUsers(refresher.getCurrentPage(), refresher.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refresher) {
        // Unlike onRefresh, load-more skips super.onRefresh and only requests the helper's current
        // page.
        mViewModel.getLookMeUsers(refresher.getCurrentPage(), refresher.getPageSize());
    }

    private void refreshVagueState() {
        // VIP status is read fresh from the ViewModel on each call. The instanceof check also
        // covers the case where no adapter is attached yet; then only the bar's visibility
        // changes.
        boolean vague = !UserUtil.isVip(mViewModel.getSelfInfo(), true);
        mBinding.clBottom.setVisibility(vague?View.VISIBLE:View.GONE);
        RecyclerView.Adapter<?> adapter = mBinding.recycler.getAdapter();
        if (adapter instanceof WhoSeenMeListAdapter) {
            WhoSeenMeListAdapter whoSeenMeListAdapter = (WhoSeenMeListAdapter) adapter;
            whoSeenMeListAdapter.setVague(vague);
        }
    }
}
