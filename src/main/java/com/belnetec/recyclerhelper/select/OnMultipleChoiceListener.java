/*
 * Multi-select callbacks: enableSelect can veto a toggle, unEnableSelectTips runs on a veto, and
 * onSelectedChanged reports a completed toggle. By default every toggle is allowed.
 */
package com.belnetec.recyclerhelper.select;

import android.view.View;

import java.util.List;

/**
 * @description: 多选
 */
public interface OnMultipleChoiceListener<T> {


    default boolean enableSelect(boolean isSelected, int position, T item, List<T> selectList, View view){
        return true;
    }

    default void unEnableSelectTips(boolean isSelected, int position, T item, List<T> selectList, View view){}

    void onSelectedChanged(boolean isSelected, int position, T item, List<T> selectList, View view);

    default void onDataSelectedChanged(List<T> data){};
}
