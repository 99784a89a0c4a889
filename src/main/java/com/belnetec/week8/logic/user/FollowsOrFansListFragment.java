/*
 * Shows a paged list of other users: the accounts the current user follows when the type argument
 * is 0, or the user's fans for any other type. The type picks the endpoint once. Refresh and
 * load-more both request the helper's current page, and each page from followsAndFansData goes to
 * the refresh helper and the count header. Row follow buttons either confirm an unfollow or follow
 * at once. An "ATTENTION_OR_NO" bus event then updates or removes the matching row.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.FragmentFollowsOrFansListBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class FollowsOrFansListFragment extends BaseWeek8Fragment<FragmentFollowsOrFansListBinding, HomeChildFragmentViewModel> {

    /**
     * Argument key for the list type; createBundle writes it and initDataBeforeView reads it back.
     */
    public static final String TYPE = "type";

    // 0: 我的关注, 其他: 我的粉丝
    private int mType;

    /**
     * Request path fixed once in initDataBeforeView from mType and reused by onRefresh for every
     * page request.
     */
    private String mUrl;

    /**
     * Builds the arguments for this fragment: createBundle(0) gives the follows list, and
     * createBundle(1) or any non-zero value gives the fans list.
     */
    public static Bundle createBundle(int type){
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_follows_or_fans_list);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key falls back to 0, and missing arguments leave mType at its default 0,
            // so both cases show the follows list.
            mType = bundle.getInt(TYPE, 0);
        }
        // For example, mType 0 requests "/api/getLikeList", while mType 2 requests
        // "/api/getFansList".
        mUrl = mType == 0 ? "/api/getLikeList" : "/api/getFansList";
    }

    @Override
    public void initMvvmView(View view) {
        setEmptyType(0, null);
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.followsAndFansData.observe(getLifecycleOwner(), new Observer<PageData<OtherUserInfo>>() {
            @Override
            public void onChanged(PageData<OtherUserInfo> otherUserInfoPageData) {
                // The page goes to the helper before the null check, so a null value still reaches
                // loadPage; only the count label is skipped for null.
                mRefreshLoadHelper.loadPage(otherUserInfoPageData);
                if (otherUserInfoPageData != null){
                    int totalCount = otherUserInfoPageData.getTotalCount();
                    // With mType 0 and totalCount 12 this shows "我的关注（12人）"; %2$s formats the int
                    // through its string form.
                    mBinding.tvFollowsOrFansCount.setText(String.format("%1$s（%2$s人）", mType == 0 ? "我的关注" : "我的粉丝", totalCount));
                }
            }
        });

        // The payload is cast as (Boolean followed, String userId), so a pair posted with other
        // types fails with ClassCastException, and a null first fails on unboxing.
        LiveEventBus
                .get("ATTENTION_OR_NO", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        int likeStatus = (boolean) pair.first ? 1 : 0;
                        String userId = (String) pair.second;
                        // The instanceof test also skips the event while the recycler has no
                        // adapter.
                        if (mBinding.recycler.getAdapter() instanceof FollowsOrFansAdapter){
                            FollowsOrFansAdapter adapter = (FollowsOrFansAdapter) mBinding.recycler.getAdapter();
                            Pair<Integer, OtherUserInfo> positionPair = adapter.findAccountByUserId(userId);
                            // A null result means the user is not among the loaded rows, so the
                            // event is ignored.
                            if (positionPair != null){
                                // 是我的关注,意味着关注列表,那么在关注列表的 item 如果点击了取消关注,那么这个 item 应该从列表中移除
                                if (mType == 0 && likeStatus == 0){
                                    // Removal does not change the header otherwise: it keeps the
                                    // last server total until the list becomes empty, when it is
                                    // reset to 0.
                                    adapter.removeAt(positionPair.first);
                                    if (adapter.getItemCount() == 0){
                                        mBinding.tvFollowsOrFansCount.setText(String.format("%1$s（%2$s人）", mType == 0 ? "我的关注" : "我的粉丝", 0));
                                    }
                                }else {
                                    // Covers the fans list and a follow event in the follows list:
                                    // the row object is changed in place and only that position is
                                    // rebound.
                                    positionPair.second.setLikeStatus(likeStatus);
                                    adapter.notifyItemChanged(positionPair.first);
                                }
                            }
                        }

                    }
                });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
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
        // The adapter is given the same list type that chose the endpoint.
        FollowsOrFansAdapter adapter = new FollowsOrFansAdapter(mType);
        adapter.setOnAdapterClickListener(new QuickAdapterClickListener<OtherUserInfo>() {
            @Override
            public void onItemChildClick(int position, View clickView, OtherUserInfo data) {
            }

            @Override
            public void onVipIconClick(int position, View clickView, OtherUserInfo data) {

            }

            @Override
            public void onAvatarClick(int position, View clickView, OtherUserInfo otherUserInfo) {
                // The boolean check is turned into 1 or 0 for the router call.
                int maleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo) ? 1 : 0;
                ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, maleNewComerVague, false);
            }

            @Override
            public void onFollowClick(int position, View clickView, OtherUserInfo otherUserInfo) {
                int fansLike = otherUserInfo.getLikeStatus();
                int attentionLike = otherUserInfo.getLikeMeStatus();
                // Whenever likeStatus is 1 the same unfollow confirmation is shown, whatever
                // likeMeStatus is; this branch returns early and the next one reaches the end of
                // the method.
                if (fansLike == 1 && attentionLike == 1){
                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                            .setTitle("确定取消关注Ta么？")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    // The dialog is dismissed before the unfollow request is sent.
                                    mViewModel.unFocusToUser(otherUserInfo.getUserId(), false);
                                }
                            }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }else if (fansLike == 1){
                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                            .setTitle("确定取消关注Ta么？")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    mViewModel.unFocusToUser(otherUserInfo.getUserId(), false);
                                }
                            }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }else {
                    // Any likeStatus other than 1 follows at once with no dialog.
                    mViewModel.focusToUser(otherUserInfo.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                }
            }

            @Override
            public void onCertificationClick(int position, View clickView, OtherUserInfo otherUserInfo) {
                // Uses the child fragment manager, so the dialog belongs to this fragment instead
                // of its parent.
                new CertificationFragment().show(getChildFragmentManager());
            }
        });
        return adapter;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // The only thing that changes between requests is the page number read from the helper;
        // the two null arguments and the flavor user filter stay the same.
        mViewModel.getPageData(mUrl, null, null, FlavorUtil.getFilterUser(), refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more sends the same request as refresh, and the helper's current page tells the two
        // apart.
        onRefresh(refreshLoadHelper);
    }
}
