package com.belnetec.onekeylogin;

/**
 * Callbacks for one-key login. The fail and cancel callbacks get the message text in place of a
 * token.
 */
public interface OneKeyLoginCallback {

    /**
     * 一键登录成功回调
     */
    void oneKeyLoginSuccess(int code, String token);

    /**
     * 一键登录失败回调
     */
    void oneKeyLoginFail(int code, String message);

    /**
     * 取消回调
     */
    void oneKeyLoginCancel(int code, String message);

    /**
     * 唤起授权页成功回调
     */
    void openLoginAuthSuccess(int code, String token);

    /**
     * 唤起授权页失败回调
     */
    void openLoginAuthFail(int code, String message);
}
