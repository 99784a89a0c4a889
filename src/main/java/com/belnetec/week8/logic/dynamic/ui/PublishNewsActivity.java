/*
 * Implements a screen for writing a post of up to 100 characters, with optional location and
 * either images or a single video. An inline gallery grid (imageRecycler) inside a bottom sheet
 * and a horizontal strip of picks (selectImageRecycler, backed by PictureAddAdapter) mirror each
 * other. The grid reports selection changes to the strip, and removals in the strip are pushed
 * back to the grid. Publishing compresses the picks through the view model; the result arrives on
 * compressImageData and is turned into an AddDynamicBean and sent. A successful "api/addDynamic"
 * result closes the screen. State shared across callbacks is the upload cap from app config, the
 * last location, and the grid position used for the return transition from preview.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.shareelement.ShareResultInfo;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationInfo;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.picture.lib.widget.GalleryUtil;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.PictureAddAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityPublishNewsBinding;
import com.belnetec.week8.databinding.ItemDynamicAddAlbumBinding;
import com.belnetec.week8.databinding.ItemDynamicAlbumSelectedBinding;
import com.belnetec.week8.logic.picture.PicturePreviewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.service.ForegroundService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The view model's LiveData streams drive the location label, the publish result and the post
 * submission; the views feed them through the click and selection listeners set up below.
 */
