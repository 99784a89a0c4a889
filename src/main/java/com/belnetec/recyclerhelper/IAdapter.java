/*
 * Declares the data operations a list adapter must offer: reading items, replacing the whole list,
 * and overwriting, appending or inserting one or many items. It also declares optional hooks whose
 * defaults do nothing. Those defaults report no selection, no view holders, no state view and no
 * tag, so an implementer overrides only the features it supports.
 */
package com.belnetec.recyclerhelper;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * Adapter相关操作接口
 */
public interface IAdapter<T, VH extends RecyclerView.ViewHolder> {
    
    /**
     * 无效位置
     */
    int NO_POSITION = -1;

    /**
     * 获取Adapter中的数据集合
     */
    List<T> getData();

    /**
     * 通过position获取数据
     */
    T getItemFormPosition(int position);

    /**
     * 直接设置数据集合
     */
    void setList(Collection<? extends T> list);

    /**
     * 在数据集合的position位置设值（覆盖）
     */
    void setDataTo(int position, T data);

    /**
     * 在数据集合的最后一个位置增值（追加）
     */
    void addDataTo(T data);

    /**
     * 在数据集合的position位置增值（插入）
     */
    void addDataTo(int position, T data);

    /**
     * 在数据集合的最后一个位置增加多项值（追加）
     */
    void addAllDataTo(Collection<T> data);

    /**
     * 在数据集合的指定位置插入多项值（插入）
     */
    void addAllDataTo(int position, Collection<T> data);

    /**
     * 获取当前选中的值的位置
     */
    default int getCurrentItem() {
        // -1 by default, because the adapter tracks no selection.
        return NO_POSITION;
    }

    /**
     * 通过布局位置查找ViewHolder
     */
    @Nullable
    default VH findViewHolderForLayoutPosition(int position) {
        // Null by default; an adapter that can reach its RecyclerView overrides both lookups.
        return null;
    }

    /**
     * 通过Adapter位置查找ViewHolder
     */
    default @Nullable VH findViewHolderForAdapterPosition(int position){
        return null;
    }

    /**
     * 获取数据状态视图（加载视图和没有数据视图）
     */
    default View getAdapterStateView(){
        return null;
    }

    /**
     * 设置数据状态视图（加载视图和没有数据视图）
     */
    default void setAdapterStateView(View stateView){}

    /**
     * 数据状态视图是否可用
     */
    default boolean isAdapterStateViewEnable(){
        // False by default, and the setter beside it ignores its argument.
        return false;
    }

    /**
     * 设置数据状态视图是否可用
     */
    default void setAdapterStateViewEnable(boolean enable){}

    /**
     * 获取Adapter标识（便于在某些回调中处理）
     */
    default @Nullable String getAdapterTag(){
        return null;
    }
}
