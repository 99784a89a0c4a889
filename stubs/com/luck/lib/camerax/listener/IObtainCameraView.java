// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): a screen that
// holds a camera view.
package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

public interface IObtainCameraView {

    ViewGroup getCustomCameraView();
}
