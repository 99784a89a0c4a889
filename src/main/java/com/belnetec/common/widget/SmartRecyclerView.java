/*
 * Extends RecyclerView to report taps, double taps, long presses and downs to an
 * OnViewTouchListener, and optionally to control when its parent may intercept touches. The list
 * registers itself as its own touch listener, and onTouch passes each event it receives to a
 * GestureDetector whose callbacks call the listener. When needDispatchTouchEvent is set,
 * dispatchTouchEvent records the down point and on each move lets the parent intercept only a
 * horizontal drag the list cannot scroll any further, unless this list got
 * requestDisallowInterceptTouchEvent(true) during the gesture. When needInterceptTouchEvent is
 * set, the list never intercepts its children's touches.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * 可获取触摸事件的RecyclerView
 */
public class SmartRecyclerView extends RecyclerView implements View.OnTouchListener {

    /**
     * Built on the first touch by onGestureTouch, not in the constructors.
     */
    private GestureDetector mGestureDetector;

    /**
     * May be null; each gesture callback checks it, so gestures are ignored until a listener is
     * set.
     */
    private OnViewTouchListener mViewTouchListener;

    //是否需要支持点击事件的分发控制
    private boolean needDispatchTouchEvent = false;

    //是否需要支持点击事件的拦截控制
    private boolean needInterceptTouchEvent = false;

    /**
     * Last value requested through requestDisallowInterceptTouchEvent; dispatchTouchEvent clears
     * it on each ACTION_DOWN, so it lasts for one gesture only.
     */
    private boolean disallowIntercept = false;

    /**
     * Down position truncated to whole pixels; move handling compares against it to decide whether
     * a drag is mostly horizontal.
     */
    private int startX;
    private int startY;

    public SmartRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SmartRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOnTouchListener(this);
    }

    private void initGesture() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTouchListener != null) {
                    mViewTouchListener.onSingleTapConfirmed(SmartRecyclerView.this, e);
                }
                // The listener's result is not passed on here; the base SimpleOnGestureListener
                // returns false.
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mViewTouchListener != null) {
                    return mViewTouchListener.onSingleTapUp(SmartRecyclerView.this, e);
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (mViewTouchListener != null) {
                    return mViewTouchListener.onDown(SmartRecyclerView.this, e);
                }
                return super.onDown(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mViewTouchListener != null) {
                    return mViewTouchListener.onDoubleClick(SmartRecyclerView.this, e);
                }
                return super.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                if (mViewTouchListener != null) {
                    mViewTouchListener.onLongPress(SmartRecyclerView.this, e);
                }
            }
        });
    }

    public void setOnViewTouchListener(OnViewTouchListener viewTouchListener) {
        mViewTouchListener = viewTouchListener;
    }

    public OnViewTouchListener getOnViewTouchListener() {
        return mViewTouchListener;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Stored before passing it up, so later moves in dispatchTouchEvent keep the parent
        // blocked instead of deciding from scrollability.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (needDispatchTouchEvent) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) e.getX();
                    startY = (int) e.getY();
                    // Blocking the parent on down keeps it from taking the gesture before its
                    // direction is known.
                    disallowIntercept = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int endX = (int) e.getX();
                    int endY = (int) e.getY();
                    // Example: down at (100, 50), move to (60, 55) gives 40 > 5, so horizontal;
                    // canScrollHorizontally(40) asks whether the list can scroll right, and if not
                    // the parent may take the drag. Equal deltas count as vertical.
                    if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                        if (disallowIntercept) {
                            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                        } else {
                            //当前列表是否还可以滑动
                            boolean canSlide = canScrollHorizontally(startX - endX);
                            getParent().requestDisallowInterceptTouchEvent(canSlide);
                        }
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Parent stays blocked when the gesture ends or is cancelled.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }
        // These requests only steer the parent; this view's own result always comes from
        // RecyclerView.
        return super.dispatchTouchEvent(e);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (needInterceptTouchEvent) {
            // Returning false means the list never takes a gesture away from a child.
            return false;
        }else {
            return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    private void onGestureTouch(View view, MotionEvent e) {
        if (mGestureDetector == null) {
            initGesture();
        }
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        onGestureTouch(v, e);
        // Returning false lets RecyclerView's onTouchEvent still run, so scrolling works while the
        // detector only observes.
        return false;
    }

    public void setNeedDispatchTouchEvent(boolean needDispatchTouchEvent) {
        this.needDispatchTouchEvent = needDispatchTouchEvent;
    }

    public void setNeedInterceptTouchEvent(boolean needInterceptTouchEvent) {
        this.needInterceptTouchEvent = needInterceptTouchEvent;
    }

    /**
     * Scrolls to the last item; does nothing without an adapter or items.
     */
    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
