/*
 * Callbacks for one message's send lifecycle: success, error, progress, attached.
 */
package com.belnetec.imlib;

public interface IMSendCallback<T> {
    void onSuccess(T msg);

    void onError(T msg, int code, String desc);

    void onProgress(T msg, int progress);

    void onAttached(T msg);
}
