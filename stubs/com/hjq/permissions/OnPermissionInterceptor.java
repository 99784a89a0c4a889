// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions): what a request is
// given to watch it; no hook of it is used by the app, so it has none here.
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
