/*
 * Keeps the instant-messaging session for the signed-in user and reacts to what arrives on it.
 * Login runs either through a callback (loginIm) or by blocking the calling thread (loginImSync).
 * Both end in onImLoginSuccess, whose initConfig registers the connection-status and
 * incoming-message listeners, opens a side WebSocket with a heartbeat, and copies the client's
 * quiet hours into the stored UserSettings. Incoming messages are broadcast over LiveEventBus.
 * Custom messages also update the stored Certification row or are forwarded to the current
 * BaseWeek8Activity, and then a notification is offered. logoutIm takes down the socket, the
 * listeners and the shown notifications.
 */
package com.belnetec.week8.im;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.BodyHeaderBean;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NetworkUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.im.entity.CustomizeMessage;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.im.message.ChatActivity;
import com.belnetec.week8.im.notification.YoJiNotificationUtil;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.main.MainActivity;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

import rx.Subscription;

/**
 * Process-wide singleton reached only through getInstance; the listener fields below are the same
 * objects every time, which is what lets the remove-then-add calls avoid duplicate registrations.
 */
public class ImManager {
    private static final String TAG = "ImManager";

    /**
     * RxWebSocket subscription for the side socket; replaced on every conectWebsorket call and
     * unsubscribed, but not nulled, by disConectWebSocket.
     */
    private Subscription subscribe;//订阅


