/*
 * ConstraintLayout that sorts where each press lands into a top-left zone, a top-right zone or the
 * centre. It reports the press, its release or cancel, and for the centre a click, to an optional
 * OnSideClickListener. The zone chosen on ACTION_DOWN is kept in clickPosition and reused for the
 * later UP or CANCEL of the same gesture. Children are drawn with anti-aliasing and bitmap
 * filtering switched on through a canvas draw filter.
 */
package com.belnetec.week8.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import com.ruffian.library.widget.RConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 实现四边可点击的ConstraintLayout
 */
public class FourSidesConstraintLayout extends RConstraintLayout{

    private OnSideClickListener onSideClickListener;
    private int verticalWidth;
    private int horizontalWidth;

    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int CENTER = 2;
    public static final int BOTTOM_LEFT = 3;
    public static final int BOTTOM_RIGHT = 4;
    @IntDef({TOP_LEFT, TOP_RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClickPosition {}
    /**
     * Holds the zone of the current gesture between DOWN and UP; it starts as CENTER.
     */
    private int clickPosition = 2;


    public FourSidesConstraintLayout(Context context) {
        super(context);
        init(context);
    }

    public FourSidesConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FourSidesConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private PaintFlagsDrawFilter mDrawFilter;

    /**
     * The zone size is 35 dp rounded to whole pixels, e.g. 35 × 3 + 0.5 gives 105 px at density 3.
     * verticalWidth keeps this value, while horizontalWidth is replaced on every touch.
     */
    private void init(Context context){
        // The filter clears no flags and sets anti-aliasing and bitmap filtering on every paint
        // used while the canvas carries it.
        mDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);

        //1个dp代表多少个像素
        float scale = context.getResources().getDisplayMetrics().density;
        //点击区域宽度为35dp
        horizontalWidth = (int) (scale * 35 + 0.5f);
        //点击区域高度与宽度相同
        verticalWidth = horizontalWidth;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Set before the children are drawn so that their paints pick up the flags.
        canvas.setDrawFilter(mDrawFilter);
        super.dispatchDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Presses taken by a child view are not delivered here.
        int action = event.getAction();
        // Each top zone therefore spans half the width and 35 dp of height. Example: width 400 at
        // density 2 gives zones of 200 × 70 px, so a press at (150, 40) is TOP_LEFT, (250, 40) is
        // TOP_RIGHT and (150, 100) is CENTER. x = 200 counts as top-left, because that test runs
        // first.
        horizontalWidth = getWidth() / 2;
        float x = event.getX();
        float y = event.getY();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                //判断落点是否在左上角的点击区域
                if (x > 0 && x <= horizontalWidth && y > 0 && y <= verticalWidth) {
                    clickPosition = TOP_LEFT;
                } else if (x >= getWidth() - horizontalWidth && x < getWidth() && y > 0 && y < verticalWidth) {
                    clickPosition = TOP_RIGHT;
                } else {
                    clickPosition = CENTER;
                }
                if(onSideClickListener != null){
                    onSideClickListener.onTouchDown(this, event, clickPosition);
                }
                // A corner press is consumed here, so the rest of the gesture comes back to this
                // view. A centre press leaves the answer to super.onTouchEvent, and if that
                // returns false (for instance when the layout is not clickable), the following UP,
                // and with it the click, never arrives.
                if(clickPosition != CENTER){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if(onSideClickListener != null){
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                    // Only centre presses produce a click; a corner gesture gets only the down and
                    // up callbacks.
                    if(clickPosition == CENTER){
                        onSideClickListener.onItemClick(this, event, clickPosition);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if(onSideClickListener != null){
                    // A cancelled gesture is reported as a release, but never as a click.
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnSideClickListener(OnSideClickListener onSideClickListener) {
        this.onSideClickListener = onSideClickListener;
    }

    /**
     * position is one of the ClickPosition constants, chosen at ACTION_DOWN.
     */
    public interface OnSideClickListener{
        void onItemClick(View v, MotionEvent event, int position);
        void onTouchDown(View v, MotionEvent event, int position);
        void onTouchUp(View v, MotionEvent event, int position);
    }

}
