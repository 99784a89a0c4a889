/*
 * Shows a swipeable pager of user detail pages, one UserResourceDetailFragment per user id, and
 * opens it on the user passed in the "user" extra. initMvvmData fills the pager from the click
 * info list, or with a single page when that list lacks the passed user. More pages are appended
 * when the preload listener or loadNextUser asks refreshLoadHelper to load more: onLoadMore
 * forwards the request to the community listener for mScene, and onLoadNextUsersResult turns the
 * reply into pages. On finish, the user on the current page is returned as the result and reported
 * through onLookUser.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.common.manager.OnCommunityListener;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter.FragmentStateInfo;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityUserDetailsBinding;
import com.belnetec.week8.entity.UserListClickInfo;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户详情
 */
public class PersonalDetailsActivity extends BaseWeek8Activity<ActivityUserDetailsBinding, Week8ViewModel> {

    /**
     * Preferences key that becomes true once the preview mask has been dismissed; from then on
     * initMvvmData keeps the mask hidden.
     */
    public static final String USER_RESOURCE_DETAIL_MASK = "USER_RESOURCE_DETAIL_MASK";

    /**
     * Id of the passed user, or an empty string when the intent carries none. It picks the
     * starting page and decides which page receives the full user object.
     */
    private String mLastUserId;

    /**
     * 展示的用户对象
     */
    private OtherUserInfo mLastUser;

