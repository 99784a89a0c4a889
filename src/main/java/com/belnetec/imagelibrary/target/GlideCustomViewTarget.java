/*
 * Glide target bound to a View and configured through its Builder with size bounds, an optional
 * tag and an optional OnViewLoadListener. When a listener is present, loading, clearing, failure
 * and the ready resource go to it. Otherwise, if the view is an ImageView, the target sets the
 * placeholder, error or loaded image itself, scaled through ImageUtil. For a ready resource, a
 * display size is first worked out by ImageUtil.getRealWidthAndHeight1 from the view's context and
 * the builder's minWidth, minHeight and maxWidth. That size goes to an optional OnViewSizeListener
 * before the image is shown.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.imagelibrary.utils.ImageUtil;

public class GlideCustomViewTarget<T extends View, Z> extends CustomViewTarget<T, Z> {

    private final Builder<T, Z> mBuilder;
    /**
     * Starts as the builder's listener and can be replaced with setOnViewLoadListener; while it is
     * non-null, this class does not change the view.
     */
    private OnViewLoadListener<Z> onViewLoadListener;
    /**
     * Set only through setViewSizeListener, not through the builder.
     */
    private OnViewSizeListener mViewSizeListener;

    private GlideCustomViewTarget(T view, Builder<T, Z> builder) {
        super(view);
        this.mBuilder = builder;
        this.onViewLoadListener = builder.onViewLoadListener;
    }

    /**
     * Returns the object given to Builder.tag, or null when none was set.
     */
    public Object getTag() {
        return mBuilder.tag;
    }

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        super.onResourceLoading(placeholder);
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceLoading(placeholder);
        } else {
            int width = 0;
            int height = 0;
            if (placeholder != null) {
                width = placeholder.getIntrinsicWidth();
                height = placeholder.getIntrinsicHeight();
            }
            Pair<Integer, Integer> widthAndHeight;
            if (width > 0 && height > 0) {
                    widthAndHeight = ImageUtil.getRealWidthAndHeight1(getView().getContext(), width, height, mBuilder.minWidth, mBuilder.minHeight, mBuilder.maxWidth);
            } else {
                widthAndHeight = Pair.create(0, 0);
            }
            // Without a listener, the placeholder is shown scaled to the builder's minimum width
            // and height.
            if (getView() instanceof ImageView) {
                ((ImageView) getView()).setImageDrawable(ImageUtil.zoomDrawable(placeholder, mBuilder.minWidth, mBuilder.minHeight));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        // Only forwards the clear; nothing is removed from the view here, so without a listener
        // the view keeps its last drawable.
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceCleared(placeholder);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Failure mirrors loading: the listener gets the error drawable, or an ImageView shows it
        // zoomed to the minimum size.
        if (onViewLoadListener != null) {
            onViewLoadListener.onLoadFailed(errorDrawable);
        } else {

            int width = 0;
            int height = 0;
            if (errorDrawable != null) {
                width = errorDrawable.getIntrinsicWidth();
                height = errorDrawable.getIntrinsicHeight();
            }

            Pair<Integer, Integer> widthAndHeight;
            if (width > 0 && height > 0) {
                widthAndHeight = ImageUtil.getRealWidthAndHeight1(getView().getContext(), width, height, mBuilder.minWidth, mBuilder.minHeight, mBuilder.maxWidth);
            } else {
                widthAndHeight = Pair.create(0, 0);
            }
            if (getView() instanceof ImageView) {
                ((ImageView) getView()).setImageDrawable(ImageUtil.zoomDrawable(errorDrawable, mBuilder.minWidth, mBuilder.minHeight));
            }
        }
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        int width = 0;
        int height = 0;
        boolean isDrawable = resource instanceof Drawable;
        if (isDrawable) {
            width = ((Drawable) resource).getIntrinsicWidth();
            height = ((Drawable) resource).getIntrinsicHeight();
        } else if (resource instanceof Bitmap) {
            width = ((Bitmap) resource).getWidth();
            height = ((Bitmap) resource).getHeight();
        }
        Pair<Integer, Integer> widthAndHeight;
        // Example: a drawable of unknown or zero size gives (0, 0) without calling ImageUtil, and
        // both listeners still receive that pair.
        if (width > 0 && height > 0) {
                widthAndHeight = ImageUtil.getRealWidthAndHeight1(getView().getContext(), width, height, mBuilder.minWidth, mBuilder.minHeight, mBuilder.maxWidth);
        } else {
            widthAndHeight = Pair.create(0, 0);
        }
        // The size listener is told before the image is shown or forwarded, also when the size is
        // (0, 0).
        if (mViewSizeListener != null) {
            mViewSizeListener.onViewSize(widthAndHeight.first, widthAndHeight.second);
        }
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceReady(resource, widthAndHeight);
        } else {
            // Resources that are neither Drawable nor Bitmap, or a view that is not an ImageView,
            // leave the view unchanged.
            if (getView() instanceof ImageView) {
                ImageView imageView = (ImageView) getView();
                // Drawables go through zoomDrawable and bitmaps through scaleImgMax, both with the
                // computed width and height.
                if (isDrawable) {
                    imageView.setImageDrawable(ImageUtil.zoomDrawable((Drawable) resource, widthAndHeight.first, widthAndHeight.second));
                } else if (resource instanceof Bitmap) {
                    imageView.setImageBitmap(ImageUtil.scaleImgMax((Bitmap) resource, widthAndHeight.first, widthAndHeight.second));
                }
            }
        }
    }

    public void setOnViewLoadListener(OnViewLoadListener<Z> onViewLoadListener) {
        this.onViewLoadListener = onViewLoadListener;
    }


    public void setViewSizeListener(OnViewSizeListener mViewSizeListener) {
        this.mViewSizeListener = mViewSizeListener;
    }

    public interface OnViewSizeListener {
        void onViewSize(int width, int height);
    }

    /**
     * Holds per-target settings; the target keeps a reference to its builder, so later calls to
     * the size or tag setters on the same builder still change that target. The listener, by
     * contrast, is copied once when the target is built.
     */
    public final static class Builder<T extends View, Z> {
        OnViewLoadListener<Z> onViewLoadListener;
        int minWidth;
        int minHeight;
        int maxWidth;
        int maxHeight;
        int parentWidth;
        Object tag;

        public Builder<T, Z> minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder<T, Z> minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder<T, Z> maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder<T, Z> maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder<T, Z> parentWidth(int parentWidth) {
            this.parentWidth = parentWidth;
            return this;
        }

        public Builder<T, Z> onViewLoadListener(OnViewLoadListener<Z> onViewLoadListener) {
            this.onViewLoadListener = onViewLoadListener;
            return this;
        }

        public Builder<T, Z> tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GlideCustomViewTarget<T, Z> build(T view) {
            return new GlideCustomViewTarget<T, Z>(view, this);
        }

        private Builder<T, Z> defaultConfig() {
            return this;
        }

    }
}
