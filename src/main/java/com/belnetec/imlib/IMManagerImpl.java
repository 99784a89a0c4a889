/*
 * Wraps the Tencent V2TIM SDK manager as a lazily created singleton that initializes the SDK, logs
 * users in and out, sends simple messages and forwards group, profile and status calls. The
 * constructor runs once through the holder class. It starts the message manager's listeners and
 * registers one SDK listener that logs each connection or profile event and relays it to every
 * IMSDKListener in the shared list. Login success and logout success are also announced to that
 * list. The static INIT_IM flag is set by a successful initSDK and cleared by unInitSDK, and it
 * decides whether getServerTime asks the SDK or uses the device clock.
 */
package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.ImGroupListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IMManagerImpl extends IMManager {

    private static final String TAG = "IMManagerImpl";

    /**
     * Iterated on SDK callbacks while add and remove may change it; a copy-on-write list gives
     * each iteration a stable snapshot.
     */
    private final List<IMSDKListener> mIMSDKListenerList = new CopyOnWriteArrayList<>();

    /**
     * Preference key under which the last app ID accepted by the SDK is stored; initSDK(Context,
     * config) reads it back, so later starts reuse it.
     */
    private static final String IM_APP_ID = "im_appId";

    /**
     * Static, so it holds the SDK init state for the whole process; only getServerTime reads it,
     * so the SDK is not queried before init or after unInit.
     */
    private static boolean INIT_IM;

    /**
     * Runs once, when TIMManagerImplHolder is first initialized. The single anonymous
     * V2TIMSDKListener below is the only path from SDK events to mIMSDKListenerList, so listeners
     * added at any later time still get events.
     */
    protected IMManagerImpl() {
        //需初始化消息接收监听
        IMMessageManagerImpl.getInstance().initListener();
        //监听回调
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                LogUtil.d(TAG, "onConnecting");
                // Each handler loops over the copy-on-write list, so a listener that adds or
                // removes listeners while handling an event changes only later events, not this
                // loop.
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onConnecting();
                }
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                LogUtil.d(TAG, "onConnectSuccess");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                LogUtil.e(TAG, "onConnectFailed=" + code + ",error =" + error);
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onConnectFailed(code, error);
                }
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                LogUtil.e(TAG, "您已经在其他端登录了当前账号，是否重新登录？");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                LogUtil.e(TAG, "请使用新签发的 UserSig 进行登录。");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onUserSigExpired();
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                LogUtil.d(TAG, "当前用户的资料发生了更新");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onSelfInfoUpdated(info);
                }
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                LogUtil.d(TAG, "onUserStatusChanged");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onUserStatusChanged(userStatusList);
                }
            }

            @Override
            public void onUserInfoChanged(List<V2TIMUserFullInfo> userInfoList) {
                LogUtil.d(TAG, "onUserInfoChanged");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onUserInfoChanged(userInfoList);
                }
            }

            @Override
            public void onAllReceiveMessageOptChanged(V2TIMReceiveMessageOptInfo option) {
                LogUtil.d(TAG, "onAllReceiveMessageOptChanged");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onAllReceiveMessageOptChanged(option);
                }
            }

            @Override
            public void onExperimentalNotify(String key, Object param) {
                LogUtil.d(TAG, "onExperimentalNotify");
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onExperimentalNotify(key, param);
                }
            }
        });
    }

    /**
     * The first call triggers initialization of the holder class; class initialization happens
     * once, so every caller gets the same instance.
     */
    public static IMManagerImpl getInstance() {
        return IMManagerImpl.TIMManagerImplHolder.imManagerImpl;
    }

    @Override
    public boolean initSDK(Context context, V2TIMSDKConfig config) {
        // A stored value of 0 means no ID was saved, since 0 is the default passed to getInt. The
        // code then falls back to getAppId(), which returns 0 in this class unless a subclass
        // overrides it.
        int appId = SpUtils.getPreferences().getInt(IM_APP_ID, 0);
        if (appId == 0) {
            appId = getAppId();
        }
        return initSDK(context, appId, config);
    }

    @Override
    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config) {
        // A null config is replaced by a default one with log level 4; a config supplied by the
        // caller is passed through unchanged.
        if (config == null) {
            config = new V2TIMSDKConfig();
            config.setLogLevel(4);
        }
        // Only a true result from the SDK saves the app ID and sets INIT_IM; on false neither is
        // touched, so any previously saved ID stays.
        if (V2TIMManager.getInstance().initSDK(context, sdkAppId, config)) {
            SpUtils.getPreferences().putInt(IM_APP_ID, sdkAppId);
            INIT_IM = true;
            return true;
        }
        return false;
    }

    @Override
    public void unInitSDK() {
        V2TIMManager.getInstance().unInitSDK();
        INIT_IM = false;
    }

    @Override
    public void addIMSDKListener(IMSDKListener imsdkListener) {
        // contains uses equals, so registering the same listener twice keeps one entry and it is
        // notified once per event.
        if(!mIMSDKListenerList.contains(imsdkListener)){
            mIMSDKListenerList.add(imsdkListener);
        }
    }

    @Override
    public void removeIMSDKListener(IMSDKListener imsdkListener) {
        // Null is ignored; removing a listener that was never added leaves the list unchanged.
        if(imsdkListener != null){
            mIMSDKListenerList.remove(imsdkListener);
        }
    }

    @Override
    public String getVersion() {
        return V2TIMManager.getInstance().getVersion();
    }

    @Override
    public long getServerTime() {
        // Before initSDK succeeds, or after unInitSDK, the device clock in milliseconds is
        // returned without touching the SDK.
        if(!INIT_IM){
            return System.currentTimeMillis();
        }
        try {
            long time = V2TIMManager.getInstance().getServerTime();
            // A non-positive SDK time is treated as unavailable and replaced by the device clock;
            // an exception from the call falls back to the device clock as well.
            if(time <= 0){
                time = System.currentTimeMillis();
            }else {
                // The digit count decides the unit. A 10-digit value is taken as seconds and
                // scaled to milliseconds, so 1234567890 becomes 1234567890000, while a 13-digit
                // value is returned as is.
                if(String.valueOf(time).length() == 10){
                    time = time * 1000L;
                }
            }
            return time;
        }catch (Exception e){
           return System.currentTimeMillis();
        }
    }

    @Override
    public void login(final String userId, String userSig,  ValueCallback<String> valueCallback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(valueCallback != null){
                    valueCallback.onSuccess(userId);
                }
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onLoginIm(userId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(valueCallback != null){
                    valueCallback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public ResultWrap<String> login(final String userId, String userSig) {
        CountDownLatch controller = new CountDownLatch(1);
        final ResultWrap<String> resultWrap = new ResultWrap<>();
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Listeners are told here before the result is set and the latch is released, the
                // reverse of the order in the asynchronous login.
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onLoginIm(userId);
                }
                resultWrap.setResult(userId);
                controller.countDown();
            }

            @Override
            public void onError(int code, String desc) {
                resultWrap.setCode(code);
                resultWrap.setMsg(desc);
                controller.countDown();
            }
        });
        try {
            controller.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // If no callback has arrived, the count is dropped to zero here. A callback that
            // arrives after the timeout still sets fields on the wrap already returned.
            if (controller.getCount() == 1){
                controller.countDown();
            }
            return resultWrap;
        }
    }

    @Override
    public void logout(final ValueCallback<String> callback) {
        // The user is read before logout starts, so the ID handed to the callback and to
        // onLogoutIm is the account that was logged in. On error the listeners are not notified.
        final String loginUser = getLoginUser();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ImCallbackUtil.onSuccess(loginUser, callback);
                for (IMSDKListener imsdkListener : mIMSDKListenerList) {
                    imsdkListener.onLogoutIm(loginUser);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ImCallbackUtil.onError(code, desc, callback);
            }
        });
    }

    @Override
    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
    @Override
    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    /**
     * Message listeners go straight to the SDK and are not kept in mIMSDKListenerList, so their
     * add and remove depend only on the SDK's own bookkeeping.
     */
    @Override
    public void addSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    @Override
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * The four send methods return the SDK's result string unchanged and adapt the caller's
     * callback through ImCallbackUtil.convertValueCallback.
     */
    @Override
    public String sendC2CTextMessage(String message, String id, final ValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2CTextMessage(message, id, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public String sendC2CCustomMessage(byte[] message, String id, final ValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2CCustomMessage(message, id, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public String sendGroupTextMessage(String message, final String id, int priority, final ValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupTextMessage(message, id, priority, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public String sendGroupCustomMessage(byte[] message, String id, int priority, final ValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupCustomMessage(message, id, priority, ImCallbackUtil.convertValueCallback(callback));
    }

    /**
     * ImGroupListener is passed where the SDK expects its own group listener type, so it must be a
     * subtype of that type.
     */
    @Override
    public void addGroupListener(ImGroupListener v2TIMGroupListener) {
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);
    }

    @Override
    public void removeGroupListener(ImGroupListener v2TIMGroupListener) {
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener);
    }

    @Override
    public void createGroup(String groupType, String groupID, String groupName, final ValueCallback<String> callback) {
        V2TIMManager.getInstance().createGroup(groupType, groupID, groupName, ImCallbackUtil.convertValueCallback(callback));
    }

    /**
     * Calls without a result adapt a ValueCallback<Void> through convertVoidCallback with null as
     * its first argument; every Void call below follows the same pattern.
     */
    @Override
    public void joinGroup(String id, String message, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().joinGroup(id, message, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void quitGroup(String id, final ValueCallback<Void> callback) {
        V2TIMManager.getInstance().quitGroup(id, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void dismissGroup(String id, final ValueCallback<Void> callback) {
        V2TIMManager.getInstance().dismissGroup(id, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void getUsersInfo(List<String> userIDList, ValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMManager.getInstance().getUsersInfo(userIDList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setSelfInfo(V2TIMUserFullInfo info, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().setSelfInfo(info, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void subscribeUserInfo(List<String> userIDList, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().subscribeUserInfo(userIDList, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void unsubscribeUserInfo(List<String> userIDList, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().unsubscribeUserInfo(userIDList, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void getUserStatus(List<String> userIDList, ValueCallback<List<V2TIMUserStatus>> callback) {
        V2TIMManager.getInstance().getUserStatus(userIDList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setSelfStatus(V2TIMUserStatus status, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().setSelfStatus(status, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void subscribeUserStatus(List<String> userIDList, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().subscribeUserStatus(userIDList, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void unsubscribeUserStatus(List<String> userIDList, ValueCallback<Void> callback) {
        V2TIMManager.getInstance().unsubscribeUserStatus(userIDList, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    /**
     * Returning 0 means initSDK(Context, config) initializes with app ID 0 when nothing was saved;
     * a subclass can override this, since the constructor is protected.
     */
    @Override
    public int getAppId() {
        return 0;
    }

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, which
     * happens inside getInstance().
     */
    private static class TIMManagerImplHolder {
        private final static IMManagerImpl imManagerImpl = new IMManagerImpl();
    }
}
