/*
 * Shows another user's profile in a bottom sheet: a header with the avatar, nickname, online badge
 * and follow counts, an operation bar, and a three-column grid that joins a photo and video
 * adapter ahead of a paged dynamics adapter. showUserDetailInfo passes an OtherUserInfo through
 * the arguments, onCreate restores it and fixes beUserId, and initMvvmData builds the paging
 * helper, calls lookUser(true) and requests the first dynamics page. lookUser fetches and checks
 * the user, runs the look check, and hands a DataWrap to showInfo, which picks the visible state
 * and renders through setUserDetail. userInfo and beUserId are shared by every click handler,
 * LiveData observer and event-bus observer, and setUserDetail renders only a user whose id equals
 * beUserId.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentUserDetailInfoBinding;
import com.belnetec.week8.entity.ResourceDetailWarp;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.home.adapter.BaseHomeAdapter;
import com.belnetec.week8.logic.im.message.ChatActivity;
import com.belnetec.week8.logic.label.LabelAdapter;
import com.belnetec.week8.logic.lookuser.ILookCallback;
import com.belnetec.week8.logic.lookuser.LookUserHelp;
import com.belnetec.week8.logic.mine.personal_information.detail.UserResourceDetailActivity;
import com.belnetec.week8.logic.mine.personal_information.preview.adapter.UserBaseInfoAdapter;
import com.belnetec.week8.logic.mine.personal_information.preview.adapter.UserDynamicPreviewAdapter;
import com.belnetec.week8.logic.mine.personal_information.preview.adapter.UserResPreviewAdapter;
import com.belnetec.week8.logic.picture.PictureUserResourcePreviewActivity;
import com.belnetec.week8.logic.picture.ScreenshotUtil;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.user.viewmodel.UserViewModel;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.week8.logic.wechat.WechatHelp;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.belnetec.week8.widget.header.CommonRefreshHeader;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Bottom sheet bound to one viewed user at a time; it is its own RefreshLoadHelper listener, so
 * dynamics page requests come back to onRefresh and onLoadMore.
 */
