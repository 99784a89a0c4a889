/*
 * This decoration adds spacing only along the outer edges of a grid or staggered grid, never
 * between items. Each getItemOffsets call first skips positions outside the window set by the
 * start and end counts. It then reads orientation, span count and span slot into fields and sets
 * left or right insets. Across the scroll axis the outermost slots get spacing, and in horizontal
 * scrolling so does the leading line. mOrientation, mSpanCount and fullPosition carry over between
 * calls.
 */
package com.belnetec.recyclerhelper.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDistanceScreenItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 开始位置下标
     */
    private int mStartFromSize;

    /**
     * 结束位置下标，排除不处理的数量，从0开始
     */
    private int mEndFromSize = 1;

    /**
     * 间距
     */
    private final int mSpacing;

    /**
     * 当前布局方式
     */
    private int mOrientation = RecyclerView.VERTICAL;
    /**
     * 列数
     */
    private int mSpanCount;
    /**
     * 戳位置下标
     */
    private int fullPosition = -1;

    public GridDistanceScreenItemDecoration(int mSpacing) {
        this.mSpacing = mSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int totalCount = state.getItemCount();
        int last = totalCount - 1;
        int itemPosition = parent.getChildAdapterPosition(view);
        // With the default end count 1 and 10 items, last - mEndFromSize is 8, so position 9 gets
        // no offsets. NO_POSITION (-1) is also skipped while the start index is 0 or more.
        if (itemPosition < mStartFromSize || itemPosition > last - mEndFromSize) {
            return;
        }

        int currentPosition, spanIndex = 0;
        boolean fullSpan = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(itemPosition);

            mOrientation = gridLayoutManager.getOrientation();
            // mSpanCount counts items of this size per line, and spanIndex becomes a slot number.
            // Example: spanCount 4, spanSize 2 and span index 2 give 2 slots, and this item is
            // slot 1.
            mSpanCount = spanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount) / spanSize;
            currentPosition = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount) - mStartFromSize; //行索引
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            mOrientation = staggeredGridLayoutManager.getOrientation();
            fullSpan = layoutParams.isFullSpan();
            spanIndex = layoutParams.getSpanIndex();
            // The value -1 sends the horizontal leading-edge test to the fullPosition path below.
            currentPosition = -1;
            mSpanCount = staggeredGridLayoutManager.getSpanCount();
        } else {
            // An unknown manager leaves mOrientation and mSpanCount as the previous call set them.
            currentPosition = -1;
        }

        // 相对开始位置的下标
        int offsetPosition = itemPosition - mStartFromSize;

        if (mOrientation == RecyclerView.VERTICAL) {
            //竖向滚动
            if (fullSpan || mSpanCount == 1) {
                rect.left = 0;
                rect.right = 0;
                return;
            }

            // Only the two outer slots get spacing, on their screen-facing side; with two slots,
            // slot 0 takes the first branch.
            if (spanIndex == 0) {
                rect.left = mSpacing;
                rect.right = 0;
            } else if (spanIndex == mSpanCount - 1) {
                rect.left = 0;
                rect.right = mSpacing;
            } else {
                rect.left = 0;
                rect.right = 0;
            }
        } else {
            //横向滚动
            //左边距
            if (fullSpan || mSpanCount == 1) {
                rect.left = 0;
            }
            // In a grid, only the first group counted from the start index gets leading spacing.
            if (currentPosition > -1) {
                if (currentPosition == 0) {
                    rect.left = mSpacing;
                }
            } else {
                //一矩形到右方没被占用的占位存在，位置被占用
                if (fullPosition == -1 && offsetPosition < mSpanCount && fullSpan) {
                    //记录最右侧矩形占位的下标
                    fullPosition = offsetPosition;
                }

                // fullPosition is set once, from the first full-span item within the first
                // mSpanCount offsets, and is never cleared. Only earlier offsets in that range get
                // leading spacing. Example with 3 spans where offset 1 is full span: offset 0 gets
                // mSpacing, and offsets 1 and 2 do not.
                if ((fullPosition == -1 || offsetPosition < fullPosition) && offsetPosition < mSpanCount) {
                    rect.left = mSpacing;
                }
            }
        }
    }

    /**
     * 设置从下标
     *
     * @param startSize 开始位置
     */
    public GridDistanceScreenItemDecoration setStartFrom(int startSize) {
        // Returns this for chaining; positions below this index get no offsets.
        mStartFromSize = startSize;
        return this;
    }

    /**
     * 保留结束位置
     *
     * @param endFromSize 结束位置
     */
    public GridDistanceScreenItemDecoration setEndFromSize(int endFromSize) {
        // Sets how many trailing items get no offsets; 0 includes the last item.
        mEndFromSize = endFromSize;
        return this;
    }

    /**
     * 设置不显示间距
     *
     * @param startSize 开始位置
     */
    public GridDistanceScreenItemDecoration setNoShowSpace(int startSize, int endFromSize) {
        // Sets both window bounds in one chainable call.
        mStartFromSize = startSize;
        mEndFromSize = endFromSize;
        return this;
    }
}
