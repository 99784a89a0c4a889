// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): click on a view
// registered on the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
