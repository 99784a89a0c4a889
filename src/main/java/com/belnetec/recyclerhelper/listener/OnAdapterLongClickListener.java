package com.belnetec.recyclerhelper.listener;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description: 通用Adapter的长按事件监听器
 */
public interface OnAdapterLongClickListener<T> {

    /**
     * <p>重载Item长按事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    boolean onItemLongClick(int position, View view, @Nullable T item);


    /**
     * <p>重载头像长按事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    boolean onAvatarLongClick(int position, View view, @Nullable T item);

    /**
     * <p>重载Item中的子布局的长按事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    boolean onItemChildLongClick(int position, View view, @Nullable T item);
}
