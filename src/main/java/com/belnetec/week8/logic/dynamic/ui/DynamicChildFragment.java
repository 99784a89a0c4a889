/*
 * Shows a paged, pull-to-refresh feed of posts with a banner header above it, and handles per-post
 * actions such as liking, opening a menu, starting a private chat and showing certification
 * prompts. The feed type and city are read from the arguments in initDataBeforeView and sent with
 * every list request from onRefresh and onLoadMore. Results come back through view-model LiveData
 * watched in initViewObservable and are handed to the inherited refresh/load helper. Likes change
 * the item at once on click and are rolled back if the view model reports that the like or unlike
 * request failed. Event-bus messages keep the list in step with deletions, like changes, follow
 * changes, gender-filter changes and new posts made elsewhere, and screenshots are blocked only
 * while the fragment is resumed.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.recyclerhelper.skeleton.RecyclerViewSkeletonScreen;
import com.belnetec.recyclerhelper.skeleton.Skeleton;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentDynamicChildBinding;
import com.belnetec.week8.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.week8.logic.dynamic.adapter.DynamicHeaderAdapter;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.util.List;

public class DynamicChildFragment extends BaseWeek8Fragment<FragmentDynamicChildBinding, DynamicViewModel> {
    /**
     * Bundle keys that newInstance writes and initDataBeforeView reads back, so both sides must
     * use these constants.
     */
    public static final String TYPE = "type";
    public static final String CITY = "city";
    /**
     * Last scroll state seen by onScrollStateChanged. It starts at 0, which equals
     * RecyclerView.SCROLL_STATE_IDLE, and each new state is compared with it to tell when a scroll
     * starts and when it stops.
     */
    private int scrollState = 0;
    /**
     * Feed type sent with every list request. When it equals 2, follow and unfollow events also
     * trigger a refresh.
     */
    private int type;
    /**
     * City filter passed to getDynamicList; it stays null when no arguments were given.
     */
    private String city;
    /**
     * Built in createDefaultAdapter and joins the header adapter ahead of dynamicAdapter. The
     * skeleton set up in initRefreshLoadHelper reads its combined adapter, so it must exist by the
     * time that method runs.
     */
    private QuickAdapterHelper mAdapterHelper;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private DynamicAdapter dynamicAdapter;
    private DynamicHeaderAdapter headerAdapter;
    /**
     * Stores the city and type in the arguments bundle so they survive recreation of the fragment
     * instead of living only in fields.
     */
    public static DynamicChildFragment newInstance(int type, String city) {
        DynamicChildFragment dynamicFragment = new DynamicChildFragment();
        Bundle textBundle = new Bundle();
        textBundle.putString(CITY,city);
        textBundle.putInt(TYPE,type);
        dynamicFragment.setArguments(textBundle);
        return dynamicFragment;
    }
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Delegates to the content adapter and returns null if createDefaultAdapter has not run yet.
     */
    public View getTransitionView(String transitionName) {
        if(dynamicAdapter == null){
            return null;
        }
        return dynamicAdapter.getTransitionView(transitionName);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, type keeps its default 0 and city stays null.
        if(bundle != null){
            city = bundle.getString(CITY);
            type = bundle.getInt(TYPE);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_dynamic_child);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Turns on touch-event dispatch on the custom recycler view before handing it to the base
        // class.
        SmartRecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setNeedDispatchTouchEvent(true);
        new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), RecyclerView.VERTICAL)
                .setParam(ResourceWrap.getColor("#1A24203E"), 1)
                .setNoShowDivider(1, 1);
        return recyclerView;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    protected boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Content adapter set up for the home feed scene; the tag marks it as the content part for
        // the refresh/load helper.
        dynamicAdapter = new DynamicAdapter(DynamicAdapter.Scenes.DYNAMIC_HOME);
        dynamicAdapter.setAdapterTag(RefreshLoadHelper.CONTENT_ADAPTER_TAG);
        // Preloading is tuned with a count of 11; the listener below asks for the next page only
        // while the helper allows loading more.
        dynamicAdapter.setPreLoadCount(11);
        dynamicAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                if (mRefreshLoadHelper.isEnAbleLoadMore()) {
                    mRefreshLoadHelper.loadMore(false);
                }
            }
        });
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {
                // Ignores a second click on the same view within 500 ms, which keeps a double tap
                // from toggling a like twice.
                if (!DoubleClickUtils.isValidClick(view, 500L)) {
                    return;
                }
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_more) {
                    // The more and share buttons both ask the view model for the menu data. The
                    // operateData observer opens the bottom menu when the extra data is a
                    // DynamicBean.
                    mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                } else if (id == R.id.iv_fabulous) {
                    // Changes the item at once: a liked post with 10 likes becomes status 0 with
                    // 9, and an unliked one becomes status 1 with 11. The view model gets the new
                    // state (!isLiked) and the count from before the click.
                    boolean isLiked = dynamicBean.getLikeStatus() == 1;
                    dynamicBean.setLikeStatus(isLiked ? 0 : 1);
                    int currentLikesCount = dynamicBean.getLikeCount();
                    dynamicBean.setLikeCount(currentLikesCount + (isLiked ? -1 : 1));
                    ShineButtonUtils.bindShineButton(view, true, dynamicBean, 2, null, -1);
                    mViewModel.likeOrUnlikeDynamic(dynamicBean.getId(), !isLiked, currentLikesCount, VipHelper.getNeedVipType(null,-1),view);
                } else if (id == R.id.bt_share) {
                    mViewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                }else if(id == R.id.bt_private_chat){
                    // Chat opens only when the host is MainActivity; in any other host the click
                    // does nothing.
                    if(getActivity() instanceof MainActivity){
                        MainActivity mainActivity = (MainActivity)getActivity();
                        OtherUserInfo otherUserInfo = dynamicBean.getUserInfo();
                        UnlockParam unlockParam = new UnlockParam.Builder(otherUserInfo.getUserId())
                                .excTa(false)
                                .type(1)
                                .gender(otherUserInfo.getGender())
                                .userType(otherUserInfo.getUserType())
                                .selectedUser(otherUserInfo.getUser().getSelectVoteStatus() == 1)
                                .needVipType(UserUtil.isMaleNewComerVague(otherUserInfo)?1:0)
                                .needUnlock(false)
                                .showLoading(true)
                                .bundle(null).build();
                        UnlockUserHelp.startToChat(mainActivity, unlockParam, null);
                    }
                }else if(id == R.id.iv_real_person){
                    // Finds the hosting activity from the context and shows its certification
                    // screen; if none is found the click is ignored.
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                    if(week8Activity != null){
                        week8Activity.showCertificationFragment();
                    }
                }else if(id == R.id.iv_goddess_tag){
                    GoddessCertBottomDialogFragment.newInstance().show(getContext());
                }
            }
        };
        dynamicAdapter.addOnItemChildClickListener(R.id.iv_more, onItemChildClickListener)//点击more 操作
                .addOnItemChildClickListener(R.id.iv_fabulous, onItemChildClickListener)//点赞
                .addOnItemChildClickListener(R.id.bt_private_chat, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_share, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_real_person, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.iv_goddess_tag, onItemChildClickListener)
                .addOnItemChildClickListener(R.id.bt_expand, onItemChildClickListener);//点击收缩 展开
        // Wraps the content adapter so a header adapter can sit in front of it in one combined
        // adapter.
        mAdapterHelper = new QuickAdapterHelper.Builder(dynamicAdapter).build();

        headerAdapter = new DynamicHeaderAdapter();
        // Registered as a lifecycle observer so the header adapter follows this fragment's
        // lifecycle.
        getLifecycle().addObserver(headerAdapter);
        // Puts the banner header at index 0, before the posts, and returns the combined adapter
        // that the list will display.
        mAdapterHelper.addBeforeAdapter(0, headerAdapter);

        return mAdapterHelper.getAdapter();
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int dyAbs = Math.abs(dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle to non-idle marks the start of a scroll, and non-idle to idle marks its end.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                //开始滚动
            } else if (scrollState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                //停止滚动
            }
            // Keeps the new state for the next comparison.
            scrollState = newState;
        }
    };

    @Override
    public void initMvvmView(View viewRoot) {
        // Sets the empty-view type before the inherited view setup runs.
        setEmptyType(0,null);
        super.initMvvmView(viewRoot);

    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        super.initRefreshLoadHelper(smartRefreshLayout);
        mRefreshLoadHelper.setOnLoadMoreStateChangeListener(new RefreshLoadHelper.OnLoadMoreStateChangeListener() {
            @Override
            public void onLoadMoreStateChange(@NonNull LoadDataState state) {
                if(dynamicAdapter != null){
                    // Copies the helper's load-more permission into the adapter, so preloading
                    // stops when the helper reports that no more loading is allowed.
                    dynamicAdapter.setEnableLoadMore(state.isAllowLoading());
                }

            }
        });

        // Shows two shimmering placeholder rows over the combined adapter. They are hidden when
        // the first page result arrives in the dynaMicPageData observer.
        skeletonScreen = Skeleton.bindItem(mBinding.recyclerView).adapter(mAdapterHelper.getAdapter()).shimmer(true).load(R.layout.layout_skeleton_style1).angle(30).frozen(false).color(R.color.white).duration(1000).count(2).show();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The payload is ignored; any gender-filter change scrolls to the top and reloads.
        LiveEventBus.get("dynamic_gender_change",Integer.class).observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                autoRefresh();
            }
        });

        LiveEventBus.get("delete_dynamic",String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String dynamicId) {
                // The toast is shown before the lookup, so it appears even if no post with that id
                // is in this list.
                ToastUtils.show(getContext(),true,"删除成功");
                // Only the first post whose id matches is removed.
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if(TextUtils.equals(dynamicAdapter.getItem(i).getId(), dynamicId)){
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("Like or unlike", DynamicLikesEvent.class).observe(getLifecycleOwner(), new Observer<DynamicLikesEvent>() {
            @Override
            public void onChanged(DynamicLikesEvent likesEvent) {
                // Like changes from other screens are applied to the matching post, and set(i,
                // ...) redraws that row.
                if (dynamicAdapter == null) {
                    return;
                }
                for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
                    DynamicBean dynamic = dynamicAdapter.getItem(i);
                    if (TextUtils.equals(likesEvent.getDynamicId(), dynamic.getId())) {
                        dynamic.setLikeStatus(likesEvent.isLike() ? 1 : 0);
                        dynamic.setLikeCount(likesEvent.getCurLikeCount());
                        dynamicAdapter.set(i, dynamic);
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("ATTENTION_OR_NO", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Only the feed of type 2 reloads when a follow state changes.
                        if (type == 2) {
                            autoRefresh();
                        }
                    }
                });
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // A null page selects state 4 and any page selects state 3. The page is then
                // passed to the helper, and the skeleton is hidden after the first result either
                // way.
                setDataLoadState(dynamicBeanPageData == null?4:3);
                mRefreshLoadHelper.loadPage(dynamicBeanPageData);
                if(skeletonScreen != null){
                    skeletonScreen.hide();
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // On a failed like or unlike, the extra data holds the post id and the tag shows
                // which request failed. If a like failed, the status becomes 1^1 = 0 and the count
                // drops, for example from 11 to 10. If an unlike failed, the status becomes 0^1 =
                // 1 and the count rises by one.
                if("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())){
                    if(!dataWrap.isSuccess()){
                        // 请求失败时回滚点赞状态
                        String dynamicId = ((String) dataWrap.getExaData());
                        for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
                            DynamicBean dynamic = dynamicAdapter.getItem(i);
                            if (TextUtils.equals(dynamicId, dynamic.getId())) {
                                boolean isLiked = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamic.setLikeStatus((isLiked?1:0) ^ 1);
                                dynamic.setLikeCount((isLiked?0:1) == 1 ? dynamic.getLikeCount()+1:dynamic.getLikeCount()-1);
                                dynamicAdapter.set(i, dynamic);
                                break;
                            }
                        }
                    }
                }else if("api/getBannerList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // The banner list arrives untyped and is passed to the header adapter
                        // as-is, with false as the second argument.
                        List dynamicBanners = (List) dataWrap.getData();
                        if(headerAdapter != null){
                            headerAdapter.refresh(dynamicBanners,false);
                        }

                    }
                }else if("api/blockUser".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // Only a successful block shows a toast; a failed one is handled silently
                        // here.
                        ToastUtils.show(getContext(),true,"拉黑用户成功");
                    }
                }
            }
        });
        mViewModel.operateData.observe(getLifecycleOwner(), new Observer<DataWrap<OtherUserInfo>>() {
            @Override
            public void onChanged(DataWrap<OtherUserInfo> dataWrap) {
                // Failed menu lookups are ignored. The menu is built only when the extra data is
                // the DynamicBean that was passed along from the click.
                if (dataWrap.isSuccess()) {
                    OtherUserInfo otherUserInfo = dataWrap.getData();
                    Object exaData = dataWrap.getExaData();
                    if(exaData instanceof DynamicBean){
                        DynamicBean dynamicBean = (DynamicBean)exaData;
                        BottomTipDialog.Builder builder = new BottomTipDialog.Builder().style(1)
                                .scenes(1)
                                .user(otherUserInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                        // The dialog is dismissed before any action. Item ids not
                                        // listed below only close the dialog.
                                        dialog.dismiss();
                                        switch (item.getId()) {
                                            case 1://拉黑
                                                // Block and follow carry the VIP requirement from
                                                // VipHelper; unblock and unfollow do not.
                                                mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(),VipHelper.getNeedVipType(null,-1));
                                                break;
                                            case 2://取消拉黑
                                                mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 0://举报
                                                // The report screen gets the poster's user id and
                                                // the post id under the keys "userId" and
                                                // "dynamicId".
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId", dynamicBean.getId());
                                                LaunchManager.startActivity(getContext(), ReportActivity.class, bundle);
                                                break;
                                            case 7://删除帖子
                                                mViewModel.delMyDynamic(dynamicBean.getId(),false);
                                                break;
                                            case 4://取关
                                                mViewModel.unFocusToUser(dynamicBean.getUserId(),false);
                                                break;
                                            case 3://关注
                                                mViewModel.focusToUser(dynamicBean.getUserId(),VipHelper.getNeedVipType(null,-1),false);
                                                break;
                                            case 14://分享
                                                // Records a share click stamped with the formatted
                                                // server time before opening the poster screen.
                                                ReportUtil.onEventObject(getContext(), "click_share_app",
                                                        DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
                                                LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                                                break;
                                        }
                                    }
                                });
                        builder.build().show(getChildFragmentManager());
                    }

                }
            }
        });
        LiveEventBus.get("PublishNews", Boolean.class)
                .observe(getLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        // Refreshes the layout directly, so unlike autoRefresh the list is not
                        // scrolled to the top first.
                        mBinding.refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public <T> void onRefresh(@NonNull RefreshLoadHelper<T> refreshLoadHelper) {
        // A refresh reloads both the banner header and the first list page. Page number and size
        // come from the helper, together with the parent's gender filter, the flavor's user filter
        // and the city.
        mViewModel.getDynamicBanner(1);
        mViewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), getSelectGender(), null, FlavorUtil.getFilterUser(),city);
    }

    @Override
    public <T> void onLoadMore(@NonNull RefreshLoadHelper<T> refreshLoadHelper) {
        // Loading more fetches only the next list page; the banners are left as they are.
        mViewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), getSelectGender(), null, FlavorUtil.getFilterUser(),city);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding may already be gone here, so the listener is removed only when it still
        // exists.
        if (mBinding != null) {
            mBinding.recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    private int getSelectGender() {
        // Takes the gender filter from the parent DynamicKFragment and returns -1 when the parent
        // is anything else.
        if(getParentFragment() instanceof DynamicKFragment){
            DynamicKFragment dynamicKFragment = (DynamicKFragment)getParentFragment();
            return dynamicKFragment.getSelectGender();
        }
        return -1;
    }

    @Override
    public void autoRefresh() {
        // Jumps to the first position so the refresh starts with the top of the list in view.
        mBinding.recyclerView.scrollToPosition(0);
        super.autoRefresh();



    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked while the feed is in the foreground; onPause allows them again
        // so other screens are not affected.
        ScreenshotUtil.forbidScreenshots(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
    }
}
