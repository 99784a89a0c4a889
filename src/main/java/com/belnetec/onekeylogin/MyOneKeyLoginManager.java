/*
 * Wraps the Shanyan one-key login SDK singleton behind a lazily created singleton of its own. Each
 * method registers anonymous SDK listeners that turn the SDK's numeric code plus JSON result
 * string into calls on the app's own callback types. Success is judged differently per call: init
 * and getPhoneInfo accept 1022, the auth page and login result accept ONE_KEY_LOGIN_SUCCESS_CODE,
 * and authentication looks only at whether a token is present. A null callback is tolerated
 * everywhere: the SDK result is then dropped, apart from logging.
 */
package com.belnetec.onekeylogin;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOneKeyLoginManager {

    private static final String TAG = "OneKeyLoginManager";

    /**
     * Success code checked for both the auth-page-open status and the login result; init and
     * getPhoneInfo test 1022 instead.
     */
    public static final int ONE_KEY_LOGIN_SUCCESS_CODE = 1000;

    private MyOneKeyLoginManager() {

    }

    public static MyOneKeyLoginManager getInstance() {
        return OneKeyLoginManagerHolder.MY_ONE_KEY_LOGIN_MANAGER;
    }

    /**
     * Holder idiom: the instance is built when this nested class is first loaded, on the first
     * getInstance call, and JVM class initialization makes that happen once even across threads.
     */
    private static class OneKeyLoginManagerHolder {
        private final static MyOneKeyLoginManager MY_ONE_KEY_LOGIN_MANAGER = new MyOneKeyLoginManager();
    }

    public void init(Context context, String appKey, ValueCallback<String> valueCallback){
        // The application context is handed to the SDK rather than whatever Context the caller
        // passed.
        OneKeyLoginManager.getInstance().init(context.getApplicationContext(), appKey, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                LogUtil.e(TAG, "code:" + code + ",result:" + result);
                if (null != valueCallback) {
                    // Only 1022 counts as success here; any other code, including 1000, is
                    // reported through onError with the SDK's result text.
                    if (code == 1022) {
                        valueCallback.onSuccess(result);
                    } else {
                        LogUtil.e(TAG ,result);
                        valueCallback.onError(code, result);
                    }
                }
            }
        });
    }

    public void openLoginAuth(ShanYanUIConfig shanYanUIConfig, boolean isFinish, OneKeyLoginCallback oneKeyLoginCallback) {

        // The UI config is applied before openLoginAuth so the page opened below is built with it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(shanYanUIConfig, null);

        // Reports only whether the auth page opened; the login outcome arrives separately through
        // the second listener.
        OpenLoginAuthListener openLoginAuthListener = new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                LogUtil.e(TAG, "code:" + code + ",result:" + result);
                if (null != oneKeyLoginCallback) {
                    if (code == ONE_KEY_LOGIN_SUCCESS_CODE) {
                        oneKeyLoginCallback.openLoginAuthSuccess(code, result);
                    } else {
                        oneKeyLoginCallback.openLoginAuthFail(code, result);
                    }
                }
            }
        };

        OneKeyLoginListener oneKeyLoginListener = new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // The result carries the login token, so only the code is logged
                LogUtil.e(TAG, "code:" + code);
                if (null != oneKeyLoginCallback) {
                    if (code == ONE_KEY_LOGIN_SUCCESS_CODE) {
                        try {
                            // On code 1000 the token is pulled from the JSON result. A result like
                            // {} still reaches oneKeyLoginSuccess with an empty token, because
                            // optString returns "" for a missing key; only unparsable JSON is
                            // turned into a failure carrying the raw result.
                            JSONObject object = new JSONObject(result);
                            String token = object.optString("token");
                            oneKeyLoginCallback.oneKeyLoginSuccess(code, token);
                        } catch (JSONException e) {
                            oneKeyLoginCallback.oneKeyLoginFail(code, result);
                        }
                    } else if (code == 1011) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // 1011: login cancelled by the user
                            int innerCode = object.optInt("innerCode");
                            String innerDesc = object.optString("innerDesc");
                            String desc = object.optString("message");
                            // The cancel callback gets the JSON "message" field, or the raw result
                            // if the string is not JSON.
                            oneKeyLoginCallback.oneKeyLoginCancel(code, desc);
                        } catch (JSONException e) {
                            oneKeyLoginCallback.oneKeyLoginCancel(code, result);
                        }
                    } else {
                        try {
                            JSONObject object = new JSONObject(result);
                            int innerCode = object.optInt("innerCode");
                            String innerDesc = object.optString("innerDesc");
                            String desc = object.optString("message");
                            // Any code other than 1000 or 1011 is a failure, described by the
                            // "message" field when the result parses and by the raw result
                            // otherwise.
                            oneKeyLoginCallback.oneKeyLoginFail(code, desc);
                        } catch (JSONException e) {
                            oneKeyLoginCallback.oneKeyLoginFail(code, result);
                        }
                    }
                }
            }
        };

        // isFinish is passed straight through to the SDK.
        OneKeyLoginManager.getInstance().openLoginAuth(isFinish, openLoginAuthListener, oneKeyLoginListener);
    }

    public void getPhoneInfo(MyGetPhoneInfoListener myGetPhoneInfoListener) {
        GetPhoneInfoListener getPhoneInfoListener = new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // As in init, 1022 is the success code; every other code goes to getPhoneInfoFail.
                if (code == 1022) {
                    if (null != myGetPhoneInfoListener) {
                        myGetPhoneInfoListener.getPhoneInfoSuccess(code, result);
                    }
                } else {
                    if (null != myGetPhoneInfoListener) {
                        myGetPhoneInfoListener.getPhoneInfoFail(code, result);
                    }
                }
            }
        };

        OneKeyLoginManager.getInstance().getPhoneInfo(getPhoneInfoListener);
    }

    public void startAuthentication(AuthenticationCallback authenticationCallback) {
        AuthenticationExecuteListener authenticationExecuteListener = new AuthenticationExecuteListener() {

            @Override
            public void authenticationRespond(int code, String result) {
                // The result carries the authentication token, so only the code is logged
                LogUtil.e(TAG, "code:" + code);
                if (null != authenticationCallback) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String token = object.optString("token");
                        // The outcome depends on the token, not the code. For example,
                        // {"token":""} goes to authenticationFail with the whole result string,
                        // while any code whose result holds a non-empty token goes to
                        // authenticationSuccess.
                        if (token.isEmpty()) {
                            authenticationCallback.authenticationFail(code, result);
                        } else {
                            authenticationCallback.authenticationSuccess(token);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        authenticationCallback.authenticationFail(code, result);
                    }
                }
            }

        };

        OneKeyLoginManager.getInstance().startAuthentication(authenticationExecuteListener);
    }

    public void setLoadingVisibility(boolean is_visible) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(is_visible);
    }

    public void finishAuthActivity() {
        // All SDK listeners, including those registered by openLoginAuth, are removed before the
        // auth page is closed.
        OneKeyLoginManager.getInstance().removeAllListener();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

}
