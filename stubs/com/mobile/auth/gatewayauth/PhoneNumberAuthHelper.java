// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): carrier one-key
// login is not available here (no carrier gateway). Every token request is answered, on the main
// thread as the SDK answers, with a failure that the app's own handling turns into "offer the
// other ways to log in"; the auth page is never opened.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {

    /** The failure code reported for every request: the auth page could not be opened. */
    static final String CODE_NOT_AVAILABLE = "600004";
    static final String MSG_NOT_AVAILABLE = "One-key login is not available on this device";

    private static PhoneNumberAuthHelper sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener mTokenResultListener;
    private AuthUIControlClickListener mUIClickListener;
    private ActivityResultListener mActivityResultListener;
    private AuthUIConfig mAuthUIConfig;
    private String mAuthSDKInfo;
    private final Map<String, AuthRegisterViewConfig> mRegisterViewConfigs = new HashMap<>();
    private final List<AuthRegisterXmlConfig> mRegisterXmlConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> mPrivacyXmlConfigs = new ArrayList<>();

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.mTokenResultListener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String info) {
        mAuthSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mTokenResultListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        mActivityResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mAuthUIConfig = config;
    }

    /** Asks for the login token: answered with the "not available" failure. */
    public void getLoginToken(Context context, int timeout) {
        // The context and timeout are ignored and no request is made, whereas the SDK opens its
        // auth page and waits up to the timeout for a token.
        final String result = failureJson();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = mTokenResultListener;
                if (listener != null) {
                    listener.onTokenFailed(result);
                }
            }
        });
    }

    /** Pre-fetches the carrier number: there is no carrier, so it fails. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed("", MSG_NOT_AVAILABLE);
                }
            }
        });
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        mRegisterViewConfigs.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        mRegisterViewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mRegisterXmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        mRegisterXmlConfigs.clear();
    }

    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mPrivacyXmlConfigs.add(config);
    }

    public void removePrivacyRegisterXmlConfig() {
        mPrivacyXmlConfigs.clear();
    }

    public void removePrivacyAuthRegisterViewConfig() {
        // no privacy views are registered one by one in this stand-in
    }

    // Options of the auth page; the page is never opened here.
    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthPageUseDayLight(boolean use) {
    }

    public void userControlAuthPageCancel() {
    }

    public void prohibitUseUtdid() {
    }

    /**
     * Does nothing here, while the SDK hides the loading indicator on its auth page.
     */
    public void hideLoginLoading() {
    }

    /**
     * Does nothing here, while the SDK closes its auth page.
     */
    public void quitLoginPage() {
    }

    /** Opens one of the app's pages; with no auth page on top it is started on its own. */
    public void openUserPage(Class<? extends Activity> activityClass, int enterAnim, int exitAnim) {
        Intent intent = new Intent(mContext, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private static String failureJson() {
        try {
            return new JSONObject().put("code", CODE_NOT_AVAILABLE).put("msg", MSG_NOT_AVAILABLE).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
