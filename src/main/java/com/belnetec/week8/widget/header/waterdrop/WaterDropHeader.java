/*
 * Pull-to-refresh header for SmartRefreshLayout that draws itself from state the layout feeds it.
 * onMoving records the pull offset and redraws, and onDraw turns that offset into a drop built
 * from a head circle, a tail circle and two curves joining them. onStartAnimator switches to
 * refreshing and starts an endless ValueAnimator whose angle spins a 270° arc. onFinish, a return
 * to the None state and detaching all go through stopRing, which cancels the animator and brings
 * the drop drawing back.
 */
package com.belnetec.week8.widget.header.waterdrop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.belnetec.devpkg.utils.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 水滴下拉头：下拉时水滴随拉动距离拉长、尾部变细，松手刷新时变为旋转的圆环
 */
public class WaterDropHeader extends SimpleComponent implements RefreshHeader {

    private final Paint dropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF ringRect = new RectF();
    private final float maxRadius;
    private float offset;
    private boolean refreshing;
    private float ringAngle;
    private ValueAnimator ringAnimator;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // As a layout, this view would skip onDraw unless this is turned off.
        setWillNotDraw(false);
        // Translate style makes the header move with the pulled content.
        mSpinnerStyle = SpinnerStyle.Translate;
        // maxRadius is both the largest head radius of the drop and the radius of the refreshing
        // ring.
        maxRadius = DensityUtil.dip2px(context, 14);
        setMinimumHeight(DensityUtil.dip2px(context, 60));
        dropPaint.setColor(0xFFBBBBBB);
        ringPaint.setColor(0xFF888888);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DensityUtil.dip2px(context, 2));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // offset is the pull distance in pixels. It may exceed the header height, which onDraw
        // clamps.
        this.offset = offset;
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        // One turn every 800 ms, linear and endless, so the arc spins at a constant speed until
        // stopRing cancels it.
        ringAnimator = ValueAnimator.ofFloat(0f, 360f);
        ringAnimator.setDuration(800);
        ringAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.addUpdateListener(animation -> {
            ringAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        ringAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopRing();
        // The returned value is the delay in milliseconds the layout waits before closing; 0
        // closes at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Reaching None also covers a refresh that ends without onFinish, so the animator is
        // stopped in that case too.
        if (newState == RefreshState.None) {
            stopRing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An infinite animator would otherwise keep running and keep redrawing this view after it
        // leaves the window.
        stopRing();
    }

    private void stopRing() {
        refreshing = false;
        // stopRing can run several times in a row. After the first call, the null check leaves
        // later calls only clearing the flag and redrawing.
        if (ringAnimator != null) {
            ringAnimator.cancel();
            ringAnimator = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // 头部的可见部分在底部，高度为下拉距离
        float visibleTop = getHeight() - Math.min(offset, getHeight());
        // The head starts half a radius below the visible edge, leaving a gap above it.
        float top = visibleTop + maxRadius / 2;
        if (refreshing) {
            // While refreshing, the ring is centered in the header and the pull offset is ignored.
            float cy = getHeight() / 2f;
            ringRect.set(cx - maxRadius, cy - maxRadius, cx + maxRadius, cy + maxRadius);
            canvas.drawArc(ringRect, ringAngle, 270, false, ringPaint);
            return;
        }
        // With no pull, nothing is drawn.
        if (offset <= 0) {
            return;
        }
        // 拉得越长，头越小、尾越细
        float stretch = Math.max(0f, getHeight() - top - maxRadius * 2);
        // Example: height 180, maxRadius 42 and offset 180 give top 21 and stretch 180 − 21 − 84 =
        // 75. The head radius is then 42 × (1 − 75/720) ≈ 37.6; it shrinks by at most 30%.
        float headRadius = maxRadius * (1f - Math.min(0.3f, stretch / (getHeight() * 4f)));
        // Continuing the example, the tail radius is 37.6 × (1 − 75/180) ≈ 21.9. It never drops
        // below a quarter of maxRadius (10.5 here).
        float tailRadius = Math.max(maxRadius / 4, headRadius * (1f - stretch / getHeight()));
        float headY = top + headRadius;
        // The tail sits stretch pixels below the head: about 58.6 and 133.6 in the example.
        float tailY = headY + stretch;
        path.reset();
        path.addCircle(cx, headY, headRadius, Path.Direction.CW);
        path.addCircle(cx, tailY, tailRadius, Path.Direction.CW);
        path.moveTo(cx - headRadius, headY);
        // Each side curves from the head's width at its center line down to the tail's width, with
        // the control point halfway between head and tail.
        path.quadTo(cx - tailRadius, (headY + tailY) / 2, cx - tailRadius, tailY);
        path.lineTo(cx + tailRadius, tailY);
        path.quadTo(cx + tailRadius, (headY + tailY) / 2, cx + headRadius, headY);
        path.close();
        canvas.drawPath(path, dropPaint);
    }
}
