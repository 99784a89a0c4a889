// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): result of the
// pre-fetch of the carrier number.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String msg);
}
