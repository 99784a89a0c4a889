/*
 * Shows the paged list of users the current user has unlocked, with a header counting all unlocks
 * and a question icon that opens an explanation fetched from the server. Paging runs through the
 * base fragment's RefreshLoadHelper. onRefresh asks UnlockHistoryViewModel for the helper's
 * current page and page size. The view model publishes the result on myUnlockUserListData, and the
 * observer hands it back to loadPage and updates the header total. The adapter from
 * createDefaultAdapter turns taps into a profile dialog, a certification fragment or a chat
 * screen.
 */
package com.belnetec.week8.logic.unlock.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.FragmentMyUnlockedUserListBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.user.viewmodel.UnlockHistoryViewModel;
import com.belnetec.week8.utils.ActivityRouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 我解锁的人
 */
public class MyUnlockedUserListFragment extends BaseWeek8Fragment<FragmentMyUnlockedUserListBinding, UnlockHistoryViewModel> {
    /**
     * Built on the first successful rule-text fetch and reused afterwards, so its text always
     * comes from that first response.
     */
    private PopupTipWindow popupTipWindow;

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_my_unlocked_user_list);
    }

    @Override
    public void initMvvmView(View rootView) {
        setEmptyType(0,null);
        super.initMvvmView(rootView);
        //问号点击事件
        RxView.clicks(mBinding.questionLayer)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The rule text is requested again on every accepted tap, but only the
                        // first success builds the popup. Later successes just reposition and
                        // reshow it.
                        mViewModel.getRuleTxt("unlock_exp_desc",new HttpRxObserver<RuleTxt>(){
                            @Override
                            public void onSuccess(RuleTxt ruleTxt) {
                                if (popupTipWindow == null) {
                                    popupTipWindow = new PopupTipWindow(getContext(), ruleTxt.getRuleDescribe(), 0.86567163F, true);
                                }
                                // Padding and the anchor offset are converted from dp to pixels
                                // for the current density. The max width is passed as the plain
                                // number 134.
                                popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 12),
                                        DensityUtil.dip2px(getContext(), 8),
                                        DensityUtil.dip2px(getContext(), 13),
                                        DensityUtil.dip2px(getContext(), 7));
                                popupTipWindow.setMaxWidth(134);
                                popupTipWindow.show(mBinding.ivQuestion, DensityUtil.dip2px(getContext(), 3));
                            }
                        });
                    }
                });
    }

    @Override
    protected void initRecyclerView(@NonNull RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Applies horizontal padding of dp_15 and bottom padding of dp_10. With clipToPadding off,
        // rows scroll through the padding instead of being cut off at its edge.
        recyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_15),
                DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_0),
                DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_15),
                DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_10));
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new SpacesItemDecoration(getContext(),LinearLayoutManager.VERTICAL)
                .setNoShowDivider(0,1)
                .setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)));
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
        // Uses requireContext, which throws IllegalStateException if the fragment is not attached
        // when the footer is created.
        return new ClassicsFooter(requireContext());
    }

    @Override
    public void loadDataFromServer() {
        // Nothing loads while the base class has not yet created mRefreshLoadHelper.
        if(mRefreshLoadHelper != null){
            mRefreshLoadHelper.refresh(true,0);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.myUnlockUserListData.observe(getLifecycleOwner(), new Observer<ServerListDataResult<OtherUserInfo>>() {
            @Override
            public void onChanged(ServerListDataResult<OtherUserInfo> otherUserInfoServerListDataResult) {
                // Every result, successful or not, is passed to loadPage, and mRefreshLoadHelper
                // must exist by then. The count label changes only on success, so it keeps its
                // last value after a failed page.
                mRefreshLoadHelper.loadPage(otherUserInfoServerListDataResult);
                if(otherUserInfoServerListDataResult.isSuccess()){
                    int total = otherUserInfoServerListDataResult.getTotal();
                    mBinding.tvHistoryUnlockCount.setText(String.format("历史解锁（%s人）", total));
                }
            }
        });
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        MyUnlockedUserListAdapter adapter = new MyUnlockedUserListAdapter();
        adapter.setOnAdapterClickListener(new QuickAdapterClickListener<OtherUserInfo>() {
            @Override
            public void onItemChildClick(int position, View view, OtherUserInfo otherUserInfo) {

            }

            @Override
            public void onAvatarClick(int position, View view, OtherUserInfo otherUserInfo) {
                // Passes mode 1 for users that UserUtil.isMaleNewComerVague flags and 0 for all
                // others. The final false is forwarded unchanged.
                boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo);
                ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, isMaleNewComerVague?1:0, false);
            }

            @Override
            public void onCertificationClick(int position, View view, OtherUserInfo otherUserInfo) {
                // Each tap creates a new CertificationFragment shown through this fragment's child
                // manager. The tapped user is not passed to it.
                new CertificationFragment().show(getChildFragmentManager());
            }

            @Override
            public void onVipIconClick(int position, View view, OtherUserInfo otherUserInfo) {

            }

            @Override
            public void onPrivateChatClick(int position, View view, OtherUserInfo otherUserInfo) {
                // Opens a chat with the row user's id, nickname, avatar and user type. The 1 and
                // the trailing null are passed as they stand.
                ActivityRouter.startChat(getContext(), 1, otherUserInfo.getUserId(), otherUserInfo.getNickName(), otherUserInfo.getAvatar(), otherUserInfo.getUserType(), null);
            }
        });
        return adapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Reads page and size from mRefreshLoadHelper rather than the refreshLoadHelper argument.
        // The response arrives later through the myUnlockUserListData observer.
        mViewModel.getMyUnlockedUserList(mRefreshLoadHelper.getCurrentPage(), mRefreshLoadHelper.getPageSize());
    }
}
