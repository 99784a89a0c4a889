/*
 * Callback interface that receives a camera ImageProxy together with a Bitmap.
 */
package com.belnetec.cameraxview;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

public interface OnFaceDetectorListener {

    void onFace(ImageProxy imageProxy, Bitmap bitmap);
}
