/*
 * Reserves a gap after each list item and paints it in one colour. getItemOffsets and onDraw both
 * call hasDivider, so the space laid out and the colour drawn cover the same items. hasDivider
 * compares an item's adapter position with the counts skipped at each end. setParam and
 * setNoShowDivider change the shared fields without asking the list to lay out or redraw.
 */
package com.belnetec.recyclerhelper.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of one colour and thickness after each item of a list: below it in a vertical list, to
 * its right in a horizontal one. The first and last items can be left without one.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in pixels along the list's direction: the height of the gap in a vertical list and
     * its width in a horizontal one.
     */
    private int dividerHeight;
    private int noShowStartCount;
    private int noShowEndCount;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    /**
     * A 1dp transparent divider until {@link #setParam} says otherwise.
     */
    public SpacesItemDecoration(Context context, int orientation) {
        // Colour 0 has zero alpha, so onDraw paints nothing and the divider is only space. Density
        // is rounded, so density 2.75 gives a 3px gap.
        this(context, orientation, 0, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public SpacesItemDecoration(Context context, int orientation, int dividerColor, int dividerHeight) {
        this.orientation = orientation;
        setParam(dividerColor, dividerHeight);
    }

    public SpacesItemDecoration setParam(int dividerColor, int dividerHeight) {
        paint.setColor(dividerColor);
        this.dividerHeight = dividerHeight;
        return this;
    }

    /**
     * @param startCount how many items at the start get no divider
     * @param endCount   how many items at the end get no divider
     */
    public SpacesItemDecoration setNoShowDivider(int startCount, int endCount) {
        this.noShowStartCount = startCount;
        this.noShowEndCount = endCount;
        return this;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view with no known adapter position, for example one being removed, gets no divider.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        // With 10 items, a start count of 1 and an end count of 1, positions 1 through 8 get a
        // divider. Position 0 is below the start count, and 9 is not below 10 - 1.
        return position >= noShowStartCount && position < adapter.getItemCount() - noShowEndCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            // The offset is on the trailing side only, so the gap follows each item and the first
            // item touches the list's start edge.
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With a fully transparent colour or no thickness there is nothing to paint, so the
        // per-child loop is skipped.
        if (paint.getAlpha() == 0 || dividerHeight <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // The strip starts at the child's right edge, is dividerHeight wide and as tall as
                // the child, which is the width reserved in getItemOffsets. The vertical case does
                // the same below the child.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
