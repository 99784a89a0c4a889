/*
 * Shows media items in a RecyclerView where rows past the data act as blank or add-slot
 * placeholders, with the row count kept between a minimum and a maximum. When a placeholder takes
 * or gives up a position, add and remove notify those rows in place. Every change notification
 * reaches a data observer registered while the adapter is attached; it re-sorts the items into
 * selected, own, loading and combined lists and passes them to an optional listener. Per-row
 * countdowns run on RxJava second intervals, and each keeps its Disposable as a tag on the row's
 * view so it can be cancelled or queried later.
 */
package com.belnetec.week8.logic.user.modify.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.week8.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the row view types; this class handles only those as below: -1 and -2 are
 * treated as blank rows, and 0 and 1 get special handling in getPreViewMaxSelect.
 */
public abstract class BaseAlbumAdapter<VB extends ViewDataBinding,VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<PreviewMedia, VH>
        implements DragAndSwipeDataCallback {
    public static final int DEFAULT_MAX_SELECT_PIC = 9;

    /**
     * 最多选几张图片
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;
    /**
     * 至少要选几张图片
     */
    private int minItemCount = 1;
    protected String mPathType = "EDIT_INFO";

    /**
     * The four public lists are rebuilt from scratch by sortResultData on every change
     * notification, so any edit made to them from outside is lost at the next change.
     */
    public final List<PreviewMedia> selectData = new ArrayList<>();
    public final List<PreviewMedia> selfResourceData = new ArrayList<>();
    public final List<PreviewMedia> loadStateData = new ArrayList<>();
    public final List<PreviewMedia> resourceData = new ArrayList<>();


    /**
     * 是否可以修改
     */
    public boolean canModify = true;

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public boolean isCanModify() {
        return canModify;
    }

    /**
     * 是否显示删除按钮
     */
    public boolean showDeleteIcon = true;

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }

    public boolean isShowDeleteIcon() {
        return showDeleteIcon;
    }

    /**
     * Stored at construction and only handed back by getChooseMode here.
     */
    private int chooseMode;

    public BaseAlbumAdapter(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer stays registered only while attached, so the sorted lists and the listener
        // go stale for changes made while detached.
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Every change callback except the restoration-policy one re-sorts and reports. The adapter's
     * own notify calls in add and removeAt therefore also reach the listener, once per call.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            sortResultData();
            if (onSelectChangerListener != null) {
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
        }
    };

    @Override
    public void add(PreviewMedia data) {
        // The list is changed directly in the placeholder branch, so the base add is bypassed
        // there.
        List<PreviewMedia> oldData = getData();
        int itemPosition = -1;
        // 如果有空白条目，走以下分支
        if (oldData.size() < getItemCount()) {
            for (int i = 0; i < getItemCount(); i++) {
                int itemViewType = getItemViewType(i);
                if (itemViewType == -1 || itemViewType == -2) {
                    // 保存位置
                    itemPosition = i;
                    break;
                }
            }
        }
        // With no blank row, the base add inserts a new row; otherwise the data fills an existing
        // placeholder and that row is rebound. Below the max the add slot moves on to a new last
        // row, and that row is reported as inserted.
        if (itemPosition == -1) {
            super.add(data);
        } else {
            // Example with max 9: 3 items give 4 rows; after adding, 4 items give 5 rows, so row 3
            // is rebound and row 4 is reported inserted. With 8 items the count stays at 9, so
            // only the change is sent.
            int oldCount = getItemCount();
            // 先添加到数据列表中
            oldData.add(data);
            // 刷新空白条目
            notifyItemChanged(itemPosition);
            if (getItemCount() > oldCount) {
                notifyItemInserted(oldCount);
            }
        }
    }

    @Override
    public void removeAt(int position) {
        List<PreviewMedia> oldData = getData();
        // Positions at or past the data, such as the add slot, are ignored.
        if (position >= oldData.size()) {
            return;
        }
        if (oldData.size() > getMinItemCount()) {
            super.removeAt(position);
        } else {
            // Example: min 3, canModify false, 3 items in 3 rows; removing one leaves 2 items but
            // still 3 rows, so row 2 is reported inserted after the removal.
            int oldSize = oldData.size();
            int oldCount = getItemCount();
            // 移除数据
            oldData.remove(position);
            // 刷新删除条目
            notifyItemRemoved(position);
            // Held at the minimum, the row count stays, so a placeholder row comes in at the end.
            if (getItemCount() == oldCount) {
                notifyItemInserted(oldCount - 1);
            }
            // Rebinds the removed position and the rows after it, so the shifted items and
            // placeholders show their new content.
            notifyItemRangeChanged(position, oldSize);
        }
    }

    @Override
    protected int getItemCount(@NonNull List<? extends PreviewMedia> list) {
        // Example with max 9, min 1, canModify true: 3 items give 4, 9 items stay 9, and 0 items
        // give 1. With canModify false and 0 items, the minimum still gives 1 blank row.
        int itemCount = super.getItemCount(list);
        if (itemCount < getMaxSelect() && canModify) {
            itemCount++;
        }
        return Math.min(Math.max(itemCount, getMinItemCount()), getMaxSelect());
    }

    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public int getMaxSelect() {
        return mMaxSelect;
    }

    public void setMinItemCount(int minItemCount) {
        this.minItemCount = minItemCount;
    }

    @Override
    public int getMinItemCount() {
        return minItemCount;
    }

    public int getChooseMode() {
        return chooseMode;
    }

    public boolean isCountingDown(int position) {
        // Only a bound, laid-out row has a view holder here. Off-screen rows and rows with no
        // Disposable tag report false.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            Object tag = viewHolder.itemView.getTag(R.id.view_tag);
            if (tag instanceof Disposable) {
                return !((Disposable) tag).isDisposed();
            }
        }
        return false;
    }

    public void setCountDownObserver(RecyclerView.ViewHolder viewHolder, Disposable disposable) {
        if (viewHolder != null) {
            // The tag sits on the reused item view rather than on the position, so isCountingDown
            // and countDown read whatever countdown is attached to the view now bound there.
            viewHolder.itemView.setTag(R.id.view_tag, disposable);
        }
    }

    public void countDown(int position, long countTime, OnCountDownListener onCountDownListener) {
        // With no view holder for the position, no countdown starts and no listener call is made.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            Object tag = viewHolder.itemView.getTag(R.id.view_tag);
            // Any running countdown on this view is disposed first, so each row has at most one.
            if (tag instanceof Disposable) {
                Disposable disposable = (Disposable) tag;
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            if (countTime < 0) {
                countTime = 0;
            }
            // Milliseconds are truncated to whole seconds. Example: 3500 gives 3, and take(4)
            // emits 3, 2, 1, 0, the first at once and then one per second, before completing.
            final int finalCountTime = Math.abs((int) (countTime / 1000));
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(finalCountTime + 1)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(@NonNull Long aLong) throws Exception {
                            return finalCountTime - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            setCountDownObserver(viewHolder, disposable);
                        }
                    })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            if (onCountDownListener != null) {
                                onCountDownListener.onCountDownStart(viewHolder);
                            }
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            // Updates, errors and the finish are delivered on the main thread, and
                            // only while the holder is still bound to a position. Start is
                            // reported without that check, on the calling thread.
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0) {
                                onCountDownListener.onCountDownChange(viewHolder, aLong);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0) {
                                onCountDownListener.onCountDownError(viewHolder);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (onCountDownListener != null && viewHolder != null && viewHolder.getAbsoluteAdapterPosition() >= 0) {
                                onCountDownListener.onCountDownFinish(viewHolder);
                            }
                        }
                    });
        }
    }


    /**
     * No-op implementation, so callers override only the callbacks they need.
     */
    public static class CountDownListener implements OnCountDownListener {
        @Override
        public void onCountDownStart(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void onCountDownChange(RecyclerView.ViewHolder viewHolder, long time) {

        }

        @Override
        public void onCountDownError(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {

        }
    }

    public interface OnCountDownListener {

        void onCountDownStart(RecyclerView.ViewHolder viewHolder);

        /**
         * time is the number of whole seconds left, counting down to 0.
         */
        void onCountDownChange(RecyclerView.ViewHolder viewHolder, long time);

        void onCountDownError(RecyclerView.ViewHolder viewHolder);

        void onCountDownFinish(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Placeholder rows and rows without an item are skipped. Items with upload state 0 or 3 go to
     * selectData, and those of view type 0 or marked self also go to selfResourceData. All other
     * items go to loadStateData. resourceData then lists selectData first and loadStateData after.
     */
    public void sortResultData() {
        selfResourceData.clear();
        selectData.clear();
        loadStateData.clear();
        resourceData.clear();
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia media = getItem(i);
            if (media != null) {
                int itemViewType = getItemViewType(i);
                // 过滤掉空白条目
                if (itemViewType != -1 && itemViewType != -2) {
                    int upLoadState = media.getExtraInfo().getUpLoadState();
                    if (upLoadState == 0 || upLoadState == 3) {
                        selectData.add(media);
                        if (itemViewType == 0 || media.getExtraInfo().isSelf()) {
                            selfResourceData.add(media);
                        }
                    } else {
                        loadStateData.add(media);
                    }
                }
            }
        }
        resourceData.addAll(selectData);
        resourceData.addAll(loadStateData);
    }

    /**
     * Returns the first row of view type 0 with an item, or -1 when there is none.
     */
    public int getAvatarPosition() {
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia media = getItem(i);
            if (media != null) {
                int itemViewType = getItemViewType(i);
                if (itemViewType == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Matches by available path. The first match wins, and a null or empty key, or no match, gives
     * -1.
     */
    public int findPos(String key) {
        int pos = -1;
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia resource = getItem(i);
                if (resource != null) {
                    // 过滤掉空白条目
                    int itemViewType = getItemViewType(i);
                    // 过滤掉空白条目
                    if (itemViewType != -1 && itemViewType != -2) {
                        if (TextUtils.equals(resource.getAvailablePath(), key)) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
        }
        return pos;
    }

    /**
     * The numeric resource id is turned into a string before the compare. A null or empty id gives
     * -1.
     */
    public int findPosById(String id) {
        int pos = -1;
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia resource = getItem(i);
                if (resource != null) {
                    // 过滤掉空白条目
                    int itemViewType = getItemViewType(i);
                    // 过滤掉空白条目
                    if (itemViewType != -1 && itemViewType != -2) {
                        if (TextUtils.equals(String.valueOf(resource.getExtraInfo().getResourceId()), id)) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
        }
        return pos;
    }

    /**
     * Matching is left to PreviewMedia.equalsTag. The first match wins, and a null or empty tag
     * gives -1.
     */
    public int findPosByTag(String tag) {
        int pos = -1;
        if (!TextUtils.isEmpty(tag)) {
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia resource = getItem(i);
                if (resource != null) {
                    // 过滤掉空白条目
                    int itemViewType = getItemViewType(i);
                    // 过滤掉空白条目
                    if (itemViewType != -1 && itemViewType != -2) {
                        if (resource.equalsTag(tag)) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
        }
        return pos;
    }

    /**
     * Example with max 9 and 4 entries in resourceData: a type -1 row gives 5, types 0 and 1 give
     * 1, and any other type gives the total row count. Position 0 always gives 0. resourceData
     * reflects the last sort.
     */
    public int getPreViewMaxSelect(int position) {
        int itemViewType = getItemViewType(position);
        int itemCount = getItemCount();
        if (itemViewType == -1) {
            itemCount = getMaxSelect() - resourceData.size();
        } else if (itemViewType == 0 || itemViewType == 1) {
            itemCount = 1;
        }
        return position == 0 ? 0 : itemCount;
    }


    public interface OnSelectChangerListener {
        /**
         * The three lists passed here are the adapter's own instances, which are cleared and
         * refilled at the next sort, so a listener must copy them to keep a snapshot.
         */
        void onSelectChange(List<PreviewMedia> selfResourceData,List<PreviewMedia> selectData, List<PreviewMedia> loadStateData);
    }

    private OnSelectChangerListener onSelectChangerListener;

    /**
     * Reports only changes after this call; it does not trigger a sort or a report by itself.
     */
    public void setOnSelectChangerListener(OnSelectChangerListener onSelectChangerListener) {
        this.onSelectChangerListener = onSelectChangerListener;
    }

}
