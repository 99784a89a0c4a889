/*
 * Application-wide view model that turns IM, account, location and websocket events into app
 * behaviour. The constructor registers the IM SDK, user-info and IM message listeners, then
 * observes the token-failure bus event and location updates. IM login registers push, sets the
 * crash-reporting user, opens the websocket and applies the offline-push setting from the user
 * settings. IM logout undoes these steps, and a kick-off or token failure sends the user back to
 * login at most once per second. System IM messages are dispatched by message key to refresh
 * profile and certification data and to show dialogs on the current week8 activity.
 */
package com.belnetec.week8;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.OnUserInfoChangeListener;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.SimpleObserver;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.impush.PushManager;
import com.belnetec.impush.entity.CachePushConfig;
import com.belnetec.location.CusDistanceUtil;
import com.belnetec.location.CusLatLng;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.belnetec.thirdpartylibrary.bugly.BuglyManager;
import com.belnetec.websocket.RxWebSocket;
import com.belnetec.websocket.WebSocketSubscriber;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.week8.logic.im.message.ChatActivity;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.im.message.MessagePopupWindow;
import com.belnetec.week8.logic.im.notification.YoJiNotificationUtil;
import com.belnetec.week8.logic.payment.PaymentActivity;
import com.belnetec.week8.service.WorkUtils;
import com.belnetec.week8.utils.ActivityRouter;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

public class ApplicationViewModel extends Week8ViewModel {
    private static final String TAG = "ApplicationViewModel";
    /**
     * One-shot event holders, each created on the first call to its getter; addObserve calls four
     * of those getters during construction.
     */
    private SingleLiveEvent<ImMessage> vipLiveData;//vip通知
    private SingleLiveEvent<ImMessage> diamondLiveData;//钻石通知
    private SingleLiveEvent<ImMessage> propLiveData;//道具消息
    private SingleLiveEvent<ImMessage> transparentMsgLiveData;//透传消息
    private SingleLiveEvent<Void> authTipsLiveData;

    /**
     * Registers every listener at construction and removes none of them in this class, so a second
     * instance would add a second set of handlers.
     */
    public ApplicationViewModel(Application application) {
        super(application);
        initListener();
        addObserve();
    }

