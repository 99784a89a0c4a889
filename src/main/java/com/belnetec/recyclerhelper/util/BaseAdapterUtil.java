package com.belnetec.recyclerhelper.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseAdapterUtil {

    /**
     * 获取 BaseQuickAdapter 的数据总数
     *
     * @param adapter BaseQuickAdapter
     * @return 返回 adapter 数据总数 如果 adapter 是 null 的，会返回 0
     */
    public static int getDataCount(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){
        // For a BaseQuickAdapter this counts only the data list, so header, footer or empty views
        // that getItemCount may add are left out; other adapters fall back to getItemCount.
        if(adapter instanceof BaseQuickAdapter){
            return  ((BaseQuickAdapter<?, ?>) adapter).getItems().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * 获取 BaseQuickAdapter 的 Item 总数
     *
     * @param adapter BaseQuickAdapter
     * @return 返回 adapter 数据总数 如果 adapter 是 null 的，会返回 0
     */
    public static int getItemCount(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){
        if(adapter instanceof BaseQuickAdapter){
            // Unlike getDataCount, this includes any extra views the adapter puts in its item
            // count, not just data.
            return  ((BaseQuickAdapter<?, ?>) adapter).getItemCount();
        }

        return adapter == null ? 0 : adapter.getItemCount();
    }


    /**
     * 获取指定对象的下标
     *
     * @param adapter BaseQuickAdapter
     * @param item 需要找到的对象
     * @param <T> 如果为数据，是数据类型,如果是 item ，是 ViewHolder 类型
     * @return 返回对象的下标，如果不存在返回 -1
     */
    public static<T> int itemIndexOfFirst(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, @Nullable T item ){
        if (adapter instanceof BaseQuickAdapter ){
            return ((BaseQuickAdapter<T,?>) adapter).itemIndexOfFirst(item);
        }
        // Adapters that are not BaseQuickAdapter are never searched, so they always report not
        // found.
        return -1;
    }

    /**
     * 获取 BaseQuickAdapter 的数据源
     *
     * @param adapter BaseQuickAdapter
     * @param <T> 数据类型
     * @return 返回 adapter 数据源 不会返回 null
     */
    @NonNull
    public static <T> List<T> getData(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){
        List<T> items = null;
        // The fresh ArrayList given for null or non-BaseQuickAdapter input is not attached to any
        // adapter, so changes to it change nothing shown.
        if(adapter instanceof BaseQuickAdapter){
            items = ((BaseQuickAdapter<T, ?>) adapter).getItems();
        }
        if (null == items){
            return new ArrayList<>();
        }
        return items;
    }

    /**
     *
     * 获取 BaseQuickAdapter 的 rv
     *
     * @param adapter adapter
     * @return 返回 rv  可能为 null
     */
    @Nullable
    public static RecyclerView getRecyclerViewOrNull(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){
        if (adapter instanceof BaseQuickAdapter){

            // Any exception from getRecyclerView, such as when the adapter is not attached, is
            // turned into a null return.
            try {
                return ((BaseQuickAdapter<?, ?>)adapter).getRecyclerView();
            }catch (Exception e){
                return null;
            }

        }
        return null;
    }

    /**
     * 获取指定 pos 的 item
     * @param adapter adapter
     * @param pos 位置
     * @param <T> 数据类型
     * @return 返回指定的item，不包含 index 的 header  ，理论统一
     */
    @Nullable
    public static <T> T getItemFormPosition(@Nullable RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, int pos){
        if (adapter instanceof BaseQuickAdapter){
            // Only a BaseQuickAdapter is asked; every other adapter yields null for any pos.
            return ((BaseQuickAdapter<T, ?>)adapter).getItem(pos);
        }
        return null;
    }

    /**
     * 调用该 api 会刷新全部数据
     *
     * @param adapter BaseQuickAdapter
     * @param list 数据
     * @param <T> 数据类型
     */
    public static <T>  void setList(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, @Nullable Collection<? extends T> list ){
        List<T> listTemp;
        if (list == null) {
            listTemp = new ArrayList<>();
        } else {
            // A List is passed on as is, so the adapter may hold the caller's own instance; other
            // collections are copied once into a new ArrayList.
            if (list instanceof List) {
                listTemp = (List<T>) list;
            } else {
                listTemp = new ArrayList<>(list);
            }
        }
        // A null list becomes an empty one, so submitting null clears the adapter rather than
        // being skipped.
        if (adapter instanceof BaseQuickAdapter){
            ((BaseQuickAdapter<T,?>)adapter).submitList(listTemp);
        }
    }

    /**
     * 局部刷新，内部是调用了 adapter 局局部刷新
     *
     * @param adapter BaseQuickAdapter
     * @param pos 刷新的位置
     */
    public static void notifyItemChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, int pos){
        // The adapter is not checked for null here, unlike the other helpers.
        adapter.notifyItemChanged(pos);
    }

}
