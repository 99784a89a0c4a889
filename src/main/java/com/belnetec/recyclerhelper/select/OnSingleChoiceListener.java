/*
 * Single-select callbacks for a new selection, a cleared selection, or a repeat tap.
 */
package com.belnetec.recyclerhelper.select;

import android.view.View;

public interface OnSingleChoiceListener<T> {

    void onSelected(int position, int lastPosition, T item, View view);

    void onUnselected(int position, T item, View view);

    void onReselected(int position, T item, View view);
}
