// Stand-in for Aurora IMUI's RecordControllerView (cn.jiguang.imui.chatinput.record): follows the
// finger while a voice is recorded. Sliding a quarter of its width to the right enters the cancel
// zone, to the left the other zone; its listener hears of each move and of how the finger was
// lifted. While recording it draws a circle for each zone, the one the finger is in filled.
package cn.jiguang.imui.chatinput.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RecordControllerView extends View {

    public interface OnRecordActionListener {
        void onStart();

        void onMoving();

        void onMovedLeft();

        void onMovedRight();

        void onRightUpTapped();

        void onLeftUpTapped();

        void onFinish();
    }

    static final int ZONE_NONE = 0;
    static final int ZONE_LEFT = 1;
    static final int ZONE_RIGHT = 2;

    private OnRecordActionListener mListener;
    private int mWidth;
    private float mDownX;
    private int mZone = ZONE_NONE;
    private boolean mActive;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordControllerView(Context context) {
        super(context);
    }

    public RecordControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnControllerListener(OnRecordActionListener listener) {
        mListener = listener;
    }

    /** The width the slide distances are measured against. */
    public void setWidth(int width) {
        mWidth = width;
    }

    void onActionDown(float rawX) {
        mDownX = rawX;
        mZone = ZONE_NONE;
        mActive = true;
        invalidate();
        if (mListener != null) {
            mListener.onStart();
        }
    }

    void onActionMove(float rawX) {
        float threshold = (mWidth > 0 ? mWidth : getWidth()) / 4f;
        float dx = rawX - mDownX;
        mZone = dx > threshold ? ZONE_RIGHT : dx < -threshold ? ZONE_LEFT : ZONE_NONE;
        invalidate();
        if (mListener != null) {
            if (mZone == ZONE_RIGHT) {
                mListener.onMovedRight();
            } else if (mZone == ZONE_LEFT) {
                mListener.onMovedLeft();
            } else {
                mListener.onMoving();
            }
        }
    }

    /** The zone the finger was lifted in. */
    int onActionUp() {
        int zone = mZone;
        mActive = false;
        mZone = ZONE_NONE;
        invalidate();
        if (mListener != null) {
            if (zone == ZONE_RIGHT) {
                mListener.onRightUpTapped();
            } else if (zone == ZONE_LEFT) {
                mListener.onLeftUpTapped();
            } else {
                mListener.onFinish();
            }
        }
        return zone;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mActive) {
            return;
        }
        float r = Math.min(getHeight(), getWidth() / 4f) / 3f;
        float cy = getHeight() / 2f;
        drawZone(canvas, r * 1.5f, cy, r, mZone == ZONE_LEFT, Color.GRAY);
        drawZone(canvas, getWidth() - r * 1.5f, cy, r, mZone == ZONE_RIGHT, 0xFFF65959);
    }

    private void drawZone(Canvas canvas, float cx, float cy, float r, boolean filled, int color) {
        mPaint.setColor(color);
        mPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 8);
        canvas.drawCircle(cx, cy, r, mPaint);
    }
}
