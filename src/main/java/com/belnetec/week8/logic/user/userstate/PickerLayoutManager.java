/*
 * LinearLayoutManager that measures itself from the first row and pads its RecyclerView so any row
 * can sit in the middle. It restyles every visible row after each layout and each scroll step. The
 * LinearSnapHelper attached in the constructor settles flings on a row and tells
 * onScrollStateChanged which row is in the middle. The constructor installs this manager on the
 * RecyclerView itself. A listener set later hears only later layouts and stops. Cycling only
 * changes the block that is reported.
 */
package com.belnetec.week8.logic.user.userstate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel picker layout: shows itemCount rows, the middle one being the selection; rows snap to the
 * middle, rows away from it shrink towards scale (and fade when alpha is on). When the scroll comes
 * to rest, or a layout (as scrollToPosition's) completes, the middle row is reported to the
 * listener. When cycling, the adapter repeats its list and the picker keeps the selection in block
 * cycleBlock of the repeats (reported as onCycle); without cycling onCycle is 0.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private final RecyclerView mRecyclerView;
    private final int mOrientation;
    /**
     * Rows visible at once. With 5, the middle row has 2 rows above it and 2 below.
     */
    private final int mItemCount;
    /**
     * Scale of a row at the picker's edge; a value of 1 turns shrinking off.
     */
    private final float mScale;
    private final boolean mIsAlpha;
    /**
     * Block index reported while cycling, fixed at construction.
     */
    private final int mCycleBlock;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private boolean mCycle;
    private int mItemViewWidth;
    private int mItemViewHeight;
    private OnSelectedViewListener mOnSelectedViewListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean isAlpha, int cycleBlock) {
        super(context, orientation, reverseLayout);
        mRecyclerView = recyclerView;
        mOrientation = orientation;
        mItemCount = itemCount;
        mScale = scale;
        mIsAlpha = isAlpha;
        mCycleBlock = cycleBlock;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(this);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is off so that RecyclerView calls onMeasure below. The picker's size then
        // comes from its rows, not from its parent.
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no data or no visible rows there is nothing to measure, so default measuring
        // applies. The row sizes keep their last values, or 0 if never measured.
        if (getItemCount() == 0 || mItemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Every row is taken to be as large as row 0. The view is measured and handed straight
        // back to the recycler.
        View view = recycler.getViewForPosition(0);
        measureChildWithMargins(view, 0, 0);
        mItemViewWidth = getDecoratedMeasuredWidth(view);
        mItemViewHeight = getDecoratedMeasuredHeight(view);
        recycler.recycleView(view);
        // Padding of half the rows on either side lets the first and the last row reach the middle.
        int half = getHalfItemCount();
        mRecyclerView.setClipToPadding(false);
        if (mOrientation == VERTICAL) {
            // Example: rows 40 px tall and itemCount 5 give half 2, so padding is 80 px at top and
            // bottom and the height is 200 px. Row 0 then lays out at 80–120, around the middle of
            // 100. With an even count, 4 rows give a height of 160 and padding of 80, so the
            // middle falls on a row boundary.
            mRecyclerView.setPadding(0, mItemViewHeight * half, 0, mItemViewHeight * half);
            // The main axis is always exactly itemCount rows, whatever the spec says. The cross
            // axis follows the spec, the row size or the minimum.
            setMeasuredDimension(chooseSize(widthSpec, mItemViewWidth, getMinimumWidth()), mItemViewHeight * mItemCount);
        } else {
            mRecyclerView.setPadding(mItemViewWidth * half, 0, mItemViewWidth * half, 0);
            setMeasuredDimension(mItemViewWidth * mItemCount, chooseSize(heightSpec, mItemViewHeight, getMinimumHeight()));
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Restyling after layout, not only on scroll, makes the first frame already show the
        // shrink and fade.
        scaleAndAlpha();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Treating every finished layout as an idle scroll reports the middle row after data
        // changes and after scrollToPosition, which does not scroll.
        onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // super returns the distance actually moved. Restyling after it keeps sizes changing
        // continuously while dragging or flinging.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleAndAlpha();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleAndAlpha();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnSelectedViewListener != null) {
            // The snap view is the child nearest the center, which is the middle row. It is null
            // when there are no children, and then nothing is reported.
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                // The position is the adapter position, so in a cycling adapter it includes the
                // block offset.
                mOnSelectedViewListener.onSelectedView(view, getPosition(view), mCycle ? mCycleBlock : 0);
            }
        }
    }

    private void scaleAndAlpha() {
        // middle is the center of the whole view, padding included, which is where the padding
        // places the selected row.
        float middle = mOrientation == VERTICAL ? getHeight() / 2f : getWidth() / 2f;
        float itemSize = mOrientation == VERTICAL ? mItemViewHeight : mItemViewWidth;
        // Before the first measure the row size is 0, and there is nothing to scale against.
        if (itemSize <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMiddle = mOrientation == VERTICAL
                    ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // 0 in the middle, 1 at the edge of the picker.
            float fraction = Math.min(1f, Math.abs(middle - childMiddle) / Math.max(middle, 1f));
            // Example: height 200 gives a middle of 100. With scale 0.6, a row centered at 140 has
            // fraction 0.4, scale 1 − 0.4 × 0.4 = 0.84 and alpha 1 − 0.7 × 0.4 = 0.72.
            float scale = 1f - (1f - mScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (mIsAlpha) {
                // Alpha bottoms out at 0.3 at the edge, so rows never vanish.
                child.setAlpha(1f - 0.7f * fraction);
            }
            if (mOnSelectedViewListener != null) {
                // A row is flagged while its center is within half a row of the middle. At most
                // one row is flagged at a time, and none when the middle sits exactly on a row
                // boundary.
                mOnSelectedViewListener.onScrollMidView(child, Math.abs(middle - childMiddle) < itemSize / 2f);
            }
        }
    }

    /**
     * Puts the row at the position in the middle.
     */
    @Override
    public void scrollToPosition(int position) {
        // Offset 0 is measured from the start padding, so the row lands in the padded middle band
        // rather than at the view's top.
        scrollToPositionWithOffset(position, 0);
    }

    /**
     * Moves the selection to the same row within block onCycle of the repeated list, without a
     * visible change.
     */
    public void scrollToPositionForCycle(int position, int size, int onCycle) {
        if (size <= 0) {
            return;
        }
        // Example: size 12, position 14 and onCycle 3 give 3 × 12 + 14 % 12 = 38, the same item in
        // block 3. The modulo first maps a position from any block back into 0..size-1.
        scrollToPositionWithOffset(onCycle * size + position % size, 0);
    }

    public int getItemViewHeight() {
        return mItemViewHeight;
    }

    public int getHalfItemCount() {
        // Integer division: both 5 and 4 give 2.
        return mItemCount / 2;
    }

    public boolean getCycle() {
        return mCycle;
    }

    public void setCycle(boolean cycle) {
        // This only changes the block that onSelectedView reports; it neither scrolls nor
        // relayouts.
        mCycle = cycle;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener onSelectedViewListener) {
        mOnSelectedViewListener = onSelectedViewListener;
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position, int onCycle);

        void onScrollMidView(View view, boolean isMidView);
    }
}