public class PublishNewsActivity extends BaseWeek8Activity<ActivityPublishNewsBinding, Week8ViewModel> {
    @Override
    public void initImmersionBar() {
        // Pushes the view tagged cl_top below the status bar and requests dark status bar icons,
        // with automatic dark-mode handling for both system bars.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_top)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Assigned in initMvvmView from the bottom sheet view and used by the pull-up, emoji and
     * max-height logic afterwards.
     */
    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    /**
     * Last value delivered by locationLiveData; it may be null, and it is only sent with a post
     * while the location switch is on.
     */
    private LocationInfo locationInfo;
    /**
     * Adapter position in imageRecycler of the item that the preview screen returns to. It is set
     * in onActivityReenter and is -1 when no item matched.
     */
    public int mPosition;
    //最大上传图片数
    private int dynamicMaxUpload = 1;

    /**
     * Inflates the screen through data binding; everything else is wired in the init callbacks
     * below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_publish_news);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        //转场动画设置
        ActivityCompat.setExitSharedElementCallback(this, new TransitionCallBack(){
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                ShareResultInfo shareResult = YcShareElement.getShareResult(PublishNewsActivity.this);
                if(shareResult != null){
                    String shareUrl = shareResult.getShareUrl();
                    View sharedElement = mBinding.imageRecycler.getSharedElement(mPosition);
                    if(sharedElement != null && TextUtils.equals(sharedElement.getTransitionName(), shareUrl)){
                        names.clear();
                        sharedElements.clear();
                        names.add(shareUrl);
                        sharedElements.put(shareUrl, sharedElement);
                    }
                    YcShareElement.removeShareResult(PublishNewsActivity.this);
                }
            }
        });
        // The keyboard is hidden against the edit field before finish so it does not remain open
        // over the previous screen.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                SoftKeyboardHelper.hideSoftInput(mBinding.edit,PublishNewsActivity.this, null);

                finish();
            }
        });
        RxView.clicks(mBinding.bottomSheet)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //一个空的消费事件
                    }
                });
        // Opens the picker dialog in image mode. Like the other buttons here, a one-second
        // throttleFirst drops repeat taps.
        RxView.clicks(mBinding.ivSelectPic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startDialogPictureView(false);
                    }
                });
        // Toggles the sheet between expanded and collapsed. Taps during hidden, dragging, settling
        // or half-expanded states are ignored, so a tap mid-animation cannot fight the running
        // transition.
        RxView.clicks(mBinding.ivPullUp)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(bottomSheetBehavior != null){
                            switch (bottomSheetBehavior.getState()){
                                case BottomSheetBehavior.STATE_HIDDEN:
                                case BottomSheetBehavior.STATE_DRAGGING:
                                case BottomSheetBehavior.STATE_SETTLING:
                                case BottomSheetBehavior.STATE_HALF_EXPANDED:
                                    break;
                                case BottomSheetBehavior.STATE_EXPANDED:
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    break;
                                case BottomSheetBehavior.STATE_COLLAPSED:
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        // Opens the keyboard and puts the caret after the last character, for example at 12 when
        // the text is 12 characters long. The null check guards getText, and the sheet is then
        // collapsed.
        RxView.clicks(mBinding.ivEmoji)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SoftKeyboardHelper.showSoftInput(mBinding.edit,PublishNewsActivity.this, null);
                        Editable text = mBinding.edit.getText();
                        if(text != null){
                            mBinding.edit.setSelection(text.length());
                        }
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                });
        //开启相册
        RxView.clicks(mBinding.btOpenPermission)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        requestAlbum(true);
                    }
                });
        // Turning the switch on runs the permission and location flow. Turning it off only resets
        // the label; the stored locationInfo is kept but is ignored when the post is built,
        // because the switch is checked again there.
        mBinding.swLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    startLocation();
                } else {
                    mBinding.tvShowLocation.setText("开启定位");
                }
            }
        });
        // Starts publishing by compressing a copy of the strip's selected media. The post itself
        // is only built and sent once compressImageData emits, in initViewObservable.
        RxView.clicks(mBinding.btPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(!TextUtils.isEmpty(mBinding.edit.getText())){
                        }
                        LocationInfo locationInfo = PublishNewsActivity.this.locationInfo;
                        ArrayList<LocalMedia> result = getSelectImageAdapter().getResult();
                        mViewModel.compressToLuban(PublishNewsActivity.this, new ArrayList<>(result), new SelectorConfig());
                    }
                });

        //最多100个字
        mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // Fires on each edit. The counter is hidden at length 0; otherwise it shows, for example,
        // "7/100" for seven characters. The publish button is then re-evaluated.
        RxTextView.textChanges(mBinding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                mBinding.tvLimitNum.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvLimitNum.setText(String.format("%s/100", charSequence.length()));
                enablePublish();
            }
        });

        // Makes the grid show a camera cell before the media, which is why onActivityReenter
        // shifts matched indexes by one.
        mBinding.imageRecycler.setDisplayCamera(true);

        mBinding.selectImageRecycler.setPadding(DensityUtil.getDimensionAsInt(this, R.dimen.dp_15), 0, DensityUtil.getDimensionAsInt(this, R.dimen.dp_15), 0);
        // Posted so the width is measured after layout. For a 1080 px wide strip with 45 px start
        // padding and a 30 px dp_10: (1080 - 45 - 90) / 3.6666667 ≈ 257.7, stored as 257. About
        // 3.67 tiles then fit, so the next tile peeks out at the edge.
        mBinding.selectImageRecycler.post(new Runnable() {
            @Override
            public void run() {
                float itemWidth = (mBinding.selectImageRecycler.getWidth() - mBinding.selectImageRecycler.getPaddingStart() - DensityUtil.getDimensionAsInt(PublishNewsActivity.this, R.dimen.dp_10) * 3) / 3.6666667F;

                getSelectImageAdapter().setItemWidth((int)itemWidth);
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet);
        // Keeps the pull-up arrow in step with the sheet: rotated 180 degrees when expanded and 0
        // when collapsed. Other states leave the rotation as it is.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState){
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mBinding.ivPullUp.setRotation(180);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBinding.ivPullUp.setRotation(0);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The sheet is allowed to stop at the collapsed state and sizes to its content rather than
        // using a half-expanded step.
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setFitToContents(true);

        DensityUtil.dip2px(this, 2.1311656E09F);
        // Deferred until layout so the root height is real. With a 2000 px root and a 300 px
        // dp_100, the sheet can grow to at most 1700 px.
        mBinding.bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setMaxHeight(mBinding.getRoot().getHeight() - DensityUtil.getDimensionAsInt(PublishNewsActivity.this, R.dimen.dp_100));
            }
        });

        // Lifts the strip above the collapsed sheet: its bottom margin is the peek height plus
        // dp_33, so the strip stays visible when the sheet is at rest.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.selectImageRecycler.getLayoutParams();
        layoutParams.bottomMargin = bottomSheetBehavior.getPeekHeight() + DensityUtil.getDimensionAsInt(this, R.dimen.dp_33);
        mBinding.selectImageRecycler.setLayoutParams(layoutParams);

    }

    /**
     * Returns the strip's adapter, creating and configuring it only on the first call. Later calls
     * find it already installed through the instanceof check, so listeners, the drag helper and
     * the decoration are attached once. Many callbacks rely on this, and they may run before or
     * after the first call.
     */
    private PictureAddAdapter getSelectImageAdapter(){
        RecyclerView recyclerView = mBinding.selectImageRecycler;
        PictureAddAdapter adapter;
        if(recyclerView.getAdapter() instanceof PictureAddAdapter){
            adapter = (PictureAddAdapter) recyclerView.getAdapter();
        } else {
            PictureAddAdapter pictureAddAdapter = new PictureAddAdapter();
            // Item type -1 is the add tile, 1 is a chosen image, and 2 is a chosen video whose
            // play icon is shown. All three use the width computed in the posted runnable; until
            // that runs the width is 0 and the layout's own width is kept.
            pictureAddAdapter.addItemType(-1, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemDynamicAddAlbumBinding>>() {
                @Override
                public MyDataBindingHolder<PreviewMedia, ItemDynamicAddAlbumBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                    return new MyDataBindingHolder<>(R.layout.item_dynamic_add_album, parent);
                }

                @Override
                public void onBind(MyDataBindingHolder<PreviewMedia, ItemDynamicAddAlbumBinding> holder, int position, @Nullable PreviewMedia item) {
                    super.onBind(holder, position, item);
                    View root = holder.getDataBinding().getRoot();
                    if(pictureAddAdapter.getItemWidth() > 0){
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        layoutParams.width = pictureAddAdapter.getItemWidth();
                        root.setLayoutParams(layoutParams);
                    }
                }
            })
                    .addItemType(1, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding>>() {
                        @Override
                        public MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                            return new MyDataBindingHolder<>(R.layout.item_dynamic_album_selected, parent);
                        }

                        @Override
                        public void onBind(MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding> holder, int position, @Nullable PreviewMedia item) {
                            super.onBind(holder, position, item);
                            ItemDynamicAlbumSelectedBinding dataBinding = holder.getDataBinding();
                            View root = dataBinding.getRoot();
                            if(pictureAddAdapter.getItemWidth() > 0){
                                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                layoutParams.width = pictureAddAdapter.getItemWidth();
                                root.setLayoutParams(layoutParams);
                            }
                            ImageFilterView ivPic = dataBinding.ivPic;
                            ImageView ivPlayVideo = dataBinding.ivPlayVideo;
                            ivPlayVideo.setVisibility(View.GONE);
                            // Images and video thumbnails load through Glide with a placeholder
                            // and a center crop, so the tiles keep a uniform shape whatever the
                            // source aspect ratio.
                            GlideApi.with(ivPic)
                                    .load(item.getPath())
                                    .skipMemoryCache(false)
                                    .placeholder(R.drawable.picture_pre_placeholder)
                                    .transform(new CenterCrop())
                                    .into(ivPic);
                        }
                    })
                    .addItemType(2, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding>>() {
                        @Override
                        public MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                            return new MyDataBindingHolder<>(R.layout.item_dynamic_album_selected, parent);
                        }

                        @Override
                        public void onBind(MyDataBindingHolder<PreviewMedia, ItemDynamicAlbumSelectedBinding> holder, int position, @Nullable PreviewMedia item) {
                            super.onBind(holder, position, item);
                            ItemDynamicAlbumSelectedBinding dataBinding = holder.getDataBinding();
                            View root = dataBinding.getRoot();
                            if(pictureAddAdapter.getItemWidth() > 0){
                                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                layoutParams.width = pictureAddAdapter.getItemWidth();
                                root.setLayoutParams(layoutParams);
                            }
                            ImageFilterView ivPic = dataBinding.ivPic;
                            ImageView ivPlayVideo = dataBinding.ivPlayVideo;
                            ivPlayVideo.setVisibility(View.VISIBLE);
                            GlideApi.with(ivPic)
                                    .load(item.getPath())
                                    .skipMemoryCache(false)
                                    .placeholder(R.drawable.picture_pre_placeholder)
                                    .transform(new CenterCrop())
                                    .into(ivPic);
                        }
                    });

