/*
 * Gesture callbacks that SmartRecyclerView forwards with the list and its triggering event; every
 * default ignores the gesture, so implementers override only the ones they need.
 */
package com.belnetec.common.widget;

import android.view.MotionEvent;
import android.view.View;

public interface OnViewTouchListener {
    default boolean onSingleTapConfirmed(View view, MotionEvent event) {
        return false;
    }

    default boolean onSingleTapUp(View view, MotionEvent event) {
        return false;
    }

    default boolean onDoubleClick(View view, MotionEvent event) {
        return false;
    }

    default void onLongPress(View view, MotionEvent event) {
    }

    default boolean onDown(View view, MotionEvent event) {
        return false;
    }
}
