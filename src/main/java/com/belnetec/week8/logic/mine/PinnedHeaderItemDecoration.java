/*
 * Wraps the library's pinned-section decoration and adds its own divider. The Builder collects the
 * header view type and the divider settings. The wrapped decoration only draws the pinned header
 * in onDrawOver, while this class reserves space for a divider below each row and paints it. The
 * divider drawable is loaded on first use from the parent's context and then cached in mDivider.
 */
package com.belnetec.week8.logic.mine;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row of the current section pinned over the top of the list (the library's
 * pinned-section decoration), and, when enabled, draws the divider drawable under every row.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration mPinnedHeader;
    private final boolean mEnableDivider;
    private final int mDividerId;
    private Drawable mDivider;

    private PinnedHeaderItemDecoration(Builder builder) {
        // The wrapped decoration's own divider is turned off, so only this class paints one and
        // the spacing is not added twice.
        mPinnedHeader = new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(builder.mHeaderType)
                .enableDivider(false)
                .create();
        mEnableDivider = builder.mEnableDivider;
        mDividerId = builder.mDividerId;
    }

    private Drawable getDivider(RecyclerView parent) {
        // An id of 0 means no divider; nothing is loaded, and the decoration then adds no space.
        if (mDivider == null && mDividerId != 0) {
            mDivider = ContextCompat.getDrawable(parent.getContext(), mDividerId);
        }
        return mDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = mEnableDivider ? getDivider(parent) : null;
        // Only the bottom edge gets space; a drawable with no intrinsic height, such as a color
        // that reports -1, still gets 1 pixel.
        outRect.set(0, 0, 0, divider != null ? Math.max(divider.getIntrinsicHeight(), 1) : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = mEnableDivider ? getDivider(parent) : null;
        if (divider == null) {
            return;
        }
        // Uses the same height as getItemOffsets, so the painted strip exactly fills the reserved
        // gap.
        int height = Math.max(divider.getIntrinsicHeight(), 1);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds follow each child's left and right edges, not the parent's padding; the
            // single drawable is re-bounded for every row.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
            divider.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawn after the rows, so the pinned header covers the content scrolling beneath it.
        mPinnedHeader.onDrawOver(c, parent, state);
    }

    /**
     * The divider is disabled and has id 0 until set; both enableDivider(true) and a nonzero id
     * are needed before any divider appears.
     */
    public static class Builder {
        private final int mHeaderType;
        private int mDividerId;
        private boolean mEnableDivider;

        /**
         * @param headerType the adapter view type of the section header rows
         */
        public Builder(int headerType) {
            mHeaderType = headerType;
        }

        public Builder setDividerId(@DrawableRes int dividerId) {
            mDividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            mEnableDivider = enableDivider;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
