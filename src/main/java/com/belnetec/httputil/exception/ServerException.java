/*
 * Unchecked exception carrying a refused reply's code, message and optional data, so it can be
 * thrown from inside Rx operators without declaring it.
 */
package com.belnetec.httputil.exception;

import com.belnetec.httputil.BaseResponse;

/**
 * A reply the server (or the app's own checks) refused: its code, message and data, which
 * ExceptionEngine turns into an ApiException.
 */
public class ServerException extends RuntimeException {

    private final int code;

    /**
     * Set only by the BaseResponse constructor; the (code, message) constructor leaves it null.
     */
    private Object data;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServerException(BaseResponse<?> response) {
        // Uses the reply's message as the exception message.
        this(response.getCode(), response.getMessage());
        this.data = response.getData();
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
