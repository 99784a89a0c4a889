/*
 * Shows local media as a selectable grid: it loads albums through a configured data engine or a
 * media loader, hands each page of results to a grid adapter, and keeps the user's picks in the
 * shared selectorConfig's selected list. The usual order is: register the view as a lifecycle
 * observer, call setConfig, then requestLoadData. setConfig builds the loader, the album pop
 * window and an ImageHelper bound to the lifecycle owner's Fragment or Activity. requestLoadData
 * builds the grid and loads either the sandbox-only folder or every album. Loader results reach
 * the grid through setAdapterData, which is posted to the view's message queue. In paged mode,
 * preload callbacks call loadMoreMediaData, which advances mPage and appends. Picking an album in
 * the pop window swaps the grid's data and caches the old folder's page state.
 */
package com.belnetec.picture.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.adapter.PictureImageGridAdapter;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.dialog.AlbumListPopWindow;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.luck.picture.lib.R;
import com.luck.picture.lib.animators.AlphaInAnimationAdapter;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.animators.SlideInBottomAnimationAdapter;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollStateListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.utils.ValueOf;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.SlideSelectionHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ImageRecyclerView extends RecyclerPreloadView implements OnRecyclerViewPreloadMoreListener,
        DefaultLifecycleObserver {
    private static final String TAG = ImageRecyclerView.class.getSimpleName();
    /**
     * Holds the album folder list. mergeFolder treats index 0 as the all-media folder, with bucket
     * id -1.
     */
    private AlbumListPopWindow albumListPopWindow;
    private PictureImageGridAdapter mAdapter;
    protected SelectorConfig selectorConfig;
    protected IBridgeMediaLoader mLoader;
    /**
     * One-based page number used for paged loading. loadMoreMediaData advances it, an album switch
     * resets it to 1 or restores it from the folder's cache, and loadFirstPageMediaData multiplies
     * it by the page size.
     */
    protected int mPage = 1;
    private OnRequestPermissionListener onRequestPermissionListener;
    private long enterAnimDuration;
    /**
     * Compared against folder totals in isAddSameImp. While it is 0 or less, isAddSameImp reports
     * false. It is set back to 0 after each camera result.
     */
    private int allFolderSize;
    /**
     * Null until the ImageHelper listener's onSelectFinish delivers a final selection.
     */
    private ArrayList<LocalMedia> mResult;
    /**
     * Counts camera captures that were prepended to the grid.
     */
    private int openCameraNumber;
    private boolean isDisplayCamera;
    private float itemRadius;
    /**
     * Passed to the adapter by setItemSize and again on every requestLoadData. -1 is the default
     * width.
     */
    private int itemWidth = -1;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Filled by onCreate and read by setConfig to choose a Fragment or Activity for ImageHelper.
     * Because the reference is weak, the view does not keep the owner reachable.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;
    private OnImageListener onImageListener;
    /**
     * Set to true once a full-album or sandbox load callback has finished handling its result.
     */
    private boolean hasLoadData = false;
    /**
     * recoveryRecyclerPosition scrolls here only when the value is greater than 0, so the default
     * of -1 means no restore.
     */
    private int currentPosition = -1;
    private PictureImageGridAdapter.OnItemResourceListener onItemResourceListener;
    /**
     * Optional label for the time axis. When it is null, the time-axis text and fade animations
     * are skipped.
     */
    private TextView tvCurrentDataTime;
    /**
     * Created in setConfig. confirmSelect, openCameraClick, dispatchHandleCamera and the item
     * click path all dereference it, so setConfig must have found a Fragment or an Activity first.
     */
    private ImageHelper imageHelper;

    /**
     * Every constructor runs init, so the default corner radius is set before any setter or
     * requestLoadData call.
     */
    public ImageRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }


    public ImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs only after this view is added as an observer to a lifecycle. If setConfig runs before
     * that, the owner is unknown and ImageHelper falls back to the Context's activity.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        lifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }

    private void setEnableLoad(boolean hasLoadData) {
        this.hasLoadData = hasLoadData;
    }

    private void init() {
        // Converts 6 dp to pixels for the default corner radius. setItemRadius can replace it, and
        // requestLoadData copies it into the adapter.
        itemRadius = DensityUtil.dip2px(getContext(), 6);
    }

    /**
     * Only stores the value. The adapter receives it on the next requestLoadData.
     */
    public void setItemRadius(float itemRadius) {
        this.itemRadius = itemRadius;
    }

    /**
     * Updates an existing adapter at once. requestLoadData copies both values again, so calling
     * this before the adapter exists is not lost.
     */
    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        if (mAdapter != null) {
            mAdapter.setItemSize(itemWidth, itemHeight);
        }
    }

    /**
     * 获取全局配置文件
     *
     * @return selectorConfig
     */
    public SelectorConfig getConfig() {
        // Null until setConfig or requestLoadData assigns a config.
        return selectorConfig;
    }

    /**
     * 合并当前相册为全部图片的实体
     */
    private void mergeFolder(LocalMedia image) {
        //先判断全部图片模型是否存在
        LocalMediaFolder allFolder;
        // An empty folder list means there is no all-media folder yet. One is created with bucket
        // id -1 and inserted at index 0, named for audio when the choose mode is audio and as a
        // camera roll otherwise.
        if (albumListPopWindow.getFolderCount() == 0) {
            // 相机胶卷
            allFolder = new LocalMediaFolder();
            allFolder.setFolderName(selectorConfig.chooseMode == SelectMimeType.ofAudio() ? getResources().getString(R.string.ps_all_audio) : getResources().getString(R.string.ps_camera_roll));
            allFolder.setFirstImagePath("");
            allFolder.setBucketId(-1L);
            albumListPopWindow.getAlbumList().add(0, allFolder);
        } else {
            allFolder = albumListPopWindow.getFolder(0);
        }
        allFolder.setFirstImagePath(image.getPath());
        allFolder.setFirstMimeType(image.getMimeType());
        // Stores a new list copied from the grid data, so later changes to that list object do not
        // alter the folder's snapshot.
        allFolder.setData(new ArrayList<>(getData()));
        allFolder.setBucketId(-1L);
        // The total grows by one unless isAddSameImp reports a repeat. For example, a total of 10
        // becomes 11 while allFolderSize is 0.
        allFolder.setFolderTotalNum(isAddSameImp(allFolder.getFolderTotalNum()) ? allFolder.getFolderTotalNum() : allFolder.getFolderTotalNum() + 1);
        // The all-media folder becomes the current folder only when no folder has been chosen yet.
        if (selectorConfig.currentLocalMediaFolder == null) {
            selectorConfig.currentLocalMediaFolder = allFolder;
        }
        LocalMediaFolder itemFolder = null;
        List<LocalMediaFolder> albumList = albumListPopWindow.getAlbumList();
        // Looks for the capture's own folder by name. TextUtils.equals matches two null names as
        // equal.
        for (LocalMediaFolder folder : albumList) {
            if (TextUtils.equals(folder.getFolderName(), image.getParentFolderName())) {
                itemFolder = folder;
                break;
            }
        }
        if (itemFolder == null) {
            itemFolder = new LocalMediaFolder();
            itemFolder.setFolderName(image.getParentFolderName());
            itemFolder.setBucketId(image.getBucketId());
            // A new folder gets the capture in its data list only when a custom camera or audio
            // output directory is configured. Otherwise its list stays empty and only its total is
            // raised below.
            if (!TextUtils.isEmpty(selectorConfig.outPutCameraDir)
                    || !TextUtils.isEmpty(selectorConfig.outPutAudioDir)) {
                itemFolder.getData().add(0, image);
            }
            albumList.add(itemFolder);
        } else {
            // 同一相册下的重复拍照
            if (!selectorConfig.isPageStrategy
                    && !isAddSameImp(allFolder.getFolderTotalNum()) || !TextUtils.isEmpty(selectorConfig.outPutCameraDir)
                    || !TextUtils.isEmpty(selectorConfig.outPutAudioDir)) {
                // Because && binds tighter than ||, the capture is prepended when the list is not
                // paged and not a repeat, or whenever a camera or audio output directory is set.
                itemFolder.getData().add(0, image);
            }

            // A placeholder bucket id of -1 or 0 is replaced by the capture's real bucket id.
            if (itemFolder.getBucketId() == -1L || itemFolder.getBucketId() == 0L) {
                itemFolder.setBucketId(image.getBucketId());
            }
        }
        // The folder's count follows the same repeat check as the all-media folder. Its cover is
        // taken from selectorConfig.cameraPath, not from the media path.
        itemFolder.setFolderTotalNum(isAddSameImp(allFolder.getFolderTotalNum()) ? itemFolder.getFolderTotalNum() : itemFolder.getFolderTotalNum() + 1);
        itemFolder.setFirstImagePath(selectorConfig.cameraPath);
        itemFolder.setFirstMimeType(image.getMimeType());
        // Rebinding pushes the changed covers and counts into the pop window.
        albumListPopWindow.bindAlbumData(albumList);
    }

    /**
     * 判断是否为重复添加
     */
    private boolean isAddSameImp(int allFolderSize) {
        // Reports a repeat only when the given total is nonzero, the stored allFolderSize is
        // positive, and the stored size is smaller than the given total. For example, stored 5
        // with given 6 gives true, while stored 6 with given 6, or stored 0, gives false.
        if (allFolderSize == 0) {
            return false;
        }
        if (this.allFolderSize <= 0 || (this.allFolderSize >= allFolderSize)) {
            return false;
        }
        return true;
    }

    @Nullable
    public ArrayList<LocalMedia> getResult() {
        // Null until a final selection has been delivered through onSelectFinish.
        return mResult;
    }

    public List<LocalMedia> getData() {
        // When no adapter exists yet, returns a new empty list, so callers always get a non-null
        // list.
        return mAdapter != null ? mAdapter.getData() : new ArrayList<>();
    }

    /**
     * Replaces a null config with a default built from the current isDisplayCamera, then
     * overwrites isDisplayCamera from the config. The loader and the pop window are built only
     * once. ImageHelper is rebuilt on every call.
     */
    public void setConfig(@Nullable SelectorConfig config) {
        if (config == null) {
            config = GalleryUtil.createDefaultConfig(isDisplayCamera);
        }
        this.selectorConfig = config;
        this.isDisplayCamera = selectorConfig.isDisplayCamera;
        if (mLoader == null) {
            initLoader();
        }
        // A pop window is built only when none is set yet, so a window set earlier through
        // setAlbumListPopWindow is kept.
        if (this.albumListPopWindow == null) {
            this.albumListPopWindow = AlbumListPopWindow.buildPopWindow(getContext(), selectorConfig);
        }
        // A Fragment owner is preferred over an Activity owner. If neither is known, the activity
        // is resolved from the Context. If that also fails, imageHelper is not replaced and no
        // listener is installed.
        Fragment fragment = null;
        Activity activity = null;
        if (lifecycleOwnerWeakReference != null) {
            LifecycleOwner lifecycleOwner = lifecycleOwnerWeakReference.get();
            if (lifecycleOwner instanceof Fragment) {
                fragment = (Fragment) lifecycleOwner;
            } else if (lifecycleOwner instanceof Activity) {
                activity = (Activity) lifecycleOwner;
            }
        }
        if (fragment != null) {
            this.imageHelper = new ImageHelper(this.selectorConfig, fragment);
        } else if (activity != null) {
            this.imageHelper = new ImageHelper(this.selectorConfig, activity);
        } else {
            activity = ContextUtil.getActivity(getContext());
            if (activity != null) {
                this.imageHelper = new ImageHelper(this.selectorConfig, activity);
            }
        }
        if (this.imageHelper != null) {
            // The listener receives camera captures and the final selection.
            this.imageHelper.setOnListener(new ImageHelper.OnListener() {
                // Prepends the capture to the grid unless isAddSameImp, checked against the first
                // album's count, reports a repeat. In both cases the capture is then selected.
                @Override
                public void dispatchCameraMediaResult(LocalMedia media) {
                    int firstCount = albumListPopWindow.getFirstAlbumImageCount();
                    if (!isAddSameImp(firstCount)) {
                        if (mAdapter != null) {
                            mAdapter.getData().add(0, media);
                        }
                        openCameraNumber++;
                    }
                    // In single mode with direct return, the old selection is cleared and the
                    // capture is selected. When that returns 0 (added), the result is sent out at
                    // once.
                    if (selectorConfig.selectionMode == SelectModeConfig.SINGLE
                            && selectorConfig.isDirectReturnSingle) {
                        // 单选 得到拍照结果后直接返回不需要在放入选择集合中
                        selectorConfig.getSelectedResult().clear();
                        boolean success = confirmSelect(media, false) == 0;
                        if (success) {
                            //强行返回数据
                            imageHelper.dispatchTransformResult();
                        }
                    } else {
                        // 设置默认选中媒体资源
                        confirmSelect(media, false);
                    }

                    // 因为adapter内实现了拍照item,所以需要更新一下item
                    mAdapter.notifyItemInserted(selectorConfig.isDisplayCamera ? 1 : 0);
                    // Refreshes every item from the first media slot onward, because the insert
                    // moved all later items down by one.
                    mAdapter.notifyItemRangeChanged(selectorConfig.isDisplayCamera ? 1 : 0, mAdapter.getData().size());
                    // 仅沙盒目录时，如果还没有当前相册则新建一个
                    if (selectorConfig.isOnlySandboxDir) {
                        // In sandbox-only mode a folder is built only when none is current. Its
                        // bucket id comes from the parent folder name's hashCode, and load-more is
                        // turned off because the folder holds everything.
                        if (selectorConfig.currentLocalMediaFolder == null) {
                            LocalMediaFolder folder = new LocalMediaFolder();
                            folder.setBucketId(ValueOf.toLong(media.getParentFolderName().hashCode()));
                            folder.setFolderName(media.getParentFolderName());
                            folder.setFirstMimeType(media.getMimeType());
                            folder.setFirstImagePath(media.getPath());
                            folder.setFolderTotalNum(mAdapter.getData().size());
                            folder.setCurrentDataPage(mPage);
                            folder.setHasMore(false);
                            setEnabledLoadMore(false);
                            selectorConfig.currentLocalMediaFolder = folder;
                        }
                    } else {
                        // 更新相册专辑数据中的第一条数据作为封面
                        mergeFolder(media);
                    }
                    // Resetting this makes later isAddSameImp checks report false.
                    allFolderSize = 0;
                    // The empty view is shown only when the grid is empty and single direct return
                    // is off.
                    if (mAdapter.getData().isEmpty()
                            && !selectorConfig.isDirectReturnSingle) {
                        //添加emptyView
                        if (onImageListener != null) {
                            onImageListener.onShowEmptyData(true);
                        }
                    } else {
                        if (onImageListener != null) {
                            onImageListener.onShowEmptyData(false);
                        }
                    }
                }

                // Stores the final selection, so getResult can return it, before passing it to
                // onImageListener.
                @Override
                public void onSelectFinish(ArrayList<LocalMedia> result) {
                    mResult = result;
                    if (onImageListener != null) {
                        onImageListener.onSelectResult(result);
                    }
                }
            });
        }
    }

    /**
     * Runs once, while mAdapter is null. A span count of 0 or less falls back to 4 columns. In
     * paged mode it sets the reach-bottom row to 2 and registers this view as the preload
     * listener, so onRecyclerViewPreloadMore drives paging. The grid adapter is wrapped in an
     * alpha or slide-in animation adapter when animationMode asks for one.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            int spanCount = selectorConfig.imageSpanCount <= 0 ? 4 : selectorConfig.imageSpanCount;
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            mAdapter = new PictureImageGridAdapter(new ArrayList<>());
            if (selectorConfig.isPageStrategy) {
                setReachBottomRow(2);
                setOnRecyclerViewPreloadListener(this);
            } else {
                setHasFixedSize(true);
            }
            switch (selectorConfig.animationMode) {
                case AnimationType.ALPHA_IN_ANIMATION:
                    setAdapter(new AlphaInAnimationAdapter(mAdapter));
                    break;
                case AnimationType.SLIDE_IN_BOTTOM_ANIMATION:
                    setAdapter(new SlideInBottomAnimationAdapter(mAdapter));
                    break;
                default:
                    setAdapter(mAdapter);
                    break;
            }
            mAdapter.setOnSelectorItemClickListener(new PictureImageGridAdapter.OnSelectorItemClickListener() {
                // Fast repeated taps are ignored, so the camera opens once.
                @Override
                public void openCameraClick() {
                    if(DoubleUtils.isFastDoubleClick()){
                        return;
                    }
                    imageHelper.openSelectedCamera();
                }

                // view.isSelected() is the item's current state, so passing it makes confirmSelect
                // toggle the item. The modal animation plays only when it returns 0, meaning
                // added.
                @Override
                public int onSelected(View view, int position, LocalMedia media) {
                    int state = confirmSelect(media, view.isSelected());
                    if (state == 0) {
                        view.startAnimation(AnimationUtils.loadAnimation(getContext(),
                                com.belnetec.picture.lib.R.anim.ps_anim_modal_in));
                    }
                    return state;
                }

                // In single direct-return mode a tap selects the item and sends the result.
                // Otherwise it opens a preview, which needs onImageListener and a bound holder for
                // the position; when the holder is missing, the tap does nothing.
                @Override
                public void onItemClick(View v, int position, LocalMedia media) {
                    if (selectorConfig.selectionMode == SelectModeConfig.SINGLE
                            && selectorConfig.isDirectReturnSingle) {
                        // 单选 点击图片直接返回
                        selectorConfig.getSelectedResult().clear();
                        boolean success = confirmSelect(media, false) == 0;
                        if (success) {
                            imageHelper.dispatchTransformResult();
                        }
                    } else {
                        //图片预览
                        if(DoubleUtils.isFastDoubleClick()){
                            return;
                        }
                        if (onImageListener != null) {
                            View shareElement = getSharedElement(position);
                            if (shareElement == null) {
                                return;
                            }
                            // The adapter converts the grid position into the index within
                            // getData. That index is both the preview's start position and the
                            // first value of the transition config.
                            int mediaPosition = mAdapter.getMediaPosition(position);
                            PicturePreview shareElements = new PicturePreview<>(getData(),
                                    new ShareTransitionConfig(mediaPosition, 0, getData().size() - 1),
                                    shareElement);
                            shareElements.setExitSharedElementCallback(false);
                            shareElements.setEnterSharedElementCallback(false);
                            onImageListener.onStartPreview(mediaPosition, false,
                                    selectorConfig.getSelectedResult(), shareElements);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
        }
    }

    /**
     * Reached from requestLoadData when the RecyclerView has no adapter. setAdapter is called here
     * even right after initAdapter set one, so the wrapper is rebuilt around the same mAdapter.
     * The method ends by installing the scroll and time-axis listeners.
     */
    private void initGalleryView() {
        if (selectorConfig.isPageStrategy) {
            setReachBottomRow(2);
            setOnRecyclerViewPreloadListener(this);
            setHasFixedSize(true);
        } else {
            setHasFixedSize(true);
        }
        if (mAdapter == null) {
            initAdapter();
        }
        switch (selectorConfig.animationMode) {
            case AnimationType.ALPHA_IN_ANIMATION:
                setAdapter(new AlphaInAnimationAdapter(mAdapter));
                break;
            case AnimationType.SLIDE_IN_BOTTOM_ANIMATION:
                setAdapter(new SlideInBottomAnimationAdapter(mAdapter));
                break;
            default:
                setAdapter(mAdapter);
                break;
        }
        addRecyclerAction();
    }

    /**
     * Does nothing until an adapter exists. Otherwise it rebinds every item and reports the
     * current selection.
     */
    public void refreshData() {
        if (mAdapter != null) {
            mAdapter.notifyAllData();
            if (onImageListener != null) {
                onImageListener.onRefresh(selectorConfig.getSelectedResult());
            }
        }
    }

    /**
     * A loader from the config's factory is preferred. If there is none, a page loader is used in
     * paged mode and a full loader otherwise, both on the application context. selectorConfig must
     * already be set.
     */
    private void initLoader() {
        if (selectorConfig.loaderFactory != null) {
            mLoader = selectorConfig.loaderFactory.onCreateLoader();
        }
        if (mLoader == null) {
            //replace media manager
            mLoader = selectorConfig != null && selectorConfig.isPageStrategy ?
                    new LocalMediaPageLoader(AppUtils.getApp(), selectorConfig) :
                    new LocalMediaLoader(AppUtils.getApp(), selectorConfig);
        }
    }

    /**
     * Passes the camera result intent to ImageHelper, so setConfig must have created one.
     */
    public void dispatchHandleCamera(@NonNull Intent intent) {
        imageHelper.dispatchHandleCamera(null, intent);

    }

    /**
     * Each call copies the stored radius, size, resource listener, camera flag and config into the
     * adapter before loading. Setters that only store fields therefore take effect here.
     */
    public void requestLoadData() {
        if (selectorConfig == null) {
            setConfig(GalleryUtil.createDefaultConfig(isDisplayCamera));
        }
        if (getLayoutManager() == null) {
            int spanCount = selectorConfig.imageSpanCount <= 0 ? 4 : selectorConfig.imageSpanCount;
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        if (getAdapter() == null) {
            initGalleryView();
        }
        mAdapter.setItemRadius(itemRadius);
        mAdapter.setItemSize(itemWidth, itemHeight);
        mAdapter.setOnItemResourceListener(onItemResourceListener);
        mAdapter.setDisplayCamera(isDisplayCamera);
        mAdapter.setConfig(selectorConfig);
        beginLoadData();

    }

    /**
     * setConfig overwrites this flag from the config, so call this after setConfig for it to reach
     * the adapter at requestLoadData.
     */
    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public boolean isDisplayCamera() {
        return isDisplayCamera;
    }

    private void beginLoadData() {
        // Sandbox-only mode loads a single folder. Otherwise every album is loaded.
        if (selectorConfig != null && selectorConfig.isOnlySandboxDir) {
            loadOnlyInAppDirectoryAllMediaData();
        } else {
            loadAllAlbumData();
        }
    }

    /**
     * 只加载指定目录的数据
     */
    public void loadOnlyInAppDirectoryAllMediaData() {
        // A configured loaderDataEngine is used instead of mLoader. Both paths set hasLoadData
        // only after the result has been handled.
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadOnlyInAppDirAllMediaData(getContext(),
                    new OnQueryAlbumListener<LocalMediaFolder>() {
                        @Override
                        public void onComplete(LocalMediaFolder result) {
                            handleInAppDirAllMedia(result);
                            hasLoadData = true;
                        }
                    });
        } else {
            mLoader.loadOnlyInAppDirAllMedia(new OnQueryAlbumListener<LocalMediaFolder>() {
                @Override
                public void onComplete(LocalMediaFolder result) {
                    handleInAppDirAllMedia(result);
                    hasLoadData = true;
                }
            });
        }
    }

    /**
     * Same choice between engine and mLoader as the sandbox load. The result goes to
     * handleAllAlbumData.
     */
    public void loadAllAlbumData() {
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadAllAlbumData(getContext(), new OnQueryAllAlbumListener<LocalMediaFolder>() {
                @Override
                public void onComplete(List<LocalMediaFolder> result) {
                    handleAllAlbumData(result);
                    hasLoadData = true;
                }
            });
        } else {
            mLoader.loadAllAlbum(new OnQueryAllAlbumListener<LocalMediaFolder>() {

                @Override
                public void onComplete(List<LocalMediaFolder> result) {
                    handleAllAlbumData(result);
                    hasLoadData = true;
                }
            });
        }
    }

    /**
     * Passing null clears the window. A non-null window gets the album click handling installed
     * here, which uses selectorConfig when an album is picked.
     */
    public void setAlbumListPopWindow(AlbumListPopWindow albumListPopWindow) {
        this.albumListPopWindow = albumListPopWindow;
        if (this.albumListPopWindow != null) {
            addAlbumPopWindowAction();
        }
    }

    private void addAlbumPopWindowAction() {
        albumListPopWindow.setOnIBridgeAlbumWidget(new OnAlbumItemClickListener() {
            @Override
            public void onItemClick(int position, LocalMediaFolder albumFolder) {
                // The camera cell is shown only for the all-media folder (bucket -1), and only
                // when the config allows it.
                isDisplayCamera = selectorConfig.isDisplayCamera && albumFolder.getBucketId() == -1L;
                if (mAdapter != null) {
                    mAdapter.setDisplayCamera(isDisplayCamera);
                }
                if (onImageListener != null) {
                    onImageListener.onMediaFolderChange(albumFolder);
                }
                // Requires a current folder. handleAllAlbumData sets one whenever at least one
                // album was loaded.
                LocalMediaFolder oldAlbumFolder = selectorConfig.currentLocalMediaFolder;
                long oldBucketId = oldAlbumFolder.getBucketId();
                // In paged mode, switching saves the grid snapshot, page number and has-more flag
                // into the old folder, so returning to it can reuse that cache.
                if (selectorConfig.isPageStrategy) {
                    if (albumFolder.getBucketId() != oldBucketId) {
                        oldAlbumFolder.setData(new ArrayList<>(getData()));
                        oldAlbumFolder.setCurrentDataPage(mPage);
                        oldAlbumFolder.setHasMore(isEnabledLoadMore());
                        // Reloads from page 1 when the target folder has no cached data or still
                        // has more pages. Otherwise it reuses the folder's cached list and
                        // restores its page number and load-more flag.
                        if (albumFolder.getData().isEmpty() || albumFolder.isHasMore()) {
                            // 从第一页重新加载
                            mPage = 1;
                            if (selectorConfig.loaderDataEngine != null) {
                                selectorConfig.loaderDataEngine.loadFirstPageMediaData(getContext(),
                                        albumFolder.getBucketId(),
                                        mPage, selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }
                                        });
                            } else {
                                mLoader.loadPageMediaData(albumFolder.getBucketId(), mPage,
                                        selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }
                                        });
                            }
                        } else {
                            // 已有全部数据，直接使用相册中缓存的数据
                            setAdapterData(albumFolder.getData());
                            mPage = albumFolder.getCurrentDataPage();
                            setEnabledLoadMore(albumFolder.isHasMore());
                            smoothScrollToPosition(0);
                        }
                    }
                } else {
                    // Without paging, each folder already holds all its media, so the data is
                    // swapped in directly. Tapping the current bucket reloads nothing.
                    if (albumFolder.getBucketId() != oldBucketId) {
                        setAdapterData(albumFolder.getData());
                        smoothScrollToPosition(0);
                    }
                }
                // The current folder is updated and the window dismissed whether or not the bucket
                // changed.
                selectorConfig.currentLocalMediaFolder = albumFolder;
                albumListPopWindow.dismiss();
            }
        });
    }

    /**
     * 处理专辑数据
     */
    private void handleSwitchAlbum(ArrayList<LocalMedia> newData, boolean isHasMore) {
        //fragment state
        if (ContextUtil.isActivityDestroy(getContext())) {
            // A destroyed activity drops the result, so the grid is not touched.
            return;
        }
        // onScrolled(0, 0) runs synchronously, before the posted setAdapterData swaps the list.
        setEnabledLoadMore(isHasMore);
        setAdapterData(newData);
        onScrolled(0, 0);
        smoothScrollToPosition(0);
    }


    /**
     * 处理专辑数据
     */
    private void handleAllAlbumData(List<LocalMediaFolder> allAlbum) {
        //fragment state
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        // Keeps a folder that is already current, for example one restored earlier, and otherwise
        // takes the first album.
        if (allAlbum.size() > 0) {
            LocalMediaFolder firstAlbumFolder = selectorConfig.currentLocalMediaFolder != null ?
                    selectorConfig.currentLocalMediaFolder : allAlbum.get(0);
            selectorConfig.currentLocalMediaFolder = firstAlbumFolder;
            if (onImageListener != null) {
                onImageListener.onMediaFolderChange(firstAlbumFolder);
            }
            if (albumListPopWindow != null) {
                albumListPopWindow.bindAlbumData(allAlbum);
            }
            // Paged mode fetches the folder's first page. Otherwise the folder's own data is
            // shown.
            if (selectorConfig.isPageStrategy) {
                loadFirstPageMediaData(firstAlbumFolder.getBucketId());
            } else {
                setAdapterData(firstAlbumFolder.getData());
            }
        } else {
            //没有相册数据
            if (onImageListener != null) {
                onImageListener.onShowEmptyData(true);
            }
        }
    }

    /**
     * 设置首页数据
     */
    public void loadFirstPageMediaData(long bucketId) {
        // Load-more is turned on before the query, and the result's has-more flag then replaces
        // it. The loader path asks for page 1 with mPage times the page size. For example, mPage 3
        // with a page size of 60 returns 180 items in one query, covering every page already seen.
        setEnabledLoadMore(true);
        if (selectorConfig.loaderDataEngine != null) {
            selectorConfig.loaderDataEngine.loadFirstPageMediaData(getContext(),
                    bucketId, mPage, mPage * selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                            handleFirstPageMedia(result, isHasMore);
                        }
                    });
        } else {
            mLoader.loadPageMediaData(bucketId, 1, mPage * selectorConfig.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasMore) {
                            handleFirstPageMedia(data, isHasMore);
                        }
                    });
        }

    }

    private void handleFirstPageMedia(ArrayList<LocalMedia> data, boolean isHasMore) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        // An empty first page that still has more triggers the next page at once. That advances
        // mPage and appends through handleMoreMediaData.
        if (isEnabledLoadMore() && data.size() == 0) {
            // 如果第一页没数据，直接开始加载下一页
            onRecyclerViewPreloadMore();
        } else {
            setAdapterData(data);
        }
        recoveryRecyclerPosition();
    }

    /**
     * 处理仅限于APP指定目录下的数据
     */
    private void handleInAppDirAllMedia(LocalMediaFolder data) {
        // When the activity is gone, nothing is handled.
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        String sandboxDir = selectorConfig.sandboxDir;
        boolean isFirstAlbum = data != null;
        String appDirOnlyName = isFirstAlbum ? data.getFolderName() : new File(sandboxDir).getName();
        if (onImageListener != null) {
            // The listener receives the folder even when it is null. In that case only the empty
            // view is shown.
            onImageListener.onMediaFolderChange(data);
        }
        if (isFirstAlbum) {
            selectorConfig.currentLocalMediaFolder = data;
            setAdapterData(data.getData());
            recoveryRecyclerPosition();
        } else {
            if (onImageListener != null) {
                onImageListener.onShowEmptyData(true);
            }
        }
    }

    /**
     * 恢复列表位置
     */
    private void recoveryRecyclerPosition() {
        // Posted after setAdapterData's own post, so the scroll runs once the new list is in the
        // adapter.
        if (currentPosition > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    scrollToPosition(currentPosition);
                    setLastVisiblePosition(currentPosition);
                }
            });
        }
    }

    public void loadMoreMediaData() {
        // mPage advances before the query. With no current folder, bucket id 0 is requested.
        if (isEnabledLoadMore()) {
            mPage++;
            LocalMediaFolder currentLocalMediaFolder = selectorConfig.currentLocalMediaFolder;
            long bucketId = currentLocalMediaFolder != null ? currentLocalMediaFolder.getBucketId() : 0;
            if (selectorConfig.loaderDataEngine != null) {
                selectorConfig.loaderDataEngine.loadMoreMediaData(getContext(), bucketId, mPage, selectorConfig.pageSize,
                        selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                            @Override
                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                handleMoreMediaData(result, isHasMore);
                            }
                        });
            } else {
                mLoader.loadPageMediaData(bucketId, mPage, selectorConfig.pageSize,
                        new OnQueryDataResultListener<LocalMedia>() {
                            @Override
                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                handleMoreMediaData(result, isHasMore);
                            }
                        });
            }
        }
    }

    private void handleMoreMediaData(List<LocalMedia> data, boolean isHasMore) {
        if (ContextUtil.isActivityDestroy(getContext())) {
            return;
        }
        // Received items are appended only while has-more stays true. An empty page skips straight
        // to the next one.
        setEnabledLoadMore(isHasMore);
        if (isEnabledLoadMore()) {
            if (!data.isEmpty()) {
                if (mAdapter != null) {
                    mAdapter.addAllDataTo(data);
                }
            } else {
                // 本页没有数据时继续加载下一页
                onRecyclerViewPreloadMore();
            }
            // With fewer than 10 new items, onScrolled is run with the current scroll offsets, so
            // the scroll handling runs again even though the user has not scrolled.
            if (data.size() < 10) {
                onScrolled(getScrollX(), getScrollY());
            }
        }
    }

    public interface OnRequestPermissionListener {
        void onPermission(String[] permissions);
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    public void setAdapterData(ArrayList<LocalMedia> result) {
        // Posted to the view's message queue, so loader callbacks apply in the order they were
        // posted. Selection numbers are recomputed without per-item refresh, because setList
        // rebinds the whole list.
        post(new Runnable() {
            @Override
            public void run() {
                sendChangeSubSelectPositionEvent(false);
                if (mAdapter != null) {
                    mAdapter.setList(result);
                }
                if (onImageListener != null) {
                    onImageListener.onShowEmptyData(mAdapter == null || mAdapter.isDataEmpty());
                }
            }
        });
    }

    /**
     * 设置选中数和序号
     */
    public void sendChangeSubSelectPositionEvent(boolean isRefresh) {
        // Runs only with the numbered selection style. It numbers picks 1 to n in selection order;
        // for example, removing the second of three makes the third number 2. With isRefresh set,
        // each pick's stored position is also refreshed.
        if (selectorConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            // 重新设置已选中媒体的序号
            for (int i = 0; i < selectorConfig.getSelectCount(); i++) {
                LocalMedia item = selectorConfig.getSelectedResult().get(i);
                item.setNum(i + 1);
                if (isRefresh && mAdapter != null) {
                    mAdapter.notifyItemChanged(item.position);
                }
            }
        }
    }

    /**
     * 加载下一页数据
     */
    @Override
    public void onRecyclerViewPreloadMore() {
        // Called by the preload scrolling and also directly when a page arrives empty.
        loadMoreMediaData();
    }

    /**
     * 开启滑动监听器
     */
    private void addRecyclerAction() {
        // The fast and slow scroll callbacks only read the image engine. Scrolling updates the
        // time text, dragging fades the label in and going idle fades it out.
        setOnRecyclerViewScrollStateListener(new OnRecyclerViewScrollStateListener() {
            @Override
            public void onScrollFast() {
                ImageEngine imageLoader = selectorConfig.imageEngine;
            }

            @Override
            public void onScrollSlow() {
                ImageEngine imageLoader = selectorConfig.imageEngine;
            }
        });
        setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                setCurrentMediaCreateTimeText();
            }

            @Override
            public void onScrollStateChanged(int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showCurrentMediaCreateTimeUI();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideCurrentMediaCreateTimeUI();
                }
            }
        });
        // The SlideSelectionHandler is built only when fast sliding select is on. Its position set
        // is created once here and only ever added to, so positions from earlier getSelection
        // calls stay in it.
        if (selectorConfig.isFastSlidingSelect) {
            // 记录已选中的位置
            final HashSet<Integer> selectedPosition = new HashSet<>();
            SlideSelectionHandler slideSelectHandler = new SlideSelectionHandler(
                    new SlideSelectionHandler.ISelectionHandler() {
                        @Override
                        public HashSet<Integer> getSelection() {
                            // 当前已选中的总位置数
                            for (int i = 0; i < selectorConfig.getSelectCount(); i++) {
                                LocalMedia selectedMedia = selectorConfig.getSelectedResult().get(i);
                                selectedPosition.add(selectedMedia.position);
                            }
                            return selectedPosition;
                        }

                        @Override
                        public void changeSelection(int start, int end, boolean isSelected, boolean isReverse) {
                            List<LocalMedia> data = getData();
                            if (data.isEmpty() || start > data.size()) {
                                return;
                            }
                            LocalMedia image = data.get(start);
                        }
                    });
        }
    }

    public void setTvCurrentDataTime(TextView tvCurrentDataTime) {
        this.tvCurrentDataTime = tvCurrentDataTime;
    }

    /**
     * Set the creation time displayed when sliding
     */
    private void setCurrentMediaCreateTimeText() {
        // Uses the first visible position as an index into the data. The label changes only when
        // that item's added time is positive.
        if (selectorConfig.isDisplayTimeAxis) {
            int firstVisiblePosition = getFirstVisiblePosition();
            if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                List<LocalMedia> data = getData();
                if (tvCurrentDataTime != null && data.size() > firstVisiblePosition) {
                    if (data.get(firstVisiblePosition).getDateAddedTime() > 0) {
                        tvCurrentDataTime.setText(DateUtils.getDataFormat(getContext(), (data.get(firstVisiblePosition).getDateAddedTime())));
                    }
                }
            }
        }
    }

    /**
     * Show the time to create the timeline UI
     */
    private void showCurrentMediaCreateTimeUI() {
        // Fades in only from an alpha of exactly 0. alphaBy(1f) then goes from 0 to 1 over 150 ms
        // and does not restart while the label is already showing.
        if (selectorConfig.isDisplayTimeAxis && !getData().isEmpty()) {
            if (tvCurrentDataTime != null && tvCurrentDataTime.getAlpha() == 0f) {
                tvCurrentDataTime
                        .animate()
                        .setDuration(150)
                        .alphaBy(1f)
                        .start();
            }
        }
    }

    /**
     * Hide the time to create the timeline UI
     */
    private void hideCurrentMediaCreateTimeUI() {
        // Fades to 0 over 250 ms. This is the state showCurrentMediaCreateTimeUI checks before
        // fading in again.
        if (tvCurrentDataTime != null && selectorConfig.isDisplayTimeAxis && !getData().isEmpty()) {
            tvCurrentDataTime
                    .animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start();
        }
    }

    public void setOnRequestPermissionListener(OnRequestPermissionListener onRequestPermissionListener) {
        this.onRequestPermissionListener = onRequestPermissionListener;
    }

    /**
     * Returns -1 when a pick is rejected, 0 when it is added and 1 when it is removed. A filter
     * that returns true rejects the item; the default toast is shown unless the limit-tips
     * listener returns true. ImageHelper's validity check can also reject.
     */
    public int confirmSelect(LocalMedia newMedia, boolean isSelected) {
        OnSelectFilterListener filterListener = selectorConfig.onSelectFilterListener;
        if (filterListener != null && selectorConfig.onSelectFilterListener.onSelectFilter(newMedia)) {
            boolean onSelectLimitTips = false;
            if (selectorConfig.onSelectLimitTipsListener != null) {
                onSelectLimitTips = selectorConfig.onSelectLimitTipsListener.onSelectLimitTips(getContext(), newMedia, selectorConfig, SelectLimitType.SELECT_NOT_SUPPORT_SELECT_LIMIT);
            }
            if (!onSelectLimitTips) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.ps_select_no_support));
            }
            return -1;
        }
        int checkState = imageHelper.isCheckSelectValidity(newMedia, isSelected);
        if (checkState != ImageHelper.SUCCESS) {
            return -1;
        }
        List<LocalMedia> selectedResult = selectorConfig.getSelectedResult();
        // Single mode clears the previous pick before adding. An item already in the list is not
        // added twice but is still numbered with the list size; for example, adding a third pick
        // numbers it 3.
        if (isSelected) {
            selectedResult.remove(newMedia);
        } else {
            // 单选情况，删除上一张,替换成当前选中的
            if (selectorConfig.selectionMode == SelectModeConfig.SINGLE) {
                if (!selectedResult.isEmpty()) {
                    selectedResult.clear();
                }
            }
            if (!selectedResult.contains(newMedia)) {
                selectedResult.add(newMedia);
            }
            newMedia.setNum(selectedResult.size());
        }
        // !isSelected is true when an item was added, for both the grid refresh and the listener.
        onSelectedChange(!isSelected, newMedia);
        if (onImageListener != null) {
            onImageListener.onSelectChange(!isSelected, newMedia, selectorConfig.getSelectedResult());
        }

        // 0: 添加成功, 1: 移除成功
        return isSelected ? 1 : 0;
    }

    public void onSelectedChange(boolean isAddRemove, LocalMedia currentMedia) {
        if (mAdapter == null) {
            return;
        }
        // When ImageHelper's strategy asks for it, the changed item is refreshed at once and a
        // full rebind is posted with zero delay, so it runs on a later pass of the message queue.
        if (imageHelper.checkNotifyStrategy(isAddRemove)) {
            mAdapter.notifyItemChanged(currentMedia.position);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyAllData();
                }
            }, 0);
        } else {
            mAdapter.notifyItemChanged(currentMedia.position);
        }
        // A removal shifts later numbers down, so the remaining picks are renumbered and
        // refreshed.
        if (!isAddRemove) {
            // 取消选中后刷新选中序号
            sendChangeSubSelectPositionEvent(true);
        }
    }

    public View getSharedElement(int position) {
        View sharedView = null;
        // Returns null when no holder is bound at that position or when the holder is not a
        // BaseRecyclerMediaHolder.
        RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof BaseRecyclerMediaHolder) {
            BaseRecyclerMediaHolder baseRecyclerMediaHolder = (BaseRecyclerMediaHolder) viewHolder;
            sharedView = baseRecyclerMediaHolder.getSharedElement();
        }
        return sharedView;
    }

    public List<View> getSharedElementList() {
        List<View> sharedViews = new ArrayList<>();
        // Walks positions 0 to data size minus 1 and keeps only those with a bound holder. An
        // empty list returns at once.
        int endSharedPosition = getData().size() - 1;
        if (endSharedPosition < 0) {
            return sharedViews;
        }
        for (int i = 0; i <= endSharedPosition; i++) {
            View view = getSharedElement(i);
            if (view != null) {
                sharedViews.add(view);
            }
        }
        return sharedViews;
    }

    /**
     * onShowEmptyData reports whether the grid has no media. onSelectChange gets true for an add
     * together with the whole selected list, and onStartPreview gets the media index, the selected
     * list and the transition data.
     */
    public interface OnImageListener {

        void onShowEmptyData(boolean isEmpty);

        void onMediaFolderChange(LocalMediaFolder mediaFolder);

        void onSelectChange(boolean addMedia, LocalMedia newMedia, ArrayList<LocalMedia> result);

        void onLoadData(List<LocalMediaFolder> allAlbum);

        void onSelectResult(ArrayList<LocalMedia> result);

        void onStartPreview(int position, boolean isExternal, ArrayList<LocalMedia> previewImages, IShareElements shareElements);

        void onRefresh(ArrayList<LocalMedia> selectedResult);
    }


}
