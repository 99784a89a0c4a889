/*
 * Builds reusable Glide request options from the shared default ImageConfig, cross-fade transition
 * options with a fixed 150 ms duration, and arrays of bitmap transformations from lists.
 */
package com.belnetec.imagelibrary.glide;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.belnetec.imagelibrary.config.ImageConfig;

import java.util.List;

public class GlideOptionUtils {
    private static final int DEFAULT_TRANSITION_DURATION_MS = 150;

    /**
     * Reads the default config on each call, so it picks up later changes. The placeholder stays
     * null unless one was set on that shared instance.
     */
    public static RequestOptions baseOptions() {
        return new RequestOptions()
                .placeholder(ImageConfig.getDefaultConfig().getPlaceholderDrawable())
                .error(ImageConfig.getDefaultConfig().getErrorDrawable());
    }

    public static RequestOptions circleCropOptions() {
        return baseOptions()
                .circleCrop();

    }

    private static DrawableCrossFadeFactory getCrossFadeFactory(int duration) {
        DrawableCrossFadeFactory.Builder builder;
        // A non-positive duration uses the builder's own default duration.
        if (duration > 0) {
            builder = new DrawableCrossFadeFactory.Builder(duration);
        } else {
            builder = new DrawableCrossFadeFactory.Builder();
        }
        return builder.setCrossFadeEnabled(true).build();
    }

    public static DrawableTransitionOptions getDrawableTransitionOptions() {
        return DrawableTransitionOptions.with(getCrossFadeFactory(DEFAULT_TRANSITION_DURATION_MS));
    }

    public static BitmapTransitionOptions getBitmapTransitionOptions() {
        return BitmapTransitionOptions.withCrossFade(getCrossFadeFactory(DEFAULT_TRANSITION_DURATION_MS));
    }

    /**
     * 转换数组
     */
    public static <T> Transformation<T>[] transformationListToArray(@Nullable List<Transformation<T>> transformations) {
        Transformation<T>[] array;
        if (transformations != null) {
            array = new Transformation[transformations.size()];
            for (int i = 0; i < transformations.size(); i++) {
                array[i] = transformations.get(i);
            }
        } else {
            array = new Transformation[0];
        }
        return array;
    }


}
