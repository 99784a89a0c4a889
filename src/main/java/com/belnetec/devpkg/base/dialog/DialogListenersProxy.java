/*
 * Holds one listener of each kind for a dialog, set and read through plain accessors, without
 * calling any of them itself. Each setter replaces the previous listener, and getters return null
 * until one is set. onDestroy clears every reference, so the proxy no longer keeps the listeners,
 * or whatever they capture, alive. The nested OnConfirmListener and OnMsgListener are
 * dialog-specific callbacks stored alongside the platform DialogInterface listeners.
 */
package com.belnetec.devpkg.base.dialog;

import android.content.DialogInterface;

import com.belnetec.devpkg.common.OnKeyBackListener;

/**
 * 对话框所持有的Listener集合。
 */
public class DialogListenersProxy {

    private OnKeyBackListener mOnKeyBackListener;

    private OnConfirmListener mConfirmListener;

    private DialogInterface.OnCancelListener mCancelListener;

    private DialogInterface.OnShowListener mShowListener;
    private DialogInterface.OnDismissListener mDismissListener;

    private OnMsgListener mMsgListener;

    public void setOnKeyBackListener(OnKeyBackListener listener) {
        this.mOnKeyBackListener = listener;
    }

    public OnKeyBackListener getOnKeyBackListener() {
        return mOnKeyBackListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    public OnConfirmListener getConfirmListener() {
        return mConfirmListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.mShowListener = listener;
    }

    public DialogInterface.OnShowListener getShowListener() {
        return mShowListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.mCancelListener = listener;
    }

    public DialogInterface.OnCancelListener getCancelListener() {
        return mCancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return mDismissListener;
    }

    /**
     * The type parameter only checks the listener at the call site. The field and getter are raw,
     * so callers get back an untyped OnMsgListener.
     */
    public <M> void setOnMsgListener(OnMsgListener<M> listener) {
        this.mMsgListener = listener;
    }

    public OnMsgListener getMsgListener() {
        return mMsgListener;
    }

    public void onDestroy() {
        mOnKeyBackListener = null;
        mMsgListener = null;
        mConfirmListener = null;
        mShowListener = null;
        mCancelListener = null;
        mDismissListener = null;
    }

    /**
     * 对话框确定监听。
     */
    public interface OnConfirmListener {
        /**
         * 当点击确定按钮时
         *
         * @param dialog 对话框
         */
        void onConfirm(DialogInterface dialog);
    }

    /**
     * 对话框消息监听
     */
    public interface OnMsgListener<M> {

        /**
         * 对话框收到消息
         *
         * @param dialog 对话框
         * @param object 返回参数
         */
        void onMsg(DialogInterface dialog, M object);
    }
}
