/*
 * Single-method callback that is handed each CameraX ImageProxy frame.
 */
package com.belnetec.cameraxview;

import androidx.camera.core.ImageProxy;

public interface OnImageCameraListener {
    /**
     * @param imgProxy imgProxy.close()
     */
    void onAnalyzer(ImageProxy imgProxy);
}
