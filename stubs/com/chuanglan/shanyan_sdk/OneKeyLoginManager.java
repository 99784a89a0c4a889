// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): carrier one-key login is
// not available here (no carrier gateway). Init, the number pre-fetch, opening the auth page and
// the number authentication are each answered, on the main thread as the SDK answers, with a
// failure status, so the app offers its other ways to log in.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {

    /** The status reported for every request: neither a success nor a user cancel. */
    static final int CODE_NOT_AVAILABLE = -1;
    static final String MSG_NOT_AVAILABLE = "One-key login is not available on this device";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig mPortraitConfig;
    private ShanYanUIConfig mLandscapeConfig;
    private InitListener mInitListener;
    private GetPhoneInfoListener mGetPhoneInfoListener;
    private OpenLoginAuthListener mOpenLoginAuthListener;
    private OneKeyLoginListener mOneKeyLoginListener;
    private AuthenticationExecuteListener mAuthenticationListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        mInitListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mInitListener != null) {
                    mInitListener.getInitStatus(CODE_NOT_AVAILABLE, failureJson());
                }
            }
        });
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        mGetPhoneInfoListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mGetPhoneInfoListener != null) {
                    mGetPhoneInfoListener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, failureJson());
                }
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        mPortraitConfig = portrait;
        mLandscapeConfig = landscape;
    }

    /** The auth page cannot open, so only the open status is answered; no login outcome follows. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mOpenLoginAuthListener = openListener;
        mOneKeyLoginListener = loginListener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mOpenLoginAuthListener != null) {
                    mOpenLoginAuthListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, failureJson());
                }
            }
        });
    }

    /** Answered without a token. */
    public void startAuthentication(AuthenticationExecuteListener listener) {
        mAuthenticationListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mAuthenticationListener != null) {
                    mAuthenticationListener.authenticationRespond(CODE_NOT_AVAILABLE, failureJson());
                }
            }
        });
    }

    public void setLoadingVisibility(boolean visible) {
        // the auth page and its loading view are never shown here
    }

    public void finishAuthActivity() {
        // the auth page is never opened here
    }

    /** Listeners removed before an answer is delivered receive nothing. */
    public void removeAllListener() {
        mInitListener = null;
        mGetPhoneInfoListener = null;
        mOpenLoginAuthListener = null;
        mOneKeyLoginListener = null;
        mAuthenticationListener = null;
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private static String failureJson() {
        try {
            return new JSONObject().put("innerCode", CODE_NOT_AVAILABLE)
                    .put("innerDesc", MSG_NOT_AVAILABLE)
                    .put("message", MSG_NOT_AVAILABLE).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
