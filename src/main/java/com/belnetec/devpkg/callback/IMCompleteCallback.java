/*
 * A single method reports success and failure alike, so implementers branch on the code
 * themselves.
 */
package com.belnetec.devpkg.callback;

/**
 * Completion of an IM operation: the result code, its description and the object it concerns,
 * delivered on success and failure alike.
 */
public interface IMCompleteCallback<T> {

    void onComplete(int code, String desc, T t);
}
