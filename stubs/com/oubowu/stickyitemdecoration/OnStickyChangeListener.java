// Stand-in for StickyItemDecoration's OnStickyChangeListener (com.oubowu.stickyitemdecoration):
// told when the sticky header shows (and how far the next one pushes it up) and when it goes.
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {

    void onScrollable(int translateY);

    void onInVisible();
}
