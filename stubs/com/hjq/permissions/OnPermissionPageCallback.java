// Stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions): told, on coming back
// from the app's settings page, whether the permissions are granted now.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
