/*
 * Extends a multi-type list adapter with the IAdapter operations, item count limits, scroll-driven
 * preloading and selection. Data changes go through the base adapter, with the IAdapter methods
 * delegating to deprecated overrides, and the item count the base reports is clamped between a
 * minimum and a maximum. Each time a holder attaches, its position is checked against a preload
 * threshold, and loadAction must pass a chain of gates before invokeLoad marks the state as
 * loading and calls the listener. Selection is delegated to a SelectManager built in the
 * constructor, and setList can rebuild the multiple-choice selection from the incoming items.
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

import com.chad.library.adapter4.BaseMultiItemAdapter;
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

public abstract class MyBaseMultiItemAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseMultiItemAdapter<T> implements IAdapter<T, VH>, DefaultLifecycleObserver {

    @Nullable
    private String adapterTag = null;
    /**
     * Both bounds feed getItemCount(items); the defaults 0 and Integer.MAX_VALUE leave the real
     * size unchanged.
     */
    private int mMinItemCount = 0;//adapter最少item数量
    private int mMaxItemCount = Integer.MAX_VALUE;//adapter最大item数量

    /**
     *  选中管理器
     */
    private SelectManager<T> mSelectManager;


    public MyBaseMultiItemAdapter(){
        this(new ArrayList<T>());
    }

    public MyBaseMultiItemAdapter(@Nullable List<T> data) {
        // A null list is swapped for an empty ArrayList, so the base adapter starts with a list.
        super(data == null ? new ArrayList<>() : data);
        // The manager is given this adapter and exists before any data or selection call can reach
        // it.
        mSelectManager = new SelectManager<>(this);
    }

    /**
     * 绑定生命周期观察者
     */
    public void bindObserver(@Nullable final LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // Lifecycle observers must be added on the main thread, so a call from another thread
            // posts the registration to the UI handler instead.
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(MyBaseMultiItemAdapter.this);
                    }
                });
            }
        }
    }

    /**
     * 获取Adapter中的数据集合
     */
    @Override
    public List<T> getData() {
        return BaseAdapterUtil.getData(this);
    }

    /**
     * 通过position获取数据
     */
    @Override
    public T getItemFormPosition(int position) {
        return BaseAdapterUtil.getItemFormPosition(this, position);
    }

    /**
     * 设置Adapter数据集合替换
     */
    @Deprecated
    @Override
    public void submitList(@Nullable List<? extends T> list) {
        super.submitList(list);
    }

    @Override
    public void setList( @Nullable Collection<? extends T> list) {
        // 1 为多选模式
        if(mSelectManager.getSelectMode() == 1){
            // When the manager asks for reselection, the selection is rebuilt before the list is
            // handed over, so it already matches the new data when the listener is told.
            if(mSelectManager.isDataUpdateNeedReselect()){
                ArrayList<T> selectedList = mSelectManager.getSelectedList();
                // The list from getSelectedList is cleared and refilled with every incoming
                // ISelect item whose isItemSelected is true; items of other types are not counted
                // as selected.
                selectedList.clear();
                if(list != null){
                    for (T t : list) {
                        if(t instanceof ISelect){
                            if(((ISelect) t).isItemSelected()){
                                selectedList.add(t);
                            }
                        }
                    }
                }
            }
            BaseAdapterUtil.setList(this, list);
            // The listener is told only when reselection ran, and a null listener is skipped.
            if(mSelectManager.isDataUpdateNeedReselect() && getSelectManager().getMultipleChoiceListener() != null){
                getSelectManager().getMultipleChoiceListener().onDataSelectedChanged(mSelectManager.getSelectedList());
            }
        }else {
            BaseAdapterUtil.setList(this, list);
        }

    }

    /**
     * Goes through submitList, not setList, so the multiple-choice selection is not rebuilt here.
     */
    public void setNewInstance( @Nullable List<T> data) {
        submitList(data);
    }

    /**
     * 在数据集合的position位置设值（覆盖）
     */
    @Override
    @Deprecated
    public void set(int position, T data) {
        super.set(position, data);
    }

    @Override
    public void setDataTo(int position, T data) {
        set(position, data);
    }

    /**
     * 在数据集合的末尾增加值（追加）
     */
    @Deprecated
    @Override
    public void add( T data) {
        super.add(data);
    }

    @Override
    public void addDataTo(T data) {
        // Null items are dropped here, while the positional addDataTo passes its item on
        // unchecked.
        if(data != null){
            add(data);
        }
    }

    /**
     * 在数据集合的position位置增值（插入）
     */
    @Deprecated
    @Override
    public void add(int position, T data) {
        super.add(position, data);
    }

    @Override
    public void addDataTo(int position, T data) {
        add(position, data);
    }

    /**
     * 在数据集合的末尾增加多项值（追加）
     */
    @Deprecated
    @Override
    public void addAll( @Nullable Collection<? extends T> newData) {
        super.addAll(newData);
    }

    @Override
    public void addAllDataTo(Collection<T> data) {
        addAll(data);
    }

    /**
     * 在数据集合的指定位置插入多项值（插入）
     */
    @Deprecated
    @Override
    public void addAll(int position,  Collection<? extends T> newData) {
        super.addAll(position, newData);
    }

    @Override
    public void addAllDataTo(int position, Collection<T> data) {
        addAll(position, data);
    }

    /**
     * 删除指定位置的数据
     */
    @Override
    public void removeAt(int position) {
        super.removeAt(position);
    }

    /**
     * 获取当前选中的值的位置，由SelectManager处理
     */
    @Override
    public int getCurrentItem() {
        // Answers from the SelectManager instead of the interface's -1 default.
        return mSelectManager.getCurrentItem();
    }

    /**
     * 通过布局位置查找ViewHolder
     */
    @Override
    public VH findViewHolderForLayoutPosition(int position) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if(recyclerView != null){
            // Returns null when the adapter has no RecyclerView or nothing is laid out at that
            // position; the holder is cast to VH without a check.
            return (VH) recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    /**
     * 通过Adapter位置查找ViewHolder
     */
    @Override
    public VH findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if(recyclerView != null){
            return (VH) recyclerView.findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    /**
     * 获取数据状态视图（加载视图和没有数据视图）
     */
    @Override
    public View getAdapterStateView() {
        return getStateView();
    }

    /**
     * 设置数据状态视图（加载视图和没有数据视图）
     */
    @Override
    public void setAdapterStateView(View stateView) {
        setStateView(stateView);
    }

    /**
     * 数据状态视图是否可用
     */
    @Override
    public boolean isAdapterStateViewEnable() {
        return isStateViewEnable();
    }

    /**
     * 设置数据状态视图是否可用
     */
    @Override
    public void setAdapterStateViewEnable(boolean enable) {
        setStateViewEnable(enable);
    }

    @Override
    public @Nullable String getAdapterTag() {
        return adapterTag;
    }

    public void setAdapterTag(@Nullable String adapterTag) {
        this.adapterTag = adapterTag;
    }

    public int getMinItemCount() {
        return mMinItemCount;
    }

    public void setMinItemCount(int minItemCount, boolean notify) {
        // The count is read before the bound changes, so notifyDataSetChanged fires only when the
        // clamped count really moves; with notify false the caller must refresh the list.
        int oldCount = getItemCount();
        this.mMinItemCount = minItemCount;
        if(notify){
            if(oldCount != getItemCount()){
                notifyDataSetChanged();
            }
        }
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setMaxItemCount(int maxItemCount, boolean notify) {
        int oldCount = getItemCount();
        this.mMaxItemCount = maxItemCount;
        if(notify){
            if(oldCount != getItemCount()){
                notifyDataSetChanged();
            }
        }
    }

    public void setLimitItemCount(int minItemCount, int maxItemCount, boolean notify) {
        int oldCount = getItemCount();
        this.mMinItemCount = minItemCount;
        this.mMaxItemCount = maxItemCount;
        if(notify){
            if(oldCount != getItemCount()){
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getItemCount( List<? extends T> items) {
        int count = super.getItemCount(items);
        // Example: with 2 items and a minimum of 5 the adapter reports 5, and with 10 items and a
        // maximum of 3 it reports 3; if the minimum is above the maximum, the maximum wins.
        count = Math.min(Math.max(count, mMinItemCount), mMaxItemCount);
        return count;
    }

    public @Nullable RecyclerView getRecyclerViewOrNull(){
        return BaseAdapterUtil.getRecyclerViewOrNull(this);
    }

    @Override
    public void onViewAttachedToWindow( @NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // An unbound holder reports NO_POSITION (-1), which checkPreload rejects.
        checkPreload(holder.getBindingAdapterPosition());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder( @NonNull Context context,  @NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(context, parent, viewType);
    }

    @Override
    protected void onItemClick( @NonNull View view,  int position) {
        super.onItemClick(view, position);
    }

    @Override
    protected boolean onItemLongClick( @NonNull View view, int position) {
        return super.onItemLongClick(view, position);
    }

    @Override
    public void onItemChildClick( @NonNull View view, int position) {
        super.onItemChildClick(view, position);
    }

    @Override
    public boolean onItemChildLongClick( @NonNull View view, int position) {
        return super.onItemChildLongClick(view, position);
    }

    /**
     * 加载更多监听器
     */
    private OnPreloadListener mOnPreloadListener;

    /**
     * 加载状态管理器
     */
    private LoadDataState loadState = new LoadDataState(LoadDataState.LOAD_NONE, true);

    /**
     * 是否允许加载更多
     */
    private boolean isLoadEnable = true;

    /**
     * 预加载个数
     */
    private int preloadSize = -1;

    /**
     * 延迟下一次加载的标志，RecyclerView正在计算布局时置位，待post执行加载后清除
     */
    private boolean mDelayNextLoadFlag = false;

    /**
     * 设置加载监听器
     */
    public void setOnPreloadListener(OnPreloadListener listener) {
        this.mOnPreloadListener = listener;
    }

    /**
     * 预加载数据检查
     */
    protected void checkPreload(int position) {
        if(position < 0){//position不能小于0
            return;
        }
        // Example: 20 items and a preload size of 5 give an index of 15, so attaching any of
        // positions 15 to 19 asks for more; the default -1 gives 21, which no position reaches.
        int index = getItemCount() - preloadSize;
        if(position >= index){
            loadAction();
        }
    }

    protected void loadAction(){
        // A load starts only when every gate passes: loading is enabled, the listener allows it,
        // no load is already posted, the state is not LOADING and allows loading, and a
        // RecyclerView is attached.
        if (isLoadEnable) {
            if (mOnPreloadListener != null && mOnPreloadListener.isAllowLoading()) {
                if(mDelayNextLoadFlag){
                    return;
                }
                // 1 为加载中状态
                if (loadState.getState() != LoadDataState.LOADING) {
                    if (loadState.isAllowLoading()) {
                        RecyclerView recyclerView = getRecyclerViewOrNull();
                        if(recyclerView == null){
                            return;
                        }
                        // RecyclerView rejects adapter change notifications while it computes
                        // layout, so the load is posted to run after the pass; the flag makes
                        // further attaches in the same pass return early instead of posting again.
                        if(recyclerView.isComputingLayout()){//如果　RecyclerView　正在计算布局，则通过post方式延后加载
                            mDelayNextLoadFlag = true;
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDelayNextLoadFlag = false;
                                    invokeLoad();
                                }
                            });
                        }else {
                            invokeLoad();
                        }
                    }
                }
            }
        }
    }
    /**
     * 调用加载更多回调
     */
    protected void invokeLoad(){
        // LOADING is set before the callback, so attaches during or after it cannot start a second
        // load; within this class only setEnableLoadMore moves the state off LOADING.
        loadState.setState(LoadDataState.LOADING);
        if (mOnPreloadListener != null) {
            mOnPreloadListener.onLoadMore();
        }
    }

    /**
     *　设置是否允许加载更多
     */
    public void setEnableLoadMore(boolean allowLoading){
        isLoadEnable = allowLoading;
        // Resetting to LOAD_NONE clears a pending LOADING state, whichever way the flag is set.
        loadState.setState(LoadDataState.LOAD_NONE);
        loadState.setAllowLoading(allowLoading);
    }

    /**
     * 是否允许加载更多
     */
    public boolean isEnableLoadMore() {
        return isLoadEnable;
    }

    /**
     * 设置预加载个数
     */
    public void setPreLoadCount(int preloadSize) {
        this.preloadSize = preloadSize;
    }

    /**
     * 获取预加载个数
     */
    public int getPreLoadCount() {
        return preloadSize;
    }

    private WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;

    public @Nullable LifecycleOwner getLifecycleOwner() {
        // Null until bindObserver has registered the adapter and onCreate has run, and again once
        // the owner has been garbage collected.
        return mLifecycleOwnerWeakReference != null ? mLifecycleOwnerWeakReference.get() : null;
    }

    @Override
    public void onCreate( @NonNull LifecycleOwner owner) {
        // Held weakly so the adapter does not keep the owner alive; a newly added observer
        // receives onCreate at once if the owner is already created.
        mLifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    /**
     * 获取选中管理器
     */
    public SelectManager<T> getSelectManager() {
        return mSelectManager;
    }

    public void setUnSelectAble(boolean unSelectAble) {
        this.mSelectManager.setUnSelectAble(unSelectAble);
    }

    /**
     * 设置选择模式
     */
    public void setSelectMode(int mode) {
        // setList treats mode 1 as multiple choice.
        mSelectManager.setSelectMode(mode);
    }

    /**
     * 设置当前选中项
     */
    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * 设置当前选中项（可选择是否平滑）
     */
    public void setCurrentItem(int position, boolean isSmooth) {
        this.mSelectManager.setCurrentItem(position, isSmooth);
    }

    /**
     * 获取是否选中
     */
    public boolean isSelected(int position) {
        return this.mSelectManager.isSelected(position);
    }

    /**
     * 获取是否选中
     */
    public Boolean isSelected(@NonNull T t) {
        return this.mSelectManager.isSelected(t);
    }

    /**
     * 获取当前选中的数据
     */
    public T getSelectedItem() {
        return mSelectManager.getSelectedItem();
    }

    /**
     * 设置单项选择监听器
     */
    public void setOnSingleSelectedListener(OnSingleChoiceListener<T> singleChoiceListener) {
        mSelectManager.setOnSingleSelectedListener(singleChoiceListener);
    }

    /**
     * 选择　或　取消选择
     */
    public void select(int position, boolean target, final @Nullable View view) {
        this.mSelectManager.select(position, target, view);
    }

    /**
     * 设置多选监听器
     */
    public void setOnMultipleChoiceListener(OnMultipleChoiceListener<T> multipleChoiceListener) {
        this.mSelectManager.setOnMultipleChoiceListener(multipleChoiceListener);
    }

    /**
     * 设置多选模式下最大选择数
     */
    public void setMaxSelectedNum(int maxSelectedNum) {
        this.mSelectManager.setMaxSelectedNum(maxSelectedNum);
    }

    /**
     * 获取多选模式下最大选择数
     */
    public int getMaxSelectedNum() {
        return this.mSelectManager.getMaxSelectedNum();
    }

    /**
     * 在多选模式下最少选择数
     */
    public void setMinSelectedNum(int minSelectedNum) {
        this.mSelectManager.setMinSelectedNum(minSelectedNum);
    }

    public int getMinSelectedNum() {
        return this.mSelectManager.getMinSelectedNum();
    }




}
