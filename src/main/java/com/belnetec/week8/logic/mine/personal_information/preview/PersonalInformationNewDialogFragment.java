/*
 * Shows one user's profile as a bottom sheet that nearly fills the screen: a header, an album
 * pager with a page indicator, a dynamics strip, labels, and follow, chat and WeChat actions. The
 * sheet first renders whatever profile it holds, then lookUser joins a view-permission check with
 * a fresh detail request, and showInfo either reveals the content or shows an error state. The
 * userInfo field is the state all handlers share: setUserDetail replaces it and then re-renders
 * the album, dynamics and header from it. ViewModel LiveData and LiveEventBus events for follow
 * changes, VIP changes and album unlocks update that field and refresh the affected views.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentMaterialBinding;
import com.belnetec.week8.logic.certification.CertificationFragment;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.label.LabelAdapter;
import com.belnetec.week8.logic.lookuser.ILookCallback;
import com.belnetec.week8.logic.lookuser.LookUserHelp;
import com.belnetec.week8.logic.mine.personal_information.adapter.PersonalInfoSimpleDynamicAdapter;
import com.belnetec.week8.logic.mine.personal_information.adapter.PersonalInformationAlbumAdapter;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.user.UnlockPrivateChatAndWeChatDialogFragment;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.user.viewmodel.UserViewModel;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.wechat.WechatHelp;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 用户资料预览对话框
 */
