/*
 * Adapts Glide to the image browser's ImageEngine. Each image is decoded as a Bitmap at its
 * original size and fitted within the ImageView, with a placeholder while it loads and the
 * launcher icon on error. A listener hides the progress view on both the success and the failure
 * path.
 */
package com.belnetec.week8.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belnetec.week8.R;
import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final View progressView, View errorView) {
        Glide.with(context).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        //手动设置长图的显示区域 如果没有外部的背景或者底色 建议使用CenterInside模式 而不是CenterCrop
                        .fitCenter()
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.drawable.default_cover_thumb)
                        //按原始尺寸加载bitmap
                        .override(Target.SIZE_ORIGINAL))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        //隐藏加载框
                        progressView.setVisibility(View.GONE);
                        // Returning false leaves Glide's default handling in place, so the error
                        // drawable is still shown after the progress view is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //隐藏加载框
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to set the bitmap into imageView
                        // itself.
                        return false;
                    }
                })
                .into(imageView);
    }
}
