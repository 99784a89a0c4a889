/*
 * Glide target that draws nothing itself: it passes load start, clear, failure and the ready
 * resource to an OnViewLoadListener set afterwards. Before it hands over a resource, it measures
 * it and asks ImageUtil.getRealWidthAndHeight for a display size, using the minimum and maximum
 * bounds from its Builder. Without a listener, every callback's result is dropped.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.imagelibrary.utils.ImageUtil;

public class GlideCustomTarget<T> extends CustomTarget<T> {

    private OnViewLoadListener<T> onViewLoadListener;
    /**
     * Size bounds for resources; the public constructor gives a fresh Builder whose bounds are all
     * zero.
     */
    private final Builder mBuilder;
    public void setOnViewLoadListener(OnViewLoadListener<T> onViewLoadListener){
        this.onViewLoadListener = onViewLoadListener;
    }

    public GlideCustomTarget(int width, int height) {
        super(width, height);
        mBuilder = new Builder();
    }

    /**
     * Uses CustomTarget's no-argument constructor, so Glide requests the resource at its original
     * size.
     */
    private GlideCustomTarget(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceLoading(placeholder);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceCleared(placeholder);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (onViewLoadListener != null) {
            onViewLoadListener.onLoadFailed(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        // Drawables report their intrinsic size and bitmaps their pixel size; any other type, or a
        // drawable with no intrinsic size (-1), stays at zero or below.
        int width = 0;
        int height = 0;
        if (resource instanceof Drawable) {
            width = ((Drawable) resource).getIntrinsicWidth();
            height = ((Drawable) resource).getIntrinsicHeight();
        } else if (resource instanceof Bitmap) {
            width = ((Bitmap) resource).getWidth();
            height = ((Bitmap) resource).getHeight();
        }
        Pair<Integer, Integer> widthAndHeight;
        if (width > 0 && height > 0) {
            widthAndHeight = ImageUtil.getRealWidthAndHeight(width, height, mBuilder.minWidth, mBuilder.minHeight, mBuilder.maxWidth, mBuilder.maxHeight);
        } else {
            // The pair (0, 0) tells the listener that no display size could be worked out.
            widthAndHeight = Pair.create(0, 0);
        }
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceReady(resource, widthAndHeight);
        }
    }

    /**
     * Collects size bounds for the private constructor; build() takes the element type as its own
     * type parameter, chosen at the call site.
     */
    public final static class Builder {
        int minWidth;
        int minHeight;
        int maxWidth;
        int maxHeight;
        int parentWidth;

        public Builder minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder parentWidth(int parentWidth) {
            this.parentWidth = parentWidth;
            return this;
        }

        public <T> GlideCustomTarget<T> build() {
            return new GlideCustomTarget<T>(this);
        }

        private Builder defaultConfig() {
            return this;
        }

    }
}
