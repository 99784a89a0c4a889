/*
 * Only onGranted must be implemented; onDenied defaults to an empty body, so denials are ignored
 * unless an implementer overrides it.
 */
package com.belnetec.devpkg.callback;

import java.util.List;

/**
 * Outcome of a permission request. {@code all} tells whether every requested permission was
 * granted; {@code never} whether a denial was permanent ("don't ask again").
 */
public interface PermissionResultCallback {

    void onGranted(List<String> permissionsGranted, boolean all);

    default void onDenied(List<String> permissionsDenied, boolean never) {
    }
}
