// Stand-in for the face liveness SDK's UI module (com.braririo.faceplatform_ui.widget), part of
// the face SDK stand-in: the round frame the face goes in, drawn over the camera preview, with two
// lines of tips above it and a ring showing how many liveness steps are done.
package com.braririo.faceplatform_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {

    /** The frame's radius as a part of the view's width. */
    private static final float RADIUS_RATIO = 0.33f;
    /** The frame's centre as a part of the view's height. */
    private static final float CENTER_Y_RATIO = 0.4f;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTopTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSecondTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    private String mTipTopText = "";
    private String mTipSecondText = "";
    private int mDoneCount;
    private int mTotalCount;
    private boolean mIsActiveLive;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(4 * density);
        mProgressPaint.setColor(Color.rgb(0x00, 0x96, 0x88));
        mTopTextPaint.setTextAlign(Paint.Align.CENTER);
        mTopTextPaint.setTextSize(20 * density);
        mTopTextPaint.setColor(Color.BLACK);
        mSecondTextPaint.setTextAlign(Paint.Align.CENTER);
        mSecondTextPaint.setTextSize(15 * density);
        mSecondTextPaint.setColor(Color.DKGRAY);
    }

    /**
     * The part of a preview frame (previewWidth x previewHeight, upright) that shows through the
     * round frame of a view as wide as the display: a square around the frame's circle.
     */
    public static Rect getPreviewDetectRect(int displayWidth, int previewWidth, int previewHeight) {
        float scale = (float) previewWidth / displayWidth;
        int radius = (int) (displayWidth * RADIUS_RATIO * scale);
        int centerX = previewWidth / 2;
        int centerY = (int) (previewHeight * CENTER_Y_RATIO);
        return new Rect(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setTipTopText(String text) {
        mTipTopText = text == null ? "" : text;
        invalidate();
    }

    public void setTipSecondText(String text) {
        mTipSecondText = text == null ? "" : text;
        invalidate();
    }

    /** Shows done of total liveness steps as the filled part of the ring. */
    public void setProcessCount(int done, int total) {
        mDoneCount = done;
        mTotalCount = total;
        invalidate();
    }

    /** Whether the detection is running: only then is the progress ring drawn. */
    public void setIsActiveLive(boolean active) {
        mIsActiveLive = active;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = width * RADIUS_RATIO;
        float centerX = width / 2f;
        float centerY = height * CENTER_Y_RATIO;

        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, width, height, Path.Direction.CW);
        mMaskPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawCircle(centerX, centerY, radius, mRingPaint);
        if (mIsActiveLive && mTotalCount > 0) {
            float sweep = 360f * Math.min(mDoneCount, mTotalCount) / mTotalCount;
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                    -90f, sweep, false, mProgressPaint);
        }
        float textBottom = centerY - radius - mSecondTextPaint.getTextSize();
        canvas.drawText(mTipSecondText, centerX, textBottom, mSecondTextPaint);
        canvas.drawText(mTipTopText, centerX, textBottom - mSecondTextPaint.getTextSize() * 1.5f, mTopTextPaint);
    }
}
