/*
 * A grid layout manager that adds nothing to the library's QuickGridLayoutManager. Only the span
 * count is given here, and the superclass decides which rows take a full line.
 */
package com.belnetec.recyclerhelper.layoutmanager;

import android.content.Context;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

/**
 * The grid of the app's lists: load-state rows and other full-span rows of the adapters take a
 * whole line.
 */
public class BaseGridLayoutManager extends QuickGridLayoutManager {

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
