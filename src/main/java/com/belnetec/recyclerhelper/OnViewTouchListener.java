package com.belnetec.recyclerhelper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture callbacks forwarded from SmartRecyclerView; the view argument is always the recycler
 * view itself, not a child.
 */
public interface OnViewTouchListener {
    /**
     * Return value is ignored; the tap still falls through to the default handling.
     */
    boolean onSingleClick(View view,MotionEvent event);

    boolean onDoubleClick(View view,MotionEvent event);

    void onLongPress(View view,MotionEvent event);

    boolean onDown(View view, MotionEvent event);
}
