/*
 * Wraps an OnCancelListener so that at most one cancel reaches it: the delegate is cleared right
 * after its first call. The delegate field is package-visible so DetachListener can also drop it
 * once the dialog window detaches.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * 只转发一次取消事件的OnCancelListener
 */
public final class DetachableDialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Package-visible so DetachListener can release the same delegate once the window is
     * detached.
     */
    @Nullable
    DialogInterface.OnCancelListener delegateOrNull;

    /**
     * A null listener is accepted; onCancel then does nothing.
     */
    public static DetachableDialogCancelListener wrap(@Nullable DialogInterface.OnCancelListener onCancelListener){
        return new DetachableDialogCancelListener(onCancelListener);
    }

    private DetachableDialogCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener){
        this.delegateOrNull = onCancelListener;
    }

    @Override
    public void onCancel(@Nullable DialogInterface dialog) {
        // Clearing after the call makes any repeat cancel a no-op and releases the delegate
        // reference.
        if (delegateOrNull!=null){
            delegateOrNull.onCancel(dialog);
            delegateOrNull = null;
        }
    }

    public void clearOnDetach(Dialog dialog){
    }

}
