/*
 * Adds gesture handling to a RecyclerView without taking touches away from it. A touch listener
 * feeds every event into a lazily built GestureDetector, whose callbacks forward taps, long
 * presses, downs and double taps to an OnViewTouchListener; the event is then reported as
 * unhandled. A helper tests whether a screen point lies inside a view's screen bounds, and a
 * switch turns the item animator's change animations on or off.
 */
package com.belnetec.recyclerhelper;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.common.widget.OnViewTouchListener;

/**
 * RecyclerView帮助类，用于给RecyclerView添加触摸事件
 */
public class RecyclerViewHelper {
    
    
    /**
     * 设置RecyclerView的触摸监听，手势交给监听器处理，onTouch始终返回false
     *
     * @param recyclerView                 RecyclerView
     * @param onRecyclerViewTouchListener  监听器
     */
    public static void setOnTouchListener(RecyclerView recyclerView, OnViewTouchListener onRecyclerViewTouchListener) {
        // A null RecyclerView is ignored and keeps its current touch listener.
        if (recyclerView != null) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                private GestureDetector gestureDetector;
                private Rect rect = null;
                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    if (rect == null) {
                        rect = new Rect();
                    }
                    // Built on the first touch because it needs the view's context; the same
                    // detector is reused for later events, which it needs in order to recognise
                    // gestures that span several events.
                    if(gestureDetector == null){
                        // SimpleOnGestureListener also implements the double-tap listener, so
                        // GestureDetector routes onDoubleTap and onSingleTapConfirmed to it too.
                        gestureDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener(){
                            @Override
                            public boolean onSingleTapUp(MotionEvent e) {
                                // Each callback passes on the view the listener was set on; with
                                // no listener it falls back to the default behaviour.
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onSingleTapUp(v, e);
                                } else {
                                    return super.onSingleTapUp(e);
                                }
                            }
                            @Override
                            public void onLongPress(MotionEvent e) {
                                // Long press returns nothing, so the listener is only notified
                                // after the default handling.
                                super.onLongPress(e);
                                if (onRecyclerViewTouchListener != null) {
                                    onRecyclerViewTouchListener.onLongPress(v, e);
                                }
                            }

                            @Override
                            public boolean onDown(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onDown(v, e);
                                } else {
                                    return super.onDown(e);
                                }
                            }

                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onDoubleClick(v,e);
                                } else {
                                    return super.onDoubleTap(e);
                                }
                            }

                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onSingleTapConfirmed(v, e);
                                } else {
                                    return super.onSingleTapConfirmed(e);
                                }
                            }
                        });
                    }
                    gestureDetector.onTouchEvent(event);
                    // The detector's result is dropped and false is returned, so the
                    // RecyclerView's own touch handling still runs and scrolling keeps working.
                    return false;
                }
            });
        }
    }
    
    /**
     * 判断是否在View点击区域内
     *
     * @param rect  Rect矩形
     * @param view  view
     * @param eventX  点击位置X
     * @param eventY  点击位置Y
     * @return 点击是否在视图内
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue", "unused"})
    private static boolean isTouchPointInView(Rect rect, View view, int eventX, int eventY) {
        if (view == null) {
            return false;
        }
        // A passed-in rect is reused and overwritten; a new one is made only when null is passed.
        if (rect == null) {
            rect = new Rect();
        }
        // Example: an unscrolled 100x50 view at screen position (20, 300) gives the rect (20, 300,
        // 120, 350), so (50, 320) is inside and (130, 320) is not.
        view.getDrawingRect(rect);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.right + location[0];
        rect.bottom = rect.bottom + location[1];
        return rect.contains(eventX, eventY);
    }
    
    /**
     * 是否开启item变更动画,关闭了这里不展示更新和局部刷新的效果。
     *
     * @param recyclerView    recyclerView
     * @param supportsChange true 开启item变更动画，false关闭item变更动画
     */
    public static void setSupportsChangeAnimations(RecyclerView recyclerView, boolean supportsChange){
        // Only a SimpleItemAnimator has this switch; with any other animator, or none, the call
        // does nothing.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(supportsChange);
        }
    }
}
