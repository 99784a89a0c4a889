/*
 * Registers the device for vendor push through the Tencent TIM push SDK, then caches the returned
 * token together with a business ID chosen for the device's brand. registerPush starts the flow.
 * Its success callback passes the token to setPushTokenToTIM, which picks the business ID from the
 * brand and the flavor flag and saves both through CachePushConfig. The chosen ID is kept in a
 * field of the shared singleton, so later calls reuse it. unRegisterPush and updateBadge stand
 * apart from this flow.
 */
package com.belnetec.impush;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.impush.entity.CachePushConfig;
import com.belnetec.impush.interfaces.PushSettingInterface;
import com.belnetec.impush.utils.BrandUtil;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;

public class PushManager {
    public static final String TAG = "PushManager";
    private static PushManager INSTANCE;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each building their own instance.
     */
    public static PushManager getInstance() {
        if (INSTANCE == null) {
            synchronized (PushManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PushManager();
                }
            }
        }
        return INSTANCE;
    }

    private PushManager() {

    }

    //OPPO厂商推送
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";

    //魅族厂商推送
    public static final String MEIZU_APPID = "YOUR_MEIZU_APPID";
    public static final String MEIZU_APPKEY = "YOUR_MEIZU_APPKEY";

    //是否是海外版本
    private boolean isInternationalFlavor = false;
    private PushSettingInterface pushSetting;

    /**
     * Business ID of the vendor push channel, kept across calls. A value of 0 means none has been
     * chosen yet, so setPushTokenToTIM resolves it on first use and again on any later call where
     * it is still 0.
     */
    private long mBussinessId = 0;

    /**
     * appId and bussinessId go straight to the TIM SDK. The token arrives asynchronously in
     * onSuccess, so nothing is cached until that callback runs, and errors are only logged.
     */
    public void registerPush(Context context, int appId, String bussinessId) {
        // 向 IM 后台注册厂商推送，获取 token
        TIMPushManager.getInstance().registerPush(context, appId, bussinessId, new TIMPushCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String token = String.valueOf(response);
                LogUtil.d(TAG, token);
                setPushTokenToTIM(String.valueOf(token));
            }

            @Override
            public void onError(int errorCode, String errMsg, String extraData) {
                LogUtil.e(TAG, errMsg);
            }
        });
    }


    /**
     * Asks the TIM SDK to drop the push registration. The callback keeps the base callback
     * behaviour and only adds a log line on success. The cached token and business ID are left
     * unchanged.
     */
    public void unRegisterPush() {
        TIMPushManager.getInstance().unRegisterPush(new TIMPushCallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtil.d(TAG, String.valueOf(response));
            }

            @Override
            public void onError(int errorCode, String errMsg, String extraData) {
                super.onError(errorCode, errMsg, extraData);
            }
        });
    }

    /**
     * Stores the vendor token with its matching business ID. An empty token returns early and
     * leaves the cache untouched.
     */
    void setPushTokenToTIM(String token) {
        if (TextUtils.isEmpty(token)) {
            LogUtil.i(TAG, "setPushTokenToTIM third token is empty");
            return;
        }

        // The brand lookup runs only while the ID is still 0. For example, a Huawei device in the
        // local flavor gets PrivateConstants.huaweiPushBussinessId, and later calls reuse it. A
        // device of an unlisted brand without Google services keeps 0, so 0 is cached and the
        // lookup repeats on the next call.
        if (mBussinessId == 0) {
            int brand = BrandUtil.getInstanceType();
            LogUtil.d(TAG, "setPushTokenToTIM brand is" + brand);
            if (isInternationalFlavor) {
                LogUtil.i(TAG, "flavor international");
                switch (brand) {
                    case BrandUtil.BRAND_XIAOMI:
                        mBussinessId = PrivateConstants.xiaomiPushBussinessIdAbroad;
                        break;
                    case BrandUtil.BRAND_HUAWEI:
                        mBussinessId = PrivateConstants.huaweiPushBussinessIdAbroad;
                        break;
                    case BrandUtil.BRAND_OPPO:
                        mBussinessId = PrivateConstants.oppoPushBussinessIdAbroad;
                        break;
                    case BrandUtil.BRAND_VIVO:
                        mBussinessId = PrivateConstants.vivoPushBussinessIdAbroad;
                        break;
                    case BrandUtil.BRAND_MEIZU:
                        mBussinessId = PrivateConstants.meizuPushBussinessIdAbroad;
                        break;
                    case BrandUtil.BRAND_HONOR:
                        mBussinessId = PrivateConstants.honorPushBussinessIdAbroad;
                        break;
                    default:
                        // Brands outside the six listed fall back to FCM, but only when Google
                        // services are available.
                        if (BrandUtil.isGoogleServiceSupport()) {
                            mBussinessId = PrivateConstants.fcmPushBussinessIdAbroad;
                        }
                        break;
                }
            } else {
                LogUtil.i(TAG, "flavor local");
                switch (brand) {
                    case BrandUtil.BRAND_XIAOMI:
                        mBussinessId = PrivateConstants.xiaomiPushBussinessId;
                        break;
                    case BrandUtil.BRAND_HUAWEI:
                        mBussinessId = PrivateConstants.huaweiPushBussinessId;
                        break;
                    case BrandUtil.BRAND_OPPO:
                        mBussinessId = PrivateConstants.oppoPushBussinessId;
                        break;
                    case BrandUtil.BRAND_VIVO:
                        mBussinessId = PrivateConstants.vivoPushBussinessId;
                        break;
                    case BrandUtil.BRAND_MEIZU:
                        mBussinessId = PrivateConstants.meizuPushBussinessId;
                        break;
                    case BrandUtil.BRAND_HONOR:
                        mBussinessId = PrivateConstants.honorPushBussinessId;
                        break;
                    default:
                        if (BrandUtil.isGoogleServiceSupport()) {
                            mBussinessId = PrivateConstants.fcmPushBussinessId;
                        }
                        break;
                }
            }
        }
        // Reuses any cached config, so the existing object is updated rather than replaced, and
        // builds a new one only when the load returns null. Token and ID are then set on either
        // object, and the save overwrites the stored entry.
        CachePushConfig cachePushConfig = CachePushConfig.getCachePushConfig();
        if (cachePushConfig == null) {
            cachePushConfig = new CachePushConfig(mBussinessId, token);
        }
        cachePushConfig.setToken(token);
        cachePushConfig.setBusinessID(mBussinessId);
        CachePushConfig.savaPushConfig(cachePushConfig);
    }

    /**
     * Only BrandUtil.BRAND_HUAWEI is handled; for every other brand this does nothing.
     */
    void updateBadge(Context context, int num) {
        //华为需要手动设置才能显示数字角标
        int brand = BrandUtil.getInstanceType();
        // Sets the badge through a call to the Huawei launcher's content provider, passing
        // package, launcher class and count in the bundle. Any exception is caught and logged, so
        // a launcher without this provider does not break the caller.
        if (brand == BrandUtil.BRAND_HUAWEI) {
            LogUtil.i(TAG, "huawei badge = " + num);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("package", context.getPackageName());
                bundle.putString("class", PrivateConstants.huaweiBadgeClassName);
                bundle.putInt("badgenumber", num);
                context.getContentResolver().call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge",
                        null,
                        bundle);
            } catch (Exception e) {
                LogUtil.w(TAG, "huawei badge exception: " + e.getLocalizedMessage());
            }
        }
    }




}
