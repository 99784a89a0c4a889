/*
 * Draws ten rounded bars on each side of a gap around the view's centre, sized to clear the linked
 * RecordVoiceButton. startRecord runs an endless linear 0-to-1 animator whose value drives the bar
 * heights. stopRecord, or detaching from the window, cancels the animator and redraws flat bars.
 * onDraw treats a non-null animator as recording, so stopRecord must null it.
 */
package com.belnetec.week8.logic.im;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.belnetec.imui.chatinput.record.RecordVoiceButton;

/**
 * 录音时的声波线：录音按钮两侧各一排竖线，录音时从按钮向外起伏，停止后恢复为平线
 */
public class LineWaveVoiceView extends View {

    private static final int LINE_COUNT = 10;
    private static final long DURATION = 1200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float lineWidth;
    private final float lineSpace;
    private RecordVoiceButton recordVoiceButton;
    private ValueAnimator animator;
    private float phase;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 2 * density;
        lineSpace = 4 * density;
        paint.setColor(0xFFAAAAB7);
    }

    /**
     * 声波线绕开的录音按钮（两排线画在按钮的左右两侧）
     */
    public void setRecordVoiceButton(RecordVoiceButton recordVoiceButton) {
        this.recordVoiceButton = recordVoiceButton;
    }

    public void startRecord() {
        // A second start while running is ignored; a stopped animator was nulled, so a new one is
        // built.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRecord() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRecord();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float gap = lineSpace * 2;
        // Without a laid-out button the gap falls back to two line spaces; e.g. density 2 and a
        // 100 px button give gap 50 + 8 = 58 px.
        if (recordVoiceButton != null && recordVoiceButton.getWidth() > 0) {
            gap = recordVoiceButton.getWidth() / 2f + lineSpace;
        }
        float centerY = getHeight() / 2f;
        boolean recording = animator != null;
        for (int i = 0; i < LINE_COUNT; i++) {
            float level = 0.1f;
            if (recording) {
                // 由内向外错开相位
                double angle = 2 * Math.PI * (phase - (float) i / LINE_COUNT);
                // Level spans 0.2 to 1.0 of the height; e.g. at phase 0, bar 0 gets sin(0) = 0 and
                // level 0.6, the same as bar 5, whose angle is -π.
                level = 0.2f + 0.8f * (float) (0.5 + 0.5 * Math.sin(angle));
            }
            // A bar's half-height never drops below lineWidth; e.g. a 100 px view idles at level
            // 0.1 with half 5 px and peaks at half 50 px, the full height.
            float half = Math.max(lineWidth, getHeight() * level / 2f);
            float offset = gap + i * (lineWidth + lineSpace);
            // Left bars start lineWidth further left so both sides mirror about centerX; with the
            // numbers above, bar 9 sits 58 + 9 × 12 = 166 px out.
            drawLine(canvas, centerX - offset - lineWidth, centerY, half);
            drawLine(canvas, centerX + offset, centerY, half);
        }
    }

    private void drawLine(Canvas canvas, float left, float centerY, float half) {
        rect.set(left, centerY - half, left + lineWidth, centerY + half);
        canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, paint);
    }
}
