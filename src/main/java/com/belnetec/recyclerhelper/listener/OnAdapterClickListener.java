package com.belnetec.recyclerhelper.listener;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description: 通用Adapter的事件监听器
 */
public interface OnAdapterClickListener<T> {

    /**
     * <p>重载Item点击事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    void onItemClick(int position, View view, @Nullable T item);


    /**
     * <p>重载头像点击事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    void onAvatarClick(int position, View view, @Nullable T item);

    /**
     * <p>重载Item中的子布局的点击事件</p>
     * @param position 第几个Item
     * @param view
     * @param item
     * */
    void onItemChildClick(int position, View view, @Nullable T item);
}
