// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions): what a request is
// given to watch it. launchPermissionRequest starts the system request (an interceptor calls it
// from its override to go on); finishPermissionRequest is told when the request has ended.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.startRequest(activity, allPermissions, this, callback);
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
