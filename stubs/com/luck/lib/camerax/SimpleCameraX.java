// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax): builds the Intent that
// opens one of the app's camera screens with the camera setup, which the screen hands to its
// CustomCameraView (setCameraConfig).
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/**
 * Collects settings in one Bundle through chained setters and copies them into the Intent at
 * getIntent, so setters called after getIntent or start do not reach that Intent; the image engine
 * and the two permission listeners go instead into static fields of CustomCameraConfig, shared by
 * every builder and kept until overwritten.
 */
public class SimpleCameraX {

    static final String EXTRA_CAMERA_MODE = "com.luck.lib.camerax.CameraMode";
    static final String EXTRA_VIDEO_FRAME_RATE = "com.luck.lib.camerax.VideoFrameRate";
    static final String EXTRA_VIDEO_BIT_RATE = "com.luck.lib.camerax.VideoBitRate";
    static final String EXTRA_CAMERA_AROUND_STATE = "com.luck.lib.camerax.CameraAroundState";
    static final String EXTRA_OUTPUT_PATH_DIR = "com.luck.lib.camerax.OutputPathDir";
    static final String EXTRA_AUTO_ROTATION = "com.luck.lib.camerax.AutoRotation";
    static final String EXTRA_DISPLAY_RECORD_CHANGE_TIME = "com.luck.lib.camerax.DisplayRecordChangeTime";
    static final String EXTRA_MANUAL_FOCUS = "com.luck.lib.camerax.ManualFocus";
    static final String EXTRA_ZOOM_PREVIEW = "com.luck.lib.camerax.ZoomPreview";

    private final Bundle extras = new Bundle();

    private SimpleCameraX() {
    }

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX setCameraMode(int mode) {
        extras.putInt(EXTRA_CAMERA_MODE, mode);
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int frameRate) {
        extras.putInt(EXTRA_VIDEO_FRAME_RATE, frameRate);
        return this;
    }

    public SimpleCameraX setVideoBitRate(int bitRate) {
        extras.putInt(EXTRA_VIDEO_BIT_RATE, bitRate);
        return this;
    }

    /** true: start with the front camera. */
    public SimpleCameraX setCameraAroundState(boolean front) {
        extras.putBoolean(EXTRA_CAMERA_AROUND_STATE, front);
        return this;
    }

    public SimpleCameraX setOutputPathDir(String dir) {
        extras.putString(EXTRA_OUTPUT_PATH_DIR, dir);
        return this;
    }

    public SimpleCameraX isAutoRotation(boolean autoRotation) {
        extras.putBoolean(EXTRA_AUTO_ROTATION, autoRotation);
        return this;
    }

    public SimpleCameraX isDisplayRecordChangeTime(boolean display) {
        extras.putBoolean(EXTRA_DISPLAY_RECORD_CHANGE_TIME, display);
        return this;
    }

    public SimpleCameraX isManualFocusCameraPreview(boolean manualFocus) {
        extras.putBoolean(EXTRA_MANUAL_FOCUS, manualFocus);
        return this;
    }

    public SimpleCameraX isZoomCameraPreview(boolean zoom) {
        extras.putBoolean(EXTRA_ZOOM_PREVIEW, zoom);
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) {
        CustomCameraConfig.imageEngine = engine;
        return this;
    }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) {
        CustomCameraConfig.deniedListener = listener;
        return this;
    }

    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener listener) {
        CustomCameraConfig.explainListener = listener;
        return this;
    }

    public Intent getIntent(Context context, Class<?> cameraActivity) {
        return new Intent(context, cameraActivity).putExtras(extras);
    }

    public void start(Activity activity, Class<?> cameraActivity, int requestCode) {
        activity.startActivityForResult(getIntent(activity, cameraActivity), requestCode);
    }
}
