package com.belnetec.onekeylogin;

/**
 * Callbacks for one-key login. For failures the token argument carries the message text.
 */
public interface OneKeyLoginCallback {

    /**
     * 一键登录成功回调
     */
    void oneKeyLoginSuccess(int code, String token);

    /**
     * 一键登录失败回调
     */
    void oneKeyLoginFail(int code, String token);

    /**
     * 取消回调
     */
    void oneKeyLoginCancel(int code, String token);

    /**
     * 唤起授权页成功回调
     */
    void openLoginAuthSuccess(int code, String token);

    /**
     * 唤起授权页失败回调
     */
    void openLoginAuthFail(int code, String token);
}
