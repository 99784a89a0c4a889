/*
 * Wraps the one-key login SDK's PhoneNumberAuthHelper behind one process-wide instance. init must
 * run first: it creates the helper once, applies fixed page settings and sends the secret info,
 * and until then the methods that use the helper do nothing. Callers then set the UI config,
 * custom views and click listener, can prefetch with getPhoneInfo, and call openLoginAuth, whose
 * listener turns SDK result codes into OneKeyLoginCallback calls. releaseResource clears those
 * registrations but keeps the helper. The privacy checkbox state is kept apart in shared
 * preferences through static methods.
 */
package com.belnetec.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helper, the secret info and the availability flag live in this single instance, so every
 * caller of getInstance shares them.
 */
public class ALiOneKeyLoginManager {

    /**
     * 一键登录返回码：成功code
     */
    public static final int ONE_KEY_LOGIN_SUCCESS_CODE = 1000;

    private static final String TAG = "OneKeyLoginManager";

    /**
     * Shared-preference keys for the two privacy checkbox states used by the static methods at the
     * end. Each key is stored independently and reads as false until written.
     */
    public static final String ONEKEY_LOGIN_CHECK = "onekey_login_check";
    public static final String CUSTOM_LOGIN_CHECK = "custom_login_check";


    private ALiOneKeyLoginManager() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so the
     * instance is created lazily and exactly once without explicit locking.
     */
    private static class OneKeyLoginManagerHolder {
        private static final ALiOneKeyLoginManager ALI_ONE_KEY_LOGIN_MANAGER = new ALiOneKeyLoginManager();
    }

    public static ALiOneKeyLoginManager getInstance() {
        return OneKeyLoginManagerHolder.ALI_ONE_KEY_LOGIN_MANAGER;
    }

    /**
     * Null until init. Every other method that uses it checks for null first and silently does
     * nothing while it is null.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * Starts true and is set only by the listener created in init: true on a success result, false
     * on a failure.
     */
    private boolean sdkAvailable = true;

    /**
     * Last value given to setSecretInfo or init; only init passes it on to the SDK.
     */
    private String secretInfo;

    /**
     * Only stores the value; the SDK receives it on the next init call through setAuthSDKInfo.
     */
    public void setSecretInfo(String secretInfo) {
        this.secretInfo = secretInfo;
    }

