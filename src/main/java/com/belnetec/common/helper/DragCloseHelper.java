/*
 * Turns a stream of touch events into one of three outcomes: a vertical drag that transforms the
 * child view, a tap or long tap reported on release, or nothing. handleEvent is a small state
 * machine over tracking and dragging. Views and listeners must be set before events arrive, and a
 * missing child view turns the helper off. Listener callbacks fire in the order dragStart, then
 * dragging on each move, then either dragCancel or dragClose.
 */
package com.belnetec.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag-down-to-close for full-screen previews. The page feeds every touch to
 * {@link #handleEvent(MotionEvent)}; a downward drag moves and shrinks the child view and fades the
 * parent's background. Let go past a fifth of the screen height the page closes, otherwise the
 * child springs back.
 */
public class DragCloseHelper {

    /**
     * At full progress the child is drawn at 40% size; progress is clamped, so the view never gets
     * smaller than that.
     */
    private static final float MIN_SCALE = 0.4f;
    private static final long RESTORE_DURATION = 200;

    private final Context context;
    private final int touchSlop;
    /**
     * A fifth of the display height in pixels: on a 2000 px tall display, a release more than 400
     * px below the down point closes the page.
     */
    private final float closeDistance;

    private View parentView;
    private View childView;
    private boolean shareElementMode;
    private DragCloseListener dragCloseListener;
    private ClickListener clickListener;

    private float downX;
    private float downY;
    private long downTime;
    /**
     * tracking is true from a down until the gesture ends or is given up; dragging becomes true
     * only after a move passes the downward slop test.
     */
    private boolean tracking;
    private boolean dragging;

    public DragCloseHelper(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        closeDistance = context.getResources().getDisplayMetrics().heightPixels / 5f;
    }

    /**
     * In share-element mode the page closes itself (its shared-element transition takes the child
     * back); otherwise the helper finishes the activity.
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /**
     * @param parentView the page whose background fades while dragging
     * @param childView  the view that follows the finger
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * @return true when the event was used for dragging and must not go on to the page
     */
    public boolean handleEvent(MotionEvent event) {
        if (childView == null) {
            return false;
        }
        // Once a drag is running the intercept check is skipped, so the page cannot take the
        // gesture back midway. Before that, an intercept drops tracking, so no drag can start
        // until the next down.
        if (!dragging && dragCloseListener != null && dragCloseListener.intercept()) {
            tracking = false;
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                tracking = true;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means zooming: no drag from here on.
                if (dragging) {
                    restore();
                }
                tracking = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging) {
                    // A drag starts only for a downward move beyond the touch slop that is steeper
                    // than it is wide; an upward or sideways swipe is left to the page.
                    if (dy > touchSlop && dy > Math.abs(dx)) {
                        dragging = true;
                        if (dragCloseListener != null) {
                            dragCloseListener.dragStart();
                        }
                    } else {
                        return false;
                    }
                }
                drag(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    tracking = false;
                    // Closing is decided by the release point; a cancel always springs back, even
                    // from far down.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getRawY() - downY > closeDistance) {
                        close();
                    } else {
                        restore();
                    }
                    return true;
                }
                // A tap is reported only on release, within the slop on both axes. A long press is
                // judged by the time elapsed at release, so nothing fires while the finger is
                // still held.
                if (tracking && event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null
                        && Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    boolean longClick = event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout();
                    clickListener.onClick(childView, longClick);
                }
                tracking = false;
                return false;
            default:
                // While dragging, other events, such as a second pointer going up, are swallowed
                // too.
                return dragging;
        }
    }

    private void drag(float dx, float dy) {
        // How far towards closing, 0..1; dragging above the start point does not shrink the view.
        float percent = Math.max(0f, Math.min(1f, dy / (closeDistance * 2)));
        // Example: with closeDistance 400, dy 400 gives percent 0.5, scale 1 - 0.6 * 0.5 = 0.7 and
        // background alpha 127.
        float scale = 1f - (1f - MIN_SCALE) * percent;
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        setBackgroundAlpha(1f - percent);
        if (dragCloseListener != null) {
            dragCloseListener.dragging(percent);
        }
    }

    private void restore() {
        dragging = false;
        // The transforms are animated back, while the background returns to full opacity at once.
        childView.animate().translationX(0).translationY(0).scaleX(1).scaleY(1)
                .setDuration(RESTORE_DURATION).start();
        setBackgroundAlpha(1f);
        if (dragCloseListener != null) {
            dragCloseListener.dragCancel();
        }
    }

    private void close() {
        if (dragCloseListener != null) {
            dragCloseListener.dragClose(shareElementMode);
        }
        // The child keeps its dragged transform; the activity is finished only outside
        // share-element mode, and only when the context is an Activity.
        if (!shareElementMode && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        if (parentView != null && parentView.getBackground() != null) {
            // mutate gives this view its own drawable state, so fading it does not change other
            // users of the same drawable resource.
            Drawable background = parentView.getBackground().mutate();
            background.setAlpha((int) (255 * alpha));
        }
    }

    public interface DragCloseListener {
        /**
         * @return true while the page needs the gesture itself (e.g. a zoomed picture), so no drag
         * starts
         */
        boolean intercept();

        void dragStart();

        void dragging(float percent);

        void dragCancel();

        /**
         * @param isShareElementMode whether the page is to close itself
         */
        void dragClose(boolean isShareElementMode);
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }
}
