/*
 * Scrolls a RecyclerView to an adapter position, either by jumping straight there with a pixel
 * offset or by animating with a smooth scroller that aligns the target to the end edge. Only
 * LinearLayoutManager and its subclasses are handled; a null view or any other layout manager is
 * ignored.
 */
package com.belnetec.baselibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        // Instant jump with offset 0, which places the target's start edge at the start of the
        // list.
        scrollToPosition(recyclerView, position, false, 0);
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position, boolean smooth, int offsetPixels) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            //只支持LinearLayoutManager
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (!smooth) {
            linearLayoutManager.scrollToPositionWithOffset(position, offsetPixels);
        } else {
            // The smooth path ignores offsetPixels.
            TopSmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(scroller);
        }
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        /**
         * SNAP_TO_END aligns the target's bottom or right edge with the parent's, so an item below
         * the viewport comes to rest at the bottom.
         */
        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_END;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_END;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            return 200;
        }

    }

}
