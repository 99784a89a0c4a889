/*
 * Builds a SimpleCameraX setup and launches it. createCamera applies every option to a fresh
 * builder, and startCameraCert passes that builder the activity, the camera screen class and
 * REQUEST_CODE_CAMERA. A new builder is made on each call, so no camera state is shared between
 * launches.
 */
package com.belnetec.week8.logic.certification;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.week8.R;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

/**
 * The camera of the real-person certification: front camera, photo only, pictures saved in the
 * app's sandbox and shown through Glide. The shot comes back to the certification screens with
 * request code 909.
 */
public class CertificationHelper {

    /**
     * Callers must check for this same code when the result comes back.
     */
    public static final int REQUEST_CODE_CAMERA = 909;

    /**
     * The camera setup, or null without a context.
     */
    public static SimpleCameraX createCamera(Context context) {
        if (context == null) {
            return null;
        }
        SimpleCameraX camera = SimpleCameraX.of();
        // Passing true selects the front camera.
        camera.setCameraAroundState(true);
        camera.isAutoRotation(true);
        // 1: take pictures only.
        camera.setCameraMode(1);
        // Lets the preview take manual focus and, on the next line, zoom.
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(true);
        camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(context));
        // No listeners are set for permission denial or its explanation, so this code never reacts
        // to those cases.
        camera.setPermissionDeniedListener(null);
        camera.setPermissionDescriptionListener(null);
        // Images the camera screen shows are loaded by Glide, cropped to fill the view, with
        // default_avatar shown if loading fails.
        camera.setImageEngine(new CameraImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                GlideApi.with(imageView)
                        .load(url)
                        .error(R.drawable.default_avatar)
                        .transform(new CenterCrop())
                        .into(imageView);
            }
        });
        return camera;
    }

    /**
     * Opens the camera screen for the face shot, for a result with {@link #REQUEST_CODE_CAMERA}.
     */
    public static void startCameraCert(FragmentActivity activity, Class<?> cameraActivity) {
        SimpleCameraX camera = createCamera(activity);
        // A null activity yields no camera, and nothing opens.
        if (camera != null) {
            camera.start(activity, cameraActivity, REQUEST_CODE_CAMERA);
        }
    }
}
