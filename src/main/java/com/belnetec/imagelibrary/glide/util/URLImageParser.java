/*
 * Supplies images for Html-parsed rich text: each image gets an empty drawable at once, and Glide
 * fills it in later. The loaded bitmap, or the error drawable on failure, is scaled to one height
 * that all images of this parser share, keeping its aspect ratio. Then the listener is told, or
 * the TextView's text is set again.
 */
package com.belnetec.imagelibrary.glide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;

/**
 * Android 富文本 图片加载库 Html.ImageGetter
 */
public class URLImageParser implements Html.ImageGetter {
    private Context mContext;
    private OnLoadImageListener onLoadImageListener;
    private TextView mTextView;
    /**
     * Multiplier on the TextView's text size; with zero or less, imageSize comes from the first
     * image to load.
     */
    private float scale;

    /**
     * 图片显示高度，未设置时取首张图片的高度
     */
    private float imageSize;

    public URLImageParser(Context mContext, TextView mTextView) {
        this(mContext, mTextView, 0);
    }

    public URLImageParser(Context mContext, TextView mTextView, float scale) {
        this.mContext = mContext;
        this.mTextView = mTextView;
        this.scale = scale;
        if (scale > 0 && mTextView != null) {
            imageSize = mTextView.getTextSize() * scale;
        }
    }

    @Override
    public Drawable getDrawable(String url) {
        // Returned before loading ends; it has zero bounds and no bitmap until a callback below
        // fills it.
        final URLDrawable urlDrawable = new URLDrawable();

        CustomTarget target = new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                float wScale = 1.0F * bitmap.getWidth() / bitmap.getHeight();
                // Once set, imageSize stays for later images. Example: text size 42 and scale 1.5
                // give 63; a 200x100 bitmap has wScale 2.0 and becomes 126x63.
                imageSize = imageSize > 0 ? imageSize : bitmap.getHeight();
                urlDrawable.bitmap = Bitmap.createScaledBitmap(bitmap, (int) (imageSize * wScale), (int) imageSize, true);
                urlDrawable.setBounds(0, 0, (int) (imageSize * wScale), (int) (imageSize));
                if (onLoadImageListener != null) {
                    // The listener gets the original bitmap, not the scaled copy the drawable
                    // holds.
                    onLoadImageListener.onSuccess(bitmap, urlDrawable);
                } else if (mTextView != null) {
                    // Setting the same text again makes the TextView lay out the image spans with
                    // their new bounds.
                    mTextView.setText(mTextView.getText());
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Bitmap bitmap = DrawableUtils.drawableToBitmap(errorDrawable, 0, 0);
                // Without an error bitmap the drawable stays empty and no one is notified.
                if (bitmap == null) {
                    return;
                }
                float wScale = 1.0F * bitmap.getWidth() / bitmap.getHeight();
                imageSize = imageSize > 0 ? imageSize : bitmap.getHeight();
                urlDrawable.bitmap = Bitmap.createScaledBitmap(bitmap, (int) (imageSize * wScale), (int) (imageSize), true);
                urlDrawable.setBounds(0, 0, (int) (imageSize * wScale), (int) (imageSize));
                if (onLoadImageListener != null) {
                    onLoadImageListener.onFailed(bitmap, urlDrawable);
                } else if (mTextView != null) {
                    mTextView.setText(mTextView.getText());
                }
            }
        };
        // Keeps memory caching on and caches the decoded resource on disk; onLoadFailed receives
        // the library's default error drawable.
        GlideApi.with(mContext).asBitmap().load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .error(ImageConfig.getDefaultConfig().getErrorDrawable())
                .into(target);

        return urlDrawable;
    }

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    public interface OnLoadImageListener {
        void onSuccess(Bitmap bitmap, URLDrawable urlDrawable);

        void onFailed(Bitmap bitmap, URLDrawable urlDrawable);
    }
}
