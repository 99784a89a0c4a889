// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): a click on one of
// the camera view's controls.
package com.luck.lib.camerax.listener;

public interface ClickListener {

    void onClick();
}
