package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.view.ViewTreeObserver;

class DetachListener implements ViewTreeObserver.OnWindowAttachListener {

    final DetachableDialogCancelListener listener;
    final Dialog dialog;

    DetachListener(final DetachableDialogCancelListener dialogCancelListener, final Dialog dialog){
        this.listener = dialogCancelListener;
        this.dialog = dialog;
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void onWindowDetached() {
        // On window detach the pending cancel is delivered once and the delegate cleared, so a
        // later onCancel on the wrapper does nothing.
        if (listener.delegateOrNull!=null){
            listener.delegateOrNull.onCancel(dialog);
            listener.delegateOrNull = null;
        }
    }
}
