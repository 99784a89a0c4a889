/*
 * Generic over both the success value and the error object, so each caller chooses its own error
 * type.
 */
package com.belnetec.devpkg.callback;

/**
 * Result of an operation: onSuccess with the value, or onError with a message and the error of
 * type E. Unlike common.callback.SimpleCallback the error type is a parameter and comes with a
 * message.
 */
public interface SimpleCallback<T, E> {

    void onSuccess(T t);

    void onError(String message, E e);
}
