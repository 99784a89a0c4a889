/*
 * Shows a full-screen, swipeable preview of a list of user resources, opened from another screen
 * with a shared-element transition. startWithElement packs the resources, two flags and the
 * transition config into the intent. initDataBeforeView unpacks them, initMvvmView builds a
 * ViewPager2 inside the MagicalView with swiping locked, and initMvvmData fills the page adapter
 * and the thumbnail strip. The postponed enter transition starts when the adapter reports its
 * entry page, or after a 4.5 second timer. When it ends, swiping unlocks and the header fades in.
 * Back presses and drag-to-close use the return transition only while the current page lies inside
 * the shared index range; otherwise they do a plain finish.
 */
package com.belnetec.week8.logic.picture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.recyclerhelper.select.OnSingleChoiceListener;
import com.belnetec.recyclerhelper.widget.CustomSnapHelper;
import com.belnetec.recyclerhelper.widget.OnScrolledListener;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ActivityPictureUserResourcePreviewBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.logic.picture.adapter.DynamicAlbumPreviewAdapter;
import com.belnetec.week8.logic.picture.adapter.PictureSmallCoverAdapter;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.utils.AnimationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own IShareElements, so YcShareElement asks this activity, through getShareElements,
 * which views take part in the enter and return transitions.
 */
public class PictureUserResourcePreviewActivity extends PictureBaseActivity<ActivityPictureUserResourcePreviewBinding, DynamicViewModel> implements IShareElements {

    /**
     * Intent extra key; when false, the thumbnail strip is hidden and hideOrShow leaves it out of
     * header animations.
     */
    private static final String SHOW_SMALL_ALBUM = "show_small_album";      //是否显示小相册
    private static final String CHECK_POSITION = "check_position";          //是否检查position
    /**
     * Page adapter; stays null until initMvvmData, so the transition callbacks and
     * getShareElements check it first.
     */
    private DynamicAlbumPreviewAdapter dynamicDetailAdapter;
    /**
     * Created together with the thumbnail adapter; onSelected checks it for null because it only
     * exists once that adapter has been built.
     */
    private CustomSnapHelper customSnapHelper;
    protected MagicalView magicalView;
    protected ViewPager2 pictureViewpager;
    /**
     * Kept in a field so onDestroy can remove the same listener instance it registered.
     */
    private Transition.TransitionListener enterTransitionListener;
    private boolean mShowSmallAlbum = true;
    private boolean mCheckPosition = true;
    /**
     * Last ViewPager2 scroll state reported by the page callback; intercept compares it with
     * SCROLL_STATE_IDLE.
     */
    private int currentState;

