/*
 * Static helpers work out where an adapter position sits in a RecyclerView layout, so item
 * decorations can decide which edges get spacing. The small helpers read orientation and span
 * count from a layout manager. They test first or last row and column by index arithmetic on a
 * position, a span count and a total. getGridInfo reads the parent's layout manager in one pass
 * and packs the result into an immutable GridInfo made through its Builder. Nothing here keeps
 * state between calls.
 */
package com.belnetec.recyclerhelper.decoration;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DecorationHelper {

    /**
     * Passes the parent's current layout manager to the overload, so a RecyclerView without a
     * manager yields VERTICAL.
     */
    public static int getOrientation(RecyclerView recyclerView) {
        return getOrientation(recyclerView.getLayoutManager());
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the first branch covers grids too. Any
     * other manager type, or null, falls back to VERTICAL.
     */
    public static int getOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return RecyclerView.VERTICAL;
    }

    /**
     * Returns 1 for a plain LinearLayoutManager, an unknown manager or null, since only grid and
     * staggered managers have more than one span.
     */
    public static int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        int spanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Positions are taken to fill each line in index order, spanCount per line. Horizontally a row
     * runs across the lines, so with spanCount 3 the positions 0, 3 and 6 are first-row items.
     */
    public static boolean isFirstRaw(int orientation, int currentPosition, int spanCount, int totalCount) {
        if (orientation == RecyclerView.VERTICAL) {
            //竖向滚动，判断是否是第一排
            //只需要判断当前的position<列表数（并且是第一个位置）
            return currentPosition < spanCount;
        }
        //横向，有1个，就是第一个
        if (spanCount == 1) {
            return true;
        }
        //横向并且有2个或者2个以上，只需要判断 位置%列表数 为0，就是第一排
        return currentPosition % spanCount == 0;
    }

    /**
     * Vertically, with several spans, it compares the line count (the ceiling of totalCount /
     * spanCount) with the line holding position + 1. Example with totalCount 7 and spanCount 3:
     * lineCount is (7 - 1) / 3 + 1 = 3. Position 6 gives 7 % 3 = 1 and line (7 - 1) / 3 + 1 = 3,
     * so true. Position 5 gives 6 / 3 = 2, so false.
     */
    public static boolean isLastRaw(int orientation, int currentPosition, int spanCount, int totalCount) {
        if (orientation == RecyclerView.VERTICAL) {
            //竖向滚动
            if (spanCount == 1) {
                //条目只有1个，currentPosition + 1 为数量，数量和总数相等，就是最后一个
                return currentPosition + 1 == totalCount;
            } else {
                int lineCount;
                // This is ceiling division in integers: a remainder adds one partly filled line.
                int surplus = totalCount % spanCount;
                if (surplus > 0) {
                    lineCount = (totalCount - surplus) / spanCount + 1;
                } else {
                    lineCount = totalCount / spanCount;
                }

                // From here the count is 1-based, so an exact multiple of spanCount ends a line.
                currentPosition = currentPosition + 1;
                surplus = currentPosition % spanCount;
                if (surplus == 0) {
                    //最后一排没有数量
                    int currentLineCount = currentPosition / spanCount;
                    return lineCount == currentLineCount;
                } else {
                    //最后一排有剩余数量
                    int currentLineCount = (currentPosition - surplus) / spanCount + 1;
                    return lineCount == currentLineCount;
                }
            }
        }
        //横向，条目只有1个
        if (spanCount == 1) {
            return true;
        }
        //横向，条目只有2个或者2个以上，currentPosition + 1 是spanCount的整数，就是最后一排
        return (currentPosition + 1) % spanCount == 0;
    }

    /**
     * Rows and columns swap relative to isFirstRaw. Vertically a column is a span slot;
     * horizontally the first column is the first spanCount positions.
     */
    public static boolean isFirstColumn(int orientation, int currentPosition, int spanCount, int totalCount) {
        if (orientation == RecyclerView.VERTICAL) {
            //竖向滚动，条目只有1个，就是第一列
            if (spanCount == 1) {
                return true;
            }
            //条目有2个或者2个以上， 只需要判断 位置%列表数 为0，就是第一列
            return currentPosition % spanCount == 0;
        }
        //横向滚动，判断是否是第一排
        //只需要判断当前的position<列表数（并且是第一个位置）
        return currentPosition < spanCount;
    }

    /**
     * Vertically the last column is the last span slot, where position + 1 is a multiple of
     * spanCount. Horizontally it is the last filled line along the scroll axis, found with the
     * same ceiling arithmetic as isLastRaw.
     */
    public static boolean isLastColumn(int orientation, int currentPosition, int spanCount, int totalCount) {
        if (orientation == RecyclerView.VERTICAL) {
            //竖向滚动
            if (spanCount == 1) {
                //条目只有1个，就是最后一列
                return true;
            }
            //条目有2个或者2个以上， currentPosition + 1 是spanCount的整数，就是最后一列
            return (currentPosition + 1) % spanCount == 0;
        }
        //横向滚动
        if (spanCount == 1) {
            //条目只有1个
            //currentPosition + 1 为数量，数量和总数相等，就是最后一列   // 比如： currentPosition = 0，加1后 = 1
            return currentPosition + 1 == totalCount; // totalCount为 1，1==1 相等就是最后一列
        }

        // Example with totalCount 5 and spanCount 2: lineCount is 3, and only position 4 reaches
        // line (5 - 1) / 2 + 1 = 3.
        int lineCount;
        int surplus = totalCount % spanCount;
        if (surplus > 0) {
            lineCount = (totalCount - surplus) / spanCount + 1;
        } else {
            lineCount = totalCount / spanCount;
        }

        currentPosition = currentPosition + 1;
        surplus = currentPosition % spanCount;
        if (surplus == 0) {
            //最后一列没有数量
            int currentLineCount = currentPosition / spanCount;
            return lineCount == currentLineCount;
        } else {
            //最后一列有剩余数量
            int currentLineCount = (currentPosition - surplus) / spanCount + 1;
            return lineCount == currentLineCount;
        }
    }

    /**
     * Builds a GridInfo for one position, or returns null when the manager is not linear, grid or
     * staggered. An itemCount of zero or less is replaced by the adapter's count, or by 0 without
     * an adapter. With hasSpanGroupAndIndex, a grid's SpanSizeLookup supplies the group and span
     * indexes, which handles mixed span sizes. Otherwise the indexes are computed as if every item
     * had this item's span size. For a staggered grid the view supplies fullSpan and spanIndex,
     * and the four edge flags stay false.
     */
    public static GridInfo getGridInfo(
            int position,
            int itemCount,
            boolean hasSpanGroupAndIndex,
            @Nullable View view,
            RecyclerView parent) {
        if (itemCount <= 0) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            itemCount = adapter != null ? adapter.getItemCount() : 0;
        }

        // The defaults describe one non-full-span item; spanGroupIndex and spanIndex stay -1
        // unless a branch sets them.
        boolean fullSpan = false, isFirstRow = false, isLastRow = false, isFirstColumn = false, isLastColumn = false;
        int orientation, spanCount = 1, spanSize = 1, spanGroupIndex = -1, spanIndex = -1;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();

            int lastGroupIndex = -1;
            boolean isFullCalculateIndex = true;
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                spanCount = gridLayoutManager.getSpanCount();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                // fullSpan is true only when this item covers every span, e.g. spanSize 3 of
                // spanCount 3.
                spanSize = spanSizeLookup.getSpanSize(position);
                fullSpan = spanSize == spanCount;
                if (hasSpanGroupAndIndex) {
                    spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
                    spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
                    // When this item is the last one, its own group is the last group, so a second
                    // lookup is skipped.
                    if (position == itemCount - 1) {
                        lastGroupIndex = spanGroupIndex;
                    } else {
                        lastGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
                    }
                    isFullCalculateIndex = false;
                }
            } else {
                // 普通线性布局每个条目都占满一行
                fullSpan = true;
            }

            if (isFullCalculateIndex) {
                // This assumes uniform span sizes, with spanRawCount items per line. Example with
                // spanCount 4, spanSize 2 and position 5: spanRawCount is 2, spanGroupIndex is 2,
                // spanIndex is 1 * 2 = 2, and with itemCount 7 lastGroupIndex is 6 / 2 = 3.
                // spanSize must not exceed spanCount, or spanRawCount is 0 and the division throws
                // ArithmeticException.
                int spanRawCount = spanCount / spanSize;
                spanGroupIndex = position / spanRawCount; //行索引
                spanIndex = position % spanRawCount * spanSize; //列索引
                lastGroupIndex = (itemCount - 1) / spanRawCount; //最大行索引
            }

            // In a vertical list a group is a row and a span index is a column; horizontally the
            // roles swap.
            if (orientation == RecyclerView.VERTICAL) {
                //竖向滚动
                isFirstRow = spanGroupIndex == 0;
                isLastRow = spanGroupIndex == lastGroupIndex;
                isFirstColumn = spanIndex == 0;
                isLastColumn = spanIndex + spanSize == spanCount;
            } else {
                isFirstRow = spanIndex == 0;
                isLastRow = spanIndex + spanSize == spanCount;
                isFirstColumn = spanGroupIndex == 0;
                isLastColumn = spanGroupIndex == lastGroupIndex;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredGridLayoutManager.getOrientation();
            spanCount = staggeredGridLayoutManager.getSpanCount();

            // findViewByPosition finds only a view that is laid out. With none, fullSpan stays
            // false and spanIndex stays -1.
            if (view == null) {
                view = staggeredGridLayoutManager.findViewByPosition(position);
            }
            if (view != null && view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                fullSpan = layoutParams.isFullSpan();
                spanIndex = layoutParams.getSpanIndex();
            }
        } else {
            // Any other manager, or none, has no span model here.
            return null;
        }

        // Only the linear and grid branch sets spanGroupIndex, so a staggered grid is let through
        // by its manager type.
        if (spanGroupIndex != -1 || layoutManager instanceof StaggeredGridLayoutManager) {
            // The linear path can still leave -1 here: position -1 with one item per line gives -1
            // / 1 = -1, which skips this build and returns null.
            return new GridInfo.Builder()
                    .position(position)
                    .itemCount(itemCount)
                    .orientation(orientation)
                    .spanCount(spanCount)
                    .spanSize(spanSize)
                    .fullSpan(fullSpan)
                    .spanGroupIndex(spanGroupIndex)
                    .spanIndex(spanIndex)
                    .isFirstRow(isFirstRow)
                    .isLastRow(isLastRow)
                    .isFirstColumn(isFirstColumn)
                    .isLastColumn(isLastColumn)
                    .build();
        }
        return null;
    }

    /**
     * An immutable snapshot of one item's placement, copied from a Builder. A spanIndex of -1, or
     * a spanGroupIndex of -1 for staggered grids, means the layout did not supply the value.
     */
    public static class GridInfo {
        private final int position;
        private final int itemCount;

        private final int orientation;
        private final int spanCount;
        private final int spanSize;
        private final int spanGroupIndex;
        private final int spanIndex;

        private final boolean fullSpan;
        private final boolean isFirstRow;
        private final boolean isLastRow;
        private final boolean isFirstColumn;
        private final boolean isLastColumn;

        /**
         * Every Builder field is copied, so later Builder changes do not affect this instance.
         */
        public GridInfo(Builder builder) {
            this.position = builder.position;
            this.itemCount = builder.itemCount;
            this.orientation = builder.orientation;
            this.spanCount = builder.spanCount;
            this.spanSize = builder.spanSize;
            this.spanGroupIndex = builder.spanGroupIndex;
            this.spanIndex = builder.spanIndex;

            this.fullSpan = builder.fullSpan;
            this.isFirstRow = builder.isFirstRow;
            this.isLastRow = builder.isLastRow;
            this.isFirstColumn = builder.isFirstColumn;
            this.isLastColumn = builder.isLastColumn;
        }

        public int getPosition() {
            return position;
        }

        public int getItemCount() {
            return itemCount;
        }

        public int getOrientation() {
            return orientation;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public int getSpanGroupIndex() {
            return spanGroupIndex;
        }

        public int getSpanIndex() {
            return spanIndex;
        }

        public boolean isFullSpan() {
            return fullSpan;
        }

        public boolean isFirstRow() {
            return isFirstRow;
        }

        public boolean isLastRow() {
            return isLastRow;
        }

        public boolean isFirstColumn() {
            return isFirstColumn;
        }

        public boolean isLastColumn() {
            return isLastColumn;
        }

        /**
         * Each fluent setter returns this. A field never set keeps Java's default of 0 or false,
         * so -1 indexes must be set explicitly.
         */
        public static final class Builder {
            int itemCount;
            int orientation;
            int spanCount;
            int spanSize;
            boolean fullSpan = false;
            int spanGroupIndex;
            int spanIndex;
            boolean isFirstRow;
            boolean isLastRow;
            boolean isFirstColumn;
            boolean isLastColumn;
            private int position;

            public Builder position(int position) {
                this.position = position;
                return this;
            }

            public Builder itemCount(int val) {
                itemCount = val;
                return this;
            }

            public Builder orientation(int val) {
                orientation = val;
                return this;
            }

            public Builder spanCount(int val) {
                spanCount = val;
                return this;
            }

            public Builder spanSize(int val) {
                spanSize = val;
                return this;
            }

            public Builder fullSpan(boolean val) {
                fullSpan = val;
                return this;
            }

            public Builder spanGroupIndex(int val) {
                spanGroupIndex = val;
                return this;
            }

            public Builder spanIndex(int val) {
                spanIndex = val;
                return this;
            }

            public Builder isFirstRow(boolean val) {
                isFirstRow = val;
                return this;
            }

            public Builder isLastRow(boolean val) {
                isLastRow = val;
                return this;
            }

            public Builder isFirstColumn(boolean val) {
                isFirstColumn = val;
                return this;
            }

            public Builder isLastColumn(boolean val) {
                isLastColumn = val;
                return this;
            }

            public GridInfo build() {
                return new GridInfo(this);
            }
        }
    }
}
