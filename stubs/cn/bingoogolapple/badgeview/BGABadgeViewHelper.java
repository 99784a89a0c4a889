// Stand-in for BGABadgeView's BGABadgeViewHelper (cn.bingoogolapple.badgeview): draws a badge (a
// dot, or text in a rounded pill) at the top-right corner of its view, and, when draggable, lets
// the user drag it away to dismiss it.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class BGABadgeViewHelper {

    private final View mView;
    private final BGABadgeable mBadgeable;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPadding;
    private boolean mDraggable;
    private boolean mShowing;
    private String mText;
    private boolean mDragging;
    private float mDownX, mDownY, mDx, mDy;
    private BGADragDismissDelegate mDelegate;

    BGABadgeViewHelper(View view, BGABadgeable badgeable) {
        mView = view;
        mBadgeable = badgeable;
        mBgPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSizeSp(10);
        setBadgePaddingDp(4);
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, mView.getResources().getDisplayMetrics());
    }

    public void setBadgeBgColorInt(int color) {
        mBgPaint.setColor(color);
        mView.invalidate();
    }

    public void setBadgeTextSizeSp(int size) {
        mTextPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, size));
        mView.invalidate();
    }

    public void setBadgePaddingDp(int padding) {
        mPadding = px(TypedValue.COMPLEX_UNIT_DIP, padding);
        mView.invalidate();
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    void setDragDismissDelegate(BGADragDismissDelegate delegate) {
        mDelegate = delegate;
    }

    void show(String text) {
        mText = text;
        mShowing = true;
        mView.invalidate();
    }

    void hide() {
        mShowing = false;
        mDragging = false;
        mView.invalidate();
    }

    private void layoutBadge() {
        float h, w;
        if (mText == null) {
            h = w = px(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            Paint.FontMetrics m = mTextPaint.getFontMetrics();
            h = m.descent - m.ascent + mPadding * 2;
            w = Math.max(h, mTextPaint.measureText(mText) + mPadding * 2);
        }
        // Always at the top-right corner in this stub; the library places the badge by a gravity
        // that can be configured.
        mRect.set(mView.getWidth() - w, 0, mView.getWidth(), h);
        mRect.offset(mDx, mDy);
    }

    void draw(Canvas canvas) {
        if (!mShowing) {
            return;
        }
        layoutBadge();
        float r = mRect.height() / 2;
        canvas.drawRoundRect(mRect, r, r, mBgPaint);
        if (mText != null) {
            Paint.FontMetrics m = mTextPaint.getFontMetrics();
            canvas.drawText(mText, mRect.centerX(), mRect.centerY() - (m.ascent + m.descent) / 2, mTextPaint);
        }
    }

    /** True when the touch is on the badge and is taken for dragging it. */
    boolean onTouchEvent(MotionEvent event) {
        if (!mDraggable || !mShowing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutBadge();
                if (!mRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                mDragging = true;
                mDownX = event.getX();
                mDownY = event.getY();
                mView.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return false;
                }
                // The badge moves only within its own view's canvas, so it is clipped at that
                // view's bounds; the library drags it in a separate window over the screen.
                mDx = event.getX() - mDownX;
                mDy = event.getY() - mDownY;
                mView.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                // dragged farther than three badge heights: dismissed; otherwise it springs back
                boolean dismiss = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(mDx, mDy) > mRect.height() * 3;
                mDx = mDy = 0;
                if (dismiss) {
                    hide();
                    if (mDelegate != null) {
                        mDelegate.onDismiss(mBadgeable);
                    }
                } else {
                    mView.invalidate();
                }
                return true;
            default:
                return mDragging;
        }
    }
}
