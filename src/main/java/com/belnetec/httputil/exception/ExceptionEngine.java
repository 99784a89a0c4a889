/*
 * Maps any throwable raised during a request to an ApiException with a numeric code and a
 * user-facing message. handleException tests types in order. An existing ApiException passes
 * through unchanged. A ServerException keeps its own code, message and data. An HttpException
 * keeps its HTTP status and gets text from resolutionCodeError. JSON and parse failures become
 * PARSE_ERROR. Connection, timeout, TLS and unknown-host failures take codes from the nested ERROR
 * constants. Anything else becomes UN_KNOWN_ERROR with the throwable's own message.
 */
package com.belnetec.httputil.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {
    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * resolutionCodeError has no case for BAD_GATEWAY or GATEWAY_TIMEOUT, so 502 and 504 get the
     * default message.
     */
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static final String TOKEN_FAILURE = "the_token_failure";

    /**
     * 通常过滤规则
     *
     * @param t 异常Throwable
     * @return ApiException
     */
    public static ApiException handleException(Throwable t) {
        ApiException apiException;
        // ApiException is tested first, so an already mapped exception is returned as is, with its
        // code and message untouched.
        if (t instanceof ApiException) {
            //自定义错误，直接取出即可，自定义异常可在在后续进行处理
            apiException = (ApiException) t;
        } else if (t instanceof ServerException) {
            //服务端返回的错误信息
            ServerException resultException = (ServerException) t;
            // Passing the ServerException as the cause sets the base message, and setMsg then
            // overrides it. This is not an HttpException, so httpMessage stays null and msg is
            // what getMessage returns.
            apiException = new ApiException(resultException, resultException.getCode());
            apiException.setMsg(resultException.getMessage());
            apiException.setErrorData(resultException.getData());
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // The HTTP status, for example 404, becomes the code. For a 401 the constructor also
            // captures the error body, and getMessage returns that body ahead of the text set on
            // the next line.
            apiException = new ApiException(t, httpException.code());
            resolutionCodeError(apiException, httpException.code());
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException
                || t instanceof MalformedJsonException) {
            //均视为解析错误
            apiException = new ApiException(t, ERROR.PARSE_ERROR);
            apiException.setMsg("数据解析错误");
        } else if (t instanceof ConnectException) {
            apiException = new ApiException(t, ERROR.NETWORK_ERROR);
            apiException.setMsg("连接失败");
        } else if (t instanceof ConnectTimeoutException) {
            apiException = new ApiException(t, ERROR.TIMEOUT_ERROR);
            apiException.setMsg("连接超时");
        } else if (t instanceof SocketTimeoutException) {
            apiException = new ApiException(t, ERROR.TIMEOUT_ERROR);
            apiException.setMsg("连接超时");
        } else if (t instanceof SSLHandshakeException) {
            //  证书验证失败
            apiException = new ApiException(t, ERROR.SSL_ERROR);
            // SSLHandshakeException extends SSLException, so this branch must come before the
            // general SSLException one. Both branches yield SSL_ERROR with the same text.
            apiException.setMsg("证书验证失败");
        } else if (t instanceof SSLException) {
            //  证书验证失败
            apiException = new ApiException(t, ERROR.SSL_ERROR);
            apiException.setMsg("证书验证失败");
        } else if (t instanceof UnknownHostException) {
            // An unknown host is reported under TIMEOUT_ERROR, not NETWORK_ERROR, with a message
            // asking the user to check the network.
            apiException = new ApiException(t, ERROR.TIMEOUT_ERROR);
            apiException.setMsg("网络错误，请检查网络后重试。");
        } else {
            //未知错误
            apiException = new ApiException(t, ERROR.UN_KNOWN_ERROR);
            // The throwable's own text is shown. When it is null, msg is null and getMessage falls
            // back to the base message taken from the same throwable.
            apiException.setMsg(t.getMessage());
        }
        return apiException;
    }

    /**
     * 转换错误数据
     *
     * @param e ApiException
     */
    private static void resolutionCodeError(ApiException e, int code) {
        // Only the message changes here; the code stays the HTTP status. For example, 503 gets the
        // service-unavailable text, while 502, 504 or 400 fall to the default.
        switch (code) {
            case UNAUTHORIZED:
                e.setMsg("操作未授权");
                break;
            case FORBIDDEN:
                e.setMsg("请求被拒绝");
                break;
            case NOT_FOUND:
                e.setMsg("资源不存在");
                break;
            case REQUEST_TIMEOUT:
                e.setMsg("网络连接超时，请重试");
                break;
            case INTERNAL_SERVER_ERROR:
                e.setMsg("网络连接失败，请重试");
                break;
            case SERVICE_UNAVAILABLE:
                e.setMsg("服务器开小差了");
                break;
            default:
                e.setMsg("网络错误");
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UN_KNOWN_ERROR = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * token失效
         */
        public static final int TOKEN_FAILURE = -1;

        public static final int DATA_IS_NULL = 1007;
    }
}
