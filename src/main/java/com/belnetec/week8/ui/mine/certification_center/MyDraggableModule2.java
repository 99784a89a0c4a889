/*
 * A drag module for a BaseQuickAdapter that swaps in its own touch callback and its own
 * ItemTouchHelper. The helper's startDrag override only writes log lines, with an extra line for
 * the holder at position 0, and does not call ItemTouchHelper's startDrag.
 */
package com.belnetec.week8.ui.mine.certification_center;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.belnetec.devpkg.utils.LogUtil;

public class MyDraggableModule2 extends BaseDraggableModule {

    public MyDraggableModule2(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
        // Both fields are assigned after super(), so they replace the callback and helper set up
        // by the base constructor.
        itemTouchHelperCallback = new MyDragAndSwipeCallback(this);
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback) {
            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder) {
                LogUtil.e("startDrag");
                if (getViewHolderPosition(viewHolder) == 0) {
                     LogUtil.e("onItemDragStart");
                }
            }
        };
    }

    @Override
    public boolean isDragOnLongPressEnabled() {
        return super.isDragOnLongPressEnabled();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        super.onItemDragStart(viewHolder);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        super.onItemDragMoving(viewHolder, viewHolder1);
    }
}
