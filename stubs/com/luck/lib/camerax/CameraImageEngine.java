// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax; the served v3.10.0 lacks the
// fork's API): loads an image into an ImageView for the camera screen.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
