// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.listener): shows and removes
// an explanation of why a permission is asked for.
package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

public interface OnSimpleXPermissionDescriptionListener {

    void onDismiss(ViewGroup viewGroup);
}
