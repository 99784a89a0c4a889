// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of text
// rows that the user drags or flings; the row between the two divider lines is the selected one,
// and the listener is told its index when the wheel comes to rest.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** FILL: divider lines across the whole wheel; WRAP: only as wide as the selected text. */
    public enum DividerType {
        FILL, WRAP
    }

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    private DividerType mDividerType = DividerType.FILL;
    private float mLineSpacingMultiplier = 1.6f;
    private int mVisibleCount = 5;
    private boolean mCyclic = true;
    private int mTextXOffset;
    private String mLabel;
    private boolean mCenterLabel = true;
    private float mOffset;
    private int mSelected;
    private final OverScroller mScroller;
    private VelocityTracker mTracker;
    private float mLastY;
    private float mDownY;
    private boolean mSnapping;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintDivider.setColor(0xFFD5D5D5);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mSelected = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSelected = Math.max(0, Math.min(index, count() - 1));
        mOffset = mSelected * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextSize(float size) {
        // The size is read as sp here, so it follows the user's font scale; the library's
        // WheelView multiplies it by the screen density, treating it as dp, so with large system
        // text the same number draws bigger here.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        mPaintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Text shown after the middle row (or after every row, see isCenterLabel), e.g. a unit. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        mTextXOffset = offset;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics m = mPaintCenter.getFontMetrics();
        return Math.max(m.descent - m.ascent, mPaintCenter.getTextSize()) * mLineSpacingMultiplier;
    }

    private String text(int index, boolean center) {
        Object item = mAdapter.getItem(index);
        String s = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return mLabel == null || (mCenterLabel && !center) ? s : s + mLabel;
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return mCyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mVisibleCount);
        int width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, (int) mPaintCenter.measureText(text(i, true)));
        }
        width += getPaddingLeft() + getPaddingRight() + Math.abs(mTextXOffset) * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float center = getHeight() / 2f;
        int n = count();
        if (n > 0 && h > 0) {
            int base = (int) Math.floor(mOffset / h);
            float frac = mOffset - base * h;
            int half = mVisibleCount / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = base + k;
                if (!mCyclic && (index < 0 || index >= n)) {
                    continue;
                }
                // Rows are drawn flat, each one itemHeight below the last. The library's WheelView
                // bends them onto a curved drum, squeezing and shrinking rows toward the top and
                // bottom edges.
                float y = center + k * h - frac;
                Paint p = Math.abs(y - center) < h / 2 ? mPaintCenter : mPaintOuter;
                Paint.FontMetrics m = p.getFontMetrics();
                canvas.drawText(text(normalize(index), p == mPaintCenter), getWidth() / 2f + mTextXOffset, y - (m.ascent + m.descent) / 2, p);
            }
        }
        float left = 0, right = getWidth();
        if (mDividerType == DividerType.WRAP && n > 0) {
            float w = mPaintCenter.measureText(text(mSelected, true)) / 2 + h / 4;
            left = getWidth() / 2f + mTextXOffset - w;
            right = getWidth() / 2f + mTextXOffset + w;
        }
        canvas.drawLine(left, center - h / 2, right, center - h / 2, mPaintDivider);
        canvas.drawLine(left, center + h / 2, right, center + h / 2, mPaintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mSnapping = false;
                mLastY = mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                clampOffset();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewConfiguration vc = ViewConfiguration.get(getContext());
                mTracker.computeCurrentVelocity(1000, vc.getScaledMaximumFlingVelocity());
                float velocity = mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                if (Math.abs(event.getY() - mDownY) < vc.getScaledTouchSlop()) {
                    // a tap: bring the tapped row to the middle
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    snapTo(Math.round(mOffset / itemHeight()) + rows);
                } else if (Math.abs(velocity) > vc.getScaledMinimumFlingVelocity()) {
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * itemHeight());
                    mScroller.fling(0, (int) mOffset, 0, (int) -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    snapTo(Math.round(mOffset / itemHeight()));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void clampOffset() {
        if (!mCyclic) {
            mOffset = Math.max(0, Math.min(mOffset, (count() - 1) * itemHeight()));
        }
    }

    private void snapTo(int index) {
        if (!mCyclic) {
            index = Math.max(0, Math.min(index, count() - 1));
        }
        mSnapping = true;
        int target = (int) (index * itemHeight());
        mScroller.startScroll(0, (int) mOffset, 0, target - (int) mOffset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) {
            return;
        }
        mOffset = mScroller.getCurrY();
        if (!mScroller.isFinished()) {
            postInvalidateOnAnimation();
            return;
        }
        if (!mSnapping) {
            // a fling has ended: settle on the nearest row
            snapTo(Math.round(mOffset / itemHeight()));
            return;
        }
        mSnapping = false;
        int index = normalize(Math.round(mOffset / itemHeight()));
        mOffset = index * itemHeight();
        mSelected = index;
        invalidate();
        if (mListener != null) {
            // The listener is called at once, in the frame where the snap ends. The library's
            // WheelView posts this call through a Handler after a short delay.
            mListener.onItemSelected(index);
        }
    }
}