@Deprecated
public class PersonalInformationNewDialogFragment extends BaseWeek8BottomFragment<FragmentMaterialBinding, UserViewModel>
        implements RefreshLoadHelper.OnRefreshLoadMoreListener{

    /**
     * The profile currently rendered. It is set by showUserDetailInfo or onCreate and replaced by
     * setUserDetail, and most click handlers and event observers read it.
     */
    private OtherUserInfo userInfo;
    /**
     * Id of the viewed user. It is kept in the arguments so onCreate can rebuild userInfo after
     * the system recreates the fragment.
     */
    private String beUserId;

    /**
     * Entry point that opens the sheet. A null manager shows nothing. A null profile gives an
     * empty id, which onCreate then leaves unresolved.
     */
    public static void showUserDetailInfo(OtherUserInfo userInfo, FragmentManager fragmentManager){
        if (fragmentManager == null){
            return;
        }
        PersonalInformationNewDialogFragment fragment = new PersonalInformationNewDialogFragment();
        fragment.userInfo = userInfo;
        // The id is stored both in the field and in the arguments Bundle. Only the Bundle survives
        // recreation, while the direct field assignment is lost.
        fragment.beUserId = userInfo != null?userInfo.getUserId():"";
        Bundle args = new Bundle();
        args.putString("beUserId", fragment.beUserId);
        fragment.setArguments(args);
        fragment.show(fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated by the system only the viewed id is known, so the profile is taken from
        // the local cache, or an empty one keyed by that id is used.
        if (userInfo == null && getArguments() != null) {
            beUserId = getArguments().getString("beUserId", "");
            if (!TextUtils.isEmpty(beUserId)) {
                userInfo = ProfileManager.getUser(beUserId);
                if (userInfo == null) {
                    // The empty profile is built from the id held by ProfileManager's instance and
                    // the viewed id, so later id comparisons against beUserId still match.
                    userInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), beUserId);
                }
            }
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_material);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    /**
     * Returning true allows the sheet to be dragged.
     */
    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Back presses first close a dynamics page opened inside fragment_container. They return
        // true to consume the press only in that case. Otherwise false leaves the default back
        // handling to close the sheet.
        setOnKeyBackListener(new OnKeyBackListener() {
            @Override
            public boolean onKeyBack() {
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment instanceof PersonalInformationDynamicFragment){
                    getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    return true;
                }
                return false;
            }
        });

        // Every button below is bound through RxView.clicks with a one-second throttleFirst, so
        // only the first tap in each second is acted on.
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivRealPerson).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                new CertificationFragment().show(getParentFragmentManager());
            }
        });

        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivTitleAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                    }
                });
        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivMore).throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {

                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The more menu maps item ids to actions: 0 opens the report screen with
                        // the user id, 1 blocks, 2 unblocks and 4 unfollows. Any other id only
                        // dismisses the dialog.
                        new BottomTipDialog.Builder()
                                .user(userInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                        dialog.dismiss();
                                        switch (item.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", userInfo.getUserId());
                                                LaunchManager.startActivity(PersonalInformationNewDialogFragment.this, ReportActivity.class, bundle);
                                                break;
                                            case 1:
                                                mViewModel.blockUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1));
                                                break;
                                            case 2:
                                                mViewModel.unBlockUser(userInfo.getUserId());
                                                break;
                                            case 4:
                                                mViewModel.unFocusToUser(userInfo.getUserId(),false);
                                                break;
                                        }
                                    }
                                })
                                .build().show(getChildFragmentManager());
                    }
                });

        RxView.clicks(mBinding.layoutMaterialTitleInfo.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.layoutMaterialBottomMenu.ibtCloseMaterial).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // Follow toggles on likeStatus. A value of 1 means followed, so the tap unfollows; any
        // other value follows. The result comes back through focusLiveData or unFocusLiveData,
        // which refetch details.
        RxView.clicks(mBinding.layoutMaterialBottomMenu.ibtFollow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (userInfo == null){
                            return;
                        }
                        if (userInfo.getLikeStatus() == 1){
                            mViewModel.unFocusToUser(userInfo.getUserId(),false);
                        }else {
                            mViewModel.focusToUser(userInfo.getUserId(), VipHelper.getNeedVipType(null, -1),false);
                        }
                    }
                });

        RxView.clicks(mBinding.layoutMaterialBottomMenu.btPrivateChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens chat with this user. needVipType becomes 1 when
                        // UserUtil.isMaleNewComerVague holds for the profile and 0 otherwise.
                        // selectedUser is true when the profile's select vote status is 1.
                        UnlockUserHelp.startToChat(PersonalInformationNewDialogFragment.this,new UnlockParam.Builder(
                                        userInfo.getUserId())
                                        .excTa(false)
                                        .type(1)
                                        .gender(userInfo.getGender())
                                        .userType(userInfo.getUserType())
                                        .selectedUser(userInfo.getUser().getSelectVoteStatus() == 1)
                                        .needVipType(UserUtil.isMaleNewComerVague(userInfo) ? 1 : 0)
                                        .needUnlock(false)
                                        .showLoading(true)
                                        .bundle(null)
                                        .build(), null);
                    }
                });
        RxView.clicks(mBinding.layoutMaterialBottomMenu.btViewWeChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The WeChat unlock reads userInfo through null checks. With no profile it
                        // falls back to an empty id, user type 1 and selectedUser false.
                        boolean maleNewComerVague = UserUtil.isMaleNewComerVague(userInfo);
                        WechatHelp.unlockWechat(new UnlockParam.Builder(userInfo != null ? userInfo.getUserId() : "")
                                        .excTa(false)
                                        .userType(userInfo != null ? userInfo.getUserType() : 1)
                                        .selectedUser(userInfo != null && userInfo.getUser().getSelectVoteStatus() == 1)
                                        .needVipType(maleNewComerVague ? 1 : 0)
                                        .showLoading(true)
                                        .build(),
                                getContext(), null);
                    }
                });

        // Renders the held profile straight away, before any network result. It also creates both
        // adapters early so later setAlbum and setDynamic calls reuse them, and so their listeners
        // are attached only once.
        setUserInfo();
        getAlbumAdapter();
        getSimpleDynamicAdapter();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Starts the permission check and detail load once the view and ViewModel exist.
        lookUser();
    }

    /**
     * Builds two sources and joins them. lookObservable turns LookUserHelp's callback into one
     * DataWrap emission followed by completion. detailInfoObservable requests the full details.
     * combineLatest emits only after both have produced a value. The result goes through
     * RetrofitClient with a lifecycle transform, so onSuccess and onError run against this
     * fragment's views.
     */
    private void lookUser() {
        Observable<DataWrap<OtherUserInfo>> lookObservable = Observable.create(new ObservableOnSubscribe<DataWrap<OtherUserInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<DataWrap<OtherUserInfo>> emitter) throws Throwable {
                LookUserHelp.lookUser(getContext(), mViewModel, VipHelper.getNeedVipType(null, -1), userInfo, "Data details", new ILookCallback() {
                    @Override
                    public void onLookStart() {
                    }

                    @Override
                    public void onLookFinish(boolean success, OtherUserInfo value, ApiException e) {
                        // The look result keeps its success flag and exception. The combine step
                        // below may overwrite both.
                        DataWrap<OtherUserInfo> otherUserInfoDataWrap = DataWrap.create(success, value);
                        otherUserInfoDataWrap.setException(e);
                        emitter.onNext(otherUserInfoDataWrap);
                        emitter.onComplete();

                    }
                });
            }
        });
        Observable<BaseResponse<OtherUserInfo>> detailInfoObservable = ApiManager.getUserDetails(userInfo != null ? userInfo.getUserId() : "", true);
        // Merges the detail response into the look result. A null data value marks failure with
        // the look exception left as is. A cancel status other than "1" becomes error 2000. A user
        // status of 0 becomes error 2001. For example, data with cancel status "1" and status 0
        // yields success false with code 2001.
        Observable<DataWrap<OtherUserInfo>> observable = Observable.combineLatest(detailInfoObservable, lookObservable, new BiFunction<BaseResponse<OtherUserInfo>, DataWrap<OtherUserInfo>, DataWrap<OtherUserInfo>>() {
            @Override
            public DataWrap<OtherUserInfo> apply(BaseResponse<OtherUserInfo> otherUserInfoBaseResponse, DataWrap<OtherUserInfo> otherUserInfoDataWrap) throws Throwable {
                OtherUserInfo data = otherUserInfoBaseResponse.getData();
                if (data == null) {
                    otherUserInfoDataWrap.setSuccess(false);
                } else {
                    if (!TextUtils.equals(data.getUser().getCancelStatus(), "1")) {
                        otherUserInfoDataWrap.setSuccess(false);
                        otherUserInfoDataWrap.setException(new ApiException(2000, "用户已注销"));
                    } else if (data.getUser().getStatus() == 0) {
                        otherUserInfoDataWrap.setSuccess(false);
                        otherUserInfoDataWrap.setException(new ApiException(2001, "用户被封禁"));
                    }
                }

                // The wrapper's data is always replaced by the detail response, even when that
                // response is null, so setUserDetail then falls back to the cache.
                otherUserInfoDataWrap.setData(otherUserInfoBaseResponse.getData());
                return otherUserInfoDataWrap;
            }
        });

        RetrofitClient.get(new ResponseConverter<DataWrap<OtherUserInfo>>() {
                })
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<DataWrap<OtherUserInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // While loading, the transition and loading overlays cover the content.
                        // Nested scrolling stays off until showInfo decides the outcome.
                        mBinding.clTransition.setVisibility(View.VISIBLE);
                        mBinding.clLoadingView.setVisibility(View.VISIBLE);
                        mBinding.scrollView.setNestedScrollingEnabled(false);
                    }

                    @Override
                    public void onSuccess(DataWrap<OtherUserInfo> otherUserInfoDataWrap) {
                        // 获取个人信息
                        setUserDetail(otherUserInfoDataWrap.getData());
                        showInfo(otherUserInfoDataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On a transport or API error the current profile is rendered again. The
                        // error wrapper then drives showInfo into its failure branch.
                        setUserDetail(userInfo);
                        showInfo(DataWrap.create(e));
                    }
                });
    }

    private void getInfo() {
        // Reloads details through the ViewModel. The result arrives through userLiveData, whose
        // observer calls setUserDetail.
        mViewModel.getUserDetails(userInfo.getUserId(), true);
    }

    /**
     * 在获取数据完毕后展示个人信息
     */
    private void showInfo(DataWrap<OtherUserInfo> appAccountDataWrap) {
        // Runs the visibility changes through RxHelper.timer with zero delay, bound to the
        // fragment's lifecycle model, instead of inline in the caller.
        RxHelper.timer(0, getLifecycleModel())
                .subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        // On success the overlays go away, close is swapped for the more button,
                        // and the chat button shows only for someone other than the current user.
                        // WeChat visibility is decided from the fresh profile's WeChat value.
                        if (appAccountDataWrap.isSuccess()) {
                            mBinding.scrollView.setNestedScrollingEnabled(true);
                            OtherUserInfo userInfo =  appAccountDataWrap.getData();
                            mBinding.clTransition.setVisibility(View.GONE);
                            mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.GONE);
                            mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.VISIBLE);
                            setWechat(userInfo!= null ? userInfo.getUser().getWechat():null);
                            mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo)?View.GONE:View.VISIBLE);
                            mBinding.layoutMaterialBottomMenu.ibtFollow.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.scrollView.setNestedScrollingEnabled(false);
                            ApiException exception = appAccountDataWrap.getException();
                            if (exception != null) {
                                // Chooses the error screen from the exception code. Codes 2000 and
                                // 2001 are set by the combine step in lookUser. Other codes arrive
                                // with the exception passed through. Only 2002 opens the VIP
                                // prompt at once, and the retry button is visible only for 2002
                                // and unknown codes.
                                switch (exception.getCode()) {
                                    case 2000:
                                        mBinding.stateImage.setImageResource(R.drawable.ic_cancellation);
                                        mBinding.tvRisk.setText("用户已注销");
                                        mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText("");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    case 2001:
                                        mBinding.stateImage.setImageResource(R.drawable.user_ban);
                                        mBinding.tvRisk.setText("该用户已被封禁");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    case 2002:
                                        mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                        mBinding.tvRisk.setText("今日查看次数已达上限");
                                        mBinding.btViewError.setText("开通VIP无限查看");
                                        mBinding.btViewError.setVisibility(View.VISIBLE);
                                        // The VIP dialog type is 103 when hasVipPrivate holds for
                                        // the current user's info and 3 otherwise.
                                        VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 103 : 3,
                                                getParentFragmentManager());
                                        break;
                                    case 2003:
                                        mBinding.stateImage.setImageResource(R.drawable.cannot_view_same_sex_info);
                                        mBinding.tvRisk.setText("无法查看同性别资料");
                                        mBinding.btViewError.setText("重试");
                                        mBinding.btViewError.setVisibility(View.GONE);
                                        break;
                                    default:
                                        mBinding.stateImage.setImageResource(R.drawable.view_user_failed);
                                        mBinding.tvRisk.setText("查看信息失败");
                                        mBinding.btViewError.setText("重试");
                                        mBinding.btViewError.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else {
                                // A failure without an exception still gets the generic error
                                // screen and a toast.
                                ToastUtils.show(getContext(), true, "查看信息失败");
                                mBinding.stateImage.setImageResource(R.drawable.user_ban);
                                mBinding.tvRisk.setText("查看信息失败");
                                mBinding.btViewError.setText("重试");
                                mBinding.btViewError.setVisibility(View.VISIBLE);
                            }
                            // Every failure hides the action buttons and shows close instead of
                            // more, so none of the user actions can be reached on an error screen.
                            mBinding.layoutMaterialTitleInfo.ivClose.setVisibility(View.VISIBLE);
                            mBinding.layoutMaterialTitleInfo.ivMore.setVisibility(View.GONE);
                            mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.GONE);
                            mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(View.GONE);
                            mBinding.layoutMaterialBottomMenu.ibtFollow.setVisibility(View.GONE);
                            RxView.clicks(mBinding.clTransition).throttleFirst(1000, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Unit>() {
                                        @Override
                                        public void accept(Unit unit) throws Exception {
                                        }
                                    });
                            // The error button reuses the captured exception. For 2002 it reopens
                            // the VIP prompt, and for anything else it reruns the whole lookUser
                            // flow.
                            RxView.clicks(mBinding.btViewError).throttleFirst(1000, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Unit>() {
                                        @Override
                                        public void accept(Unit unit) throws Exception {
                                            if (exception != null && (exception.getCode() == 2002)) {
                                                VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 103 : 3,
                                                        getParentFragmentManager());
                                            } else {
                                                lookUser();
                                            }
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * Resolves the profile to show. It uses the given value first, then the local cache, then an
     * empty profile for the current id. A result whose id differs from the held profile's id is
     * dropped, so the held user never changes. Otherwise the field is replaced and the album,
     * dynamics and header are redrawn from it.
     */
    private void setUserDetail(OtherUserInfo appAccount) {
        if (appAccount == null) {
            // 取本地缓存
            appAccount = ProfileManager.getUser(userInfo.getUserId());
        }
        if (appAccount == null) {
            appAccount = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userInfo.getUserId());
        }
        if (!TextUtils.equals(userInfo.getUserId(), appAccount.getUserId())) {
            return;
        }
        userInfo = appAccount;

        //设置默认相册状态
        setAlbum(appAccount.getUser().getUserResourceList());
        setDynamic(appAccount);
        setUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every detail reload through the ViewModel, including ones started by follow changes or
        // VIP changes, is applied here.
        mViewModel.userLiveData.observe(this, new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo appAccount) {
                setUserDetail(appAccount);
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                if (wrap.equalsTag("api/getUserMinDynamic")) {
                    if (wrap.isSuccess()) {
                        List<SimpleDynamic> simpleDynamicList = (List<SimpleDynamic>) wrap.getData();

                    }
                }
            }
        });
        // Follow and unfollow results carry a user id. Only changes for the shown user trigger a
        // reload, which then updates the follow icon through setUserInfo.
        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (!TextUtils.equals(userId, userInfo.getUserId())) return;
                mViewModel.getUserDetails(userId, true);
            }
        });
        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (!TextUtils.equals(userId, userInfo.getUserId())) return;
                mViewModel.getUserDetails(userId, true);
            }
        });

        // A VIP change event carries an Integer type and the user's details. Types 1 through 4
        // mark the album unlocked, reload the details and hide the transition overlay. Events of
        // any other shape are ignored.
        LiveEventBus
                .get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int vipType = (int) pair.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                            if (vipType == 1 ||
                                    vipType == 2 ||
                                    vipType == 3 ||
                                    vipType == 4) {
                                userInfo.setPhotoUnlockStatus(String.valueOf(1));
                                getInfo();
                                mBinding.clTransition.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // The same unlock event is observed with two payload types, a full profile or a bare id.
        // In both cases a match on the shown user sets the unlock status to "1" and rebuilds the
        // album so setAlbum shows the pager.
        LiveEventBus
                .get("UNLOCK_ALBUM", OtherUserInfo.class)
                .observe(this, new Observer<OtherUserInfo>() {
                    @Override
                    public void onChanged(OtherUserInfo otherInfo) {
                        if (TextUtils.equals(userInfo.getUserId(), otherInfo.getUserId())) {
                            userInfo.setPhotoUnlockStatus(String.valueOf(1));
                            setAlbum(userInfo != null ? userInfo.getUser().getUserResourceList() : null);
                        }
                    }
                });
        LiveEventBus
                .get("UNLOCK_ALBUM", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String userId) {
                        if (TextUtils.equals(userInfo.getUserId(), userId)) {
                            userInfo.setPhotoUnlockStatus(String.valueOf(1));
                            setAlbum(userInfo != null ? userInfo.getUser().getUserResourceList() : null);
                        }
                    }
                });

        // A burn-photo view event carries the user id and the resource id as strings. The numeric
        // resource id is turned into a string to compare. The first matching resource is marked as
        // looked at, the album is redrawn and the loop stops.
        LiveEventBus
                .get("lookUserBurnPhoto", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        if (pair.first instanceof String && pair.second instanceof String) {
                            String lookUserId = (String) pair.first;
                            String lookResourceId = (String) pair.second;
                            if (TextUtils.equals(userInfo.getUserId(), lookUserId)) {
                                List<UserResource> resourceList = userInfo.getUser().getUserResourceList();
                                if (resourceList != null && resourceList.size() > 0) {
                                    for (int i = 0; i < resourceList.size(); i++) {
                                        UserResource userResource = resourceList.get(i);
                                        if (TextUtils.equals("" + userResource.getResId(), lookResourceId)) {
                                            userResource.setBurnLookStatus(1);
                                            setAlbum(userInfo != null ? userInfo.getUser().getUserResourceList() : null);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog height is the screen height minus 20dp. On a 2400px screen at density 3 that
        // is 2400 − 60 = 2340px.
        return super.createDialogConfig()
                .height(ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20));
    }

    @Override
    public int getPeekHeight() {
        // Uses the same height as createDialogConfig, so the sheet opens at its full height and
        // not a smaller peek.
        return ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 20);
    }

    /**
     * The pager is shown for the current user, when photos are not encrypted (status not "1"), or
     * when they are unlocked (status "1"). Otherwise the lock layout replaces it and shows the
     * photo count.
     */
    private void setAlbum(List<UserResource> userResourceList) {
        if (userInfo != null && (UserUtil.isSelf(userInfo) || !TextUtils.equals(userInfo.getPhotoEncryptStatus(),"1") || TextUtils.equals(userInfo.getPhotoUnlockStatus(),"1"))){
            mBinding.albumEncryptionLayout.getRoot().setVisibility(View.GONE);
            mBinding.infoViewpager.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.VISIBLE);
        }else {
            mBinding.infoViewpager.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
            mBinding.albumEncryptionLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.albumEncryptionLayout.tvContainsNum.setText(userInfo != null ? "" + userInfo.getUser().getSelfPhotoCount() : "0");
        }
        PersonalInformationAlbumAdapter albumAdapter = getAlbumAdapter();
        // 没有相册时放一个空占位
        if (userResourceList == null || userResourceList.size() == 0) {
            if (userResourceList == null) {
                userResourceList = new ArrayList<>();
            }
            userResourceList.add(new UserResource());
        }
        albumAdapter.setList(userResourceList);
    }

    /**
     * Creates the album adapter on first use and finds it again on the pager afterwards. The
     * unlock button, indicator builder, item clicks and page callback are therefore attached only
     * once per view.
     */
    private PersonalInformationAlbumAdapter getAlbumAdapter() {
        RecyclerView.Adapter adapter = mBinding.infoViewpager.getAdapter();
        PersonalInformationAlbumAdapter infoAlbumAdapter;
        if (adapter instanceof PersonalInformationAlbumAdapter) {
            infoAlbumAdapter = (PersonalInformationAlbumAdapter) adapter;
        } else {
            mBinding.infoViewpager.setNestedScrollingEnabled(false);
            infoAlbumAdapter = new PersonalInformationAlbumAdapter(UserUtil.isSelf(userInfo));
            RxView.clicks(mBinding.albumEncryptionLayout.ivAlbumUnlock)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            // The unlock dialog is opened with type 6 for the held profile.
                            UnlockPrivateChatAndWeChatDialogFragment.newInstance(userInfo,6,null).show(getParentFragmentManager());
                        }
                    });
            PersonalInformationAlbumAdapter finalAlbumAdapter = infoAlbumAdapter;
            infoAlbumAdapter.setOnDataChangeListener(new PersonalInformationAlbumAdapter.OnDataChangeListener() {
                @Override
                public void onDataChange() {
                    // Rebuilds the indicator after layout so its width is known. It makes one
                    // rounded segment per item and selects the first. Each segment's width is
                    // (width − 4dp × (count − 1)) / count. For example, 300px with three items at
                    // density 3 gives (300 − 24) / 3 = 92px, and the two 12px start margins fill
                    // the row.
                    mBinding.indicator.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = mBinding.indicator.getWidth();
                            mBinding.indicator.removeAllViews();
                            int count = finalAlbumAdapter.getData().size();
                            for (int i = 0; i < count; i++) {
                                RTextView shapeTextView = new RTextView(getContext());
                                shapeTextView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#4DFFFFFF"));
                                shapeTextView.getHelper().setBackgroundColorSelected(ResourceWrap.getColor("#FFFFFF"));
                                shapeTextView.getHelper().setCornerRadius(DensityUtil.dip2px(getContext(), 2));
                                int imageWidth = (width - (DensityUtil.dip2px(getContext(), 4) * (count - 1))) / count;
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                                if (i == 0) {
                                    shapeTextView.setSelected(true);
                                } else {
                                    shapeTextView.setSelected(false);
                                    layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 4));
                                }
                                mBinding.indicator.addView(shapeTextView, layoutParams);
                            }
                        }
                    });
                }
            });
            infoAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                    // Preview media comes from the adapter's current data, and the tapped position
                    // serves as the start index and both transition positions. The adapter's
                    // shared elements are passed along for the enter animation.
                    List<UserResource> userResourceList = finalAlbumAdapter.getData();
                    List mediaList = new ArrayList<>();
                    mediaList.addAll(PreviewMediaUtil.getLocalMedias(userInfo != null ? userInfo.getUserId() : "", position, userResourceList));
                    PicturePreview picturePreview = new PicturePreview(mediaList, new ShareTransitionConfig(position, position, position), finalAlbumAdapter.getSharedElements());
                    picturePreview.setEnterSharedElementCallback(true);
                    ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, VipHelper.getNeedVipType(null, -1), picturePreview, false);
                }
            });

            infoAlbumAdapter.addOnItemChildClickListener(R.id.similarity_view, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
                @Override
                public void onItemClick(BaseQuickAdapter<UserResource, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.similarity_view) {
                        new SimilarityBottomDialogFragment().show(getChildFragmentManager());
                    }
                }
            });
            mBinding.infoViewpager.setAdapter(infoAlbumAdapter);
            //监听页面的变化
            mBinding.infoViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Object tag = mBinding.indicator.getTag();
                    int oldPosition = -1;
                    if (tag instanceof Integer) {
                        oldPosition = (int) tag;
                    }
                    if (oldPosition != position) {
                        if (oldPosition != -1) {
                            View view = mBinding.indicator.getChildAt(oldPosition);
                            if (view != null) {
                                view.setSelected(false);
                            }
                        }

                        View view = mBinding.indicator.getChildAt(position);
                        if (view != null) {
                            view.setSelected(true);
                        }
                        mBinding.indicator.setTag(position);
                    }
                }
            });
        }
        return infoAlbumAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
    }

    /**
     * Hides the dynamics count and leaves the adapter with no items, whatever profile is passed.
     */
    private void setDynamic(OtherUserInfo appAccount) {
        mBinding.layoutMaterialDynamicPreview.tvMaterialDynamicNum.setVisibility(View.GONE);
        getSimpleDynamicAdapter().setList((List) null);
    }

    /**
     * Creates the horizontal dynamics adapter on first use and finds it again on the recycler
     * afterwards. A tap on an item, a single tap on the list, or a tap on the section root all
     * replace fragment_container with the dynamics page. The list and root taps do this only when
     * the list has items.
     */
    private PersonalInfoSimpleDynamicAdapter getSimpleDynamicAdapter() {
        SmartRecyclerView dynamicRecycler = mBinding.layoutMaterialDynamicPreview.materialDynamicRecycler;
        RecyclerView.Adapter adapter = dynamicRecycler.getAdapter();
        PersonalInfoSimpleDynamicAdapter dynamicAdapter;
        if (adapter instanceof PersonalInfoSimpleDynamicAdapter) {
            dynamicAdapter = (PersonalInfoSimpleDynamicAdapter) adapter;
        } else {
            dynamicRecycler.setNestedScrollingEnabled(false);
            View root = mBinding.layoutMaterialDynamicPreview.getRoot();
            PersonalInfoSimpleDynamicAdapter simpleDynamicAdapter = new PersonalInfoSimpleDynamicAdapter();
            TextView textView = new TextView(getContext());
            textView.setTextColor(ResourceWrap.getColor("#A3A3A3"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(getContext(), 12));
            textView.setText("他还没有发过动态~");
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The empty view is a centered grey 12sp text that fills the recycler.
            simpleDynamicAdapter.setEmptyView(textView);
            simpleDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SimpleDynamic>() {
                @Override
                public void onClick(BaseQuickAdapter<SimpleDynamic, ?> adapter, View view, int position) {
                    SimpleDynamic dynamic = simpleDynamicAdapter.getItem(position);
                    PersonalInformationDynamicFragment dynamicFragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,dynamicFragment)
                            .commit();
                }
            });
            dynamicRecycler.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 0));
            dynamicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            int itemSpace = DensityUtil.dip2px(getContext(), 8);
            // Item width is set after layout so that four items and three gaps fit after the 14dp
            // allowance. At 1080px and density 3 that is (1080 − 42 − 72) / 4 = 241px.
            dynamicRecycler.post(new Runnable() {
                @Override
                public void run() {
                    //重新设置item的宽度
                    int itemWidth = (dynamicRecycler.getWidth() - DensityUtil.dip2px(getContext(), 14) - (itemSpace * 3)) / 4;
                    simpleDynamicAdapter.setItemWidth(itemWidth);

                }
            });

            SpacesItemDecoration dynamicSpacesItemDecoration = new SpacesItemDecoration(getContext(), 0);
            // The decoration adds transparent 8dp spacing between items, the same itemSpace used
            // in the width sum.
            dynamicSpacesItemDecoration.setParam(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), itemSpace);
            dynamicRecycler.setNestedScrollingEnabled(false);
            dynamicRecycler.addItemDecoration(dynamicSpacesItemDecoration);
            dynamicRecycler.setAdapter(simpleDynamicAdapter);
            // A single tap on the recycler opens the dynamics page, because taps in the list area
            // do not reach the root's click listener. Every touch callback returns false.
            dynamicRecycler.setOnViewTouchListener(new OnViewTouchListener() {
                @Override
                public boolean onDown(View v, MotionEvent event) {
                    return false;
                }

                @Override
                public boolean onSingleTapConfirmed(View v, MotionEvent event) {
                    if (simpleDynamicAdapter.getData().size() > 0){
                        PersonalInformationDynamicFragment dynamicFragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container,dynamicFragment)
                                .commit();
                    }
                    return false;
                }

                @Override
                public boolean onDoubleClick(View v, MotionEvent event) {
                    return false;
                }
                @Override
                public void onLongPress(View v, MotionEvent event) {

                }
            });
            RxView.clicks(root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            if (simpleDynamicAdapter.getData().size() > 0){
                                PersonalInformationDynamicFragment dynamicFragment = PersonalInformationDynamicFragment.newInstance(userInfo);
                                getChildFragmentManager().beginTransaction()
                                        .replace(R.id.fragment_container,dynamicFragment)
                                        .commit();
                            }
                        }
                    });
            dynamicAdapter = simpleDynamicAdapter;
        }
        return dynamicAdapter;
    }


    /**
     * Fills the header and detail fields from the held profile, or from a blank one when none is
     * held. Missing height and weight show a placeholder instead of a unit. An empty profession
     * shows a placeholder too. It ends by refreshing the labels, follow icon, WeChat button and
     * chat button.
     */
    private void setUserInfo() {
        OtherUserInfo otherUserInfo = this.userInfo != null ? this.userInfo : new OtherUserInfo("", "");
        GlideApi.with(mBinding.layoutMaterialTitleInfo.ivTitleAvatar)
                .load(otherUserInfo.getAvatar())
                .transform(new CenterCrop())
                .override(DensityUtil.dip2px(getContext(), 35f))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(mBinding.layoutMaterialTitleInfo.ivTitleAvatar);
        mBinding.layoutMaterialTitleInfo.tvTitleNickname.setText(otherUserInfo.getNickName());
        // The real-person badge shows only when the user type is 2. A tap on it opens the
        // certification sheet.
        mBinding.layoutMaterialTitleInfo.ivRealPerson.setVisibility(otherUserInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(mBinding.layoutMaterialTitleInfo.ivVip, otherUserInfo);
        String distance = UserUtil.getDistance(otherUserInfo.getDistance());
        String currentCity = UserUtil.getCity(otherUserInfo.getUser().getCurrentCity());
        String age = UserUtil.getAge(otherUserInfo.getUser().getAge());
        String gender = otherUserInfo.getGender() == 2 ? "女" : "男";
        // Joins distance, city, age and gender with bars. The distance is the first field, so
        // indexOf finds it at 0 and the highlight covers exactly that text. For example, a
        // distance of "1.2km" gives the range 0 to 5.
        String toUserInfo = String.format("%1$s | %2$s | %3$s |%4$s",
                distance,
                currentCity,
                age,
                gender);
        int i = toUserInfo.indexOf(distance);
        SpannableString spannableString = new SpannableString(toUserInfo);
        spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36")), i, i + distance.length(), Spanned.SPAN_MARK_MARK);
        mBinding.layoutMaterialTitleInfo.tvTitleUserInfo.setText(spannableString);
        // 判断个性签名
        if (!TextUtils.isEmpty(otherUserInfo.getUser().getSign())) {
            mBinding.tvSign.setVisibility(View.VISIBLE);
            mBinding.tvSign.setText(otherUserInfo.getUser().getSign());
        } else {
            mBinding.tvSign.setVisibility(View.GONE);
            mBinding.tvSign.setText("");
        }
        mBinding.layoutMaterialUserInfo.gender.setText(otherUserInfo.getGender() == 2 ? "女" : "男");
        mBinding.layoutMaterialUserInfo.age.setText(UserUtil.getAge(otherUserInfo.getUser().getAge()));
        // A height of "170" is shown as "170cm". The same pattern adds "kg" to the weight.
        String height = !TextUtils.isEmpty(otherUserInfo.getUser().getHeight()) ? String.format("%scm", otherUserInfo.getUser().getHeight()) : "未知";
        mBinding.layoutMaterialUserInfo.height.setText(height);
        String weight = !TextUtils.isEmpty(otherUserInfo.getUser().getWeight()) ? String.format("%skg", otherUserInfo.getUser().getWeight()) : "未知";
        mBinding.layoutMaterialUserInfo.weight.setText(weight);
        mBinding.layoutMaterialUserInfo.currentCity.setText(UserUtil.getCity(otherUserInfo.getUser().getCurrentCity()));
        mBinding.layoutMaterialUserInfo.permanentCity.setText(UserUtil.getCity(otherUserInfo.getUser().getRsdCity()));
        String profession = TextUtils.isEmpty(otherUserInfo.getUser().getProfessional())?"无":otherUserInfo.getUser().getProfessional();
        mBinding.layoutMaterialUserInfo.profession.setText(profession);
        setLabel(otherUserInfo);
        setTag(otherUserInfo);
        // The follow icon matches the likeStatus that the follow button toggles on.
        mBinding.layoutMaterialBottomMenu.ibtFollow.setImageResource(otherUserInfo.getLikeStatus()==1 ? R.drawable.user_info_follow_bt : R.drawable.user_info_un_follow_bt);
        setWechat(otherUserInfo.getUser().getWechat());
        mBinding.layoutMaterialBottomMenu.btPrivateChat.setVisibility(UserUtil.isSelf(otherUserInfo)?View.GONE:View.VISIBLE);
    }

    /**
     * 设置微信，如果没有填微信，不显示微信入口
     */
    private void setWechat(String wechat) {
        // The WeChat button appears only when ChannelSwitchUtils allows it for the held profile
        // and the WeChat value is non-empty. The chat button's background changes to match each
        // case.
        if (ChannelSwitchUtils.isShowWechat(userInfo,true) && !TextUtils.isEmpty(wechat)) {
            mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.VISIBLE);
            mBinding.layoutMaterialBottomMenu.btPrivateChat.setBackgroundResource(R.drawable.material_private_chat);
        } else {
            mBinding.layoutMaterialBottomMenu.btViewWeChat.setVisibility(View.GONE);
            mBinding.layoutMaterialBottomMenu.btPrivateChat.setBackgroundResource(R.drawable.material_private_chat_line);
        }
    }

    /**
     * Builds a new flow adapter on every call and shows the labels title only when the list has
     * entries.
     */
    private void setLabel(OtherUserInfo appAccount) {
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                .padding(0, 6, 0, 10)
                .contentPadding(8, 8, 3, 2)
                .cornerRadius(9)
                .textSize(10)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color))
                .normalColorArray(ResourceWrap.getColor("#1AA3A3A3"))
                .selectColorArray(ResourceWrap.getColor("#1AA3A3A3"))
                .build();
        List<UserLabel> userLabelList = appAccount.getUser().getUserLabel();
        flowCommonAdapter.setList(userLabelList);
        if (userLabelList != null && userLabelList.size() > 0) {
            mBinding.layoutMaterialUserInfo.tvMyTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutMaterialUserInfo.tvMyTag.setVisibility(View.GONE);
        }
        mBinding.layoutMaterialUserInfo.myTagRecycler.setAdapter(flowCommonAdapter);
    }

    private void setTag(OtherUserInfo appAccount) {
        // Style labels feed the achievement list through LabelAdapter. The surrounding block is
        // hidden when those labels are null or empty.
        LabelAdapter.getLabelAdapter(mBinding.achievementRecycler).setList(appAccount != null ? appAccount.getUser().getUserStyleLabel() : new ArrayList<>());

        List<EvalLabel> evalLabels = appAccount != null ? appAccount.getUser().getUserStyleLabel() : new ArrayList<>();
        if (evalLabels == null || evalLabels.size() == 0) {
            mBinding.rlTag.setVisibility(View.GONE);
        } else {
            mBinding.rlTag.setVisibility(View.VISIBLE);
        }
    }
}
