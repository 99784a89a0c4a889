/*
 * Gives a banner adapter base whose holder creation and binding do nothing until a subclass
 * overrides them, and it tracks the RecyclerView it is attached to, so getRecyclerView returns
 * null whenever the adapter is detached.
 */
package com.belnetec.week8.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T,VH> {
    protected RecyclerView mRecyclerView;

    public BaseBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(VH holder, T data, int position, int size) {

    }

    @Override
    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