    /**
     * Holder idiom: the instance is created when the holder class is first loaded, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    private static class ImManagerHolder {
        private final static ImManager instance = new ImManager();
    }

    private ImManager() {

    }

    /**
     * Handles every message the IM client delivers once initConfig has registered it; registration
     * and removal both pass this exact field.
     */
    private OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
            LogUtil.e(TAG, message.toString() + "," + receivedProfile.isOffline());
            // Recounts the total unread number first, with no callback, so listeners see the new
            // count alongside the message.
            MessageUtil.getTotalUnreadCount(null);
            // Every message, custom or not, is posted under "OnReceiveMessage" before any
            // type-specific handling.
            LiveEventBus.get("OnReceiveMessage", Message.class).post(message);
            // The cast below relies on "CustomMsg" messages always carrying CustomizeMessage
            // content; any other content class would throw ClassCastException here.
            if (TextUtils.equals(message.getObjectName(), "CustomMsg")) {
                CustomizeMessage customContent = ((CustomizeMessage) message.getContent());
                // May be null; each branch below then either falls back to a LiveEventBus key or
                // does nothing.
                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity();
                switch (customContent.getType()) {
                    case "TMP_CODE_12":
                    case "TMP_CODE_13":
                    case "TMP_CODE_39":
                        // With no signed-in user, certification stays null, so the database writes
                        // below are skipped and only the activity or bus routing happens.
                        AppAccount userModel = ProfileManager.getInstance().getUserModel();
                        Certification certification = null;
                        if (userModel != null) {
                            // Looks up the row for the current user and creates an unsaved one
                            // when none exists, so a status can always be written.
                            certification = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(userModel.getUserId()));
                            if (certification == null) {
                                certification = new Certification();
                                certification.setUserId(userModel.getUserId());
                            }
                            // Writes 2 for TMP_CODE_12 and 4 otherwise; the per-code block below
                            // then writes again, so TMP_CODE_13 ends stored as 3 after first being
                            // stored as 4.
                            certification.setAuditStatus(customContent.getType().equals("TMP_CODE_12") ? 2
                                    : 4);
                            DataBasePresenter.getInstance().insertOrReplace(certification);
                        }

                        // Each code hands the message to the visible activity's checkNotifyState;
                        // without an activity it posts on that code's own bus key instead.
                        if (customContent.getType().equals("TMP_CODE_12")) {
                            if (certification != null) {
                                certification.setAuditStatus(2);
                                DataBasePresenter.getInstance().insertOrReplace(certification);
                            }
                            if (week8Activity != null) {
                                week8Activity.checkNotifyState("TMP_CODE_12", message);
                            } else {
                                LiveEventBus.get("authentication_successful", Message.class).post(message);
                            }
                        } else if (customContent.getType().equals("TMP_CODE_39")) {
                            if (certification != null) {
                                certification.setAuditStatus(4);
                                DataBasePresenter.getInstance().insertOrReplace(certification);
                            }

                            if (week8Activity != null) {
                                week8Activity.checkNotifyState("TMP_CODE_39", message);
                            } else {
                                LiveEventBus.get("AUTH_CANCELED", Message.class).post(message);
                            }
                        } else if (customContent.getType().equals("TMP_CODE_13")) {
                            if (certification != null) {
                                certification.setAuditStatus(3);
                                DataBasePresenter.getInstance().insertOrReplace(certification);
                            }

                            if (week8Activity != null) {
                                week8Activity.checkNotifyState("TMP_CODE_13", message);
                            } else {
                                LiveEventBus.get("AUTH_FAILED", Message.class).post(message);
                            }
                        }
                        break;
                    // These two codes are only forwarded while an activity exists; otherwise
                    // nothing happens apart from the notification step.
                    case "TMP_CODE_35":
                    case "TMP_CODE_36":
                        if (week8Activity != null) {
                            week8Activity.checkNotifyState(customContent.getType(), message);
                        }
                        break;
                    // Asks the activity's view model to reload the user's own details; ignored
                    // when no activity is present.
                    case "TMP_CODE_7":
                        if (week8Activity != null) {
                            week8Activity.getViewModel().getSelfDetails();
                        }
                        break;
                }
            }

            // Reached for every message, so custom and ordinary messages alike go through the
            // notification checks.
            showNotification(message);
        }
    };

    /**
     * Shows a system notification for a received message unless it has no push config or the user
     * is already viewing that conversation.
     */
    private void showNotification(Message message) {
        // Messages without a push config never produce a notification.
        if (message.getMessagePushConfig() == null) {
            return;
        }
        //不在会话页面展示通知
        Activity topActivity = AppManager.getAppManager().currentActivity();
        // A ChatActivity that is finishing does not suppress the notification, so closing a chat
        // still lets its messages notify.
        if (topActivity instanceof ChatActivity &&
                !topActivity.isFinishing()){
            ChatActivity chatActivity = (ChatActivity) topActivity;
            // Compares the message's target id with the open chat's mTargetId; a message for a
            // different conversation still notifies.
            if (TextUtils.equals(message.getTargetId(), chatActivity.mTargetId)){
                return;
            }
        }
        // currentActivity is read again here rather than reusing topActivity.
        YoJiNotificationUtil.getInstance().notification(AppManager.getAppManager()
                .currentActivity(),new ImMessage(message));
    }

    /**
     * Returns the one shared instance; all state in this class is therefore global to the process.
     */
    public static ImManager getInstance() {
        return ImManagerHolder.instance;
    }


    /**
     * 登陆IM
     *
     * @param imToken
     * @param requestTimeout
     * @param connectCallback
     */
    public void loginIm(String imToken, int requestTimeout, SimpleCallback<String> connectCallback) {
        // An empty or null token fails at once with code -1 and never touches the IM client.
        if (TextUtils.isEmpty(imToken)) {
            ApiException exception = new ApiException(-1, "imToken不能为空");
            if (connectCallback != null) {
                connectCallback.onError(exception);
            }
            return;
        }

        // If the client already holds this token, the login is treated as done: setup reruns and
        // success is reported without reconnecting.
        if (TextUtils.equals(imToken, RongIMClient.getInstance().getToken())) {
            LogUtil.d(TAG, "已经登录IM，不用重复登录");
            onImLoginSuccess(RongIMClient.getInstance().getCurrentUserId());
            if (connectCallback != null) {
                connectCallback.onSuccess("已经登录IM，不用重复登录");
            }
            return;
        }

        // With no network the call fails with code -1 before the current session is logged out.
        if (!NetworkUtils.checkNetwork(RetrofitClient.getInstance().getContext())) {
            ApiException exception = new ApiException(-1, "无网络");
            if (connectCallback != null) {
                connectCallback.onError(exception);
            }
            return;
        }
        // Any existing session is dropped before connecting with the new token.
        RongIMClient.getInstance().logout();
        RongIMClient.connect(imToken, requestTimeout, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {
                    LogUtil.e("onDatabaseOpened success");
                } else {
                    LogUtil.e("onDatabaseOpened fail");
                }
            }

            @Override
            public void onSuccess(String userId) {
                LogUtil.e("onSuccess " + userId);
                // Setup uses the client's current user id, while the caller receives the userId
                // passed to this callback.
                onImLoginSuccess(RongIMClient.getInstance().getCurrentUserId());
                if (connectCallback != null) {
                    connectCallback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtil.e("onError " + errorCode);
                ApiException exception;
                // Only token-incorrect and timeout get readable messages; every other code carries
                // its enum name as the message text.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    exception = new ApiException(errorCode.getValue(), "token错误");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    exception = new ApiException(errorCode.getValue(), "连接超时");
                } else {
                    exception = new ApiException(errorCode.getValue(), errorCode.name());
                }
                if (connectCallback != null) {
                    connectCallback.onError(exception);
                }
            }
        });
    }

    /**
     * 登录IM成功，回调
     *
     * @param userId
     */
    public void onImLoginSuccess(String userId) {

		// Signs the user id into Umeng analytics, then runs setup; logoutIm signs it off again.
		MobclickAgent.onProfileSignIn(userId);
        // initConfig has its own guards, so a successful login may still register nothing.
        initConfig();
    }

    /**
     * 同步
     *
     * @param imToken
     * @param requestTimeout
     */
    public DataWrap loginImSync(String imToken, int requestTimeout) {
        // The preset exception stays in place if no callback replaces it, so an early failure path
        // or interruption still carries an error.
        DataWrap dataWrap = DataWrap.create(new ApiException(0, "登录IM超时"));
        if (TextUtils.isEmpty(imToken)) {
            // An empty token also clears the stored profile, unlike the asynchronous loginIm.
            dataWrap.getException().setMsg("imToken不能为空");
            ProfileManager.getInstance().clean();
            return dataWrap;
        }

        // Same shortcut as loginIm: a matching token returns success with data "已经登录过" without
        // reconnecting.
        if (TextUtils.equals(imToken, RongIMClient.getInstance().getToken())) {
            LogUtil.d(TAG, "已经登录IM，不用重复登录");
            onImLoginSuccess(RongIMClient.getInstance().getCurrentUserId());
            dataWrap.setSuccess(true);
            dataWrap.setData("已经登录过");
            return dataWrap;
        }

        // Returns before the try block, so unlike the other failures this path does not clear the
        // profile.
        if (!NetworkUtils.checkNetwork(RetrofitClient.getInstance().getContext())) {
            dataWrap.setSuccess(false);
            dataWrap.setData("无网络");
            return dataWrap;
        }

        // A count of 1 is released by whichever of onSuccess or onError fires first.
        CountDownLatch controller = new CountDownLatch(1);

        RongIMClient.getInstance().logout();
        RongIMClient.connect(imToken, requestTimeout, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {
                    LogUtil.e("onDatabaseOpened success");
                } else {
                    LogUtil.e("onDatabaseOpened fail");
                }
            }

            @Override
            public void onSuccess(String userId) {
                LogUtil.e("onSuccess " + userId);
                // Unlike loginIm, setup here uses the userId handed to this callback.
                onImLoginSuccess(userId);
                dataWrap.setSuccess(true);
                dataWrap.setData(userId);
                controller.countDown();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtil.e("onError " + errorCode);
                ApiException exception = null;
                // An existing connection counts as success only when it belongs to this same
                // token; otherwise it is logged out and reported as an error.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)) {
                    if (TextUtils.equals(RongIMClient.getInstance().getToken(), imToken)) {
                        initConfig();
                        dataWrap.setSuccess(true);
                        dataWrap.setData("已经登录过");
                    } else {
                        exception = new ApiException(errorCode.getValue(), "已经登录过");
                        RongIMClient.getInstance().logout();
                    }
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    exception = new ApiException(errorCode.getValue(), "token错误");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    exception = new ApiException(errorCode.getValue(), "连接超时");
                } else {
                    exception = new ApiException(errorCode.getValue(), errorCode.name());
                }
                // exception stays null only in the same-token branch, where the success flags were
                // already set.
                if (exception != null) {
                    dataWrap.setException(exception);
                }
                // Counting down in both callbacks is what releases the waiting thread; a path that
                // skipped it would leave the caller blocked.
                controller.countDown();
            }
        });

        //阻塞等待，直到连接成功or断开
        try {
            // Waits with no time limit; only a callback or an interrupt ends the wait.
            controller.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Any outcome that is not success, including an interrupt, clears the stored profile.
            if (!dataWrap.isSuccess()) {
                ProfileManager.getInstance().clean();
            }
            // Returning from finally means dataWrap is returned in every path that reaches the
            // latch.
            return dataWrap;
        }
    }

    /**
     * 登录IM后初始化监听与配置
     */

    private void initConfig() {

        // No signed-in user means no listeners, socket or quiet-hours sync.
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            return;
        }
        // Setup is also skipped while UserUtil.isStartMatchActivity reports true for this account.
        if (UserUtil.isStartMatchActivity(userModel)) {
            return;
        }
        // Only a client session whose token equals the stored account's token gets listeners; a
        // session for another token is left alone.
        if (!TextUtils.equals(RongIMClient.getInstance().getToken(), userModel.getImToken())) {
            return;
        }

        // Removing before adding keeps repeated logins from stacking duplicate listeners.
        RongCoreClient.removeConnectionStatusListener(connectionStatusListener);
        RongCoreClient.addConnectionStatusListener(connectionStatusListener);

        // Restarts the side WebSocket on every successful setup; conectWebsorket closes the
        // previous one itself.
        conectWebsorket();

        //设置接受消息监听器
        RongCoreClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        // Same remove-then-add pattern, so each message is handled once even after several logins.
        RongCoreClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener);

        Activity topActivity = AppManager.getAppManager().currentActivity();
        // The notification helper is initialised with whatever activity is on top when login
        // completes.
        YoJiNotificationUtil.getInstance().init(topActivity);
        // Asks the client for quiet hours: the start time as text and a span in minutes, converted
        // below to a start/end pair.
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                if (ProfileManager.getInstance().getUserModel() != null) {
                    UserSettings userSettings = ProfileManager.getInstance().getUserSettings(null);
                    // An empty start time means quiet hours are off and is stored as an empty
                    // setting.
                    if (TextUtils.isEmpty(startTime)) {
                        userSettings.setDoNotDisturbTime("");
                    } else {
                        Date date = DateUtils.parseDate(startTime, "HH:mm:ss");
                        // Example: start "22:00:00" with span 480 gives 22:00 plus 8 hours;
                        // formatted as HH:mm:ss the end becomes "06:00:00", since only the time of
                        // day is kept.
                        long endTimeStamp = date.getTime() + spanMinutes * 60 * 1000L;
                        String endTime = DateUtils.formatDate(new Date(endTimeStamp), "HH:mm:ss");
                        userSettings.setDoNotDisturbTime(startTime, endTime);
                        LogUtil.e(date.toString() + "\n" + new Date(endTimeStamp).toString() +
                                "startTime " + startTime + "," + spanMinutes + "endTime " + endTime);
                    }
                    // Settings are persisted only while a user is signed in; the log line below
                    // runs either way.
                    DataBasePresenter.getInstance().insertOrReplace(userSettings);
                }
                LogUtil.e("startTime " + startTime + "," + spanMinutes);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("startTime " + errorCode.toString());
            }
        });
    }

    /**
     * Only a kick by another client is forwarded, posted with the status value; every other status
     * change is ignored.
     */
    private IRongCoreListener.ConnectionStatusListener connectionStatusListener = status -> {
        if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT").post(status.getValue());
        }
    };


    //保存临时消息
    public void insertLocalMessage(int conversationType, String targetid, MessageContent content, RongIMClient.ResultCallback<Message> callback) {

        // Maps the app's integer conversation type to the IM client's ConversationType before
        // inserting.
        Conversation.ConversationType messageTargetType =
                CustomConversation.getRongConversationType(conversationType);
        // The message is stored as an outgoing message already marked SENT, with the current time
        // as its sent time; the callback receives the result.
        RongIMClient.getInstance().insertOutgoingMessage(messageTargetType, targetid, Message.SentStatus.SENT,
                content, System.currentTimeMillis(), callback);
    }

    /**
     * 登出IM
     */
    public void logoutIm() {
        //断开IM连接
        disConectWebSocket();
		// Signs the analytics profile off after the socket is closed and before the IM client logs
		// out.
		MobclickAgent.onProfileSignOff();
        RongIMClient.getInstance().logout();
        // Removing both listeners stops incoming-message and kick handling until the next setup
        // registers them again.
        RongCoreClient.removeConnectionStatusListener(connectionStatusListener);
        RongCoreClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        //清理所有通知
        NotificationUtils.getInstance(RetrofitClient.getInstance().getContext()).clearNotification();
    }

    /**
     * Marks a conversation's messages as read and tells the rest of the app which conversation
     * changed.
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The unread total is recounted only after the client confirms the clear.
                MessageUtil.getTotalUnreadCount(null);
                // Observers receive a pair of conversation type and target id under
                // "clearMessagesUnreadStatus".
                LiveEventBus.get("clearMessagesUnreadStatus", Pair.class)
                        .post(Pair.create(conversationType, targetId));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On failure the user sees the client's error message as a toast and no event is
                // posted.
                ToastUtils.show(RetrofitClient.getInstance().getContext(), true, e.msg);
            }
        });
    }

    /**
     * 断开socketIm
     */
    public void disConectWebSocket() {
        // Does nothing unless a live subscription exists, so repeated calls are harmless.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            // Clears the entries kept under MainActivity.class, which is where the heartbeat's
            // Disposable is added.
            RxSubscriptions.remove(MainActivity.class);
        }
    }

    /***
     * 返回websocket url，GET参数包含 token、device_type、app_id、app_version、device_code
     * @return
     */
    public static String getWebSocketUrl(){
        // The token comes from the "login_token" preference and is empty when missing; the device
        // and version fields come from a fresh BodyHeaderBean.
        HttpParams httpParams = new HttpParams();
        String token = SpUtils.getPreferences().getString("login_token", "");
        BodyHeaderBean header = new BodyHeaderBean();
        httpParams.put("token", token)
                .put("device_type", header.deviceType)
                .put("app_id", "1")
                .put("app_version",header.appVersion )
                .put("device_code", header.uuid);
        // The parameters are appended as a GET query string to the fixed socket address.
        return "wss://api.chat-service.example/app_ws" + httpParams.toGetParams();
    }

    /**
     * 连接服务器
     */
    public void conectWebsorket() {
        // The URL is built before the old socket is closed, so it uses the token saved at this
        // moment.
        String webSocketUrl = getWebSocketUrl();
        // Closing the previous socket first keeps at most one subscription alive in subscribe.
        disConectWebSocket();
        subscribe = RxWebSocket.get(webSocketUrl)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(WebSocket webSocket) {
                        LogUtil.d(TAG, "onOpen1:");
                        //10秒发一次心跳
                        RxSubscriptions.remove(MainActivity.class);
                        // The first beat comes 10 seconds after the socket opens, then one every
                        // 10 seconds.
                        Observable.interval(10, 10, TimeUnit.SECONDS)
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The Disposable is kept under MainActivity.class so that
                                        // disConectWebSocket and the removals here can find it.
                                        RxSubscriptions.add(MainActivity.class, d);
                                    }

                                    @Override
                                    public void onNext(Long value) {
                                        if (webSocket != null) {
                                            //统一发送这种数据
                                            Map<String, Object> heartMap = new HashMap<>();
                                            heartMap.put("type", "HEART");
                                            heartMap.put("token", SpUtils.getPreferences().getString("login_token", ""));
                                            // The timestamp is sent in whole seconds, not
                                            // milliseconds.
                                            heartMap.put("time", System.currentTimeMillis() / 1000);
                                            // Each beat is a JSON object with type, token and
                                            // time, sent on the socket passed to onOpen.
                                            webSocket.send(GsonUtils.toJson(heartMap));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failing or completing timer drops its own
                                        // registration.
                                        RxSubscriptions.remove(MainActivity.class);
                                    }

                                    @Override
                                    public void onComplete() {
                                        RxSubscriptions.remove(MainActivity.class);
                                    }
                                });
                    }

                    @Override
                    protected void onReconnect() {
                        LogUtil.d(TAG, "重连:");
                    }

                    @Override
                    protected void onClose() {
                        LogUtil.d(TAG, "onClose:");
                    }

                    @Override
                    public void onMessage(String text) {
                        // Server text frames are only logged; nothing else reads them.
                        LogUtil.d(TAG, "返回数据:" + text);
                    }

                    // Binary frames are ignored.
                    @Override
                    public void onMessage(ByteString bytes) {
                    }
                });
    }
}
