/*
 * Shows the signed-in user's browse history as a paged list with pull-to-refresh and load-more,
 * backed by BrowseHistoryViewModel. Page requests go from onRefresh and onLoadMore to
 * getMyBrowseHistory, and each result posted to myBrowseHistoryData is handed back to the shared
 * mRefreshLoadHelper through loadPage. Row callbacks from the adapter open a profile dialog or a
 * certification sheet, or follow or unfollow the viewed user. Follow-state changes broadcast on
 * the "ATTENTION_OR_NO" bus channel are pushed into the adapter so rows update without a reload.
 */
package com.belnetec.week8.logic.user.browse;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.FragmentMyBrowseHistoryListBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 我的浏览
 */
public class MyBrowseHistoryListFragment extends BaseWeek8Fragment<FragmentMyBrowseHistoryListBinding, BrowseHistoryViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_my_browse_history_list);
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0,null);
        super.initMvvmView(view);
    }

    @Override
    protected boolean isAutoRefresh() {
        return super.isAutoRefresh();
    }

    @Override
    public void loadDataFromServer() {
        // The null check makes this a no-op if it runs before the base class has created the
        // refresh helper; otherwise the helper is asked to refresh with arguments true and 0.
        if (mRefreshLoadHelper != null) {
            mRefreshLoadHelper.refresh(true, 0);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return super.getRefreshHeader();
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // Overrides the base footer with the library's classic text footer for the load-more
        // indicator.
        return new ClassicsFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.myBrowseHistoryListRecycler;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page the ViewModel posts is passed to the helper, which puts it into the list.
        mViewModel.myBrowseHistoryData.observe(getLifecycleOwner(), serverListDataResult -> {
            mRefreshLoadHelper.loadPage(serverListDataResult);
        });
        // The bus payload is a raw Pair, so both halves are type-checked before casting. Events of
        // any other shape, or events that arrive while no MyBrowseHistoryListAdapter is attached,
        // are dropped. For example, Pair(true, "42") calls focusChange("42", true) on the current
        // adapter.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if(pair.first instanceof Boolean && pair.second instanceof String){
                            boolean focus = (Boolean) pair.first;
                            String toId = (String) pair.second;
                            RecyclerView.Adapter<?> adapter = mBinding.myBrowseHistoryListRecycler.getAdapter();
                            if(adapter instanceof MyBrowseHistoryListAdapter){
                                ((MyBrowseHistoryListAdapter)adapter).focusChange(toId,focus);
                            }
                        }
                    }
                });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refresher) {
        super.onRefresh(refresher);
        // Passes the helper's current page and page size, so the same call serves both the first
        // load and later pages; the first argument is always true here.
        mViewModel.getMyBrowseHistory(true,mRefreshLoadHelper.getCurrentPage(),mRefreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refresher) {
        // Load-more reuses onRefresh, so it also runs super.onRefresh before it requests the
        // helper's current page.
        onRefresh(refresher);
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Every row callback below captures this fragment and its ViewModel, so the adapter must
        // not outlive the fragment.
        MyBrowseHistoryListAdapter myBrowseHistoryListAdapter = new MyBrowseHistoryListAdapter();
        myBrowseHistoryListAdapter.setOnAdapterClickListener(new QuickAdapterClickListener<OtherUserInfo>(){

            @Override
            public void onAvatarClick(int position, View view, OtherUserInfo otherUserInfo) {
                // The profile dialog gets 1 as its mode argument when UserUtil.isMaleNewComerVague
                // is true for this user and 0 otherwise.
                boolean maleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo);
                ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo,maleNewComerVague?1:0,false);
            }

            @Override
            public void onVipIconClick(int position, View view, OtherUserInfo otherUserInfo) {

            }

            @Override
            public void onCertificationClick(int position, View view, OtherUserInfo otherUserInfo) {
                CertificationFragment certificationFragment = new CertificationFragment();
                // The child fragment manager ties the certification sheet to this fragment's
                // lifecycle.
                certificationFragment.show(MyBrowseHistoryListFragment.this.getChildFragmentManager());
            }

            @Override
            public void onFollowClick(int position, View view, OtherUserInfo otherUserInfo) {
                // With likeStatus 1, whether likeMeStatus is 1 or anything else, the user sees the
                // same confirmation dialog, and only its positive button calls unFocusToUser. Any
                // other likeStatus, for example 0, follows at once with no dialog.
                int likeStatus = otherUserInfo.getLikeStatus();
                int likeMeStatus = otherUserInfo.getLikeMeStatus();
                if(likeStatus == 1 && likeMeStatus == 1){
                    // Tapping outside cannot close this dialog, so the user must confirm or
                    // cancel; cancel only dismisses it and leaves the follow state unchanged.
                    new CommonDialogFragment.Builder(getContext(),getParentFragmentManager())
                            .setTitle("确定取消关注Ta么？")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    mViewModel.unFocusToUser(otherUserInfo.getUserId(),false);
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else if(likeStatus == 1){
                    new CommonDialogFragment.Builder(getContext(),getParentFragmentManager())
                            .setTitle("确定取消关注Ta么？")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    mViewModel.unFocusToUser(otherUserInfo.getUserId(),false);
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    // The follow request passes null and -1 to VipHelper.getNeedVipType, not the
                    // signed-in user's info, and forwards the result with false as the last
                    // argument.
                    int needVipType = VipHelper.getNeedVipType(null, -1);
                    mViewModel.focusToUser(otherUserInfo.getUserId(),needVipType,false);
                }
            }

            @Override
            public void onItemChildClick(int position, View view, OtherUserInfo otherUserInfo) {

            }
        });
        return myBrowseHistoryListAdapter;
    }
}
