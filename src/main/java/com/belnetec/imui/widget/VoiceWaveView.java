/*
 * Draws a centered row of rounded bars, each a clamped percentage of the view height, and can
 * animate them. start runs an endlessly repeating 0-to-1 animator that stores its value in phase
 * and redraws, and onDraw turns phase into a per-bar scale. stop, also run on detach, cancels the
 * animator, after which bars draw at their full percentage.
 */
package com.belnetec.imui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音消息的声波图：一排竖条，高度为视图高度的百分比；播放时各竖条依次起伏
 */
public class VoiceWaveView extends View {

    private static final long DURATION = 900L;

    private final List<Integer> bodyWaveList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float lineWidth;
    private final float lineSpace;
    private ValueAnimator animator;
    private float phase;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 2 * density;
        lineSpace = 2 * density;
        paint.setColor(0xFF333333);
    }

    /**
     * Returns the live list, not a copy, so callers read and change the drawn bars directly.
     */
    public List<Integer> getBodyWaveList() {
        return bodyWaveList;
    }

    /**
     * 添加一个竖条
     *
     * @param percent 高度，视图高度的百分比（0-100）
     */
    public void addBody(int percent) {
        // Out-of-range values are clamped, so 150 is stored as 100 and -5 as 0.
        bodyWaveList.add(Math.max(0, Math.min(100, percent)));
    }

    public void clear() {
        bodyWaveList.clear();
    }

    public boolean isPlaying() {
        return animator != null && animator.isRunning();
    }

    public void start() {
        // An animator that is already running is kept, so repeated start calls never stack
        // animators.
        if (isPlaying()) {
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

    public void stop() {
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
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodyWaveList.size();
        if (count == 0) {
            return;
        }
        // With 5 bars at density 3, width and gap are both 6 px, so the content is 5*6 + 4*6 = 54
        // px, and in a 100 px view drawing starts at x = 23.
        float contentWidth = count * lineWidth + (count - 1) * lineSpace;
        float left = (getWidth() - contentWidth) / 2f;
        float centerY = getHeight() / 2f;
        boolean playing = isPlaying();
        for (int i = 0; i < count; i++) {
            float scale = 1f;
            if (playing) {
                // 每个竖条错开相位，由低到高再回落
                double angle = 2 * Math.PI * (phase + (float) i / count);
                // The scale swings between 0.3 and 1.0, and bar i runs i/count of a cycle ahead of
                // bar 0, so with 5 bars neighbours differ by a fifth of the period.
                scale = 0.3f + 0.7f * (float) (0.5 + 0.5 * Math.sin(angle));
            }
            // A 60 px view, a 40 percent bar and scale 1 give 12 px on each side of the center
            // line.
            float half = getHeight() * bodyWaveList.get(i) / 100f * scale / 2f;
            float x = left + i * (lineWidth + lineSpace);
            rect.set(x, centerY - half, x + lineWidth, centerY + half);
            canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, paint);
        }
    }
}
