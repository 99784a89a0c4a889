// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener): the answer to the number authentication,
// as a status code and a result text.
package com.chuanglan.shanyan_sdk.listener;

public interface AuthenticationExecuteListener {

    void authenticationRespond(int code, String result);
}
