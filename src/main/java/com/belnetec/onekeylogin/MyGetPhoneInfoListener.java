/*
 * Prefetch result callback; getPhoneInfo passes code 0 on success and -1 on failure.
 */
package com.belnetec.onekeylogin;

public interface MyGetPhoneInfoListener{

    //成功取号，
    void getPhoneInfoSuccess(int code, String msg);
    //获取运营商信息失败
    void getPhoneInfoFail(int code, String msg);

}
