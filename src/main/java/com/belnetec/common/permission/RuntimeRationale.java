/*
 * Shows a dialog listing the requested permissions by their readable names and lets the user
 * resume or cancel the request. Choosing resume calls executor.execute, and choosing cancel calls
 * executor.cancel. The dialog cannot be dismissed any other way, so the request goes on only
 * through one of those two buttons.
 */
package com.belnetec.common.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.belnetec.common.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * <p>Description: Dialog prompt box.</p>
 *
 */
public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        // Readable names are joined one per line into the rationale string resource.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));

        // setCancelable(false) stops back presses and outside taps from closing the dialog without
        // a choice, which would leave the executor unanswered.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }

}
