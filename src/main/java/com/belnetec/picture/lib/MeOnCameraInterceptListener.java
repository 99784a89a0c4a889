/*
 * Camera intercept listener whose openCamera callback has an empty body, so it starts no capture.
 */
package com.belnetec.picture.lib;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

public class MeOnCameraInterceptListener implements OnCameraInterceptListener {
    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
    }
}
