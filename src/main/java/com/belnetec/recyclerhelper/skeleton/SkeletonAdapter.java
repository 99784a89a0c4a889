/*
 * Supplies the placeholder rows of a skeleton screen. Settings are plain fields read only when
 * holders are created, so a change after rows exist affects only rows created later.
 * getItemViewType returns a layout resource, onCreateViewHolder inflates it and, with shimmer on,
 * wraps it in a ShimmerView. Nothing is bound, so each row shows its layout as inflated. Each
 * ShimmerView runs its own repeating animator from attach to detach.
 */
package com.belnetec.recyclerhelper.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The placeholder rows of a skeleton screen: itemCount copies of the skeleton item layout (or of
 * the layouts in turn), each with a light band sweeping across it when shimmer is on.
 */
class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private int layoutReference;
    /**
     * When non-empty, this array replaces layoutReference and is cycled through by position.
     */
    private int[] layoutArrayReferences;
    private boolean shimmer;
    private int shimmerColor;
    private int shimmerAngle;
    private int shimmerDuration;

    void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    void setLayoutReference(int layoutReference) {
        this.layoutReference = layoutReference;
    }

    void setArrayOfLayoutReferences(int[] layoutArrayReferences) {
        this.layoutArrayReferences = layoutArrayReferences;
    }

    void shimmer(boolean shimmer) {
        this.shimmer = shimmer;
    }

    void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    void setShimmerAngle(int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }

    void setShimmerDuration(int shimmerDuration) {
        this.shimmerDuration = shimmerDuration;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout itself.
        if (layoutArrayReferences != null && layoutArrayReferences.length > 0) {
            // With layouts {A, B, C}, position 4 gives 4 % 3 = 1, which is B; positions 0 and 3
            // both give A. Because the view type is the resource id, onCreateViewHolder can
            // inflate it with no lookup.
            return layoutArrayReferences[position % layoutArrayReferences.length];
        }
        return layoutReference;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the layout params the
        // parent would make; the shimmer wrapper copies them below.
        View item = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (!shimmer) {
            return new RecyclerView.ViewHolder(item) {
            };
        }
        ShimmerView shimmerView = new ShimmerView(parent.getContext(), shimmerColor, shimmerAngle, shimmerDuration);
        // The wrapper takes the item's own size params, so the row keeps the size set in the
        // layout, and the item fills the wrapper.
        shimmerView.setLayoutParams(item.getLayoutParams());
        shimmerView.addView(item, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(shimmerView) {
        };
    }

    /**
     * Placeholder rows carry no data, so binding does nothing and a recycled holder shows the same
     * layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Draws a band of the shimmer colour, tilted by the angle, sweeping over its child from left to
     * right once per duration while attached.
     */
    private static final class ShimmerView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final int color;
        private final int angle;
        private final ValueAnimator animator;
        /**
         * The animator's value, from 0 to 1 over one sweep; dispatchDraw reads it to place the
         * band.
         */
        private float progress;

        ShimmerView(Context context, int color, int angle, int duration) {
            super(context);
            this.color = color;
            this.angle = angle;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            // The duration is at least 1ms, so a zero duration, or a negative one that setDuration
            // rejects, still gives a running animator.
            animator.setDuration(Math.max(duration, 1));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                // Each frame stores the value and redraws, so the band moves only while the
                // animator runs.
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The same colour at zero alpha, so the band fades in from nothing and out to nothing,
            // with no hard edges.
            int clear = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
            // The band is a third of the width, so a 300px row has a 100px band. The gradient is
            // rebuilt here because it depends on the width. CLAMP extends the clear end colours
            // past the band, so outside it the paint adds nothing.
            float band = w / 3f;
            paint.setShader(new LinearGradient(0, 0, band, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
        }

        @Override
        protected void dispatchDraw(@NonNull Canvas canvas) {
            // Children draw first, so the band lies on top of the placeholder content.
            super.dispatchDraw(canvas);
            // There is no shader until the first size change, so nothing is drawn before layout.
            if (paint.getShader() == null) {
                return;
            }
            float band = getWidth() / 3f;
            // setRotate resets the matrix every frame, so transforms don't pile up. The gradient
            // turns about the middle of the left edge.
            matrix.setRotate(angle, 0, getHeight() / 2f);
            // The start of the band moves from -band to the width as progress goes from 0 to 1.
            // With width 300 it is at -100 at 0, at 100 at 0.5 and at 300 at 1, so the band enters
            // and leaves completely off the row.
            matrix.postTranslate(-band + (getWidth() + band) * progress, 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // start() begins again from 0, so a row that comes back sweeps from the left.
            // Cancelling on detach stops redraws for rows that are off screen.
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            animator.cancel();
            super.onDetachedFromWindow();
        }
    }
}
