package com.belnetec.recyclerhelper.widget;

/**
 * Told when a snapping list settles on another item.
 */
public interface OnScrolledListener {

    /**
     * @param position     the item now snapped
     * @param lastPosition the item snapped before (-1 at first)
     * @param offsetPixels how far the list moved along its orientation for this change
     */
    void onScrollPositionChanged(int position, int lastPosition, int offsetPixels);
}
