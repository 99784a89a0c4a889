/*
 * Draws INDEX_ITEMS as equal-height slots down the view and maps touch positions to slots. A down
 * or move landing in a new slot stores it in mCurrentIndex, shows its label in the optional
 * overlay TextView, notifies the listener and redraws with that label in black; up or cancel
 * resets to -1 and hides the overlay. Both setters return this so they can be chained.
 */
package com.zaaach.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 竖排索引条（定位、热门、A-Z、#）；按下或滑动时回调所在的索引，并在浮层中显示
 */
public class SideIndexBar extends View {

    /**
     * The array index is the position passed to listeners; slot i is drawn and hit-tested at i
     * times the item height.
     */
    public static final String[] INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no slot is pressed, which also lets a first touch on slot 0 count as a change.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the 12 sp text follow the user's font-size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.BLACK : Color.GRAY);
            // Centres the text in slot i: ascent plus descent is negative, so subtracting half of
            // it moves the baseline down by half the glyph height.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, y, mPaint);
        }
    }

    private float getItemHeight() {
        // The padded height is split evenly over the 29 labels, e.g. 580 px of content gives 20 px
        // per slot.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / INDEX_ITEMS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = getItemHeight();
                // A zero height before layout gives -1 so nothing is chosen; e.g. y 45 with top
                // padding 5 and 20 px slots gives slot 2, "A". The cast truncates toward zero, so
                // a touch less than one slot above the padding still maps to slot 0.
                int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Moves within the same slot are ignored, so the listener fires once per slot
                // entered; out-of-range touches keep the previous slot.
                if (index >= 0 && index < INDEX_ITEMS.length && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the gesture, so the following move and
                // up events arrive here too.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
