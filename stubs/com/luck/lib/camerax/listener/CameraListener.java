// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): the outcome of a
// capture.
package com.luck.lib.camerax.listener;

public interface CameraListener {

    void onPictureSuccess(String file);

    void onRecordSuccess(String file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
