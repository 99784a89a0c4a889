/*
 * Extends the quick-adapter base with four features on one adapter: a bounded item count,
 * preload-driven load-more, selection handled by a SelectManager, and a weakly held lifecycle
 * owner. Load-more starts when a view is attached. onViewAttachedToWindow passes the holder's
 * position to checkPreload, which calls loadAction once that position is within preloadSize of the
 * end. loadAction runs its guards and calls invokeLoad, which marks loadState LOADING and asks the
 * OnPreloadListener for more data. The count bounds are applied in the getItemCount(items)
 * override. getLifecycleOwner returns null until bindObserver has registered the adapter and
 * onCreate has run.
 */
package com.belnetec.recyclerhelper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.entity.ISelect;
import com.belnetec.recyclerhelper.refreshload.LoadDataState;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.recyclerhelper.select.OnMultipleChoiceListener;
import com.belnetec.recyclerhelper.select.OnSingleChoiceListener;
import com.belnetec.recyclerhelper.select.SelectManager;
import com.belnetec.recyclerhelper.util.BaseAdapterUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MyBaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> implements IAdapter<T,VH>, DefaultLifecycleObserver {

    /**
     * Held weakly so the adapter does not keep the owner from being collected; it is set in
     * onCreate.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;

    public MyBaseQuickAdapter(@Nullable List<T> items) {
        // A null list is replaced by a new empty ArrayList, so the base always starts with a
        // backing list.
        super(items == null ? new ArrayList<>() : items);
    }

    public MyBaseQuickAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Registers this adapter as a lifecycle observer and ignores a null owner. Off the main thread
     * the registration is posted to the UI handler, so it happens later and getLifecycleOwner can
     * still return null right after this returns. Once the observer is added, androidx replays the
     * events the owner has already passed, so onCreate still fires for an owner that is already
     * created.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(MyBaseQuickAdapter.this);
                    }
                });
            }
        }
    }

    @Override
    public List<T> getData() {
        return BaseAdapterUtil.getData(this);
    }

    @Nullable
    @Override
    public T getItemFormPosition(int position) {
        return BaseAdapterUtil.getItemFormPosition(this, position);
    }

    /**
     * The deprecated base mutators keep the base behaviour, and the IAdapter *DataTo methods route
     * through them.
     */
    @Deprecated
    @Override
    public void submitList(@Nullable List<? extends T> list) {
        super.submitList(list);
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // In select mode 1 with reselection on, the selected list is cleared before the new items
        // are installed. It is then refilled, in iteration order, with the new items whose ISelect
        // flag is set. Example: A (selected), B, C (selected) give a selected list of A, C. A null
        // list leaves nothing selected, and items that are not ISelect are never picked. In other
        // modes the items are replaced without touching the selection.
        if (mSelectManager.getSelectMode() == 1) {
            if (mSelectManager.isDataUpdateNeedReselect()) {
                ArrayList<T> selectedList = mSelectManager.getSelectedList();
                selectedList.clear();
                if (list != null) {
                    for (T t : list) {
                        if (t instanceof ISelect && ((ISelect) t).isItemSelected()) {
                            selectedList.add(t);
                        }
                    }
                }
            }
            BaseAdapterUtil.setList(this, list);
            // The multiple-choice listener is told only after the new items are in place, and only
            // when reselection is on and a listener is set.
            if (mSelectManager.isDataUpdateNeedReselect() && getSelectManager().getMultipleChoiceListener() != null) {
                getSelectManager().getMultipleChoiceListener().onDataSelectedChanged(mSelectManager.getSelectedList());
            }
        } else {
            BaseAdapterUtil.setList(this, list);
        }
    }

    @Deprecated
    @Override
    public void set(int position, @NonNull T item) {
        super.set(position, item);
    }

    @Override
    public void setDataTo(int position, @NonNull T item) {
        set(position, item);
    }

    @Deprecated
    @Override
    public void add(@NonNull T item) {
        super.add(item);
    }

    @Override
    public void addDataTo(@NonNull T item) {
        // A null item is dropped silently despite the @NonNull annotation.
        if (item != null) {
            add(item);
        }
    }

    @Deprecated
    @Override
    public void add(int position, @NonNull T item) {
        super.add(position, item);
    }

    @Override
    public void addDataTo(int position, @NonNull T item) {
        add(position, item);
    }

    @Deprecated
    @Override
    public void addAll(@NonNull Collection<? extends T> items) {
        // A null collection does nothing. addAllDataTo also passes through this guard because it
        // calls addAll.
        if (items == null) {
            return;
        }
        super.addAll(items);
    }

    @Override
    public void addAllDataTo(@NonNull Collection<T> items) {
        addAll(items);
    }

    @Deprecated
    @Override
    public void addAll(int position, @NonNull Collection<? extends T> items) {
        // The same null guard applies to the positioned insert.
        if (items != null) {
            super.addAll(position, items);
        }
    }

    @Override
    public void addAllDataTo(int position, @NonNull Collection<T> items) {
        addAll(position, items);
    }

    @Override
    public int getCurrentItem() {
        // The current item comes from the select manager, unlike the single-item adapter, which
        // reads it from an enclosing ViewPager2.
        return mSelectManager.getCurrentItem();
    }

    @Nullable
    @Override
    public VH findViewHolderForLayoutPosition(int layoutPosition) {
        // Returns null while the adapter is not attached. The cast is unchecked because of
        // erasure, so a holder of another type fails only where the caller uses it as VH.
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            //noinspection unchecked
            return (VH) recyclerView.findViewHolderForLayoutPosition(layoutPosition);
        }
        return null;
    }

    @Nullable
    @Override
    public VH findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            //noinspection unchecked
            return (VH) recyclerView.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    @Override
    public View getAdapterStateView() {
        return getStateView();
    }

    @Override
    public void setAdapterStateView(View stateView) {
        setStateView(stateView);
    }

    @Override
    public boolean isAdapterStateViewEnable() {
        return isStateViewEnable();
    }

    @Override
    public void setAdapterStateViewEnable(boolean stateViewEnable) {
        setStateViewEnable(stateViewEnable);
    }

    /**
     * Stays null until setAdapterTag is called.
     */
    private String adapterTag = null;

    @Override
    public String getAdapterTag() {
        return adapterTag;
    }

    public void setAdapterTag(String adapterTag) {
        this.adapterTag = adapterTag;
    }

    /**
     * 列表最小个数限制, 条目不足时补足到最小条目数量
     */
    private int mMinItemCount = 0;
    /**
     * Integer.MAX_VALUE leaves the count with no upper bound.
     */
    private int mMaxItemCount = Integer.MAX_VALUE;

    public int getMinItemCount() {
        return mMinItemCount;
    }

    /**
     * Compares the bounded count before and after the change and refreshes only if it moved.
     * Example: with 3 items, raising the minimum from 0 to 5 moves the count from 3 to 5, so
     * notifyDataSetChanged runs. Raising it from 0 to 2 keeps the count at 3 and skips the
     * refresh.
     */
    public void setMinItemCount(int minItemCount, boolean notify) {
        int oldCount = getItemCount();
        this.mMinItemCount = minItemCount;
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    /**
     * Example: with 10 items, lowering the maximum from Integer.MAX_VALUE to 6 moves the count
     * from 10 to 6 and triggers a refresh.
     */
    public void setMaxItemCount(int maxItemCount, boolean notify) {
        int oldCount = getItemCount();
        this.mMaxItemCount = maxItemCount;
        // A full refresh happens only when the new maximum changes the clamped count.
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    public void setLimitItemCount(int minItemCount, int maxItemCount, boolean notify) {
        int oldCount = getItemCount();
        this.mMinItemCount = minItemCount;
        this.mMaxItemCount = maxItemCount;
        // Both bounds are stored first, then a single refresh is issued if the clamped count
        // changed.
        if (notify && getItemCount() != oldCount) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getItemCount(@NonNull List<? extends T> items) {
        // The minimum is applied before the maximum, so when the two bounds conflict the maximum
        // wins. Example: 2 items with min 5 and max 4 give max(2,5)=5, then min(5,4)=4.
        int count = super.getItemCount(items);
        count = Math.max(count, mMinItemCount);
        count = Math.min(count,mMaxItemCount);
        return count;
    }

    @Override
    public List<T> getItems() {
        return super.getItems();
    }

    /**
     * 当前adapter 所附着的RecyclerView
     *
     * @return 列表的RecyclerView
     */
    public RecyclerView getRecyclerViewOrNull() {
        return BaseAdapterUtil.getRecyclerViewOrNull(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The binding position is RecyclerView.NO_POSITION (-1) when the holder has no adapter
        // position, and checkPreload ignores negative values.
        int pos = holder.getBindingAdapterPosition();
        checkPreload(pos);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @Nullable T item);

    @SuppressWarnings("NullableProblems")
    @Override
    protected abstract VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType);

    /**
     * Final, so subclasses bind through the three-argument abstract onBindViewHolder, which takes
     * a nullable item. Payload binding stays with the base.
     */
    @SuppressWarnings("NullableProblems")
    @Override
    protected final void onBindViewHolder(@NonNull VH holder, int position, @Nullable T item, @NonNull List<?> payloads) {
        super.onBindViewHolder(holder, position, item, payloads);
    }

    @Override
    protected void onItemClick(@NonNull View view, int position) {
        super.onItemClick(view, position);
    }

    @Override
    protected boolean onItemLongClick(@NonNull View view, int position) {
        return super.onItemLongClick(view, position);
    }

    @Override
    public void onItemChildClick(@NonNull View view, int position) {
        super.onItemChildClick(view, position);
    }

    @Override
    public boolean onItemChildLongClick(@NonNull View view, int position) {
        return super.onItemChildLongClick(view, position);
    }


    //============================== 加载更多相关功能 ===============================

    private OnPreloadListener mOnPreloadListener;
    /**
     * 预加载条目数量（未滑动到底部前就自动触发加载），默认-1，需要设置预加载条目数量
     */
    private int preloadSize = -1;

    /**
     * When false, loadAction returns at once. Only setEnableLoadMore changes it.
     */
    private boolean isLoadEnable = true;

    public void setOnPreloadListener(OnPreloadListener onPreloadListener) {
        mOnPreloadListener = onPreloadListener;
    }

    /**
     * 根据传进来的位置 进行判断是否 达到预加载的条目数。
     *
     * @param pos 列表条目位置
     */
    protected void checkPreload(int pos) {
        if (pos < 0) {
            return;
        }
        // A load starts when pos is at least getItemCount() minus preloadSize. Example: with 20
        // items and preloadSize 5, loading triggers from position 15 on. With preloadSize 1, only
        // position 19 triggers. With the default -1 or with 0 the threshold is 21 or 20, past the
        // last position 19, so nothing triggers.
        if (pos >= (getItemCount() - preloadSize)) {
            loadAction();
        }
    }

    /**
     * Set while a load posted to the RecyclerView is pending, so repeated attaches during one
     * layout pass queue at most one load.
     */
    private boolean mDelayNextLoadFlag = false;

    /**
     * The guards run in this order: load-more enabled, a listener present that allows loading, no
     * posted load pending, and loadState neither LOADING nor disallowed.
     */
    protected void loadAction() {
        if (!isLoadEnable) {
            return;
        }
        if(mOnPreloadListener == null || !mOnPreloadListener.isAllowLoading()){
            return;
        }
        // 已有延迟加载等待执行时不重复触发
        if (mDelayNextLoadFlag) {
            return;
        }
        // Once invokeLoad sets LOADING, further loads are refused until setEnableLoadMore resets
        // the state. That is the only place in this class that does so.
        if (loadState.getState() != LoadDataState.LOADING && loadState.isAllowLoading()) {
            RecyclerView recyclerView = getRecyclerViewOrNull();
            // Without an attached RecyclerView the load is dropped, not deferred.
            if (recyclerView == null) {
                return;
            }
            // RecyclerView 正在计算布局时，延迟到下一次消息循环再加载
            if (recyclerView.isComputingLayout()) {
                mDelayNextLoadFlag = true;
                // The posted task clears the flag first, then calls invokeLoad directly without
                // repeating the checks above.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mDelayNextLoadFlag = false;
                        invokeLoad();
                    }
                });
            } else {
                invokeLoad();
            }
        }
    }

    /**
     * Starts idle, with loading allowed.
     */
    private LoadDataState loadState = new LoadDataState(LoadDataState.LOAD_NONE, true);

    protected void invokeLoad() {
        // The state is set before the callback, so a loadAction reached from inside onLoadMore
        // sees LOADING and returns.
        loadState.setState(LoadDataState.LOADING);
        if (mOnPreloadListener != null) {
            mOnPreloadListener.onLoadMore();
        }
    }

    /**
     * Resets loadState to LOAD_NONE and copies the flag into its allow setting. Calling this with
     * true is what re-arms loading after a load.
     */
    public void setEnableLoadMore(boolean enable) {
        isLoadEnable = enable;
        loadState.setState(LoadDataState.LOAD_NONE);
        loadState.setAllowLoading(enable);
    }

    public boolean isEnableLoadMore() {
        return isLoadEnable;
    }

    /**
     * The count must be at least 1 for checkPreload ever to fire; the threshold example there
     * shows why.
     */
    public void setPreLoadCount(int count) {
        preloadSize = count;
    }

    public int getPreLoadCount() {
        return preloadSize;
    }

    public LifecycleOwner getLifecycleOwner(){
        // Null before onCreate has run, or after the owner has been collected.
        return mLifecycleOwnerWeakReference != null ? mLifecycleOwnerWeakReference.get() : null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mLifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    //=============================== 选择功能实现 ================================
    private SelectManager<T> mSelectManager = new SelectManager<>(this);

    public SelectManager<T> getSelectManager() {
        return mSelectManager;
    }

    /**
     * 选中状态可否取消
     */
    public void setUnSelectAble(boolean unSelectAble) {
        mSelectManager.setUnSelectAble(unSelectAble);
    }

    public void setSelectMode(int selectMode) {
        mSelectManager.setSelectMode(selectMode);
    }

    public void setCurrentItem(int currentItem) {
        // Scrolls to the new item by default.
        mSelectManager.setCurrentItem(currentItem, true);
    }

    public void setCurrentItem(int currentItem, boolean scroll) {
        mSelectManager.setCurrentItem(currentItem, scroll);
    }

    public boolean isSelected(int position) {
        return mSelectManager.isSelected(position);
    }

    public Boolean isSelected(T item) {
        return mSelectManager.isSelected(item);
    }

    @Nullable
    public T getSelectedItem() {
        return mSelectManager.getSelectedItem();
    }

    public void setOnSingleSelectedListener(OnSingleChoiceListener<T> selectedListener) {
        mSelectManager.setOnSingleSelectedListener(selectedListener);
    }

    public void select(int position, boolean scroll, View selectedWidget) {
        mSelectManager.select(position, scroll, selectedWidget);
    }

    public void setOnMultipleChoiceListener(OnMultipleChoiceListener<T> multipleChoiceListener) {
        mSelectManager.setOnMultipleChoiceListener(multipleChoiceListener);
    }


    public void setMaxSelectedNum(int maxSelectedNum) {
        mSelectManager.setMaxSelectedNum(maxSelectedNum);
    }

    public int getMaxSelectedNum() {
        return mSelectManager.getMaxSelectedNum();
    }

    public void setMinSelectedNum(int minSelectedNum) {
        mSelectManager.setMinSelectedNum(minSelectedNum);
    }

    public int getMinSelectedNum() {
        return mSelectManager.getMinSelectedNum();
    }
}
