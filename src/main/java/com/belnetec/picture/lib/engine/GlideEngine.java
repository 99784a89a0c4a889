/*
 * Supplies PictureSelector's ImageEngine through Glide and adds circular avatar loading with
 * optional blur. A single instance is created lazily by the holder class and shared by all
 * callers. Every load first checks ActivityCompatHelper.assertValidRequest on the context and
 * silently does nothing if the check fails, while pause and resume go straight to Glide's request
 * manager for that context.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.belnetec.picture.lib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * PictureSelector 的 Glide 图片加载，另有头像加载（圆形，可模糊）
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * The holder class is initialised on the first createGlideEngine call, so the instance is
     * built then, exactly once, under the JVM's class-initialisation locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at maxWidth by maxHeight instead of at the size of the
        // target view.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180x180 scaled by sizeMultiplier 0.5, so about
        // 90x90 pixels. Center crop runs before the 8-pixel rounded corners, so the rounding
        // applies to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request 200x200 with center crop and show the placeholder until the image
        // arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    public void loadAvatar(ImageView imageView, String url) {
        loadAvatar(imageView, url, false);
    }

    /**
     * 圆形头像；vague 为 true 时模糊显示
     */
    public void loadAvatar(ImageView imageView, String url, boolean vague) {
        // The context is taken from the view itself, so the request follows whatever lifecycle
        // Glide finds for that context.
        Context context = imageView.getContext();
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With vague set, the blur runs before CircleCrop in the MultiTransformation, so the
        // circle's edge is cut after blurring and stays sharp.
        RequestOptions options = vague
                ? RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new BlurTransformation(25, 3), new CircleCrop()))
                : RequestOptions.circleCropTransform();
        // default_avatar is shown while loading and again if the load fails.
        Glide.with(context)
                .load(url)
                .apply(options)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(imageView);
    }
}
