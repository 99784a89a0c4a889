/*
 * Serves as a base for one view type's listener in a multi-type adapter, where a subclass must
 * supply only onCreate. Attach, detach and recycle events are passed on only when the holder is a
 * MyDataBindingHolder; other holders get nothing. The payload onBind, recycle failure and
 * full-span checks fall back to the interface's own defaults.
 */
package com.belnetec.recyclerhelper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

/**
 * 多类型RecyclerView适配器接口
 */
public abstract class MultiItemAdapterListener<T, VH extends RecyclerView.ViewHolder>  implements BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VH> {
    @Override
    public abstract VH onCreate( @NonNull Context context,  @NonNull ViewGroup parent, int viewType);

    /**
     * Empty, so a view type that needs no plain binding can leave it alone.
     */
    @Override
    public void onBind( @NonNull VH viewHolder, int position, @Nullable T t) {}

    @Override
    public void onBind( @NonNull VH viewHolder, int position, @Nullable T t,  @NonNull List<?> list) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(viewHolder, position, t, list);
    }

    @Override
    public void onViewAttachedToWindow( @NonNull RecyclerView.ViewHolder holder) {
        // The instanceof check makes this a no-op for holders of any other class, so one listener
        // can serve mixed holder types.
        if(holder instanceof MyDataBindingHolder){
            ((MyDataBindingHolder) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow( @NonNull RecyclerView.ViewHolder holder) {
        if(holder instanceof MyDataBindingHolder){
            ((MyDataBindingHolder) holder).onViewDetachedFromWindow();
        }
    }

    @Override
    public void onViewRecycled( @NonNull RecyclerView.ViewHolder holder) {
        // Same forwarding rule as attach and detach.
        if(holder instanceof MyDataBindingHolder){
            ((MyDataBindingHolder) holder).onViewRecycled();
        }
    }

    @Override
    public boolean onFailedToRecycleView( @NonNull RecyclerView.ViewHolder holder) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onFailedToRecycleView(holder);
    }

    @Override
    public boolean isFullSpanItem(int position) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.isFullSpanItem(position);
    }
}
