// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener): the answer to the carrier number pre-fetch,
// as a status code and a result text.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {

    void getPhoneInfoStatus(int code, String result);
}
