// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): asked to show a
// captured picture in the camera view's cover.
package com.luck.lib.camerax.listener;

import android.widget.ImageView;

public interface ImageCallbackListener {

    void onLoadImage(String url, ImageView imageView);
}
