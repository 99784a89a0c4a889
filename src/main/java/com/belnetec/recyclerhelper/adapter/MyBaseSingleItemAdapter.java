/*
 * Single-item counterpart of the quick adapter that offers the same IAdapter surface by forwarding
 * to the single-item base and a shared utility, with no selection, preload or count limits.
 * getCurrentItem reads the page from an enclosing ViewPager2 when the list is hosted in one.
 * getLifecycleOwner works only after bindObserver has led to onCreate.
 */
package com.belnetec.recyclerhelper.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.recyclerhelper.IAdapter;
import com.belnetec.recyclerhelper.util.BaseAdapterUtil;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public abstract class MyBaseSingleItemAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseSingleItemAdapter<T, VH> implements IAdapter<T,VH>, DefaultLifecycleObserver {

    /**
     * Held weakly so the adapter does not keep the owner alive; it is set in onCreate.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // Replaces the items directly, with no selection bookkeeping.
        BaseAdapterUtil.setList(this, list);
    }

    /**
     * Works like the quick adapter's registration: a null owner is ignored, and a call off the
     * main thread is posted, so the observer is added later.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(MyBaseSingleItemAdapter.this);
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

    @Override
    public void setDataTo(int position, @NonNull T item) {
        set(position, item);
    }

    @Override
    public void addDataTo(@NonNull T item) {
        // A null item is ignored despite the @NonNull annotation.
        if (item != null) {
            add(item);
        }
    }

    @Override
    public void addDataTo(int position, @NonNull T item) {
        add(position, item);
    }

    @Override
    public void addAllDataTo(@NonNull Collection<T> items) {
        addAll(items);
    }

    @Override
    public void addAllDataTo(int position, @NonNull Collection<T> items) {
        addAll(position, items);
    }

    @Override
    public int getCurrentItem() {
        // Starts from the IAdapter default. When the RecyclerView's parent is a ViewPager2, which
        // hosts its pages in an inner RecyclerView, the pager's current page is used instead.
        // Example: a pager showing its third page returns 2.
        int currentItem = IAdapter.super.getCurrentItem();
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            currentItem = ((ViewPager2) recyclerView.getParent()).getCurrentItem();
        }
        return currentItem;
    }

    @Nullable
    @Override
    public VH findViewHolderForLayoutPosition(int layoutPosition) {
        // Returns null while the adapter is not attached. The cast to VH is unchecked.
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

    public RecyclerView getRecyclerViewOrNull() {
        // Any exception from getRecyclerView is taken to mean the adapter is not yet attached and
        // becomes null, so callers here only need a null check.
        try {
            return getRecyclerView();
        } catch (Exception e) {
            // 尚未附着到 RecyclerView
        }
        return null;
    }

    public LifecycleOwner getLifecycleOwner(){
        // Null until onCreate has run, or once the owner has been collected.
        return mLifecycleOwnerWeakReference != null ? mLifecycleOwnerWeakReference.get() : null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mLifecycleOwnerWeakReference = new WeakReference<>(owner);
    }
}
