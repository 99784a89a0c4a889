/*
 * Adds a request option that merges the shared base options into any Glide request.
 */
package com.belnetec.imagelibrary.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's Glide extension: Glide's annotation processor adds {@code injectOptions()} to the
 * generated {@link GlideRequest}.
 */
@GlideExtension
public final class GlideOptionsExtension {

    /**
     * Glide requires extension classes to expose only static methods, so no instance is ever
     * created.
     */
    private GlideOptionsExtension() {
    }

    /**
     * The app's default placeholder and error drawables (GlideOptionUtils.baseOptions).
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> injectOptions(@NonNull BaseRequestOptions<?> options) {
        // apply copies the fields set in the base options over this request's, so options set
        // before injectOptions can be overwritten, while those set after it win.
        return options.apply(GlideOptionUtils.baseOptions());
    }
}
