package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * 嵌套滚动兼容: wraps a scrolling child (first child, or what {@link #getChild()} names) inside a
 * parent that scrolls too. While the child can still scroll the way a drag goes, the parent is kept
 * from taking the drag; at the child's end the parent gets it.
 */
public class FastNestedScrollCompat extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public FastNestedScrollCompat(Context context) {
        this(context, null);
    }

    public FastNestedScrollCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastNestedScrollCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The view whose scrolling decides; null when there is none.
     */
    public View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        View child = getChild();
        ViewParent parent = getParent();
        if (child == null || parent == null) {
            return;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            parent.requestDisallowInterceptTouchEvent(true);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                return;
            }
            // A finger moving left (dx < 0) scrolls the content right, hence the sign flip.
            boolean childCanScroll = Math.abs(dx) > Math.abs(dy)
                    ? child.canScrollHorizontally(dx < 0 ? 1 : -1)
                    : child.canScrollVertically(dy < 0 ? 1 : -1);
            parent.requestDisallowInterceptTouchEvent(childCanScroll);
        }
    }
}
