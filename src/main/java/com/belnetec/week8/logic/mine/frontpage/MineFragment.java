/*
 * Builds and refreshes the signed-in user's own profile page. The page has a header (avatar,
 * nickname, ID, online or invisible state, match score, follow and fan counts), a membership card,
 * a sign-in task card, a banner, an album strip and three grids of shortcut items. Lifecycle hooks
 * drive the flow: initDataBeforeView builds the debounced tab-tap handler, initMvvmView wires
 * click streams and the album strip, initMvvmData issues the first MineViewModel requests and
 * creates the adapters, and initViewObservable subscribes to LiveData and LiveEventBus results
 * that repaint the views. onResume repeats the main requests only when more than one second has
 * passed since the last batch, tracked in loadDataTime. Each grid and the banner adapter is
 * created by its getter on first call and read back from its view afterwards. The sign-in card
 * keeps its last SignInResponse as a view tag, which startSignInActivity reads.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentMineBinding;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.dialog.MainActivityDialogFragment;
import com.belnetec.week8.logic.dynamic.ui.MyDynamicActivity;
import com.belnetec.week8.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.week8.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.week8.logic.mine.viewmodel.MineViewModel;
import com.belnetec.week8.logic.settings.SettingActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.signin.SignInActivity;
import com.belnetec.week8.logic.superexposure.ui.PopularityTopActivity;
import com.belnetec.week8.logic.unlock.ui.RemainUnlockTimesDialogFragment2;
import com.belnetec.week8.logic.unlock.ui.UnlockRecordListActivity;
import com.belnetec.week8.logic.user.FollowOrFansListActivity;
import com.belnetec.week8.logic.user.browse.BrowseHistoryListActivity;
import com.belnetec.week8.logic.user.modify.ModifyInformationActivity;
import com.belnetec.week8.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.week8.logic.wallet.ui.MyWalletActivity;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.belnetec.week8.utils.JumpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The generic arguments tie mBinding to FragmentMineBinding and mViewModel to MineViewModel; both
 * fields are inherited from the base fragment rather than declared here.
 */
