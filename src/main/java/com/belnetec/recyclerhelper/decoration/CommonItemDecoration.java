/*
 * Spaces RecyclerView items with an inner horizontal and vertical gap plus separate outer edges,
 * and can paint those gaps in one color. getItemOffsets and onDraw both ask
 * DecorationHelper.getGridInfo for the item's row, column, span and orientation, and skip the item
 * when it returns null. The offsets split each inner gap between its two neighbors, while onDraw
 * paints strips sized to the whole gap on each item's left and top. The setters return this for
 * chaining and change the fields both callbacks read.
 */
package com.belnetec.recyclerhelper.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView通用分割线
 */
@SuppressWarnings("unused")
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Outer margins used for the first or last row and column instead of the inner spacing; all
     * four default to 0.
     */
    private int mLeftEdge = 0;
    private int mTopEdge = 0;
    private int mRightEdge = 0;
    private int mBottomEdge = 0;
    /**
     * 水平间距
     */
    private int mHorizontalSpacing;
    /**
     * 垂直间距
     */
    private int mVerticalSpacing;
    /**
     * 间隔色值
     */
    private int spaceColor;

    /**
     * 圆角
     */
    private float mRadius = 0;

    /**
     * 是否自动计算分割线
     */
    private boolean autoCalculate = false;

    /**
     * Stays null until spaceColor gets a non-zero value; while it is null, onDraw paints nothing.
     */
    private Paint mPaint;

    /**
     * 初始化分割线宽度
     * @param horizontalWidth 水平间距
     * @param verticalWidth 垂直间距
     */
    public CommonItemDecoration(int horizontalWidth, int verticalWidth) {
        mHorizontalSpacing = horizontalWidth;
        mVerticalSpacing = verticalWidth;
    }

    /**
     * 初始化分割线宽度
     * @param width 水平、垂直间距
     */
    public CommonItemDecoration(int width) {
        this(width, width);
    }

    /**
     * 水平间距
     * @param horizontalSpacing 间隔
     */
    public CommonItemDecoration horizontalSpacing(int horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        return this;
    }

    /**
     * 垂直间距
     *
     * @param verticalSpacing 间隔
     */
    public CommonItemDecoration verticalSpacing(int verticalSpacing) {
        mVerticalSpacing = verticalSpacing;
        return this;
    }

    /**
     * 外部分割线边距
     *
     * @param edge 边距
     */
    public CommonItemDecoration edge(int edge) {
        edge(edge, edge, edge, edge);
        return this;
    }

    /**
     * 外部分割线边距
     *
     * @param leftEdge   左边距
     * @param topEdge    上边距
     * @param rightEdge  右边距
     * @param bottomEdge 底边距
     */
    public CommonItemDecoration edge(int leftEdge, int topEdge, int rightEdge, int bottomEdge) {
        mLeftEdge = leftEdge;
        mTopEdge = topEdge;
        mRightEdge = rightEdge;
        mBottomEdge = bottomEdge;
        return this;
    }

    /**
     * 分割线颜色
     *
     * @param spaceColor 颜色色值
     */
    public CommonItemDecoration spaceColor(int spaceColor) {
        this.spaceColor = spaceColor;
        // Color 0 is fully transparent, so no Paint is created for it; once a Paint exists, a
        // later 0 still replaces its color.
        if (this.spaceColor != 0 && mPaint == null) {
            initPaint();
        }
        if (mPaint != null) {
            mPaint.setColor(this.spaceColor);
        }
        return this;
    }

    /**
     * 自动计算分割线边距
     *
     * @param autoCalculate 是否自动计算，默认false
     */
    public CommonItemDecoration autoCalculate(boolean autoCalculate) {
        this.autoCalculate = autoCalculate;
        return this;
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = parent.getChildAt(index);
            // Uses the layout position here, while getItemOffsets uses the adapter position.
            int currentPosition = parent.getChildLayoutPosition(childAt);
            int stateItemCount = state.getItemCount();
            DecorationHelper.GridInfo gridInfo = DecorationHelper.getGridInfo(currentPosition,
                    stateItemCount, autoCalculate, childAt, parent);
            if (gridInfo == null) {
                continue;
            }
            if (mPaint == null) {
                continue;
            }
            //margin
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            // Strips start at the outer edge of each margin rather than at the view bounds; the
            // cast assumes RecyclerView's own LayoutParams.
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if (layoutParams != null){
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
                leftMargin = lp.leftMargin;
                topMargin = lp.topMargin;
                rightMargin = lp.rightMargin;
                bottomMargin = lp.bottomMargin;
            }
            // The left strip is mLeftEdge wide in the first column and mHorizontalSpacing
            // otherwise. The top strip is mTopEdge or mVerticalSpacing tall and spans across both
            // side strips. Since the offsets on the two sides of an inner gap add up to about the
            // full spacing, one strip from the item to the right or below covers it.
            boolean isFirstRow = gridInfo.isFirstRow();
            boolean isLastRow = gridInfo.isLastRow();
            boolean isFirstColumn = gridInfo.isFirstColumn();
            boolean isLastColumn = gridInfo.isLastColumn();
            // A right strip has width only in the last column (mRightEdge) or for the last item
            // (mHorizontalSpacing), and a bottom strip only in the last row (mBottomEdge).
            // Example: a second-column child at left 100 with no margin and spacing 20 gets a left
            // strip from 80 to 100.
            boolean isLastItem = (currentPosition == stateItemCount - 1);
            //画左侧
            canvas.drawRoundRect(
                    childAt.getLeft() - leftMargin - (isFirstColumn ? mLeftEdge : mHorizontalSpacing),
                    childAt.getTop() - topMargin,
                    childAt.getLeft() - leftMargin,
                    childAt.getBottom() + bottomMargin,
                    mRadius, mRadius,
                    mPaint
            );
            //画右侧
            canvas.drawRoundRect(
                    childAt.getRight() + rightMargin,
                    childAt.getTop() - topMargin,
                    childAt.getRight() + rightMargin + (isLastColumn ? mRightEdge : (isLastItem ? mHorizontalSpacing : 0)),
                    childAt.getBottom() + bottomMargin,
                    mRadius, mRadius,
                    mPaint
            );
            //画上侧
            canvas.drawRoundRect(
                    childAt.getLeft() - leftMargin - (isFirstColumn ? mLeftEdge : mHorizontalSpacing),
                    childAt.getTop() - topMargin - (isFirstRow ? mTopEdge : mVerticalSpacing),
                    childAt.getRight() + rightMargin + (isLastColumn ? mRightEdge : (isLastItem ? mHorizontalSpacing : 0)),
                    childAt.getTop() - topMargin,
                    mRadius, mRadius,
                    mPaint
            );
            //画下侧
            canvas.drawRoundRect(
                    childAt.getLeft() - leftMargin - (isFirstColumn ? mLeftEdge : mHorizontalSpacing),
                    childAt.getBottom() + bottomMargin,
                    childAt.getRight() + rightMargin + (isLastColumn ? mRightEdge : (isLastItem ? mHorizontalSpacing : 0)),
                    childAt.getBottom() + bottomMargin + (isLastRow ? mBottomEdge : 0),
                    mRadius, mRadius,
                    mPaint
            );
        }
    }

    /**
     * Nothing is drawn above the items; gaps are painted under them in onDraw.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int stateItemCount = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        DecorationHelper.GridInfo gridInfo = DecorationHelper.getGridInfo(adapterPosition,
                stateItemCount, autoCalculate, view, parent);
        if (gridInfo == null) {
            return;
        }
        boolean isFirstRow = gridInfo.isFirstRow();
        boolean isLastRow = gridInfo.isLastRow();
        boolean isFirstColumn = gridInfo.isFirstColumn();
        boolean isLastColumn = gridInfo.isLastColumn();
        int orientation = gridInfo.getOrientation();
        int spanCount = gridInfo.getSpanCount();
        int spanIndex = gridInfo.getSpanIndex();
        int spanSize = gridInfo.getSpanSize();
        // The number of items per line, e.g. spanCount 4 and spanSize 2 give 2.
        int itemsPerLine = spanCount / spanSize;
        // Column number within the line, e.g. spanIndex 2 with spanSize 2 gives 1.
        int columnIndex = spanIndex / spanSize;
        boolean isLastItem = (adapterPosition == stateItemCount - 1);
        // Outer rows and columns take the configured edge; inner sides take a share of the spacing
        // that depends on orientation.
        if (isFirstRow) {
            outRect.top = mTopEdge;
        } else {
            if (orientation == OrientationHelper.HORIZONTAL) {
                // In a horizontal list the cross axis is vertical, so the vertical gap is split by
                // column index, like the left and right split below.
                outRect.top = mVerticalSpacing * columnIndex / itemsPerLine;
            } else {
                // Along the scroll direction each side takes half, so two neighbors leave
                // mVerticalSpacing between them; with odd values integer division loses a pixel,
                // e.g. 15 gives 7 plus 7.
                outRect.top = mVerticalSpacing / 2;
            }
        }
        if (isLastRow) {
            outRect.bottom = mBottomEdge;
        } else {
            if (orientation == OrientationHelper.HORIZONTAL) {
                outRect.bottom = mVerticalSpacing - (columnIndex + 1) * mVerticalSpacing / itemsPerLine;
            } else {
                outRect.bottom = mVerticalSpacing / 2;
            }
        }
        if (isFirstColumn) {
            outRect.left = mLeftEdge;
        } else {
            if (orientation == OrientationHelper.VERTICAL) {
                // With spacing 30, three items per line and edges 0: column 0 gets right 20,
                // column 1 gets left 10 and right 10, and column 2 gets left 20. Each inner gap is
                // then 30 and each item gives up 20 in total.
                outRect.left = mHorizontalSpacing * columnIndex / itemsPerLine;
            } else {
                outRect.left = mHorizontalSpacing / 2;
            }
        }
        if (isLastColumn) {
            outRect.right = mRightEdge;
        } else {
            if (orientation == OrientationHelper.VERTICAL) {
                outRect.right = mHorizontalSpacing - (columnIndex + 1) * mHorizontalSpacing / itemsPerLine;
            } else {
                // The last item gets no right offset in a horizontal list, so no half gap trails
                // after it.
                outRect.right = isLastItem ? 0 : (mHorizontalSpacing / 2);
            }
        }
    }

}
