// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax): the process-wide parts of
// the camera setup that cannot travel in an Intent.
package com.luck.lib.camerax;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

public final class CustomCameraConfig {

    public static CameraImageEngine imageEngine;
    public static OnSimpleXPermissionDescriptionListener explainListener;
    public static OnSimpleXPermissionDeniedListener deniedListener;

    private CustomCameraConfig() {
    }

    /** Drops them when the camera screen is left. */
    public static void destroy() {
        imageEngine = null;
        explainListener = null;
        deniedListener = null;
    }
}
