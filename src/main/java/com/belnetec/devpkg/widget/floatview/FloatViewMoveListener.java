/*
 * Turns drags into absolute window positions and tells a tap from a drag. DOWN records the raw
 * screen point and marks a possible click. Each MOVE adds the raw delta since the last event to
 * the stored point, reports it through onFloatPositionChange, then makes the current point the new
 * start. UP reports a click only if no MOVE arrived in between. Subclasses decide how a position
 * is applied and what a click does.
 */
package com.belnetec.devpkg.widget.floatview;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

public abstract class FloatViewMoveListener implements View.OnTouchListener {

        private int mTouchStartX,mTouchStartY,mTouchCurrentX,mTouchCurrentY;
        private float mStartX,mStartY,mStopX,mStopY;
        /**
         * The given Point is kept, not copied, so drags change the caller's object. A null
         * argument starts the point at 0,0.
         */
        private Point mPoint;
        private int mStatusBarHeight;
        private boolean isClick = false;

        public FloatViewMoveListener(Point startPoint) {
            if (startPoint == null) {
                mPoint = new Point();
            } else {
                mPoint = startPoint;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() ) {
                case MotionEvent.ACTION_MOVE:
                    // Any MOVE, even a one-pixel jitter, cancels the pending click, since no touch
                    // slop is applied.
                    isClick = false;
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Example: a start of raw 500,800 and a move to 530,790 add 30,-10, so a point
                    // at 744,760 becomes 774,750.
                    mPoint.x += mTouchCurrentX - mTouchStartX;
                    mPoint.y += mTouchCurrentY - mTouchStartY;
                    updateViewPosition();
                    // Resetting the start keeps each delta incremental. Without it the whole
                    // offset since DOWN would be added again on every MOVE.
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_DOWN:
                    isClick = true;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = event.getX();
                    mStartY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isClick){
                        onTouchClick(v);
                    }

                    mStopX = event.getX();
                    mStopY = event.getY();
                    break;
            }
            // Returning true consumes every action, unhandled ones included. So the view receives
            // the rest of the gesture, and its own onTouchEvent click handling is bypassed.
            return true;
        }

        /**
         * 获取通知栏高度
         */
        private int getStatusBarHeight(Context context) {
            if (mStatusBarHeight == 0) {
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int resourceId = (Integer) field.get(o);
                    mStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return mStatusBarHeight;
        }

        private void updateViewPosition() {
            onFloatPositionChange(mPoint.x,mPoint.y);
        }

        public abstract void onFloatPositionChange(int x, int y);

        public abstract void onTouchClick(View view);

    }
