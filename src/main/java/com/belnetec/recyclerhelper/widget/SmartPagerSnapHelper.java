/*
 * A PagerSnapHelper paired with a SnapPositionTracker, so a list that moves one page per fling
 * reports the page it settles on and can be sent to a page on request.
 */
package com.belnetec.recyclerhelper.widget;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a list one item at a time, like a pager, and tells which item it settled on.
 */
public class SmartPagerSnapHelper extends PagerSnapHelper {

    private final SnapPositionTracker tracker;

    /**
     * @param orientation RecyclerView.HORIZONTAL or VERTICAL, as the list's layout manager
     */
    public SmartPagerSnapHelper(int orientation) {
        // The orientation given here decides whether dx or dy is added up for the offset reported
        // with each page change.
        tracker = new SnapPositionTracker(this, orientation);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Passing null also removes the tracker's scroll listener from the previous list.
        tracker.attach(recyclerView);
    }

    public void setOnScrolledListener(OnScrolledListener onScrolledListener) {
        tracker.setOnScrolledListener(onScrolledListener);
    }

    /**
     * Brings the item to the snap point.
     */
    public void setCurrentPosition(int position) {
        tracker.setCurrentPosition(position);
    }
}
