// Stand-in for the PictureSelector camerax fork (com.luck.lib.camerax.permissions): the outcome of
// a permission request.
package com.luck.lib.camerax.permissions;

public interface PermissionResultCallback {

    void onGranted();

    void onDenied();
}
