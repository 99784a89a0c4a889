/*
 * Forwards C2C message inserts to the handler installed through setOnImManager on one lazily
 * created shared instance. The handler must be set before inserts are made, because the instance
 * only delegates and stores no messages itself.
 */
package com.belnetec.common.componentization;

import com.belnetec.devpkg.callback.ValueCallback;

public class ImManagerCommon {

    public interface OnImManager {

        void insertC2CMessageToLocalStorage(String conversationId, String msg, String extension, ValueCallback<Object> callback);
    }

    private static ImManagerCommon imManagerCommon;

    private ImManagerCommon(){}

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
    private OnImManager onImManager;
    public void setOnImManager(OnImManager onImManager) {
        this.onImManager = onImManager;
    }


    /**
     * With no handler set the call is dropped silently and the callback is never invoked, so a
     * caller waiting on it gets no result.
     */
    public void insertC2CMessageToLocalStorage(String conversationId, String msg, String extension, ValueCallback<Object> callback){
        if (onImManager != null) {
            onImManager.insertC2CMessageToLocalStorage(conversationId, msg, extension, callback);
        }
    }
}
