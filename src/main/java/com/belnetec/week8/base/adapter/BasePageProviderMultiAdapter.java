/*
 * Abstract multi-item adapter base that adds a preloadSize setting, set to 6 by an instance
 * initializer, and a getTransitionView hook for subclasses to override.
 */
package com.belnetec.week8.base.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;

public abstract class BasePageProviderMultiAdapter<T, VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<T, VH> {


    protected int preloadSize;

     {
    //分页默认6个item后加载下一页数据
        preloadSize = 6;
    }

    /**
     * 返回根据transitionName对应的itemView中view
     * @param transitionName  transitionName
     */
    @Nullable
    public View getTransitionView(String transitionName){
        // The base class never offers a view for a transition, so callers must handle null.
        return null;
    }



}