    /**
     * Creates the helper on the first call only, so the valueCallback passed to any later call is
     * never used. Every call still stores secretInfo and re-sends it to the SDK. The callback gets
     * the raw result string on success, or error code 0 with the raw error string on failure.
     */
    public void init(Context context, String secretInfo, ValueCallback<String> valueCallback){
        setSecretInfo(secretInfo);
        if(mPhoneNumberAuthHelper == null){
            // The listener given to getInstance records SDK availability in sdkAvailable before it
            // forwards the result to the callback.
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
                @Override
                public void onTokenSuccess(String result) {
                    sdkAvailable = true;
                    LogUtil.i(TAG, "checkEnvAvailable：" + result);
                    final TokenRet retModel = TokenRet.fromJson(result);
                    final boolean continueLogin = "600024".equals(retModel.getCode());
                    if(valueCallback != null){
                        valueCallback.onSuccess(result);
                    }
                }

                @Override
                public void onTokenFailed(String error) {
                    sdkAvailable = false;
                    LogUtil.e(TAG, "checkEnvAvailable：" + error);
                    if(valueCallback != null){
                        valueCallback.onError(0, error);
                    }
                }
            });
            // Per the log text for codes 700010 and 700011, back presses are then left to the
            // integrator. They arrive in setOnUIClickListener under those codes, where they are
            // forwarded or the page is closed.
            mPhoneNumberAuthHelper.userControlAuthPageCancel();
            mPhoneNumberAuthHelper.prohibitUseUtdid();
            mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);
            mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
            mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        }
        // Placed outside the null check so that a repeat init with new secret info still reaches
        // the existing helper.
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    /**
     * Has no effect before init. Each click on the SDK's auth page is parsed and routed by its
     * code to one OnAuthUiClickListener method. A null listener is still registered; in that case
     * only the two back-key codes do anything, by closing the page.
     */
    public void setOnUIClickListener(OnAuthUiClickListener onAuthUiClickListener){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() { 
                @Override 
                public void onClick(String clickId, Context context, String jsonObj) {
                    // A missing, empty or malformed payload falls back to an empty object. The
                    // optBoolean and optString reads below then give false and an empty string
                    // instead of throwing.
                    JSONObject jsonObject = null;
                    try {
                        if (!TextUtils.isEmpty(jsonObj)) {
                            jsonObject = new JSONObject(jsonObj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    switch (clickId) {
                        // Example: {"isChecked":false}, or no payload at all, reads as false, so
                        // onShowToast fires. {"isChecked":true} fires nothing.
                        case "700002":
                            // 未勾选协议时点击登录按钮
                            if(!jsonObject.optBoolean("isChecked") && onAuthUiClickListener !=null){
                                onAuthUiClickListener.onShowToast(clickId, context);
                            }
                            break;
                        // The default back button goes to onCancel with the raw JSON string rather
                        // than the parsed object.
                        case "700000":
                            LogUtil.e(TAG, "点击了授权页默认返回按钮");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onCancel(clickId,context, jsonObj);
                            }
                            break;
                        case "700001":
                            LogUtil.e(TAG, "点击了授权页默认切换其他登录方式");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClickSwitchLoginMethod(clickId, context);
                            }
                            break;
                        // Codes 700006, 700004, 700007, 700008, 700009 and any unlisted code all
                        // reach the same generic onClick with the raw JSON. The listener must tell
                        // them apart by the code argument.
                        case "700006":
                            LogUtil.e(TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                        case "700003":
                            // Read once and passed on; an absent key reads as false.
                            final boolean isChecked = jsonObject.optBoolean("isChecked");
                            LogUtil.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClickCheckBox(clickId, context, isChecked);
                            }
                            break;
                        case "700004":
                            LogUtil.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                        case "700007":
                            LogUtil.e(TAG, "授权页协议二次弹窗已关闭");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                        case "700008":
                            LogUtil.e(TAG, "授权页协议二次弹窗点击同意并继续");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                        case "700009":
                            LogUtil.e(TAG, "点击授权页协议二次弹窗协议");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                        // With a listener, the app decides in onKeyBack whether to close the page,
                        // for example with finishAuthActivity. Without one, the page is closed
                        // here so that back still leaves it.
                        case "700010":
                            LogUtil.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onKeyBack(clickId, context, jsonObj);
                            }else {
                                mPhoneNumberAuthHelper.quitLoginPage();
                            }
                            break;
                        case "700011":
                            LogUtil.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onKeyBack(clickId, context, jsonObj);
                            }else {
                                mPhoneNumberAuthHelper.quitLoginPage();
                            }
                            break;
                        default:
                            if(onAuthUiClickListener !=null){
                                onAuthUiClickListener.onClick(clickId, context, jsonObj);
                            }
                            break;
                    }
                }
            });
        }
    }


    /**
     * A null holder passes null to the SDK, the same value releaseResource uses to clear the
     * config. Has no effect before init.
     */
    public void setAuthUIConfig(ALiAuthUIConfig aLiAuthUIConfig){
        if(mPhoneNumberAuthHelper !=null){
            mPhoneNumberAuthHelper.setAuthUIConfig(aLiAuthUIConfig != null?aLiAuthUIConfig.getAuthUIConfig(): null);
        }
    }


    /**
     * Registers contentView under an empty id with root view id 0.
     */
    public void addAuthRegistViewConfig(View contentView){
        if (mPhoneNumberAuthHelper != null){
            mPhoneNumberAuthHelper.addAuthRegistViewConfig("",
                    new AuthRegisterViewConfig.Builder().setView(contentView)
                            .setRootViewId(0).setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {
                            //自定义view点击回调
                        }
                    }).build());
        }
    }

    public void removeAuthRegisterViewConfig(){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        }
    }

    /**
     * The delegate is called with the view the SDK creates from layoutResId, so the caller can
     * find and bind its own child views. A null delegate leaves that view unbound. Has no effect
     * before init.
     */
    public void addAuthRegisterXmlConfig(int layoutResId, OneKeyViewDelegate oneKeyViewDelegate) {
        if (mPhoneNumberAuthHelper != null){
            AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                    .setLayout(layoutResId, new AbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            if(oneKeyViewDelegate !=null){
                                oneKeyViewDelegate.onViewCreated(view);
                            }
                        }
                    }).build();
            mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        }
    }

    public void removeAuthRegisterXmlConfig(){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        }
    }


    /**
     * Same wiring as addAuthRegisterXmlConfig, but the config goes to the SDK's
     * addPrivacyRegisterXmlConfig instead.
     */
    public void addPrivacyRegisterXmlConfig(int layoutResId, OneKeyViewDelegate oneKeyViewDelegate) {
        if (mPhoneNumberAuthHelper != null){
            AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                    .setLayout(layoutResId, new AbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            if(oneKeyViewDelegate !=null){
                                oneKeyViewDelegate.onViewCreated(view);
                            }
                        }
                    }).build();
            mPhoneNumberAuthHelper.addPrivacyRegisterXmlConfig(authRegisterXmlConfig);
        }
    }

    public void removePrivacyRegisterXmlConfig(){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.removePrivacyRegisterXmlConfig();
        }
    }

    public void performLoginClick() {
    }

    /**
     * 拉起授权页，获取运营商授权token
     */
    public void openLoginAuth(Context context, int overtime, OneKeyLoginCallback oneKeyLoginCallback) {
        // The listener is installed before getLoginToken so that the results of this request reach
        // it. Result codes are passed to the callback as ints through NumberUtil.parseInt.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
                // Per-request flag, fresh for each openLoginAuth call. Code 600001 sets it and
                // code 600004 clears it. It decides whether a failure with another code counts as
                // a login failure (page already shown) or as a failure to open the page.
                boolean loginAuthSuccess;
                @Override
                public void onTokenSuccess(String result) {
                    final TokenRet retModel = TokenRet.fromJson(result);
                    LogUtil.e(TAG, "onTokenSuccess：" + GsonUtils.toJson(retModel));
                    String code = retModel.getCode();
                    // Success results with codes other than 600001, 600000 and 600002 reach no
                    // callback.
                    if (TextUtils.equals(code, "600001")) {
                        LogUtil.i(TAG, "唤起授权页成功：" + result);
                        loginAuthSuccess = true;
                        if(oneKeyLoginCallback !=null){
                            final String token = retModel.getToken();
                            oneKeyLoginCallback.openLoginAuthSuccess(NumberUtil.parseInt(retModel.getCode()), token);
                        }
                    } else if (TextUtils.equals(code, "600000")) {
                        LogUtil.i(TAG, "获取token成功：" + result);
                        final String token = retModel.getToken();
                        if(oneKeyLoginCallback !=null){
                            oneKeyLoginCallback.oneKeyLoginSuccess(NumberUtil.parseInt(retModel.getCode()), token);
                        }
                    } else if (TextUtils.equals(code, "600002")) {
                        if(oneKeyLoginCallback !=null){
                            final String msg = retModel.getToken();
                            oneKeyLoginCallback.openLoginAuthFail(NumberUtil.parseInt(retModel.getCode()), msg);
                        }
                    }
                }
                @Override
                public void onTokenFailed(String result) {
                    LogUtil.e(TAG, "onTokenFailed：" + result);
                    final TokenRet tokenRet = TokenRet.fromJson(result);
                    final String code = tokenRet.getCode();
                    // Failure routing example: 700000 always goes to oneKeyLoginCancel, and 600004
                    // clears the flag and goes to openLoginAuthFail. Any other code goes to
                    // oneKeyLoginFail if 600001 was seen earlier in this request, and to
                    // openLoginAuthFail if it was not.
                    if(TextUtils.equals(code, "700000")){
                        if(oneKeyLoginCallback !=null){
                            oneKeyLoginCallback.oneKeyLoginCancel(NumberUtil.parseInt(tokenRet.getCode()), tokenRet.getMsg());
                        }
                    }else if(TextUtils.equals(code, "600004")){
                        loginAuthSuccess = false;
                        if(oneKeyLoginCallback !=null){
                            oneKeyLoginCallback.openLoginAuthFail(NumberUtil.parseInt(tokenRet.getCode()), tokenRet.getMsg());
                        }
                    }else {
                        if(oneKeyLoginCallback !=null){
                            if(loginAuthSuccess){
                                oneKeyLoginCallback.oneKeyLoginFail(NumberUtil.parseInt(tokenRet.getCode()), tokenRet.getMsg());
                            }else {
                                oneKeyLoginCallback.openLoginAuthFail(NumberUtil.parseInt(tokenRet.getCode()), tokenRet.getMsg());
                            }
                        }
                    }
                }
            });
            mPhoneNumberAuthHelper.getLoginToken(context, overtime);
        }
    }

    /**
     * 预取号
     */
    public void getPhoneInfo(int overtime, MyGetPhoneInfoListener myGetPhoneInfoListener) {
        // Prefetch through accelerateLoginPage; has no effect before init. Success maps to code 0
        // with the vendor string. Failure maps to code -1 with the vendor string in the message
        // slot, while the SDK's own msg goes only to the log.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.accelerateLoginPage(overtime, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    LogUtil.d(TAG, "预取号成功: " + vendor);
                    if(myGetPhoneInfoListener !=null){
                        myGetPhoneInfoListener.getPhoneInfoSuccess(0, vendor);
                    }
                }

                @Override
                public void onTokenFailed(String vendor, String msg) {
                    LogUtil.d(TAG, "预取号失败：" + ", " + msg);
                    if(myGetPhoneInfoListener !=null){
                        myGetPhoneInfoListener.getPhoneInfoFail(-1, vendor);
                    }
                }
            });
        }
    }

    /**
     * 校验Token
     */
    public void startAuthentication(AuthenticationCallback callback) {
        // Installs a listener through setAuthListener, the same setter that openLoginAuth and
        // releaseResource use, so whichever ran last decides where token results go. This listener
        // only logs code 600001, and catches and prints any exception from parsing a failure
        // result.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
                @Override
                public void onTokenSuccess(String result) {
                    final TokenRet retModel = TokenRet.fromJson(result);
                    if ("600001".equals(retModel.getCode())) {
                        LogUtil.i(TAG, "唤起授权页成功：" + result);
                    } else if ("600000".equals(retModel.getCode())) {
                    }
                }

                @Override
                public void onTokenFailed(String result) {
                    try {
                        final TokenRet retModel = TokenRet.fromJson(result);
                        if ("700000".equals(retModel.getCode())) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Only false has an effect, by calling hideLoginLoading; true changes nothing.
     */
    public void setLoadingVisibility(boolean visibility) {
        if (mPhoneNumberAuthHelper != null) {
            if (!visibility) {
                mPhoneNumberAuthHelper.hideLoginLoading();
            }
        }
    }


    /**
     * Adapts Android's PreferenceManager.OnActivityResultListener to the SDK's
     * ActivityResultListener and forwards all three arguments unchanged. The boolean the Android
     * listener returns is dropped. A null listener still registers a wrapper, which then ignores
     * results.
     */
    public void setActivityResultListener(PreferenceManager.OnActivityResultListener resultListener){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setActivityResultListener(new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if(resultListener !=null){
                        resultListener.onActivityResult(requestCode, resultCode, data);
                    }
                }
            });
        }
    }
    /**
     * Closes the auth page with quitLoginPage. The back-key codes in setOnUIClickListener do the
     * same when no click listener is set.
     */
    public void finishAuthActivity(){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

    /**
     * Does not touch the helper, so it also works before init. It is true when
     * AppManager.findActivity, called with LoginAuthActivity and false, returns an activity.
     */
    public boolean isOpenLoginAuthActivity(){
        return AppManager.getInstance().findActivity(LoginAuthActivity.class, false) !=null;
    }

    public void openUserPage(Class<? extends Activity> activityClass){
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.openUserPage(activityClass, 0,
                    0);
        }
    }

    /**
     * Clears the custom view and XML configs (privacy ones included), the activity-result, auth
     * and click listeners, and the UI config. The helper itself is kept, and init will not
     * recreate it, so these registrations must be made again through the methods above before the
     * page is reused.
     */
    public void releaseResource() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
            mPhoneNumberAuthHelper.removePrivacyAuthRegisterViewConfig();
            mPhoneNumberAuthHelper.removePrivacyRegisterXmlConfig();
            mPhoneNumberAuthHelper.setActivityResultListener(null);
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.setAuthUIConfig(null);
            mPhoneNumberAuthHelper.setUIClickListener(null);
        }

    }


    /**
     * These static methods work without init. Writes go straight to the preferences under the keys
     * above, and reads default to false when nothing has been written.
     */
    public static void setPrivacyChecked(boolean checked) {
        SpUtils.getPreferences().putBoolean(ONEKEY_LOGIN_CHECK,  checked);
    }

    public static void setCustomPrivacyChecked(boolean checked) {
        SpUtils.getPreferences().putBoolean(CUSTOM_LOGIN_CHECK,  checked);
    }

    public static boolean isPrivacyChecked() {
        return SpUtils.getPreferences().getBoolean(ONEKEY_LOGIN_CHECK, false);
    }

    public static boolean isCustomPrivacyChecked() {
        return SpUtils.getPreferences().getBoolean(CUSTOM_LOGIN_CHECK, false);
    }
}
