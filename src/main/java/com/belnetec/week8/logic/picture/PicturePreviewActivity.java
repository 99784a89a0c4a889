/*
 * Shows a full-screen, swipeable preview of LocalMedia items that opens and closes with a
 * shared-element transition and keeps a strip of thumbnails, the title counter and the tool
 * visibility in step with the current page. The static startActivityPreview copies the items into
 * a static list and puts flags and an optional ShareTransitionConfig in the Intent.
 * initDataBeforeView reads them back, then initMvvmData builds the thumbnail adapter, the
 * indicator strip, the ViewPager2 inside the MagicalView and the drag-to-close helper, in that
 * order. The enter transition waits until the pager adapter reports its entering view or a 4.5
 * second timer fires, whichever comes first. On exit, back handling uses the shared-element return
 * only while the current page lies inside the configured start/end index range; view-model results
 * and a bus event update burn-after-reading and reset flags on the items.
 */
package com.belnetec.week8.logic.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.source.UserResource;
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
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.adapter.SmallPreviewAdapter;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentPicturePreviewBinding;
import com.belnetec.week8.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.utils.AnimationUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Implements IShareElements so YcShareElement can ask this screen for the views taking part in the
 * transition; getShareElements hands that question to the pager adapter.
 */
public class PicturePreviewActivity extends PictureBaseActivity<FragmentPicturePreviewBinding, Week8ViewModel> implements IShareElements {
    /**
     * 预览数据
     */
    protected ArrayList<LocalMedia> mData = new ArrayList<>();
    /**
     * Cached in initMvvmView; hideOrShow and dragStart read its alpha to tell whether the tools
     * are currently visible.
     */
    private TitleBar titleBar;
    /**
     * 是否显示删除图片按钮
     */
    protected boolean isDisplayDelete;
    /**
     * 是否是外部预览图片
     */
    protected boolean isExternalPreview;
    /**
     * 是否是预览
     */
    protected boolean isInternalBottomPreview;
    /**
     * Item count given by the caller; on the external path it is the size of the list copied from
     * SELECT_RESULT.
     */
    protected int totalNum;
    /**
     * Starts at 1 and only changes through setInternalPreviewData.
     */
    protected int mPage = 1;
    protected String currentAlbum;

    /**
     * Static hand-off list: startActivityPreview clears and refills it before launching, and
     * initDataBeforeView copies it into a new ArrayList, so mData is a separate list that a later
     * launch's clear does not empty.
     */
    private static final ArrayList<LocalMedia> SELECT_RESULT = new ArrayList<>();
    /**
     * 是否显示相机
     */
    protected boolean isShowCamera;
    /**
     * -1 until setInternalPreviewData supplies a bucket id.
     */
    protected long mBucketId = -1;
    protected ViewPager2 viewPager;
    protected PicturePreviewAdapter viewPageAdapter;
    private MagicIndicator magicIndicator;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Holds the ViewPager2 that initMvvmView creates in code, and is also one of the views the
     * drag-close helper moves.
     */
    protected MagicalView magicalView;

    private DragCloseHelper dragCloseHelper;
    private SmallPreviewAdapter smallPictureAdapter;
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;
    /**
     * Milliseconds used both for the window's shared-element duration and for the tool fade
     * animations in hideOrShow.
     */
    private int mTransitionAnimaDuration = 200;
    /**
     * The 4.5 second fallback timer's subscription, kept so the adapter's onEnterTransition
     * callback can cancel it once the transition has been started the normal way.
     */
    private Disposable disposable;
    /**
     * The exact listener instance passed to YcShareElement, kept so onDestroy can remove that same
     * instance.
     */
    private Transition.TransitionListener enterTransitionListener;
    /**
     * 初始化内部预览的数据
     *
     * @param isInternalBottomPreview 是否内部发布页，底部预览
     * @param currentAlbum            当前的相簿名称
     * @param isShowCamera            是否显示相机
     * @param position                初始化预览索引位置
     * @param totalNum                一共多少张
     * @param mPage                   页数
     * @param mBucketId               相簿id
     * @param mData                   预览的数据
     */
    public void setInternalPreviewData(boolean isInternalBottomPreview, String currentAlbum, boolean isShowCamera, int position, int totalNum, int mPage, long mBucketId, ArrayList<LocalMedia> mData) {
        // Sets both curPosition and enterPosition to the same index: curPosition then tracks the
        // visible page, while enterPosition stays as the page the adapter starts from and whose
        // path finishAfterTransition restores.
        this.mPage = mPage;
        this.mBucketId = mBucketId;
        this.mData = mData;
        this.totalNum = totalNum;
        this.curPosition = position;
        this.enterPosition = position;
        this.currentAlbum = currentAlbum;
        this.isShowCamera = isShowCamera;
        this.isInternalBottomPreview = isInternalBottomPreview;
    }

