/*
 * This decoration spreads horizontal and vertical spacing evenly over grid and staggered-grid
 * items, optionally with outer edges. Each getItemOffsets call skips positions outside the
 * start/end window and reads orientation, span count and span slot into fields. It splits the
 * cross-axis spacing among slots so every item gives up the same width, then sets leading and
 * trailing spacing along the scroll axis. A grid takes its leading line from the span group. A
 * staggered grid takes it from the first mSpanCount positions and the first full-span item, which
 * fullPosition keeps across calls.
 */
package com.belnetec.recyclerhelper.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 开始位置下标
     */
    private int mStartFromSize;

    /**
     * 结束位置下标，排除不处理的数量，从0开始
     */
    private int mEndFromSize = 1;

    /**
     * 是否有添加边距
     */
    private boolean mHorizontalIncludeEdge;
    private boolean mVerticalIncludeEdge;
    /**
     * 间距
     */
    private float mHorizontalSpacing;
    private float mVerticalSpacing;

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

    /**
     * @param spacing      间距固定
     * @param includeEdge  是否有边距
     */
    public GridSpaceItemDecoration(float spacing, boolean includeEdge) {
        // Uses one spacing for both axes and one edge flag for both.
        this(spacing, spacing, includeEdge, includeEdge);
    }

    /**
     *
     * @param spacing 水平和竖直间距相同且有边距
     */
    public GridSpaceItemDecoration(float spacing) {
        // The same as passing includeEdge true.
        this(spacing, true);
    }

    /**
     * @param horizontalSpacing    水平间距不固定
     * @param verticalSpacing      竖直间距不固定
     * @param horizontalIncludeEdge 水平是否有边距
     * @param verticalIncludeEdge   竖直是否有边距
     */
    public GridSpaceItemDecoration(float horizontalSpacing, float verticalSpacing, boolean horizontalIncludeEdge, boolean verticalIncludeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mHorizontalIncludeEdge = horizontalIncludeEdge;
        this.mVerticalIncludeEdge = verticalIncludeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int totalCount = state.getItemCount();
        int last = totalCount - 1;
        int itemPosition = parent.getChildAdapterPosition(view);
        // The default end count 1 excludes the final item. -1 from getChildAdapterPosition is
        // excluded while the start index is 0 or more.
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

            // Counts items of this size per line and turns the span index into a slot. Example:
            // spanCount 6, spanSize 2 and span index 4 give 3 slots, and this item is slot 2.
            mSpanCount = spanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount) / spanSize;
            currentPosition = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount) - mStartFromSize; //行索引
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            mOrientation = staggeredGridLayoutManager.getOrientation();
            fullSpan = layoutParams.isFullSpan();
            spanIndex = layoutParams.getSpanIndex();
            currentPosition = -1;

            mSpanCount = staggeredGridLayoutManager.getSpanCount();
        } else {
            currentPosition = -1;
        }

        // 相对开始位置的下标
        int offsetPosition = itemPosition - mStartFromSize;

        if (mHorizontalIncludeEdge) {
            if (fullSpan) {
                rect.left = 0;
                rect.right = 0;
            } else {
                if (mOrientation == RecyclerView.VERTICAL) {
                    // Outer edges get the full spacing. Example with spacing 30 and 3 slots: slot
                    // 0 gets 30 and 10, slot 1 gets 20 and 20, and slot 2 gets 10 and 30. Each gap
                    // is 10 + 20 = 30, and each item gives up 40, so all slots stay equal.
                    rect.left = (int) (mHorizontalSpacing - spanIndex * mHorizontalSpacing / mSpanCount);
                    rect.right = (int) ((spanIndex + 1) * mHorizontalSpacing / mSpanCount);
                } else {
                    rect.top = (int) (mVerticalSpacing - spanIndex * mVerticalSpacing / mSpanCount);
                    rect.bottom = (int) ((spanIndex + 1) * mVerticalSpacing / mSpanCount);
                }
            }

            // currentPosition is -1 for staggered or unknown managers, which sends them to the
            // fullPosition test.
            if (currentPosition > -1) {
                // Only items in the first group get the leading edge.
                if (currentPosition < 1) {
                    if (mOrientation == RecyclerView.VERTICAL) {
                        rect.top = (int) mVerticalSpacing;
                    } else {
                        rect.left = (int) mHorizontalSpacing;
                    }
                }
            } else {
                // fullPosition is set once, from the first full-span item among the first
                // mSpanCount offsets, and is never cleared. Offsets before it in that range get
                // leading spacing.
                if (fullPosition == -1 && offsetPosition < mSpanCount && fullSpan) {
                    fullPosition = offsetPosition;
                }

                if ((fullPosition == -1 || offsetPosition < fullPosition) && offsetPosition < mSpanCount) {
                    if (mOrientation == RecyclerView.VERTICAL) {
                        rect.top = (int) mVerticalSpacing;
                    } else {
                        rect.left = (int) mHorizontalSpacing;
                    }
                }
            }

            // Every handled item gets trailing spacing along the scroll axis, which also spaces
            // the edge after the last line.
            if (mOrientation == RecyclerView.VERTICAL) {
                rect.bottom = (int) mVerticalSpacing;
            } else {
                rect.right = (int) mHorizontalSpacing;
            }
        } else {
            if (fullSpan) {
                rect.left = 0;
                rect.right = 0;
            } else {
                if (mOrientation == RecyclerView.VERTICAL) {
                    // Without outer edges the spacing is split only between slots. Example with
                    // spacing 30 and 3 slots: slot 0 gets 0 and 20, slot 1 gets 10 and 10, and
                    // slot 2 gets 20 and 0. Each gap is 20 + 10 = 30, and each item gives up 20.
                    rect.left = (int) (spanIndex * mHorizontalSpacing / mSpanCount);
                    rect.right = (int) (mHorizontalSpacing - (spanIndex + 1) * mHorizontalSpacing / mSpanCount);
                } else {
                    rect.top = (int) (spanIndex * mVerticalSpacing / mSpanCount);
                    rect.bottom = (int) (mVerticalSpacing - (spanIndex + 1) * mVerticalSpacing / mSpanCount);
                }
            }

            if (currentPosition > -1) {
                // Every group after the first gets leading spacing, which forms the gap between
                // lines.
                if (currentPosition >= 1) {
                    if (mOrientation == RecyclerView.VERTICAL) {
                        rect.top = (int) mVerticalSpacing;
                    } else {
                        rect.left = (int) mHorizontalSpacing;
                    }
                }
            } else {
                //一矩形到右方没被占用的占位存在，位置被占用
                if (fullPosition == -1 && offsetPosition < mSpanCount && fullSpan) {
                    //记录最右侧矩形占位的下标
                    fullPosition = offsetPosition;
                }

                // Within the first mSpanCount offsets an item gets no leading spacing unless it is
                // a full-span item past offset 0, or fullPosition is already set. Example with 2
                // spans: offset 0 always returns, while a full-span offset 1 sets fullPosition and
                // gets spacing.
                if (offsetPosition < mSpanCount) {
                    if ((!fullSpan || offsetPosition == 0) && (fullPosition == -1 || offsetPosition == 0)) {
                        return;
                    }
                }

                if (mOrientation == RecyclerView.VERTICAL) {
                    rect.top = (int) mVerticalSpacing;
                } else {
                    rect.left = (int) mHorizontalSpacing;
                }
            }
        }
    }

    /**
     * 设置从下标
     *
     * @param startSize 开始位置
     */
    public GridSpaceItemDecoration setStartFrom(int startSize) {
        // Returns this for chaining; positions below this index get no offsets.
        mStartFromSize = startSize;
        return this;
    }

    /**
     * 保留结束位置
     *
     * @param endFromSize 结束位置
     */
    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        // Sets how many trailing items get no offsets; 0 includes the last item.
        mEndFromSize = endFromSize;
        return this;
    }

    /**
     * 设置不显示间距
     *
     * @param startSize 开始位置
     */
    public GridSpaceItemDecoration setNoShowSpace(int startSize, int endFromSize) {
        // Sets both window bounds in one chainable call.
        mStartFromSize = startSize;
        mEndFromSize = endFromSize;
        return this;
    }
}
