// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): the SDK's auth
// page. One-key login is not available here, so this page is never opened.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
