/*
 * Shows another user's profile preview: a vertical pager holding that user's photos and videos
 * followed by their paged dynamic posts, a horizontal indicator pager kept on the same index, and
 * a header with nickname, distance, age, follow state and action buttons. User details arrive
 * through the view model's mediatorLiveData, and dynamic pages through dynaMicPageData, which
 * RefreshLoadHelper requests via onRefresh. When no user object came with the arguments, lookUser
 * runs a view-permission check before the content is unlocked. canLook and the male-newcomer blur
 * rule decide, through notifyLookState, whether the avatar and resources are blurred and the VIP
 * prompt is shown. resourceDynamicLiveData carries two ready flags, and once both are true the
 * pagers jump to the entry position from getEnterPosition.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.OnUserInfoChangeListener;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.db.entity.user.UserInfoChangeItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentUserResourceDetailBinding;
import com.belnetec.week8.entity.ResourceDetailWarp;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.lookuser.ILookCallback;
import com.belnetec.week8.logic.lookuser.LookUserHelp;
import com.belnetec.week8.logic.mine.personal_information.detail.UserResourceDetailActivity;
import com.belnetec.week8.logic.mine.personal_information.detail.adapter.UserDynamicDetailAdapter2;
import com.belnetec.week8.logic.mine.personal_information.detail.adapter.UserResourceDetailAdapter2;
import com.belnetec.week8.logic.mine.personal_information.detail.adapter.UserResourceIndicatorAdapter;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.week8.logic.wechat.WechatHelp;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * Fragment typed on its data-binding class and UserResourceDetailViewModel; mBinding and
 * mViewModel come from the base fragment, and mRefreshLoadHelper is built here in
 * initRefreshLoadHelper.
 */
public class UserResourceDetailFragment extends BaseWeek8Fragment<FragmentUserResourceDetailBinding, UserResourceDetailViewModel> {

    /**
     * 是否是第一次加载资源和动态数据，用于默认显示进入资源指定的位置
     */
    private boolean isFirstLoadData = true;

    /**
     * beUserId 和 userInfo 二选一，在点击进入用户详情页面时传入
     */
    public String beUserId = "";

    /**
     * The user being viewed. It is set from the "user" argument and replaced by each fresh result
     * from mediatorLiveData or lookUser, and click handlers return early while it is null.
     */
    public OtherUserInfo userInfo;

    /**
     * 当前用户是否可以观看,此标识和是否新人模糊一起判断查看权限
     */
    public boolean canLook = true;

    /**
     * True only when a user object came with the arguments. In that case details are shown without
     * the lookUser gate, the transition overlay starts hidden, and the pagers are moved to
     * mPosition once resources and dynamics are both ready.
     */
    private boolean isEnterPosition;

    /**
     * Holds the combined pager adapter: the resource adapter sits as "before" adapter 0 and the
     * dynamic adapter is the content adapter, so pager positions 0..n-1 are resources and n onward
     * are dynamics.
     */
    private QuickAdapterHelper mAdapterHelper;

    /**
     * Taken from the "scene" argument; a non-empty value makes the "next user" button visible in
     * setMenuVisibility.
     */
    private String mScene;

    /**
     * Set once the pagers have been placed at the entry position (or when no placement is needed),
     * so later ready-flag updates do not move them again; onDestroyView resets it to false.
     */
    private boolean canLink = false;

    /**
     * Copied from the cached page data in initPreView; getEnterPosition uses it to search
     * resources by large URL when true, or dynamics by id when false.
     */
    private boolean mIsResource;
    /**
     * Key for getEnterPosition: a resource's large URL when mIsResource is true, otherwise a
     * dynamic id.
     */
    private String mUrl;

    /**
     * Pager index computed by getEnterPosition and applied when both ready flags in
     * resourceDynamicLiveData are true.
     */
    private int mPosition = 0;

    /**
     * Set by showInfo when the view check failed without a specific reason code; the open-VIP
     * button then re-runs lookUser instead of showing the VIP dialog. Each lookUser start clears
     * it.
     */
    private boolean needRetry = false;

