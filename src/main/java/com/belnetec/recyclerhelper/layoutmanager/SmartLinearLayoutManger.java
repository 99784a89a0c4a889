/*
 * LinearLayoutManager that can cap its own size at showMaxCount items. When there are more items
 * than the cap, onMeasure measures the first item and sizes the RecyclerView to fit exactly that
 * many items plus the gaps and padding along the scroll axis. The other axis takes the incoming
 * spec size. Otherwise default measuring is used. The chained setters should be called before
 * layout, since onMeasure reads the fields then.
 */
package com.belnetec.recyclerhelper.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmartLinearLayoutManger extends LinearLayoutManager {

    /**
     * Any value of zero or less turns the cap off, because onMeasure requires it to be above zero.
     */
    private int showMaxCount = -1; //智能控制显示最大个数
    /**
     * Used here only to size the gaps between items in the measured length, not to place the
     * items.
     */
    private int itemSpace = 0;  //设置每个条目之间的间距

    private int fixedWidth = 0; //设置固定的宽度
    private int fixedHeight = 0;//设置固定的高度

    public SmartLinearLayoutManger(Context context) {
        super(context);
    }

    public SmartLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmartLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SmartLinearLayoutManger showMaxCount(int showMaxCount) {
        this.showMaxCount = showMaxCount;
        return this;
    }

    public SmartLinearLayoutManger itemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        return this;
    }

    public SmartLinearLayoutManger fixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
        return this;
    }

    public SmartLinearLayoutManger fixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
        return this;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int orientation = getOrientation();
        final int count = state.getItemCount();
        final View view;
        // The cap applies only when items outnumber it. With 3 items and a cap of 5, the list
        // measures normally.
        if (count > showMaxCount && showMaxCount > 0) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int width = View.MeasureSpec.getSize(widthSpec);
            final int height = View.MeasureSpec.getSize(heightSpec);
            // Item 0 is used as the size sample for every item, so this assumes all items share
            // one size.
            view = recycler.getViewForPosition(0);
            int finalWidth, finalHeight;

            measureChild(view, widthSpec, heightSpec);

            // A fixed width or height above zero replaces the measured size of item 0.
            finalWidth = fixedWidth > 0 ? fixedWidth : view.getMeasuredWidth();
            finalHeight = fixedHeight > 0 ? fixedHeight : view.getMeasuredHeight();
            if (orientation == VERTICAL) {
                // For example, 3 items of height 100 with itemSpace 10 and padding 8 and 8 give
                // 300 + 20 + 16 = 336.
                setMeasuredDimension(width, finalHeight * showMaxCount + (showMaxCount - 1) * itemSpace + (getPaddingTop() + getPaddingBottom()));
            } else if (orientation == HORIZONTAL) {
                // Same sum along the width, using start and end padding so the result respects RTL
                // layouts.
                setMeasuredDimension(finalWidth * showMaxCount + (showMaxCount - 1) * itemSpace + (getPaddingStart() + getPaddingEnd()), height);
            } else {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
            }
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
