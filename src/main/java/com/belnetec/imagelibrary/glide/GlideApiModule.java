/*
 * Registers the app's Glide configuration. Glide allows a single AppGlideModule per app, and
 * overriding nothing else keeps Glide's defaults.
 */
package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates {@link GlideApi} and
 * {@link GlideRequest} from it.
 */
@GlideModule(glideName = "GlideApi")
public final class GlideApiModule extends AppGlideModule {

    /**
     * No library registers a module through the manifest, so it is not parsed.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
