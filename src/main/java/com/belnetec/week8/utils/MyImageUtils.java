/*
 * Loads an avatar url into an ImageView through the GlideApi wrapper, centre-cropping the image
 * and showing the default avatar drawable when loading fails.
 */
package com.belnetec.week8.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;

public class MyImageUtils {
    public static void loadAvatar(ImageView imageView, String url) {
        GlideApi.with(imageView)
                .load(url)
                .error(R.drawable.default_avatar)
                .transform(new CenterCrop())
                .into(imageView);
    }

}
