// Stand-in for DragCloseHelper (com.dragclosehelper.library): fed the screen's touch events, it
// lets the user drag the content view down (it follows the finger and shrinks while the parent's
// background fades); let go far enough and the listener is told to close, otherwise the view
// springs back. Taps and long presses on the content go to the click listener.
package com.dragclosehelper.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drives a drag-to-close gesture from the touch events passed to handleEvent: ACTION_DOWN records
 * the start point and schedules a long-press callback, movement past the touch slop cancels it,
 * and a single-finger, mostly downward drag past the slop starts dragging unless the listener
 * intercepts. While dragging, the content follows the finger and scales between 0.5 and 1 as
 * percent falls with the downward distance over the parent's height (e.g. 300 px down on 1000 px
 * gives percent 0.7, scale 0.85, background alpha 178). An ACTION_UP beyond 15% of that height
 * closes; any other end animates back.
 */
public class DragCloseHelper {

    public interface DragCloseListener {
        /** true: the content handles the gesture itself (e.g. a zoomed image), no drag-close. */
        boolean intercept();

        void dragStart();

        void dragging(float percent);

        void dragCancel();

        void dragClose(boolean isShareElementMode);
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }

    private static final float CLOSE_FRACTION = 0.15f;

    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShareElementMode;
    private View mParentView;
    private View mChildView;
    private DragCloseListener mListener;
    private ClickListener mClickListener;
    private float mDownX, mDownY;
    private boolean mDragging;
    private boolean mMoved;
    private boolean mLongClicked;
    private final Runnable mLongPress = () -> {
        mLongClicked = true;
        if (mClickListener != null) {
            mClickListener.onClick(mChildView, true);
        }
    };

    public DragCloseHelper(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShareElementMode(boolean shareElementMode) {
        mShareElementMode = shareElementMode;
    }

    public void setDragCloseViews(View parentView, View childView) {
        mParentView = parentView;
        mChildView = childView;
    }

    public void setDragCloseListener(DragCloseListener listener) {
        mListener = listener;
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    /** True when the event was used for dragging and must not go on to the views. */
    public boolean handleEvent(MotionEvent event) {
        if (mChildView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragging = false;
                mMoved = false;
                mLongClicked = false;
                mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                mHandler.removeCallbacks(mLongPress);
                mMoved = true;
                return mDragging;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                if (!mMoved && Math.hypot(dx, dy) > mTouchSlop) {
                    mMoved = true;
                    mHandler.removeCallbacks(mLongPress);
                }
                if (!mDragging && mMoved && event.getPointerCount() == 1 && dy > mTouchSlop
                        && Math.abs(dy) > Math.abs(dx) && (mListener == null || !mListener.intercept())) {
                    mDragging = true;
                    if (mListener != null) {
                        mListener.dragStart();
                    }
                }
                if (mDragging) {
                    float percent = Math.max(0f, Math.min(1f, 1 - Math.max(0f, dy) / height()));
                    mChildView.setTranslationX(dx);
                    mChildView.setTranslationY(dy);
                    float scale = 0.5f + percent / 2;
                    mChildView.setScaleX(scale);
                    mChildView.setScaleY(scale);
                    setBackgroundAlpha(percent);
                    if (mListener != null) {
                        mListener.dragging(percent);
                    }
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPress);
                if (mDragging) {
                    mDragging = false;
                    float dy = event.getRawY() - mDownY;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > height() * CLOSE_FRACTION) {
                        close();
                    } else {
                        restore();
                    }
                    return true;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !mMoved && !mLongClicked && mClickListener != null) {
                    mClickListener.onClick(mChildView, false);
                }
                return false;
            default:
                return mDragging;
        }
    }

    private float height() {
        View v = mParentView != null ? mParentView : mChildView;
        return Math.max(1, v.getHeight());
    }

    private void setBackgroundAlpha(float percent) {
        Drawable bg = mParentView == null ? null : mParentView.getBackground();
        if (bg != null) {
            bg.mutate().setAlpha((int) (255 * percent));
        }
    }

    private void close() {
        if (mShareElementMode) {
            // the shared-element return transition takes the view from where it is now
            if (mListener != null) {
                mListener.dragClose(true);
            }
            return;
        }
        mChildView.animate().translationY(height()).alpha(0f).setDuration(200)
                .withEndAction(() -> {
                    if (mListener != null) {
                        mListener.dragClose(false);
                    }
                }).start();
    }

    private void restore() {
        mChildView.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
        setBackgroundAlpha(1f);
        if (mListener != null) {
            mListener.dragCancel();
        }
    }
}
