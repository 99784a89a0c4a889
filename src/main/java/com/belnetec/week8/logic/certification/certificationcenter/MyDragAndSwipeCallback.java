package com.belnetec.week8.ui.mine.certification_center;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.module.BaseDraggableModule;

/**
 * Keeps the item at position 0 and any view type 0 fixed: it cannot be dragged, swiped or dropped
 * onto.
 */
public class MyDragAndSwipeCallback extends DragAndSwipeCallback {
    public MyDragAndSwipeCallback(BaseDraggableModule target) {
        super(target);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
       if (viewHolder.getAbsoluteAdapterPosition() != 0 && viewHolder.getItemViewType() != 0) {
          return super.getMovementFlags(recyclerView, viewHolder);
        }
       // Zero flags disable both drag and swipe for the pinned item.
       return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int srcPos = srcViewHolder.getLayoutPosition();
        int targetPos = targetViewHolder.getLayoutPosition();
        // Moves to or from position 0 are refused so the first item stays first.
        if (srcPos == 0 || targetPos == 0) {
            return false;
        }
        int srcType = srcViewHolder.getItemViewType();
        int targetType = targetViewHolder.getItemViewType();
        if (srcType == 0) {
            return false;
        }
        // Items only swap with others of the same view type.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        return srcType == 1 || srcType == 0 || targetType == 1 || targetType == 0;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        if (current.getAbsoluteAdapterPosition() != 0 && current.getItemViewType() != 0) {
            return super.canDropOver(recyclerView, current, target);
        }
        return false;
    }
}