    /**
     * Registered on albumRecycler; mirrors an indicator selection onto the main resource pager.
     */
    private final ViewPager2.OnPageChangeCallback mIndicatorPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // getIndicatorAdapter creates and attaches the adapter if none is set, so the null
            // check only guards a failed creation.
            UserResourceIndicatorAdapter indicatorAdapter = getIndicatorAdapter();
            if (indicatorAdapter == null) {
                return;
            }
            UserResource userResource = indicatorAdapter.getItemFormPosition(position);
            UserResourceDetailAdapter2 userResourceDetailAdapter = getUserResDetailAdapter();
            UserResource dataItem = userResourceDetailAdapter.getItemFormPosition(position);
            // Skipped during the first load so the initial jump to mPosition is not overridden.
            // The user-id comparison keeps the two pagers from being linked when their items
            // belong to different users.
            if (!isFirstLoadData && userResource != null && dataItem != null) {
                if (TextUtils.equals(userResource.getUserId(), dataItem.getUserId())) {
                    // Smooth scrolling only for neighbouring pages: from item 3 to 4 the
                    // difference is 1, so it animates; from 0 to 5 it jumps directly.
                    boolean canSmooth = Math.abs(mBinding.resourceListView.getCurrentItem() - position) <= 1;
                    mBinding.resourceListView.setCurrentItem(position, canSmooth);
                }
            }
        }
    };

    /**
     * Registered on resourceListView; every page change moves the indicator pager to the same
     * index with animation.
     */
    private final ViewPager2.OnPageChangeCallback mResourcePageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBinding.albumRecycler.setCurrentItem(position, true);
        }
    };

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_user_resource_detail);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .transparentBar()
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
    }

    /**
     * Sets resumeLiveData to true only when it is not already true, so observers are notified on
     * the first resume and not on every later one.
     */
    @Override
    public void onResume() {
        super.onResume();
        Boolean value = mViewModel.resumeLiveData.getValue();
        if (value == null || !value) {
            mViewModel.resumeLiveData.setValue(true);
        }
    }


    /**
     * Resets the first-load and link flags so a recreated view recomputes and reapplies the entry
     * position.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoadData = true;
        canLink = false;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Closes the screen only when the host is PersonalDetailsActivity; under any other host
        // the button does nothing.
        RxView.clicks(mBinding.btClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                FragmentActivity activity = getActivity();
                if (activity instanceof PersonalDetailsActivity) {
                    ((PersonalDetailsActivity) activity).finish();
                }
            }
        });

        // The 1000 ms throttleFirst drops repeated taps so only one certification dialog opens per
        // second.
        RxView.clicks(mBinding.ivRealPerson)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        CertificationFragment certificationFragment = new CertificationFragment();
                        certificationFragment.show(getChildFragmentManager());
                    }
                });

        RxView.clicks(mBinding.btFocus)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // A likeStatus of 1 sends an unfollow, any other value a follow. The UI is
                        // updated later by the focus/unFocus observers, not here.
                        if (userInfo == null) {
                            return;
                        }
                        if (userInfo.getLikeStatus() == 1) {
                            mViewModel.unFocusToUser(userInfo.getUserId(), false);
                        } else {
                            mViewModel.focusToUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1), false);
                        }
                    }
                });

        RxView.clicks(mBinding.clOpenVipTips)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                    }
                });

        //点击按钮查看微信
        RxView.clicks(mBinding.btViewWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (userInfo == null) {
                            return;
                        }
                        // The required VIP type is 1 when the target is a blurred male newcomer,
                        // otherwise 0. Both the already-unlocked and the newly unlocked callbacks
                        // end in the same WeChat dialog.
                        int vipType = 0;
                        if (UserUtil.isMaleNewComerVague(userInfo)) {
                            vipType = 1;
                        }
                        UnlockParam unlockParam = new UnlockParam.Builder(userInfo != null ? userInfo.getUserId() : "")
                                .excTa(false)
                                .userType(userInfo != null ? userInfo.getUserType() : 1)
                                .selectedUser(userInfo != null && userInfo.getUser().getSelectVoteStatus() == 1)
                                .needVipType(vipType)
                                .showLoading(true)
                                .build();
                        WechatHelp.unlockWechat(unlockParam, getContext(), new UnlockCallback() {
                            @Override
                            public void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                            }

                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated relation) {
                                ViewWechatDialogFragment.newInstance(otherUserInfo, relation).show(getChildFragmentManager());
                            }
                        });
                    }
                });

        //点击按钮发消息
        RxView.clicks(mBinding.btSendMsg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (userInfo == null) {
                            return;
                        }
                        // Same VIP-type rule as the WeChat button, but the request is built with
                        // needUnlock(false) and type 1 and handed to UnlockUserHelp.startToChat.
                        int vipType = 0;
                        if (UserUtil.isMaleNewComerVague(userInfo)) {
                            vipType = 1;
                        }
                        UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                                .excTa(false)
                                .type(1)
                                .gender(userInfo.getGender())
                                .userType(userInfo.getUserType())
                                .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                                .needVipType(vipType)
                                .needUnlock(false)
                                .showLoading(true)
                                .bundle(null)
                                .build();
                        UnlockUserHelp.startToChat(getContext(), unlockParam, null);
                    }
                });

        // Asks PersonalDetailsActivity to load the following user; under any other host the tap is
        // ignored.
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof PersonalDetailsActivity) {
                            ((PersonalDetailsActivity) activity).loadNextUser();
                        }
                    }
                });

        RxView.clicks(mBinding.btOpenVip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // With needRetry set, the button becomes "retry" and runs the permission
                        // check again without refetching. Otherwise the VIP dialog opens with type
                        // 103 when hasVipPrivate is true for the current user, else type 3.
                        if (!needRetry) {
                            int vipType;
                            boolean hasVipPrivate = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true);
                            if (hasVipPrivate) {
                                vipType = 103;
                            } else {
                                vipType = 3;
                            }
                            VipPromptActivateDialogFragment.showVipDialog(vipType, getChildFragmentManager());
                        } else {
                            lookUser(false);
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // 获取 arguments
        Bundle arguments = getArguments();
        // Arguments: "scene" (optional), "user" (a serialized OtherUserInfo) and "userId". The
        // "userId" value wins; when it is absent, the id from the user object is used, or "" when
        // there is no user object either.
        mScene = BundleUtils.getValue(arguments, "scene", String.class, null);
        userInfo = BundleUtils.getSerializable(arguments, "user", OtherUserInfo.class);
        isEnterPosition = userInfo != null;
        //如果beUserId为null，则取userInfo中的用户id
        beUserId = BundleUtils.getValue(arguments, "userId", String.class, null);
        if (beUserId == null) {
            beUserId = userInfo != null ? userInfo.getUserId() : "";
        }

        ViewPager2 resourceListView = mBinding.resourceListView;
        resourceListView.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Unregistering before registering keeps one copy of each callback when this method runs
        // again for a recreated view; ViewPager2 ignores an unregister of a callback it does not
        // hold.
        resourceListView.unregisterOnPageChangeCallback(mResourcePageChangeCallback);
        resourceListView.registerOnPageChangeCallback(mResourcePageChangeCallback);

        ViewPager2 albumRecycler = mBinding.albumRecycler;
        albumRecycler.unregisterOnPageChangeCallback(mIndicatorPageChangeCallback);
        albumRecycler.registerOnPageChangeCallback(mIndicatorPageChangeCallback);
        // initPreView draws what is known from the arguments and cached page data, and refreshInfo
        // then requests fresh details, whose result arrives through mediatorLiveData.
        isFirstLoadData = true;
        initPreView();
        refreshInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts only to VIP-type changes whose new value is 1, 2, 3 or 4. Such a change unlocks
        // viewing and redraws the blur state for the current userInfo without a refetch.
        UserManager.getInstance().addOnUserInfoChangeListener(new OnUserInfoChangeListener(this) {
            @Override
            public void onUserChange(UserInfoChange userInfoChange) {
                List<UserInfoChangeItem> userInfoChangeItemList = userInfoChange.getUserInfoChangeItemList();
                for (UserInfoChangeItem userInfoChangeItem : userInfoChangeItemList) {
                    if (userInfoChangeItem.getInfoChangeType() == UserInfoChangeItem.USER_INFO_CHANGE_TYPE_VIP) {
                        int intValueChanged = userInfoChangeItem.getIntValueChanged();
                        if (intValueChanged == 1 || intValueChanged == 2 || intValueChanged == 3 || intValueChanged == 4) {
                            canLook = true;
                            notifyLookState(null);
                        }
                    }
                }
            }
        });
        // Each emission pairs a success flag with the loaded user; the first large image is
        // preloaded into Glide's disk cache with the application context so it is ready when the
        // pager shows it.
        mViewModel.mediatorLiveData.observe(getLifecycleOwner(), new Observer<Pair<Boolean, OtherUserInfo>>() {
            @Override
            public void onChanged(Pair<Boolean, OtherUserInfo> booleanOtherUserInfoPair) {
                Boolean success = booleanOtherUserInfoPair.first;
                OtherUserInfo otherUserInfo = booleanOtherUserInfoPair.second;

                //请求用户数据后，预加载第一张图片
                if (otherUserInfo != null) {
                    List<UserResource> userResourceList = otherUserInfo.getUser().getUserResourceList();
                    if (!userResourceList.isEmpty()) {
                        GlideApi.with(AppUtils.getApp())
                                .load(userResourceList.get(0).getLargeUrl())
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .preload();
                    }
                }
                // Without an entry user, a successful load goes through lookUser; since userInfo
                // is now non-null and the flag is false, lookUser reuses this object instead of
                // fetching again. With an entry user, the data is applied directly without the
                // permission gate.
                if (Boolean.TRUE == success && otherUserInfo != null && !isEnterPosition) {
                    userInfo = otherUserInfo;
                    lookUser(false);
                } else if (otherUserInfo != null && isEnterPosition) {
                    userInfo = otherUserInfo;
                    setMenuVisibility(otherUserInfo);
                    UserResourceDetailAdapter2 userResourceDetailAdapter = getUserResDetailAdapter();
                    if (userResourceDetailAdapter != null) {
                        userResourceDetailAdapter.setOtherUserInfo(otherUserInfo);
                        boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo);
                        // Blurring applies unless the user is a blurred male newcomer whose
                        // newUserStatus is 1. If filtering leaves an empty list, the full resource
                        // list is shown so the pager is never empty.
                        boolean enableVague = !isMaleNewComerVague || otherUserInfo.getNewUserStatus() != 1;
                        List<UserResource> resourceList = otherUserInfo.getUser().getResourceWithOutAvatarList(enableVague);
                        userResourceDetailAdapter.setList(resourceList.isEmpty() ? otherUserInfo.getUser().getUserResourceList() : resourceList);
                        UserResourceIndicatorAdapter indicatorAdapter = getIndicatorAdapter();
                        if (indicatorAdapter != null) {
                            // The indicator list is filled only while empty, so later updates do
                            // not reset the indicator the user may be scrolling.
                            if (indicatorAdapter.getItemCount() == 0) {
                                indicatorAdapter.setList(getIndicationList());
                            }
                        }
                    }

                    // Only the first load computes mPosition and raises the "resources ready"
                    // flag, keeping the dynamics flag as it was; the resourceDynamicLiveData
                    // observer positions the pagers once both flags are true.
                    if (isFirstLoadData) {
                        isFirstLoadData = false;
                        UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
                        int enterPosition = getEnterPosition(userResourceDetailAdapter!=null?userResourceDetailAdapter.getData():null, dynamicDetailAdapter.getData());
                        UserResourceDetailFragment.this.mPosition = enterPosition;
                        Pair<Boolean, Boolean> value = mViewModel.resourceDynamicLiveData.getValue();
                        mViewModel.resourceDynamicLiveData.setValue(Pair.create(true, value != null && value.second));
                    }
                    setUserInfo(otherUserInfo);
                    notifyLookState(otherUserInfo);
                }

            }
        });

        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // Read before loadPage so the check reflects whether this page answers a refresh;
                // load-more pages only append and do not recompute the entry position.
                boolean isRefreshing = mRefreshLoadHelper.isRefreshing();
                mRefreshLoadHelper.loadPage(dynamicBeanPageData);
                if (isRefreshing) {
                    UserResourceDetailAdapter2 userResourceDetailAdapter = getUserResDetailAdapter();
                    UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
                    List<UserResource> data = null;
                    if(userResourceDetailAdapter != null){
                       data = userResourceDetailAdapter.getData();
                    }
                    // Resources count first in the pager, so a dynamic's position is offset by the
                    // resource adapter's size. Setting the second flag marks dynamics ready while
                    // keeping the resources flag.
                    int enterPosition = getEnterPosition(data, dynamicDetailAdapter.getData());
                    UserResourceDetailFragment.this.mPosition = enterPosition;
                    Pair<Boolean, Boolean> value = mViewModel.resourceDynamicLiveData.getValue();
                    mViewModel.resourceDynamicLiveData.setValue(Pair.create(value != null && value.first, true));
                }
            }
        });

        // 当资源和动态都有数据时，定位到进入时的位置
        mViewModel.resourceDynamicLiveData.observe(getLifecycleOwner(), new Observer<Pair<Boolean, Boolean>>() {
            @Override
            public void onChanged(Pair<Boolean, Boolean> booleanBooleanPair) {
                // Acts only when both flags are true. Posting to albumRecycler lets both pagers
                // lay out their new data before the jump, and canLink then blocks further
                // automatic jumps.
                if (booleanBooleanPair.first && booleanBooleanPair.second) {
                    if (isEnterPosition && !canLink) {
                        mBinding.albumRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.resourceListView.setCurrentItem(mPosition, false);
                                mBinding.albumRecycler.setCurrentItem(mPosition, false);
                                canLink = true;
                            }
                        });
                    } else {
                        canLink = true;
                    }
                }
            }
        });

        mViewModel.unFocusLiveData.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Follow results for other user ids are ignored; a match updates the cached
                // likeStatus (0 after unfollow) and redraws the button.
                if (userInfo == null) {
                    return;
                }
                if (!TextUtils.equals(s, userInfo.getUserId())) {
                    return;
                }
                userInfo.setLikeStatus(0);
                setFocusState(userInfo);
            }
        });
        mViewModel.focusLiveData.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (userInfo == null) {
                    return;
                }
                if (!TextUtils.equals(s, userInfo.getUserId())) {
                    return;
                }
                userInfo.setLikeStatus(1);
                setFocusState(userInfo);
            }
        });
    }

    /**
     * 刷新个人信息
     */
    private void refreshInfo() {
        // Requests details for beUserId; the true flag is passed through to the view model
        // unchanged.
        mViewModel.getUserDetails(beUserId, true);
    }

    /**
     * 查看用户资料，并检查是否可以查看
     */
    private void lookUser(boolean refreshUserInfo) {


        // Pipeline: get a user (fetched when refreshUserInfo is true or no user is cached,
        // otherwise the cached one wrapped as a 200 response), check account status, then run the
        // view-permission check, ending in one DataWrap whose success flag says whether content
        // may be shown.
        Observable<DataWrap<OtherUserInfo>> wrapObservable = Observable.just(refreshUserInfo)
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<OtherUserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OtherUserInfo>> apply(Boolean aBoolean) throws Throwable {
                        if (aBoolean || userInfo == null) {
                            return ApiManager.getUserDetails(userInfo != null ? userInfo.getUserId() : beUserId, true);
                        } else {
                            return Observable.just(BaseResponse.newData(200, userInfo));
                        }
                    }
                }).map(new Function<BaseResponse<OtherUserInfo>, DataWrap<OtherUserInfo>>() {
                    @Override
                    public DataWrap<OtherUserInfo> apply(BaseResponse<OtherUserInfo> userInfoBaseResponse) throws Throwable {
                        // A non-successful response is thrown as ServerException and reaches
                        // onError. A successful one with null data becomes a failed wrap with no
                        // exception, which showInfo treats as a generic failure with retry.
                        if (userInfoBaseResponse.isSuccessful()) {
                            DataWrap<OtherUserInfo> create = DataWrap.create(true, userInfoBaseResponse.getData());
                            OtherUserInfo otherUserInfo = userInfoBaseResponse.getData();
                            if (otherUserInfo == null) {
                                create.setSuccess(false);
                                return create;
                            }
                            // A cancel status other than "1" yields code 2000 and a ban status of
                            // 0 yields code 2001; showInfo maps both codes to messages without a
                            // retry button.
                            if (!TextUtils.equals(otherUserInfo.getUser().getCancelStatus(), "1")) {
                                create.setSuccess(false);
                                create.setException(new ApiException(2000, "用户已注销"));
                                return create;
                            }
                            if (otherUserInfo.getUser().getStatus() == 0) {
                                create.setSuccess(false);
                                create.setException(new ApiException(2001, "用户被封禁"));
                                return create;
                            }
                            return create;
                        }
                        throw new ServerException(userInfoBaseResponse);
                    }
                }).flatMap(new Function<DataWrap<OtherUserInfo>, ObservableSource<? extends DataWrap<OtherUserInfo>>>() {
                    @Override
                    public ObservableSource<? extends DataWrap<OtherUserInfo>> apply(DataWrap<OtherUserInfo> otherUserInfoDataWrap) throws Throwable {
                        // Account-status failures skip the permission check and pass straight to
                        // the subscriber.
                        if (!otherUserInfoDataWrap.isSuccess()) {
                            return Observable.just(otherUserInfoDataWrap);
                        }
                        OtherUserInfo otherUserInfo = otherUserInfoDataWrap.getData();
                        return Observable.create(new ObservableOnSubscribe<DataWrap<OtherUserInfo>>() {
                            @Override
                            public void subscribe(ObservableEmitter<DataWrap<OtherUserInfo>> emitter) throws Throwable {
                                // Blurred male newcomers skip LookUserHelp and pass as successful;
                                // showInfo then locks the content behind the VIP prompt itself.
                                boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(otherUserInfo);
                                if (isMaleNewComerVague) {
                                    DataWrap<OtherUserInfo> dataWrap = DataWrap.create(true, otherUserInfo);
                                    dataWrap.setException(null);
                                    emitter.onNext(dataWrap);
                                    emitter.onComplete();
                                } else {
                                    int needVipType = VipHelper.getNeedVipType(null, -1);
                                    LookUserHelp.lookUser(getContext(), mViewModel, needVipType, otherUserInfo, "Data details", new ILookCallback() {
                                        @Override
                                        public void onLookStart() {
                                        }

                                        @Override
                                        public void onLookFinish(boolean isCanLook, OtherUserInfo info, ApiException apiException) {
                                            // The callback's isCanLook becomes the success flag
                                            // and its exception, if any, carries the reason code
                                            // that showInfo turns into a message. The wrapped user
                                            // is the one passed in, not the callback's info.
                                            DataWrap<OtherUserInfo> dataWrap = DataWrap.create(isCanLook, otherUserInfoDataWrap.getData());
                                            dataWrap.setException(apiException);
                                            emitter.onNext(dataWrap);
                                            emitter.onComplete();
                                        }
                                    });
                                }
                            }
                        });
                    }
                });

        // RetrofitClient applies its transformation together with the fragment lifecycle, and the
        // subscriber shows the loading overlay until showInfo hides it.
        RetrofitClient.get(new ResponseConverter<DataWrap<OtherUserInfo>>() {
        }).transformation(wrapObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<DataWrap<OtherUserInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        needRetry = false;
                        mBinding.clTransition.setVisibility(View.VISIBLE);
                        mBinding.clLoadingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(DataWrap<OtherUserInfo> data) {
                        showInfo(data);
                        setUserInfo(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors become a data-less wrap, so showInfo shows the failure, and
                        // setUserInfo redraws the header from the userInfo already held.
                        DataWrap<OtherUserInfo> otherUserInfoDataWrap = DataWrap.create(e);
                        showInfo(otherUserInfoDataWrap);
                        setUserInfo(userInfo);
                    }
                });
    }

    /**
     * Hides the loader and turns a DataWrap into the prompt overlay state and canLook. Success
     * unlocks unless the user is a blurred male newcomer; failure always sets canLook to false.
     */
    private void showInfo(DataWrap<OtherUserInfo> data) {
        mBinding.clLoadingView.setVisibility(View.GONE);
        if (data.isSuccess()) {
            if (UserUtil.isMaleNewComerVague(data.getData())) {
                //新人需要解锁的用户
                canLook = false;
                mBinding.clOpenVipTips.setVisibility(View.VISIBLE);
                mBinding.tvNewcomer.setText("新人仅VIP可查看");
                mBinding.tvOpenVip.setText("开通VIP，无限浏览新人");
                mBinding.btOpenVip.setText("开通VIP");
                mBinding.btOpenVip.setVisibility(View.VISIBLE);
            } else {
                canLook = true;
                mBinding.clTransition.setVisibility(View.GONE);
            }
            // After a successful check the dynamic list is refreshed, and its result later raises
            // the dynamics-ready flag.
            mRefreshLoadHelper.refresh(false, 0);
        } else {
            ApiException exception = data.getException();
            if (exception != null) {
                // Codes 2002 and 2003 come from the view check, 2000 and 2001 from the
                // account-status step of lookUser. Any other code, or no exception at all, shows a
                // generic failure and sets needRetry so the button retries.
                int code = exception.getCode();
                mBinding.clOpenVipTips.setVisibility(View.VISIBLE);
                switch (code) {
                    case 2002:
                        //查看资料次数达上限
                        mBinding.tvNewcomer.setText("今日查看次数已达上限");
                        mBinding.tvOpenVip.setText("开通VIP无限查看");
                        mBinding.btOpenVip.setVisibility(View.VISIBLE);
                        break;
                    case 2003:
                        //无法查看同性别资料
                        mBinding.tvNewcomer.setText("无法查看同性别资料");
                        mBinding.tvOpenVip.setText("重试");
                        mBinding.btOpenVip.setVisibility(View.GONE);
                        break;
                    case 2000:
                        //注销用户
                        mBinding.tvNewcomer.setText("用户已注销");
                        mBinding.tvOpenVip.setText("");
                        mBinding.btOpenVip.setVisibility(View.GONE);
                        break;
                    case 2001:
                        //禁用用户
                        mBinding.tvNewcomer.setText("该用户已被封禁");
                        mBinding.tvOpenVip.setText("");
                        mBinding.btOpenVip.setVisibility(View.GONE);
                        break;
                    default:
                        mBinding.tvNewcomer.setText("查看信息失败");
                        mBinding.tvOpenVip.setText("重试");
                        mBinding.btOpenVip.setVisibility(View.VISIBLE);
                        needRetry = true;
                        break;
                }
            }else{
                ToastUtils.show(getContext(), true, "查看信息失败");
                mBinding.tvNewcomer.setText("查看信息失败");
                mBinding.tvOpenVip.setText("重试");
                mBinding.btOpenVip.setVisibility(View.VISIBLE);
                needRetry = true;
            }
            canLook = false;
        }
        // When the wrap has no data (the error path), notifyLookState falls back to userInfo and
        // only refreshes the blur and adapter look flags.
        notifyLookState(data.getData());
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        // Missing header or footer is filled with a SmartRefreshLayout falsify view, or the base
        // class's custom one when provided.
        RefreshLoadHelper.Builder builder = null;
        if (refreshLayout != null) {
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }

            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }

        // The helper pages the combined adapter shown in resourceListView, starting at page 1 with
        // 20 items per page; getAdapterHelper also creates and attaches the adapters if they are
        // not set yet.
        builder = new RefreshLoadHelper.Builder(this)
                .refreshLayout(refreshLayout)
                .listView(mBinding.resourceListView)
                .autoLoadMore(isAutoLoadMore())
                .preload(!isAutoLoadMore())
                .preloadSize(getPreloadSize())
                .adapter(getAdapterHelper().getAdapter())
        ;


        mRefreshLoadHelper = builder.emptyView(mEmptyView)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        // Mirrors the helper's load-more state onto the dynamic adapter so its preload listener
        // stays off once loading is not allowed.
        mRefreshLoadHelper.setOnLoadMoreStateChangeListener(new RefreshLoadHelper.OnLoadMoreStateChangeListener() {
            @Override
            public void onLoadMoreStateChange(LoadDataState loadDataState) {
                UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
                if (dynamicDetailAdapter != null) {
                    dynamicDetailAdapter.setEnableLoadMore(loadDataState.isAllowLoading());
                }
            }
        });
    }

    /**
     * Returning false stops an automatic refresh; the dynamic list is loaded only after showInfo
     * succeeds or via cached page data.
     */
    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // The page number and size come from the helper, so the helper's page counter decides
        // which page is fetched. Without a user, gender -1 and an empty id are sent.
        mViewModel.getDynamicList(0, mRefreshLoadHelper.getCurrentPage(),
                mRefreshLoadHelper.getPageSize(), userInfo != null ? userInfo.getGender() : -1,
                userInfo != null ? userInfo.getUserId() : "", FlavorUtil.getFilterUser(), "");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more reuses the refresh request because the page is read from the helper's current
        // page rather than passed in.
        onRefresh(refreshLoadHelper);
    }

    /**
     * 设置个人信息
     *
     * @param otherUserInfo 个人信息
     */
    private void setUserInfo(OtherUserInfo otherUserInfo) {

        // A blank placeholder user stands in for null so every header view is still reset.
        if (otherUserInfo == null) {
            otherUserInfo = new OtherUserInfo("", "");
        }
        //设置关注状态
        setFocusState(otherUserInfo);

        mBinding.tvNickname.setText(otherUserInfo.getNickName());
        mBinding.ivRealPerson.setVisibility(otherUserInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(mBinding.ivVip, otherUserInfo);

        TextSpan textSpan = TextSpan.createTextSpan();
        // The distance prefix appears only when the parsed distance is above zero: a distance of
        // "350" gives the formatted distance in orange, then " | ", then the age; "0" gives only
        // the age.
        int nDistance = NumberUtil.parseInt(otherUserInfo.getDistance());
        if (nDistance > 0) {
            textSpan.appendColorSpan(UserUtil.getDistance(otherUserInfo.getDistance()),
                            ResourceWrap.getColor("#F49408"))
                    .append(" | ");
        }
        String age = UserUtil.getAge(otherUserInfo.getUser().getAge());
        textSpan.append(age);
        mBinding.tvDistanceAge.setText(textSpan.spannableStringBuilder);
    }

    /**
     * 根据otherUserInfo设置关注状态
     *
     * @param otherUserInfo 个人信息
     */
    private void setFocusState(OtherUserInfo otherUserInfo) {

        if (otherUserInfo == null) {
            otherUserInfo = new OtherUserInfo("", "");
        }
        // The follow button is hidden when viewing one's own profile.
        boolean isSelf = UserUtil.isSelf(otherUserInfo);
        mBinding.btFocus.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        // A likeStatus of 1 shows the selected "已关注" style with a light stroke; any other value
        // shows the unselected "关注" style with a grey stroke.
        if (otherUserInfo.getLikeStatus() == 1) {
            mBinding.btFocus.getShapeDrawableBuilder()
                    .setStrokeColor(ResourceWrap.getColor("#4DF1F1F1"))
                    .intoBackground();
            mBinding.btFocus.setSelected(true);
            mBinding.btFocus.setText("已关注");
        } else {
            mBinding.btFocus.getShapeDrawableBuilder()
                    .setStrokeColor(ResourceWrap.getColor("#979797"))
                    .intoBackground();
            mBinding.btFocus.setSelected(false);
            mBinding.btFocus.setText("关注");
        }
    }


    /**
     * A null user hides both the WeChat and message buttons but leaves the next button as it was.
     */
    private void setMenuVisibility(OtherUserInfo otherUserInfo) {
        if (otherUserInfo == null) {
            mBinding.btViewWechat.setVisibility(View.GONE);
            mBinding.btSendMsg.setVisibility(View.GONE);
            return;
        }
        boolean isSelf = UserUtil.isSelf(otherUserInfo);
        boolean isSendMsgShow = !isSelf;
        boolean isNextShow = !TextUtils.isEmpty(mScene);
        String wechat = otherUserInfo.getUser().getWechat();
        // WeChat shows only when the channel switch allows it for the current user and the target
        // has a non-empty WeChat value.
        boolean isWechatShow = ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !TextUtils.isEmpty(wechat);

        // count is the number of visible buttons (0 to 3) and picks the spacing. For example, with
        // WeChat hidden and the message and next buttons shown, count is 2, giving dp_8 start
        // margins and dp_20/dp_15 menu padding.
        int count = 0;
        //显示微信按钮
        if (isWechatShow) {
            count++;
        }
        mBinding.btViewWechat.setVisibility(isWechatShow ? View.VISIBLE : View.GONE);

        mBinding.btSendMsg.setVisibility(isSendMsgShow ? View.VISIBLE : View.GONE);
        if (isSendMsgShow) {
            count++;
        }
        if (isNextShow) {
            count++;
        }
        mBinding.btNext.setVisibility(isNextShow ? View.VISIBLE : View.GONE);

        ConstraintLayout.LayoutParams wechatLayoutParams = (ConstraintLayout.LayoutParams) mBinding.btViewWechat.getLayoutParams();
        ConstraintLayout.LayoutParams msgLayoutParams = (ConstraintLayout.LayoutParams) mBinding.btSendMsg.getLayoutParams();
        ConstraintLayout.LayoutParams nextLayoutParams = (ConstraintLayout.LayoutParams) mBinding.btNext.getLayoutParams();
        if (count > 2) {
            msgLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12));
            nextLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_12));
            mBinding.clMenu.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20),
                    mBinding.clMenu.getPaddingTop(),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_19),
                    mBinding.clMenu.getPaddingBottom());
        } else if (count > 1) {
            msgLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8));
            nextLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_8));
            mBinding.clMenu.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_20),
                    mBinding.clMenu.getPaddingTop(),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15),
                    mBinding.clMenu.getPaddingBottom());
        } else {
            msgLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0));
            nextLayoutParams.setMarginStart(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0));
            mBinding.clMenu.setPadding(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_88),
                    mBinding.clMenu.getPaddingTop(),
                    DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_87),
                    mBinding.clMenu.getPaddingBottom());
        }

        // The params objects were edited in place; setting them back makes the views apply the new
        // margins.
        mBinding.btViewWechat.setLayoutParams(wechatLayoutParams);
        mBinding.btSendMsg.setLayoutParams(msgLayoutParams);
        mBinding.btNext.setLayoutParams(nextLayoutParams);

    }


    /**
     * 设置预览的模糊状态以及用户可查看资源
     *
     * @param otherUserInfo 为null时使用当前的userInfo，且只刷新查看状态
     */
    private void notifyLookState(OtherUserInfo otherUserInfo) {
        // isShowUserResource is true when content must be locked: it is false only when canLook is
        // true and the user is not a blurred male newcomer. For example, canLook true with a
        // normal user gives false, so the album shows and the avatar is not blurred.
        OtherUserInfo lookUserInfo = otherUserInfo != null ? otherUserInfo : userInfo;
        boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(lookUserInfo);
        boolean isShowUserResource = true;
        if (canLook) {
            if (!isMaleNewComerVague) {
                isShowUserResource = false;
            }
        } else {
            isShowUserResource = true;
        }


        if (lookUserInfo != null) {
            List transformationList = new ArrayList<>();
            transformationList.add(new CenterCrop());
            // A locked state adds the blur transformation after CenterCrop, and the current avatar
            // drawable serves as placeholder so the image does not flash empty while loading.
            if (isShowUserResource) {
                transformationList.add(new BlurTransformation(25, 3));
            }
            GlideApi.with(this).asDrawable()
                    .load(lookUserInfo.getAvatar())
                    .apply(new RequestOptions()
                            .transform(GlideOptionUtils.transformationListToArray(transformationList))
                            .placeholder(mBinding.ivUserAvatar.getDrawable()))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(mBinding.ivUserAvatar);
        }

        // With a user object, the adapters get new data and look flags. With null, only the look
        // flags change and the adapters are redrawn in place.
        if (otherUserInfo != null) {
            setMenuVisibility(otherUserInfo);
            UserResourceDetailAdapter2 adapter = getUserResDetailAdapter();
            if (adapter != null) {
                adapter.setCanLook(canLook);
                adapter.setOtherUserInfo(otherUserInfo);
                // Same filtering as in the mediator observer, with an empty result falling back to
                // the full resource list.
                List<UserResource> resourceList = otherUserInfo.getUser()
                        .getResourceWithOutAvatarList(!isShowUserResource || otherUserInfo.getNewUserStatus() !=1);
                adapter.setList(resourceList.isEmpty() ? otherUserInfo.getUser().getUserResourceList() : resourceList);
                UserResourceIndicatorAdapter indicatorAdapter = getIndicatorAdapter();
                if (indicatorAdapter != null) {
                    if (indicatorAdapter.getItemCount() == 0) {
                        indicatorAdapter.setList(getIndicationList());
                    }
                }
            }
            UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
            if (dynamicDetailAdapter != null) {
                dynamicDetailAdapter.setCanLook(canLook);
                dynamicDetailAdapter.notifyDataSetChanged();
            }

            // The first pass through here sets mPosition and the resources-ready flag, the same as
            // the mediator observer; whichever runs first clears isFirstLoadData so the other
            // skips it.
            if (isFirstLoadData) {
                isFirstLoadData = false;
                int enterPosition = getEnterPosition(adapter != null ? adapter.getData() : null, dynamicDetailAdapter.getData());
                this.mPosition = enterPosition;
                Pair<Boolean, Boolean> value = mViewModel.resourceDynamicLiveData.getValue();
                mViewModel.resourceDynamicLiveData.setValue(Pair.create(true, value != null && value.second));
            }
        } else {
            UserResourceDetailAdapter2 userResourceDetailAdapter = getUserResDetailAdapter();
            if (userResourceDetailAdapter != null) {
                userResourceDetailAdapter.setCanLook(canLook);
                userResourceDetailAdapter.notifyDataSetChanged();
            }
            UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
            if (dynamicDetailAdapter != null) {
                dynamicDetailAdapter.setCanLook(canLook);
                dynamicDetailAdapter.notifyDataSetChanged();
            }
        }
        // INVISIBLE rather than GONE keeps the indicator's layout space while content is locked.
        mBinding.albumRecycler.setVisibility(isShowUserResource ? View.INVISIBLE : View.VISIBLE);
        mBinding.clOpenVipTips.setVisibility(isShowUserResource ? View.VISIBLE : View.GONE);

        // The newcomer prompt text overrides any message that showInfo set earlier for this user.
        if (isMaleNewComerVague) {
            mBinding.tvNewcomer.setText("新人仅VIP可查看");
            mBinding.tvOpenVip.setText("开通VIP，无限浏览新人");
            mBinding.btOpenVip.setText("开通VIP");
            mBinding.btOpenVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置预览解锁信息
     */
    private void initPreView() {
        // Initial state from the arguments only. Content is locked when viewing is not allowed or
        // the user is a blurred male newcomer, and the transition overlay starts hidden only when
        // a user object was passed in.
        boolean isShowUserResource = true;
        boolean isMaleNewComerVague = UserUtil.isMaleNewComerVague(userInfo);
        isShowUserResource = !canLook || isMaleNewComerVague;
        mBinding.albumRecycler.setVisibility(isShowUserResource ? View.INVISIBLE : View.VISIBLE);
        mBinding.clTransition.setVisibility(isEnterPosition ? View.GONE : View.VISIBLE);
        setMenuVisibility(userInfo);
        setUserInfo(userInfo);
        if (userInfo != null) {
            notifyLookState(null);
        }
        // Page data cached by UserResourceDetailActivity is reused only when it belongs to the
        // same user, so the pager can start on the item that was tapped without waiting for a
        // request.
        ResourceDetailWarp pageData = UserResourceDetailActivity.RESOURCEDETAILWARP;
        if (pageData != null && userInfo != null) {
            OtherUserInfo otherUser = pageData.getOtherUser();
            if (!TextUtils.equals(otherUser.getUserId(), userInfo.getUserId())) {
                return;
            }
            pageNum = pageData.getPageNum();
            if (mRefreshLoadHelper != null) {
                mRefreshLoadHelper.setCurrentPage(pageNum);
            }
            List<DynamicBean> dynamicBeanList = pageData.getDynamicBeanList();
            // A cached page holding at least pageSize (20) dynamics may have more after it, so
            // load-more is enabled; fewer means the end was reached and load-more is finished.
            if (mRefreshLoadHelper != null && dynamicBeanList.size() >= mRefreshLoadHelper.getPageSize()) {
                mRefreshLoadHelper.setEnAbleLoadMore(true);
            } else if (mRefreshLoadHelper != null) {
                mRefreshLoadHelper.setEnAbleLoadMore(false);
                mRefreshLoadHelper.finishLoadMore(0, true, true, true, null);
            }
            List<UserResource> indicatorList = new ArrayList<>();
            UserResourceDetailAdapter2 adapter = getUserResDetailAdapter();
            if (adapter != null) {
                List<UserResource> albumList = pageData.getAlbumData();
                // With no album data, a single avatar item of type 0 stands in so the resource
                // pager and indicator are not empty.
                if (albumList.isEmpty()) {
                    indicatorList.add(new UserResource(0, otherUser.getAvatar(), otherUser.getAvatar()));
                } else {
                    indicatorList.addAll(albumList);
                }
                adapter.setList(indicatorList);
            }

            UserResourceIndicatorAdapter indicatorAdapter = getIndicatorAdapter();
            if (indicatorAdapter != null) {
                indicatorAdapter.setList(getIndicationList());
            }
            UserDynamicDetailAdapter2 dynamicDetailAdapter = getDynamicDetailAdapter();
            if (dynamicDetailAdapter != null) {
                dynamicDetailAdapter.setList(dynamicBeanList);
            }
            mRefreshLoadHelper.loadPage(dynamicBeanList);
            mIsResource = pageData.isResource();
            mUrl = pageData.getUrl();
            int enterPosition = getEnterPosition(indicatorList, dynamicBeanList);
            mPosition = enterPosition;

            // The main pager jumps at once; the indicator move is posted so it runs after
            // albumRecycler has laid out its new list.
            mBinding.resourceListView.setCurrentItem(mPosition, false);
            mBinding.albumRecycler.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.albumRecycler.setCurrentItem(mPosition, true);
                }
            });
        }
    }

    /**
     * Resource mode returns the index of the first resource whose large URL equals mUrl, or 0 when
     * none matches. Dynamic mode offsets by the resource count: 4 resources and a match at dynamic
     * 2 give 6, and no match gives 4 + 10 - 1 = 13 for 10 dynamics, the last one.
     */
    private int getEnterPosition(List<UserResource> userResourceList, List<DynamicBean> dynamicBeanList) {
        int position = 0;
        if (mIsResource) {
            if (userResourceList == null) {
                return position;
            }
            for (int i = 0; i < userResourceList.size(); i++) {
                UserResource userResource = userResourceList.get(i);
                if (TextUtils.equals(userResource.getLargeUrl(), mUrl)) {
                    position = i;
                    break;
                }
            }
        } else {
            position = userResourceList != null ? userResourceList.size() : 0;
            // An empty or null dynamic list places the entry right after the resources, which is
            // one past the last resource.
            if (dynamicBeanList == null || dynamicBeanList.isEmpty()) {
                return position;
            }
            boolean find = false;
            for (int i = 0; i < dynamicBeanList.size(); i++) {
                DynamicBean dynamicBean = dynamicBeanList.get(i);
                if (TextUtils.equals(dynamicBean.getId(), mUrl)) {
                    position = position + i;
                    find = true;
                    break;
                }
            }
            if (!find) {
                position = position + dynamicBeanList.size() - 1;
            }
        }
        return position;
    }


    /**
     * 获取指示器的列表，与资源适配器的数据一致
     *
     * @return 指示器显示数据列表
     */
    private List<UserResource> getIndicationList() {
        // Copies the resource adapter's data so the indicator has the same items in the same
        // order; positions line up with the resource pages only.
        List<UserResource> indicatorList = new ArrayList<>();
        UserResourceDetailAdapter2 adapter = getUserResDetailAdapter();
        if (adapter != null) {
            indicatorList.addAll(adapter.getData());
        }
        return indicatorList;
    }

    /**
     * 转化动态数据为资源数据
     *
     * @param dynamicBeanList 动态的数据
     * @return 资源的数据
     */
    private List<UserResource> covertDynamicList(List<DynamicBean> dynamicBeanList, List<UserResource> userResourceList) {
        // A non-null userResourceList is appended to in place and returned; null yields a new
        // list. A video dynamic adds one type-2 item; otherwise the break keeps only the first
        // photo as one type-1 item.
        List<UserResource> resultList = userResourceList == null ? new ArrayList<>() : userResourceList;
        if (dynamicBeanList != null) {
            for (DynamicBean dynamicBean : dynamicBeanList) {
                String dynamicVideo = dynamicBean.getDynamicVideo();
                if (!TextUtils.isEmpty(dynamicVideo)) {
                    resultList.add(new UserResource(2, dynamicBean.getVideoImgUrl(), dynamicVideo));
                } else if (dynamicBean.getPhotoList() != null && !dynamicBean.getPhotoList().isEmpty()) {
                    for (ImageInfo imageInfo : dynamicBean.getPhotoList()) {
                        resultList.add(new UserResource(1, imageInfo.getSmallImgUrl(), imageInfo.getImgUrl()));
                        break;
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * 获取指示器的适配器
     *
     * @return 指示器适配器
     */
    private UserResourceIndicatorAdapter getIndicatorAdapter() {
        // Creates and attaches an indicator adapter the first time, or whenever albumRecycler
        // holds an adapter of another type.
        UserResourceIndicatorAdapter indicatorAdapter;
        ViewPager2 albumRecycler = mBinding.albumRecycler;
        if (albumRecycler.getAdapter() instanceof UserResourceIndicatorAdapter) {
            indicatorAdapter = (UserResourceIndicatorAdapter) albumRecycler.getAdapter();
        } else {
            indicatorAdapter = createIndicatorAdapter();
            albumRecycler.setAdapter(indicatorAdapter);
        }
        return indicatorAdapter;
    }

    /**
     * 创建指示器的适配器
     *
     * @return 指示器适配器
     */
    private UserResourceIndicatorAdapter createIndicatorAdapter() {
        UserResourceIndicatorAdapter indicatorAdapter = new UserResourceIndicatorAdapter();
        //设置指示器的点击监听
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
            @Override
            public void onClick(BaseQuickAdapter<UserResource, ?> baseQuickAdapter, View view, int position) {
                UserResourceDetailAdapter2 userResourceDetailAdapter = getUserResDetailAdapter();
                // Clicks on an indicator beyond the resource list are ignored; otherwise the main
                // pager scrolls, smoothly only to a neighbouring page.
                if (userResourceDetailAdapter != null && userResourceDetailAdapter.getItemFormPosition(position) != null) {
                    boolean canSmooth = Math.abs(mBinding.resourceListView.getCurrentItem() - position) <= 1;
                    mBinding.resourceListView.setCurrentItem(position, canSmooth);
                }
            }
        });
        return indicatorAdapter;
    }

    /**
     * 获取预览的adapter辅助类
     *
     * @return 预览的adapter辅助类
     */
    private QuickAdapterHelper getAdapterHelper() {
        ViewPager2 resourceListView = mBinding.resourceListView;
        // Rebuilt when no helper exists or the pager lost its adapter, which happens with a
        // recreated view. The resource adapter is added before the dynamic adapter so resources
        // take the first pager positions.
        if (mAdapterHelper == null || resourceListView.getAdapter() == null) {
            mAdapterHelper = new QuickAdapterHelper.Builder(buildDynamicDetailAdapter()).build();

            mAdapterHelper.addBeforeAdapter(0, buildResourceDetailAdapter());
            resourceListView.setAdapter(mAdapterHelper.getAdapter());
        }
        return mAdapterHelper;
    }

    /**
     * 创建资源详情adapter
     *
     * @return 资源详情adapter
     */
    private UserResourceDetailAdapter2 buildResourceDetailAdapter() {
        UserResourceDetailAdapter2 userResourceDetailAdapter = new UserResourceDetailAdapter2();
        userResourceDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                    @Override
                    public void onClick(BaseQuickAdapter<UserResource, ?> baseQuickAdapter, View view, int position) {
                    }
                })
                .addOnItemChildClickListener(R.id.similarity_view, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                        new SimilarityBottomDialogFragment().show(getContext());
                    }
                })
                .addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                        UserResource item = userResourceDetailAdapter.getItemFormPosition(position);
                        int itemViewType = userResourceDetailAdapter.getItemViewType(position);
                        // Only view type 2 items play. When viewing another user and the current
                        // user's gender is not 2, checkPermission must pass for the server VIP
                        // type with 112 and -1, or playback stops. The player gets a one-item list
                        // built from the preview and large URLs.
                        if(itemViewType == 2){
                            if(!UserUtil.isSelf(beUserId)){
                                if(mViewModel != null){
                                    if(mViewModel.getSelfInfo().getGender() != 2){
                                        int serverVipType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1);
                                        if(!mViewModel.checkPermission(serverVipType, 112, -1)){
                                            return;
                                        }
                                    }
                                }
                            }
                            UserResource userResource = new UserResource(itemViewType, item.getPreviewUrl(), item.getLargeUrl());
                            JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null);
                        }
                    }
                })
        ;
        return userResourceDetailAdapter;
    }

    /**
     * 创建动态详情adapter
     *
     * @return 动态详情adapter
     */
    private UserDynamicDetailAdapter2 buildDynamicDetailAdapter() {
        UserDynamicDetailAdapter2 userDynamicDetailAdapter2 = new UserDynamicDetailAdapter2(userInfo);
        // The content tag lets RefreshLoadHelper find this adapter as the paged one; observing the
        // lifecycle ties the adapter to the fragment.
        userDynamicDetailAdapter2.setAdapterTag(RefreshLoadHelper.CONTENT_ADAPTER_TAG);
        getLifecycle().addObserver(userDynamicDetailAdapter2);
        userDynamicDetailAdapter2.setPreLoadCount(10);
        // When the user comes within 10 items of the end, the next page is loaded, but only while
        // the helper still allows load-more.
        userDynamicDetailAdapter2.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                if (mRefreshLoadHelper.isEnAbleLoadMore()) {
                    mRefreshLoadHelper.loadMore(false);
                }
            }
        });
        return userDynamicDetailAdapter2;
    }

    /**
     * 获取预览的资源adapter
     *
     * @return 预览的资源adapter
     */
    private UserResourceDetailAdapter2 getUserResDetailAdapter() {
        QuickAdapterHelper adapterHelper = getAdapterHelper();
        List<?> beforeAdapterList = adapterHelper.getBeforeAdapterList();
        // Returns null when no before-adapter exists or the first one is of another type.
        return !beforeAdapterList.isEmpty() && beforeAdapterList.get(0) instanceof UserResourceDetailAdapter2 ? (UserResourceDetailAdapter2) beforeAdapterList.get(0) : null;
    }

    /**
     * 获取预览的动态adapter
     *
     * @return 预览的动态adapter
     */
    private UserDynamicDetailAdapter2 getDynamicDetailAdapter() {
        // Calls getAdapterHelper, which may rebuild the adapters, and returns null if the content
        // adapter is not a UserDynamicDetailAdapter2.
        return getAdapterHelper().getContentAdapter() instanceof UserDynamicDetailAdapter2 ? (UserDynamicDetailAdapter2) getAdapterHelper().getContentAdapter() : null;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This fragment provides no RecyclerView or refresh layout of its own to the base class;
        // paging runs on resourceListView through initRefreshLoadHelper.
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