    private void initListener() {
        //im 相关的监听
        IMManager.getInstance().addIMSDKListener(new IMSDKListener() {

            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Being signed out by the IM server takes the same throttled re-login path as an
                // expired token.
                reLoginActivity();
            }


            @Override
            public void onLoginIm(String imUserId) {
                // The push app id depends on the build flavour: the demo flavour replaces the
                // default id with its own.
                int appId = 1400633749;
                if (TextUtils.equals("demo", FlavorUtil.getBuildFlavor())) {
                    appId = 1400639775;
                }
                // Push registration uses the application context and the flavour's app id, with a
                // null third argument.
                PushManager.getInstance().registerPush(AppUtils.getApp(), appId, null);
                //记录用户到异常上报工具中
                BuglyManager.setUserId(imUserId);
                // The hook runs before the websocket connects; it is empty in this class.
                onImLoginSuccess(imUserId);
                // The connect call rebuilds the URL with the current login token and returns early
                // if no user is logged in.
                connectWebsocket();
                // After IM login, the user settings decide offline push: a positive
                // close-notification time clears the push config, otherwise the cached push token
                // and business id are handed to the IM SDK.
                UserSettingsManager.getUserSettingsObservable(null)
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<UserSettings>() {
                            @Override
                            public void onSuccess(UserSettings baseResponse) {
                                if (baseResponse.getCloseNotificationTime() > 0) {
                                    //关闭了离线推送
                                    IMManager.getOfflinePushManager().setOfflinePushConfig(null, null);
                                } else {
                                    CachePushConfig cachePushConfig = CachePushConfig.getCachePushConfig();
                                    // If no push config has been cached yet, the offline push
                                    // setting is left unchanged.
                                    if (cachePushConfig != null) {
                                        String businessToken = cachePushConfig.getToken();
                                        Long appBusinessID = cachePushConfig.getBusinessID();
                                        setOfflinePushConfig(businessToken, appBusinessID, true);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onLogoutIm(String imUserId) {
                super.onLogoutIm(imUserId);
                // Push is unregistered first, then the static logout clears the crash-reporting
                // user, the websocket and the notifications.
                PushManager.getInstance().unRegisterPush();
                logoutIm();
            }
        });
        //账号信息相关的监听
        UserManager.getInstance().addOnUserInfoChangeListener(new OnUserInfoChangeListener(null) {
            @Override
            public void onLogin(UserDetailInfo model) {
                WorkUtils.updateUserInfo(AppUtils.getApp());
            }

            @Override
            public void onLogout(UserDetailInfo oldUserModel) {
                super.onLogout(oldUserModel);
                // Resets the per-user key '<userId>_bindPhoneTime' to 0; a null old user has no
                // key to reset.
                if (oldUserModel != null) {
                    SpUtils.getPreferences().putLong(oldUserModel.getUserId() + "_bindPhoneTime", 0);
                }
            }
        });
        //接受im 消息
        IMManager.getMessageManager().addImMsgListener(new ImMessageListener(null) {
            @Override
            public void onRecvNewMessage(ImMessage message) {
                LogUtil.e(TAG, message.toString());
                // The payload is parsed with a generic Object body; a message with no custom
                // payload stops here.
                CustomMsg<Object> customMsg = message.getCustomMsg(new TypeToken<CustomMsg<Object>>() {
                });
                if (customMsg == null) {
                    return;
                }
                // Only system_msg messages are handled; every other custom type is ignored by this
                // listener.
                if (TextUtils.equals("system_msg", customMsg.getType())) {
                    String messageKey = customMsg.getMessageKey();
                    BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity();
                    // Each key gets its own refresh or dialog; keys not listed fall through the
                    // switch with no action.
                    switch (messageKey) {
                        case "TMP_CODE_7"://头像审核通过的通知
                            // Avatar approval refreshes the profile through the current activity's
                            // view model, not through this one.
                            if (week8Activity != null) {
                                ((Week8ViewModel) week8Activity.getViewModel()).getSelfDetails();
                            }
                            break;
                        case "TMP_CODE_12"://真人验证审核成功
                        case "TMP_CODE_13"://真人验证审核失败
                        case "TMP_CODE_39"://用户照片内容违规（强制违规，增加处理方式，直接丢弃
                        case "TMP_CODE_55"://用户头像内容违规（强制违规，增加处理方式，直接丢弃）
                            // These four keys share one refresh: own details, a
                            // user_resource_change broadcast, and a reload of cached certification
                            // info. Only 12 and 13 then show a result dialog.
                            getSelfDetails();
                            LiveEventBus.get("user_resource_change", Boolean.class).post(true);
                            CertificationManager
                                    .getCertificationInfo(CacheMode.ONLY_CACHE, null)
                                    .compose(RxHelper.lifecycle(getLifecycleModel()))
                                    .compose(RxHelper.flowableIO2Main())
                                    .subscribe(new SimpleObserver<>());
                            // Approval shows the result dialog with argument 1 and reports share
                            // receive status "success", both only when the user's gender is 2.
                            if (TextUtils.equals(messageKey, "TMP_CODE_12")) {
                                int mGender = getSelfInfo().getGender();
                                if (mGender == 2) {
                                    if (week8Activity != null && week8Activity.getViewModel() != null) {
                                        ((Week8ViewModel) week8Activity.getViewModel()).getUserShareReceiveStatus("success");
                                    }
                                }
                                if (mGender == 2) {//弹出弹框
                                    RealPersonAuthResultDialogFragment fragment = RealPersonAuthResultDialogFragment.newInstance(1);
                                    // Dismissing the dialog finishes both the real-person and the
                                    // avatar authentication activities.
                                    fragment.setOnDismissListener(dialog -> {
                                        AppManager.getInstance().finishActivity(RealPersonAuthActivity.class);
                                        AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);

                                    });
                                    // The dialog is hosted by the topmost FragmentActivity that is
                                    // not a PaymentActivity.
                                    fragment.show(getCanShowTipsActivity());
                                }
                            } else if (TextUtils.equals(messageKey, "TMP_CODE_55") || TextUtils.equals(messageKey, "TMP_CODE_39")) {
                            } else if (TextUtils.equals(messageKey, "TMP_CODE_13")) {
                                // Rejection shows the result dialog with argument 3, whatever the
                                // gender, and closes the same two activities on dismiss.
                                RealPersonAuthResultDialogFragment fragment = RealPersonAuthResultDialogFragment.newInstance(3);
                                fragment.setOnDismissListener(dialog -> {
                                    AppManager.getInstance().finishActivity(RealPersonAuthActivity.class);
                                    AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                });

                                fragment.show(getCanShowTipsActivity());
                            }
                            break;
                        case "TMP_CODE_70"://审核通过
                        case "TMP_CODE_71"://审核被拒
                        case "TMP_CODE_72"://审核人员已审核
                        case "TMP_CODE_74"://会员未买女神已审核重新发起
                        {
                            // Loads cached certification info for the logged-in user, or for a
                            // null id if no user model exists. It then patches the field implied
                            // by the key, writes the record to the Room database and lets the
                            // activity decide whether to notify.
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE, userModel != null ? userModel.getUserId() : null)
                                    .compose(RxHelper.lifecycle(week8Activity != null ? week8Activity.getLifecycleModel() : null))
                                    .compose(RxHelper.flowableIO2Main())
                                    .subscribe(new HttpRxObserver<CertificationInfo>() {
                                        @Override
                                        public void onSuccess(CertificationInfo certificationInfo) {
                                            // TMP_CODE_70 writes the cached record back unchanged.
                                            // 71 sets real cert type 2, 72 sets real cert type 5,
                                            // and 74 sets the woman qualification status to "1".
                                            if (!TextUtils.equals("TMP_CODE_70", messageKey)) {
                                                if (TextUtils.equals("TMP_CODE_71", messageKey)) {
                                                    certificationInfo.setRealCertType(2);
                                                } else if (TextUtils.equals("TMP_CODE_72", messageKey)) {
                                                    certificationInfo.setRealCertType(5);
                                                } else if (TextUtils.equals("TMP_CODE_74", messageKey)) {
                                                    certificationInfo.setWomanCertQualStatus("1");
                                                }
                                            }
                                            // The Room update runs inside an Observable so it goes
                                            // through the same flowableIO2Main transformer. The
                                            // DAO's return value is emitted, but it is not read.
                                            Observable
                                                    .create((ObservableOnSubscribe<Integer>) emitter -> {
                                                        emitter.onNext(MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo));
                                                        emitter.onComplete();
                                                    })
                                                    .compose(RxHelper.flowableIO2Main())
                                                    .subscribe(new HttpRxObserver<Integer>() {
                                                        @Override
                                                        public void onSuccess(Integer integer) {
                                                            // The activity is told about the key only after the
                                                            // update has emitted.
                                                            if (week8Activity != null) {
                                                                week8Activity.checkNotifyGoddessCertState(messageKey, message);
                                                            }
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            // If the cached lookup fails, the activity is still
                                            // notified, but nothing is written to the database.
                                            if (week8Activity != null) {
                                                week8Activity.checkNotifyGoddessCertState(messageKey, message);
                                            }
                                        }
                                    });

                            break;
                        }
                        case "TMP_CODE_77"://点赞通知
                        case "TMP_CODE_36"://收到求约通知
                        case "TMP_CODE_35"://通知用户某个求约无效
                        {
                            // Like and appointment notices go straight to the activity, which
                            // decides how to present them.
                            if (week8Activity != null) {
                                week8Activity.checkNotifyState(messageKey, message);
                            }
                            break;
                        }
                        case "TMP_CODE_64"://会员过期通知
                            // Membership expiry shows the VIP dialog on the current week8
                            // activity, if there is one.
                            if (week8Activity != null) {
                                week8Activity.showVipDialog(message);
                            }
                            break;
                    }
                }

            }

            @Override
            public void onRecvMessageModified(ImMessage msg) {

            }

            @Override
            public void onRecvC2CReadReceipt(List<Pair<String, Long>> infoList) {

            }
        });
    }

    /**
     * A view model has no lifecycle owner, so observeForever is used. None of these observers is
     * removed in this class.
     */
    private void addObserve() {
        getVipLiveData().observeForever(new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {

            }
        });
        getDiamondLiveData().observeForever(new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {

            }
        });
        getPropLiveData().observeForever(new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {

            }
        });
        getAuthTipsLiveData().observeForever(new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {

            }
        });
        // Any code that posts an ApiException on the the_token_failure bus triggers the throttled
        // re-login.
        LiveEventBus
                .get("the_token_failure", ApiException.class)
                .observeForever(new Observer<ApiException>() {
                    @Override
                    public void onChanged(ApiException apiException) {
                        reLoginActivity();
                    }
                });
        // The listener is added with a null first argument, and LocationManager delivers every fix
        // to it.
        LocationManager.getInstance().addLocationListener(null, new LocationListener() {
            @Override
            public void onLocationChange(LocationInfo location, int errorCode, String errorMsg) {
                // Reports are skipped while logged out, and also for fixes that lack a city or
                // have a latitude or longitude of exactly 0.
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                if (location == null || TextUtils.isEmpty(location.getCity())
                        || location.getLon() == 0 || location.getLat() == 0) {
                    return;
                }
                // The last known location is the baseline for the time and distance checks below.
                LocationInfo cacheLocationInfo = LocationManager.getInstance().getLastKnownLocation(null);
                // The last report time is stored per user in the "<userId>_s" preferences; 0 means
                // this user has never reported.
                long reportUserLocationTime = SpUtils.getPreferences(UserManager.getInstance().getLoginUserId() + "_s").getLong("reportUserLocation_time", 0);
                //上次上报超过5分钟、定位时间相差超过5分钟或距离超过100米时重新上报
                if (reportUserLocationTime == 0 ||
                        reportUserLocationTime < (DateTimeManager.getInstance().getLocalTime() - 5 * 60 * 1000L) ||
                        cacheLocationInfo == null ||
                        !((location.getTimeStamp() - cacheLocationInfo.getTimeStamp()) <= 5 * 60 * 1000L) ||
                        (CusDistanceUtil.distanceBetween(
                                new CusLatLng(cacheLocationInfo.getLat(),
                                        cacheLocationInfo.getLon()),
                                new CusLatLng(location.getLat(), location.getLon())) > 100)) {
                    // Example: the last report was 3 minutes ago and the fixes are 2 minutes and
                    // 40 m apart, so nothing is sent. The same fix 120 m away, or a last report 6
                    // minutes ago, sends one. Coordinates are sent as strings.
                    Observable<BaseResponse<Object>> observable = ApiManager.reportUserLocation(
                            location.getProvince(),
                            location.getCity(),
                            location.getDistrict(),
                            String.valueOf(location.getLon()),
                            String.valueOf(location.getLat()));
                    // The empty anonymous subclass keeps the generic response type available at
                    // run time for conversion. The request is bound to this view model's
                    // lifecycle.
                    RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                    })
                            .transformation(observable,RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                                @Override
                                public void onSuccess(BaseResponse<Object> baseResponse) {
                                    // Success stores the server time as the report time. A failed
                                    // report keeps the old time, so the next qualifying fix tries
                                    // again.
                                    SpUtils.getPreferences(UserManager.getInstance().getLoginUserId() + "_s").putLong("reportUserLocation_time", DateTimeManager.getInstance().getServerTime());
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    LogUtil.e(e.getMessage());
                                }
                            });
                }
            }
        });
    }

    /**
     * An empty public hook called on every IM login before the websocket connects.
     */
    public void onImLoginSuccess(String imUserId) {

    }

    /**
     * Gives the IM SDK the device's push token, so messages reach the user while the app is
     * closed.
     */
    private void setOfflinePushConfig(String token, Long businessId, boolean isTPNSToken) {
        // A null business id is sent as 0. The callback is null, so the result of setting the
        // config is not observed.
        IMManager.getOfflinePushManager().setOfflinePushConfig(
                new V2TIMOfflinePushConfig(businessId == null ? 0 : businessId, token, isTPNSToken), null);
    }



    /**
     * Walks the activity stack from top to bottom and returns the first FragmentActivity that is
     * not a PaymentActivity. Example: with FragmentActivities [A, B, PaymentActivity], it returns
     * B. It returns null if nothing matches.
     */
    private Activity getCanShowTipsActivity() {
        AppManager appManager = AppManager.getInstance();
        Stack<Activity> activityStack = appManager.getActivityStack();
        Activity currentActivity;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            currentActivity = activityStack.get(i);
            if (currentActivity instanceof FragmentActivity && !(currentActivity instanceof PaymentActivity)) {
                return currentActivity;
            }
        }
        return null;
    }

    /**
     * Lazily creates the holder on first call. The return type is MutableLiveData, but the object
     * is a SingleLiveEvent.
     */
    public MutableLiveData<ImMessage> getVipLiveData() {
        if (vipLiveData == null) {
            vipLiveData = new SingleLiveEvent<>();
        }
        return vipLiveData;
    }

    public MutableLiveData<ImMessage> getDiamondLiveData() {
        if (diamondLiveData == null) {
            diamondLiveData = new SingleLiveEvent<>();
        }
        return diamondLiveData;
    }

    public MutableLiveData<ImMessage> getPropLiveData() {
        if (propLiveData == null) {
            propLiveData = new SingleLiveEvent<>();
        }
        return propLiveData;
    }

    /**
     * The Void type means observers receive only the fact that a tip is due, with no payload.
     */
    public MutableLiveData<Void> getAuthTipsLiveData() {
        if (authTipsLiveData == null) {
            authTipsLiveData = new SingleLiveEvent<>();
        }
        return authTipsLiveData;
    }

    /**
     * Unlike the other four holders, this one is not observed in addObserve, so it exists only
     * after a caller asks for it.
     */
    public SingleLiveEvent<ImMessage> getTransparentMsgLiveData() {
        if (transparentMsgLiveData == null) {
            transparentMsgLiveData = new SingleLiveEvent<>();
        }
        return transparentMsgLiveData;
    }

    /**
     * Logs into IM with the in-memory user's IM id and token, and only when a token exists and the
     * IM login status equals 3. Any other status leaves the session as it is.
     */
    public static void checkLoginIm() {
        UserDetailInfo model = UserManager.getInstance().getLoginUserForMemory();
        if (model != null && !TextUtils.isEmpty(model.getImToken())) {
            if (IMManager.getInstance().getLoginStatus() == 3) {
                IMManager.getInstance().login(model.getImUserId(), model.getImToken(), null);
            }
        }
    }

    /**
     * Static so it can run without an instance. The IM logout callback calls it after
     * unregistering push.
     */
    public static void logoutIm() {
        //清除异常上报工具中的用户
        BuglyManager.setUserId("");
        disConectWebSocket();
        NotificationUtils.getInstance().clearNotification();
    }


    /**
     * Local time of the last accepted re-login, used to merge triggers that arrive within one
     * second of each other.
     */
    private long lastSendTime = 0;

    /**
     * Does nothing while LaunchEntryActivity is on top. Example: a token failure at 10,000 ms and
     * a kick-off at 10,400 ms cause one logout; another at 11,200 ms passes the 1,000 ms check and
     * starts a second one.
     */
    private void reLoginActivity() {
        if (AppManager.getInstance().currentActivity() instanceof LaunchEntryActivity) {
            return;
        }
        LogUtil.e(TAG, "登陆失效，请重新登录");
        long localTime = DateTimeManager.getInstance().getLocalTime();
        if (localTime - lastSendTime > 1000) {
            lastSendTime = localTime;
            // Both outcomes of cleaning the profile finish the other activities and open login, so
            // a failed clean still returns the user to the login screen.
            ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                @Override
                public void onSuccess(UserDetailInfo data) {
                    AppManager.getInstance().finishOtherActivity();
                    ActivityRouter.startLoginActivity(AppUtils.getApp(), true);
                }

                @Override
                public void onError(int code, String desc) {
                    AppManager.getInstance().finishOtherActivity();
                    ActivityRouter.startLoginActivity(AppUtils.getApp(), true);
                }
            });
        }
    }

    /**
     * Chat type 2 passes the id as the second argument of getConversationId, and any other type
     * passes it as the first. The two zeros are passed through to the unread-count clear.
     */
    public static void clearMessagesUnreadStatus(int chatType, String id, ValueCallback<String> callback) {
        String conversationId;
        if (chatType == 2) {
            conversationId = IMConversationUtil.getConversationId(null, id);
        } else {
            conversationId = IMConversationUtil.getConversationId(id, null);
        }
        IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, callback);
    }

    /**
     * Removes the socket entry and the heartbeat entry by their two keys. Each connect calls this
     * first, so a new connection replaces the old one.
     */
    public static void disConectWebSocket() {
        RxSubscriptions.remove(ApplicationViewModel.class);
        RxSubscriptions.remove(HEARTBEAT);
    }

    /** The key the heartbeat timer is kept under, apart from the socket's. */
    private static final String HEARTBEAT = "ApplicationViewModel.heartbeat";


    /**
     * Appends token, device type, app id "1" and app version as query parameters to the wss base
     * URL. The device code is added only when the uuid is non-empty.
     */
    public static String getWebSocketUrl() {
        String webSocketUrl = UrlUtil.getWebSocketWss();
        HttpParams params = new HttpParams();
        String loginToken = AppConfigure.getLoginToken();
        BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
        // 用户token、设备类型、app 版本、设备码
        params
                .put("token", loginToken)
                .put("device_type", bodyHeaderBean.deviceType)
                .put("app_id", "1")
                .put("app_version", bodyHeaderBean.appVersion);
        if (!TextUtils.isEmpty(bodyHeaderBean.uuid)) {
            params.put("device_code", bodyHeaderBean.uuid);
        }
        webSocketUrl += params.toGetParams(true);
        return webSocketUrl;
    }

    public static void connectWebsocket() {
        doConnectWebSocket();
    }

    private static void doConnectWebSocket() {
        // The URL is built and old subscriptions are removed before the login check, so calling
        // this while logged out still tears down an open socket.
        String url = getWebSocketUrl();
        disConectWebSocket();
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RxWebSocket.get(url)
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The socket's disposable is stored under the class key, which is how
                        // disConectWebSocket and onClose find it.
                        RxSubscriptions.add(ApplicationViewModel.class, d);
                    }

                    @Override
                    public void onOpen(WebSocket webSocket) {
                        // After open, a HEART frame with the token and the server time in whole
                        // seconds is sent every 10 s, starting 10 s after open. Example: a server
                        // time of 123,456 ms is sent as 123.
                        LogUtil.d(TAG, "onOpen1:");
                        //开始心跳
                        Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Any earlier timer is removed before this one is stored,
                                        // so reopening the socket does not leave two heartbeats
                                        // running.
                                        RxSubscriptions.remove(HEARTBEAT);
                                        RxSubscriptions.add(HEARTBEAT, d);
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        // The frame is a JSON map with type, token and time,
                                        // serialised by Gson.
                                        if (webSocket != null) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("type", "HEART");
                                            params.put("token", AppConfigure.getLoginToken());
                                            params.put("time", DateTimeManager.getInstance().getServerTime() / 1000);
                                            webSocket.send(GsonUtils.toJson(params));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        RxSubscriptions.remove(ApplicationViewModel.class);
                                    }

                                    @Override
                                    public void onComplete() {
                                        RxSubscriptions.remove(ApplicationViewModel.class);
                                    }
                                });
                    }

                    @Override
                    public void onMessage(String text) {
                        LogUtil.d(TAG, "返回数据:" + text);
                    }

                    @Override
                    public void onMessage(ByteString bytes) {

                    }

                    @Override
                    protected void onReconnect() {
                        // A reconnect stops the heartbeat; the next onOpen starts a fresh timer.
                        LogUtil.d(TAG, "重连:");
                        RxSubscriptions.remove(HEARTBEAT);
                    }

                    @Override
                    protected void onClose() {
                        LogUtil.d(TAG, "onClose:");
                        // Closing removes both the socket entry and the heartbeat entry, so no
                        // timer keeps sending after close.
                        RxSubscriptions.remove(ApplicationViewModel.class);
                        RxSubscriptions.remove(HEARTBEAT);
                    }

                });
    }

    /**
     * Messages sent by the current user are never shown. The activity that is current at call time
     * is captured and used for the popup and the notification.
     */
    private void showNotification(ImMessage message, CustomMsg<?> customMsg) {
        if (message.isSelfSend()){
            return;
        }
        Activity currentActivity = AppManager.getInstance().currentActivity();
        // Users for whom isStartMatchActivity is true are filtered out, so for them nothing is
        // shown.
        UserManager.getInstance().getCurrentUser()
                .filter(new Predicate<UserDetailInfo>() {
                    @Override
                    public boolean test(UserDetailInfo userDetailInfo) throws Throwable {
                        return !UserUtil.isStartMatchActivity(userDetailInfo);
                    }
                })
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(currentActivity)))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserDetailInfo>() {
                    @Override
                    public void onSuccess(UserDetailInfo userDetailInfo) {
                        // In the foreground, a message whose target id matches the chat already
                        // open in ChatActivity is not shown again.
                        if (AppManager.getInstance().isForeground()) {
                            if (currentActivity instanceof ChatActivity) {
                                ChatActivity chatActivity = (ChatActivity) currentActivity;
                                if (TextUtils.equals(message.getTargetId(), chatActivity.mTargetId)) {
                                    return;
                                }
                            }
                        }
                        // The in-app popup appears only if the activity provides one, while the
                        // system notification is posted in every case that reaches here.
                        MessagePopupWindow messagePopupWindow = MessagePopupWindow.getMessagePopupWindow(currentActivity);
                        if (messagePopupWindow != null) {
                            messagePopupWindow.showMessage(message, customMsg);
                        }
                        YoJiNotificationUtil.getInstance().notification(currentActivity, message);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
