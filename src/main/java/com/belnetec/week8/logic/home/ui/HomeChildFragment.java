/*
 * Shows one tab of a home feed as a refreshable, auto-paging list of user cards, requested from
 * the URL held in mUrl. When the gender and URL pair selects the grid style, the layout, spacing,
 * skeleton placeholder and open-VIP banner all change. A refresh asks the view model for a page.
 * Results come back through dataWarpLiveData, are filtered by URL and are fed to the refresh/load
 * helper. Event-bus messages and user-manager listeners either patch single cards in place or
 * trigger a refresh. Card clicks record a click scene and the loaded user ids, so community
 * callbacks with the same scene can request more users or scroll this list.
 */
package com.belnetec.week8.logic.home.ui;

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
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.manager.OnCommunityListener;
import com.belnetec.common.manager.OnUserInfoChangeListener;
import com.belnetec.common.manager.UnReadManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.db.entity.user.UserInfoChangeItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.SimpleObserver;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.location.LocationInfo;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.BaseGridLayoutManager;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentRecommendBinding;
import com.belnetec.week8.entity.UserListClickInfo;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.home.adapter.HomeCardAdapter;
import com.belnetec.week8.logic.home.viewmodel.HomeChildFragmentViewModel;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.widget.header.CommonRefreshFooter;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The fields below are filled during view setup, and several callbacks guard against them being
 * null before that.
 */
public class HomeChildFragment extends BaseHomeChildFragment<FragmentRecommendBinding, HomeChildFragmentViewModel> {

