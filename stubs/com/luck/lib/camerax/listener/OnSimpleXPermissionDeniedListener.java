// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): told when a
// permission the camera needs was refused.
package com.luck.lib.camerax.listener;

import android.content.Context;

public interface OnSimpleXPermissionDeniedListener {

    void onDenied(Context context, String permission);
}
