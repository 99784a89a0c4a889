/*
 * Shows a pull-to-refresh, load-more list of users who unlocked the current user, with a header
 * count. A refresh asks the view model for the helper's current page. The result comes back
 * through unLockMeUserListData, which feeds the RefreshLoadHelper and, on success, updates the
 * count. Tapping the question area fetches the rule text "unlock_exp_desc" and shows it in a tip
 * popup anchored to the question icon. Card taps from the adapter open the profile dialog, the
 * certification dialog or a chat.
 */
package com.belnetec.week8.logic.unlock.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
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
import com.belnetec.week8.databinding.FragmentUnlockedMeUserListBinding;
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
 * Description:解锁我的用户列表界面
 */
public class UnlockedMeUserListFragment extends BaseWeek8Fragment<FragmentUnlockedMeUserListBinding, UnlockHistoryViewModel> {
    /**
     * Created lazily on the first successful rule-text fetch and reused for every later tap.
     */
    private PopupTipWindow popupTipWindow;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_unlocked_me_user_list);
    }

    @Override
    public void initMvvmView(@NonNull View rootView) {
        // Set before the base initialisation runs so that the base setup already has this
        // empty-state setting.
        setEmptyType(0, null);
        super.initMvvmView(rootView);
        //问号透明度弹层
        RxView.clicks(mBinding.questionLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    // Clicks are throttled to the first tap in each 1000 ms window, so quick
                    // repeat taps do not start extra rule-text requests.
                    @Override
                    public void onSuccess(Unit unit) {
                        mViewModel.getRuleTxt("unlock_exp_desc", new HttpRxObserver<RuleTxt>() {

                            @Override
                            public void onSuccess(RuleTxt ruleTxt) {
                                // Only the first fetched description becomes the popup text; later
                                // fetches reuse the existing window without replacing it.
                                if (popupTipWindow == null) {
                                    popupTipWindow = new PopupTipWindow(getContext(), ruleTxt.getRuleDescribe(), 0.86567163f, true);
                                }
                                // Padding is given in dp and converted to pixels for the current
                                // screen density on each show.
                                popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 12),
                                        DensityUtil.dip2px(getContext(), 8),
                                        DensityUtil.dip2px(getContext(), 13),
                                        DensityUtil.dip2px(getContext(), 7));
                                popupTipWindow.setMaxWidth(134);
                                // Anchored below the question icon with a 3 dp offset.
                                popupTipWindow.show(mBinding.ivQuestion, DensityUtil.dip2px(getContext(), 3));
                            }
                        });
                    }
                });

    }

    @Override
    protected void initRecyclerView(@NonNull RecyclerView mRecyclerView) {
        super.initRecyclerView(mRecyclerView);
        // Horizontal padding is 15 dp, with 0 at the top and 10 at the bottom. Because
        // clipToPadding is turned off next, items scroll through the padded area instead of being
        // cut at its edge.
        mRecyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10));
        mRecyclerView.setClipToPadding(false);
        // Adds 15 dp of vertical spacing between items through SpacesItemDecoration.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL).setNoShowDivider(0, 1).setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)));
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @NonNull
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
        // A fresh ClassicsFooter is built from requireContext(), which throws if the fragment is
        // not attached to a context.
        return new ClassicsFooter(requireContext());
    }

    /**
     * 初始化数据
     */
    @Override
    public void loadDataFromServer() {
        // Guarded because the refresh helper may not exist yet; when it is null, the initial load
        // is skipped.
        if (mRefreshLoadHelper != null) {
            mRefreshLoadHelper.refresh(true, 0);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.unLockMeUserListData.observe(getLifecycleOwner(), new Observer<ServerListDataResult<OtherUserInfo>>() {
            @Override
            public void onChanged(ServerListDataResult<OtherUserInfo> otherUserInfoDataResult) {
                // Every result goes to the helper first, including failed ones, so it can finish
                // the refresh or load-more state.
                mRefreshLoadHelper.loadPage(otherUserInfoDataResult);

                // The count changes only on success, so a failed page keeps the last shown total.
                // For example, a total of 12 displays as 解锁我的（12人）.
                if (otherUserInfoDataResult.isSuccess()) {
                    int total = otherUserInfoDataResult.getTotal();
                    mBinding.tvUnlockedMyCount.setText(String.format("解锁我的（%s人）", total));
                }
            }
        });
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        UnlockedMeUserListAdapter listAdapter = new UnlockedMeUserListAdapter();
        listAdapter.setOnAdapterClickListener(new QuickAdapterClickListener<OtherUserInfo>() {
            @Override
            public void onAvatarClick(int position, View v, OtherUserInfo otherUserInfo) {
                // Passes 1 when UserUtil marks this user with isMaleNewComerVague and 0 otherwise.
                int isVague = UserUtil.isMaleNewComerVague(otherUserInfo) ? 1 : 0;
                ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, isVague, false);
            }

            @Override
            public void onItemChildClick(int position, View v, OtherUserInfo otherUserInfo) {

            }

            @Override
            public void onCertificationClick(int position, View v, OtherUserInfo otherUserInfo) {
                // A new certification dialog is created on each click and shown through the child
                // fragment manager.
                CertificationFragment certificationFragment = new CertificationFragment();
                certificationFragment.show(getChildFragmentManager());
            }

            @Override
            public void onVipIconClick(int position, View v, OtherUserInfo otherUserInfo) {

            }

            @Override
            public void onPrivateChatClick(int position, View v, OtherUserInfo otherUserInfo) {
                // Opens a chat with chat type 1, passing the tapped user's id, nickname, avatar
                // and user type, with null as the last argument.
                ActivityRouter.startChat(getContext(), 1,
                        otherUserInfo.getUserId(), otherUserInfo.getNickName(),
                        otherUserInfo.getAvatar(), otherUserInfo.getUserType(), null);
            }
        });
        return listAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Uses the field mRefreshLoadHelper rather than the parameter to get the page number. The
        // response arrives through the observer set in initViewObservable.
        mViewModel.getIWasUnlockRecord(mRefreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more is left entirely to the base fragment's handling.
        super.onLoadMore(refreshLoadHelper);
    }
}
