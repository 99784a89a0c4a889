/*
 * Only setters are shown. Fields stay 0 and null until set, and the caller fills whichever apply.
 */
package com.belnetec.devpkg.entity;

/**
 * Outcome of a blocking call: the result on success, or the error code and message.
 */
public class ResultWrap<T> {

    private int code;
    private String msg;
    private T result;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