    /**
     * Created in createDefaultAdapter; until then it is null, which is why getTransitionView, the
     * touch forwarding and most event handlers check it first.
     */
    private HomeCardAdapter homeCardAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Set on every card click to the view model's toString(); community callbacks and the shared
     * click info are only acted on when their scene equals this value.
     */
    private String mUserClickScene;
    /**
     * Decided in initRecyclerView; the skeleton style and the open-VIP banner both read it, so it
     * is only meaningful after initRecyclerView has run.
     */
    private boolean isNewcomerPage = false;
    @Override
    public boolean immersionBarEnabled() {
        return false;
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
    protected boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public RecyclerView getRecyclerView() {
        SmartRecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setNeedDispatchTouchEvent(true);
        // Every touch on the list is also handed to the card adapter when it is a HomeCardAdapter.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(recyclerView.getAdapter() instanceof HomeCardAdapter){
                    ((HomeCardAdapter) recyclerView.getAdapter()).dispatchTouchEvent(event);
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and delivers clicks normally.
                return false;
            }
        });
        return recyclerView;
    }

    @Override
    public View getTransitionView(String transitionName) {
        // Before the adapter exists there is no card to use as a shared-element source, so callers
        // get null.
        if(homeCardAdapter == null){
            return null;
        }
        return homeCardAdapter.getTransitionView(transitionName);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        int gender = mViewModel.getSelfInfo().getGender();
        // Example: gender 2 with a URL ending "/api/getVipList" gives the two-column grid, while
        // gender 1 with that same URL falls to the linear list; a null or empty mUrl always gives
        // the linear list.
        if(!TextUtils.isEmpty(mUrl) && ((gender == 2 && mUrl.endsWith("/api/getVipList"))
                || (gender == 1 && mUrl.endsWith("/api/getNewUserList")))){
            //男性获取新人页面，女性获取VIP页面
            isNewcomerPage = true;
            recyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_9),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_7),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10), false, false).setNoShowSpace(0,0));
            // Grid branch: two columns, with the spacing decoration and padding set just above.
            recyclerView.setLayoutManager(new BaseGridLayoutManager(getContext(), 2));
        }else {
            isNewcomerPage = false;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8));
            // Padding does not clip children, so cards scroll through the bottom and side padding
            // instead of being cut at its edge.
            recyclerView.setClipToPadding(false);
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), RecyclerView.VERTICAL);
            spacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), android.R.color.transparent), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15))
                    .setNoShowDivider(0,1);
            recyclerView.addItemDecoration(spacesItemDecoration);
        }
        //初始化开通VIP列表按钮显示逻辑
        boolean showOpenVipButton = false;
        if(isNewcomerPage){
            if(mViewModel.getSelfInfo().getGender() == 1 && !UserUtil.isVip(mViewModel.getSelfInfo(), true)){
                showOpenVipButton = true;
            }
        }
        mBinding.clOpenVipTips.setVisibility(showOpenVipButton ? View.VISIBLE : View.GONE);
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
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // Whenever the helper's load-more state changes, the adapter's own load-more flag is set
        // to match, so the adapter's preloading follows the helper.
        mRefreshLoadHelper.setOnLoadMoreStateChangeListener(loadDataState -> {
            if(homeCardAdapter != null){
                homeCardAdapter.setEnableLoadMore(loadDataState.isAllowLoading());
            }
        });
        // Ten shimmering placeholder items over the real list; the branches below pick a
        // placeholder layout, grid and spacing that mirror the two list styles of
        // initRecyclerView.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bindItem(mBinding.recyclerView)
                .adapter(homeCardAdapter)
                .shimmer(true)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(10);
        if(isNewcomerPage){
            //设置新人页面骨架屏参数
            builder.load(R.layout.layout_home_newcommer_skeleton)
                    .layoutManager(new BaseGridLayoutManager(getContext(), 2))
                    .padding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                            0,
                            DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13),
                            DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10))
                    .itemDecorationList(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_11),
                            DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15), false, false).setNoShowSpace(0, 0));
        }else {
            builder.load(R.layout.layout_home_recommend_skeleton)
                    .padding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                            0,
                            DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8),
                            DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10))
                    .itemDecorationList(new SpacesItemDecoration(getContext()).setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15)));
        }
        // The placeholder is shown as soon as the helper is set up and kept in skeletonScreen.
        skeletonScreen = builder.show();
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // The fans and like-list pages skip the location and filter values. Every other page reads
        // the filter and selected city before requesting, and sends them with it.
        CustomFilter filter = null;
        String city = null;
        // These are exact matches, unlike the endsWith checks elsewhere, so only a URL equal to
        // one of these two strings skips the filter and city.
        if(!TextUtils.equals("/api/getFansList", mUrl) && !TextUtils.equals("/api/getLikeList", mUrl)){
            filter = locationViewModel.cusFilterData.getValue();
            city = locationViewModel.getSelectedCity();
        }
        // Nothing is returned here; the page arrives later through dataWarpLiveData, tagged with
        // the URL, and is handed to the helper there.
        mViewModel.getPageData(mUrl, filter, city, FlavorUtil.getFilterUser(), helper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Anonymous subclass: default click handling runs first, then the click is recorded for
        // the scene-based callbacks.
        homeCardAdapter = new HomeCardAdapter(mUrl){

            @Override
            public void onItemClickListener(View view, BaseAdapterEntity<?> item, int position, int showType) {
                super.onItemClickListener(view, item, position, showType);
                UserListClickInfo userListClickInfo = new UserListClickInfo();
                // Captures the page the helper is on at click time; the assignment below also
                // stores the scene in mUserClickScene so later callbacks can be matched to this
                // page.
                userListClickInfo.page = mRefreshLoadHelper.getCurrentPage();
                userListClickInfo.clickScene = mUserClickScene = mViewModel.toString();
                String currentUserId = null;
                if(item.getRealEntity() instanceof HomeRecommend ){
                    HomeRecommend recommend = (HomeRecommend) item.getRealEntity();
                    // Only recommendations of type 1 are read as a user; for any other type, or a
                    // null user, currentUserId stays null.
                    if(recommend.getType() == 1){
                        OtherUserInfo otherUserInfo = (OtherUserInfo) HomeRecommend.getRealEntity(recommend);
                        if(otherUserInfo != null){
                            currentUserId = otherUserInfo.getUserId();
                        }
                    }
                }
                // Snapshot of the ids of all cards loaded so far; onLoadNextUsersResult refreshes
                // it after more pages arrive.
                List<String> userIds = BaseHomeAdapter.convertToUserIds(homeCardAdapter.getData());
                userListClickInfo.currentUserId = currentUserId;
                userListClickInfo.userIds = userIds;
                // This is a static call on BaseHomeAdapter, so one click info is shared by all
                // pages and the last click wins. The clickScene check in onLoadNextUsersResult
                // tells pages apart.
                BaseHomeAdapter.setUserListClickInfo(userListClickInfo);
            }
        };
        homeCardAdapter.setPreLoadCount(3);
        // Preloading triggers the next page without waiting for the footer, but only while the
        // helper still allows loading more.
        homeCardAdapter.setOnPreloadListener(() -> {
            if(mRefreshLoadHelper.isEnAbleLoadMore()){
                mRefreshLoadHelper.loadMore(false);
            }
        });
        return homeCardAdapter;
    }

    /**
     * Touches reaching this fragment are forwarded to the adapter too, as well as those the list's
     * touch listener forwards, before normal dispatch continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        //将父vw层的事件分发
        if(homeCardAdapter != null){
            homeCardAdapter.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initMvvmView(View rootView) {
        setEmptyType(0, null);
        super.initMvvmView(rootView);
        mBinding.recyclerView.setNeedDispatchTouchEvent(true);

        // throttleFirst drops any further clicks within one second of an accepted one, so repeated
        // taps open the VIP dialog only once.
        RxView.clicks(mBinding.btOpenVip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SimpleObserver<Unit>(){
                    @Override
                    public void onNext(Unit unit) {
                        boolean isShowVipActiveDialog = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                        //根据是否显示数字申请VIP指定默认页
                        int pagePosition = isShowVipActiveDialog ? 103 : 3;
                        VipPromptActivateDialogFragment.showVipDialog(pagePosition, getChildFragmentManager());
                    }
                });
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.refreshData.observe(getLifecycleOwner(), refresh -> {
            // Refresh requests are dropped while mDataLoadState is 0 or before the helper exists;
            // otherwise the helper reloads from the first page.
            if(refresh && mDataLoadState != 0 && mRefreshLoadHelper != null){
                mRefreshLoadHelper.refresh(true, 0);
            }
        });
        // Registered with the page's lifecycle owner, so this callback is removed with it and runs
        // for the results the view model posts while active. The checks below filter out results
        // that do not belong to this page.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), dataWrap -> {
            // The extra data carries the request URL string; results without one are ignored.
            if(!(dataWrap.getExaData() instanceof String)){
                return;
            }
            String method = (String) dataWrap.getExaData();
            if(TextUtils.isEmpty(method) || TextUtils.isEmpty(mUrl)){
                return;
            }
            // Example: a result tagged "/api/getFansList" reaches only the page whose mUrl is
            // "/api/getFansList"; other child pages sharing the view model return here.
            if(!method.endsWith(mUrl)){
                //只执行对应的url数据返回
                return;
            }
            // Unread counts are refetched only when a refresh completes, not after load-more
            // pages, and only for the same gender and URL pairs that select the grid page.
            if(mRefreshLoadHelper.isRefreshing()){
                switch (method){
                    case "/api/getNewUserList":
                        break;
                    case "/api/getFansList":
                        break;
                }
                int gender = mViewModel.getSelfInfo().getGender();
                // Unlike initRecyclerView, which uses endsWith, this needs the method to equal the
                // URL string exactly.
                if((gender == 2 && TextUtils.equals(method, "/api/getVipList"))
                        || (gender == 1 && TextUtils.equals(method, "/api/getNewUserList"))){
                    //男性获取新人页面，女性获取VIP页面
                    UnReadManager.getUnRead(CacheMode.NO_CACHE, null)
                            .compose(RxHelper.flowableIO2Main())
                            .compose(RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new SimpleObserver());
                }
            }
            // On success the page goes to the helper and the scene listener is told. On failure
            // loadPage(null) still lets the helper finish its refresh or load state.
            if(dataWrap.isSuccess()){
                setDataLoadState(3);
                List data = (List) dataWrap.getData();
                mRefreshLoadHelper.loadPage(data);
                onLoadNextUsersResult(data);
            }else {
                setDataLoadState(4);
                mRefreshLoadHelper.loadPage(null);
            }
        });
        LiveEventBus
                .get("ATTENTION_OR_NO", Pair.class)
                .observe(this, objects -> {
                    // On the follow-list page any follow change reloads the whole list through
                    // refreshData. Other pages patch just the matching card.
                    if(mUrl != null && mUrl.endsWith("api/getLikeList")){
                        //在关注模块里，取消关注的人，可以刷新数据显示
                        homeCardAdapter.setUrl(mUrl);
                        mViewModel.refreshData.setValue(true);
                    }else {
                        //关注状态 true：关注，false：取消关注
                        int likeStatus = ((Boolean) objects.first) ? 1 : 0;
                        //对方userId
                        String userId = (String) objects.second;
                        Pair<Integer, OtherUserInfo> pair = homeCardAdapter.findAccountByUserId(userId);
                        // Users not shown on this page are ignored.
                        if(pair != null){
                            pair.second.setLikeStatus(likeStatus);
                            homeCardAdapter.notifyItemChanged(pair.first);
                        }
                    }
                });
        // A new location refreshes the list only when no filter is set or the filter is the
        // default one. postValue then goes through the refreshData observer, so the state and
        // helper checks there still apply.
        locationViewModel.locationInfoData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                CustomFilter filter = locationViewModel.cusFilterData.getValue();
                if(filter == null){
                    mViewModel.refreshData.postValue(true);
                }else {
                    if(filter.isDefault()){
                        mViewModel.refreshData.postValue(true);
                    }
                }
            }
        });
        // The same event name is used with two payload types, a full OtherUserInfo here and a bare
        // user id below; both mark the matching card's album as unlocked ("1") and redraw it.
        LiveEventBus
                .get("UNLOCK_ALBUM", OtherUserInfo.class)
                .observe(this, otherUserInfo -> {
                    //解锁相册状态
                    if(homeCardAdapter != null){
                        Pair<Integer, OtherUserInfo> pair = homeCardAdapter.findAccountByUserId(otherUserInfo.getUserId());
                        if(pair != null){
                            pair.second.setPhotoUnlockStatus(String.valueOf(1));
                            homeCardAdapter.notifyItemChanged(pair.first);
                        }
                    }
                });
        LiveEventBus
                .get("UNLOCK_ALBUM", String.class)
                .observe(this, otherUserId -> {
                    //解锁相册状态
                    if(homeCardAdapter != null){
                        Pair<Integer, OtherUserInfo> pair = homeCardAdapter.findAccountByUserId(otherUserId);
                        if(pair != null){
                            pair.second.setPhotoUnlockStatus(String.valueOf(1));
                            homeCardAdapter.notifyItemChanged(pair.first);
                        }
                    }
                });
        // The matching card is removed from the list entirely rather than redrawn.
        LiveEventBus
                .get("DONOT_LOOK_HIM", String.class)
                .observe(this, userId -> {
                    //删除不看他(她)的数据
                    if(homeCardAdapter != null){
                        Pair<Integer, OtherUserInfo> pair = homeCardAdapter.findAccountByUserId(userId);
                        if(pair != null){
                            homeCardAdapter.removeAt(pair.first);
                        }
                    }
                });

        // The pair holds a user id and a resource id. Both must be Strings, and the user must be
        // on this page.
        LiveEventBus
                .get("lookUserBurnPhoto", Pair.class)
                .observe(this, pair -> {
                    if(pair.first instanceof String){
                        Pair<Integer, OtherUserInfo> accountPair = homeCardAdapter.findAccountByUserId((String) pair.first);
                        if(accountPair != null){
                            OtherUserInfo otherUserInfo = accountPair.second;
                            if(pair.second instanceof String){
                                String resId = (String) pair.second;
                                List<UserResource> userResourceList = otherUserInfo.getUser().getUserResourceList();
                                if(userResourceList != null && userResourceList.size() > 0){
                                    for (int i = 0; i < userResourceList.size(); i++) {
                                        UserResource resource = userResourceList.get(i);
                                        // Resource ids are compared as strings, so a numeric
                                        // getResId() of 42 matches a resId of "42"; the first
                                        // match is marked viewed (1), its card redrawn and the
                                        // loop stops.
                                        if(TextUtils.equals("" + resource.getResId(), resId)){
                                            resource.setBurnLookStatus(1);
                                            homeCardAdapter.notifyItemChanged(accountPair.first);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        // Any VIP change whose payload is an Integer and a UserDetailInfo redraws every card.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(getLifecycleOwner(), pair -> {
            if(pair.first instanceof Integer && pair.second instanceof UserDetailInfo){
                //会员相关变动
                if(homeCardAdapter != null){
                    homeCardAdapter.notifyDataSetChanged();
                }
                UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
            }
        });
        /**
         * 用户信息变化监听器
         */
        UserManager.getInstance().addOnUserInfoChangeListener(new OnUserInfoChangeListener(this) {
            @Override
            public void onUserChange(UserInfoChange userInfoChange) {
                List<UserInfoChangeItem> list = userInfoChange.getUserInfoChangeItemList();
                for (UserInfoChangeItem userInfoChangeItem : list) {
                    if (userInfoChangeItem.getInfoChangeType() == UserInfoChangeItem.USER_INFO_CHANGE_TYPE_VIP) {
                        userInfoChangeItem.getIntValueChanged();
                        boolean showOpenVipButton = false;
                        if(isNewcomerPage){
                            if(mViewModel.getSelfInfo().getGender() == 1 && !UserUtil.isVip(mViewModel.getSelfInfo(), true)){
                                //男性首页才显示开通VIP列表按钮
                                showOpenVipButton = true;
                            }
                        }
                        mBinding.clOpenVipTips.setVisibility(showOpenVipButton ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        UserManager.getInstance().addOnCommunityListener(new OnCommunityListener(this) {
            @Override
            public void onLoadNextUsers(String userClickScene) {
                // Only requests carrying this page's last click scene are served.
                if(TextUtils.equals(mUserClickScene, userClickScene)){
                    if(mRefreshLoadHelper.isEnAbleLoadMore()){
                        // Loading more eventually reaches onLoadNextUsersResult through the
                        // dataWarpLiveData observer.
                        mRefreshLoadHelper.loadMore(false);
                    }else {
                        //如果没有更多数据，这也直接回调结果
                        HomeChildFragment.this.onLoadNextUsersResult(null);
                    }
                }
            }

            @Override
            public void onLookUser(String scene, String userId) {
                // Scrolls this list to the card of the user given for the matching scene.
                // findPositionByUserId's result is passed on unchecked.
                if(TextUtils.equals(mUserClickScene, scene) && homeCardAdapter != null){
                    //处理视图联动滚动效果
                    int position = homeCardAdapter.findPositionByUserId(userId);
                    RecyclerViewScrollHelper.scrollToPosition(mBinding.recyclerView, position);
                }
            }
        });
    }

    /**
     * 通知任务完成
     */
    private void onLoadNextUsersResult(Object data) {
        // Only the child page that HomeFragment reports as current replies; if the parent is
        // anything else, nothing is sent.
        Fragment parentFragment = getParentFragment();
        boolean needNotify = false;
        if (parentFragment instanceof HomeFragment) {
            needNotify = ((HomeFragment) parentFragment).isCurrentFragment(this);
        }
        if (needNotify) {
            UserListClickInfo userListClickInfo = BaseHomeAdapter.getUserListClickInfo();
            // The shared click info must still belong to this page's scene. Its id list is rebuilt
            // from all cards so it includes newly loaded ones, then the listener receives the page
            // data, or null when there was nothing more to load.
            if(userListClickInfo != null && TextUtils.equals(mUserClickScene, userListClickInfo.clickScene)){
                userListClickInfo.userIds = BaseHomeAdapter.convertToUserIds(homeCardAdapter.getData());
                BaseHomeAdapter.setUserListClickInfo(userListClickInfo);
                UserManager.getInstance().getOnCommunityListener().onLoadNextUsersResult(mUserClickScene, data);
            }
        }
    }

    @Override
    public HomeChildFragmentViewModel createViewModel() {
        return MVVMUtils.createViewModel(this, HomeChildFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked only while this page is resumed; onPause lifts the block, so the
        // two calls stay paired with the lifecycle.
        ScreenshotUtil.forbidScreenshots(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
    }

    @Override
    public void autoRefresh() {
        // Jumps back to the first card so the refreshed page is shown from its top.
        mBinding.recyclerView.scrollToPosition(0);
        super.autoRefresh();
    }
}