    /**
     * Copies the list into a new ArrayList, so a null list reaches the preview as an empty one,
     * and launches with an options bundle built from the caller's share elements. If the context
     * resolves to no Activity, nothing is launched and no error is raised.
     */
    public static <T extends Parcelable> void startWithElement(Context context, List<UserResource> dynamicFiles, boolean showSmallAlbum, boolean checkPosition, IShareElements<T> iShareElements) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureUserResourcePreviewActivity.class);
        intent.putExtra(SHOW_SMALL_ALBUM, showSmallAlbum);
        intent.putExtra(CHECK_POSITION, checkPosition);
        ArrayList<UserResource> userResources = new ArrayList<>();
        if(dynamicFiles != null){
            userResources.addAll(dynamicFiles);
        }
        intent.putExtra("data", userResources);

        Bundle bundle = YcShareElement.buildOptionsBundle(activity, iShareElements);
        // Only a PicturePreview carries a ShareTransitionConfig; with any other IShareElements the
        // extra is absent and the entry and range indices keep their base-class values.
        if(iShareElements instanceof PicturePreview){
            PicturePreview picturePreview = (PicturePreview) iShareElements;
            intent.putExtra("ShareTransitionConfig", picturePreview.getShareTransitionConfig());
        }
        LaunchManager.startActivity(activity, intent, bundle);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Intent intent = getIntent();
        // Both flags default to true when the extras are missing.
        mShowSmallAlbum = intent.getBooleanExtra(SHOW_SMALL_ALBUM, true);
        mCheckPosition = intent.getBooleanExtra(CHECK_POSITION, true);
        ShareTransitionConfig transitionConfig = (ShareTransitionConfig) intent.getParcelableExtra("ShareTransitionConfig");
        if(transitionConfig != null){
            // firstIndex is the page the preview opens on; startIndex and endIndex bound the pages
            // that have a matching view on the calling screen, which decides how the preview
            // closes.
            enterPosition = transitionConfig.getFirstIndex();
            mStartIndex = transitionConfig.getStartIndex();
            mEndIndex = transitionConfig.getEndIndex();
        }
        // curPosition starts at the entry page; initMvvmData later scrolls the pager there without
        // animation.
        curPosition = enterPosition;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig( R.layout.activity_picture_user_resource_preview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied to the window before super.onCreate runs.
        ScreenshotUtil.forbidScreenshots(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Back is routed through this dispatcher callback. Example: with a shared range of 2 to 5,
        // page 7 closes with a plain finish and a slide-out animation, while page 3 runs the
        // shared-element return to its thumbnail.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int currentItem = pictureViewpager.getCurrentItem();
                if(currentItem<mStartIndex || currentItem>mEndIndex){
                    PictureUserResourcePreviewActivity.this.finish();
                    PictureUserResourcePreviewActivity.this.overridePendingTransition(0, R.anim.anim_right_out);
                }else{
                    ActivityCompat.finishAfterTransition(PictureUserResourcePreviewActivity.this);
                }
            }
        });
        //是否需要默认的入场动画
        if(!defaultEnterSharedElementCallback()){
            //设置入场共享元素回调
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    YcShareElement.mapSharedElements(PictureUserResourcePreviewActivity.this,
                            PictureUserResourcePreviewActivity.this, names, sharedElements);
                }
            });
        }
        //设置过渡时间
        YcShareElement.setDuration(getWindow(), 200L);
        // The same listener is stored in enterTransitionListener so onDestroy can unregister it.
        YcShareElement.addSharedElementEnterTransitionListener(this, enterTransitionListener = new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
                // The adapter may not exist yet if the transition starts before initMvvmData has
                // run, so the flags are set only when it does.
                if (dynamicDetailAdapter != null){
                    dynamicDetailAdapter.enterTransition = true;
                    dynamicDetailAdapter.endTransition = false;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(getTag(), "onTransitionEnd");
                // Guards against the transition ending after the binding has gone.
                if(mBinding == null){
                    return;
                }
                if (dynamicDetailAdapter != null){
                    dynamicDetailAdapter.enterTransition = false;
                    dynamicDetailAdapter.endTransition = true;
                    // Rebinds the entry page so it can redraw now that endTransition is true.
                    dynamicDetailAdapter.notifyItemChanged(dynamicDetailAdapter.mStartPosition);
                }
                //入场动画结束后允许ViewPager2滑动
                hideOrShow(4);
                if (pictureViewpager != null) {
                    // Swiping was disabled in initMvvmView so the pages cannot move while the
                    // shared element animates in.
                    pictureViewpager.setUserInputEnabled(true);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(getTag(), "onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(getTag(), "onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(getTag(), "onTransitionResume");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The status bar is padded by the top_title view, with light icons over the dark preview
        // and a black navigation bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_title)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.black)
                .addTag(getClass().getSimpleName())
                .init();
    }

    /**
     * Subscription of the fallback timer; kept so onEnterTransition can cancel it once the adapter
     * has started the transition itself.
     */
    private Disposable disposable;
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        //设置入场动画
        YcShareElement.setEnterTransitions(this, this, true);
        //超时后仍然启动延迟的入场动画
        Observable.timer(4500L, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        YcShareElement.startPostponedEnterTransition(PictureUserResourcePreviewActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        magicalView = mBinding.magical;
        // The pager is created in code and handed to the MagicalView as its content, not inflated
        // from the layout.
        pictureViewpager = new ViewPager2(this);
        pictureViewpager.setUserInputEnabled(false);
        magicalView.setMagicalContent(pictureViewpager);
        // Title and strip start fully transparent; hideOrShow fades them in after the enter
        // transition.
        mBinding.clTitle.setAlpha(0f);
        mBinding.indicator.setAlpha(0f);
        mBinding.indicator.setVisibility(!mShowSmallAlbum ? View.GONE : View.VISIBLE);
        // The back button goes through onBackPressed, so it takes the same range-based close path
        // as the system back key.
        RxView.clicks(mBinding.btBack).subscribe(unit -> onBackPressed());
        // throttleFirst lets at most one click per second reach the handler.
        RxView.clicks(mBinding.ivMore)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {

                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Must run first: it creates dragCloseHelper, which dispatchTouchEvent needs from here on.
        initPreViewpager();
        pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                DensityUtil.dip2px(PictureUserResourcePreviewActivity.this, 75f);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Builds a one-based counter. Example: page index 0 of 5 resources shows "1 / 5".
                String title = String.format("%1$s / %2$s", (position + 1), dynamicDetailAdapter.getData().size());
                mBinding.title.setText(title);
                // Keeps the thumbnail strip's selection in step with the page, whether the page
                // changed by swipe or by a thumbnail tap.
                getUserResourceIndicatorAdapter().setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                currentState = state;
            }
        });
        // The adapter gets the entry position so it knows which page belongs to the enter
        // transition.
        dynamicDetailAdapter = new DynamicAlbumPreviewAdapter(enterPosition);
        dynamicDetailAdapter.setOnPreviewEventListener(new OnPreviewEventListener() {
            @Override
            public void onLongPressDownload(UserResource resource) {

            }

            @Override
            public void onPreviewVideoTitle(String videoName) {
            }

            @Override
            public void onBackPressed() {
                PictureUserResourcePreviewActivity.this.onBackPressed();
            }

            @Override
            public void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> callback) {
                LogUtil.e(getTag(), "onLoadComplete");
                if (callback != null) {
                    // Always reports false back to the adapter's loader.
                    callback.onCall(false);
                }
            }

            @Override
            public void onLongPressBurnAfterReading(LocalMedia image) {

            }

            @Override
            public void onClickBecomeMember(LocalMedia image) {

            }
        });
        dynamicDetailAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view, boolean isFirst, boolean isLoaded, boolean isFailed) {
                // The adapter signals that its entry page is ready, so the postponed transition
                // starts now and the fallback timer is disposed and cannot fire a second time.
                YcShareElement.startPostponedEnterTransition(PictureUserResourcePreviewActivity.this);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        dynamicDetailAdapter.addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<UserResource>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<UserResource, ?> baseQuickAdapter, @NonNull View view, int i) {
                UserResource userResource = dynamicDetailAdapter.getItemFormPosition(i);
                // Opens the video player with a one-item list holding the tapped resource, passing
                // the tapped view along.
                JumpUtil.goToVideoPickPlayer(PictureUserResourcePreviewActivity.this, new ArrayList<>(List.of(userResource)), view);
            }
        });
        // Order matters: the adapter is attached, both adapters are filled from the same list, and
        // only then is the entry page selected, without animation, so the pager opens directly on
        // it.
        pictureViewpager.setAdapter(dynamicDetailAdapter);
        ArrayList<UserResource> userResources = (ArrayList<UserResource>) getIntent().getSerializableExtra("data");
        dynamicDetailAdapter.setList(userResources);
        getUserResourceIndicatorAdapter().setList(userResources);
        pictureViewpager.setCurrentItem(curPosition, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.operateData.observe(this, new androidx.lifecycle.Observer<DataWrap<OtherUserInfo>>() {
            @Override
            public void onChanged(DataWrap<OtherUserInfo> userInfoDataWrap) {
                // The dialog opens only for a successful result whose extra data is a DynamicBean;
                // any other result is ignored.
                if (userInfoDataWrap.isSuccess()) {
                    OtherUserInfo bean = userInfoDataWrap.getData();
                    Object exaData = userInfoDataWrap.getExaData();
                    if (exaData instanceof DynamicBean) {
                        DynamicBean dynamicBean = (DynamicBean) exaData;
                        BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                        builder.scenes(1).user(bean)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int positions) {
                                        // The dialog is dismissed before any action runs. Menu
                                        // ids: 0 opens the report screen with the author and
                                        // dynamic ids, 1 blocks the author, 2 unblocks the author,
                                        // 7 deletes the dynamic; any other id does nothing.
                                        dialog.dismiss();
                                        switch (item.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId", dynamicBean.getId());
                                                LaunchManager.startActivity(PictureUserResourcePreviewActivity.this, ReportActivity.class, bundle);
                                                break;
                                            case 1:
                                                mViewModel.blockUser(dynamicBean.getUserInfo().getUserId(), VipHelper.getNeedVipType(null, -1));
                                                break;
                                            case 2:
                                                mViewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 7:
                                                mViewModel.delMyDynamic(dynamicBean.getId(), false);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }).build().show(getSupportFragmentManager(), "BottomTipDialog");
                    }
                }
            }
        });

    }

    private void initPreViewpager() {
        dragCloseHelper = new DragCloseHelper(this);
        // In share-element mode a drag close is passed to dragClose with true instead of the
        // helper finishing on its own, so it reaches the same back path as the back key.
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {
                // The header is faded out only when it is fully shown, so a drag during its
                // fade-in does not start a second animation.
                if (mBinding.clTitle.getAlpha() == 1f) {
                    hideOrShow(3);
                }
            }

            @Override
            public void dragging(float percent) {

            }

            @Override
            public void dragClose(boolean isShareElementMode) {
                // In share-element mode the close goes through onBackPressed; otherwise
                // DragCloseHelper finishes the activity itself.
                if (isShareElementMode) {
                    onBackPressed();
                }
            }

            @Override
            public void dragCancel() {
                hideOrShow(4);
            }

            @Override
            public boolean intercept() {
                // Decides the result for the current page. With no view holder bound for that page
                // the result is false.
                boolean isCanClose = false;
                int cur = pictureViewpager.getCurrentItem();
                RecyclerView.ViewHolder vh = dynamicDetailAdapter.getRecyclerView().findViewHolderForAdapterPosition(cur);
                if (vh != null) {
                    // item
                    UserResource item = dynamicDetailAdapter.getItemFormPosition(cur);
                    // 当前图片
                    MyPhotoView imageView = vh.itemView.findViewById(R.id.preview_image);
                    // 当前缩放比例
                    float scale = imageView.getScale();
                    // 只有在图片没有放大的情况下，才能拖动关闭
                    if (scale == 1f && MediaUtils.isLongImage(item.getResLarWidth(), item.getResLarHeight()) && !imageView.displayRectIsFromTop()) {
                        // 长图特殊处理
                        return true;
                    }
                    // The tolerance band absorbs float rounding around scale 1. Example: scale 1.5
                    // gives true, scale 1.0 with the pager idle gives false, and scale 1.0
                    // mid-swipe gives true.
                    isCanClose = (scale < 0.99 || scale > 1.01) || currentState != ViewPager2.SCROLL_STATE_IDLE;
                }
                return isCanClose;
            }
        });
    }

    //获取用户资源指标适配器，已经绑定了监听器
    private PictureSmallCoverAdapter getUserResourceIndicatorAdapter() {
        // Reuses the adapter already set on the strip, so the listeners, layout manager and snap
        // helper are attached only on the first call.
        RecyclerView recyclerView = mBinding.indicator;
        PictureSmallCoverAdapter smallImageAdapter;
        if (recyclerView.getAdapter() instanceof PictureSmallCoverAdapter) {
            smallImageAdapter = (PictureSmallCoverAdapter) recyclerView.getAdapter();
        } else {
            smallImageAdapter = new PictureSmallCoverAdapter();
            smallImageAdapter.setOnSingleSelectedListener(new OnSingleChoiceListener<UserResource>() {
                @Override
                public void onSelected(int position, int lastPosition, @Nullable UserResource userResource, @NonNull View view) {
                    // Smooth scrolling is used only for a neighbouring page. Example: from page 2,
                    // a tap on 3 scrolls smoothly, while a tap on 6 jumps without animation.
                    boolean isNear = Math.abs(pictureViewpager.getCurrentItem() - position) <= 1;
                    pictureViewpager.setCurrentItem(position, isNear);
                    if (customSnapHelper != null) {
                        customSnapHelper.setCurrentPosition(position);
                    }
                }

                @Override
                public void onUnselected(int position, @Nullable UserResource userResource, @NonNull View view) {

                }

                @Override
                public void onReselected(int position, @Nullable UserResource userResource, @NonNull View view) {

                }
            });
            smallImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserResource>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserResource, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // A tap on a thumbnail becomes the strip's current item.
                    smallImageAdapter.setCurrentItem(i);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(smallImageAdapter);
            customSnapHelper = new CustomSnapHelper();
            customSnapHelper.setOnScrolledListener(new OnScrolledListener() {
                @Override
                public void onScrollPositionChanged(int position, int start, int end) {
                    // When the snap helper settles on a thumbnail, that thumbnail becomes the
                    // strip's current item.
                    smallImageAdapter.setCurrentItem(position);
                }
            });
            customSnapHelper.attachToRecyclerView(recyclerView);
        }
        return smallImageAdapter;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // YcShareElement gets its stop hook before the base class stops.
        YcShareElement.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy with the same instance that setContentView added.
        YcShareElement.removeSharedElementEnterTransitionListener(this, enterTransitionListener);
    }

    @Override
    public void finishAfterTransition() {
        ShareElementInfo[] shareElements = getShareElements();
        // Stays -1 when no pager exists and is passed on unchanged in that case.
        int position = -1;         //当前滚动到的位置
        //清除动画
        mBinding.clTitle.clearAnimation();
        mBinding.indicator.clearAnimation();
        if (pictureViewpager != null) {
            position = pictureViewpager.getCurrentItem();
            // Example with a range of 2 to 5: position 1 or 6 is outside, position 3 is inside. A
            // position above mEndIndex always counts as outside.
            boolean outsideSharedRange = (mEndIndex >= mStartIndex && mEndIndex > -1 && position < mStartIndex) || position > mEndIndex;
            //不在共享范围内时，共享名改为入场位置的资源
            if (outsideSharedRange) {
                UserResource enterItem = dynamicDetailAdapter.getItem(enterPosition);
                if (shareElements.length > 0 && enterItem != null) {
                    // The first share element takes the entry resource's large URL as its
                    // transition name, so the return animation heads back to the view the preview
                    // was opened from.
                    TransitionHelper.setTransitionName(shareElements[0].getView(), enterItem.getLargeUrl());
                }
            }
        }
        // YcShareElement is told the final page before the framework's own finishAfterTransition
        // runs.
        YcShareElement.finishAfterTransition(this, position, this);
        super.finishAfterTransition();
    }

    private DragCloseHelper dragCloseHelper;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is offered to the drag helper first; once it reports the event handled, the
        // views and the pager never see it.
        if(dragCloseHelper != null){
            if(dragCloseHelper.handleEvent(event)){
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //隐藏或者显示导航和头部
    private void hideOrShow(int showAnimation){
        if(mBinding == null){
            return;
        }
        if (showAnimation == 0) {
            // 0 toggles the header: a fully transparent header selects 4, anything else selects 3.
            // Other callers pass 3 or 4 directly.
            showAnimation = mBinding.clTitle.getAlpha() == 0f ? 4 : 3;
        }
        // The strip is passed only when the small album is shown, so a hidden strip is never
        // animated back in.
        AnimationUtils.startValueAnimatorAnim(showAnimation, 300,
                mBinding.clTitle, mShowSmallAlbum ? mBinding.indicator : null);
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        if(dynamicDetailAdapter != null){
            return dynamicDetailAdapter.getShareElements();
        }
        // Before initMvvmData creates the adapter there are no share elements; an empty array
        // keeps the length check in finishAfterTransition valid.
        return new ShareElementInfo[0];
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        // Returning false makes setContentView install the custom enter callback.
        return false;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }
}
