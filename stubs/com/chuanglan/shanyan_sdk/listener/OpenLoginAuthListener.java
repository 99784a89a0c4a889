// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener): whether the auth page opened,
// as a status code and a result text.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
