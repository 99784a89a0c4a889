// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): clicks on the
// controls of the auth page, by click id, with a JSON payload.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String clickId, Context context, String jsonObj);
}
