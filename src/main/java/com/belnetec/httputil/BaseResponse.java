/*
 * Generic reply envelope with an int code, a message and typed data. The static factories build
 * replies inside the app, and isSuccessful accepts both the server's success code and the
 * app-local one.
 */
package com.belnetec.httputil;

/**
 * The server's reply wrapper: {"code": 0, "msg": "...", "data": ...}. Code 0 is success
 * (ServerResultFunction); responses the app builds itself to stand for a success may carry 200.
 */
public class BaseResponse<T> {

    /**
     * The code the server uses for success; success() stamps it on replies built in the app.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Also accepted by isSuccessful; no shown factory sets it.
     */
    private static final int LOCAL_SUCCESS_CODE = 200;

    private int code;

    private String msg;

    private T data;

    public static <T> BaseResponse<T> success(T data, String msg) {
        return newData(SUCCESS_CODE, msg, data);
    }

    public static <T> BaseResponse<T> error(String msg, int code, T data) {
        return newData(code, msg, data);
    }

    /**
     * Same code and message as the given response, without its data (callers set their own).
     */
    public static <T> BaseResponse<T> newData(BaseResponse<?> response) {
        // The result's type parameter is free, so a reply can be retyped, e.g. from
        // BaseResponse<String> to BaseResponse<User>, keeping the code and message but with data
        // null until set.
        return newData(response.getCode(), response.getMsg(), null);
    }

    public static <T> BaseResponse<T> newData(int code, T data) {
        // The message is left null.
        return newData(code, null, data);
    }

    /**
     * All public factories funnel here, which leaves the default constructor for deserializers.
     */
    private static <T> BaseResponse<T> newData(int code, String msg, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        return response;
    }

    public boolean isSuccessful() {
        // For example, code 0 or 200 is success, and every other code (including negatives) is
        // failure.
        return code == SUCCESS_CODE || code == LOCAL_SUCCESS_CODE;
    }

    public boolean isSuccess() {
        return isSuccessful();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * getMessage/setMessage and getMsg/setMsg read and write the same msg field.
     */
    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