public class MineFragment extends BaseWeek8Fragment<FragmentMineBinding, MineViewModel> {
    /**
     * Built once in initMessageClick; integer codes passed to its onClick reach the consumer
     * there. It is null until initDataBeforeView runs, which is why the tab-select observer checks
     * it before use.
     */
    private QuickClick mQuickClick;
    private int vipPrivilegeNum=8;
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.status_bar_view)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The binding config names only the fragment_mine layout, with no extra binding variables.
        return new DataBindingConfig(R.layout.fragment_mine);
    }

    /**
     * Codes sent to mQuickClick.onClick pass through a 200 ms debounce window before the consumer
     * sees them, so a burst of identical taps yields a single action.
     */
    private void initMessageClick(){
        mQuickClick = new QuickClick.Builder().debounce(200L, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer what) throws Throwable {
                        // Code 1 comes from the tab-reselect observer in initViewObservable. It
                        // fetches home activity info for id 6 and, on success, shows it in a
                        // MainActivityDialogFragment on the child fragment manager. The onError
                        // callback is empty, so a failed fetch shows nothing.
                        if (what == 1) {
                            mViewModel.getHomeActivityInfo(6, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo result) {
                                    MainActivityDialogFragment mainActivityDialogFragment=new MainActivityDialogFragment();
                                    mainActivityDialogFragment.setHomeActivityInfo(result);
                                    mainActivityDialogFragment.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String msg, ApiException exception) {

                                }
                            });
                        } else if(what==2){
                        } else if(what==10){
                            // Code 10 toasts the screen size converted from px to dp, followed by
                            // density and densityDpi on separate lines. For example, a 1080 by
                            // 2400 px screen at density 3.0 gives 360*800, then 3.0, then 480.
                            DisplayMetrics metrics = DensityUtil.getDisplayMetrics(getContext());
                            Pair<Integer, Integer> screenWidthAndHeight = ScreenUtils.getScreenWidthAndHeight(getContext(), 0);
                            ToastUtils.show(String.format("屏幕信息：%1$s*%2$s",
                                            DensityUtil.px2dip(getContext(), screenWidthAndHeight.first),
                                            DensityUtil.px2dip(getContext(), screenWidthAndHeight.second))
                                    + "\n"+metrics.density+"\n"+metrics.densityDpi);
                        }
                    }
                })
                .build();
    }
    @Override
    public void initDataBeforeView(Bundle view) {
        super.initDataBeforeView(view);
        initMessageClick();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivMineAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                    }
                });

        // The camera icon opens the same profile-edit screen as the avatar.
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), ModifyInformationActivity.class);
                    }
                });


        RxView.clicks(mBinding.rlCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), CertificationCenterActivity.class);
                    }
                });

        RxView.clicks(mBinding.onlineState)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The state dialog needs a live FragmentActivity for its fragment manager.
                        // If the host activity is already destroyed, the tap does nothing.
                        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(getContext());
                        if (!ContextUtil.isActivityDestroy(fragmentActivity)) {
                            SetUserStateBottomDialogFragment setUserStateBottomDialogFragment=new SetUserStateBottomDialogFragment();
                            setUserStateBottomDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // On dismiss the state chip is redrawn from the user model
                                    // held by ProfileManager. Invisibility state 1 means
                                    // invisible, and a positive outDistance switches setUserState
                                    // to the distance label. A null model leaves the chip
                                    // unchanged.
                                    UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                                    if (userModel != null) {
                                        boolean invisible = userModel.getInvisibilityState() == 1;
                                        setUserState(NumberUtil.parseInt(userModel.getOutDistance()), invisible);
                                    }
                                }
                            });
                            setUserStateBottomDialogFragment.show(fragmentActivity.getSupportFragmentManager());
                        }
                    }
                });
        RxView.clicks(mBinding.cbInviteFriends)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // When the flavor check is true, the share poster screen opens directly.
                        // Otherwise the invite request goes to the host activity's Week8ViewModel,
                        // and nothing happens when the host is not found or has no view model.
                        if(FlavorUtil.isMeizuOpen("vivo")){
                            LaunchManager.startActivity(MineFragment.this.getContext(), SharePosterActivity.class);
                        } else {
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                            if (week8Activity != null && week8Activity.getViewModel() != null) {
                                week8Activity.getViewModel().getInviteActivityInfo();
                            }
                        }
                    }
                });

        RxView.clicks(mBinding.copyUserId)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // tvUserId holds the text built in setInfo: the prefix "ID：" followed by
                        // the invite code. That prefix is three characters (I, D and a full-width
                        // colon), so subSequence(3) copies only the code; for example, "ID：AB12"
                        // copies "AB12". This relies on setInfo having run, because text shorter
                        // than three characters makes subSequence throw.
                        CharSequence charSequence = mBinding.tvUserId.getText();
                        CharSequence subCharSequence = charSequence.subSequence(3, charSequence.length());
                        ClipboardUtil.copy(getContext(), subCharSequence.toString(), "Label");
                        ToastUtils.show(getContext(), true, "已复制用户ID");
                    }
                });

        RxView.clicks(mBinding.similarityView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The similarity dialog is given this fragment as its host.
                        new SimilarityBottomDialogFragment().show(MineFragment.this);
                    }
                });

        RxView.clicks(mBinding.btRemainingTimes)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // This dialog uses the parent fragment manager, unlike the similarity
                        // dialog, which is handed this fragment.
                        RemainUnlockTimesDialogFragment2.newInstance().show(getParentFragmentManager());
                    }
                });
        // The sign-in card stays hidden until the sign-in observer in initViewObservable receives
        // a successful response.
        mBinding.mineSignInLayout.getRoot().setVisibility(View.GONE);
        RxView.clicks(mBinding.mineSignInLayout.dailyLoginTaskBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // The selected flag mirrors loginStatus == 1, as set in the sign-in
                        // observer. Only a completed login task opens the sign-in screen; a
                        // pending one ignores the tap.
                        if (mBinding.mineSignInLayout.dailyLoginTaskBtn.isSelected()) {
                            startSignInActivity();
                        }
                    }
                });

        RxView.clicks(mBinding.mineSignInLayout.dynamicTaskBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Unselected means today's post task is still pending, so the view model
                        // checks whether another post is allowed. The verificationDynamicTimes
                        // observer then opens the publish screen on success. A completed task
                        // opens the sign-in screen instead.
                        if (!mBinding.mineSignInLayout.dynamicTaskBtn.isSelected()) { //跳去发布动态
                            mViewModel.checkEnableDynamic();
                        } else {
                            startSignInActivity();
                        }
                    }
                });

        RxView.clicks(mBinding.mineSignInLayout.tvCompleteTask)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startSignInActivity();
                    }
                });
        RxView.clicks(mBinding.mineSignInLayout.totalExposureLayer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        startSignInActivity();
                    }
                });

        // 我的动态
        RxView.clicks(mBinding.clMyDynamic)
                .subscribe(new Consumer<Unit>() {
                    // This stream has no throttleFirst, so every tap is passed on, including taps
                    // forwarded from the album strip below.
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        LaunchManager.startActivity(getContext(), MyDynamicActivity.class);
                    }
                });
        //相册
        SmartRecyclerView albumRecycle = mBinding.albumRecycle;
        // A single tap anywhere on the album strip is forwarded as a click on the dynamics row, so
        // tapping a thumbnail opens the same screen. The interface's default result is still
        // returned.
        albumRecycle.setOnViewTouchListener(new OnViewTouchListener() {
            @Override
            public boolean onSingleTapUp(View v, MotionEvent event) {
                mBinding.clMyDynamic.performClick();
                return OnViewTouchListener.super.onSingleTapUp(v, event);
            }
        });
        albumRecycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item except adapter position 0 gets a negative right offset of dp_13, so
                // neighbours overlap by that amount. With a single item nothing is offset. For
                // example, with three items, positions 1 and 2 get outRect.right = -dp_13 and
                // position 0 keeps 0.
                int itemCount = state.getItemCount();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (!(itemCount == 1 || childAdapterPosition == 0)) {
                    outRect.right = -DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_13);
                }
            }
        });
        // The third argument reverses the layout, so adapter position 0 is drawn at the right end
        // of the strip.
        albumRecycle.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));
        MineAlbumAdapter adapter = new MineAlbumAdapter();
        // Nine is the item cap handed to the album adapter.
        adapter.setMaxItemCount(9,false);
        albumRecycle.setAdapter(adapter);
    }

    private void startSignInActivity() {
        // The last SignInResponse stored as the card root's view_tag is passed under the key
        // "data". When the tag holds anything else, including null data from a failed response,
        // the activity starts with a null bundle.
        Bundle bundle = null;
        Object signInData = mBinding.mineSignInLayout.getRoot().getTag(R.id.view_tag);
        if (signInData instanceof SignInResponse) {
            bundle = new Bundle();
            bundle.putSerializable("data", (SignInResponse) signInData);
        }
        LaunchManager.startActivity(getContext(), SignInActivity.class, bundle);
    }

    /**
     * Local time in ms of the last batch of profile requests. It is set in initMvvmData and
     * onResume and compared against the one-second window in onResume.
     */
    private long loadDataTime;

    @Override
    public void onResume() {
        super.onResume();
        // The gate stops the resume that follows initMvvmData from sending the same four requests
        // again. For example, a stamp at 10000 and a resume at 10600 give 600, which is not above
        // 1000, so nothing is refetched. The comparison is strict: exactly 1000 ms also skips the
        // batch.
        long currentTimeMillis = DateTimeManager.getInstance().getLocalTime();
        if (currentTimeMillis - loadDataTime > 1000) {
            loadDataTime = currentTimeMillis;
            mViewModel.getSelfDetails();
            mViewModel.getSingInInfo();
            mViewModel.getSimpleDynamic(false);
            mViewModel.getDynamicBanner(2);
            // The ranking subtitle is fetched only for gender code 2.
            if (mViewModel.getSelfInfo().getGender() == 2) {
                getSuperExposureInfo();
            }
            // Only a profile that UserUtil reports as a certified female checks the risk status of
            // the type-3 tool item.
            if (UserUtil.isCertifiedFemale(mViewModel.getSelfInfo())) {
                getExceptionWechatInfo();
            }
        }
        // The album count is refreshed on every resume, outside the time gate. firstRequestAlbum
        // picks the cache mode.
        getAlbum(firstRequestAlbum);
        MineServiceSupportAdapter serviceAndSupportAdapter = getServiceAndSupportAdapter();
        // Service item type 3 carries a marker until the share item is tapped once. The tap stores
        // the per-user preference click_share_<userId>, and this code reads it back: it sets
        // unread 0 when that preference is true and null otherwise. The null check skips the
        // update when no item comes back for the position.
        int shareClickItemPosition = serviceAndSupportAdapter.findItemByType(3);
        PageTitle<Integer> messageItem = serviceAndSupportAdapter.getItemFormPosition(shareClickItemPosition);
        if (messageItem != null) {
            boolean isClickShareButton = SpUtils.getPreferences().getBoolean(String.format("click_share_%s", mViewModel.getSelfInfo().getUserId()), false);
            messageItem.setUnReadNum(isClickShareButton ? 0L : null);
            serviceAndSupportAdapter.notifyItemChanged(shareClickItemPosition);
        }
        setWallet();
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // loadDataTime is stamped before the first requests so the onResume gate treats them as
        // fresh. setInfo and setVipCard paint from the view model's current self info before
        // getSelfDetails answers; setInfo runs again when selfLiveData emits. The adapter getters
        // are called for their side effect of creating the adapters and attaching them to their
        // views, so their return values are ignored.
        loadDataTime = DateTimeManager.getInstance().getLocalTime();
        mViewModel.getSelfDetails();
        mViewModel.getSingInInfo();
        mViewModel.getSimpleDynamic(false);
        mViewModel.getDynamicBanner(2);
        setInfo();
        setVipCard();
        getBannerAdapter();
        setTask();
        getOtherFunctionAdapter();
        getServiceAndSupportAdapter();
        getAlbum(firstRequestAlbum);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any resource-change event triggers a fresh self-details request, whatever Boolean it
        // carries.
        LiveEventBus.get("user_resource_change", Boolean.class)
                .observe(getLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        mViewModel.getSelfDetails();
                    }
                });
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Only a Pair of Integer and UserDetailInfo repaints the card. setVipCard
                        // rereads self info from the view model, so the card shows whatever that
                        // holds when the event arrives.
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int vipType = (Integer) pair.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                            setVipCard();
                        }
                    }
                });

        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class)
                .observe(this, new Observer<Class>() {
                    @Override
                    public void onChanged(Class tabFragmentClass) {
                        if (tabFragmentClass == MineFragment.class) {
                            if(mQuickClick!=null){
                                mQuickClick.onClick(1);
                            }
                        }
                    }
                });

        LiveEventBus.get("get_unread_num", UnReadInfo.class)
                .observe(getLifecycleOwner(), new Observer<UnReadInfo>() {
                    @Override
                    public void onChanged(UnReadInfo unReadInfo) {
                        // In the about grid, the first item whose extData is 1 gets newUnlockCount
                        // as its tag, and only that row is redrawn; the loop stops at the first
                        // match. In the tool grid, the type-1 item gets unread null when
                        // newEarnAddCount is above zero and 0 otherwise. For example, 3 gives
                        // null, while 0 or null gives 0.
                        Integer newUnlockCount = unReadInfo.getUnRead().getNewUnlockCount();
                        Integer newEarnAddCount = unReadInfo.getUnRead().getNewEarnAddCount();
                        MineAboutAdapter aboutAdapter = getAboutAdapter();
                        List<PageTitle<Integer>> items = aboutAdapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            PageTitle<Integer> item = items.get(i);
                            Integer extData = item.getExtData();
                            if (Objects.equals(1, extData)) {
                                item.tag(newUnlockCount);
                                aboutAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        MineOtherFunctionAdapter otherFunctionAdapter = getOtherFunctionAdapter();
                        int walletPosition = otherFunctionAdapter.findItemByType(1);
                        PageTitle<Integer> messageItem = otherFunctionAdapter.getItemFormPosition(walletPosition);
                        if (messageItem != null) {
                            messageItem.setUnReadNum(newEarnAddCount != null && newEarnAddCount > 0 ? null : (long) 0);
                            otherFunctionAdapter.notifyItemChanged(walletPosition);
                        }
                    }
                });
        // The sign-in card's post task opens the publish screen once the server allows another
        // dynamic (checkEnableDynamic).
        mViewModel.verificationDynamicTimes.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a success result starts the publish screen; a refusal opens nothing here.
                if (dataWrap.isSuccess()) {
                    LaunchManager.startActivity(getContext(), PublishNewsActivity.class);
                }
            }
        });
        mViewModel.selfLiveData.observe(getLifecycleOwner(), new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo selfInfo) {
                // setInfo rereads mViewModel.getSelfInfo() instead of using the emitted value.
                setInfo();
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData carries results from several requests, and only those tagged
                // api/getBannerList are handled here. The current page index is passed as the
                // start position before setDatas, so a refresh starts from the page already
                // showing. A null or empty list hides the banner.
                if ("api/getBannerList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        List<CommonBannerBean> bannerBeans = (List<CommonBannerBean>) dataWrap.getData();
                        int startPosition = mBinding.mineBanner.getCurrentItem();
                        mBinding.mineBanner.setStartPosition(startPosition).setDatas(bannerBeans);
                        mBinding.mineBanner.setVisibility(bannerBeans == null || bannerBeans.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });

        mViewModel.simpleDynamicData.observe(getLifecycleOwner(), new Observer<DataWrap<Pair<Integer,List<SimpleDynamic>>>>() {
            @Override
            public void onChanged(DataWrap<Pair<Integer,List<SimpleDynamic>>> dataWrap) {
                if (dataWrap.isSuccess()) {
                    Pair<Integer, List<SimpleDynamic>> data = dataWrap.getData();
                    // The Pair's first value is shown in parentheses beside the dynamics row, for
                    // example (12). With no payload it shows (0).
                    mBinding.tvMyDynamicNum.setText(String.format("(%s)", data!=null?data.first:0));
                    RecyclerView.Adapter adapter = mBinding.albumRecycle.getAdapter();
                    if(adapter instanceof MineAlbumAdapter){
                        MineAlbumAdapter mineAlbumAdapter=(MineAlbumAdapter)adapter;
                        // Reached only when dataWrap reports success; a null payload
                        // gives an empty list.
                        List<SimpleDynamic> dynamicList = data != null ? data.second : null;
                        // showType 2 maps to resource type 2 and showType 1 to type 1; any other
                        // value becomes -1.
                        List<UserResource> userResourceList=new ArrayList<>();
                        if(dynamicList!=null){
                            for (SimpleDynamic simpleDynamic : dynamicList) {
                                int showType = simpleDynamic.getShowType();
                                int type=-1;
                                if(showType==2){
                                    type=2;
                                }else if(showType==1){
                                    type=1;
                                }
                                UserResource userResource=new UserResource(type, simpleDynamic.getShowPhoto(), null);
                                // Inserting at index 0 reverses the server order, and the strip's
                                // reversed layout draws position 0 on the right. For example,
                                // server order A, B, C becomes the list C, B, A, which reads A, B,
                                // C from left to right on screen.
                                userResourceList.add(0,userResource);
                            }
                        }
                        mineAlbumAdapter.setList(userResourceList);
                    }
                }
            }
        });

        mViewModel.getSignInData().observe(getLifecycleOwner(), new Observer<DataWrap<SignInResponse>>() {
            @Override
            public void onChanged(DataWrap<SignInResponse> dataWrap) {
                // The tag is set before the success check, so a failed response replaces any
                // earlier SignInResponse with whatever data it carries. If that data is not a
                // SignInResponse, startSignInActivity opens without a bundle.
                mBinding.mineSignInLayout.getRoot().setTag(R.id.view_tag, dataWrap.getData());
                if (dataWrap.isSuccess()) {
                    mBinding.mineSignInLayout.getRoot().setVisibility(View.VISIBLE);
                    // Both task rows follow the same steps: score text, done state from a status
                    // of 1, button text, the selected flag read by the click handlers, and a
                    // gradient that switches to the 80-prefixed colors once the task is done.
                    SignInResponse.TodaySigninItem todaySigninItem = dataWrap.getData().getTodaySignin();
                    //签到赠送的总曝光度
                    mBinding.mineSignInLayout.tvIncreaseExposure.setText(String.format("+%1$s", todaySigninItem.getSumScore()));
                    // 今日登录赠送的曝光度
                    TextSpan.createTextSpan()
                            .append("曝光度")
                            .appendSpacing(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_1))
                            .append(String.format("+%1$s", todaySigninItem.getLoginScore()))
                            .setText(mBinding.mineSignInLayout.tvTodayLoginAddValue, false);
                    // 今日签到后明天签到赠送曝光
                    mBinding.mineSignInLayout.tvTomorrowLoginAddExposureValue.setText(String.format("明日登录+%1$s", todaySigninItem.getTomoLoginScore()));
                    // Status 1 is the only done value; any other number leaves the task open with
                    // the first gradient.
                    boolean dailyLoginTaskDone = todaySigninItem.getLoginStatus() == 1;

                    mBinding.mineSignInLayout.dailyLoginTaskBtn.setText(dailyLoginTaskDone ? "已完成" : "去完成");
                    // This selected flag is the state the dailyLoginTaskBtn click handler tests.
                    mBinding.mineSignInLayout.dailyLoginTaskBtn.setSelected(dailyLoginTaskDone);
                    ShapeDrawableBuilder shapeDrawableBuilder = mBinding.mineSignInLayout.dailyLoginTaskBtn.getShapeDrawableBuilder();
                    if (!dailyLoginTaskDone) {
                        shapeDrawableBuilder.setSolidGradientColors(ResourceWrap.getColor("#FFBD6E"), ResourceWrap.getColor("#FF812D"));
                    } else {
                        shapeDrawableBuilder.setSolidGradientColors(ResourceWrap.getColor("#80FFBD6E"), ResourceWrap.getColor("#80FF812D"));
                    }
                    // The gradient chosen above reaches the button background through
                    // intoBackground.
                    shapeDrawableBuilder.intoBackground();

                    TextSpan.createTextSpan()
                            .append("曝光度")
                            .appendSpacing(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_1))
                            .append(String.format("+%1$s", todaySigninItem.getDynamicScore()))
                            .setText(mBinding.mineSignInLayout.tvSendDynamicAddValue, false);
                    boolean dynamicTaskDone = (todaySigninItem.getDynamicStatus() == 1);
                    mBinding.mineSignInLayout.dynamicTaskBtn.setText(dynamicTaskDone ? "已完成" : "去完成");
                    // This selected flag decides whether a tap opens the sign-in screen or runs
                    // the post-permission check.
                    mBinding.mineSignInLayout.dynamicTaskBtn.setSelected(dynamicTaskDone);
                    shapeDrawableBuilder = mBinding.mineSignInLayout.dynamicTaskBtn.getShapeDrawableBuilder();
                    if (!dynamicTaskDone) {
                        shapeDrawableBuilder.setSolidGradientColors(ResourceWrap.getColor("#FFBD6E"), ResourceWrap.getColor("#FF812D"));
                    } else {
                        shapeDrawableBuilder.setSolidGradientColors(ResourceWrap.getColor("#80FFBD6E"), ResourceWrap.getColor("#80FF812D"));
                    }
                    shapeDrawableBuilder.intoBackground();

                } else {
                    // Any failed response hides the whole card.
                    mBinding.mineSignInLayout.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }

    private void setInfo() {
        // Paints the header from mViewModel.getSelfInfo(). It also refreshes the about grid and
        // decides which optional tool-grid items stay. It is called from initMvvmData and on each
        // selfLiveData emission.
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        mBinding.tvNickname.setText(selfInfo.getNickName());
        // userType 2 shows the real-person badge.
        mBinding.ivRealPerson.setVisibility(selfInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        // The three-character prefix written here is what the copy handler strips before copying.
        mBinding.tvUserId.setText(String.format("ID：%s", selfInfo.getInviteCode()));
        // Glide loads the avatar center-cropped, shows a solid color_f2 placeholder while loading
        // and falls back to default_avatar on failure.
        GlideApi.with(mBinding.ivMineAvatar)
                .load(selfInfo.getAvatar())
                .error(R.drawable.default_avatar)
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(new CenterCrop())
                .into(mBinding.ivMineAvatar);
        // Inside setUserState a positive outDistance takes priority over the invisibility flag.
        boolean invisible = selfInfo.getInvisibilityState() == 1;
        setUserState(NumberUtil.parseInt(selfInfo.getOutDistance()), invisible);

        int similarity = selfInfo.getMatchScore();
        // A match score of 0 or less hides the similarity view. Otherwise the score is shown with
        // a percent sign; for example, 87 becomes 87%.
        if (similarity > 0) {
            mBinding.similarityView.setSimilarityValue(String.format("%s%%", similarity));
            mBinding.similarityView.setVisibility(View.VISIBLE);

            // Levels map to three icons: above 2 uses level 3, exactly 2 uses level 2, and 1 or
            // lower uses level 1.
            int matchLevel = selfInfo.getMatchLevel();
            int icon = R.drawable.similarity_match_type_level1;
            if (matchLevel > 2) {
                icon = R.drawable.similarity_match_type_level3;
            } else if (matchLevel > 1) {
                icon = R.drawable.similarity_match_type_level2;
            }

            // Disk caching is off for this local drawable, and the result is set as the view
            // background through ViewBackgroundTarget, not as an image source.
            GlideApi.with(mBinding.similarityView).asDrawable()
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new ViewBackgroundTarget(mBinding.similarityView));
        } else {
            mBinding.similarityView.setVisibility(View.GONE);
        }
        mBinding.ivSelectVote.setVisibility(selfInfo.getSelectVoteStatus() == 1 ?
                View.VISIBLE : View.GONE);
        mBinding.ivNewcomer.setVisibility(selfInfo.getNewUserStatus() == 1 ?
                View.VISIBLE : View.GONE);


        int follows = NumberUtil.parseInteger(selfInfo.getFollowCount());
        int fans = NumberUtil.parseInteger(selfInfo.getFansCount());
        // Follow and fan counts become two clickable spans joined by a dot. The follow span opens
        // the list with type 0 and the fan span with type 1. %S upper-cases the formatted text,
        // which leaves the digits as they are.
        TextSpan.createTextSpan()
                .appendSpan(String.format("%S关注", follows), List.of(new MyClickableSpan(false, Color.parseColor("#F8AC19")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowOrFansListActivity.class).putExtra("type", 0), null);
                    }
                }))
                .append(" · ")
                .appendSpan(String.format("%S粉丝", fans), List.of(new MyClickableSpan(false, Color.parseColor("#F8AC19")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        LaunchManager.startActivity(getContext(), new Intent(getContext(), FollowOrFansListActivity.class).putExtra("type", 1), null);
                    }
                }))
                .setText(mBinding.tvUserFollowAndFans, true);

        int remaining = selfInfo.getRemainingUnlocks();
        // Remaining unlocks appear as the number followed by the 次 unit, for example 5次.
        mBinding.displayRemaining.setText(String.format("%s次", remaining));
        // getAboutAdapter creates and attaches the about grid on first use, so this refresh also
        // covers the first paint.
        getAboutAdapter().refresh();
        MineOtherFunctionAdapter otherFunctionAdapter = getOtherFunctionAdapter();
        // Gender code 1 removes tool items 3 and 2. Otherwise item 3 is removed when
        // ChannelSwitchUtils.isShowWechat is false, and both items are added back only when it is
        // true. The fetches started in onResume can also add types 2 and 3 from defaultItems when
        // they are missing.
        if (selfInfo.getGender() == 1) {
            otherFunctionAdapter.removeItem(3);
            otherFunctionAdapter.removeItem(2);
        } else if (!ChannelSwitchUtils.isShowWechat(selfInfo, true)) {
            otherFunctionAdapter.removeItem(3);
        } else {
            otherFunctionAdapter.addItem(2, 2);
            otherFunctionAdapter.addItem(3, 3);
        }
    }

    private MineAboutAdapter getAboutAdapter() {
        // Returns the adapter already attached to aboutMeRecycler. On first call it instead
        // creates one, wires its clicks, attaches it in a four-column grid and returns it. Callers
        // use this both to build and to look up the adapter, so mBinding must already exist.
        RecyclerView.Adapter adapter = mBinding.aboutMeRecycler.getAdapter();
        if (adapter instanceof MineAboutAdapter) {
            return (MineAboutAdapter) adapter;
        } else {
            MineAboutAdapter aboutAdapter = new MineAboutAdapter();
            aboutAdapter.setOnItemClickListener(new OnItemClickListener<PageTitle<Integer>>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PageTitle<Integer>, ?> adapter, @NonNull View view, int position) {
                    PageTitle<Integer> pageTitle = aboutAdapter.getItemFormPosition(position);
                    // Items without extData ignore taps. Types 0 and 1 open the unlock record list
                    // with that same type; types 2 and 3 open browse history with bundle argument
                    // 0 and 1.
                    Integer type = pageTitle.getExtData();
                    if (type == null) {
                        return;
                    }
                    switch (type) {
                        case 0: {
                            LaunchManager.startActivity(getContext(), new Intent(getContext(), UnlockRecordListActivity.class).putExtra("type", 0), null);
                            break;
                        }
                        case 1: {
                            LaunchManager.startActivity(getContext(), new Intent(getContext(), UnlockRecordListActivity.class).putExtra("type", 1), null);
                            break;
                        }
                        case 2: {
                            LaunchManager.startActivity(getContext(), BrowseHistoryListActivity.class, BrowseHistoryListActivity.createBundle(0));
                            break;
                        }
                        case 3: {
                            LaunchManager.startActivity(getContext(), BrowseHistoryListActivity.class, BrowseHistoryListActivity.createBundle(1));
                            break;
                        }
                        default:break;
                    }
                }
            });
            mBinding.aboutMeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.aboutMeRecycler.setAdapter(aboutAdapter);
            return aboutAdapter;
        }
    }

    private void setVipCard() {
        // Picks one of three card states. SVIP applies when gender is not 2 and UserUtil.isSVip is
        // true; VIP applies when isVip is true; otherwise the non-member state shows. Each state
        // sets the icon, text, expiry line and which of the three buttons is visible.
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        int gender = mViewModel.getSelfInfo().getGender();
        RxView.clicks(mBinding.mineVipPrivilege.mineVipCard)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), MemberCentreActivity.class,null);
                    }
                });
        //开通会员
        RxView.clicks(mBinding.mineVipPrivilege.btOpenVip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        VipPromptActivateDialogFragment.showVipDialog(1, getParentFragmentManager());
                    }
                });
        //续费会员
        RxView.clicks(mBinding.mineVipPrivilege.btRenewVip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Source 101 is sent when UserUtil.hasVipPrivate reports true for the
                        // current info, otherwise 1. Renew and upgrade share this rule, while open
                        // always sends 1.
                        int source = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 101 : 1;
                        VipPromptActivateDialogFragment.showVipDialog(source, getParentFragmentManager());
                    }
                });
        //升级SVIP
        RxView.clicks(mBinding.mineVipPrivilege.btUpgradeVip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int source =UserUtil.hasVipPrivate(mViewModel.getSelfInfo(),true) ? 101 : 1;
                        VipPromptActivateDialogFragment.showVipDialog(source, getParentFragmentManager());
                    }
                });
        // Both expiry strings are converted to milliseconds up front. Only the one matching the
        // chosen state is formatted as yyyy-MM-dd after the 到期时间 label.
        long vipExpireTime = DateUtils.getTimeMillis(selfInfo.getVipExpireTime());
        long svipExpireTime = DateUtils.getTimeMillis(selfInfo.getSupVipExpireTime());
        // With gender code 2 the SVIP branch is skipped, and the VIP check alone decides.
        if (gender != 2 && UserUtil.isSVip(selfInfo, true)) {
            mBinding.ivVip.setImageResource(R.drawable.mine_svip_ic);
            mBinding.mineVipPrivilege.tvVipOpenTips.setText("已开通SVIP");
            mBinding.mineVipPrivilege.tvLabel.setVisibility(View.GONE);
            String date = "到期时间" + DateUtils.formatUnixTime(svipExpireTime, "yyyy-MM-dd");
            mBinding.mineVipPrivilege.tvVipExpireDate.setText(date);
            mBinding.mineVipPrivilege.btOpenVip.setVisibility(View.GONE);
            mBinding.mineVipPrivilege.btRenewVip.setVisibility(View.VISIBLE);
            mBinding.mineVipPrivilege.btUpgradeVip.setVisibility(View.GONE);
        } else if (UserUtil.isVip(selfInfo, true)) {
            mBinding.ivVip.setImageResource(R.drawable.mine_vip_ic);
            mBinding.mineVipPrivilege.tvVipOpenTips.setText("已开通VIP");
            mBinding.mineVipPrivilege.tvLabel.setVisibility(View.GONE);
            String date = "到期时间" + DateUtils.formatUnixTime(vipExpireTime, "yyyy-MM-dd");
            mBinding.mineVipPrivilege.tvVipExpireDate.setText(date);
            mBinding.mineVipPrivilege.btOpenVip.setVisibility(View.GONE);
            mBinding.mineVipPrivilege.btRenewVip.setVisibility(View.VISIBLE);
            // In the VIP state, upgrade is offered only to gender code 1.
            mBinding.mineVipPrivilege.btUpgradeVip.setVisibility(gender == 1 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.ivVip.setImageResource(R.drawable.mine_vip_expire_ic);
            mBinding.mineVipPrivilege.tvVipOpenTips.setText("开通VIP");
            mBinding.mineVipPrivilege.tvVipExpireDate.setText("每日赠送免费解锁");
            mBinding.mineVipPrivilege.btOpenVip.setVisibility(View.VISIBLE);
            mBinding.mineVipPrivilege.btRenewVip.setVisibility(View.GONE);
            mBinding.mineVipPrivilege.btUpgradeVip.setVisibility(View.GONE);

        }
    }

    private MineBannerAdapter getBannerAdapter() {
        MineBannerAdapter bannerAdapter;
        // On first call the banner starts hidden and is configured. Settings: circle indicator, 7
        // dp dot spacing, 6 dp dots, 10 by 6 dp margins, a 14 dp page margin transformer, square
        // corners, and a 5000 ms loop time with auto-loop turned off. It is bound to the
        // fragment's lifecycle owner. The banner-list observer makes it visible once data arrives.
        if (mBinding.mineBanner.getAdapter() instanceof MineBannerAdapter) {
            bannerAdapter = (MineBannerAdapter) mBinding.mineBanner.getAdapter();
        } else {
            mBinding.mineBanner.setVisibility(View.GONE);
            bannerAdapter = new MineBannerAdapter();
            mBinding.mineBanner.setAdapter(bannerAdapter,true)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorGravity(1)
                    .setIndicatorNormalColor(ResourceWrap.getColor("#80FFFFFF"))
                    .setIndicatorSelectedColor(ResourceWrap.getColor("#FFFFFF"))
                    .setIndicatorSpace(BannerUtils.dp2px(7))
                    .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                    .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10), BannerUtils.dp2px(6), BannerUtils.dp2px(10), BannerUtils.dp2px(6)))
                    .setLoopTime(5000)
                    .isAutoLoop(false)
                    .addPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(getContext(), 14)))
                    .setBannerRound(BannerUtils.dp2px(0))
                    .addBannerLifecycleObserver(getLifecycleOwner())
                    .setOnBannerListener(new OnBannerListener<CommonBannerBean>() {
                        @Override
                        public void OnBannerClick(CommonBannerBean data, int position) {
                            // Banner taps are routed through JumpUtil with the bean's id, jump
                            // type, address and title.
                            JumpUtil.jump(getContext(), data.getId(), data.getJumpType(), data.getJumpAddress(), data.getTitle());
                        }
                    })
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }
        return bannerAdapter;
    }

    private void setTask() {

    }

    private void setWallet() {
    }

    private MineOtherFunctionAdapter getOtherFunctionAdapter(){
        // Follows the same create-once pattern as the about grid, using four columns. The album,
        // unread, ranking and risk callbacks call this to find items by type, so whichever caller
        // runs first creates the adapter.
        RecyclerView toolRecycler = mBinding.toolRecycler;
        MineOtherFunctionAdapter toolAdapter;
        if (toolRecycler.getAdapter() instanceof MineOtherFunctionAdapter) {
            toolAdapter = (MineOtherFunctionAdapter) toolRecycler.getAdapter();
        } else {
            MineOtherFunctionAdapter functionAdapter = new MineOtherFunctionAdapter();
            functionAdapter.setOnItemClickListener(new OnItemClickListener<PageTitle<Integer>>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PageTitle<Integer>, ?> adapter, @NonNull View view, int position) {

                    PageTitle<Integer> item = functionAdapter.getItem(position);
                    // extData is unboxed into an int, so every item in this grid must carry a
                    // type. Types 0 to 3 are handled; any other value does nothing.
                    int type = item.getExtData();
                    switch (type) {
                        case 0:
                            //相册
                            LaunchManager.startActivity(MineFragment.this, ModifyInformationActivity.class);
                            break;
                        case 1:
                            //钱包
                            LaunchManager.startActivity(MineFragment.this, MyWalletActivity.class);
                            break;

                        case 2:
                            // Type 2 first reports an analytics event stamped with the server
                            // time, then opens the ranking screen.
                            ReportUtil.onEventObject(getContext(),"mine_super_exposure_entrance", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                            //人气排行榜
                            LaunchManager.startActivity(getContext(), PopularityTopActivity.class);
                            break;
                        case 3:
                            //修改微信号
                            if (!DoubleClickUtils.isValidClick(view, 500)) {
                                return;
                            }
                            // This path continues only when the host is a BaseWeek8Activity whose
                            // Week8ViewModel grants the permission from
                            // VipHelper.getNeedVipType(null, -1). Otherwise this handler does
                            // nothing further.
                            if (MineFragment.this.getActivity() instanceof BaseWeek8Activity) {
                                BaseWeek8Activity week8Activity = (BaseWeek8Activity) MineFragment.this.getActivity();
                                Week8ViewModel viewModel = (Week8ViewModel) week8Activity.getViewModel();
                                if (viewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                                    // The list is requested with argument 2 and tied to the
                                    // activity view model's lifecycle model.
                                    RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {})
                                            .transformation(ApiManager.getWechatList(2), RxHelper.lifecycle(viewModel.getLifecycleModel()))
                                            .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                }

                                                @Override
                                                public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                                                    // Prefers an entry with audit status 1 and falls
                                                    // back to one with status 2. The loop has no break,
                                                    // so the last match of each status wins. With
                                                    // neither present, the editor opens with a null info
                                                    // extra.
                                                    WechatInfo currentInfo = null;
                                                    WechatInfo teamInfo = null;
                                                    if (response.getData() != null && !response.getData().isEmpty()) {
                                                        for (WechatInfo info : response.getData()) {
                                                            if (info.getAuditStatus() == 1) {
                                                                currentInfo = info;
                                                            } else if (info.getAuditStatus() == 2) {
                                                                teamInfo = info;
                                                            }
                                                        }
                                                    }
                                                    Intent intent = new Intent(week8Activity, EditWeChatIDActivity.class);
                                                    intent.putExtra("info", currentInfo != null ? currentInfo : teamInfo);
                                                    LaunchManager.startActivity(week8Activity,intent);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                }

                                                @Override
                                                public void onFinish(boolean isSuccess, ApiException exception) {
                                                    super.onFinish(isSuccess, exception);
                                                }
                                            });
                                }
                            }
                            break;

                    }
                }
            });
            toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            toolRecycler.setAdapter(functionAdapter);
            toolAdapter = functionAdapter;
        }
        return  toolAdapter;
    }

    private MineServiceSupportAdapter getServiceAndSupportAdapter() {
        // Follows the same create-once, four-column pattern as the other grids. onResume also
        // calls it to find the share item.
        RecyclerView serviceAndSupportRecycler = mBinding.serviceAndSupportRecycler;
        MineServiceSupportAdapter toolAdapter;
        if (serviceAndSupportRecycler.getAdapter() instanceof MineServiceSupportAdapter) {
            toolAdapter = (MineServiceSupportAdapter) serviceAndSupportRecycler.getAdapter();
        } else {
            MineServiceSupportAdapter supportAdapter = new MineServiceSupportAdapter();
            supportAdapter.setOnItemClickListener(new OnItemClickListener<PageTitle<Integer>>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PageTitle<Integer>, ?> adapter, @NonNull View view, int position) {
                    PageTitle<Integer> item = supportAdapter.getItem(position);
                    // Uses the same unboxing rule as the tool grid. The handled types are 0, 2 and
                    // 3.
                    int type = item.getExtData();
                    switch (type) {
                        case 0:
                            //设置
                            LaunchManager.startActivity(MineFragment.this, SettingActivity.class);
                            break;
                        case 2:
                            //帮助与反馈
                            LaunchManager.startActivity(getContext(), HelpCenterActivity.class);
                            break;
                        case 3:
                            // The per-user preference is written and the marker cleared before the
                            // request, so the marker stays cleared even when the request fails.
                            // onResume reads the same key.
                            SpUtils.getPreferences().putBoolean(String.format("click_share_%s", mViewModel.getSelfInfo().getUserId()), true);
                            item.setUnReadNum(0L);
                            supportAdapter.notifyItemChanged(position);
                            //分享
                            mViewModel.getHomeActivityInfo(7, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo result) {
                                    mBinding.cbInviteFriends.setTag(R.id.view_tag, result);
                                    JumpUtil.jump(getContext(), result.getId(), result.getJumpType(), result.getJumpUrl(), null);
                                }

                                @Override
                                public void onError(String msg, ApiException exception) {
                                    mBinding.cbInviteFriends.setTag(R.id.view_tag, "");
                                    ReportUtil.onEventObject(getContext(),"click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                    // 没有活动跳到分享应用页面
                                    LaunchManager.startActivity(getContext(), SharePosterActivity.class);
                                }
                            });
                        default:
                            break;
                    }
                }
            });
            serviceAndSupportRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            serviceAndSupportRecycler.setAdapter(supportAdapter);
            toolAdapter = supportAdapter;
        }


        return toolAdapter;
    }


    /**
     * Stays true until the first successful album load. It selects FIRST_CACHE_THEN_REQUEST for
     * that load and IF_NONE_CACHE_REQUEST afterwards.
     */
    private boolean firstRequestAlbum = true;

    private void getAlbum(boolean firstRequest) {
        // Returns at once when no user is logged in.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {})
                .transformation(
                        UserResourceManager.getUserResource(firstRequest ? CacheMode.FIRST_CACHE_THEN_REQUEST : CacheMode.IF_NONE_CACHE_REQUEST),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> data) {
                        // Only the number of returned resources is used: the type-0 tool item's
                        // title becomes 相册(n), so four resources give 相册(4). When no type-0 item
                        // exists (position -1), the grid is left alone.
                        firstRequestAlbum =false;
                        MineOtherFunctionAdapter otherFunctionAdapter = getOtherFunctionAdapter();
                        int albumPosition = otherFunctionAdapter.findItemByType(0);
                        if (albumPosition != -1) {
                            PageTitle<Integer> pageTitle = otherFunctionAdapter.getItemFormPosition(albumPosition);
                            pageTitle.setTitle(String.format("相册(%s)", data.size()));
                            otherFunctionAdapter.notifyItemChanged(albumPosition);
                        }
                    }
                });
    }

    /**
     * 获取人气榜首信息
     */
    private void getSuperExposureInfo() {
        // Asks the wallet API for the ranking status, tied to the fragment's lifecycle model.
        // onError is empty, so failures leave the type-2 item as it was.
        RetrofitClient.get(new ResponseConverter<BaseResponse<SuperExposureStatus>>() {})
                .transformation(
                        RetrofitClient.create(WalletApi.class).getSuperExposureData(),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<SuperExposureStatus>>() {
                    @Override
                    public void onSuccess(BaseResponse<SuperExposureStatus> data) {
                        // The subtitle is 今日未用 only when the remaining count equals the daily
                        // limit; for example, 3 remaining of a limit of 3 sets it, while 2 of 3
                        // clears it. A null payload also gives the empty subtitle.
                        String superExposureTimes = "";
                        SuperExposureStatus superExposureStatus = data.getData();
                        if (superExposureStatus != null &&
                                superExposureStatus.getDayRemainingTimes() == superExposureStatus.getDayLimitCount()) {
                            superExposureTimes = "今日未用";
                        }
                        MineOtherFunctionAdapter otherFunctionAdapter = getOtherFunctionAdapter();
                        int rankItemPosition = otherFunctionAdapter.findItemByType(2);
                        if (rankItemPosition == -1) {
                            // When the type-2 item is absent, defaultItems entry 2 receives the
                            // subtitle and is added to the grid. So this can show the item even
                            // after setInfo removed it.
                            PageTitle<Integer> pageTitle = otherFunctionAdapter.defaultItems.get(2);
                            if (pageTitle != null) {
                                pageTitle.subTitle(superExposureTimes);
                                otherFunctionAdapter.addDataTo(pageTitle);
                            }
                        } else {
                            PageTitle<Integer> pageTitle = otherFunctionAdapter.getItemFormPosition(rankItemPosition);
                            if (pageTitle != null) {
                                pageTitle.subTitle(superExposureTimes);
                                otherFunctionAdapter.notifyItemChanged(rankItemPosition);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * 获取异常微信号信息
     */
    private void getExceptionWechatInfo() {
        // Requests the list with argument 1, tied to the view model's lifecycle model rather than
        // the fragment's, unlike getAlbum and getSuperExposureInfo.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {})
                .transformation(
                        ApiManager.getWechatList(1),
                        RxHelper.lifecycle(mViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                        // Takes the first entry whose isUse() is true. When that entry has
                        // riskStatus 1, the type-3 item gets the 异常 subtitle; otherwise the
                        // subtitle is cleared, including when no entry is in use.
                        WechatInfo currentInfo = null;
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            for (WechatInfo info : response.getData()) {
                                if (info.isUse()) {
                                    currentInfo = info;
                                    break;
                                }
                            }
                        }
                        MineOtherFunctionAdapter otherFunctionAdapter = getOtherFunctionAdapter();

                        int rankItemPosition = otherFunctionAdapter.findItemByType(3);
                        if (currentInfo != null && currentInfo.getRiskStatus() == 1) {
                            if (rankItemPosition == -1) {
                                // In both branches a missing type-3 item is taken from
                                // defaultItems entry 3 and added. So this call can put the item
                                // back after setInfo removed it.
                                PageTitle<Integer> pageTitle = otherFunctionAdapter.defaultItems.get(3);
                                if (pageTitle != null) {
                                    pageTitle.subTitle("异常");
                                    otherFunctionAdapter.addDataTo(pageTitle);
                                }
                            } else {
                                PageTitle<Integer> pageTitle = otherFunctionAdapter.getItemFormPosition(rankItemPosition);
                                if (pageTitle != null) {
                                    pageTitle.subTitle("异常");
                                    otherFunctionAdapter.notifyItemChanged(rankItemPosition);
                                }
                            }
                        } else {
                            if (rankItemPosition == -1) {
                                PageTitle<Integer> pageTitle = otherFunctionAdapter.defaultItems.get(3);
                                if (pageTitle != null) {
                                    pageTitle.subTitle("");
                                    otherFunctionAdapter.addDataTo(pageTitle);
                                }
                            } else {
                                PageTitle<Integer> pageTitle = otherFunctionAdapter.getItemFormPosition(rankItemPosition);
                                if (pageTitle != null) {
                                    pageTitle.subTitle("");
                                    otherFunctionAdapter.notifyItemChanged(rankItemPosition);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    private void setUserState(int distance, boolean invisible) {
        // A positive distance shows the nearby-invisible look with the distance text, whatever the
        // invisible flag says. Otherwise invisible true selects the hidden look and false selects
        // the online look.
        if (distance > 0) {
            // Every ".0" in getDistance's text is removed, so a value like 5.0 becomes 5 before
            // the label is built.
            String distanceStr = UserUtil.getDistance(String.valueOf(distance)).replace(".0", "");
            mBinding.onlineState.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#FCF9FF"))
                    .setBorderColorNormal(ResourceWrap.getColor("#DDC6F7"));
            mBinding.onlineState.setTextColor(ResourceWrap.getColor("#9D78D5"));
            mBinding.onlineState.setText(String.format("附近 %s不可见", distanceStr));
            mBinding.onlineState.setImageResource(R.drawable.mine_userstate_invisible2);
        } else {
            mBinding.onlineState.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(invisible ? "#FFF6E4" : "#DFFFE9"))
                    .setBorderColorNormal(ResourceWrap.getColor(invisible ? "#FECF80" : "#AAF3C1"));
            mBinding.onlineState.setTextColor(ResourceWrap.getColor(invisible ? "#CB8D12" : "#236036"));
            mBinding.onlineState.setText(invisible ? "隐身" : "在线");
            mBinding.onlineState.setImageResource(invisible ? R.drawable.mine_userstate_offline : R.drawable.mine_userstate_online);
        }
    }




}
