package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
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
        // On window detach the delegate is released, not called: a plain dismiss detaches the
        // window too. The release is posted, so a cancel that Dialog.cancel() has already queued
        // still reaches the delegate once; a later onCancel on the wrapper does nothing.
        if (listener.delegateOrNull!=null){
            new Handler(Looper.getMainLooper()).post(() -> listener.delegateOrNull = null);
        }
    }
}