    /**
     * @param isDisplayDelete 是否显示删除按钮
     */
    public void setExternalPreviewData(int position, int totalNum, ArrayList<LocalMedia> mData, boolean isDisplayDelete) {
        // Marks the preview as external; initDataBeforeView calls it with the config's first index
        // (0 when no config is passed) and the copied list's size as the total.
        this.mData = mData;
        this.totalNum = totalNum;
        this.curPosition = position;
        enterPosition = position;
        this.isDisplayDelete = isDisplayDelete;
        this.isExternalPreview = true;
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the back callback is registered before the content exists, but it
        // only reads viewPageAdapter when back is pressed; the content is then set, transitions
        // are prepared and finally the fallback timer is armed.
        super.onCreate(savedInstanceState);
        //禁止截屏
        ScreenshotUtil.forbidScreenshots(getWindow());
        // Registered with this activity as lifecycle owner, so it only handles back while started.
        // A page between mStartIndex and mEndIndex inclusive returns with the shared-element
        // animation; any other page finishes at once and slides out with anim_right_out, e.g.
        // start 0, end 8, current 10 gives the plain slide.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int position = viewPageAdapter.getCurrentItem();
                if (position >= mStartIndex && position <= mEndIndex){
                    ActivityCompat.finishAfterTransition(PicturePreviewActivity.this);
                }else {
                    PicturePreviewActivity.this.finish();
                    PicturePreviewActivity.this.overridePendingTransition(0, R.anim.anim_right_out);
                }
            }
        });
        setContentViewDataBinding(R.layout.fragment_picture_preview);
        // Sets up the enter transition so that it only runs once startPostponedEnterTransition is
        // called, either by the adapter's onEnterTransition callback or by the timer below.
        YcShareElement.setEnterTransitions(this, this, true);
        // Fallback: if no page reports its view within 4500 ms, the postponed transition is
        // started anyway so the screen does not stay blank. The subscription is tied to the
        // activity lifecycle, and its errors are ignored.
        Observable.timer(4500, TimeUnit.MILLISECONDS).compose(RxHelper.lifecycle(getLifecycleModel())).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable e) {
                disposable = e;
            }

            @Override
            public void onNext(Long aLong) {
                YcShareElement.startPostponedEnterTransition(PicturePreviewActivity.this);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }



    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Without a config firstIndex stays 0 and mStartIndex/mEndIndex keep the values they
        // already hold.
        ShareTransitionConfig shareTransitionConfig = getIntent().getParcelableExtra("ShareTransitionConfig");
        int firstIndex = 0;
        if (shareTransitionConfig != null){
            firstIndex = shareTransitionConfig.getFirstIndex();
            mStartIndex = shareTransitionConfig.getStartIndex();
            mEndIndex = shareTransitionConfig.getEndIndex();
        }
        // Only the external-preview flag fills mData here; without it the data must come through
        // setInternalPreviewData before initMvvmData runs, or the pager stays empty.
        if (getIntent().hasExtra("com.luck.picture.lib.external_preview") && getIntent().getBooleanExtra("com.luck.picture.lib.external_preview", false)) {
            //显示外部预览
            ArrayList<LocalMedia> list = new ArrayList<>(SELECT_RESULT);
            boolean isDisplayDelete = getIntent().getBooleanExtra("com.luck.picture.lib.external_preview_display_delete", false);
            setExternalPreviewData(firstIndex, list.size(), list, isDisplayDelete);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        YcShareElement.setDuration(getWindow(), mTransitionAnimaDuration);
        if (!defaultEnterSharedElementCallback()) {
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);

                }

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    YcShareElement.mapSharedElements(PicturePreviewActivity.this, PicturePreviewActivity.this, names, sharedElements);
                }
            });
        }
        // The listener is stored in the field in the same expression that registers it. Start
        // marks the adapter as entering; end flips the flags, rebinds the adapter's start page so
        // it redraws in its settled state, re-enables swiping and stops all video players.
        YcShareElement.addSharedElementEnterTransitionListener(this, enterTransitionListener = new LifecycleTransitionListener(0, PicturePreviewActivity.this) {
            @Override
            public void onTransitionStart(Transition transition) {//过渡**动画**开始
                LogUtil.e("onTransitionStart" + transition.getDuration());
                if (viewPageAdapter != null) {
                    viewPageAdapter.enterTransition = true;
                    viewPageAdapter.endTransition = false;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {//过渡**动画**结束
                LogUtil.e(TAG, "onTransitionEnd");
                // The transition can end after the binding is released, in which case nothing is
                // touched.
                if (mBinding == null) {
                    return;
                }
                // Type 4 fades the tools in; initMvvmView left them at alpha 0 so they stay hidden
                // during the animation.
                hideOrShow(4);
                if (viewPageAdapter != null) {
                    viewPageAdapter.enterTransition = false;
                    viewPageAdapter.endTransition = true;
                    int position = viewPageAdapter.mStartPosition;
                    viewPageAdapter.notifyItemChanged(position);
                }
                if (viewPager != null){
                    // Swiping was turned off in initViewPagerData so the page cannot change while
                    // the shared element is still flying.
                    viewPager.setUserInputEnabled(true);
                }
                GSYVideoManager.releaseAllVideos();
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
        // Pushes the title bar below the status bar, keeps the system bars shown, paints the
        // navigation bar black and uses light status-bar icons.
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar).hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.black).statusBarDarkFont(false, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The left button calls the overridden finishAfterTransition directly, so it always takes
        // the shared-element exit and skips the range check done by the back callback.
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView v) {
                finishAfterTransition();
            }
        });
        // Toggles the tools (type 0); throttleFirst drops further taps within 300 ms, so a quick
        // double tap cannot reverse the fade halfway through.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleRight).throttleFirst(300,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                hideOrShow(0);
            }
        });

        screenWidth = DensityUtil.getRealScreenWidth(this);
        screenHeight = DensityUtil.getScreenHeight(this);
        // Tools start fully transparent and are faded in by onTransitionEnd, so they never show
        // during the enter animation.
        mBinding.titleBar.getBinding().clTitleLeft.setAlpha(0);
        mBinding.titleBar.getBinding().clTitleContent.setAlpha(0);
        mBinding.pictureIndicator.setAlpha(0);

        titleBar = mBinding.titleBar;
        magicalView = mBinding.magical;
        // The pager is built in code and placed into the MagicalView instead of coming from the
        // layout.
        viewPager = new ViewPager2(PicturePreviewActivity.this);
        magicalView.setMagicalContent(viewPager);
    }

    @Override
    public void initMvvmData() {
        // initBottomView runs first because the indicator's title views read items from
        // smallPictureAdapter, and both exist before the pager, whose page callback updates them.
        super.initMvvmData();
        initBottomView();
        initMagicIndicator();
        initViewPagerData();
        initDragCloseHelper();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts only to a successful lookUserBurnPhoto result, whose extra data is the resource
        // id. The adapter starts its countdown for that resource, the matching PreviewMedia is
        // marked burned, and VIP-private users get reset cleared. Rebuilding the navigator re-runs
        // getTitleView so the thumbnail picks up the burned icon and text.
        mViewModel.dataWarpLiveData.observe(this, new androidx.lifecycle.Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWarp) {
                if (dataWarp.equalsTag("api/lookUserBurnPhoto") && dataWarp.isSuccess()){
                    String resourceId = (String) dataWarp.getExaData();
                    viewPageAdapter.countDown(resourceId);

                    int position = viewPageAdapter.findPosition(resourceId);
                    if (position >= 0){
                        LocalMedia localMedia = viewPageAdapter.getItem(position);
                        if (localMedia instanceof PreviewMedia){
                            PreviewMedia previewMedia = (PreviewMedia) localMedia;
                            previewMedia.getExtraInfo().setBurn(true);
                            if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)){
                                previewMedia.getExtraInfo().setReset(false);
                            }
                            //刷新一下下方布局的ui
                            magicIndicator.getNavigator().notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // The event is a Pair of an Integer code and a UserDetailInfo; pairs of other types and
        // any code other than 1 to 4 are ignored. For codes 1 to 4 every PreviewMedia gets reset
        // set to true and all pages are rebound.
        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new androidx.lifecycle.Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo){
                    int notificationNumber = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    if (notificationNumber == 1
                            || notificationNumber == 2
                            || notificationNumber == 3
                            || notificationNumber == 4
                    ){
                        List<LocalMedia> list = viewPageAdapter.getData();
                        for (LocalMedia localMedia : list) {
                            if (localMedia instanceof PreviewMedia){
                                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                                previewMedia.getExtraInfo().setReset(true);
                            }
                        }
                        viewPageAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Built over the same mData list with the initial position selected; it is the item source for
     * the indicator's title views and gets select(position) on each page change, while its own
     * select events jump the pager without animation.
     */
    private void initBottomView() {
        smallPictureAdapter = new SmallPreviewAdapter(mData, curPosition);
        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }



    private void initViewPagerData() {
        // Constructed with enterPosition, the page that entered through the shared element.
        viewPageAdapter = new PicturePreviewAdapter(enterPosition);
        // Playback drives the tools: prepared or resumed hides them (type 3), and finished or
        // stopped shows them (type 4); these calls do not notify the pages.
        viewPageAdapter.setGsySampleCallBack(new GSYSampleCallBack(){
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                hideOrShow(3);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                hideOrShow(3);
            }

        });
        // Keeps the adapter's own listener so hideOrShow with followGlobal true can tell the pages
        // whether the tools are visible.
        setOnSmallPreViewChangeListener(viewPageAdapter.getOnSmallPreViewChangeListener());
        // A tap on the image or its frame goes back, which runs the registered back callback; both
        // similarity views open the same bottom sheet.
        BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<LocalMedia>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<LocalMedia, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.preview_image || view.getId() == R.id.cl_frame) {
                    onBackPressed();
                } else if (view.getId() == R.id.similarity_burning_view) {
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                } else if (view.getId() == R.id.similarity_view) {
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                }
            }
        };

        viewPageAdapter.addOnItemChildClickListener(R.id.preview_image, itemChildClickListener)
                .addOnItemChildClickListener(R.id.cl_frame, itemChildClickListener)
                .addOnItemChildClickListener(R.id.similarity_burning_view, itemChildClickListener)
                .addOnItemChildClickListener(R.id.similarity_view, itemChildClickListener);

        viewPageAdapter.setList(mData);
        // When the adapter reports the entering view ready, the postponed transition starts and
        // the fallback timer is cancelled, so it cannot start the transition a second time.
        viewPageAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view, boolean isShared, boolean isEnterTransitionListener, boolean isFinishAfterTransition) {
                YcShareElement.startPostponedEnterTransition(PicturePreviewActivity.this);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());
        // Swiping stays off until onTransitionEnd turns it on.
        viewPager.setUserInputEnabled(false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        // With no items, or a position past the end (e.g. 3 items and position 3), setup stops
        // before the page callback is registered, so no title is set and page changes are not
        // tracked.
        if (mData.size() == 0 || curPosition >= mData.size()) {
            return;
        }

        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(PicturePreviewActivity.this, 3)));
        // The counter is one-based: curPosition 0 of 5 items shows "1 / 5".
        String title = String.format("%d / %d", curPosition + 1, mData.size());
        mBinding.titleBar.setTitle(title);
        viewPager.setCurrentItem(curPosition, false);
        notifySelectNumberStyle(mData.get(curPosition));
    }


    /**
     * Works in share-element mode over the root view and the MagicalView; when intercept returns
     * true the gesture is left to the photo view instead of starting a drag-close.
     */
    private void initDragCloseHelper() {
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                int position = viewPager.getCurrentItem();
                RecyclerView recyclerView = viewPageAdapter.getRecyclerView();
                // The holder is null when the current page is not laid out, and then the drag is
                // allowed.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    MyPhotoView photoView = viewHolder.itemView.findViewById(R.id.preview_image);
                    if (photoView != null) {
                        float scale = photoView.getScale();
                        LocalMedia item = viewPageAdapter.getItemFormPosition(position);
                        // A long image at base scale that is not scrolled to its top keeps the
                        // vertical gesture so the image can scroll instead of closing the screen.
                        if (scale == 1.0f && MediaUtils.isLongImage(item.getWidth(), item.getHeight()) && !photoView.displayRectIsFromTop()) {
                            return true;
                        }
                        // 拖动中或图片已缩放时交给图片处理
                        if (currentState != 0 || scale < 0.99 || scale > 1.01) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void dragStart() {
                // Any playing video pauses as soon as the drag begins; the tools are hidden only
                // if the title bar is fully visible, and the pages are told.
                GSYVideoManager.onPause();
                if (titleBar.getAlpha() == 1) {
                    hideOrShow(3, true);
                }
            }

            @Override
            public void dragCancel() {
                // A cancelled drag brings the tools back and tells the pages they are visible.
                hideOrShow(4, true);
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
        });
        dragCloseHelper.setClickListener((view, isLongClick) -> {
        });
    }



    /**
     * The indicator strip uses the thumbnail layout as title views, with no fixed-width adjust
     * mode and no indicator line, since getIndicator returns null.
     */
    private void initMagicIndicator() {
        magicIndicator = mBinding.pictureIndicator;
        magicIndicator.setBackgroundColor(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts mData, so it tracks the same list the pager and the thumbnail adapter
                // were given.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                ItemSmallPicturePreviewBinding smallPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_picture_preview, null, false);
                View dealView = smallPictureBinding.getRoot();
                View parentView = dealView.findViewById(R.id.parent_view);
                // Read from smallPictureAdapter, which was created over the same mData, so index
                // lines up with the pager position.
                LocalMedia localMedia = smallPictureAdapter.getItem(index);
                ImageView customImageView = dealView.findViewById(R.id.picture);
                View frame = dealView.findViewById(R.id.frame);
                TextView tvMyself = dealView.findViewById(R.id.tv_myself);
                ImageView ivPlay = dealView.findViewById(R.id.iv_play);
                String availablePath = localMedia.getAvailablePath();
                // Acts as a flag: 1 when the thumbnail is a burn-after-reading item, which adds a
                // blur transform below.
                int size = 0;
                if (localMedia instanceof PreviewMedia){
                    PreviewMedia previewMedia = (PreviewMedia) localMedia;
                    // A non-empty thumbnail URL replaces the full media path so the strip loads a
                    // small image.
                    String thumbnailUrl = previewMedia.getThumbnailUrl();
                    if (!TextUtils.isEmpty(thumbnailUrl)){
                        availablePath = thumbnailUrl;
                    }
                    // Item type 2 shows the play icon.
                    ivPlay.setVisibility(previewMedia.getItemType() == 2 ? View.VISIBLE : View.GONE);
                    tvMyself.setVisibility(previewMedia.getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);
                    // The user's own media never shows the burn badge, whatever its burn setting.
                    if (UserUtil.isSelf(previewMedia.getExtraInfo().getUserId())){
                        smallPictureBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    }else {
                        if (MyResourceUtil.isBurnAfterReading("vivo", previewMedia.getExtraInfo().isBurnAfterReading())){
                            size = 1;
                            smallPictureBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                            // A burned item shows the burned icon with dark text; an unburned one
                            // shows the burn-after-reading icon with white text.
                            smallPictureBinding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                            smallPictureBinding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                            smallPictureBinding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                        }else {
                            smallPictureBinding.groupBurnAfterReading.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // Plain LocalMedia items show no badge, play icon or self label.
                    smallPictureBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    tvMyself.setVisibility(View.GONE);
                }
                // Two transforms (center crop, 8 dp rounded corners) for normal items, three for
                // burn-after-reading items, where the third is a blur with radius 25 and sampling
                // 1.
                Transformation<Bitmap>[] transformations = new Transformation[size != 0 ? 3 : 2];
                transformations[0] = new CenterCrop();
                transformations[1] = new RoundedCorners(DensityUtil.dip2px(PicturePreviewActivity.this, 8));
                if (transformations.length > 2){
                    transformations[2] = new BlurTransformation(25, 1);
                }
                // The same transforms apply to the fallback color drawable used on load error, so
                // a failed thumbnail keeps the rounded, cropped shape; the request is sized to 75
                // dp.
                GlideApi.with(customImageView)
                        .load(availablePath)
                        .error(GlideApi.with(customImageView)
                                .asDrawable()
                                .load(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this, R.color.ps_color_f2)))
                                .transform(transformations))
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this, R.color.color_f2)))
                        .override(DensityUtil.dip2px(PicturePreviewActivity.this, 75))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(transformations)
                        .into(customImageView);
                commonPagerTitleView.setContentView(dealView);
                smallPictureBinding.getRoot().getLayoutParams();


                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // Unselected thumbnails shrink to 86.6% of full size.
                    private float mMinScale = 0.866f;

                    @Override
                    public void onSelected(int index, int totalCount) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale goes from 1 to 0.866 as leavePercent goes from 0 to 1, e.g. 0.5
                        // gives 1 - 0.134 * 0.5 = 0.933, while the frame fades from 1 to 0.
                        parentView.setScaleX(1 + (mMinScale - 1) * leavePercent);
                        parentView.setScaleY(1 + (mMinScale - 1) * leavePercent);
                        frame.setAlpha(1 - leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The inverse of onLeave: enterPercent 0.5 gives 0.866 + 0.134 * 0.5 =
                        // 0.933 and a frame alpha of 0.5.
                        parentView.setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
                        parentView.setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
                        frame.setAlpha(enterPercent);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the animated setCurrentItem; the pager's page callback then moves
                        // the indicator and updates the title.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the starting thumbnail before any page callback arrives.
        magicIndicator.onPageSelected(curPosition);
    }

    /**
     * Mirrors ViewPager2's scroll state from pageChangeCallback; intercept reads it to leave
     * gestures to the pager while it is moving.
     */
    private int currentState;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mData.size() > position) {
                LocalMedia item;
                if (positionOffsetPixels < (screenWidth / 2)) {
                    item = mData.get(position);
                } else {
                    item = mData.get(position + 1);
                }
            }
            int halfScreenWidth = DensityUtil.dip2px(PicturePreviewActivity.this, 75);
            int currentItem = viewPageAdapter.getCurrentItem();
            // Forwards the swipe offset so thumbnails scale and fade with the finger through
            // onLeave and onEnter.
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // curPosition is what onPreviewVideoTitle and the back logic read; the counter uses
            // the adapter's list size, e.g. position 2 of 6 shows "3 / 6".
            curPosition = position;
            magicIndicator.onPageSelected(position);
            String title = String.format("%d / %d", position + 1, viewPageAdapter.getData().size());
            mBinding.titleBar.setTitle(title);
            smallPictureAdapter.select(position);
            viewPageAdapter.setCurrentPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Pauses any video as soon as the user starts dragging between pages.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                GSYVideoManager.onPause();
            }
            magicIndicator.onPageScrollStateChanged(state);
            PicturePreviewActivity.this.currentState = state;
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback follows the activity: paused in onPause and resumed in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onStop() {
        YcShareElement.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that setContentView registered.
        YcShareElement.removeSharedElementEnterTransitionListener(this, enterTransitionListener);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag-close helper sees every touch first; when it consumes one, no child view
        // receives it. Before initDragCloseHelper runs, touches pass straight through.
        if (null != dragCloseHelper && dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Changes only the tools, without notifying the pages.
     */
    private void hideOrShow(int alpha) {
        hideOrShow(alpha, false);
    }

    /**
     * Type 3 hides and type 4 shows the indicator and title parts; type 0 toggles, choosing 4 when
     * the indicator is fully transparent and 3 otherwise. With followGlobal the pages are told the
     * new visibility: false for 3, true for 4, and for other types whether the title bar is
     * currently transparent. The right button shows the hide icon once the tools are shown and the
     * show icon otherwise.
     */
    private void hideOrShow(int type, boolean followGlobal) {
        if (mBinding == null) {
            return;
        }
        OnSmallPreViewChangeListener onSmallPreViewChangeListener = this.onSmallPreViewChangeListener;
        if (onSmallPreViewChangeListener != null && followGlobal) {
            if (type == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (type == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                onSmallPreViewChangeListener.onVisibilityChange(titleBar.getAlpha() == 0);
            }
        }
        int changeType;
        if (type == 0) {
            changeType = mBinding.pictureIndicator.getAlpha() == 0 ? 4 : 3;
        } else {
            changeType = type;
        }
        if (changeType == 4){
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_hide_tool);
        }else {
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_show_tool);
        }
        AnimationUtils.startValueAnimatorAnim(changeType, mTransitionAnimaDuration, mBinding.pictureIndicator, titleBar.getBinding().clTitleLeft, titleBar.getBinding().clTitleContent);
    }

    /**
     * Update the selection number display
     */
    public void notifySelectNumberStyle(LocalMedia currentMedia) {
        // Runs only when both number-style options are on. Each selected result whose path or id
        // matches the current media gives its selection number to the current media and takes back
        // its position, e.g. a selected item numbered 2 with the same path makes the current media
        // show 2.
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        if (selectorConfig.selectorStyle.getSelectMainStyle().isPreviewSelectNumberStyle()
                && selectorConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            for (int i = 0; i < selectorConfig.getSelectCount(); i++) {
                LocalMedia media = selectorConfig.getSelectedResult().get(i);
                if (TextUtils.equals(media.getPath(), currentMedia.getPath())
                        || media.getId() == currentMedia.getId()) {
                    currentMedia.setNum(media.getNum());
                    media.setPosition(currentMedia.getPosition());
                }
            }
        }
    }

    /**
     * Receives events from the pages and turns them into dialogs, view-model requests and title
     * changes.
     */
    private class MyOnPreviewEventListener implements OnPreviewEventListener {

        @Override
        public void onLongPressDownload(UserResource userResource) {

        }

        @Override
        public void onBackPressed() {

        }

        @Override
        public void onClickBecomeMember(LocalMedia localMedia) {
            // Shows the dialog only when checkPermission allows it, using type 10 for a non-VIP
            // user and 104 for a VIP user.
            if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                int vipType;
                if (!UserUtil.isVip(mViewModel.getSelfInfo(), true)){
                    vipType = 10;
                }else {
                    vipType = 104;
                }
                VipPromptActivateDialogFragment.showVipDialog(vipType, getSupportFragmentManager());
            }
        }

        @Override
        public void onLongPressBurnAfterReading(LocalMedia localMedia) {
            // Asks the view model to mark the photo as seen; the result comes back through
            // dataWarpLiveData, where the item is marked burned.
            if (localMedia instanceof PreviewMedia){
                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                mViewModel.lookUserBurnPhoto(previewMedia.getExtraInfo().getUserId(), previewMedia.getExtraInfo().getResourceId());
            }
        }

        @Override
        public void onPreviewVideoTitle(String videoTitle) {
            // With no video title the bar shows the one-based position over 1, e.g. curPosition 2
            // shows "3/1".
            if (TextUtils.isEmpty(videoTitle)) {
                titleBar.setTitle((curPosition + 1) + "/1");
            } else {
                titleBar.setTitle(videoTitle);
            }
        }

        @Override
        public void onLoadComplete(View maskView, int position, int max, OnCallbackListener<Boolean> call) {
            //如果需要显示加载中可以在这里展示

        }
    }

    /**
     * Refuses to launch from a destroyed activity and needs at least one shared element; otherwise
     * it shows a toast. The selected items go through the static SELECT_RESULT list rather than
     * the Intent, and a PicturePreview also passes its ShareTransitionConfig so the back logic
     * knows which pages can animate back.
     */
    public static void startActivityPreview(Context context, boolean isDisplayDelete, List<LocalMedia> selectResult, IShareElements shareElements) {
        Activity activity = ContextUtil.getActivity(context);
        if (ContextUtil.isActivityDestroy(activity)) {
            ToastUtils.show(context, true, "请稍后重试");
            return;
        }
        if (shareElements != null && shareElements.getShareElements() != null && shareElements.getShareElements().length != 0) {
            Intent intent = new Intent(context, PicturePreviewActivity.class);
            SELECT_RESULT.clear();
            SELECT_RESULT.addAll(selectResult);
            intent.putExtra("com.luck.picture.lib.external_preview", true);
            intent.putExtra("com.luck.picture.lib.external_preview_display_delete", isDisplayDelete);
            Bundle bundle = YcShareElement.buildOptionsBundle(activity, shareElements);
            if (shareElements instanceof PicturePreview) {
                ShareTransitionConfig shareTransitionConfig = ((PicturePreview) shareElements).getShareTransitionConfig();
                intent.putExtra("ShareTransitionConfig", shareTransitionConfig);
            }
            LaunchManager.startActivity(activity, intent, bundle);
        } else {
            ToastUtils.show(context, true, "图片个数不能为0");
        }
    }

    /**
     * Builds a PictureSelectorPreviewFragment with an empty arguments bundle; it does not involve
     * this activity's state.
     */
    public static PictureSelectorPreviewFragment newInstance() {
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        return false;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        return viewPageAdapter.getShareElements();
    }

    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }

    /**
     * Gets currentPosition from the pager, or -1 when there is none, then lets YcShareElement
     * finish with it before the platform return.
     */
    @Override
    public void finishAfterTransition() {
        ShareElementInfo[] shareElements = getShareElements();

        int currentPosition = -1;
        if (viewPager != null) {
            currentPosition = viewPager.getCurrentItem();
            // When the current page is outside the start/end range, the first shared view is
            // renamed to the entry item's path so the return animation still finds a matching
            // name; e.g. start 2, end 5, enterPosition 3 and current page 7 give the view item 3's
            // path.
            if ((mEndIndex >= mStartIndex && mEndIndex > -1 && currentPosition < mStartIndex) || currentPosition > mEndIndex) {
                LocalMedia item = viewPageAdapter.getItem(enterPosition);
                if (shareElements.length > 0 && item != null) {
                    TransitionHelper.setTransitionName(shareElements[0].getView(), item.getPath());
                }
            }
        }
        YcShareElement.finishAfterTransition(this, currentPosition, this);
        super.finishAfterTransition();
    }
}
