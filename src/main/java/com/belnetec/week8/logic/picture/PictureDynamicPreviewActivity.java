/*
 * Shows a full-screen, swipeable preview of one dynamic post's pictures, with author info, like
 * and chat actions, and a shared-element transition back to the launching screen. startWithElement
 * puts the media list in PicturePreviewConfig and the transition indexes in the intent; the post
 * itself arrives later as a sticky "DYNAMIC_PREVIEW" LiveEventBus event. The enter transition is
 * postponed until the adapter reports its entry image or a 4.5 s timer fires, whichever comes
 * first. When it ends, the toolbars fade in and swiping is enabled. Leaving goes through the back
 * callback, which picks a shared-element return or a plain slide-out depending on whether the
 * current page lies in mStartIndex..mEndIndex.
 */
package com.belnetec.week8.logic.picture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.LifecycleTransitionListener;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.PicturePreviewConfig;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ActivityPictureDynamicPreviewBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.logic.picture.adapter.DynamicAlbumPreviewAdapter;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.utils.AnimationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureDynamicPreviewActivity extends PictureBaseActivity<ActivityPictureDynamicPreviewBinding, DynamicViewModel> implements IShareElements {
    /**
     * Handle of the 4.5 s fallback timer from onCreate; the adapter's enter-transition callback
     * disposes it once the transition has been started.
     */
    private Disposable disposable;
    private DynamicAlbumPreviewAdapter dynamicDetailAdapter;
    /**
     * Post shown on screen, set by setDynamicInfo; click handlers return early while it is still
     * null.
     */
    private DynamicBean mDynamicBean;
    /**
     * Index of the picture tapped on the launching screen (the config's first index); the adapter
     * is built with it and the pager jumps to it when the post arrives.
     */
    private int mPosition;
    /**
     * 过渡动画执行的时间
     */
    private int mTransitionAnimaDuration = 200;
    /**
     * Last ViewPager2 scroll state; drag-close is blocked while it is not SCROLL_STATE_IDLE.
     */
    private int currentState;
    protected MagicalView magicalView;
    /**
     * Created in code rather than inflated, because it is handed to the MagicalView as its
     * content.
     */
    protected ViewPager2 pictureViewpager;
    private DragCloseHelper dragCloseHelper;

    /**
     * Returns without doing anything when the context cannot be resolved to a FragmentActivity.
     * The media list is passed through the static PicturePreviewConfig, not through the intent,
     * and the options bundle is built from iShareElements so the system can match shared elements.
     */
    public static void startWithElement(Context context, List<LocalMedia> localMedias, IShareElements iShareElements){
        FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
        if (fragmentActivity == null) {
            return;
        }
        Intent intent = new Intent(fragmentActivity, PictureDynamicPreviewActivity.class);
        PicturePreviewConfig.setPreviewMediaList(localMedias);
        Bundle bundle = YcShareElement.buildOptionsBundle(fragmentActivity, iShareElements);
        // Only a PicturePreview carries a ShareTransitionConfig; for any other IShareElements no
        // extra is put, and the first, start and end indexes keep their defaults on the receiving
        // side.
        if (iShareElements instanceof PicturePreview) {
            PicturePreview picturePreview = (PicturePreview) iShareElements;
            intent.putExtra("ShareTransitionConfig", picturePreview.getShareTransitionConfig());
        }
        LaunchManager.startActivity(fragmentActivity, intent, bundle);
    }

    /**
     * Runs before the views exist and copies the transition indexes out of the intent. If the
     * extra is missing, mPosition stays 0 and mStartIndex/mEndIndex keep the base-class values.
     */
    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        ShareTransitionConfig shareTransitionConfig = getIntent().getParcelableExtra("ShareTransitionConfig");
        if (shareTransitionConfig != null) {
            mPosition = shareTransitionConfig.getFirstIndex();
            mStartIndex = shareTransitionConfig.getStartIndex();
            mEndIndex = shareTransitionConfig.getEndIndex();
        }
        // Remembers the entry index separately from mPosition; finishAfterTransition uses it to
        // point the return transition at the picture the screen was opened from.
        enterPosition = mPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.activity_picture_dynamic_preview);
        YcShareElement.setEnterTransitions(this, this, true);
        // Fallback: if the adapter never calls onEnterTransition, the postponed enter transition
        // is started anyway after 4500 ms so the screen does not stay blank. The subscription is
        // tied to the activity lifecycle, and onSubscribe keeps the handle so it can be cancelled
        // early.
        Observable.timer(4500, TimeUnit.MILLISECONDS).compose(RxHelper.lifecycle(getLifecycleModel())).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                PictureDynamicPreviewActivity.this.disposable = d;
            }
            @Override
            public void onNext(Long aLong) {
                YcShareElement.startPostponedEnterTransition(PictureDynamicPreviewActivity.this);
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Back handling and the shared-element callbacks are set up here, right after the layout is
     * set, so they are in place before the enter transition runs.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Pressing back, the back icon, the adapter's back event and a drag-close all end up in
        // this callback, via onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int currentItem = pictureViewpager.getCurrentItem();
                // A shared-element return only makes sense for pages that have a matching view on
                // the launching screen. For example, with start 2 and end 5, page 3 returns with
                // the transition while page 7 just finishes and slides out to the right.
                if (currentItem >= mStartIndex && currentItem <= mEndIndex) {
                    ActivityCompat.finishAfterTransition(PictureDynamicPreviewActivity.this);
                } else {
                    finish();
                    overridePendingTransition(0, R.anim.anim_right_out);
                }
            }
        });

        // defaultEnterSharedElementCallback always returns false, so this custom callback is
        // always installed; it lets YcShareElement map names to this activity's current share
        // elements.
        if (!defaultEnterSharedElementCallback()) {
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    YcShareElement.mapSharedElements(PictureDynamicPreviewActivity.this, PictureDynamicPreviewActivity.this, names, sharedElements);
                }
            });
        }
        // Uses the same 200 ms as the toolbar fade in hideOrShow.
        YcShareElement.setDuration(getWindow(), mTransitionAnimaDuration);
        // The listener is kept in enterTransitionListener so onDestroy can remove it again.
        YcShareElement.addSharedElementEnterTransitionListener(this, enterTransitionListener = new LifecycleTransitionListener(0, this) {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
                if (dynamicDetailAdapter != null) {
                    dynamicDetailAdapter.enterTransition = true;
                    dynamicDetailAdapter.endTransition = false;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG, "onTransitionEnd");
                // The transition can end after the binding has been released; nothing is touched
                // in that case.
                if (mBinding == null) {
                    return;
                }
                if(dynamicDetailAdapter != null){
                    dynamicDetailAdapter.enterTransition = false;
                    dynamicDetailAdapter.endTransition = true;
                    // Rebinds the entry item now that endTransition is true, so it can switch from
                    // its transition state to its normal preview.
                    dynamicDetailAdapter.notifyItemChanged(dynamicDetailAdapter.mStartPosition);
                }
                // Fades the title and bottom bars in; they start at alpha 0 in initMvvmView.
                hideOrShow(4);
                if(pictureViewpager != null){
                    pictureViewpager.setUserInputEnabled(true);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(TAG, "onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(TAG, "onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(TAG, "onTransitionResume");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.black)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        magicalView = mBinding.magical;
        pictureViewpager = new ViewPager2(this);
        // Swiping stays off until the enter transition ends, so the pager cannot move away from
        // the entering picture mid-animation.
        pictureViewpager.setUserInputEnabled(false);
        magicalView.setMagicalContent(pictureViewpager);

        // Both bars start invisible; hideOrShow(0) reads clTitle's alpha to decide whether to show
        // or hide them.
        mBinding.clTitle.setAlpha(0f);
        mBinding.clBottom.setAlpha(0f);

        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });

        // The 1 s throttle drops repeated taps. The menu is not built here: the view model's
        // result arrives in operateData, which opens the BottomTipDialog.
        RxView.clicks(mBinding.ivMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDynamicBean == null) {
                    return;
                }
                mViewModel.getShowBottom(mDynamicBean.getUserInfo().getUserId(), mDynamicBean);
            }
        });

        RxView.clicks(mBinding.showFullImage).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                hideOrShow(0);
            }
        });

        // Optimistic like toggle: the UI changes first and the request follows. For example,
        // status 0 with count 5 becomes status 1 with count 6, and the request is sent with
        // like=true and the old count 5; a failure is rolled back in the dataWarpLiveData
        // observer.
        RxView.clicks(mBinding.ivFabulous).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDynamicBean == null) {
                    return;
                }
                boolean isCurrentFabulous = mDynamicBean.getLikeStatus() == 1;
                mDynamicBean.setLikeStatus(isCurrentFabulous ? 0 : 1);
                int likeCount = mDynamicBean.getLikeCount();
                mDynamicBean.setLikeCount(isCurrentFabulous ? likeCount - 1 : likeCount + 1);
                setFabulous();
                AnimationUtils.onScaleAnimationBySpringWayOne(mBinding.ivFabulous);
                mViewModel.likeOrUnlikeDynamic(mDynamicBean.getId(), !isCurrentFabulous, likeCount, VipHelper.getNeedVipType(null, -1), mBinding.ivFabulous);
            }
        });

        RxView.clicks(mBinding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDynamicBean == null) {
                    return;
                }
                OtherUserInfo otherUserInfo;
                // By Java precedence this reads (has userInfo with a non-empty id) OR (post is not
                // the user's own). Only when the post is the user's own and carries no usable
                // userInfo is an OtherUserInfo built from the logged-in user's model.
                if (mDynamicBean.getUserInfo() != null && !TextUtils.isEmpty(mDynamicBean.getUserInfo().getUserId()) || !UserUtil.isSelf(mDynamicBean.getUserId())) {
                    otherUserInfo = mDynamicBean.getUserInfo();
                } else {
                    final UserDetailInfo userModel = ApiManager.getUserModelNotNull();
                    otherUserInfo = new OtherUserInfo(userModel.getUserId(), userModel.getUserId());
                    otherUserInfo.setUser(userModel);
                }
                // The chat is opened with needUnlock false, and needVipType is 1 only when
                // UserUtil.isMaleNewComerVague holds for the target user, otherwise 0.
                UnlockParam unlockParam = new UnlockParam.Builder(otherUserInfo.getUserId())
                        .excTa(false)
                        .type(1)
                        .gender(otherUserInfo.getGender())
                        .userType(otherUserInfo.getUserType())
                        .selectedUser(otherUserInfo.getUser().getSelectVoteStatus() == 1)
                        .needVipType(UserUtil.isMaleNewComerVague(otherUserInfo) ? 1 : 0)
                        .needUnlock(false)
                        .showLoading(true)
                        .bundle(null)
                        .build();
                UnlockUserHelp.startToChat(PictureDynamicPreviewActivity.this, unlockParam, null);
            }
        });
    }

    /**
     * The drag-close helper is set up first. The adapter must exist before setAdapter and before
     * the sticky DYNAMIC_PREVIEW event fills it.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        initPreViewpager();
        pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                DensityUtil.dip2px(PictureDynamicPreviewActivity.this, 75);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page counter is 1-based over the adapter's data, e.g. position 0 of 3 items
                // shows "1 / 3".
                String format = String.format("%1$s / %2$s", position + 1,  dynamicDetailAdapter.getData().size());
                mBinding.title.setText(format);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                currentState = state;
            }
        });

        // The adapter gets the entry index so it can treat that page as the shared-element target.
        dynamicDetailAdapter = new DynamicAlbumPreviewAdapter(mPosition);
        dynamicDetailAdapter.setOnPreviewEventListener(new OnPreviewEventListener() {
            @Override
            public void onPreviewVideoTitle(String videoName) {}

            @Override
            public void onLongPressDownload(UserResource mediaData) {}

            @Override
            public void onBackPressed() {
                PictureDynamicPreviewActivity.this.onBackPressed();
            }

            @Override
            public void onClickBecomeMember(LocalMedia localMedia) {}

            @Override
            public void onLongPressBurnAfterReading(LocalMedia localMedia) {}

            @Override
            public void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> callback) {
                LogUtil.e(TAG, "onLoadComplete");
                // Answers false to the adapter's load-complete callback.
                if (callback != null) {
                    callback.onCall(false);
                }
            }
        });
        // Called by the adapter when the entry image is ready: starts the postponed transition and
        // cancels the 4.5 s fallback so it cannot start it a second time.
        dynamicDetailAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view, boolean itemChanged, boolean onItemChanged, boolean existWindowMagic) {
                YcShareElement.startPostponedEnterTransition(PictureDynamicPreviewActivity.this);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        pictureViewpager.setAdapter(dynamicDetailAdapter);
    }

    /**
     * Fills the author header, the title, the time/city line, the topic chips, the like button and
     * the chat button from one post, and makes it the current post for the click handlers.
     */
    private void setDynamicInfo(DynamicBean dynamicBean){
        mDynamicBean = dynamicBean;
        OtherUserInfo userInfo;
        // Same author choice as the chat button: the post's own userInfo, unless the post is the
        // user's own and has none, in which case the logged-in user's model is used.
        if (dynamicBean.getUserInfo() != null && !TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId()) || !UserUtil.isSelf(dynamicBean.getUserId())) {
            userInfo = dynamicBean.getUserInfo();
        } else {
            final UserDetailInfo userModel = ApiManager.getUserModelNotNull();
            userInfo = new OtherUserInfo(userModel.getUserId(), userModel.getUserId());
            userInfo.setUser(userModel);
        }
        GlideApi.with(this)
                .load(userInfo.getAvatar())
                .error(GlideApi.with(this).load(GlideTransformConfig.errorDrawable))
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(this, 6))
                .into(mBinding.ivAvatar);
        mBinding.tvNickname.setText(userInfo.getNickName());
        // Gender 2 gets a pink badge and the female icon; every other value gets blue and the male
        // icon.
        mBinding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor(userInfo.getGender() == 2 ? "#FF81C6" : "#3ECFFF"));
        mBinding.ivGender.setImageResource(userInfo.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        mBinding.tvAge.setText(userInfo.getUser().getAge());

        // userType 2 shows the real-person badge and newUserStatus 1 shows the newcomer badge.
        mBinding.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
        VipImageHelper.setVipIcon(mBinding.ivVip, userInfo);
        mBinding.ivNewcomer .setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);

        String title = dynamicBean.getDynamicTitle();
        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // The post time is in seconds and is multiplied by 1000 for Date. With a city the line
        // reads "<city> · <time>发布", otherwise just "<time>发布".
        long time = dynamicBean.getTime() * 1000L;
        String format = String.format("%s%s发布", TextUtils.isEmpty(userInfo.getUser().getCurrentCity()) ? "" : userInfo.getUser().getCurrentCity() + " · ", BaseDynamicProvider.format(new Date(time)));
        mBinding.tvSendTime.setText(format);
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                .padding(0, 8, 0, 8)
                .textNormalColor(ResourceWrap.getColor(this, R.color.text_color_black))
                .textSelectColor(ResourceWrap.getColor(this, R.color.text_color_black))
                .normalColorArray(ResourceWrap.getColor(this, R.color.color_bg_f679))
                .selectColorArray(ResourceWrap.getColor(this, R.color.color_bg_f679)).build();
        // Each topic string becomes one UserLabel chip with the topic_tag icon; all chips share
        // the same colours whether normal or selected.
        List<String> topicList = dynamicBean.getTopicList();
        List<UserLabel> data = new ArrayList<>();
        for (String topic : topicList) {
            UserLabel labelBean =  new UserLabel();
            labelBean.resId = R.drawable.topic_tag;
            labelBean.setLabelName(topic);
            data.add(labelBean);
        }
        flowCommonAdapter.setList(data);
        mBinding.tagRecycleView.setAdapter(flowCommonAdapter);
        setFabulous();
        // The chat button is hidden when UserUtil.isHomosexual returns true for the viewer and
        // this author.
        mBinding.btPrivateChat.setVisibility(UserUtil.isHomosexual(mViewModel.getSelfInfo(), userInfo, false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the filled icon when likeStatus is 1, and the count as text only when it is above 0;
     * for 0 or less it shows "赞".
     */
    private void setFabulous() {
        if (mDynamicBean == null) {
            return;
        }
        boolean currentFabulous = mDynamicBean.getLikeStatus() == 1;
        mBinding.ivFabulous.setImageResource(currentFabulous ? R.drawable.fabulous : R.drawable.self_unfabulous);
        mBinding.ivFabulous.setText(mDynamicBean.getLikeCount() > 0 ? mDynamicBean.getLikeCount() + "" : "赞");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new androidx.lifecycle.Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap warp) {
                // Successes need nothing, because the UI was already changed. A failure is undone
                // only if its extra data names the current post; for example, a failed like turns
                // status 1/count 6 back into status 0/count 5.
                if ("api/likeDynamic".equals(warp.getTag()) || "api/unlikeDynamic".equals(warp.getTag())) {
                    if (warp.isSuccess()) {
                        return;
                    }
                    if (mDynamicBean == null) {
                        return;
                    }
                    if (((String) warp.getExaData()).equals(mDynamicBean.getId())) {
                        boolean isLike = "api/likeDynamic".equals(warp.getTag());
                        mDynamicBean.setLikeStatus(isLike ? 0 : 1);
                        mDynamicBean.setLikeCount(!isLike ? mDynamicBean.getLikeCount() + 1 : mDynamicBean.getLikeCount() - 1);
                        setFabulous();
                    }
                } else if ("api/blockUser".equals(warp.getTag())) {
                    if (warp.isSuccess()) {
                        ToastUtils.show(PictureDynamicPreviewActivity.this, true, "拉黑用户成功");
                    }
                }
            }
        });

        mViewModel.operateData.observe(this, new androidx.lifecycle.Observer<DataWrap<OtherUserInfo>>() {
            @Override
            public void onChanged(DataWrap<OtherUserInfo> dataWrap) {
                if (dataWrap.isSuccess()) {
                    OtherUserInfo data = dataWrap.getData();
                    Object exaData = dataWrap.getExaData();
                    // The dialog opens only when the view model echoes back the DynamicBean it was
                    // asked about.
                    if (exaData instanceof DynamicBean) {
                        DynamicBean dynamicBean = (DynamicBean) exaData;
                        BottomTipDialog bottomTipDialog = new BottomTipDialog.Builder()
                                .scenes(1)
                                .user(data)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                        dialog.dismiss();
                                        // Menu ids: 0 opens the report screen, 1 blocks, 2
                                        // unblocks and 7 deletes the user's own post. Any other id
                                        // only closes the dialog.
                                        switch (dialogItem.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId", dynamicBean.getId());
                                                startActivity(ReportActivity.class, bundle);
                                                break;
                                            case 1:
                                                mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                                break;
                                            case 2:  //取消拉黑
                                                mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 7:
                                                mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                                break;
                                        }
                                    }
                                })
                                .build();
                        bottomTipDialog.show(getSupportFragmentManager(), "BottomTipDialog");
                    }
                }
            }
        });

        // observeSticky also delivers the last post sent before this screen subscribed, which is
        // how the post reaches the activity after launch.
        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).observeSticky(this, new androidx.lifecycle.Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean dynamicBean) {
                setDynamicInfo(dynamicBean);
                dynamicDetailAdapter.setPreviewList(dynamicBean);
                // The jump to the entry picture is instant (no smooth scroll), so the
                // shared-element target is already on screen.
                pictureViewpager.setCurrentItem(mPosition, false);
            }
        });
    }

    /**
     * Lets a vertical drag on the root and magical views close the screen, with its start, cancel
     * and close events tied to the toolbars and back handling.
     */
    private void initPreViewpager() {
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            // Returning true blocks drag-close for this gesture. For example, a picture zoomed to
            // 1.5 blocks it, 1.0 allows it, and an unzoomed long image also blocks it.
            @Override
            public boolean intercept() {
                int currentItem = pictureViewpager.getCurrentItem();
                RecyclerView.ViewHolder viewHolderForAdapterPosition = dynamicDetailAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                if (viewHolderForAdapterPosition != null) {
                    UserResource mediaData = dynamicDetailAdapter.getItemFormPosition(currentItem);
                    MyPhotoView myPhotoView = viewHolderForAdapterPosition.itemView.findViewById(R.id.preview_image);
                    float scale = myPhotoView.getScale();
                    if (scale == 1.0f && MediaUtils.isLongImage(mediaData.getResLarWidth(), mediaData.getResLarHeight())) {
                        return true;
                    }
                    // ViewPager2滑动或图片已缩放,返回true阻止关闭
                    return currentState != ViewPager2.SCROLL_STATE_IDLE || scale < 0.99 || scale > 1.01;
                }
                // No view holder exists for the current page, so there is nothing to check and the
                // drag is allowed.
                return false;
            }

            @Override
            public void dragStart() {
                // Fades the bars out only if they are fully shown.
                if (mBinding.clTitle.getAlpha() == 1) {
                    hideOrShow(3);
                }
            }

            // The drag was released without closing, so the bars fade back in.
            @Override
            public void dragCancel() {
                hideOrShow(4);
            }

            @Override
            public void dragging(float progress) {}

            @Override
            public void dragClose(boolean isShareElementMode) {
                // In share-element mode the close goes through onBackPressed; otherwise
                // DragCloseHelper finishes the activity itself.
                if (isShareElementMode) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Goes through the OnBackPressedDispatcher, which runs the callback registered in
     * setContentView.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * YcShareElement is told about the stop before the framework's own onStop runs.
     */
    @Override
    protected void onStop() {
        YcShareElement.onStop(this);
        super.onStop();
    }

    private Transition.TransitionListener enterTransitionListener;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YcShareElement.removeSharedElementEnterTransitionListener(this, enterTransitionListener);
    }

    /**
     * Runs when the back callback chooses a shared-element return. It stops any running toolbar
     * fade so the bars do not animate during the exit.
     */
    @Override
    public void finishAfterTransition() {
        ShareElementInfo[] shareElements = getShareElements();
        mBinding.clTitle.clearAnimation();
        mBinding.clBottom.clearAnimation();
        int currentItem = -1;
        if (pictureViewpager != null) {
            currentItem = pictureViewpager.getCurrentItem();
            // By precedence this is (valid range and page before start) OR (page after end). For
            // example, with start 0 and end 2, page 4 qualifies, and the first share element is
            // renamed to the entry item's large URL so the return lands on the picture the screen
            // was opened from.
            if (mEndIndex >= mStartIndex && mEndIndex > -1 && currentItem < mStartIndex || currentItem > mEndIndex) {
                UserResource itemFormPosition = dynamicDetailAdapter.getItem(enterPosition);
                if (shareElements.length > 0 && itemFormPosition != null) {
                    TransitionHelper.setTransitionName(shareElements[0].getView(), itemFormPosition.getLargeUrl());
                }
            }
        }
        // currentItem is still -1 here when there is no pager.
        YcShareElement.finishAfterTransition(this, currentItem, this);
        super.finishAfterTransition();
    }

    /**
     * The drag-close helper sees each touch first; when it consumes one, the pager and children
     * never get it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragCloseHelper != null && dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * States 3 and 4 are passed straight to AnimationUtils over 200 ms. 4 is the value used to
     * bring the bars in (after the enter transition, on drag cancel) and 3 to send them away.
     */
    private void hideOrShow(int state) {
        if (mBinding == null) {
            return;
        }
        // 0 picks the state from the current alpha of the title bar
        if (state == 0) {
            // Toggle: bars at alpha 0 become 4 (bring in); any other alpha becomes 3.
            state = mBinding.clTitle.getAlpha() == 0f ? 4 : 3;
        }
        // Every state except 4 shows the "show tool" icon.
        if (state == 4) {
            mBinding.showFullImage.setImageResource(R.drawable.image_preview_hide_tool);
        } else {
            mBinding.showFullImage.setImageResource(R.drawable.image_preview_show_tool);
        }
        AnimationUtils.startValueAnimatorAnim(state, mTransitionAnimaDuration, mBinding.clTitle, mBinding.clBottom);
    }

    /**
     * The share elements come from the adapter. Before the adapter exists an empty array is
     * returned, so callers must handle length 0.
     */
    @Override
    public ShareElementInfo[] getShareElements() {
        if (dynamicDetailAdapter != null) {
            return dynamicDetailAdapter.getShareElements();
        }
        return new ShareElementInfo[]{};
    }

    /**
     * Returns false, so setContentView installs its own enter callback.
     */
    @Override
    public boolean defaultEnterSharedElementCallback() {
        return false;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }
}
