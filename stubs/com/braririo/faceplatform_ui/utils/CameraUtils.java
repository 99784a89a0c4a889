// Stand-in for the face liveness SDK's UI module (com.braririo.faceplatform_ui.utils), part of the
// face SDK stand-in: opening, turning and releasing the camera (android.hardware.Camera).
package com.braririo.faceplatform_ui.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

public final class CameraUtils {

    private CameraUtils() {
    }

    /** Opens the first camera facing the given way; null when there is none or it cannot open. */
    public static Camera open(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The clockwise turn, in degrees, that shows the camera's preview upright on the display. */
    public static int displayOrientation(Context context, int cameraId) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            return 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // the front camera's image is mirrored
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static void stopPreview(Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // the camera was already released
        }
    }

    public static void releaseCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        stopPreview(camera);
        try {
            camera.release();
        } catch (RuntimeException ignored) {
        }
    }
}
