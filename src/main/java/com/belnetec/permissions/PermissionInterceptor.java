/*
 * Hooks into the permission library's request cycle. launchPermissionRequest shows the explanation
 * banner, then calls the interface's default method; finishPermissionRequest removes the banner,
 * then calls its default. Both sides find the banner by the same fragment tag. Both skip the
 * fragment work when the activity is not a FragmentActivity or its state is already saved.
 */
package com.belnetec.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

/**
 * 权限申请拦截器: while the system asks for the permissions, a banner at the top of the screen
 * (PermissionExplainDialogFragment) says which permissions are asked for; it goes when the
 * request ends.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * The tag is shared by show and find, so the finish side can locate the banner and a second
     * launch does not stack another one on top.
     */
    private static final String TAG_EXPLAIN_DIALOG = "PermissionExplainDialogFragment";

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        @Nullable OnPermissionCallback callback) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Showing a DialogFragment after the state is saved throws, so the banner is skipped
            // then. The request still goes ahead below.
            if (!manager.isStateSaved() && manager.findFragmentByTag(TAG_EXPLAIN_DIALOG) == null) {
                String names = PermissionNameConvert.getPermissionString(activity, allPermissions);
                PermissionExplainDialogFragment.newInstance(names,
                                activity.getString(R.string.message_permission_rationale, names))
                        .show(manager, TAG_EXPLAIN_DIALOG);
            }
        }
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        boolean skipRequest, @Nullable OnPermissionCallback callback) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment dialog = manager.findFragmentByTag(TAG_EXPLAIN_DIALOG);
            // Dismissing also commits a fragment transaction, so it needs the same saved-state
            // check.
            if (dialog instanceof PermissionExplainDialogFragment && !manager.isStateSaved()) {
                ((PermissionExplainDialogFragment) dialog).dismiss();
            }
        }
        OnPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions, skipRequest, callback);
    }
}
