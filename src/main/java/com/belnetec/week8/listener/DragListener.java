/*
 * Callback that reports two touch states as booleans: dragging and deleting.
 */
package com.belnetec.week8.listener;

public interface DragListener {
    void dragState(boolean isTouching);
    void deleteState(boolean isTouching);
}
