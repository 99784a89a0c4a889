/*
 * A lazily created singleton forwards requests to store a one-to-one message locally to whichever
 * OnImManager was last set. One module installs the handler, and others call through this class
 * without depending on it.
 */
package com.belnetec.baselibrary.componentization;

import com.belnetec.devpkg.callback.ValueCallback;

public class ImManagerCommon {
    private static ImManagerCommon imManagerCommon;
    private OnImManager onImManager;

    private ImManagerCommon() {

    }

    public static ImManagerCommon getInstance() {
        if (imManagerCommon == null) {
            synchronized (ImManagerCommon.class) {
                if (imManagerCommon == null) {
                    imManagerCommon = new ImManagerCommon();
                }
            }
        }
        return imManagerCommon;
    }

    public void setOnImManager(OnImManager onImManager) {
        this.onImManager = onImManager;
    }


    /**
     * When no handler is set this does nothing and never calls the callback, so a caller waiting
     * on it gets no answer.
     */
    public void insertC2CMessageToLocalStorage(String receiverId, String type, String data, ValueCallback<Object> callback) {
        if (onImManager != null) {
            onImManager.insertC2CMessageToLocalStorage(receiverId, type, data, callback);
        }
    }

    public interface OnImManager {

        void insertC2CMessageToLocalStorage(String receiverId, String type, String data, ValueCallback<Object> callback);
    }
}
