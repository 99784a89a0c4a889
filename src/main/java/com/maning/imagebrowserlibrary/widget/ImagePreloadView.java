/*
 * Shows local images as a grid that is filled page by page from a media loader, and switches
 * between albums through an optional folder popup. load() builds the adapter once, clears it and
 * reads all folders; initPageModel hands them to the popup, reports the first folder to the
 * OnLoadListener and requests page 1 of its bucket. Later pages arrive through the preload
 * callback, which raises mPage and appends. Choosing an album in the popup saves the outgoing
 * folder's list, page and hasMore flag on that folder before loading the new bucket from page 1.
 * The title TextView's tags carry the last bucket id, folder index and image count between these
 * calls.
 */
package com.maning.imagebrowserlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.common.pictureselector.GlideEngine;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnAlbumItemClickListener;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ValueOf;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.adapter.PictureImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePreloadView extends RecyclerPreloadView implements OnRecyclerViewPreloadMoreListener {


    /**
     * One-based index of the last page requested for bucketId; reset to 1 on initial load and on a
     * bucket change, and raised before each further request.
     */
    protected int mPage = 1;
    /**
     * Gates loadMoreData: no further page is requested once a loader reports there are no more.
     */
    protected boolean isHasMore = true;
    /**
     * Starts as the library's shared instance in init; setConfig replaces it and passes it on to
     * an existing adapter.
     */
    protected PictureSelectionConfig config;
    protected LocalMediaPageLoader mLoader;

    /**
     * Bucket whose pages are requested; -1 when initPageModel ends with no folder.
     */
    private long bucketId;

    /**
     * Created lazily in load(); until then it is null, which getSelectedData, reset and
     * removeSelect guard against.
     */
    private PictureImageGridAdapter imageGridAdapter;
    private FolderPopWindow folderWindow;
    private OnPhotoSelectChangedListener<LocalMedia> imageSelectChangedListener;

    public ImagePreloadView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ImagePreloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImagePreloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Assigns a static field, so the image engine applies to every user of
        // PictureSelectionConfig in the process.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
        config = PictureSelectionConfig.getInstance();
        // Used only for loads after an album switch; the other loads go through
        // LocalMediaPageLoader.getInstance.
        mLoader = new LocalMediaPageLoader(context);
    }

    /**
     * 目录弹窗
     *
     * @param window
     */
    public void bindFolderPopWindow(FolderPopWindow window, TextView mTvPictureTitle) {
        // A null window leaves album switching unwired; the other folder helpers assume it is set.
        this.folderWindow = window;
        if (folderWindow != null) {
            folderWindow.setOnAlbumItemClickListener(new OnAlbumItemClickListener() {
                @Override
                public void onItemClick(int position, boolean isCameraFolder, long bucketId, String folderName, List<LocalMedia> data) {
                    // The camera cell appears only when the config allows the camera and the
                    // chosen album is the camera folder.
                    boolean camera = config.isCamera && isCameraFolder;
                    imageGridAdapter.setShowCamera(camera);
                    mTvPictureTitle.setText(folderName);
                    // view_tag holds the bucket chosen last time; it is written at the end of this
                    // handler, after the comparison below.
                    long oldBucketId = ValueOf.toLong(mTvPictureTitle.getTag(R.id.view_tag));
                    // Stores the chosen album's image count, or 0 when the popup has no folder at
                    // that position.
                    mTvPictureTitle.setTag(R.id.view_count_tag, folderWindow.getFolder(position) != null
                            ? folderWindow.getFolder(position).getImageNum() : 0);
                    if (config.isPageStrategy) {
                        // 分页模式
                        if (oldBucketId != bucketId) {
                            // Must run before isCurrentCacheFolderData, because that call
                            // overwrites view_index_tag with the new position and the outgoing
                            // folder could no longer be found.
                            setLastCacheFolderData(mTvPictureTitle);
                            isCurrentCacheFolderData(position, mTvPictureTitle);
                            mPage = 1;
                            ImagePreloadView.this.bucketId = bucketId;
                            mLoader.loadPageMediaData(bucketId, mPage, new OnQueryDataResultListener<LocalMedia>() {
                                @Override
                                public void onComplete(List<LocalMedia> result, int currentPage, boolean isHasMore) {
                                    ImagePreloadView.this.isHasMore = isHasMore;
                                    if (result.size() == 0) {
                                        imageGridAdapter.clear();
                                    }
                                    imageGridAdapter.bindData(result);
                                    onScrolled(0, 0);
                                    smoothScrollToPosition(0);
                                }
                            });
                        }
                    } else {
                        // 非分页模式
                        // 直接拿LocalMediaFolder的数据
                        imageGridAdapter.bindData(data);
                        // Without paging the album's full list is already in memory, so mPage and
                        // bucketId are left unchanged.
                        smoothScrollToPosition(0);
                    }
                    // Recorded in both modes, so the next selection can tell whether the bucket
                    // changed.
                    mTvPictureTitle.setTag(R.id.view_tag, bucketId);
                    folderWindow.dismiss();
                }
            });
        }
    }

    /**
     * 缓存当前数据到对应的相册文件夹
     *
     * @param mTvPictureTitle
     */
    private void setLastCacheFolderData(TextView mTvPictureTitle) {
        // Saves the grid's current list, page counter and hasMore flag on the folder at the index
        // stored in view_index_tag, so returning to it can restore them.
        int oldCurrentListDataPosition = ValueOf.toInt(mTvPictureTitle.getTag(R.id.view_index_tag));
        LocalMediaFolder oldFolder = folderWindow.getFolder(oldCurrentListDataPosition);
        oldFolder.setData(imageGridAdapter.getData());
        oldFolder.setCurrentDataPage(mPage);
        oldFolder.setHasMore(isHasMore);
    }

    /**
     * 设置具体文件夹的数据，如果已经加载过从缓存中获取，否则返回false
     *
     * @param position
     * @param mTvPictureTitle
     */
    private boolean isCurrentCacheFolderData(int position, TextView mTvPictureTitle) {
        // The new index is stored first, so the next switch saves into this folder even when it
        // has no cached data yet.
        mTvPictureTitle.setTag(R.id.view_index_tag, position);
        LocalMediaFolder currentFolder = folderWindow.getFolder(position);
        // A folder counts as cached only when it holds a non-empty list; then its page and hasMore
        // flag are restored together with the list.
        if (currentFolder != null && currentFolder.getData() != null && currentFolder.getData().size() > 0) {
            imageGridAdapter.bindData(currentFolder.getData());
            mPage = currentFolder.getCurrentDataPage();
            isHasMore = currentFolder.isHasMore();
            smoothScrollToPosition(0);
            return true;
        } else {
            return false;
        }
    }

    private void setAdapter() {
        // Span count falls back to 4 when the config gives zero or less, e.g. imageSpanCount 0
        // gives a 4-column grid with 4dp spacing converted to pixels.
        addItemDecoration(new GridSpacingItemDecoration(config.imageSpanCount <= 0
                ? 4 : config.imageSpanCount, ScreenUtils
                .dip2px(getContext(), 4), false));
        setLayoutManager(new GridLayoutManager(getContext(), config.imageSpanCount > 0
                ? config.imageSpanCount : 4));
        // Without paging all items are bound at once, so the size is fixed; with paging this view
        // becomes its own preload listener, which drives loadMoreData.
        if (!config.isPageStrategy) {
            setHasFixedSize(true);
        } else {
            setReachBottomRow(2);
            setOnRecyclerViewPreloadListener(this);
        }
        // Removing the item animator makes the change notifications sent while paging redraw
        // without animation.
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            setItemAnimator(null);
        }
        setAdapter(imageGridAdapter);
        // Media preselected in the config are marked as selected in the new adapter.
        if (config.selectionMedias != null) {
            imageGridAdapter.bindSelectData(config.selectionMedias);
        }
    }


    public List<LocalMedia> getSelectedData() {
        // Before load() there is no adapter, so an empty list is returned.
        return imageGridAdapter == null ? new ArrayList<LocalMedia>() : imageGridAdapter.getSelectedData();
    }

    /**
     * 重置状态
     */
    public void reset() {
        if (imageGridAdapter != null) {
            imageGridAdapter.reset();
        }
    }

    public void removeSelect(List<LocalMedia> selectData) {
        if (imageGridAdapter != null) {
            imageGridAdapter.removeSelect(selectData);
        }
    }

    /**
     * 加载图片列表
     */
    public void load() {
        // Adapter and grid setup happen only once; later calls just clear the data and read again,
        // and a listener set earlier is attached here.
        if (imageGridAdapter == null) {
            imageGridAdapter = new PictureImageGridAdapter(getContext(), config);
            imageGridAdapter.setOnPhotoSelectChangedListener(imageSelectChangedListener);
            setAdapter();
        }
        imageGridAdapter.clear();
        readLocalMedia();
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
        if (imageGridAdapter != null) {
            imageGridAdapter.setConfig(config);
        }
    }

    /**
     * 读取本地资源
     */
    protected void readLocalMedia() {
        // Loads all folders through the shared loader; isHasMore is forced to true whatever the
        // loader reports, so paging starts fresh.
        LocalMediaPageLoader.getInstance(getContext()).loadAllMedia(new OnQueryDataResultListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> result, int currentPage, boolean isHasMore) {
                ImagePreloadView.this.isHasMore = true;
                initPageModel(result);
            }
        });
    }

    /**
     * 绑定目录并加载第一个目录的第一页数据
     *
     * @param folders
     */
    private void initPageModel(List<LocalMediaFolder> folders) {
        // The popup is optional; the grid still loads the first folder without it.
        if (folderWindow != null) {
            folderWindow.bindFolder(folders);
        }
        LocalMediaFolder currentFolder = null;
        if (folders.size() > 0) {
            currentFolder = folders.get(0);
        }
        // With a listener and no folders, the listener gets a placeholder folder whose name says
        // there are no resources; without a listener currentFolder stays null and bucketId becomes
        // -1.
        if (onLoadListener != null) {
            if (currentFolder == null) {
                currentFolder = new LocalMediaFolder();
                currentFolder.setName("没有资源");
            }
            onLoadListener.onLoadSuccess(currentFolder);
        }

        bucketId = currentFolder != null ? currentFolder.getBucketId() : -1L;
        setEnabledLoadMore(true);
        this.mPage = 1;
        // Page 1 is appended to the adapter's list, which load() cleared beforehand.
        LocalMediaPageLoader.getInstance(getContext()).loadPageMediaData(bucketId, mPage, new OnQueryDataResultListener<LocalMedia>() {
            @Override
            public void onComplete(List<LocalMedia> data, int currentPage, boolean isHasMore) {
                if (imageGridAdapter != null) {
                    // The loader's flag is ignored here; the first loadMoreData call requests page
                    // 2 and takes over the reported value.
                    ImagePreloadView.this.isHasMore = true;
                    if (isHasMore && data.size() == 0) {
                        // 第一页没有数据但还有更多时，直接加载下一页
                        onRecyclerViewPreloadMore();
                        return;
                    }
                    // Items are added straight to the adapter's list, so a full refresh is needed
                    // to show them.
                    imageGridAdapter.getData().addAll(data);
                    imageGridAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadMoreData() {
        if (imageGridAdapter != null) {
            if (isHasMore) {
                // Raised before the request, so after page 1 the next call asks for page 2.
                mPage++;
                // 请求数据
                LocalMediaPageLoader.getInstance(getContext()).loadPageMediaData(bucketId, mPage, 60, new OnQueryDataResultListener<LocalMedia>() {
                    @Override
                    public void onComplete(List<LocalMedia> data, int currentPage, boolean isHasMore) {
                        ImagePreloadView.this.isHasMore = isHasMore;
                        if (isHasMore) {
                            int currentDataSize = data.size();
                            if (currentDataSize > 0) {
                                // The start index is the adapter's size before appending, e.g. 60
                                // items already shown gives positionStart 60.
                                int positionStart = imageGridAdapter.getSize();
                                imageGridAdapter.getData().addAll(data);
                                int itemCount = imageGridAdapter.getItemCount();
                                imageGridAdapter.notifyItemRangeChanged(positionStart, itemCount);
                            } else {
                                // 本页为空但还有更多时，继续加载下一页
                                onRecyclerViewPreloadMore();
                            }
                            // An empty page also counts as fewer than 10, so it both requests the
                            // next page and re-runs the scroll check.
                            if (currentDataSize < 10) {
                                // 数据太少时模拟滑动一下，触发加载更多
                                onScrolled(getScrollX(), getScrollY());
                            }
                        } else {
                            // Once the loader reports no more pages, isHasMore is false and later
                            // preload callbacks request nothing.
                            imageGridAdapter.isDataEmpty();
                        }
                    }
                });
            }
        }
    }

    /**
     * May be called before load(); the listener is kept and attached when the adapter is created.
     */
    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener<LocalMedia> imageSelectChangedListener) {
        this.imageSelectChangedListener = imageSelectChangedListener;
        if (imageGridAdapter != null) {
            imageGridAdapter.setOnPhotoSelectChangedListener(imageSelectChangedListener);
        }
    }

    @Override
    public void onRecyclerViewPreloadMore() {
        loadMoreData();
    }


    /**
     * Receives the first folder after the initial load, or a placeholder when no folder exists.
     */
    public interface OnLoadListener {
        void onLoadSuccess(LocalMediaFolder folder);
    }

    /**
     * Consulted only in initPageModel; when it is null no folder is reported and no placeholder is
     * created.
     */
    private OnLoadListener onLoadListener;

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }
}
