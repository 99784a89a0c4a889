/*
 * Manages a grid of chosen pictures and videos followed by an add tile. The user can pick media
 * from a gallery, delete items, play videos and reorder by drag. Each item carries its view type:
 * -1 is the add tile, 1 a picture and 2 a video. Gallery results come back through refreshData,
 * single changes go through selectChange, and getResult reads the chosen media back out. A data
 * observer, registered only while the adapter is attached to a RecyclerView, forwards every list
 * change to the optional OnSelectChangeListener.
 */
package com.belnetec.week8.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemAddPhotosBinding;
import com.belnetec.week8.databinding.ItemPictureSelectBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图片
 */
public class PictureAddAdapter extends MyBaseMultiItemAdapter<PreviewMedia, MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding>> implements DragAndSwipeDataCallback, BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>, BaseQuickAdapter.OnItemClickListener<PreviewMedia> {


    /**
     * onChange receives -1 when it is driven by the data observer, and the clicked position after
     * a gallery pick. When a listener is set, a delete click calls onRemove instead of removing
     * the item, so the listener must remove it, for example with selectChange(false, item).
     */
    public interface OnSelectChangeListener {
        /**
         * 选择的媒体发生变化的时候
         */
        void onChange(int position);

        /**
         * 选择列表item被删除
         * @param position
         */
        void onRemove(int position, PreviewMedia localMedia);
    }

    /**
     * Compared against the full list size, which includes the add tile. With 4 the grid holds
     * either 3 media plus the tile or 4 media and no tile.
     */
    public static final int DEFAULT_MAX_SELECT_PIC = 4;//最多选择几张图片
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;
    /**
     * In pixels. 0 or less keeps the width from the item layouts, because onBind only overrides
     * the width when it is positive.
     */
    private int itemWidth = 0;
    private OnSelectChangeListener onSelectChangeListener;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Rebinds every row so that the new width reaches holders already on screen.
        notifyDataSetChanged();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setMaxSelect(int maxSelect){
        this.mMaxSelect = maxSelect;
        // Only rebinds the rows. The current list is not trimmed, and no tile is added or removed
        // until the next selectChange or refreshData runs.
        notifyDataSetChanged();
    }

    public int getMaxSelect(){
        return this.mMaxSelect;
    }

