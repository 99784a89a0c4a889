/*
 * A vertical picker list that lays a separate centre-band view over the middle row it draws. The
 * band's top and bottom come from the item height and half-item count of the attached
 * PickerLayoutManager. onDraw positions the band only once it has been handed over through
 * setCenterView. Over-scroll effects are turned off so the list stops flat at its ends.
 */
package com.belnetec.week8.logic.user.userstate;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 选择器
 */
public class PickRecycleView extends RecyclerView {

    /**
     * Band view positioned by onDraw; stays null until setCenterView is called, and then nothing
     * is laid out.
     */
    private View CenterView;
    private Context mContext;
    private int mWidth;
    private int mHeight;

    public PickRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public PickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mContext = context;
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast requires the attached layout manager to be a PickerLayoutManager; any other
        // type throws here.
        final PickerLayoutManager layoutManager = (PickerLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            if (CenterView != null) {
                // A top of 0 is taken to mean the band is not yet positioned, so it is laid out
                // once between the band bounds, starting at this view's left.
                if (CenterView.getTop() == 0) {
                    CenterView.layout(getLeft(), getTopAndBottomPathHeight()[0], getLeft()+CenterView.getWidth(), getTopAndBottomPathHeight()[1]);
                }
            }
        }
    }

    /**
     * 设置 中间标线的 view
     */
    public void setCenterView(View centerView) {

        CenterView = centerView;
    }

    /**
     * 获取 标线的上下 的的高度
     */
    public int[] getTopAndBottomPathHeight(){

        PickerLayoutManager layoutManager = (PickerLayoutManager) getLayoutManager();
        int[] topAndBottom = new int[]{0,0};
        if (layoutManager != null) {
            // Worked example: item height 40 and half count 2 give a top of 80 and a bottom of
            // 120, exactly one row.
            topAndBottom[0] = layoutManager.getItemViewHeight() * layoutManager.getHalfItemCount();
            topAndBottom[1] = layoutManager.getItemViewHeight() * (layoutManager.getHalfItemCount()+1);
        }
        // With no layout manager both bounds stay 0.
        return topAndBottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
