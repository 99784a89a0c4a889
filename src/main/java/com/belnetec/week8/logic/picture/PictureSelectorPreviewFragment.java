/*
 * Shows a full-screen, swipeable preview of a media list, with a thumbnail strip, a title-bar
 * counter and drag-to-close. The caller first fills the list and start index through one of the
 * two setters. Then initMvvmView builds the ViewPager2 inside the MagicalView, and initMvvmData
 * wires, in order, the thumbnail adapter, the MagicIndicator strip, the pager adapter with its
 * page callback, and the drag-close helper. Page changes flow from the pager callback into the
 * indicator, the title text and both adapters, all of which read the shared mData list and
 * curPosition. Burn-after-reading results and VIP changes reach the pager adapter through
 * view-model LiveData and a LiveEventBus channel.
 */
package com.belnetec.week8.logic.picture;

import android.content.Context;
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

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.adapter.SmallPreviewAdapter;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PictureSelectorPreviewFragment extends PictureCommonFragment<FragmentPicturePreviewBinding, Week8ViewModel>   {

    /**
     * Creates the fragment with an empty argument bundle, so nothing is restored from arguments.
     * The list and position must be supplied through setInternalPreviewData or
     * setExternalPreviewData before initMvvmData runs, because that method builds both adapters
     * from those fields.
     */
    public static PictureSelectorPreviewFragment newInstance(){
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    protected MagicalView magicalView;
    protected ViewPager2 viewPager;
    protected PicturePreviewAdapter viewPageAdapter;
    /**
     * Shared list read by the thumbnail adapter, the pager adapter, the indicator's count and the
     * page callback. The setters replace it with the caller's list reference, so all of them see
     * the same items.
     */
    protected ArrayList<LocalMedia> mData = new ArrayList<>();
    /**
     * Measured in initMvvmView and compared against positionOffsetPixels in onPageScrolled to
     * decide which of two pages is mostly on screen.
     */
    protected int screenWidth;
    protected int screenHeight;
    private MagicIndicator magicIndicator;
    protected boolean isShowCamera;
    /**
     * Total count passed in by the caller. The title counter shown here is built from the list
     * size instead.
     */
    protected int totalNum;

    /**
     * Fills the fields for a preview opened from inside the picker, including album, bucket and
     * paging data. Unlike setExternalPreviewData it leaves isExternalPreview unchanged, so that
     * flag stays false unless set elsewhere.
     */
    public void setInternalPreviewData(boolean isInternalBottomPreview, String currentAlbum, boolean isShowCamera, int curPosition
            , int totalNum, int mPage, long mBucketId, ArrayList<LocalMedia> mData) {
        this.mPage = mPage;
        this.mBucketId = mBucketId;
        this.mData = mData;
        this.totalNum = totalNum;
        this.curPosition = curPosition;
        this.currentAlbum = currentAlbum;
        this.isShowCamera = isShowCamera;
        this.isInternalBottomPreview = isInternalBottomPreview;
    }

    /**
     * Fills the fields for a preview opened from outside the picker and marks it external. Both
     * setters only assign fields, so they must be called before the fragment's views and adapters
     * are built.
     */
    public void setExternalPreviewData(int curPosition, int totalNum, ArrayList<LocalMedia> mData, boolean isDisplayDelete) {
        this.mData = mData;
        this.totalNum = totalNum;
        this.curPosition = curPosition;
        this.isDisplayDelete = isDisplayDelete;
        this.isExternalPreview = true;
    }

    /**
     * Index of the page being shown. It is set by the caller, then updated on every
     * onPageSelected. onPreviewVideoTitle also uses it to build a fallback title.
     */
    protected int curPosition;
    protected boolean isDisplayDelete;
    protected boolean isInternalBottomPreview;
    protected boolean isExternalPreview;
    protected String currentAlbum;
    /**
     * -1 is the default bucket id when setInternalPreviewData is never called.
     */
    protected long mBucketId = -1;

    @Override
    public boolean immersionBarEnabled() {
        return true;

    }

    @Override
    public void initImmersionBar() {
        // Places the title bar below the status bar, keeps the system bars visible, paints the
        // navigation bar black and uses light status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_picture_preview);
    }

    @Override
    public void initMvvmView(View root) {
        // Runs before initMvvmData. It creates the ViewPager2 that the later init steps configure,
        // and it stores titleBar, which hideOrShow and the drag listener read.
        super.initMvvmView(root);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView v) {
                // The back arrow finishes with the shared-element return transition instead of a
                // plain finish.
                getActivity().finishAfterTransition();
            }
        });
        // throttleFirst keeps the first tap and drops any further taps within the next 300 ms. A
        // rapid double tap therefore toggles the tools once instead of toggling them on and back
        // off.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleRight)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        hideOrShow(0);
                    }
                });
        screenWidth = DensityUtil.getRealScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        // The back button, title and thumbnail strip start fully transparent. They become visible
        // only when the enter transition ends and calls hideOrShow(4, false). The alpha-0 test in
        // hideOrShow(0) also depends on this starting state.
        mBinding.titleBar.getBinding().clTitleLeft.setAlpha(0);
        mBinding.titleBar.getBinding().clTitleContent.setAlpha(0);
        mBinding.pictureIndicator.setAlpha(0);
        titleBar = mBinding.titleBar;
        magicalView = mBinding.magical;
        // The pager is created in code and handed to the MagicalView as its content, so it is not
        // part of the inflated layout.
        magicalView.setMagicalContent(viewPager = new ViewPager2(getContext()));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Listens to the activity's shared-element enter transition so the tool bars fade in only
        // after the zoom-in animation has finished.
        getActivity().getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {

            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG, "onTransitionEnd");
                // The transition can end after the fragment's views are gone, so a null binding
                // ends the callback before any view is touched.
                if (mBinding == null) {
                    return;
                }
                hideOrShow(4, false);
                // Releases all GSY players once the entry animation is done.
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

        // Order matters here. initBottomView must run first because the indicator's getTitleView
        // reads smallPictureAdapter. initViewPagerData registers a page callback that calls the
        // indicator and the thumbnail adapter, so both must exist before it. initDragCloseHelper
        // needs viewPager and magicalView to be set.
        initBottomView();
        initMagicIndicator();
        initViewPagerData();
        initDragCloseHelper();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the reply to lookUserBurnPhoto, which onLongPressBurnAfterReading requests. The
        // extra data carries the resource id. The adapter is told to start its countdown for it,
        // and the matching item is marked burned. For a user with VIP private access the reset
        // flag is cleared. The thumbnail strip is then redrawn so its burn label and icon switch
        // to the burned state.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/lookUserBurnPhoto")){
                    if (dataWrap.isSuccess()){
                        String resourceId = (String) dataWrap.getExaData();
                        viewPageAdapter.countDown(resourceId);
                        int position = viewPageAdapter.findPosition(resourceId);
                        // findPosition returns a negative value when the id is not in the list. In
                        // that case only the countdown call takes effect.
                        if (position >= 0){
                            LocalMedia localMedia = viewPageAdapter.getItem(position);
                            if (localMedia instanceof PreviewMedia){
                                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                                previewMedia.getExtraInfo().setBurn(true);
                                if (UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true)) {
                                    previewMedia.getExtraInfo().setReset(false);
                                }
                                magicIndicator.getNavigator().notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // 监听用户VIP变化
        LiveEventBus.get("user Vip status changes", Pair.class)
                .observe(getLifecycleOwner(), new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // The event carries a Pair of a status code and user info. Other shapes
                        // are ignored, as is any code outside 1–4. For those four codes every
                        // PreviewMedia gets its reset flag set, and all pages are rebound so they
                        // redraw with the new VIP state.
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int code = (int) pair.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                            if (code == 1 ||
                                    code == 2 ||
                                    code == 3 ||
                                    code == 4) {
                                for (LocalMedia localMedia : viewPageAdapter.getData()) {
                                    if (localMedia instanceof PreviewMedia){
                                        ((PreviewMedia)localMedia).getExtraInfo().setReset(true);
                                    }
                                }
                                viewPageAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    private TitleBar titleBar;
    private SmallPreviewAdapter smallPictureAdapter;

    private void initBottomView() {
        // The thumbnail adapter shares mData and starts with curPosition selected. Its selection
        // jumps the pager to the same index without a smooth scroll.
        smallPictureAdapter = new SmallPreviewAdapter(mData, curPosition);
        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;

    /**
     * Receives the visibility callback that hideOrShow fires during drags. initViewPagerData sets
     * it to the pager adapter's own listener.
     */
    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }

    private void initViewPagerData() {
        viewPageAdapter = new PicturePreviewAdapter(curPosition);
        // Video playback state drives the tool bars. Preparing or resuming a video calls
        // hideOrShow(3), and completion or a stop tap calls hideOrShow(4). The tools are thus out
        // of the way while a video plays and come back when it stops.
        viewPageAdapter.setGsySampleCallBack(new GSYSampleCallBack() {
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
        setOnSmallPreViewChangeListener(viewPageAdapter.getOnSmallPreViewChangeListener());
        // One listener serves four child views. Tapping the image or its frame closes the preview.
        // Either similarity view opens the similarity bottom sheet.
        BaseQuickAdapter.OnItemChildClickListener<LocalMedia> onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener<LocalMedia>() {
            @Override
            public void onItemClick(BaseQuickAdapter<LocalMedia, ?> adapter, View view, int position) {
                if (view.getId() == R.id.preview_image
                        || view.getId() == R.id.cl_frame) {
                    LaunchManager.onBackPressed(getActivity());
                } else if (view.getId() == R.id.similarity_burning_view){
                    new SimilarityBottomDialogFragment().show(getChildFragmentManager());
                }else if (view.getId() == R.id.similarity_view){
                    new SimilarityBottomDialogFragment().show(getChildFragmentManager());
                }
            }
        };
        viewPageAdapter.addOnItemChildClickListener(R.id.preview_image, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.cl_frame, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.similarity_burning_view, onItemChildClickListener);
        viewPageAdapter.addOnItemChildClickListener(R.id.similarity_view, onItemChildClickListener);
        viewPageAdapter.setList(mData);
        // When the adapter reports its item is ready for the enter animation, the activity's
        // postponed shared-element transition is started. Without this call the postponed
        // transition would not begin.
        viewPageAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View v, boolean shared, boolean isEnd, boolean isTop) {
                YcShareElement.startPostponedEnterTransition(getActivity());
            }
        });

        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        // The page callback, page margin, title counter and start page are only set up for a
        // non-empty list whose start index is in range. For example, curPosition 2 with 5 items
        // gives the title "3 / 5" and opens page 2. With an empty list or an index of 5 or more
        // none of this runs.
        if (mData.size() != 0 && curPosition < mData.size()) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            viewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(getContext(), 3)));
            String text = String.format("%d / %d", curPosition + 1, mData.size());
            mBinding.titleBar.setTitle(text);
            viewPager.setCurrentItem(curPosition, false);
            // Copies the selection number from the picker's selected list onto the starting item.
            notifySelectNumberStyle(mData.get(curPosition));
        }
    }

    private DragCloseHelper dragCloseHelper;
    /**
     * Last scroll state reported by the pager. intercept() reads it so drag-to-close is blocked
     * while a page swipe is in progress.
     */
    private int currentState;

    private void initDragCloseHelper() {
        dragCloseHelper = new DragCloseHelper(getContext());
        // Shared-element mode lets a finished drag hand off to the activity's return transition;
        // dragClose acts only when its shared flag is true.
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(mBinding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {

            @Override
            public boolean intercept() {
                int position = viewPager.getCurrentItem();
                RecyclerView.ViewHolder viewHolder = viewPageAdapter.getRecyclerView().findViewHolderForAdapterPosition(position);

                if (viewHolder != null) {
                    float scale;
                    MyPhotoView photoView = viewHolder.itemView.findViewById(R.id.preview_image);
                    if (photoView != null) {
                        scale = photoView.getScale();
                    } else {
                        return false;
                    }
                    //图片缩放是 禁止关闭手势
                    boolean state = true;
                    if (currentState == ViewPager2.SCROLL_STATE_IDLE) {
                        state = scale < 0.99 || scale > 1.01;
                    }
                    return state;
                }
                return false;
            }

            @Override
            public void dragStart() {
                //播放器也显示暂停
                GSYVideoManager.onPause();
                // Only hides the tool bars if the title bar is fully visible. The true flag also
                // reports the change to onSmallPreViewChangeListener.
                if (titleBar.getAlpha() == 1) {
                    hideOrShow(3,true);
                }
            }

            @Override
            public void dragCancel() {
                // A cancelled drag brings the tool bars back and reports them visible to the
                // small-preview listener.
                hideOrShow(4,true);
            }

            @Override
            public void dragging(float percent) {
            }

            @Override
            public void dragClose(boolean shared) {
                if (shared) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Registered with an empty body, so taps and long taps on the drag views do nothing.
        dragCloseHelper.setClickListener((view, isLongClick) -> {
        });
    }

    private void initMagicIndicator() {
        // Builds the thumbnail strip. Each index gets its own inflated cell showing the same item
        // the thumbnail adapter holds, with burn-after-reading, video and self markers. Pager
        // scroll events scale and fade the cells.
        magicIndicator = mBinding.pictureIndicator;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With adjust mode off, cells keep their own width instead of being stretched to fill the
        // strip.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mData, while each cell reads its item from
                // smallPictureAdapter. The two must hold the same list for indexes to match.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                ItemSmallPicturePreviewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_picture_preview, null, false);
                View view = viewBinding.getRoot();
                View parentView = view.findViewById(R.id.parent_view);
                ImageView imageView = view.findViewById(R.id.picture);
                View frameView = view.findViewById(R.id.frame);
                TextView selfTextView = view.findViewById(R.id.tv_myself);
                ImageView videoIcon = view.findViewById(R.id.iv_play);
                LocalMedia localMedia = smallPictureAdapter.getItem(index);
                boolean isPreviewMedia = localMedia instanceof PreviewMedia;
                // transformationCount is the length of the transformation array. A value of 2 means
                // crop plus rounded corners, and 3 adds a blur for burn-after-reading items of
                // other users.
                int transformationCount = 2;
                if (isPreviewMedia){
                    PreviewMedia previewMedia = (PreviewMedia) localMedia;
                    // Item type 2 shows the play icon on the thumbnail.
                    videoIcon.setVisibility(previewMedia.getItemType() == 2? View.VISIBLE:View.GONE);
                    selfTextView.setVisibility(previewMedia.getExtraInfo().isSelf()?View.VISIBLE:View.GONE);
                    // The burn overlay depends on whether the item's user id is the current user.
                    // The "self" label instead uses the item's own isSelf flag. The user's own
                    // items never show the burn overlay or get blurred.
                    boolean isSelf = UserUtil.isSelf(previewMedia.getExtraInfo().getUserId());
                    if (isSelf){
                        viewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    }else {
                        boolean isBurnAfterReading = MyResourceUtil.isBurnAfterReading("vivo", previewMedia.getExtraInfo().isBurnAfterReading());
                        if (isBurnAfterReading) {
                            viewBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                            // A burned item shows the burned icon, its label and dark text. An
                            // unburned burn-after-reading item shows the other icon and label in
                            // white. Either way the thumbnail is blurred.
                            viewBinding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                            viewBinding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                            viewBinding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                            transformationCount = 3;
                        } else {
                            viewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                        }
                    }
                }else {
                    viewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    videoIcon.setVisibility(View.GONE);
                    selfTextView.setVisibility(View.GONE);
                }

                // The array length follows transformationCount. A length of 2 holds CenterCrop and
                // RoundedCorners, and a length of 3 appends BlurTransformation(25, 1) in the last
                // slot. The same array is used for the error drawable, so a failed load keeps the
                // same shape.
                Transformation[] transformations = new Transformation[transformationCount];
                transformations[0] = new CenterCrop();
                transformations[1] = new RoundedCorners(com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 8));
                if (transformationCount > 2){
                    transformations[2] = new BlurTransformation(25, 1);
                }
                // Loads the item's path with crop, rounded corners and, for other users' burn
                // items, blur. A light grey drawable is used while loading. The error request runs
                // a grey drawable through the same transformations, so a failed thumbnail keeps
                // its rounded shape.
                GlideApi.with(imageView)
                        .load(localMedia.getAvailablePath())
                        .error(GlideApi.with(imageView).asDrawable()
                                .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                                .transform(transformations))
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .transform(transformations)
                        .into(imageView);


                commonPagerTitleView.setContentView(view);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Scale of a cell that is not selected. It grows to 1.0 when its page is
                    // selected.
                    private float mMinScale = 0.866f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks a cell linearly as its page is left and fades out its selection
                        // frame. At leavePercent 0.5 the scale is (0.866 - 1) * 0.5 + 1 = 0.933
                        // and the frame alpha is 0.5. At leavePercent 1 it reaches 0.866 with the
                        // frame hidden.
                        parentView.setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
                        parentView.setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
                        frameView.setAlpha(1.0f - leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave. At enterPercent 0.5 the scale is 0.866 + 0.134 * 0.5
                        // = 0.933 and the frame alpha is 0.5. At 1 the cell is full size with its
                        // frame fully shown.
                        parentView.setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
                        parentView.setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
                        frameView.setAlpha(enterPercent);
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a thumbnail smooth-scrolls the pager to that index. The page
                        // callback then updates the strip, the title and both adapters.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn. The scaled cell and its frame mark the selected
                // item.
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Sets the strip's start selection before any pager callback fires, so the first cell is
        // highlighted on entry.
        magicIndicator.onPageSelected(curPosition);
    }


    private class MyOnPreviewEventListener implements OnPreviewEventListener {
        @Override
        public void onPreviewVideoTitle(String videoName) {
            // Shows the video name as the title. With an empty name it falls back to the current
            // one-based position followed by "/1".
            if (TextUtils.isEmpty(videoName)) {
                titleBar.setTitle((curPosition + 1) + "/1");
            } else {
                titleBar.setTitle(videoName);
            }
        }

        @Override
        public void onLongPressDownload(UserResource userResource) {

        }

        @Override
        public void onBackPressed() {

        }

        @Override
        public void onClickBecomeMember(LocalMedia localMedia) {
            //开通VIP并成为会员
            if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))){
                VipPromptActivateDialogFragment.showVipDialog(!UserUtil.isVip(mViewModel.getSelfInfo(), true)? 10 : 104,getParentFragmentManager());
            }
        }

        @Override
        public void onLongPressBurnAfterReading(LocalMedia localMedia) {
            if (localMedia instanceof PreviewMedia){
                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                //阅后即焚
                mViewModel.lookUserBurnPhoto(previewMedia.getExtraInfo().getUserId(), previewMedia.getExtraInfo().getResourceId());
            }

        }

        @Override
        public void onLoadComplete(View view, int position, int index, OnCallbackListener<Boolean> callback) {
        }
    }

    /**
     * Runs only when the picker style enables number badges both in preview and in selection. It
     * walks the picker's selected results and matches on path or id. For a match, it copies the
     * selection number onto the shown item and writes the shown item's position back into the
     * selected entry, so the badge and the selected list agree.
     */
    public void notifySelectNumberStyle(LocalMedia currentMedia) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        if (config.selectorStyle.getSelectMainStyle().isPreviewSelectNumberStyle() && config.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            for (int i = 0; i < config.getSelectCount(); i++) {
                LocalMedia media = config.getSelectedResult().get(i);
                if (TextUtils.equals(media.getPath(), currentMedia.getPath())
                        || media.getId() == currentMedia.getId()) {
                    currentMedia.setNum(media.getNum());
                    media.setPosition(currentMedia.getPosition());
                }
            }
        }
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LocalMedia localMedia;
            // Picks the page whose larger part is on screen. An offset under half the screen width
            // keeps the page at position, otherwise the next page. The pager's scroll is then
            // forwarded to the thumbnail strip so its cells scale along with the swipe.
            if (mData.size() > position) {
                localMedia = positionOffsetPixels < screenWidth / 2
                        ? mData.get(position)
                        : mData.get(position + 1);
            }

            viewPageAdapter.getCurrentItem();
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps every view of the current index in step: the field, the strip's selected cell,
            // the "n / total" title, the thumbnail adapter and the pager adapter.
            curPosition = position;
            magicIndicator.onPageSelected(position);

            String text = String.format("%d / %d", position + 1, viewPageAdapter.getData().size());
            mBinding.titleBar.setTitle(text);
            smallPictureAdapter.select(position);
            viewPageAdapter.setCurrentPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            //拖拽暂停视频播放
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Pauses any playing video as soon as the user starts dragging to another page.
                GSYVideoManager.onPause();
            }
            magicIndicator.onPageScrollStateChanged(state);
            // Saved for intercept(), which treats any state other than idle as a page swipe that
            // must not turn into drag-to-close.
            currentState = state;
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // All touch events go through the drag-close helper. Until initMvvmData creates it, this
        // returns false.
        return dragCloseHelper != null && dragCloseHelper.handleEvent(event);
    }

    /**
     * Shorthand that animates the tool bars without reporting to the small-preview listener.
     */
    private void hideOrShow(int animator) {
        hideOrShow(animator, false);
    }

    // animator: 0 toggles according to the indicator's alpha, 3 and 4 pick the two tool bar states
    private void hideOrShow(int animator, boolean isDrag) {
        // Video callbacks and the enter transition can arrive after the views are destroyed, so a
        // null binding ends the call.
        if (mBinding == null){
            return;
        }
        // Only drag-driven calls report visibility. 3 reports hidden and 4 reports shown. Any
        // other value reports shown exactly when the title bar's alpha is 0.
        if (onSmallPreViewChangeListener != null && isDrag) {
            if (animator == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (animator == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                onSmallPreViewChangeListener.onVisibilityChange(titleBar.getAlpha() == 0);
            }
        }
        // Resolves a toggle into a fixed state by reading the thumbnail strip's alpha. A fully
        // transparent strip gives 4, and anything else gives 3. After this point only 3 or 4
        // remain, unless a caller passes another value directly.
        if (animator == 0) {
            if (mBinding.pictureIndicator.getAlpha() == 0) {
                animator = 4;
            } else {
                animator = 3;
            }
        }

        // The right-hand button's icon follows the state chosen here: 4 sets the "hide tool" image
        // and any other value sets the "show tool" image.
        if (animator == 4){
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_hide_tool);
        }else {
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_show_tool);
        }

        // Animates the thumbnail strip, back button and title together over 300 ms in the
        // direction chosen by the resolved value.
        AnimationUtils.startValueAnimatorAnim(animator, 300, mBinding.pictureIndicator
                , titleBar.getBinding().clTitleLeft
                , titleBar.getBinding().clTitleContent
        );
    }


    /**
     * Returns the pager adapter's shared-element views for the activity's transition. It needs
     * initViewPagerData to have run first, because viewPageAdapter is null before then.
     */
    public ShareElementInfo[] getShareElements() {
        return viewPageAdapter.getShareElements();
    }


}
