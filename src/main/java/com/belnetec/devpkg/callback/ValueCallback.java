/*
 * Errors arrive as an integer code with text rather than an exception object.
 */
package com.belnetec.devpkg.callback;

/**
 * Asynchronous result: onSuccess with the value, or onError with a code and its description.
 */
public interface ValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
