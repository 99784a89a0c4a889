// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener): the outcome of the login on the auth page,
// as a status code and a result text.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