public class PersonalDetailInfoDialogFragment2 extends BaseWeek8BottomFragment<DialogFragmentUserDetailInfoBinding, UserViewModel> implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    /**
     * Key used both for the fragment arguments and for the saved-state bundle, so one lookup works
     * on either path.
     */
    private static final String USER = "user";
    /**
     * The profile currently shown; may be null until the first load, and is replaced by
     * setUserDetail, the chat unlock callback and the detail-activity result callbacks.
     */
    private OtherUserInfo userInfo;
    /**
     * Id the sheet is bound to; "" when no user was supplied. Observers and setUserDetail compare
     * incoming ids against it and drop mismatches.
     */
    private String beUserId = "";
    /**
     * Last showBasicInfo flag passed to setUserDetail, kept so a later userLiveData push
     * re-renders with the same header visibility.
     */
    private boolean showBasicInfo = true;
    /**
     * Created lazily by getAdapterHelper; its content adapter is the dynamics adapter and its
     * before-adapter at index 0 is the resource adapter.
     */
    private QuickAdapterHelper mAdapterHelper;
    /**
     * Built in initRefreshLoadHelper; the refresh call, the page-data observer and the item click
     * handlers all read its current page, so it must exist before any of them runs.
     */
    protected RefreshLoadHelper<?> refreshLoadHelper;

    /**
     * Returns silently without a fragment manager. A null otherUserInfo is still stored, and
     * onCreate then leaves beUserId as "".
     */
    public static void showUserDetailInfo(OtherUserInfo otherUserInfo, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        PersonalDetailInfoDialogFragment2 infoDialogFragment = new PersonalDetailInfoDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER, otherUserInfo);
        infoDialogFragment.setArguments(bundle);
        infoDialogFragment.show(fragmentManager);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return  new DataBindingConfig(com.belnetec.week8.R.layout.dialog_fragment_user_detail_info);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(null!=bundle){
            userInfo = (OtherUserInfo) bundle.getSerializable(USER);
        }
        if(null == userInfo && null != savedInstanceState){
            Serializable serializable = savedInstanceState.getSerializable(USER);
            if(serializable instanceof OtherUserInfo){
                userInfo = (OtherUserInfo) serializable;
                beUserId = userInfo.getUserId();
            }
        }
        // Recomputed from whichever source produced the user, so beUserId ends up "" when neither
        // did.
        beUserId = userInfo != null? userInfo.getUserId() : "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null until the dialog is created, so the window is passed to
        // ScreenshotUtil.forbidScreenshots here on every start rather than earlier.
        Dialog dialog = getDialog();
        if(dialog!=null){
            ScreenshotUtil.forbidScreenshots(dialog.getWindow());
        }
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored only when present; onCreate checks the type before casting on restore, so a
        // missing key is harmless.
        if(null!=userInfo){
            outState.putSerializable(USER,userInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);
        // Closing is not throttled, since a repeated dismiss has nothing to duplicate.
        RxView.clicks(mBinding.ivClose)
                .subscribe(unit -> dismiss());

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a double tap opens a single menu; the other buttons use the same window.
        RxView.clicks(mBinding.ivInformationMore)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new BottomTipDialog.Builder()
                                .user(userInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                        // The menu is dismissed before acting. Id 0 opens the
                                        // report screen with the viewed id, 1 blocks, 2 unblocks
                                        // and 4 unfollows; any other id does nothing here. Block
                                        // results come back through dataWarpLiveData.
                                        dialog.dismiss();
                                        switch (item.getId()) {
                                            case 0 -> {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", beUserId);
                                                LaunchManager.startActivity(PersonalDetailInfoDialogFragment2.this, ReportActivity.class, bundle);
                                            }
                                            case 1 -> mViewModel.blockUser(beUserId, VipHelper.getNeedVipType(null, -1));
                                            case 2 ->   mViewModel.unBlockUser(beUserId);
                                            case 4 ->  mViewModel.unFocusToUser(beUserId, false);
                                        }
                                    }
                                })
                                .build().show(getChildFragmentManager());
                    }
                });

        RxView.clicks(mBinding.btFocusUser)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(null == userInfo){
                            return;
                        }
                        // Like status 1 means already followed, so the tap unfollows; anything
                        // else follows. The button and fans count are updated by the focus and
                        // unfocus LiveData observers, not here.
                        if (userInfo.getLikeStatus() == 1) {
                            mViewModel.unFocusToUser(beUserId, false);
                        } else {
                            mViewModel.focusToUser(beUserId, VipHelper.getNeedVipType(null, -1), false);
                        }
                    }
                });

        RxView.clicks(mBinding.btPrivateChat)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Builds the chat unlock request from the current user; needVipType
                        // becomes 1 only for a vague male newcomer. The lambda parameter named
                        // userInfo shadows the field, which is why the success path qualifies the
                        // field with the outer class.
                        UnlockParam unlockParam = new UnlockParam.Builder(userInfo.getUserId())
                                .excTa(false)
                                .type(1)
                                .gender(userInfo.getGender())
                                .userType(userInfo.getUserType())
                                .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                                .needVipType(UserUtil.isMaleNewComerVague(userInfo)? 1 : 0)
                                .needUnlock(false)
                                .showLoading(true)
                                .bundle(null)
                                .build();

                        UnlockUserHelp.startToChat(PersonalDetailInfoDialogFragment2.this, unlockParam, new UnlockCallback() {
                            @Override
                            public void onAlreadyUnlocked(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                // An already-unlocked user takes the same path as a fresh unlock,
                                // so both open the chat.
                                onUnlockedSuccessfully(userInfo, unlockRelated);
                            }

                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                // The returned user replaces the field before the wechat row is
                                // refreshed, so the row reflects the new unlock state; chat opens
                                // only while attached to an activity.
                                PersonalDetailInfoDialogFragment2.this.userInfo = userInfo;
                                setWechatInfo();
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    ActivityRouter.startChat(PersonalDetailInfoDialogFragment2.this,
                                            1,
                                            PersonalDetailInfoDialogFragment2.this.userInfo.getUserId(),
                                            "",
                                            "",
                                            PersonalDetailInfoDialogFragment2.this.userInfo.getUserType(),
                                            null);

                                    // When the host is already a ChatActivity the sheet dismisses
                                    // itself so the chat screen is not left behind it.
                                    if(activity instanceof ChatActivity){
                                        dismiss();
                                    }
                                }
                            }
                        });
                    }
                });

        RxView.clicks(mBinding.btViewWechat)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Every field has a null-safe fallback: an empty id and user type 1 when
                        // no user is loaded.
                        int needVipType = UserUtil.isMaleNewComerVague(userInfo)? 1 : 0;
                        UnlockParam unlockParam = new UnlockParam.Builder(userInfo != null?userInfo.getUserId() : "")
                                .excTa(false)
                                .userType(userInfo != null?userInfo.getUserType() : 1)
                                .selectedUser(userInfo != null && userInfo.getUser().getSelectVoteStatus() == 1)
                                .needVipType(needVipType)
                                .showLoading(true)
                                .build();

                        WechatHelp.unlockWechat(unlockParam, getContext(), new UnlockCallback() {
                            @Override
                            public void onAlreadyUnlocked(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                onUnlockedSuccessfully(userInfo, unlockRelated);
                            }

                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo userInfo, UnlockRelated unlockRelated) {
                                // After an unlock, from either callback, the unlocked tag shows
                                // and a child dialog receives the user and the unlock details.
                                mBinding.tvTagUnlockedWx.setVisibility(View.VISIBLE);
                                ViewWechatDialogFragment.newInstance(userInfo, unlockRelated).show(getChildFragmentManager());
                            }
                        });
                    }
                });

        // Registering a click listener makes the loading overlay clickable, so taps on it are
        // consumed here instead of reaching the views beneath it.
        RxView.clicks(mBinding.clTransition)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                    }
                });

        RxView.clicks(mBinding.ivUserAvatar)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A vague male newcomer's avatar cannot be opened in the preview.
                        if (UserUtil.isMaleNewComerVague(userInfo)) {
                            return;
                        }

                        // The avatar URL serves as both preview and large URL of a single type-1
                        // resource, so the preview screen shows exactly one image.
                        List<UserResource> resourceList = new ArrayList<>();
                        UserResource userResource = new UserResource(1);
                        userResource.setPreviewUrl(userInfo.getAvatar());
                        userResource.setLargeUrl(userInfo.getAvatar());
                        resourceList.add(userResource);

                        ShareTransitionConfig shareTransitionConfig = new ShareTransitionConfig(0,0,0);
                        // shareView acts as the shared element; setUserDetail gave it the avatar
                        // URL as its transition name, which links the two ends of the transition.
                        PicturePreview<UserResource> picturePreview = new PicturePreview<>(resourceList, shareTransitionConfig, mBinding.shareView);
                        PictureUserResourcePreviewActivity.startWithElement(getContext(), resourceList, false, true, picturePreview);
                    }
                });



        RxView.clicks(mBinding.btOpenVip)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unit ->{
                    // VIP prompt type 3 by default, or 103 when the viewer already passes
                    // hasVipPrivate; the dialog goes on the parent manager, outside this sheet.
                    int vipType = 3;
                    if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                        vipType = 103;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // The paging helper and grid are set up first because the refresh call below and the
        // page-data observer both use refreshLoadHelper.
        initRefreshLoadHelper(mBinding.refreshLayout);

        // true forces a server fetch even when arguments already carried a user, so the look check
        // always runs on open.
        lookUser(true);

        // Triggers onRefresh for the first page of dynamics; the result comes back through
        // dynaMicPageData.
        refreshLoadHelper.refresh(false, 0);

    }

    /**
     * Produces one DataWrap per call: fetch or reuse the user, check its account state, run the
     * look check, and hand the result to showInfo. Each later call (VIP change, navigation to
     * another user) starts a new pipeline bound to the fragment lifecycle.
     */
    private void lookUser(boolean refreshInfo) {

        Observable<DataWrap<OtherUserInfo>> observable = Observable.just(refreshInfo)
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<OtherUserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OtherUserInfo>> apply(Boolean refreshUserInfo) throws Throwable {
                        // With refreshInfo false and a user already loaded, the cached user is
                        // wrapped as a code-200 response and no request is made.
                        if(!refreshUserInfo && userInfo!=null){
                            return Observable.just(BaseResponse.newData(200, userInfo));
                        }
                        // Requests details for the loaded user's id, or beUserId when nothing is
                        // loaded yet.
                        return ApiManager.getUserDetails(userInfo != null?userInfo.getUserId(): beUserId, true);
                    }
                })
                .map(new Function<BaseResponse<OtherUserInfo>, DataWrap<OtherUserInfo>>() {
                    @Override
                    public DataWrap<OtherUserInfo> apply(BaseResponse<OtherUserInfo> baseResponse) throws Throwable {
                        // A failed response throws, so the observer's onError path handles it
                        // instead of showInfo receiving a wrap.
                        if(!baseResponse.isSuccessful()){
                            throw new ServerException(baseResponse);
                        }
                        // Starts as a success around the data; each branch below can downgrade it.
                        DataWrap dataWrap = DataWrap.create(true, baseResponse.getData());
                        OtherUserInfo userInfo = baseResponse.getData();
                        // Null data fails with no exception, which showInfo turns into the generic
                        // failure text. A cancel status other than "1" yields code 2000, and
                        // status 0 yields code 2001; the first matching branch wins.
                        if (userInfo == null) {
                            dataWrap.setSuccess(false);
                        } else if (!TextUtils.equals(userInfo.getUser().getCancelStatus(), "1")) {
                            dataWrap.setSuccess(false);
                            dataWrap.setException(new ApiException(2000, "用户已注销"));
                        } else if (userInfo.getUser().getStatus() == 0) {
                            dataWrap.setSuccess(false);
                            dataWrap.setException(new ApiException(2001, "用户被封禁"));
                        }
                        return dataWrap;
                    }
                })
                .flatMap(new Function<DataWrap<OtherUserInfo>, ObservableSource<? extends DataWrap<OtherUserInfo>>>() {
                    @Override
                    public ObservableSource<? extends DataWrap<OtherUserInfo>> apply(DataWrap<OtherUserInfo> userInfoDataWrap) throws Throwable {
                        // Failed wraps pass through untouched so showInfo can pick the message
                        // from their code.
                        if (!userInfoDataWrap.isSuccess()) {
                            return Observable.just(userInfoDataWrap);
                        }
                        OtherUserInfo otherUserInfo = userInfoDataWrap.getData();
                        return Observable.create(new ObservableOnSubscribe<DataWrap<OtherUserInfo>>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<DataWrap<OtherUserInfo>> emitter) throws Throwable {
                                // 是模糊新人
                                if (UserUtil.isMaleNewComerVague(otherUserInfo)) {
                                    // A vague male newcomer skips the look check and succeeds at
                                    // once; showInfo then shows the VIP-only tips for it.
                                    DataWrap<OtherUserInfo> userDataWrap = DataWrap.create(true, otherUserInfo);//此处需要显示虚拟新人用户信息
                                    userDataWrap.setException(null);
                                    emitter.onNext(userDataWrap);
                                    emitter.onComplete();
                                } else {//用户信息正常
                                    // Other users go through LookUserHelp with the "Data details"
                                    // source; the pipeline emits nothing until onLookFinish fires.
                                    LookUserHelp.lookUser(getContext(),
                                            mViewModel,
                                            VipHelper.getNeedVipType(null, -1),
                                            otherUserInfo,
                                            "Data details",
                                            new ILookCallback() {
                                                @Override
                                                public void onLookStart() {

                                                }

                                                @Override
                                                public void onLookFinish(boolean canLook, OtherUserInfo userInfo, ApiException apiException) {
                                                    // Success follows canLook, and the emitted user is
                                                    // the one that passed the checks above, not the
                                                    // callback's argument; the callback's exception
                                                    // travels along for showInfo to read.
                                                    DataWrap<OtherUserInfo> userDataWrap = DataWrap.create(canLook, userInfoDataWrap.getData());
                                                    userDataWrap.setException(apiException);
                                                    emitter.onNext(userDataWrap);
                                                    emitter.onComplete();
                                                }
                                            });
                                }
                            }
                        });
                    }
                });


                // The converter and lifecycle transformer bind the chain to getLifecycleModel(),
                // so a result arriving after the view is gone is not delivered.
                RetrofitClient.get(new ResponseConverter<DataWrap<OtherUserInfo>>(){})
                        .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<DataWrap<OtherUserInfo>> (){

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Resets the sheet to a loading state: the detail rows are hidden, the
                        // overlay is shown and the animation restarts from frame 0.
                        mBinding.userInfoRecycler.setVisibility(View.GONE);
                        mBinding.ivNewcomer.setVisibility(View.GONE);
                        mBinding.styleLabelRecycler.setVisibility(View.GONE);
                        mBinding.tvFocusAndFansNum.setText("");
                        mBinding.clTransition.setVisibility(View.VISIBLE);
                        mBinding.tvLookedFailedTips.setVisibility(View.GONE);
                        mBinding.clLoadingView.setVisibility(View.VISIBLE);
                        mBinding.lottieLoadingView.setFrame(0);
                        mBinding.lottieLoadingView.playAnimation();
                        // Scrolling stays off while loading; showInfo and notifyResourceEmpty turn
                        // it back on where there is content.
                        mBinding.refreshLayout.setNestedScrollingEnabled(false);
                        mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
                        // Renders whatever user is cached, with the header hidden and the avatar
                        // vague, so the sheet is not blank during the request.
                        setUserDetail(userInfo, false, true);
                    }

                    @Override
                    public void onSuccess(DataWrap<OtherUserInfo> otherUserInfoDataWrap) {
                        boolean isSuccess = otherUserInfoDataWrap.isSuccess();
                        // Both successful and failed wraps go to showInfo, which branches on
                        // isSuccess.
                        showInfo(otherUserInfoDataWrap);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        // Network or server errors become a failed wrap with the exception, so
                        // showInfo chooses the message from its code.
                        DataWrap dataWrap = DataWrap.create(exception);
                        showInfo(dataWrap);
                    }
                });
    }

    /**
     * Ends the loading state and picks one of three layouts: full profile, VIP tips over the
     * profile, or a failure line over a header-less profile.
     */
    private void showInfo(DataWrap<OtherUserInfo> otherUserInfoDataWrap) {

        mBinding.lottieLoadingView.cancelAnimation();
        mBinding.clLoadingView.setVisibility(View.GONE);

        if(otherUserInfoDataWrap.isSuccess()) {
            OtherUserInfo userInfo = otherUserInfoDataWrap.getData();
            // A vague newcomer gets the tips layout and a vague avatar with basic info shown;
            // scrolling stays off so the resource grid cannot be browsed.
            if (UserUtil.isMaleNewComerVague(userInfo)) {
                mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
                mBinding.clTransition.setVisibility(View.GONE);
                mBinding.lookedTipsLayout.setVisibility(View.VISIBLE);
                mBinding.tvLookedTitle.setText("新人仅VIP可查看");
                mBinding.tvLookedSubTitle.setText("开通VIP，享无限浏览次数");
                setUserDetail(userInfo, true, true);
            } else {
                // A normal user gets scrolling on, both overlays hidden and a full render.
                mBinding.userResourceRecycler.setNestedScrollingEnabled(true);
                mBinding.clTransition.setVisibility(View.GONE);
                mBinding.lookedTipsLayout.setVisibility(View.GONE);
                setUserDetail(userInfo, true, false);
            }
        }else {
            mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
            ApiException exception = otherUserInfoDataWrap.getException();
            if(null!=exception){
                String text;
                // 2000, 2001 and 2003 show their own failure line without basic info; 2002 instead
                // shows the tips layout with basic info still visible; any other code shows the
                // generic line.
                switch (exception.getCode()) {
                    case 2000 -> {
                        text = "用户已注销";
                        mBinding.tvLookedFailedTips.setText(text);
                        mBinding.tvLookedFailedTips.setVisibility(View.VISIBLE);
                        setUserDetail(otherUserInfoDataWrap.getData(), false, false);
                    }
                    case 2001 -> {
                        text = "该用户已被封禁";
                        mBinding.tvLookedFailedTips.setText(text);
                        mBinding.tvLookedFailedTips.setVisibility(View.VISIBLE);
                        setUserDetail(otherUserInfoDataWrap.getData(), false, false);
                    }
                    case 2002 -> {
                        mBinding.clTransition.setVisibility(View.GONE);
                        mBinding.lookedTipsLayout.setVisibility(View.VISIBLE);
                        mBinding.tvLookedTitle.setText("今日查看次数已用完");
                        mBinding.tvLookedSubTitle.setText("开通VIP，享无限浏览次数");
                        setUserDetail(otherUserInfoDataWrap.getData(), true, false);
                    }
                    case 2003 -> {
                        text = "无法查看同性别资料";
                        mBinding.tvLookedFailedTips.setText(text);
                        mBinding.tvLookedFailedTips.setVisibility(View.VISIBLE);
                        setUserDetail(otherUserInfoDataWrap.getData(), false, false);
                    }
                    default -> {
                        text = "查看信息失败";
                        mBinding.tvLookedFailedTips.setText(text);
                        mBinding.tvLookedFailedTips.setVisibility(View.VISIBLE);
                        setUserDetail(otherUserInfoDataWrap.getData(), false, false);
                    }
                }
                return;
            }
            // Reached only when the wrap failed without an exception, as with null data from the
            // server.
            mBinding.tvLookedFailedTips.setText("查看信息失败");
            mBinding.tvLookedFailedTips.setVisibility(View.VISIBLE);
            setUserDetail(otherUserInfoDataWrap.getData(), false, false);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A fresh user from the view model is rendered with the last showBasicInfo flag, and the
        // vague flag is worked out again for that user.
        mViewModel.userLiveData.observe(getLifecycleOwner(), newUserInfo -> {
            boolean newComerVague = UserUtil.isMaleNewComerVague(newUserInfo);
            setUserDetail(newUserInfo, showBasicInfo, newComerVague);
        });

        // Unfollow results for other ids are ignored. The like status and fans count are adjusted
        // locally at once, then fresh details are requested.
        mViewModel.unFocusLiveData.observe(getLifecycleOwner(), userId -> {
            if (!TextUtils.equals(userId, beUserId)) {
                return;
            }
            if(userInfo!=null){
                userInfo.setLikeStatus(0);
                int fansCount = NumberUtil.parseInt(userInfo.getUser().getFansCount());
                // Decrements without going negative: "5" becomes 4, and "0" stays 0.
                fansCount = Math.max(0, fansCount>0? fansCount - 1 : 0);
                userInfo.getUser().setFansCount(String.valueOf(fansCount));
            }
            setFocusState();
            mViewModel.getUserDetails(userId, true);
        });

        // Same pattern as unfollow, ignoring other ids, for a successful follow.
        mViewModel.focusLiveData.observe(getLifecycleOwner(), userId -> {
            if (!TextUtils.equals(userId, beUserId)) {
                return;
            }
            if(userInfo!=null){
                userInfo.setLikeStatus(1);
                int fansCount = NumberUtil.parseInt(userInfo.getUser().getFansCount());
                // Increments, with a floor of 1 because the viewer now follows: "5" becomes 6, and
                // "0" becomes 1.
                fansCount = Math.max(1, fansCount>0? fansCount + 1 : 0);
                userInfo.getUser().setFansCount(String.valueOf(fansCount));
            }
            setFocusState();
            mViewModel.getUserDetails(userId, true);
        });

        // The payload must be an Integer status paired with a UserDetailInfo; statuses 1 to 4
        // force a full reload of the user, any other status is ignored.
        LiveEventBus
                .get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), pair -> {
                    if(!(pair.first instanceof Integer) || !(pair.second instanceof UserDetailInfo)){
                        return;
                    }
                    int status = (int) pair.first;
                    if(status==1||status==2||status==3||status==4){
                        lookUser(true);
                    }
                });

        // Album unlocks arrive either as an OtherUserInfo or as a bare user id string; both
        // observers compare ids, set photoUnlockStatus to "1" and pass the resource list to
        // setAlbum. They use the fragment itself as the lifecycle owner.
        LiveEventBus
                .get("UNLOCK_ALBUM", OtherUserInfo.class)
                .observe(this, otherUserInfo -> {
                    if (TextUtils.equals(userInfo.getUserId(), otherUserInfo.getUserId())) {
                        userInfo.setPhotoUnlockStatus(String.valueOf(1));
                        List<UserResource> userResources = null;
                        if(null!=userInfo){
                            userResources = userInfo.getUser().getUserResourceList();
                        }
                        setAlbum(userResources);
                    }
                });

        LiveEventBus
                .get("UNLOCK_ALBUM",String.class)
                .observe(this, s -> {
                    if (TextUtils.equals(userInfo.getUserId(), s)) {
                        userInfo.setPhotoUnlockStatus(String.valueOf(1));
                        List<UserResource> userResources = null;
                        if(null!=userInfo){
                            userResources = userInfo.getUser().getUserResourceList();
                        }
                        setAlbum(userResources);
                    }
                });

        //查看阅后即焚照片
        LiveEventBus
                .get("lookUserBurnPhoto", Pair.class)
                .observe(this, o -> {
                    if (!(o.first instanceof String) || !(o.second instanceof String)) {
                        return;
                    }
                    String userId = (String) o.first;
                    String resId = (String) o.second;
                    if (TextUtils.equals(userInfo.getUserId(), userId)) {
                        List<UserResource> resources = userInfo.getUser().getUserResourceList();
                        if (resources != null && resources.size() > 0) {
                            for (int i = 0; i < resources.size(); i++) {
                                UserResource userResource = resources.get(i);
                                if (TextUtils.equals(userResource.getResId() + "", resId)) {
                                    userResource.setBurnLookStatus(1);
                                    List<UserResource> userResources = null;
                                    if(null!=userInfo){
                                        userResources = userInfo.getUser().getUserResourceList();
                                    }
                                    setAlbum(userResources);
                                    break;
                                }
                            }
                        }
                    }
                });

        // Finds the liked or unliked dynamic by id with a linear scan, copies its like flag and
        // count, and calls set so that row alone is rebound; the scan stops at the first match.
        LiveEventBus
                .get("Like or unlike", DynamicLikesEvent.class)
                .observe(this, dynamicLikesEvent -> {
                    UserDynamicPreviewAdapter userDynamicPreviewAdapter = getUserDynamicAdapter();
                    if(userDynamicPreviewAdapter==null){
                        return;
                    }
                    final int count = userDynamicPreviewAdapter.getItemCount();
                    for(int i=0; i<count; i++){
                        DynamicBean dynamicBean  = userDynamicPreviewAdapter.getItemFormPosition(i);
                        if(TextUtils.equals(dynamicLikesEvent.getDynamicId(), dynamicBean.getId())){
                            dynamicBean.setLikeStatus(dynamicLikesEvent.isLike()?1:0);
                            dynamicBean.setLikeCount(dynamicLikesEvent.getCurLikeCount());
                            userDynamicPreviewAdapter.set(i, dynamicBean);
                            break;
                        }
                    }
                });

        LiveEventBus
                .get("ATTENTION_OR_NO", Pair.class)
                .observe(this, objPair -> {
                    // The payload is a Boolean followed flag and a user id; only the like status
                    // and the button change here, and the fans count is left as is.
                    boolean isAttention = (boolean) objPair.first;
                    int isAttentions = isAttention?1:0;
                    String userId = (String) objPair.second;
                    if (TextUtils.equals(userId, beUserId)) {
                        userInfo.setLikeStatus(isAttentions);
                        setFocusState();
                    }
                });

        // The total count is stored on the dynamics adapter for the detail screen, the helper
        // appends or replaces the page, and the empty view is re-evaluated because the item count
        // changed.
        mViewModel.dynaMicPageData.observe(getLifecycleOwner(), pageData -> {

            UserDynamicPreviewAdapter adapter = getUserDynamicAdapter();
            if(pageData!=null&&adapter!=null){
                adapter.setDynamicCount(pageData.getTotalCount());
            }

            refreshLoadHelper.loadPage(pageData);

            notifyResourceEmpty();

        });

        // Results are told apart by their API tag. A successful block shows a toast and sets
        // blockStatus 1, a successful unblock sets 0, and failures change nothing here.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), dataWrap -> {
            if(dataWrap.equalsTag("api/blockUser")){//拉黑
                if(dataWrap.isSuccess()){
                    ToastUtils.show(getContext(),true, "拉黑用户成功");
                    userInfo.setBlockStatus(1);
                }
            }else if(dataWrap.equalsTag("api/unBlockUser")){
                if(dataWrap.isSuccess()){
                    userInfo.setBlockStatus(0);
                }
            }
        });


    }


    /**
     * 设置用户基本信息
     *
     * @param user 用户信息，查看用户的信息之后请求的
     * @param showBasicInfo 是否显示基本信息
     * @param newComerVague 是否男新人模糊
     */
    private void setUserDetail(OtherUserInfo user,boolean showBasicInfo, boolean newComerVague) {
        //传进来的为空，从缓存中再取一次
        if(user == null){
            // Falls back from the given user to the ProfileManager cache for beUserId, then to a
            // new placeholder built from the viewer's id and beUserId.
            user = ProfileManager.getUser(beUserId);
        }
        if(user == null){
            user = new OtherUserInfo(ProfileManager.getInstance().getUserId(), beUserId);
        }
        // Drops any user not matching beUserId, such as a late response for a user the sheet has
        // since navigated away from.
        if(!TextUtils.equals(beUserId, user.getUserId())){
            return;
        }

        // Both values are stored before rendering, so observers and click handlers read the user
        // actually on screen.
        this.showBasicInfo = showBasicInfo;
        this.userInfo = user;

        // Online status 1 draws a green ring dp_1 wide with half that as padding, keeping the ring
        // inside the avatar; with a 3px stroke the padding is 1px by integer division. Every other
        // status gets no ring.
        int onlineStatus = user.getUser().getOnlineStatus();
        int strokeWidth = onlineStatus == 1? DensityUtil.getDimensionAsInt(getContext(), com.belnetec.week8.R.dimen.dp_1) : 0;
        int padding = strokeWidth / 2;
        mBinding.ivUserAvatar.setPadding(padding, padding, padding, padding);
        mBinding.ivUserAvatar.setStrokeWidth(strokeWidth);
        mBinding.ivUserAvatar.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#25C75A")));


        ShapeAppearanceModel shapeAppearanceModel = mBinding.ivUserAvatar.getShapeAppearanceModel();
        // Rounds all avatar corners to dp_8 while keeping the rest of its shape settings.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(DensityUtil.getDimensionAsInt(getContext(), com.belnetec.week8.R.dimen.dp_8)).build();
        mBinding.ivUserAvatar.setShapeAppearanceModel(shapeAppearanceModel);

        // The vague flag is passed into the avatar load, and the avatar URL becomes the shared
        // element's transition name for the preview.
        GlideEngine.createGlideEngine().loadAvatar(mBinding.ivUserAvatar, user.getAvatar(), newComerVague);
        TransitionHelper.setTransitionName(mBinding.shareView, user.getAvatar());

        mBinding.tvUserNickname.setText(user.getNickName());
        // The risk prompt shows only when the server sends text, and is hidden otherwise so an
        // earlier user's prompt does not linger.
        if (!TextUtils.isEmpty(user.getUser().getRiskTxt())) {
            mBinding.userRiskPrompt.setText(user.getUser().getRiskTxt());
            mBinding.userRiskPrompt.setVisibility(View.VISIBLE);
        }else {
            mBinding.userRiskPrompt.setVisibility(View.GONE);
        }


        // Without basic info, the VIP icon, badge, info row, newcomer mark, labels and counts are
        // cleared and the method returns. The signature, operation buttons, wechat row, follow
        // state and resource grid keep whatever they showed before.
        if(!showBasicInfo){
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.userOnlineState.setVisibility(View.GONE);

            mBinding.userInfoRecycler.setVisibility(View.GONE);
            mBinding.ivNewcomer.setVisibility(View.GONE);
            mBinding.styleLabelRecycler.setVisibility(View.GONE);
            mBinding.tvFocusAndFansNum.setText("");

            return;
        }

        VipImageHelper.setVipIcon(mBinding.ivVip, user);

        String onlineStatusText = user.getUser().getOnlineStatusTxt();
        // Status 0 hides the badge; 1 shows green with a default "在线" text; 2 shows a translucent
        // dark badge with amber text and a default "最近活跃"; any other status shows the status-2
        // colours only when the server supplied text.
        switch (onlineStatus) {
            case 0 -> mBinding.userOnlineState.setVisibility(View.GONE);
            case 1 -> {
                mBinding.userOnlineState.setVisibility(View.VISIBLE);
                mBinding.userOnlineState.getShapeDrawableBuilder().setSolidColor(ResourceWrap.getColor("#15C54F")).intoBackground();
                mBinding.tvState.setTextColor(ResourceWrap.getColor("#FFFFFF"));
                mBinding.tvState.setText(TextUtils.isEmpty(onlineStatusText)? "在线" : onlineStatusText);
            }
            case 2 -> {
                mBinding.userOnlineState.setVisibility(View.VISIBLE);
                mBinding.userOnlineState.getShapeDrawableBuilder().setSolidColor(ResourceWrap.getColor("#80000000")).intoBackground();
                mBinding.tvState.setTextColor(ResourceWrap.getColor("#FFC434"));
                mBinding.tvState.setText(TextUtils.isEmpty(onlineStatusText)? "最近活跃" : onlineStatusText);
            }
            default -> {
                if (!TextUtils.isEmpty(onlineStatusText)) {
                    mBinding.userOnlineState.setVisibility(View.VISIBLE);
                    mBinding.userOnlineState.getShapeDrawableBuilder().setSolidColor(ResourceWrap.getColor("#80000000")).intoBackground();
                    mBinding.tvState.setTextColor(ResourceWrap.getColor("#FFC434"));
                } else {
                    mBinding.userOnlineState.setVisibility(View.GONE);
                }

            }
        }

        // User type 2 shows the real-person icon.
        mBinding.ivRealPerson.setVisibility(user.getUserType() == 2 ?  View.VISIBLE : View.GONE);

        mBinding.userInfoRecycler.setVisibility(View.VISIBLE);
        // The info row adapter is created on first use and then reused.
        getUserBaseInfoAdapter().setAppAccount(user); // 用户基本信息

        setTag(user);

        // A newcomer mark shows only for newUserStatus 1.
        mBinding.ivNewcomer.setVisibility(user.getNewUserStatus() == 1? View.VISIBLE : View.GONE);

        int followCount = NumberUtil.parseInteger(user.getUser().getFollowCount());
        int fansCount = NumberUtil.parseInteger(user.getUser().getFansCount());
        // Follow and fan counts are built as two grey clickable spans joined by " · "; their
        // onClick only calls super, so tapping does nothing extra.
        TextSpan.createTextSpan()
                .appendSpan(String.format("%S关注", followCount), List.of(new MyClickableSpan(false, Color.parseColor("#A3A3A3")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                    }
                }))
                .append(" · ")
                .appendSpan(String.format("%S粉丝", fansCount), List.of(new MyClickableSpan(false, Color.parseColor("#A3A3A3")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                    }
                }))
                .setText(mBinding.tvFocusAndFansNum, true);

        String signature = user.getUser().getSign(); // 用户签名
        if (TextUtils.isEmpty(signature)) {
            mBinding.tvUserSign.setVisibility(View.GONE);
        } else {
            mBinding.tvUserSign.setText(signature);
            mBinding.tvUserSign.setVisibility(View.VISIBLE);
        }




        // For the viewer's own profile the operation bar, follow and chat buttons are hidden; the
        // check uses the field just set above.
        if (UserUtil.isSelf(userInfo)) {//是自己
            mBinding.clOperation.setVisibility(View.GONE);
        } else {//不是自己
            mBinding.clOperation.setVisibility(View.VISIBLE);
        }

        mBinding.btFocusUser.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
        mBinding.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);

        // Refreshed on every full render so a newly loaded user's unlock and follow state replace
        // the previous user's.
        setWechatInfo();
        setFocusState();

        UserResPreviewAdapter userResPreviewAdapter = getUserResPreviewAdapter();
        if(null!=userResPreviewAdapter){
            // The grid lists the user's resources without the avatar, and the empty view is
            // updated to match.
            List<UserResource> userResources = user.getUser().getResourceWithOutAvatarList(true);
            userResPreviewAdapter.setList(userResources);
            notifyResourceEmpty();
        }
    }

    /**
     * The wechat row shows only when the channel allows it for the viewer and the user has a
     * wechat value; otherwise both the row and the unlocked tag are hidden.
     */
    private void setWechatInfo() {
        String wc = userInfo.getUser().getWechat();
        if(ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !TextUtils.isEmpty(wc)){
            // Unlock status 1 shows the unlocked tag next to the masked value.
            boolean hide = userInfo.getUnlockStatus() == 1;

            mBinding.tvTagUnlockedWx.setVisibility(hide ? View.VISIBLE : View.GONE);
            mBinding.clWechatInfo.setVisibility(View.VISIBLE);
            // The server's masked text is preferred; without it the first three characters are
            // kept and masked, so "abcdef" shows as "abc*****".
            String wechatText = TextUtils.isEmpty(userInfo.getHidWechatTxt()) ?  String.format("%s*****", userInfo.getUser().getWechat().substring(0 ,3)) : userInfo.getHidWechatTxt();
            mBinding.tvWechat.setText(wechatText);
        }else {
            mBinding.clWechatInfo.setVisibility(View.GONE);
            mBinding.tvTagUnlockedWx.setVisibility(View.GONE);
        }
    }

    private void setFocusState(){
        // Uses the loaded user, or the cached profile for beUserId when none is loaded yet.
        OtherUserInfo user = userInfo== null? ProfileManager.getUser(beUserId) : userInfo;
        // Like status 1 selects the button, shows "已关注" and hides the plus icon; any other value
        // restores the follow state.
        if(user.getLikeStatus() == 1){
            mBinding.btFocusUser.setSelected(true);
            mBinding.btTvFocus.setText("已关注");
            mBinding.btTvFocus.setSelected(true);
            mBinding.ivFocus.setVisibility(View.GONE);
        }else {
            mBinding.btFocusUser.setSelected(false);
            mBinding.btTvFocus.setText("关注");
            mBinding.btTvFocus.setSelected(false);
            mBinding.ivFocus.setVisibility(View.VISIBLE);
        }
    }


    private void setTag(OtherUserInfo userInfo) {
        // LabelAdapter supplies the label recycler's adapter, which receives the user's style
        // labels.
        LabelAdapter styleLabelAdapter = LabelAdapter.getLabelAdapter(mBinding.styleLabelRecycler);
        styleLabelAdapter.setList(userInfo.getUser().getUserStyleLabel());
    }

    /**
     * Reuses the adapter already attached, so the layout manager and spacing decoration are set up
     * only once.
     */
    private UserBaseInfoAdapter getUserBaseInfoAdapter() {
        RecyclerView userBaseInfo = mBinding.userInfoRecycler;
        if(userBaseInfo.getAdapter() instanceof UserBaseInfoAdapter){
            return (UserBaseInfoAdapter) userBaseInfo.getAdapter();
        }
        UserBaseInfoAdapter userBaseInfoAdapter = new UserBaseInfoAdapter();
        userBaseInfo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Horizontal spacing is a transparent dp_5 divider between items.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        itemDecoration.setParam(ResourceWrap.getColor(getContext(), com.belnetec.week8.R.color.ps_color_transparent),
                        DensityUtil.getDimensionAsInt(getContext(), com.belnetec.week8.R.dimen.dp_5))
                .setNoShowDivider(0,0);

        userBaseInfo.addItemDecoration(itemDecoration);
        userBaseInfo.setAdapter(userBaseInfoAdapter);
        return userBaseInfoAdapter;
    }

    /**
     * Builds the paged dynamics adapter: it preloads the next page ten items from the end, and its
     * clicks open the detail screen or play a video.
     */
    private UserDynamicPreviewAdapter buildDynamicAdapter(){

        UserDynamicPreviewAdapter userDynamicPreviewAdapter = new UserDynamicPreviewAdapter();
        userDynamicPreviewAdapter.setPreLoadCount(10);
        userDynamicPreviewAdapter.setAdapterTag(RefreshLoadHelper.CONTENT_ADAPTER_TAG); //必须有个标记,用来记录加载的adapter
        userDynamicPreviewAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                // A preload is passed on only when the helper still allows loading more, so it
                // stops after the last page.
                if(refreshLoadHelper.isEnAbleLoadMore()){
                    refreshLoadHelper.loadMore(false);
                }
            }
        });
        userDynamicPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicBean>() {
            @Override
            public void onClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                // The tapped dynamic, both adapters' data, the current page and the total count go
                // into the static RESOURCEDETAILWARP for the detail screen to read; false marks
                // the entry point as a dynamic, identified by its id.
                DynamicBean dynamicBean  = userDynamicPreviewAdapter.getItemFormPosition(position);
                UserResPreviewAdapter userResPreviewAdapter = getUserResPreviewAdapter();
                List<UserResource> resourceList = userResPreviewAdapter!=null? userResPreviewAdapter.getData() : new ArrayList<>();

                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(false, dynamicBean.getId(),
                        refreshLoadHelper.getCurrentPage(),
                        userDynamicPreviewAdapter.getDynamicCount(),
                        userInfo,
                        resourceList,
                        userDynamicPreviewAdapter.getData());

                // The shared home adapter is told which user is being viewed; onDismiss clears its
                // click state.
                BaseHomeAdapter.createIfNull(null, 1).currentUserId = beUserId;
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", userInfo);
                LaunchManager.launch(PersonalDetailInfoDialogFragment2.this, PersonalDetailsActivity.class, bundle, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent intent = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                            String targetUserId = intent.getStringExtra("userId");
                            // If the detail screen returns OK with a different user id, the sheet
                            // rebinds to that user, using a placeholder when none is returned,
                            // reloads the profile and restarts dynamics from the first page.
                            if (!TextUtils.equals(beUserId, targetUserId)) {
                                beUserId = targetUserId;
                                userInfo = BundleUtils.getSerializable(intent, "user", OtherUserInfo.class);
                                if (userInfo == null) {
                                    userInfo = new OtherUserInfo("", beUserId);
                                }
                                lookUser(true);
                                refreshLoadHelper.refresh(false,0);
                            }
                        }
                    }
                });
            }
        });
        userDynamicPreviewAdapter.addOnItemChildClickListener(com.belnetec.week8.R.id.tv_similarity, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                // The similarity tag opens its explanation sheet regardless of which item was
                // tapped.
                SimilarityBottomDialogFragment dialogFragment = new SimilarityBottomDialogFragment();
                dialogFragment.show(getContext());
            }
        });
        userDynamicPreviewAdapter.addOnItemChildClickListener(com.belnetec.week8.R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<DynamicBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicBean, ?> adapter, View view, int position) {
                DynamicBean dynamicBean  = userDynamicPreviewAdapter.getItemFormPosition(position);
                int itemViewType = userDynamicPreviewAdapter.getItemViewType(position);
                // Playback is allowed for the viewer's own profile, for a viewer of gender 2, or
                // when checkPermission passes with need type VIP 1, code 112 and -1; otherwise the
                // tap returns without playing.
                if(!UserUtil.isSelf(beUserId) && mViewModel != null &&
                        mViewModel.getSelfInfo().getGender() != 2 &&
                        !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1),
                                112, -1)){
                    return;
                }

                // Playback gets a single type-2 resource made from the dynamic's cover image and
                // video.
                UserResource userResource = new UserResource(2,
                        dynamicBean.getVideoImgUrl(),
                        dynamicBean.getDynamicVideo());
                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null );
            }
        });

        return userDynamicPreviewAdapter;
    }

    /**
     * Builds the photo and video adapter shown ahead of the dynamics; its clicks mirror those of
     * the dynamics adapter.
     */
    private UserResPreviewAdapter buildResourceAdapter() {
        UserResPreviewAdapter userResPreviewAdapter = new UserResPreviewAdapter();
        userResPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
            @Override
            public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource userResource = userResPreviewAdapter.getItemFormPosition(position);
                UserDynamicPreviewAdapter userDynamicPreviewAdapter = getUserDynamicAdapter();
                // When the dynamics adapter is missing, a zero count and an empty list are sent to
                // the detail screen.
                int dynamicCount = 0;
                List<DynamicBean> dynamicBeanList = new ArrayList<>();
                if(userDynamicPreviewAdapter!=null){
                    dynamicCount = userDynamicPreviewAdapter.getDynamicCount();
                    dynamicBeanList = userDynamicPreviewAdapter.getData();
                }

                // true marks the entry point as a resource, identified by its large URL rather
                // than a dynamic id.
                UserResourceDetailActivity.RESOURCEDETAILWARP = new ResourceDetailWarp(true, userResource.getLargeUrl(),
                        refreshLoadHelper.getCurrentPage(),
                        dynamicCount ,
                        userInfo,
                        userResPreviewAdapter.getData(),
                        dynamicBeanList);

                BaseHomeAdapter.createIfNull(null, 1).currentUserId = beUserId;
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", userInfo);
                LaunchManager.launch(PersonalDetailInfoDialogFragment2.this, PersonalDetailsActivity.class, bundle, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent intent = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                            String targetUserId = intent.getStringExtra("userId");
                            // Same rebind as for dynamics: a different returned user id reloads
                            // the profile and restarts dynamics from the first page.
                            if (!TextUtils.equals(beUserId, targetUserId)) {
                                beUserId = targetUserId;
                                userInfo = BundleUtils.getSerializable(intent, "user", OtherUserInfo.class);
                                if (userInfo == null) {
                                    userInfo = new OtherUserInfo("", beUserId);
                                }
                                lookUser(true);
                                refreshLoadHelper.refresh(false,0);
                            }
                        }
                    }
                });
            }
        });
        userResPreviewAdapter.addOnItemChildClickListener(com.belnetec.week8.R.id.similarity_view, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                SimilarityBottomDialogFragment dialogFragment = new SimilarityBottomDialogFragment();
                dialogFragment.show(getContext());
            }
        });
        userResPreviewAdapter.addOnItemChildClickListener(com.belnetec.week8.R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                UserResource userResource = userResPreviewAdapter.getItemFormPosition(position);
                int itemViewType = userResPreviewAdapter.getItemViewType(position);
                // Only view type 2 items play; taps on the play icon of other types are ignored.
                if(itemViewType == 2){
                    if(!UserUtil.isSelf(beUserId) && mViewModel != null &&
                            mViewModel.getSelfInfo().getGender() != 2 &&
                            !mViewModel.checkPermission(VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1),
                                    112, -1)){
                        return;
                    }
                    // The item is copied into a new resource with the same type and URLs before
                    // being handed to the player.
                    userResource = new UserResource(itemViewType,
                            userResource.getPreviewUrl(),
                            userResource.getLargeUrl());
                    JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(userResource)), null );
                }
            }
        });


        return userResPreviewAdapter;
    }

    private QuickAdapterHelper getAdapterHelper() {
        RecyclerView userResourceRecycler = mBinding.userResourceRecycler;
        // Rebuilt when no helper exists or the recycler has lost its adapter. The grid has 3
        // columns with dp_1 spacing, and the resource adapter is inserted at before-index 0 so
        // resources appear ahead of the dynamics and getUserResPreviewAdapter finds them there.
        if(mAdapterHelper==null || null==userResourceRecycler.getAdapter()){
            mAdapterHelper = new QuickAdapterHelper.Builder(buildDynamicAdapter()).build();
            userResourceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(getContext(), com.belnetec.week8.R.dimen.dp_1), false);
            itemDecoration.setNoShowSpace(0,0);
            userResourceRecycler.addItemDecoration(itemDecoration);
            userResourceRecycler.setAdapter(mAdapterHelper.getAdapter());
            mAdapterHelper.addBeforeAdapter(0, buildResourceAdapter());
        }
        return mAdapterHelper;
    }

    private void notifyResourceEmpty(){
        if(mAdapterHelper==null){
            return;
        }

        // The count spans the joined adapter, so resources and dynamics together decide emptiness:
        // with none of either the empty view shows and scrolling is off.
        int count = mAdapterHelper.getAdapter().getItemCount();
        // While the tips layout covers the grid, the empty view stays hidden and scrolling stays
        // off whatever the count is.
        if(mBinding.lookedTipsLayout.getVisibility() == View.VISIBLE){
            mBinding.nvEmptyResource.setVisibility(View.GONE);
            mBinding.userResourceRecycler.setNestedScrollingEnabled(false);
        }else {
            mBinding.nvEmptyResource.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            mBinding.userResourceRecycler.setNestedScrollingEnabled(count > 0);
        }
    }

    private UserResPreviewAdapter getUserResPreviewAdapter(){
        // Calling getAdapterHelper may create the grid; null comes back only if index 0 is missing
        // or holds another adapter type.
        List<?> adapterList = getAdapterHelper().getBeforeAdapterList();
        return !adapterList.isEmpty() && adapterList.get(0) instanceof UserResPreviewAdapter? (UserResPreviewAdapter) adapterList.get(0) : null;
    }

    private UserDynamicPreviewAdapter getUserDynamicAdapter(){
        // The content adapter is the dynamics adapter built in getAdapterHelper; null if another
        // type has taken that slot.
        return getAdapterHelper().getContentAdapter() instanceof UserDynamicPreviewAdapter? (UserDynamicPreviewAdapter) getAdapterHelper().getContentAdapter() : null;
    }


    /**
     * 初始化上拉加载刷新的辅助类
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        // Pull-to-refresh stays off; the header and footer are still set so load-more paging has a
        // footer to show.
        if(refreshLayout!=null) {

            refreshLayout.setEnableRefresh(false); //默认不显示刷新

            //没有RefreshFooter时设置默认的
            if (refreshLayout.getRefreshFooter() == null) {
                refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            }

            refreshLayout.setRefreshHeader(new CommonRefreshHeader(getContext()));
        }

        // Auto load-more with a three-item preload, pages of 20 starting at page 1, over the
        // joined grid adapter, with this fragment receiving the refresh and load callbacks.
        refreshLoadHelper = new RefreshLoadHelper.Builder(this)
                .refreshLayout(refreshLayout)
                .listView(mBinding.userResourceRecycler)
                .autoLoadMore(true)
                .preload(true)
                .preloadSize(3)
                .adapter(getAdapterHelper().getAdapter())
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        // Mirrors the helper's load-more state onto the dynamics adapter so its own preload
        // listener stops when no more pages may load.
        refreshLoadHelper.setOnLoadMoreStateChangeListener(new RefreshLoadHelper.OnLoadMoreStateChangeListener() {
                    @Override
                    public void onLoadMoreStateChange(LoadDataState dataState) {
                        UserDynamicPreviewAdapter userDynamicPreviewAdapter = getUserDynamicAdapter();
                        if(userDynamicPreviewAdapter!=null){
                            userDynamicPreviewAdapter.setEnableLoadMore(dataState.isAllowLoading());
                        }
                    }
                });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // The page number and size come from the field helper rather than the argument, and the
        // gender and id from userInfo, so a user must be loaded first. Results arrive through
        // dynaMicPageData.
        mViewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(),
                userInfo.getUserId(), FlavorUtil.getFilterUser(),"");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more sends the same request; the page it asks for is the helper's current page at
        // that moment.
        onRefresh(refreshLoadHelper);
    }



    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the home adapter's click state after the sheet closes, pairing with the
        // currentUserId set before opening the detail screen.
        BaseHomeAdapter.clearClick();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The sheet fills the screen except for a 20dp top gap: a 2400px screen at density 3 gives
        // 2400 - 60 = 2340px.
        return super.createDialogConfig()
                .height(ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20f));
    }


    private void setAlbum(List<UserResource> albumResource) {

    }

}
