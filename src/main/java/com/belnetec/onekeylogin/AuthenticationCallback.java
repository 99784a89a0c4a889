/*
 * Callbacks for token verification: success carries the token, and failure carries a code and
 * message.
 */
package com.belnetec.onekeylogin;

public interface AuthenticationCallback {

    /**
     * 认证成功回调
     */
    void authenticationSuccess(String token);

    /**
     * 认证失败回调
     */
    void authenticationFail(int errorCode, String errorMsg);
}