            // A tile removed from the strip is deselected in the grid through confirmSelect,
            // keeping both views consistent. Any change to the selection count re-checks whether
            // publishing is allowed.
            pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
                @Override
                public void onRemove(int position, PreviewMedia previewMedia) {
                    mBinding.imageRecycler.confirmSelect(previewMedia, true);
                }

                @Override
                public void onChange(int maxSelectNum) {
                    enablePublish();
                }
            });
            // Decides the picker mode from what is already chosen. The scan stops at the first
            // type 1 or 2 item and skips the add tile. For example, [add tile, image] gives 0 and
            // opens image mode. With nothing chosen, a dialog lets the user choose images or video
            // first.
            pictureAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, android.view.View view, int position) {
                    // 1：已选视频，0：已选图片，-1：未选择
                    int mediaType = -1;
                    for (final PreviewMedia item : pictureAddAdapter.getData()) {
                        int itemType = item.getItemType();
                        if (itemType == 2) {
                            mediaType = 1;
                            break;
                        }
                        if (itemType == 1) {
                            mediaType = 0;
                            break;
                        }
                    }
                    if(mediaType == -1){
                        DynamicSelectBottomDialogFragment dynamicSelectBottomDialogFragment = new DynamicSelectBottomDialogFragment();
                        dynamicSelectBottomDialogFragment.setOnSelectListener(new DynamicSelectBottomDialogFragment.OnSelectListener(){
                            @Override
                            public void onImageSelect() {
                                startDialogPictureView(false);
                                dynamicSelectBottomDialogFragment.dismiss();
                            }

                            @Override
                            public void onVideoSelect() {
                                startDialogPictureView(true);
                                dynamicSelectBottomDialogFragment.dismiss();
                            }
                        });
                        dynamicSelectBottomDialogFragment.show(getSupportFragmentManager());
                    } else {
                        startDialogPictureView(mediaType == 1);
                    }

                }
            });
            // Returning true marks the long press as handled. Reordering comes from the touch
            // helper's long-press drag enabled below.
            pictureAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<PreviewMedia>() {
                @Override
                public boolean onLongClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> adapter, @NonNull android.view.View view, int position) {
                    return true;
                }
            });

            // While a tile is dragged its background fades from white to rgb(245, 245, 245) over
            // 300 ms, and back at drag end. Drag start returns early on a null holder before
            // animating.
            final OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                    if (viewHolder == null){
                        return;
                    }
                    ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
                    valueAnimator.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                    valueAnimator.setDuration(300);
                    valueAnimator.start();
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getBindingAdapterPosition() + " to: " + target.getBindingAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    ValueAnimator valueAnimator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
                    valueAnimator.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                    valueAnimator.setDuration(300);
                    valueAnimator.start();
                }
            };
            // Tiles can be dragged in all four directions but not swiped away, since swipe is
            // disabled. The adapter is the data callback, so moves reorder its list.
            new PictureAddAdapter.MyQuickDragAndSwipe()
                    .setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                    .setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                    .setItemViewSwipeEnabled(false)
                    .setLongPressDragEnabled(true)
                    .attachToRecyclerView(recyclerView)
                    .setDataCallback(pictureAddAdapter)
                    .setItemDragListener(dragListener);

            // A horizontal list with 10 dp transparent gaps between tiles. The adapter is set
            // last, after the layout manager and decoration are in place.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, LinearLayoutManager.HORIZONTAL);
            spacesItemDecoration.setParam(ResourceWrap.getColor(this, R.color.ps_color_transparent), DensityUtil.getDimensionAsInt(this, R.dimen.dp_10)).setNoShowDivider(0,1);

            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setAdapter(pictureAddAdapter);
            adapter = pictureAddAdapter;
        }

        return adapter;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Reads the upload cap from app config using IF_NONE_CACHE_REQUEST. A missing dynamic
        // section or missing cap returns early and leaves the default of 1.
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>(){
            @Override
            public void onSuccess(AppConfigContainer appConfigContainer) {
                AppConfig.DynamicDTO dynamic = appConfigContainer.getAppConfig().getDynamic();
                if(dynamic == null || dynamic.getDynamicMaxUpload() == null){
                    return;
                }
                AppConfigItem dynamicMaxUpload = dynamic.getDynamicMaxUpload();
                //不能小于1
                PublishNewsActivity.this.dynamicMaxUpload = Math.max(1, NumberUtil.parseInt(dynamicMaxUpload.getValue()));
                getSelectImageAdapter().setMaxSelect(PublishNewsActivity.this.dynamicMaxUpload);
            }
        });
        //添加监听
        getLifecycle().addObserver(mBinding.imageRecycler);

        mBinding.imageRecycler.setPadding(DensityUtil.dip2px(this, 3), 0, DensityUtil.dip2px(this, 4), 0);
        // Spaces the grid as 4 columns with a 2 dp gap, including the outer edges.
        mBinding.imageRecycler.addItemDecoration(new GridSpacingItemDecoration(4,DensityUtil.dip2px(this, 2), true));

        // Configures the inline gallery for multiple selection across both images and video, with
        // file size and duration limits applied to what can be picked.
        SelectorConfig defaultConfig = GalleryUtil.createDefaultConfig(true);
        defaultConfig.selectorStyle = PictureUtil.setSelectorNumBlackBgStyle(this);
        mBinding.imageRecycler.setConfig(defaultConfig);
        defaultConfig.selectionMode = SelectModeConfig.MULTIPLE;
        defaultConfig.chooseMode = SelectMimeType.ofAll();
        defaultConfig.selectMaxFileSize = 150 * 1024 * 1024L;
        defaultConfig.selectMinDurationSecond = 5000;
        defaultConfig.selectMaxDurationSecond = 60000;
        // The switch's starting state follows whether the location permission is already granted.
        // In that case a lookup starts right away; otherwise the label shows the prompt.
        if(PermissionChecker.isCheckSelfPermission(this, locationPermission)){
            mBinding.swLocation.setCheckedNoEvent(true);
            startLocation();
        } else {
            mBinding.swLocation.setCheckedNoEvent(false);
            mBinding.tvShowLocation.setText("开启定位");
        }
        // Grid callbacks. Preview opens PicturePreviewActivity with the whole grid data and the
        // shared element callback, and each selection change in the grid is mirrored into the
        // strip.
        mBinding.imageRecycler.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onStartPreview(int position, boolean hasVideo, ArrayList<LocalMedia> selectedData, IShareElements callback) {
                PicturePreviewActivity.startActivityPreview(PublishNewsActivity.this, false, mBinding.imageRecycler.getData(), callback);
            }

            @Override
            public void onSelectChange(boolean isAddMedia, LocalMedia localMedia, ArrayList<LocalMedia> selectedData) {
                getSelectImageAdapter().selectChange(isAddMedia, localMedia);
                enablePublish();
            }

            @Override
            public void onLoadData(List<LocalMediaFolder> folders) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder folder) {

            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> result) {

            }

            @Override
            public void onShowEmptyData(boolean isShow) {

            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {

            }
        });
        // Checks album access without sending the user to settings; only the button above passes
        // true.
        requestAlbum(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Builds the label as "city · district", for example "A · B", or just the city when the
        // district is empty. A null location shows the fallback text instead.
        mViewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                PublishNewsActivity.this.locationInfo = locationInfo;
                StringBuilder cityName = new StringBuilder();
                if (locationInfo != null) {
                    cityName.append(locationInfo.getCity());
                    if (!TextUtils.isEmpty(locationInfo.getDistrict())) {
                        cityName.append(" · ").append(locationInfo.getDistrict());
                    }
                } else {
                    cityName.append("未知");
                }
                mBinding.tvShowLocation.setText(cityName);
            }
        });
        // Only results tagged "api/addDynamic" are handled. A success shows a toast and closes the
        // screen; other results leave it open.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/addDynamic".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        ToastUtils.show(PublishNewsActivity.this, true, "发布成功");
                        finish();
                    }
                }
            }
        });
        // Builds the post once compression finishes. City and coordinates are added only with the
        // switch on and a known location. Items with a video MIME type are split from images;
        // image paths always fill pics, possibly as an empty array, and only the first video's
        // path becomes the video URL.
        mViewModel.compressImageData.observe(this, new Observer<List<LocalMedia>>() {
            @Override
            public void onChanged(List<LocalMedia> localMedias) {
                AddDynamicBean addDynamicBean = new AddDynamicBean();
                if(mBinding.swLocation.isChecked() && locationInfo != null) {
                    addDynamicBean.setCity(locationInfo.getCity());
                    addDynamicBean.setLat(String.valueOf(locationInfo.getLat()));
                    addDynamicBean.setLon(String.valueOf(locationInfo.getLon()));
                }
                addDynamicBean.setTopics(null);
                addDynamicBean.setTitle(String.valueOf(mBinding.edit.getText()));
                //拆分一下
                List<String> imagePaths = new ArrayList<>();
                List<LocalMedia> videos = new ArrayList<>();
                for(int i = 0;i < localMedias.size();i++){
                    LocalMedia localMedia = localMedias.get(i);
                    if(PictureMimeType.isHasVideo(localMedia.getMimeType())){
                        videos.add(localMedia);
                    } else {
                        imagePaths.add(localMedia.getAvailablePath());
                    }
                }
                addDynamicBean.setPics(imagePaths.toArray(new String[0]));
                if(videos.size() == 0){
                    mViewModel.addDynamic(addDynamicBean);
                } else {
                    LocalMedia localMedia = videos.get(0);
                    addDynamicBean.setVideoUrl(localMedia.getAvailablePath());
                    mViewModel.addDynamic(addDynamicBean);
                }
            }
        });
    }

    /**
     * Enables publishing when there is text or at least one picked item, and disables it only when
     * both are empty. The null guard covers calls arriving while no binding is set.
     */
    private void enablePublish() {
        if(mBinding == null){
            return;
        }
        if(TextUtils.isEmpty(mBinding.edit.getText()) && getSelectImageAdapter().getResult().isEmpty()){
            mBinding.btPublish.setEnabled(false);
        } else {
            mBinding.btPublish.setEnabled(true);
        }
    }

    /**
     * Opens the picker dialog pre-filled with the strip's current picks so they appear already
     * selected. Video mode allows a single video and also caps the strip at 1. Image mode allows
     * up to dynamicMaxUpload images and restores that cap on the strip.
     */
    private void startDialogPictureView(boolean isVideo) {
        SelectorConfig defaultConfig = GalleryUtil.createDefaultConfig(false);
        defaultConfig.selectorStyle = PictureUtil.setSelectorStyle(PublishNewsActivity.this);
        defaultConfig.addAllSelectResult(getSelectImageAdapter().getResult());

        if(isVideo) {
            defaultConfig.selectionMode = SelectModeConfig.SINGLE;
            defaultConfig.chooseMode = SelectMimeType.ofVideo();
            defaultConfig.isWithVideoImage = false;
            defaultConfig.maxSelectNum = 1;
            getSelectImageAdapter().setMaxSelect(1);
        } else {
            defaultConfig.selectionMode = SelectModeConfig.MULTIPLE;
            defaultConfig.chooseMode = SelectMimeType.ofImage();
            defaultConfig.maxSelectNum = dynamicMaxUpload;
            getSelectImageAdapter().setMaxSelect(dynamicMaxUpload);
            defaultConfig.isWithVideoImage = true;
        }
        PictureSelectorDialog pictureSelectorDialog = PictureSelectorDialog.newInstance(defaultConfig);
        // When the dialog reports back it is dismissed, the grid reloads, and the strip is rebuilt
        // from the dialog's selected result.
        pictureSelectorDialog.setOnMsgListener(new DialogListenersProxy.OnMsgListener<ArrayList<LocalMedia>>() {
            @Override
            public void onMsg(DialogInterface dialog, ArrayList<LocalMedia> message) {
                dialog.dismiss();
                mBinding.imageRecycler.refreshData();
                getSelectImageAdapter().refreshData(pictureSelectorDialog.getSelectedResult());
            }
        });
        pictureSelectorDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        YcShareElement.onActivityReenter(this, true, resultCode, data, new IShareElementSelector(){
            @Override
            public void selectShareElements(ShareResultInfo shareResultInfo) {
                String shareUrl = shareResultInfo.getShareUrl();
                mPosition = -1;
                List<LocalMedia> lists = mBinding.imageRecycler.getData();
                for(int i = 0;i < lists.size();i++){
                    LocalMedia localMedia = lists.get(i);
                    if(localMedia == null){
                        continue;
                    }
                    if(TextUtils.equals(localMedia.getAvailablePath(), shareUrl)){
                        mPosition = mBinding.imageRecycler.isDisplayCamera() ? i + 1 : i;
                        break;
                    }
                }
               if(mPosition != -1 ){
                   RecyclerView.LayoutManager layoutManager = mBinding.selectImageRecycler.getLayoutManager();
                   if(layoutManager != null){
                       layoutManager.scrollToPosition(mPosition);
                   }
               }
            }
        });
    }

    /**
     * Only a RESULT_OK result is handled: the foreground service is stopped and the returned
     * intent is passed to the grid to process the camera capture. Other results are ignored.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        if (resultCode == RESULT_OK) {
            ForegroundService.stopService(this);
            mBinding.imageRecycler.dispatchHandleCamera(data);
        }
    }

    /**
     * Requests the location permission. When it is granted the label shows the in-progress text
     * and a lookup starts through locationDelay(0), with its result arriving on locationLiveData.
     * When it is denied the switch and label are reset.
     */
    private void startLocation(){
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                mBinding.tvShowLocation.setText("定位中...");
                mViewModel.locationDelay(0);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                mBinding.swLocation.setCheckedNoEvent(false);
                mBinding.tvShowLocation.setText("开启定位");
                // On a permanent denial the permission settings page is opened, and granting
                // access there starts the same lookup as a direct grant.
                if (never) {
                    // 被永久拒绝时跳转到权限设置页
                    XXPermissions.startPermissionActivity(PublishNewsActivity.this, permissions, new OnPermissionPageCallback() {

                        @Override
                        public void onGranted() {
                            mBinding.tvShowLocation.setText("定位中...");
                            mViewModel.locationDelay(0);
                        }
                    });
                }
            }
        },locationPermission);
    }

    /**
     * Requests album read and write access. A grant shows the grid and arrow and loads media; a
     * denial shows the no-permission view and hides them. The settings page is opened only for a
     * permanent denial when openSettingActivity is true, and a grant there applies the same
     * visible state and load.
     */
    private void requestAlbum(boolean openSettingActivity){
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                mBinding.noAlbumPermissionView.setVisibility(View.GONE);
                mBinding.imageRecycler.setVisibility(View.VISIBLE);
                mBinding.ivPullUp.setVisibility(View.VISIBLE);
                mBinding.imageRecycler.requestLoadData();
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                mBinding.noAlbumPermissionView.setVisibility(View.VISIBLE);
                mBinding.imageRecycler.setVisibility(View.GONE);
                mBinding.ivPullUp.setVisibility(View.GONE);
                if(never && openSettingActivity){
                    // 被永久拒绝时跳转到权限设置页
                    XXPermissions.startPermissionActivity(PublishNewsActivity.this, permissions, new OnPermissionPageCallback() {

                        @Override
                        public void onGranted() {
                            mBinding.noAlbumPermissionView.setVisibility(View.GONE);
                            mBinding.imageRecycler.setVisibility(View.VISIBLE);
                            mBinding.ivPullUp.setVisibility(View.VISIBLE);
                            mBinding.imageRecycler.requestLoadData();
                        }
                    });
                }
            }
        }, PermissionConfig.getReadWritePermissionArray(0));
    }
}
