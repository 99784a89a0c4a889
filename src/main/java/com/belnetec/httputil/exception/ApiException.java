/*
 * Wraps a failed request as a checked exception that carries an integer code, a display message
 * and optional error data. The throwable constructor keeps a retrofit HttpException. When either
 * the stored code or the HTTP status is 401, it also reads the error body text into httpMessage.
 * getMessage returns that body text first, then msg, then the superclass message.
 */
package com.belnetec.httputil.exception;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 服务器返回错误的处理
 * </pre>
 */
public class ApiException extends Exception {

    public static final int TOAST_CODE = 12345;

    private static final long serialVersionUID = 4024764206498492824L;

    private int code;

    private String msg;

    private String httpMessage;

    private Object errorData;

    private HttpException httpException;

    public static ApiException create() {
        // msg is set here, so getMessage returns it and does not fall through to the superclass
        // message.
        return new ApiException(0, "");
    }

    public ApiException(Throwable throwable, int code) {
        // A null throwable yields an empty base message instead of failing on getMessage.
        super(throwable == null ? "" : throwable.getMessage());
        this.code = code;
        if (throwable instanceof HttpException) {
            httpException = (HttpException) throwable;
            // Only a 401 has its error body read. For other HTTP failures httpMessage stays null,
            // so the text later passed to setMsg is what getMessage shows.
            if (isUnauthorizedException()) {
                httpMessage = getStringException();
            }
        }
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        msg = message;
    }

    public boolean isUnauthorizedException(){
        int httpCode = httpException != null ? httpException.code() : 0;
        // True if either source reports 401. For example, a code of 1000 combined with an HTTP
        // status of 401 still counts.
        return getCode() == 401 || httpCode == 401;
    }


    private String getStringException(){
        if (httpException != null) {
            Response<?> response = httpException.response();
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null){
                try {
                    // string() reads the whole body. On IOException the method returns an empty
                    // string, which getMessage treats as absent.
                    return responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        if (!TextUtils.isEmpty(httpMessage)){
            return httpMessage;
        }
        return msg == null ? super.getMessage() : msg;
    }


    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", httpMessage='" + httpMessage + '\'' +
                ", errorData=" + errorData +
                ", httpException=" + httpException +
                '}';
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public <D> void setErrorData(D errorData) {
        this.errorData = errorData;
    }

    public Object getErrorData() {
        return errorData;
    }
}
