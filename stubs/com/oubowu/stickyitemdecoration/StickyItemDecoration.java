// Stand-in for StickyItemDecoration's StickyItemDecoration (com.oubowu.stickyitemdecoration): while
// the list scrolls, finds the last row of the sticky view type at or above the top; once that row
// has scrolled past the top it has the StickyHeadContainer show it (pushed up by the next sticky
// row), otherwise it reports the header invisible.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mContainer;
    private final int mStickyHeadType;
    private OnStickyChangeListener mListener;

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        mContainer = container;
        mStickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0 || mListener == null) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(first);
        int stickyPos = -1;
        for (int p = Math.min(firstPos, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mStickyHeadType) {
                stickyPos = p;
                break;
            }
        }
        if (stickyPos < 0 || (stickyPos == firstPos && first.getTop() >= parent.getPaddingTop())) {
            mListener.onInVisible();
            return;
        }
        mContainer.onDataChange(stickyPos);
        int translateY = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > stickyPos && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == mStickyHeadType) {
                int overlap = child.getTop() - parent.getPaddingTop() - mContainer.getHeight();
                translateY = Math.min(0, overlap);
                break;
            }
        }
        mContainer.scrollChild(translateY);
        mListener.onScrollable(translateY);
    }
}
