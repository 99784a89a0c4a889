/*
 * Funnels RecyclerView adapter change notifications into one abstract callback,
 * onItemCountChanged, so a subclass reacts to any data change without handling each event. Full
 * refreshes, inserts, removals, moves and payload-free range changes all forward to it.
 */
package com.belnetec.recyclerhelper.listener;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 提供监听更新数据的API回调
 * @see RecyclerView.AdapterDataObserver
 */
public abstract class AdapterDataCountObserver extends RecyclerView.AdapterDataObserver{

    @Override
    public void onChanged() {
        onItemCountChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onItemCountChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        // The base class forwards this overload to the two-argument onItemRangeChanged, so payload
        // updates also reach onItemCountChanged.
        super.onItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onItemCountChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onItemCountChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onItemCountChanged();
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        super.onStateRestorationPolicyChanged();
    }

    public abstract void onItemCountChanged();
}
