package com.belnetec.week8.logic.certification.certificationcenter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;

/**
 * Keeps the item at position 0, the avatar (view type 0) and the add cell (view type -1) fixed:
 * they cannot be dragged, swiped or dropped onto; other items only trade places with items of
 * their own view type.
 */
public class MyDragAndSwipeCallback extends QuickDragAndSwipe {

    private static boolean isFixed(RecyclerView.ViewHolder viewHolder) {
        int viewType = viewHolder.getItemViewType();
        return viewHolder.getAbsoluteAdapterPosition() == 0 || viewType == 0 || viewType == -1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
       if (!isFixed(viewHolder)) {
          return super.getMovementFlags(recyclerView, viewHolder);
        }
       // Zero flags disable both drag and swipe for the pinned item.
       return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Moves to or from a fixed item are refused so the first item stays first.
        if (isFixed(srcViewHolder) || isFixed(targetViewHolder)) {
            return false;
        }
        // Items only swap with others of the same view type.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        return super.onMove(recyclerView, srcViewHolder, targetViewHolder);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        if (!isFixed(current) && !isFixed(target)) {
            return super.canDropOver(recyclerView, current, target);
        }
        return false;
    }
}
