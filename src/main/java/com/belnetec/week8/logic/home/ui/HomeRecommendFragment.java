/*
 * Shows the home recommendation feed as a paged, pull-to-refresh list. onRefresh and onLoadMore
 * send the same request to the view model, using the filter and city held by the shared
 * LocationViewModel, and the homeRecommendData observer hands each result to mRefreshLoadHelper,
 * which turns every HomeRecommend into an adapter entity. Bus events either patch single rows in
 * place (like status, album unlock, viewed burn photos) or remove a row, while filter and location
 * changes post refreshData, which scrolls to the top and reloads. An item click stores a scene tag
 * and the loaded user ids in BaseHomeAdapter, so another screen can, through UserManager's
 * community listener, ask this list for more users or jump to one of them. Screenshots are blocked
 * while the fragment is resumed.
 */
package com.belnetec.week8.logic.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.manager.OnCommunityListener;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentRecommendBinding;
import com.belnetec.week8.entity.UserListClickInfo;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.week8.logic.home.viewmodel.HomeRecommendFragmentViewModel;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.belnetec.week8.widget.header.CommonRefreshFooter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendFragment extends BaseHomeChildFragment<FragmentRecommendBinding, HomeRecommendFragmentViewModel> {

    /**
     * Created in createDefaultAdapter and null before that, which is why the event handlers check
     * it before use.
     */
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Scene tag set on each item click. Community callbacks act only when their scene equals it.
     * TextUtils.equals counts two nulls as equal, so before any click a callback with a null scene
     * also matches.
     */
    private String mUserClickScene;
    /**
     * Shown when the refresh helper is set up and hidden on the first data result, whether that
     * result succeeded or failed.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests 20 rows per page. It is set after super.onCreate, so it replaces whatever page
        // size the base class assigned there.
        this.pageSize = 20;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend);
    }

    @Override
    public RecyclerView getRecyclerView() {
        SmartRecyclerView smartRecyclerView = mBinding.recyclerView;
        // Turns on touch dispatch on the list whenever the base class asks for it;
        // dispatchTouchEvent below also forwards touches to the adapter.
        smartRecyclerView.setNeedDispatchTouchEvent(true);
        return smartRecyclerView;
    }

    @Override
    public View getTransitionView(String transitionName) {
        // Before the adapter exists no row can be matched, so the shared-element lookup returns
        // null.
        if(homeRecommendAdapter == null){
            return null;
        }
        return homeRecommendAdapter.getTransitionView(transitionName);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Pads the list by 8dp on the left, right and bottom and not at all on top. clipToPadding
        // false lets rows scroll through the padded area instead of being cut off at it.
        recyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8));
        recyclerView.setClipToPadding(false);
        recyclerView.setItemViewCacheSize(5);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this),
                LinearLayoutManager.VERTICAL);
        // Rows are separated by transparent 15dp gaps, so the decoration adds spacing without a
        // visible line.
        spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), android.R.color.transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)).setNoShowDivider(0, 1);
        recyclerView.addItemDecoration(spacesItemDecoration);

    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new CommonRefreshFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Anonymous subclass that, after the adapter's own click handling, records the click
        // context in BaseHomeAdapter for whichever screen reads it next.
        this.homeRecommendAdapter = new HomeRecommendAdapter() {

            @Override
            public void onItemClickListener(View view, BaseAdapterEntity<?> itemEntity, int position, int showType) {
                super.onItemClickListener(view, itemEntity, position, showType);
                UserListClickInfo userListClickInfo = new UserListClickInfo();
                // Stores how many pages the helper had loaded when the click happened.
                userListClickInfo.page = mRefreshLoadHelper.getCurrentPage();
                // The view model's toString becomes the scene tag that ties later community
                // callbacks to this fragment.
                mUserClickScene = mViewModel.toString();
                userListClickInfo.clickScene = mUserClickScene;
                boolean isUser = false;
                if(itemEntity.getRealEntity() instanceof HomeRecommend){
                    HomeRecommend<?> homeRecommend = (HomeRecommend<?>) itemEntity.getRealEntity();
                    // Only entries of type 1 count as users. For any other type, or when the user
                    // object is null, currentUserId stays null.
                    if(homeRecommend.getType() == 1){
                        isUser = true;
                    }
                }
                String currentUserId = null;
                if(isUser){
                    HomeRecommend<OtherUserInfo> homeRecommend = (HomeRecommend<OtherUserInfo>)itemEntity.getRealEntity();
                    OtherUserInfo otherUserInfo = HomeRecommend.getRealEntity(homeRecommend);
                    if(otherUserInfo != null) {
                        currentUserId = otherUserInfo.getUserId();
                    }
                }
                List<BaseAdapterEntity<?>> data = homeRecommendAdapter.getData();
                // Takes the ids of all rows loaded so far. onLoadNextUsersResult takes them again
                // after each new page, so the list stays in step.
                final List<String> userIds = BaseHomeAdapter.convertToUserIds(data);
                userListClickInfo.currentUserId = currentUserId;
                userListClickInfo.userIds = userIds;
                BaseHomeAdapter.setUserListClickInfo(userListClickInfo);
            }
        };
        homeRecommendAdapter.bindObserver(HomeRecommendFragment.this);
        // The adapter raises this preload callback ahead of the end of the list, based on the
        // count set below. Checking isEnAbleLoadMore first means no request is sent once the
        // helper stops allowing more pages.
        homeRecommendAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                if(mRefreshLoadHelper.isEnAbleLoadMore())
                mRefreshLoadHelper.loadMore(false);
            }
        });
        homeRecommendAdapter.setPreLoadCount(11);
        return homeRecommendAdapter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (homeRecommendAdapter != null) {
            homeRecommendAdapter.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initMvvmView(View view) {
        // Runs before super.initMvvmView, so the empty-view setting is already in place when the
        // base setup runs.
        setEmptyType(0, null);
        super.initMvvmView(view);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.refreshData.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Only a true value triggers the reset. The list jumps to row 0 before the
                // refresh, so new data is not shown from an old scroll offset.
                if(o) {
                    mBinding.recyclerView.scrollToPosition(0);
                    if (null != mRefreshLoadHelper) {
                        mRefreshLoadHelper.refresh(true, 0);
                    }
                }
            }
        });
        // Bound to the lifecycle owner, so this observer is removed when the view is destroyed.
        mViewModel.homeRecommendData.observe(getLifecycleOwner(), new Observer<DataWrap<PageData<HomeRecommend<Object>>>>() {
            @Override
            public void onChanged(DataWrap<PageData<HomeRecommend<Object>>> pageDataDataWrap) {
                // Hiding on every result means a failed first load does not leave the placeholder
                // rows on screen.
                if(skeletonScreen!= null){
                    skeletonScreen.hide();
                }
                if(pageDataDataWrap.isSuccess()){
                    setDataLoadState(3);
                }else {
                    setDataLoadState(4);
                }
                PageData<HomeRecommend<Object>> data = pageDataDataWrap.getData();
                // The page goes to the helper whatever the outcome, then to onLoadNextUsersResult
                // so a waiting screen also gets it.
                mRefreshLoadHelper.loadPage(data);
                onLoadNextUsersResult(data);
            }
        });

        // Observed with the fragment itself, not the view lifecycle owner, so this subscription
        // follows the fragment's lifecycle rather than its view's.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair likeStatusPair) {
                // When the list shown is the like list, a like change can add or remove members,
                // so the whole list is reloaded instead of patched.
                if(mUrl != null && mUrl.endsWith("api/getLikeList")){
                    mViewModel.refreshData.postValue(true);
                }else {
                    // The payload's first value maps true to 1 and false to 0. Only the matching
                    // row is updated and redrawn, and a user who is not in the list is ignored.
                    int likeStatus = (boolean) likeStatusPair.first ? 1 : 0;
                    String userId = (String) likeStatusPair.second;
                    Pair<Integer, OtherUserInfo> integerOtherUserInfoPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (null != integerOtherUserInfoPair) {
                        integerOtherUserInfoPair.second.setLikeStatus(likeStatus);
                        homeRecommendAdapter.notifyItemChanged(integerOtherUserInfoPair.first);
                    }
                }
            }
        });

        locationViewModel.locationInfoData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // A location update reloads only when there is no filter or the filter is the
                // default one. Changes to a non-default filter are handled by the cusFilterData
                // observer below.
                final CustomFilter customFilter = locationViewModel.cusFilterData.getValue();
                if(customFilter == null){
                    mViewModel.refreshData.postValue(true);
                }else if(customFilter.isDefault()) {
                    mViewModel.refreshData.postValue(true);
                }

            }
        });
        // LiveData gives a new observer the current value once it is active, so an existing filter
        // posts a refresh as soon as the view starts.
        locationViewModel.cusFilterData.observe(getLifecycleOwner(), new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                mViewModel.refreshData.postValue(true);
            }
        });

        // Handles an UNLOCK_ALBUM event whose payload is a whole user. The next observer handles
        // the same event name with only a user id and makes the same row update.
        LiveEventBus.get("UNLOCK_ALBUM", OtherUserInfo.class).observe(this, new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo otherUserInfo) {
                // 修改用户相册权限值
                if (null != homeRecommendAdapter) {
                    Pair<Integer, OtherUserInfo> integerOtherUserInfoPair =
                            homeRecommendAdapter.findAccountByUserId(otherUserInfo.getUserId());
                    if (null != integerOtherUserInfoPair) {
                        integerOtherUserInfoPair.second.setPhotoUnlockStatus(String.valueOf(1));
                        homeRecommendAdapter.notifyItemChanged(integerOtherUserInfoPair.first);
                    }
                }
            }
        });

        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String targetUserId) {
                if (null != homeRecommendAdapter) {
                    Pair<Integer, OtherUserInfo> integerOtherUserInfoPair =
                            homeRecommendAdapter.findAccountByUserId(targetUserId);
                    if (null != integerOtherUserInfoPair) {
                        integerOtherUserInfoPair.second.setPhotoUnlockStatus(String.valueOf(1));
                        homeRecommendAdapter.notifyItemChanged(integerOtherUserInfoPair.first);
                    }
                }
            }
        });
        // Removes the user's row in place, with no reload, so the other rows keep their positions
        // and loaded pages.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class).observe(HomeRecommendFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (null != homeRecommendAdapter) {
                    Pair<Integer, OtherUserInfo> integerOtherUserInfoPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (null != integerOtherUserInfoPair) {
                        homeRecommendAdapter.removeAt(integerOtherUserInfoPair.first);
                    }
                }
            }
        });
        // 查阅用户的阅后即焚照片，让图片不显示
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(HomeRecommendFragment.this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair userIdResIdPair) {
                // Both halves of the payload are type-checked, so an event carrying other types is
                // ignored.
                if (userIdResIdPair.first instanceof String) {
                    String userId = (String) userIdResIdPair.first;
                    Pair<Integer, OtherUserInfo> integerOtherUserInfoPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (null != integerOtherUserInfoPair) {
                        OtherUserInfo targetUser = integerOtherUserInfoPair.second;
                        if (userIdResIdPair.second instanceof String) {
                            String picUrl = (String) userIdResIdPair.second;
                            // 将匹配资源标记为已查阅
                            List<UserResource> userResourceList = targetUser.getUser().getUserResourceList();
                            if (null != userResourceList && userResourceList.size() > 0) {
                                for (int i = 0; i < userResourceList.size(); i++) {
                                    UserResource resource = userResourceList.get(i);
                                    // Appending "" turns the resource id into text before
                                    // comparing. For example, resId 42 becomes "42" and matches
                                    // the payload "42".
                                    String resId = resource.getResId() + "";
                                    if (TextUtils.equals(resId, picUrl)) {
                                        resource.setBurnLookStatus(1);
                                        homeRecommendAdapter.notifyItemChanged(integerOtherUserInfoPair.first);
                                        // Stops at the first match, so only one resource is marked
                                        // and one row redrawn per event.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Only a payload holding an Integer and a UserDetailInfo redraws every row. Any
                // other payload does nothing.
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                    int code = (int) pair.first;
                    if (homeRecommendAdapter != null) {
                        homeRecommendAdapter.notifyDataSetChanged();
                    }
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                }
            }
        });

        //自定义筛选条件变更
        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                mViewModel.refreshData.postValue(true);
            }
        });

        UserManager.getInstance().addOnCommunityListener(new OnCommunityListener(this){
            @Override
            public void onLoadNextUsers(String clickScene) {
                // Requests from another scene are ignored. With more pages allowed, the result
                // comes back later through the homeRecommendData observer. Otherwise the requester
                // is answered at once with null data.
                if(TextUtils.equals(mUserClickScene, clickScene)) {
                    if(mRefreshLoadHelper.isEnAbleLoadMore()) {
                        mRefreshLoadHelper.loadMore(false);
                    }else {
                        HomeRecommendFragment.this.onLoadNextUsersResult(null);
                    }
                }
            }

            @Override
            public void onLookUser(String clickScene, String userId) {
                if(TextUtils.equals(mUserClickScene, clickScene)) {
                    if (null != homeRecommendAdapter) {
                        // The row position found for the user id is handed to the scroll helper,
                        // which brings that user into view in this list.
                        int position = homeRecommendAdapter.findPositionByUserId(userId);
                        RecyclerViewScrollHelper.scrollToPosition(mBinding.recyclerView, position);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isAutoLoadMore() {
        // Lets the base class trigger load-more on its own.
        return true;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        super.initRefreshLoadHelper(smartRefreshLayout);
        // Keeps the adapter's load-more flag in line with the helper's loading state, which gates
        // the adapter's own load-more behavior.
        this.mRefreshLoadHelper.setOnLoadMoreStateChangeListener(new RefreshLoadHelper.OnLoadMoreStateChangeListener() {
            @Override
            public void onLoadMoreStateChange(LoadDataState state) {
                if(homeRecommendAdapter != null) {
                    homeRecommendAdapter.setEnableLoadMore(state.isAllowLoading());
                }
            }
        });
        this.mRefreshLoadHelper.setDataConverter(new RefreshLoadHelper.DataConverter<HomeRecommend<Object>, BaseAdapterEntity<?>>() {

            @Override
            public List<BaseAdapterEntity<?>> convertListData(List<HomeRecommend<Object>> listData, int pageNum) {
                List<BaseAdapterEntity<?>> recommendEntityList = new ArrayList<>();
                // A null page list gives an empty list rather than null, so loadPage always
                // receives a list.
                if (listData != null) {
                    for (HomeRecommend<Object> home : listData) {
                        recommendEntityList.add(convertData(home, pageNum));
                    }
                }
                return recommendEntityList;
            }

            @Override
            public BaseAdapterEntity<?> convertData(HomeRecommend<Object> itemObj, int pageNum) {
                if (itemObj == null) {
                    return null;
                } else {
                    //因为item的类型是与数据关联的，直接可以用数据类型设置显示界面类型就好了
                    final int type = itemObj.getType();
                    // The entity's view type is the item's own type, so a user entry of type 1
                    // gets view type 1.
                    return new BaseAdapterEntity<>(type, 2).setRealEntity(itemObj);
                }
            }
        });
        // The placeholder rows use the same adapter, side padding and 15dp spacing as the real
        // list, so they line up with the real rows. It shows six shimmering rows until the first
        // result arrives.
        this.skeletonScreen = Skeleton.bindItem(mBinding.recyclerView)
                .adapter(this.homeRecommendAdapter)
                .shimmer(true)
                .load(R.layout.layout_home_recommend_skeleton)
                .padding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                        0,
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                        DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10))
                .itemDecorationList(
                        new SpacesItemDecoration(getContext())
                                .setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)))
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(6)
                .show();
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // Every request reads the current filter and city again, so a refresh after a filter
        // change uses the new values. Page number and size come from the helper.
        mViewModel.getHomeRecommendList(locationViewModel.cusFilterData.getValue(), FlavorUtil.getFilterUser(), locationViewModel.getSelectedCity(), helper.getCurrentPage(), helper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Load-more sends the same request as refresh; only the helper's current page tells the
        // two apart.
        onRefresh(helper);
    }

    @Override
    public void autoRefresh() {
        // Scrolls to the top first, so the refreshed list starts at its first row.
        mBinding.recyclerView.scrollToPosition(0);
        super.autoRefresh();
    }

    /**
     * Answers the community listener only when HomeFragment is showing this fragment and the
     * stored click info came from this fragment's scene. The stored id list is rebuilt from all
     * loaded rows, including any new page, before the result is passed on. data is null when no
     * more pages were available.
     */
    private void onLoadNextUsersResult(PageData<HomeRecommend<Object>> data){
        boolean isCurrentFragment = false;
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof HomeFragment){
            isCurrentFragment = ((HomeFragment)parentFragment).isCurrentFragment(this);
        }
        if(isCurrentFragment) {
            UserListClickInfo userListClickInfo = BaseHomeAdapter.getUserListClickInfo();
            if (null != userListClickInfo && TextUtils.equals(mUserClickScene, userListClickInfo.clickScene)) {
                List<BaseAdapterEntity<?>> list = homeRecommendAdapter.getData();
                List<String> userIds = BaseHomeAdapter.convertToUserIds(list);
                userListClickInfo.userIds = userIds;
                BaseHomeAdapter.setUserListClickInfo(userListClickInfo);
                UserManager.getInstance().getOnCommunityListener().onLoadNextUsersResult(mUserClickScene, data);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Blocks screenshots while this list is on screen. onPause lifts the block, so it lasts
        // only while the fragment is resumed.
        ScreenshotUtil.forbidScreenshots(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
    }
}