    /**
     * Scene of the list this page was opened from. Only results for this scene are accepted, and
     * it is passed to every page; when it is empty, onLoadMore ends the load with a null page.
     */
    private String mScene;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_details);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar)
                .transparentBar().statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        ScreenshotUtil.forbidScreenshots(this);
        // May be null when the intent has no "user" extra.
        mLastUser = BundleUtils.getSerializable(getIntent(), "user", OtherUserInfo.class);
        mLastUserId = mLastUser != null ? mLastUser.getUserId() : "";
    }


    @Override
    public void initMvvmView(@Nullable View initView) {
        super.initMvvmView(initView);

        //返回键直接关闭页面
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        // Subscribing attaches a click listener, which makes the mask clickable so touches on it
        // are consumed instead of reaching the pager underneath; the handler itself does nothing.
        RxView.clicks(mBinding.clMask).subscribe(unit -> {

        });

        //用户详情预览遮罩
        RxView.clicks(mBinding.btMaskIknow).throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(unit -> {
                    // The flag is stored before hiding, so the mask also stays hidden the next
                    // time the page opens.
                    SpUtils.getPreferences().putBoolean(USER_RESOURCE_DETAIL_MASK, true);
                    mBinding.clMask.setVisibility(View.GONE);
                });

        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

        initViewPager();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        boolean showMask = SpUtils.getPreferences().getBoolean(USER_RESOURCE_DETAIL_MASK, false);
        mBinding.clMask.setVisibility(showMask ? View.GONE : View.VISIBLE);


        // Click info from the list that opened this page; when it is null, only the passed user is
        // shown.
        UserListClickInfo clickInfo = BaseHomeAdapter.createIfNull(null, 1);

        int currentItem = 0;
        List<String> userIds = null;
        if (clickInfo != null) {
            mScene = clickInfo.clickScene;
            userIds = clickInfo.userIds;
            if (userIds != null) {
                // The pager starts on the passed user, e.g. ids ["a","b","c"] with mLastUserId "b"
                // gives currentItem 1.
                currentItem = userIds.indexOf(mLastUserId);
            }
            //没有找到传过来的用户，直接当成没这个元素
            if (currentItem < 0) {
                userIds = null;
            }
        }

        List<FragmentStateInfo> fragmentList = covertFragmentInfo(userIds);

        // Empty when there is no click info, no ids, or the passed user was not among them; a
        // single page for the passed user is used instead.
        if (fragmentList.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", mLastUser);
            bundle.putString("userId", mLastUserId);
            bundle.putString("scene", mScene);
            fragmentList.add(new FragmentStateInfo(UserResourceDetailFragment.class, null, bundle));
        }

        //更新列表数据
        ViewPager2 viewPager2 = mBinding.viewPager;
        // The adapter is the one installed by initViewPager; update replaces its pages rather than
        // appending them.
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter instanceof BaseFragmentStateAdapter) {
            ((BaseFragmentStateAdapter) adapter).update(fragmentList);
        }

        //切换到对应的指定item
        viewPager2.setCurrentItem(currentItem, false);

        refreshLoadHelper.finishRefresh(true, false, null);

        refreshLoadHelper.setRefreshState(true);

    }

    /**
     * Builds one page per id, in list order, duplicates included. Only the page whose id equals
     * mLastUserId gets the full user object; the others get just the id and scene. A null or empty
     * list yields an empty, mutable list that the caller may add to.
     */
    private List<FragmentStateInfo> covertFragmentInfo(List<String> userIds) {
        List<FragmentStateInfo> fragments = new ArrayList<>();
        if (userIds != null && !userIds.isEmpty()) {
            for (String userId : userIds) {
                Bundle bundle = new Bundle();
                if (TextUtils.equals(userId, mLastUserId)) {
                    bundle.putSerializable("user", mLastUser);
                }
                bundle.putString("userId", userId);
                bundle.putString("scene", mScene);
                fragments.add(new FragmentStateInfo(UserResourceDetailFragment.class, null, bundle));
            }
        }
        return fragments;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The listener is registered with this activity as owner; results for any other scene are
        // ignored.
        UserManager.getInstance().addOnCommunityListener(new OnCommunityListener(this) {
            @Override
            public void onLoadNextUsersResult(String scene, Object result) {
                if (TextUtils.equals(scene, mScene)) {
                    // The raw result goes to refreshLoadHelper first, so its paging state advances
                    // even when no pages are added below.
                    refreshLoadHelper.loadPage(result);

                    // Stays null when the result is not a PageData; that null is then passed to
                    // addFragmentList.
                    List<FragmentStateInfo> fragmentList = null;
                    if (result instanceof PageData<?>) {
                        List<?> list = ((PageData<?>) result).getList();
                        List<String> userIds = new ArrayList<>();
                        for (Object o : list) {
                            if (o instanceof HomeRecommend) {
                                HomeRecommend homeRecommend = ((HomeRecommend) o);
                                String userId = null;
                                // Only type 1 items yield a user id; type 2 and 3 entities are
                                // read but add nothing, and null or empty ids are skipped. For
                                // example, items of types 1, 2, 1 with ids "x" and "y" produce
                                // pages for "x" and "y".
                                switch (homeRecommend.getType()) {
                                    case 1:
                                        OtherUserInfo userInfo = (OtherUserInfo) HomeRecommend.getRealEntity(homeRecommend);
                                        if (userInfo != null) {
                                            userId = userInfo.getUserId();
                                        }
                                        break;

                                    case 2:
                                        HomepageActivities activities = (HomepageActivities) HomeRecommend.getRealEntity(homeRecommend);
                                        break;

                                    case 3:
                                        List<?> tags = (List<?>) HomeRecommend.getRealEntity(homeRecommend);
                                        break;
                                }

                                if (!TextUtils.isEmpty(userId)) {
                                    userIds.add(userId);
                                }
                            }
                        }


                        /**转成对应的fragment集合*/
                        fragmentList = covertFragmentInfo(userIds);
                    }

                    //更新列表数据
                    ViewPager2 viewPager2 = mBinding.viewPager;
                    // New pages go after the existing ones, so the page being viewed keeps its
                    // position.
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    if (adapter instanceof BaseFragmentStateAdapter) {
                        ((BaseFragmentStateAdapter) adapter).addFragmentList(fragmentList);
                    }
                }
            }
        });

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @NonNull
    @Override
    protected RefreshHeader getRefreshHeader() {
        return new FalsifyHeader(this);
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return super.getRefreshFooter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }

    /**
     * Reads beUserId and userInfo from the fragment currently shown. Both are null when the
     * adapter or the fragment is of another type.
     */
    private Pair<String, OtherUserInfo> getCurrentUserInfo() {
        String firstId = null;
        OtherUserInfo userInfo = null;
        RecyclerView.Adapter adapter = mBinding.viewPager.getAdapter();
        if (adapter instanceof BaseFragmentStateAdapter) {
            Fragment fragment = ((BaseFragmentStateAdapter) adapter).getCurrentFragment();
            if (fragment instanceof UserResourceDetailFragment) {
                UserResourceDetailFragment detailFragment = (UserResourceDetailFragment) fragment;
                firstId = detailFragment.beUserId;
                userInfo = detailFragment.userInfo;
            }
        }
        return Pair.create(firstId, userInfo);
    }

    /**
     * 初始化viewpager数据
     */
    private void initViewPager() {
        BaseFragmentStateAdapter pagerAdapter = new BaseFragmentStateAdapter(this);
        // checkPreload, called in onPageSelected, uses this count to decide when to fire
        // onLoadMore, which requests more only while refreshLoadHelper allows loading.
        pagerAdapter.setPreLoadCount(10);
        pagerAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                if (refreshLoadHelper.isEnAbleLoadMore()) {
                    refreshLoadHelper.loadMore(false);
                }
            }
        });
        ViewPager2 viewPager = mBinding.viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Pair<String, OtherUserInfo> userInfo = getCurrentUserInfo();

                OtherUserInfo otherUserInfo = userInfo.second;

                //分页加载预拉取
                pagerAdapter.checkPreload(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });
        // Keeps three pages on each side of the visible one created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setUserInputEnabled(true);
        // The adapter is set after the callbacks are registered.
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        // An existing header or footer is kept. Otherwise the overridable getter's value is used,
        // falling back to a FalsifyHeader or FalsifyFooter when it returns null.
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.getRefreshHeader() == null) {
                RefreshHeader header = getRefreshHeader();
                if (header == null) {
                    smartRefreshLayout.setRefreshHeader(new FalsifyHeader(this));
                } else {
                    smartRefreshLayout.setRefreshHeader(header);
                }
            }

            if (smartRefreshLayout.getRefreshFooter() == null) {
                RefreshFooter footer = getRefreshFooter();
                if (footer == null) {
                    smartRefreshLayout.setRefreshFooter(new FalsifyFooter(this));
                } else {
                    smartRefreshLayout.setRefreshFooter(footer);
                }
            }
        }
        // Pages are numbered from 1, with 20 per page, and the ViewPager2 serves as the list view.
        // Auto load-more and preload are set as opposites of the same flag.
        refreshLoadHelper = new RefreshLoadHelper.Builder(this)
                .refreshLayout(smartRefreshLayout)
                .listView(mBinding.viewPager)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .emptyView(mEmptyView)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();

        // Mirrors the helper's load-more state into the adapter, so its preload stops requesting
        // when loading is not allowed.
        refreshLoadHelper.setOnLoadMoreStateChangeListener(new RefreshLoadHelper.OnLoadMoreStateChangeListener() {
            @Override
            public void onLoadMoreStateChange(LoadDataState state) {
                RecyclerView.Adapter adapter = mBinding.viewPager.getAdapter();
                if (adapter instanceof BaseFragmentStateAdapter) {
                    BaseFragmentStateAdapter fragmentStateAdapter = (BaseFragmentStateAdapter) adapter;
                    fragmentStateAdapter.setEnableLoadMore(state.isAllowLoading());
                }
            }
        });
    }


    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {

    }

    /**
     * With a scene, the request goes to the community listener and the answer arrives in
     * onLoadNextUsersResult. Without one, a null page is handed to the helper so the pending load
     * completes.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        if (!TextUtils.isEmpty(mScene)) {
            UserManager.getInstance().getOnCommunityListener().onLoadNextUsers(mScene);
        } else {
            refreshLoadHelper.loadPage(null);
        }

    }

    @Override
    public void onNoMoreData() {
        ToastUtils.show("没有更多人了~");
    }

    /**
     * 切换到下一个用户
     */
    public void loadNextUser() {
        // Advances one page when a later page exists; for example, with 5 pages on position 3 it
        // moves to 4. On the last page it asks for more, or shows the no-more toast when loading
        // is disabled.
        RecyclerView.Adapter adapter = mBinding.viewPager.getAdapter();
        if (adapter instanceof BaseFragmentStateAdapter) {
            BaseFragmentStateAdapter fragmentStateAdapter = (BaseFragmentStateAdapter) adapter;
            int position = mBinding.viewPager.getCurrentItem();

            //当前不是最后一个位置
            if (fragmentStateAdapter.getItemCount() - 1 > position) {
                mBinding.viewPager.setCurrentItem(position + 1);
                return;
            }
        }

        if (!refreshLoadHelper.isEnAbleLoadMore()) {
            ToastUtils.show("没有更多人了~");
            return;
        }

        //去执行对应的拉取动作
        refreshLoadHelper.loadMore(false);
    }

    @Override
    protected boolean isAutoRefresh() {
        // No automatic refresh; the first pages come from the click info in initMvvmData.
        return false;
    }

    @Override
    public void finish() {
        // Both values come from the page being viewed and may be null. They are returned with
        // RESULT_OK and also reported with the scene through onLookUser.
        Pair<String, OtherUserInfo> currentUserInfo = getCurrentUserInfo();
        String userId = currentUserInfo.first;
        OtherUserInfo userInfo = currentUserInfo.second;
        setResult(RESULT_OK, new Intent().
                putExtra("userId", userId).putExtra("user", userInfo));
        UserManager.getInstance().getOnCommunityListener().onLookUser(mScene, userId);
        super.finish();
    }

}
