/*
 * Follows one list's scrolling for a snap helper. onScrolled adds up the movement along the list's
 * axis. When scrolling stops, onScrollStateChanged asks the snap helper for the snapped view and
 * hands its position to report. report calls the listener only for a new position and then zeroes
 * the pixel count. setCurrentPosition either reports at once or scrolls by the snap distance and
 * leaves the report to the idle state that follows.
 */
package com.belnetec.recyclerhelper.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The snapped-item bookkeeping shared by the app's snap helpers: reports each newly snapped item
 * once the list comes to rest, and moves the list to an item on request.
 */
final class SnapPositionTracker extends RecyclerView.OnScrollListener {

    private final SnapHelper snapHelper;
    /**
     * RecyclerView.HORIZONTAL or VERTICAL; -1 takes it from the layout manager.
     */
    private final int orientation;
    private RecyclerView recyclerView;
    private OnScrolledListener onScrolledListener;
    /**
     * The last item reported. It is NO_POSITION until the first report, which is why the first
     * callback gets -1 as lastPosition.
     */
    private int currentPosition = RecyclerView.NO_POSITION;
    /**
     * Signed pixels moved since the last report; negative after moving back toward the start.
     */
    private int scrolledPixels;

    SnapPositionTracker(SnapHelper snapHelper, int orientation) {
        this.snapHelper = snapHelper;
        this.orientation = orientation;
    }

    void attach(RecyclerView newRecyclerView) {
        // Removing the listener from the old list first keeps one tracker from hearing two lists.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
        recyclerView = newRecyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
    }

    void setOnScrolledListener(OnScrolledListener onScrolledListener) {
        this.onScrolledListener = onScrolledListener;
    }

    void setCurrentPosition(int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            // Not laid out yet: jump there, then let the snap helper centre it.
            layoutManager.scrollToPosition(position);
            // Posted so that the retry runs after the jump has been laid out and the view can be
            // found.
            recyclerView.post(() -> setCurrentPosition(position));
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
        // Already at the snap point: no scroll runs and no idle event follows, so the position is
        // reported directly.
        if (distance == null || (distance[0] == 0 && distance[1] == 0)) {
            report(position);
        } else {
            // The scroll ends in the idle state, and onScrollStateChanged reports the position
            // there.
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // With -1, a layout manager that scrolls horizontally counts dx; any other counts dy.
        boolean horizontal = orientation == -1
                ? recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally()
                : orientation == RecyclerView.HORIZONTAL;
        scrolledPixels += horizontal ? dx : dy;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        // Only the idle state counts, so a fling past several items gives one report, for the item
        // where it stops.
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            report(recyclerView.getLayoutManager().getPosition(snapView));
        }
    }

    private void report(int position) {
        // Repeated idles on the same item, and views with no adapter position, report nothing, and
        // the pixel count keeps running.
        if (position == currentPosition || position == RecyclerView.NO_POSITION) {
            return;
        }
        int lastPosition = currentPosition;
        currentPosition = position;
        int offset = scrolledPixels;
        // Cleared before the callback, so the next change measures only its own movement.
        scrolledPixels = 0;
        if (onScrolledListener != null) {
            onScrolledListener.onScrollPositionChanged(position, lastPosition, offset);
        }
    }
}