    public PictureAddAdapter(){
        // Type -1 is the add tile. It only takes the shared item width and shows no data.
        addItemType(-1, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemAddPhotosBinding>>() {
            @Override
            public MyDataBindingHolder<PreviewMedia, ItemAddPhotosBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_add_photos, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<PreviewMedia, ItemAddPhotosBinding> holder, int position, @Nullable PreviewMedia item) {
                super.onBind(holder, position, item);
                View view = holder.getDataBinding().getRoot();
                if (itemWidth > 0 ) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
            }
        }).addItemType(1, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding>>() {
            @Override
            public MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_picture_select, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> holder, int position, @Nullable PreviewMedia item) {
                super.onBind(holder, position, item);
                ItemPictureSelectBinding binding = holder.getDataBinding();

                View view = binding.getRoot();
                if (itemWidth > 0 ) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
                ImageFilterView pic = binding.ivPic;
                // Pictures and videos share item_picture_select and differ only by the play icon,
                // which is hidden here and shown for type 2.
                binding.ivPlayVideo.setVisibility(View.GONE);
                // Loads the media path with a placeholder while loading, and center-crops it to
                // fill the square view.
                GlideApi.with(pic)
                        .load(item.getPath())
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.picture_pre_placeholder)
                        .transform(new CenterCrop())
                        .into(pic);
            }
        }).addItemType(2, new MultiItemAdapterListener<PreviewMedia, MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding>>() {
            @Override
            public MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_picture_select, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<PreviewMedia, ItemPictureSelectBinding> holder, int position, @Nullable PreviewMedia item) {
                super.onBind(holder, position, item);
                ItemPictureSelectBinding binding = holder.getDataBinding();
                View view = binding.getRoot();
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
                ImageFilterView pic = binding.ivPic;
                // The play icon is a registered child view, so tapping it reaches onItemClick and
                // opens the video player.
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
                GlideApi.with(pic)
                        .load(item.getPath())
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.picture_pre_placeholder)
                        .transform(new CenterCrop())
                        .into(pic);

            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<PreviewMedia>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends PreviewMedia> list) {

                // The type stored on each PreviewMedia decides which of the three listeners
                // creates and binds its row.
                return list.get(position).getItemType();
            }
        });
        //删除item
        setOnItemClickListener(this);
        // Delete and play taps go to onItemClick. A tap anywhere else on a row goes to onClick.
        addOnItemChildClickListener(R.id.iv_delete, this)
                .addOnItemChildClickListener(R.id.iv_play_video, this)
        ;

        // One tile instance is shared by the constructor, selectChange and refreshData, so the
        // list never holds more than one copy of it. A fresh adapter contains just this tile.
        addItem = new PreviewMedia();
        addItem.setItemType(-1);
        add(addItem);
    }

    private PreviewMedia addItem;
    /**
     * Every kind of change, including the notifyDataSetChanged calls from setItemWidth and
     * setMaxSelect, is reported as onChange(-1). The listener therefore learns that something
     * changed, but not which rows.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if(onSelectChangeListener != null) {
               onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
            if(onSelectChangeListener != null) {
                onSelectChangeListener.onChange(-1);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on each change.
        recyclerView.setHasFixedSize(true);
        // Paired with the unregister call in onDetachedFromRecyclerView, so the listener hears
        // about changes only while the adapter is attached.
        registerAdapterDataObserver(dataObserver);
        //添加不复用Change动画
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(dataObserver);
    }

    /**
     * Collects types 1 and 2 in list order and skips the tile. For example, [picture A, video V,
     * tile] gives [A, V]. PreviewMedia objects are added as LocalMedia, which the list type
     * requires.
     */
    public ArrayList<LocalMedia> getResult() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia item = getItemFormPosition(i);
            int type = getItemViewType(i);
            if (item != null) {
                if (type == 1
                || type == 2) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * 更新选择数据
     * @param isAdd
     * @param item
     */
    public void selectChange(boolean isAdd, LocalMedia item) {
        // Media are matched by id, so a media item already in the list is replaced in place
        // instead of being added twice.
        if (isAdd) {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == item.getId()) {
                    index = i;
                    break;
                }
            }
            PreviewMedia previewMedia = new PreviewMedia(item);
            if (index > -1) {
                set(index, previewMedia);
            } else {
                // A full list whose last slot is the tile gets that tile replaced. With max 4, [A,
                // B, C, tile] plus D becomes [A, B, C, D].
                if (getData().size() == mMaxSelect) {
                    set(getData().size() - 1, previewMedia);
                } else {
                    // Inserts before the last element so the tile stays at the end. [A, tile] plus
                    // B becomes [A, B, tile]. max(…, 0) keeps the index at 0 for an empty list.
                    add(Math.max(getData().size() - 1, 0), previewMedia);
                }
            }
        } else {
            // Removal is also matched by id. After the first match the loop breaks, so at most one
            // item is removed.
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == item.getId()) {
                    // Turning the last remaining element into the tile keeps the grid from
                    // becoming empty.
                    if (getData().size() == 1) {
                        //如果只有一个元素
                        set(0, addItem);
                    } else {
                        // In a full list the tile may be missing, so it has to be restored after a
                        // removal.
                        if (getData().size() == mMaxSelect) {
                            if (i == getData().size() - 1) {
                                set(i, addItem);
                            } else {
                                // With max 4, removing B from [A, B, C, D] leaves [A, C, D]. The
                                // last item is now media, so the tile is appended, giving [A, C,
                                // D, tile]. Removing A from [A, B, C, tile] leaves the tile last,
                                // so nothing is added.
                                removeAt(i);
                                int itemViewType = getItemViewType(getData().size() - 1);
                                if (itemViewType == 1
                                || itemViewType == 2) {
                                    add(addItem);
                                }
                            }
                        } else {
                            removeAt(i);
                        }
                    }
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds the list from a gallery result. Existing PreviewMedia objects are reused for ids
     * still chosen, in the order of data, and new ones follow after all reused ones. For example,
     * [A, B, tile] with data [C, B] becomes [B, C, tile].
     */
    public void refreshData(ArrayList<LocalMedia> data) {

        List<PreviewMedia> oldElements = new ArrayList<>();
        List<PreviewMedia> newElements = new ArrayList<>();

        for (LocalMedia selectMedia : data) {
            boolean isNew = true;//是否是新添加的
            for (int i = 0; i < getData().size(); i++) {
                // Only media rows are searched, so the tile is never matched or reused as old
                // data.
                if (getItemViewType(i) == 1
                    || getItemViewType(i) == 2) {
                    PreviewMedia item = getItem(i);
                    if (item.getId() == selectMedia.getId()) {
                        isNew = false;
                        oldElements.add(item);
                        break;
                    }
                }
            }
            if (isNew) {
                PreviewMedia previewMedia = new PreviewMedia(selectMedia);
                newElements.add(previewMedia);
            }
        }
        // Edits the backing list directly and then sends a single notifyDataSetChanged. The
        // observer therefore reports only one onChange(-1).
        getData().clear();
        getData().addAll(oldElements);
        getData().addAll(newElements);
        // The tile comes back only while there is room. With max 4, four chosen media leave no
        // tile.
        if (getData().size() < mMaxSelect) {
            getData().add(addItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Called by the drag helper once a move has been accepted by MyQuickDragAndSwipe.onMove.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        removeAt(position);
    }

    /**
     * A tap on any row, tile or media, opens the gallery with the current selection.
     */
    @Override
    public void onClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The gallery only opens from a BaseLiveActivity. In any other context the tap does
        // nothing.
        if (getContext() instanceof BaseLiveActivity) {
            int count = 0;
            if (getItemViewType(i) == -1) {
                count = getData().size();
            }

            // Returns when the context cannot be resolved to a week8 activity, so no gallery
            // opens.
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity == null) {
                return;
            }
            // Passes the current media as selectedList so they open already checked, and caps the
            // selection at mMaxSelect. The tile slot is not taken into account.
            week8Activity.openGallery(
                    new PictureUtil.Config()
                            .chooseMode(1)//选择图片
                            .selectionMode(2)//多选
                            .previewVideo(false)//不预览视频
                            .previewAudio(false)
                            .maxSelectNum(mMaxSelect)//最大选择数量
                            .selectedList(getResult())
                            .compressFileEngine(new ImageFileCompressEngine())
                    ,
                    new HttpRxObserver<ArrayList<LocalMedia>>() {
                        @Override
                        public void onSuccess(ArrayList<LocalMedia> localMedias) {
                            // refreshData already triggers onChange(-1) through the observer. The
                            // listener then also receives onChange with the tapped position.
                            refreshData(localMedias);
                            if(onSelectChangeListener != null) {
                                onSelectChangeListener.onChange(i);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Handles the delete and play icons registered in the constructor. Position i refers to the
     * row that owns the tapped icon.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<PreviewMedia, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (view.getId() == R.id.iv_delete) {
            if(onSelectChangeListener != null) {
                // When a listener exists, the item stays in the list until the listener removes
                // it.
                onSelectChangeListener.onRemove(i, getItem(i));
            } else {
                selectChange(false, getItem(i));
            }
        } else if (view.getId() == R.id.iv_play_video)  {
            PreviewMedia item = getItem(i);
            // Wraps the video's thumbnail URL and path in a one-item list for the player.
            UserResource userResource = new UserResource(2, item.getThumbnailUrl(), item.getPath());
            // List.of gives an immutable list, so it is copied into an ArrayList before it is
            // passed on.
            List<UserResource> resourceList = List.of(userResource);
            JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(resourceList), view);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Drag rules for the grid: the add tile cannot be dragged or swiped, and media rows move only
     * onto rows of the same view type.
     */
    public static class MyQuickDragAndSwipe extends QuickDragAndSwipe {
        /**
         * Detects when two overlapping View are under user's finger, and notifies the Adapter when
         * an Adapter item is moved over another Adapter item.
         *
         * @param recyclerView caller RecyclerView
         * @param source       the first ViewHolder
         * @param target       the second ViewHolder
         * @return Return true if the ViewHolder has moved to the adapter position of target ViewHolder.
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = source.getLayoutPosition();
            int targetPosition = target.getLayoutPosition();

            int sourceViewType = source.getItemViewType();
            int targetViewType = target.getItemViewType();
            // The tile never starts a move. A picture and a video cannot swap either, which the
            // comparison below enforces.
            if (sourceViewType == -1) {
                return false;
            }
            return sourceViewType == targetViewType; //不同布局不移动
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Zero drag and swipe flags make the tile ignore both gestures.
            if (viewHolder.getItemViewType() == -1) {
                //添加项不能滑动拖动
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }
            return super.getMovementFlags(recyclerView, viewHolder);
        }
    }
}
