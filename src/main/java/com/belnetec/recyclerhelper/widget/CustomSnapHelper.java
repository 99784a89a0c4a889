/*
 * A LinearSnapHelper that leaves the snap bookkeeping to a SnapPositionTracker. Attaching the
 * helper also attaches the tracker to the same list, and the listener and position requests are
 * passed straight through.
 */
package com.belnetec.recyclerhelper.widget;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a freely scrolling strip to the item nearest its centre and tells which item that is.
 */
public class CustomSnapHelper extends LinearSnapHelper {

    /**
     * -1 makes the tracker ask the layout manager for the direction each time it counts scrolled
     * pixels.
     */
    private final SnapPositionTracker tracker = new SnapPositionTracker(this, -1);

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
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
