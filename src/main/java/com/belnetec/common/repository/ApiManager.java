/*
 * Static facade over the app's Retrofit service interfaces: each method builds a request map,
 * obtains a service through RetrofitClient.create and post-processes the RxJava response before
 * callers see it. Most wrappers test isSuccessful and turn a failed response into ServerException,
 * and many then chain getSelfInfo, which reconciles the server profile with the stored login user,
 * rewrites the UserSettings row and posts LiveEventBus change events. The login methods funnel
 * through convertLogin, which saves the token and user, reloads the profile, applies the
 * login-risk rule and logs into IM once the profile is complete. Local state is shared through
 * UserManager, ProfileManager, UserSettingsManager and Room DAOs from MyRoomDatabase. Parameter
 * maps built inside Observable.create are only built when the returned Observable is subscribed,
 * so validation failures there arrive as onError rather than as thrown exceptions.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.componentization.ServiceFactory;
import com.belnetec.baselibrary.connector.ErrorCode;
import com.belnetec.baselibrary.connector.LoginMethod;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.TopMessage;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatData;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.net.UserCovertFunction;
import com.belnetec.common.net.UserInfoDataListCovertFunction;
import com.belnetec.common.net.UserInfoDataPageDataCovertFunction;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.db.entity.other.RecommendOneKeyLikeData;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.db.entity.user.UserInfoChangeItem;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 这个类向外界提供请求接口，对网络接口封装,处理一些统一的数据逻辑
 */
public class ApiManager {

    /**
     * Request key under which getHomeRecommendList and getHomeItem send the showUnlockRecord
     * argument, and only when that argument is non-empty. The field is public and not final, so
     * any code that reassigns it changes the key both methods send from then on.
     */
    public static String FILTER_USER = "show_vio_status";

    /**
     * Log tag for this class; getSelfInfo uses it when no stored settings row exists for the
     * refreshed user.
     */
    private static final String TAG = "ApiManager";

    /**
     * Gives callers a user object they can read without a null check. When ProfileManager holds no
     * user model, a fresh UserDetailInfo built with an empty id is returned and not stored
     * anywhere. Callers such as getRecommendLikeUserList test that id for emptiness to tell this
     * placeholder from a real logged-in user, so the empty id is the only signal that nobody is
     * logged in.
     */
    public static UserDetailInfo getUserModelNotNull() {
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            return new UserDetailInfo("");
        }
        return userModel;
    }

    /**
     * Resolves the target user id lazily, at subscription rather than at call time. A non-empty
     * toUserId wins; null or an empty string falls back to the logged-in id from UserManager. If
     * that is empty too, the stream fails with USER_NOT_LOGIN instead of emitting, so a request
     * chained after this never runs with a blank id. Example: getUserId(null) with nobody logged
     * in ends in onError.
     */
    public static Observable<String> getUserId(String toUserId) {

       return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String realUserId;
                if (TextUtils.isEmpty(toUserId)) {
                    realUserId = UserManager.getInstance().getLoginUserId();
                } else {
                    realUserId = toUserId;
                }
                if (TextUtils.isEmpty(realUserId)) {
                    emitter.onError(new ApiException(ErrorCode.USER_NOT_LOGIN, "用户未登录"));
                } else {
                    emitter.onNext(realUserId);
                    emitter.onComplete();
                }
            }
        });

    }

    /**
     * On a successful check the response data is serialized back to JSON and saved through
     * FlavorUtil before the response is passed on, so the saved flavor config follows the last
     * successful check. A failed response raises ServerException and the saved config is left
     * untouched.
     */
    public static Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate() {
        return RetrofitClient.create(ApiServer.class).appCheckUpdate().map(new Function<BaseResponse<CheckUpdateBean>, BaseResponse<CheckUpdateBean>>() {
            @Override
            public BaseResponse<CheckUpdateBean> apply(BaseResponse<CheckUpdateBean> checkUpdateBeanBaseResponse) throws Exception {
                if (checkUpdateBeanBaseResponse.isSuccessful()) {
                    FlavorUtil.saveFlavorConfig(GsonUtils.toJson(checkUpdateBeanBaseResponse.getData()));
                    return checkUpdateBeanBaseResponse;
                }
                throw new ServerException(checkUpdateBeanBaseResponse);
            }
        });
    }

    public static Observable<BaseResponse<Announcement>> getAnnouncement() {
        return RetrofitClient.create(ApiServer.class).getAnnouncement();
    }
    public static Observable<BaseResponse<List<HelpData>>> getHelpDataList() {
        return RetrofitClient.create(ApiServer.class).getHelpDataList();
    }


    /**
     * Fetches the support account and converts it with DbCovertUtil into an OtherUserInfo seen
     * from the current user's id. The stream emits the converted object itself rather than a
     * BaseResponse, so callers lose the response code and message; a failed response reaches them
     * only as ServerException.
     */
    public static Observable<OtherUserInfo> getKfUserInfo() {
        return RetrofitClient.create(ApiServer.class).getKfUserInfo()
                .map(new Function<BaseResponse<AppAccount>, OtherUserInfo>() {
                    @Override
                    public OtherUserInfo apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Throwable {
                        if (appAccountBaseResponse.isSuccessful()) {
                            String selfUserId = ProfileManager.getInstance().getUserId();
                           return DbCovertUtil.covertUserInfoData(selfUserId, null, appAccountBaseResponse.getData());
                        }
                        throw new ServerException(appAccountBaseResponse);
                    }
                });
    }


    /**
     * 获取网页客服信息
     * @return .
     */
    public static Observable<BaseResponse<Map<String, String>>> getWebKfInfo() {
        return RetrofitClient.create(ApiServer.class).getWebKfInfo();
    }


    public static Observable<BaseResponse<AliOssParam>> getAliOssParam() {
        return RetrofitClient.create(AliApiServer.class).getAliOssParam();
    }

    /**
     * Blocking counterpart of getAliOssParam: Call.execute sends the request on the calling thread
     * and waits, so on Android it must be called off the main thread. An IOException is printed
     * and replaced by BaseResponse.error with code 1, so callers always get a value back instead
     * of an exception and have to check it themselves before using its data.
     */
    public static BaseResponse<AliOssParam> syncGetAliOssParam() {
        Call<BaseResponse<AliOssParam>> aliOssParamCall = RetrofitClient.create(AliApiServer.class).syncGetAliOssParam();
        BaseResponse<AliOssParam> body;
        try {
            body = aliOssParamCall.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            body = BaseResponse.error("",1,null);
        }
        return body;
    }
        /** 登录，会设置default user
         *
         * @param map 参数
         *
         * @param baseResponseObservable 获取 BaseResponse<UserDetailInfo>的 Observable
         *
         * @param loginMethod 1 本机认证登录 2 手机号登录 3 微信登录
         *
         * @return .
         */
    private static Observable<BaseResponse<UserDetailInfo>> convertLogin(Map<String, Object> map, Observable<BaseResponse<UserDetailInfo>> baseResponseObservable, int loginMethod) {
        // Shared login pipeline with four ordered steps: persist the raw login result, reload the
        // full profile with getSelfInfo, reject risky logins, then log into IM and persist again.
        // The order matters: getSelfInfo runs after the token has been stored, and the risk flag
        // is read from the reloaded profile, not from the login response. loginRiskAuth passes -1
        // and completeUserInfo passes 0, so both skip the login-method assignment and the risk
        // check.
        return baseResponseObservable.map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
            @Override
            public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                // Only a successful login response is persisted; a failed one throws
                // ServerException here, which ends the chain before getSelfInfo or the IM login
                // run.
                if (userDetailInfoBaseResponse.isSuccessful()) {
                    UserDetailInfo userDetailInfo = userDetailInfoBaseResponse.getData();
                    String token = userDetailInfo.getToken();
                    boolean insert = true;
                    // When this user id is already stored, the stored record becomes the object to
                    // save: it keeps its row id and all local fields and takes only
                    // regCompleteStatus from the response, and insert turns false so the row is
                    // replaced. On a first login the response object itself is inserted as a new
                    // row.
                    UserDetailInfo loginUser = UserManager.getInstance().getLoginUser(userDetailInfo.getUserId());
                    if (loginUser != null) {
                        insert = false;
                        userDetailInfo.setId(loginUser.getId());
                        loginUser.setRegCompleteStatus(userDetailInfo.getRegCompleteStatus());
                        userDetailInfo = loginUser;
                    }
                    // Nothing is stored when the response carries no token, yet the chain still
                    // continues into getSelfInfo, which then works with whatever token
                    // AppConfigure already held.
                    if (!TextUtils.isEmpty(token)) {
                        // The token is stored globally before the user row is written; getSelfInfo
                        // reads AppConfigure.getLoginToken() to fill in the token when it finds no
                        // stored copy of the user.
                        AppConfigure.setLoginToken(token);
                        userDetailInfo.setToken(token);
                        // Only the three known login methods are recorded on the user; any other
                        // value, such as -1 or 0, leaves the record's existing loginMethod
                        // unchanged.
                        switch (loginMethod) {
                            case LoginMethod.ONE_KEY_LOGIN:
                               userDetailInfo.setLoginMethod(loginMethod);
                               break;
                            case LoginMethod.VERIFICATION_CODE_LOGIN:
                                userDetailInfo.setLoginMethod(loginMethod);
                                break;
                            case LoginMethod.WECHAT_LOGIN:
                                userDetailInfo.setLoginMethod(loginMethod);
                                // For WECHAT_LOGIN the code sent in the request map is kept on the
                                // user as its wechat token. It is skipped when the map is null,
                                // has no code key, or holds a non-String value there.
                                if (map != null && map.containsKey("code")) {
                                    if (map.get("code") instanceof String)
                                        userDetailInfo.setWechatToken((String) map.get("code"));
                                }
                                break;
                            default:
                                break;
                        }
                        UserManager.getInstance().insertOrReplace(insert, userDetailInfo);
                    }
                    return userDetailInfoBaseResponse;
                }
                throw new ServerException(userDetailInfoBaseResponse);
            }
        }).flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {
                // The login response is dropped at this point: from here on the chain carries the
                // profile returned by getSelfInfo(1), which also rewrites the user and settings
                // rows and can post VIP, avatar, sign and mobile change events.
                return getSelfInfo();
            }
        }).map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
            @Override
            public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                UserDetailInfo userDetailInfo = userDetailInfoBaseResponse.getData();
                // Example: a mobileLogin whose reloaded profile has loginRiskStatus "1" fails with
                // LOGIN_RISK_AUTH and an empty message, even though the token and user were
                // already stored by the first step. loginRiskAuth passes -1, so the login that
                // follows a face check is never rejected here.
                if (loginMethod == LoginMethod.ONE_KEY_LOGIN || loginMethod == LoginMethod.VERIFICATION_CODE_LOGIN || loginMethod == LoginMethod.WECHAT_LOGIN) {
                    //loginRiskStatus 登录风险：0:无风险； 1：有风险（请跳转绑定微信，或者人脸识别);
                    if (userDetailInfo != null && TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")) {
                        throw new ServerException(ErrorCode.LOGIN_RISK_AUTH,"");
                    }
                }
                return userDetailInfoBaseResponse;
            }
        }).flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                if (userDetailInfoBaseResponse.isSuccessful()) {
                    UserDetailInfo netUserInfo = userDetailInfoBaseResponse.getData();
                    // The login listener is told about the user before IM login is attempted, so
                    // it fires even when the IM step fails afterwards and the whole stream ends in
                    // an error.
                    UserManager.getInstance().getOnUserInfoChangeListener().onLogin(netUserInfo);
                    //信息完善后才登录IM
                    if (UserUtil.isCompleteInfo(netUserInfo)) {
                        // For a complete profile the chain waits on the IM callback: the response
                        // is emitted only from onSuccess, and onError turns the IM code and
                        // message into an ApiException that fails the login stream.
                        return Observable.create(new ObservableOnSubscribe<BaseResponse<UserDetailInfo>>() {
                            @Override
                            public void subscribe(ObservableEmitter<BaseResponse<UserDetailInfo>> emitter) throws Exception {
                                ServiceFactory.getInstance().getAccountUserService().loginIm(netUserInfo.getUserId(), netUserInfo.getImToken(), new ValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        //此处是为了确保用户登录时间和服务器一致，故手动覆盖了返回的登录时间
                                        netUserInfo.setLoginTime(DateTimeManager.getInstance().getServerTime());
                                        // Saved with insert false because getSelfInfo already
                                        // wrote this user's row; the write happens before onNext,
                                        // so the stored login time is the server time by the time
                                        // the caller gets the response.
                                        UserManager.getInstance().insertOrReplaceSync(false, netUserInfo,null);

                                        emitter.onNext(userDetailInfoBaseResponse);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        emitter.onError(new ApiException(code, error));
                                    }
                                });
                            }
                        });

                    } else {
                        //此处是为了确保用户登录时间和服务器一致，故手动覆盖了返回的登录时间
                        netUserInfo.setLoginTime(DateTimeManager.getInstance().getServerTime());
                        // Incomplete profiles skip IM login but still get the server login time
                        // written over the row getSelfInfo saved, and the response is emitted
                        // straight away.
                        UserManager.getInstance().insertOrReplace(false, netUserInfo);
                        return Observable.just(userDetailInfoBaseResponse);
                    }

                }
                throw new ServerException(userDetailInfoBaseResponse);
            }
        });
    }


    /**
     * 一键登录
     *
     * @param token       token
     * @param inviteCode，邀请码（如有,不可修改）
     * @return .
     */
    public static Observable<BaseResponse<UserDetailInfo>> oneKeyLogin(String token, String inviteCode) {
        // Sends the one-key token; invite_code is added only when non-empty, so an empty invite
        // code is never sent as a blank value.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (!TextUtils.isEmpty(inviteCode)){
            map.put("invite_code", inviteCode);
        }
        return convertLogin(map,RetrofitClient.create(ApiServer.class).oneKeyLogin(map)
                .map(new UserCovertFunction(false)), LoginMethod.ONE_KEY_LOGIN);
    }

    /**
     * Sends the token together with the phone number and records the login as ONE_KEY_LOGIN, so it
     * shares the login method and the login-risk check of oneKeyLogin.
     */
    public static Observable<BaseResponse<UserDetailInfo>> nativeAuthentication(String token,String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("mobile", phone);
        return convertLogin(map,RetrofitClient.create(ApiServer.class).nativeAuthentication(map)
                .map(new UserCovertFunction(false)), LoginMethod.ONE_KEY_LOGIN);
    }

    /**
     * 微信登录
     *
     * @param code       微信生成的code
     * @param inviteCode 邀请码（如有）
     * @return .
     */
    public static Observable<BaseResponse<UserDetailInfo>> wechatLogin(String code, String inviteCode) {
        // The request map is handed on to convertLogin so that its code entry can be saved as the
        // wechat token once the login succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("invite_code", inviteCode);
        }
        return convertLogin(map,RetrofitClient.create(ApiServer.class).wechatLogin(map)
                .map(new UserCovertFunction(false)), LoginMethod.WECHAT_LOGIN);
    }

    /**
     * 手机号登录
     *
     * @param mobile     手机号
     * @param code       验证码
     * @param inviteCode 邀请码,选填
     * @return .
     */
    public static Observable<BaseResponse<UserDetailInfo>> mobileLogin(String mobile, String code, String inviteCode) {
        // mobile and code are always put into the map, even when empty; only invite_code is left
        // out when empty.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("invite_code", inviteCode);
        }

        return convertLogin(map,RetrofitClient.create(ApiServer.class).mobileLogin(map)
                .map(new UserCovertFunction(false)), LoginMethod.VERIFICATION_CODE_LOGIN);
    }

    /**
     * 在登录被风控进行活体检测以及相似度比对，根据比对结果，决定是否放行
     * @param facePhoto
     * @return
     */
    public static Observable<BaseResponse<UserDetailInfo>> loginRiskAuth(String facePhoto) {
        // Second step after a LOGIN_RISK_AUTH failure: the face photo is checked first, and only
        // on success is the user info fetched and fed into convertLogin with a null map and method
        // -1. The stored login method is therefore kept and the risk check is not repeated.
        Map<String, Object> map = new HashMap<>();
        map.put("face_photo", facePhoto);
        return convertLogin(null, RetrofitClient.create(UserApi.class).loginRiskAuth(map)
                .flatMap(new Function<BaseResponse<List<String>>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<List<String>> listBaseResponse) throws Throwable {
                        if (listBaseResponse.isSuccessful()) {
                            return RetrofitClient.create(UserApi.class).getUserInfo()
                                    .map(new UserCovertFunction(false));
                        }
                        throw new ServerException(listBaseResponse);
                    }
                }),-1);
    }


    /**
     * 退出登录
     */
    public static Observable<BaseResponse<UserDetailInfo>> appLogout() {
        // If the logout request fails before any response arrives, this map never runs, so local
        // login data is cleaned only when some response comes back. The in-memory user is read
        // before clean(null), so a successful result can still carry the user that just logged
        // out.
        return RetrofitClient.create(ApiServer.class).appLogout()
                .map(new Function<BaseResponse<Object>, BaseResponse<UserDetailInfo>>() {
                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        //无论接口正常与否都要清理登录信息
                        UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUserForMemory();
                        ProfileManager.getInstance().clean(null);

                        if (objectBaseResponse.isSuccessful()) {
                            BaseResponse<UserDetailInfo> userDetailInfoBaseResponse = BaseResponse.newData(objectBaseResponse);
                            userDetailInfoBaseResponse.setData(userDetailInfo);
                            return userDetailInfoBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse);

                    }
                });
    }


    /**
     * 发送验证码
     *
     * @param mobile
     * @return
     */
    public static Observable<BaseResponse<Object>> sendVCode(String mobile) {
        // An empty mobile is rejected at subscription: the ServerException thrown inside subscribe
        // is delivered as onError by Observable.create, so no code request is sent for it.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                if (TextUtils.isEmpty(mobile)) {
                    throw new ServerException(12345, "手机号不能为空");
                }
                emitter.onNext(mobile);
                emitter.onComplete();

            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(String s) throws Throwable {
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mobile);
                return RetrofitClient.create(ApiServer.class).sendVCode(map);
            }
        });
    }


    /**
     * 获取自己的信息
     *
     * @return .
     */
    public static Observable<BaseResponse<UserDetailInfo>> getSelfInfo() {
        // Default overload passing 1, so VIP change events are posted; convertLogin and the
        // refresh after most profile-changing calls go through this overload.
        return getSelfInfo(1);
    }
    /**
     * 获取自己的信息
     * @param refreshTopUserFlag 为1时才发送会员状态变化通知
     * @return .
     */
    public static Observable<BaseResponse<UserDetailInfo>> getSelfInfo(int refreshTopUserFlag) {
        // Fetches the current user and reconciles it with the stored login user: differing fields
        // become UserInfoChange items and LiveEventBus events, local-only fields are copied onto
        // the server copy, and both the user row and the UserSettings row are rewritten.
        // refreshTopUserFlag gates only the VIP bus event; the VIP item inside UserInfoChange is
        // added whatever the flag.
        return RetrofitClient.create(UserApi.class).getUserInfo()
                .map(new UserCovertFunction(true)).map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {

                    // Lives on the anonymous function, and each getSelfInfo call creates a new
                    // one, so it holds the id of the response being processed; it is set before
                    // every lookup that needs it.
                    private String mUserId;
                    @Override
                    public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> userDataBaseResponse) throws Exception {
                        if (userDataBaseResponse.isSuccessful()) {
                            UserDetailInfo netData = userDataBaseResponse.getData();
                            // A successful response without data is passed on untouched: nothing
                            // is compared, stored or posted.
                            if (netData == null) {
                                return userDataBaseResponse;
                            }
                            mUserId = netData.getUserId();

                            // 会员变化类型：0 无变化 1 开通 2 开通超级会员 3 续费 4 续费超级会员 5 过期 6 超级会员过期 7 时长减少 8 超级会员时长减少
                            int typeVipChange = 0;
                            int typeOnKeyGreetChange = 0;
                            boolean mobileChanged = false;
                            boolean signChanged = false;
                            boolean iconChanged = false;

                            UserInfoChange userInfoChange = null;


                            // The local copy is taken from ProfileManager, but a missing one, or
                            // one for another user id, is replaced by the UserManager record for
                            // the returned id, so the comparison below never uses a different
                            // user's record.
                            UserDetailInfo loginUser = ProfileManager.getInstance().getUserModel();
                            if (loginUser == null) {
                                loginUser = UserManager.getInstance().getLoginUser(mUserId);
                            }else {
                                if (!TextUtils.equals(mUserId, loginUser.getUserId())) {
                                    loginUser = UserManager.getInstance().getLoginUser(mUserId);
                                }

                            }


                            // With no stored copy there is nothing to compare against: no change
                            // items or events are produced, the row is inserted, and only a
                            // missing token is filled from AppConfigure.
                            if (loginUser == null) {
                                if (TextUtils.isEmpty(netData.getToken())) {
                                    //后台返回的用户信息可能没有token，在此补上
                                    netData.setToken(AppConfigure.getLoginToken());
                                }
                            } else {
                                // Each differing field adds an item with its old and new value.
                                // Avatar, sign and mobile also set flags for their own bus events,
                                // while nickname and role differences reach only the change
                                // listener.
                                userInfoChange = new UserInfoChange();
                                if (!TextUtils.equals(loginUser.getAvatar(), netData.getAvatar())) {
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_AVATAR, loginUser.getAvatar(), netData.getAvatar()));
                                    iconChanged = true;
                                }
                                if (!TextUtils.equals(loginUser.getNickName(), netData.getNickName())) {
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_NICKNAME, loginUser.getNickName(), netData.getNickName()));
                                }
                                if (!TextUtils.equals(loginUser.getSign(), netData.getSign())) {
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_SIGN, loginUser.getSign(), netData.getSign()));
                                    signChanged = true;
                                }

                                int localUserType = loginUser.getUserType();
                                int otherUserType = netData.getUserType();
                                if (localUserType != otherUserType) {
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_ROLE, String.valueOf(localUserType), String.valueOf(otherUserType)));
                                }

                                if (!TextUtils.equals(loginUser.getMobile(), netData.getMobile())) {
                                    mobileChanged = true;
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_MOBILE, loginUser.getMobile(), netData.getMobile()));
                                }

                                // Any difference in the greet count, up or down, counts as a
                                // change and later posts onKeySayHelloTimesChange.
                                if (loginUser.getOnekeyGreetNum() != netData.getOnekeyGreetNum()) {
                                    typeOnKeyGreetChange = 1;
                                }

                                // The first matching branch wins, so the order sets precedence:
                                // new super VIP, new VIP, super renewal, renewal, super expiry,
                                // expiry, then shortened terms. Example: local vip time 100 and
                                // super time 0 against server vip 200 and super 0 gives 3; local
                                // super 0 against server super 50 gives 2 even if the vip time
                                // grew as well.
                                if(loginUser.getSupVipExpireTime() == 0 && netData.getSupVipExpireTime() > 0) {
                                    typeVipChange = 2;
                                } else if (loginUser.getVipExpireTime() == 0 && netData.getVipExpireTime() > 0) {
                                    typeVipChange = 1;
                                }else if (loginUser.getSupVipExpireTime() > 0 && netData.getSupVipExpireTime() > loginUser.getSupVipExpireTime() ) {
                                    typeVipChange = 4;
                                }else if (loginUser.getVipExpireTime() > 0 && netData.getVipExpireTime() > loginUser.getVipExpireTime() ) {
                                    typeVipChange = 3;
                                }
                                else if ((UserUtil.isSVip(loginUser,true)) && !UserUtil.isSVip(netData,true)) {
                                    typeVipChange = 6;
                                }
                                else if ((UserUtil.isVip(loginUser,true)) && !UserUtil.isVip(netData,true)){
                                    typeVipChange = 5;
                                }else if (netData.getSupVipExpireTime() < loginUser.getSupVipExpireTime()){
                                    typeVipChange = 8;
                                }else if (netData.getVipExpireTime() < loginUser.getVipExpireTime()){
                                    typeVipChange = 7;
                                }
                                //将以下值设置为以前从数据库获取的
                                netData.setId(loginUser.getId());
                                netData.setToken(loginUser.getToken());
                                netData.setLoginMethod(loginUser.getLoginMethod());
                                netData.setWechatToken(loginUser.getWechatToken());
                                netData.setLoginTime(loginUser.getLoginTime());

                                //服务器未返回计数时保留本地值
                                if (TextUtils.isEmpty(netData.getFollowCount()) && !TextUtils.isEmpty(loginUser.getFollowCount())) {
                                    netData.setFollowCount(loginUser.getFollowCount());
                                }
                                if (TextUtils.isEmpty(netData.getFansCount()) && !TextUtils.isEmpty(loginUser.getFansCount())) {
                                    netData.setFansCount(loginUser.getFansCount());
                                }
                                if (TextUtils.isEmpty(netData.getVisitorsCount()) && !TextUtils.isEmpty(loginUser.getVisitorsCount())) {
                                    netData.setVisitorsCount(loginUser.getVisitorsCount());
                                }
                            }
                            // The update time uses server time; insert is true only when no local
                            // copy existed, and the saved object also becomes the in-memory login
                            // user.
                            netData.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            UserManager.getInstance().insertOrReplace(loginUser == null, netData);
                            UserManager.getInstance().setLoginUser(netData);

                            // The settings row for this id is created when missing, then
                            // overwritten with the server's invisibility, hidden-wechat,
                            // out-distance, mute status and mute time zone, so these five settings
                            // follow the server after every successful refresh.
                            UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(mUserId, false);
                            boolean insertSettings = userSettings == null;
                            if (userSettings == null) {
                                userSettings = UserSettingsManager.getNewUserSettings(mUserId);
                                LogUtil.e(TAG,"userSettings ==null");
                            }
                            userSettings.setInsbStatus(ConvertUtil.intToBoolean(netData.getInvisibilityState()));
                            userSettings.setHidWechat(ConvertUtil.intToBoolean(netData.getHidWechat()));
                            userSettings.setOutDistance(ConvertUtil.stringToBoolean(netData.getOutDistance()));

                            userSettings.setDoNotDisturb(ConvertUtil.intToBoolean(netData.getMuteStatus()));
                            userSettings.setDoNotDisturbTime(netData.getMuteTimeZone());

                            UserSettingsManager.insertOrReplace(insertSettings, userSettings);
                            // The VIP event is posted only when refreshTopUserFlag is 1; its Pair
                            // holds the change code and the user that was just saved.
                            if (typeVipChange != 0) {
                                if (refreshTopUserFlag == 1) {
                                    LiveEventBus.get("user Vip status changes", Pair.class).post(Pair.create(typeVipChange, netData));
                                }
                            }

                            if (iconChanged) {
                                LiveEventBus.get("AVATAR_CHANGE", UserDetailInfo.class).post(netData);
                            }

                            if (signChanged) {
                                LiveEventBus.get("sign_change", UserDetailInfo.class).post(netData);
                            }
                            if (mobileChanged) {
                                LiveEventBus.get("mobile_change", UserDetailInfo.class).post(netData);
                            }

                            if (typeOnKeyGreetChange > 0) {
                                LiveEventBus.get("onKeySayHelloTimesChange", UserDetailInfo.class).post(netData);
                            }

                            // userInfoChange is null only when there was no stored copy. The VIP
                            // item carries the change code as its int value and the plain VIP
                            // expire times as old and new values, even for super VIP changes; the
                            // listener is called only when at least one item was added.
                            if (userInfoChange != null) {
                                if (typeVipChange != 0) {
                                    userInfoChange.addUserInfoChangeItem(new UserInfoChangeItem(UserInfoChangeItem.USER_INFO_CHANGE_TYPE_VIP, String.valueOf(loginUser.getVipExpireTime()), String.valueOf(netData.getVipExpireTime())).setIntValueChanged(typeVipChange));
                                }

                                if (!userInfoChange.getUserInfoChangeItemList().isEmpty()) {
                                    userInfoChange.addTargetUserInfo(netData);
                                    UserManager.getInstance().getOnUserInfoChangeListener().onUserChange(userInfoChange);
                                }
                            }


                            return userDataBaseResponse;
                        }
                        throw new ServerException(userDataBaseResponse);
                    }
                });
    }


    /**
     * 完善用户信息
     *
     * @param avatar     头像
     * @param nickName   昵称
     * @param age        年龄
     * @param city       居住地
     * @param inviteCode 邀请码
     * @param gender     性别
     */
    public static Observable<BaseResponse<UserDetailInfo>> completeUserInfo(String avatar, String nickName, String age, String city, String inviteCode, int gender) {
        // Every field is sent as given, including an empty invite code. convertLogin runs with
        // method 0: the profile is reloaded and IM login is tried once the info is complete, but
        // no login method is recorded and no risk check is made.
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("nick_name", nickName);
        map.put("age", age);
        map.put("rsd_city", city);
        map.put("invite_code", inviteCode);
        map.put("gender", gender);
        return convertLogin(map,RetrofitClient.create(UserApi.class).completeUserInfo(map)
                .map(new UserCovertFunction(true)), 0);
    }


    public static Observable<BaseResponse<Object>> reportUserLocation(String province, String city, String district,String lon,String lat) {
        // The map is built at subscription. Empty region parts are left out, and lon and lat go
        // only as a pair when both parse above zero: lon "116.3" with lat "0" sends neither. A
        // call with nothing usable still sends an empty map.
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(province)) {
                    map.put("province", province);
                }
                if (!TextUtils.isEmpty(city)) {
                    map.put("city", city);
                }
                if (!TextUtils.isEmpty(district)) {
                    map.put("district", district);
                }
                if (NumberUtil.parseDouble(lon) > 0 && NumberUtil.parseDouble(lat) > 0) {
                    map.put("lon", lon);
                    map.put("lat", lat);
                }
                emitter.onNext(map);
                emitter.onComplete();
            }
        }).flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> map) throws Exception {
                return RetrofitClient.create(UserApi.class).reportUserLocation(map);
            }
        });

    }

    public static Observable<BaseResponse<Map<String, String>>> getRandNickName(int gender) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", gender);

        return RetrofitClient.create(ApiServer.class).getRandNickName(map);
    }

    public static Observable<BaseResponse<UserSign>> getRandSign() {
        return RetrofitClient.create(ApiServer.class).getRandSign();
    }
    public static Observable<BaseResponse<UserSign>> getRandMessage() {
        return RetrofitClient.create(ApiServer.class).getRandMessage();
    }

    /**
     * def_status is sent as "1" only when defStatus is true; false leaves the key out rather than
     * sending a zero.
     */
    public static Observable<BaseResponse<Map<String, String>>> getRandAvatar(String gender, boolean defStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        if (defStatus)
            map.put("def_status", "1");
        return RetrofitClient.create(ApiServer.class).getRandAvatar(map);
    }


    /**
     * The AppAccount returned by the bind is not used; after success the profile is reloaded, so
     * getSelfInfo sees the new mobile and posts mobile_change.
     */
    public static Observable<BaseResponse<UserDetailInfo>> bindMobile(String phone, String vCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", vCode);
        return RetrofitClient.create(UserApi.class).bindMobile(map)
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<AppAccount> userDataBaseResponse) throws Exception {
                        if (userDataBaseResponse.isSuccessful()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(userDataBaseResponse);
                    }
                });
    }


    /**
     * A successful bind is followed by getBindWechat, which reads the binding back from the server
     * and writes its status and name into the stored settings.
     */
    public static Observable<BaseResponse<BindWechatInfo>> bindWechatLogin(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);

        return RetrofitClient.create(UserApi.class).bindWechatLogin(map)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<BindWechatInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BindWechatInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return getBindWechat();
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }

    /**
     * The local binding is cleared before the profile reload, and only when a settings row already
     * exists for the user; no row is created here.
     */
    public static Observable<BaseResponse<UserDetailInfo>> unbindWechatLogin() {

        return RetrofitClient.create(UserApi.class).unbindWechatLogin()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            String selfUserId = ProfileManager.getInstance().getUserId();
                            UserSettings userSettingsFromDb = UserSettingsManager.getUserSettingsFromDb(selfUserId, false);
                            if (userSettingsFromDb != null) {
                                userSettingsFromDb.setBindWechatStatus(0);
                                userSettingsFromDb.setBindWechatName("");
                                MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettingsFromDb);
                            }

                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }

    /**
     * The logged-in user acts only as a gate: without one the stream fails with USER_NOT_LOGIN
     * before any request, and the user object is not passed to the request itself.
     */
    public static Observable<BaseResponse<BindWechatInfo>> getBindWechat() {
        return Observable.create(new ObservableOnSubscribe<UserDetailInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Exception {
                UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUser();
                if (null != userDetailInfo) {
                    emitter.onNext(userDetailInfo);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ApiException(ErrorCode.USER_NOT_LOGIN, "用户未登录"));
                }
            }
        }).flatMap(new Function<UserDetailInfo, ObservableSource<BaseResponse<BindWechatInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<BindWechatInfo>> apply(UserDetailInfo userDetailInfo) throws Exception {
                return RetrofitClient.create(UserApi.class).getBindWechat();
            }
        }).map(new Function<BaseResponse<BindWechatInfo>, BaseResponse<BindWechatInfo>>() {
            @Override
            public BaseResponse<BindWechatInfo> apply(BaseResponse<BindWechatInfo> bindWechatInfoBaseResponse) throws Exception {
                if (bindWechatInfoBaseResponse.isSuccessful()) {
                    String selfUserId = ProfileManager.getInstance().getUserId();

                     BindWechatInfo data = bindWechatInfoBaseResponse.getData();
                     // The binding status and name are written only into an existing settings row
                     // for the profile's user id; when no row exists the response is returned
                     // without saving anything.
                     UserSettings userSettingsFromDb = UserSettingsManager.getUserSettingsFromDb(selfUserId, false);
                     if (userSettingsFromDb != null) {
                         userSettingsFromDb.setBindWechatStatus(data.getBindWechatStatus());
                         userSettingsFromDb.setBindWechatName(data.getBindWechatName());

                         MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettingsFromDb);
                     }

                    return bindWechatInfoBaseResponse;
                }
                throw new ServerException(bindWechatInfoBaseResponse);
            }
        });
    }


    /**
     * 获取推荐列表
     * @param page
     * @return
     */
    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getRecommendList(int page) {
        // page is sent as a string and limit as the fixed int 20; items are converted with
        // UserInfoDataPageDataCovertFunction(true).
        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", 20);
        return RetrofitClient.create(ApiServer.class).getRecommendList(map)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }


    public static Observable<BaseResponse<List<OtherUserInfo>>> getHomeTopList() {
        return RetrofitClient.create(ApiServer.class).getHomeTopList()
                .map(new UserInfoDataListCovertFunction());
    }

    /**
     * 获取首页推荐数据
     *
     * @param customFilter
     * @param page
     * @return
     */
    public static Observable<BaseResponse<PageData<HomeRecommend<Object>>>> getHomeRecommendList(CustomFilter customFilter, String showUnlockRecord,String city, int page, int limit) {
        // Parameters are built at subscription. A custom filter wins over city; a city on its own
        // becomes a filter holding only cityFilter, unless it is empty or equals 附近. page and
        // limit are raised to at least 1, so page 0 requests page 1.
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                   @Override
                   public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                       Map<String, Object> map = new HashMap<>();
                       String customFilterString = null;
                       if (customFilter != null) {
                           // The filter is cloned through Gson so that dropping the distance below
                           // changes only the copy, never the caller's object.
                           CustomFilter customFilterTmp = GsonUtils.cloneObject(customFilter);
                           if (customFilterTmp != null) {
                               int requestDis = NumberUtil.parseInteger(customFilterTmp.getDistanceFilter());
                               // Distances above 100 are removed from the sent filter: "150" sends
                               // no distance filter, while "100" is kept as it is.
                               if (requestDis > 100) {
                                   customFilterTmp.setDistanceFilter(null);
                               }
                           }
                           customFilterString = GsonUtils.toJson(customFilterTmp);
                       } else if (!TextUtils.isEmpty(city) && !TextUtils.equals("附近", city)) {
                           CustomFilter customFilterTmp = new CustomFilter();
                           customFilterTmp.setCityFilter(city);
                           customFilterString = GsonUtils.toJson(customFilterTmp);
                       }

                       if (!TextUtils.isEmpty(customFilterString)) {
                           map.put("filter", customFilterString);
                       }
                       map.put("page",Math.max(1,page));
                       map.put("limit",Math.max(1,limit));
                       if (!TextUtils.isEmpty(showUnlockRecord)) {
                           map.put(FILTER_USER, showUnlockRecord);
                       }
                       emitter.onNext(map);
                       emitter.onComplete();
                   }
               }).flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<PageData<HomeRecommend<Object>>>>>() {
                   @Override
                   public ObservableSource<? extends BaseResponse<PageData<HomeRecommend<Object>>>> apply(Map<String, Object> stringObjectMap) throws Throwable {
                       return RetrofitClient.create(ApiServer.class).getHomeRecommendList(stringObjectMap);
                   }
               }).map(new Function<BaseResponse<PageData<HomeRecommend<Object>>>, BaseResponse<PageData<HomeRecommend<Object>>>>() {
                   @Override
                   public BaseResponse<PageData<HomeRecommend<Object>>> apply(BaseResponse<PageData<HomeRecommend<Object>>> pageDataBaseResponse) throws Throwable {
                       if (pageDataBaseResponse.isSuccessful()) {
                           PageData<HomeRecommend<Object>> data = pageDataBaseResponse.getData();
                           if (data != null && data.getList() != null) {
                               // Each item is normalised in place by HomeRecommend.covert before
                               // the page is returned; a null page or null list is passed through
                               // unchanged.
                               for (HomeRecommend<Object> homeRecommend:data.getList()) {
                                   HomeRecommend.covert(homeRecommend);
                               }
                           }
                           return pageDataBaseResponse;
                       }
                       throw new ServerException(pageDataBaseResponse);
                   }
               });
    }

    /**
     * city is left out when empty; the result list is converted into OtherUserInfo objects.
     */
    public static Observable<BaseResponse<List<OtherUserInfo>>> refreshRedsSameCityUsers(String city) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        return RetrofitClient.create(ApiServer.class).refreshRedsSameCityUsers(params)
                .map(new UserInfoDataListCovertFunction());
    }


    public static Observable<BaseResponse<CityContainer>> getCityList() {
        return RetrofitClient.create(ApiServer.class).getCityList();
    }



    public static Observable<BaseResponse<List<HomeTab>>> getHomeTab() {
        return RetrofitClient.create(ApiServer.class).getHomeTab();
    }

    /**
     * Builds the same filter, page and limit parameters as getHomeRecommendList, but at call time,
     * without cloning the filter or capping the distance, and posts them to the URL made whole by
     * UrlUtil.getWholeUrl.
     */
    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getHomeItem(String url, CustomFilter customFilter, String city,String showUnlockRecord, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        String customFilterJson = null;
        if (customFilter != null) {
            customFilterJson = GsonUtils.toJson(customFilter);
        }else if (!TextUtils.isEmpty(city) && !TextUtils.equals("附近", city)) {
            CustomFilter customFilterTmp = new CustomFilter();
            customFilterTmp.setCityFilter(city);
            customFilterJson = GsonUtils.toJson(customFilterTmp);
        }

        if (!TextUtils.isEmpty(customFilterJson)) {
            map.put("filter", customFilterJson);
        }
        map.put("page",Math.max(1,page));
        map.put("limit",Math.max(1,pageSize));
        if (!TextUtils.isEmpty(showUnlockRecord)) {
            map.put(FILTER_USER, showUnlockRecord);
        }
        return RetrofitClient.create(ApiServer.class).getHomeTabItem(UrlUtil.getWholeUrl(url),map)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }



    /**
     * 我解锁过的用户记录
     * @param page
     * @param limit
     * @return
     */

    @Deprecated
    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getMyUnlockRecord(int page, int limit) {
        return RetrofitClient.create(ApiServer.class).getMyUnlockRecord(page, limit)
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    /**
     * 解锁过我的用户记录
     * @param page
     * @param limit
     * @return
     */

    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getIWasUnlockRecord(int page,int limit){
         // Converted with UserInfoDataPageDataCovertFunction(false), unlike getMyUnlockRecord,
         // which passes true.
         return RetrofitClient.create(ApiServer.class).getIWasUnlockRecord(page,limit)
                 .map(new UserInfoDataPageDataCovertFunction(false));
    }
    public static Observable<BaseResponse<Map<String, String>>> getLookMeConversation() {
        return RetrofitClient.create(MessageApi.class).getLookMeConversation();
    }

    /**
     * page and limit are sent as given, with no lower bound applied.
     */
    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getLookMeUsers(int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        return RetrofitClient.create(MessageApi.class).getLookMeUsers(map)
                .map(new UserInfoDataPageDataCovertFunction(false));
    }

    public static Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount() {
        return RetrofitClient.create(ApiServer.class).getWechatPublicAccount();
    }

    public static Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo() {
        return RetrofitClient.create(ApiServer.class).getInviteActivityInfo();
    }


    /**
     * isFirst is sent under the use_type key.
     */
    public static Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(int isFirst) {
        Map<String, Object> map = new HashMap<>();
        map.put("use_type", isFirst);
        return RetrofitClient.create(ApiServer.class).getHomeActivityInfo(map);
    }


    /**
     * An empty jumpId fails with a ServerException at subscription, so no report request is sent
     * for it.
     */
    public static Observable<BaseResponse<Object>> reportUseViewActivity(String jumpId) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (TextUtils.isEmpty(jumpId)) {
                    emitter.onError(new ServerException(12345, "id 不能为空"));
                }else {
                    emitter.onNext(jumpId);
                    emitter.onComplete();
                }
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(String s) throws Exception {
                Map<String,Object> params = new HashMap<>();
                params.put("jump_id", jumpId);
                return RetrofitClient.create(ApiServer.class).reportUseViewActivity(params);
            }
        });

    }




    public static Observable<BaseResponse<Object>> reportUserDevicePermission(JsonElement jsonObject) {
        return RetrofitClient.create(ApiServer.class).reportUserDevicePermission(jsonObject);
    }


    /**
     * 系统推荐若干人信息
     *
     * @return .
     */
    public static Observable<BaseResponse<List<OtherUserInfo>>> getRecommendMsgUserList() {
        return RetrofitClient.create(ApiServer.class).getRecommendMsgUserList()
                .map(new UserInfoDataListCovertFunction());
    }

    /**
     * 系统推荐若干人
     *
     * @return .
     */
    public static Observable<BaseResponse<List<OtherUserInfo>>> getRecommendLikeUserList(boolean isConnectWebSocket) {

        // Both guards throw inside flatMap, so a connected socket or a missing profile user ends
        // the stream with ServerException before any request. The result is cached per user in
        // RecommendOneKeyLikeData, the row that likeUsersAndLikeDynamics deletes after a
        // successful like.
        return Observable.just(isConnectWebSocket).flatMap(new Function<Boolean, ObservableSource<BaseResponse<List<AppAccount>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<AppAccount>>> apply(Boolean isConnectWebSocket) throws Exception {
                //已连接socket 则不获取
                if (isConnectWebSocket) {
                    throw new ServerException(12345,"已连接WebSocket");
                }else {
                    //未获取到登录用户则不获取
                    UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                    if (userModel == null) {
                        throw new ServerException(12345,"未获取到用户登录信息");
                    }
                    return RetrofitClient.create(ApiServer.class).getRecommendLikeUserList();
                }
            }
        }).map(new UserInfoDataListCovertFunction()).map(new Function<BaseResponse<List<OtherUserInfo>>, BaseResponse<List<OtherUserInfo>>>() {
            @Override
            public BaseResponse<List<OtherUserInfo>> apply(BaseResponse<List<OtherUserInfo>> otherUserInfoListBaseResponse) throws Exception {
                // 无论接口正常与否都操作数据库
                if (!otherUserInfoListBaseResponse.isSuccessful()) {
                    //如果获取失败照样清空数据库
                    if (!TextUtils.isEmpty(getUserModelNotNull().getUserId())) {
                        RecommendOneKeyLikeData recommendOneKeyLikeData = new RecommendOneKeyLikeData();
                        recommendOneKeyLikeData.setUserId(getUserModelNotNull().getUserId());
                        recommendOneKeyLikeData.setRecommendOneKeyList(null);
                        MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().insert(recommendOneKeyLikeData);
                    }
                    throw new ServerException(otherUserInfoListBaseResponse);
                }else {
                    // On success the received list is stored under the current user's id and the
                    // response is returned unchanged.
                    RecommendOneKeyLikeData recommendOneKeyLikeData = new RecommendOneKeyLikeData();
                    recommendOneKeyLikeData.setUserId(getUserModelNotNull().getUserId());
                    recommendOneKeyLikeData.setRecommendOneKeyList(otherUserInfoListBaseResponse.getData());
                    MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().insert(recommendOneKeyLikeData);
                }
                return otherUserInfoListBaseResponse;
            }
        });
    }


    /**
     * 一键打招呼，推荐列表进行一键打招呼操作
     *
     * @param isAllowSendWeChat 我的微信号是否允许被看见
     */

    @Deprecated
    public static Observable<BaseResponse<Object>> onekeyGreetUser(String messageTitle, boolean isAllowSendWeChat) {
        // After a successful greet the profile is reloaded so getSelfInfo can compare
        // onekeyGreetNum and post onKeySayHelloTimesChange; the caller receives the greet
        // response, not the reloaded profile.
        Map<String, Object> params = new HashMap<>();
        params.put("message_txt", messageTitle);
        params.put("send_wechat_status", isAllowSendWeChat ? 1 : 0);
        return RetrofitClient.create(ApiServer.class).onekeyGreetUser(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {

                            return getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Object>>() {
                                @Override
                                public BaseResponse<Object> apply(BaseResponse<UserDetailInfo> userDataBaseResponse) throws Exception {
                                    return objectBaseResponse;
                                }
                            });
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }


    /**
     * 若干人点赞，动态点赞
     *
     * @return .
     */
    public static Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(String[] userIds) {
        // On success the cached one-key recommendation row of the current user is deleted, so the
        // next getRecommendLikeUserList call fetches and caches a fresh list.
        return RetrofitClient.create(ApiServer.class).likeUsersAndLikeDynamics(userIds)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            MyRoomDatabase.getInstance(null).getRecommendOneKeyLikeDataDao().deleteByUserId(getUserModelNotNull().getUserId());
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse);

                    }
                });
    }



    /**
     * 获取职业列表
     *
     * @return .
     */
    public static Observable<BaseResponse<List<Profession>>> getProfessionalList() {
        return RetrofitClient.create(ApiServer.class).getProfessionalList();
    }


    /**
     * 获取用户信息
     *
     * @param toUserId 用户Id
     * @param writeDb  是否写入数据库
     * @return .
     */
    public static Observable<BaseResponse<OtherUserInfo>> getUserDetails(final String toUserId,boolean writeDb) {
        // A null id is sent as an empty string. The conversion below reads ProfileManager's user
        // model directly, so a profile user has to be present when the response arrives.
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId == null ? "" : toUserId);

        return RetrofitClient.create(ApiServer.class).getUserDetails(params)
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<OtherUserInfo>>() {
                    @Override
                    public BaseResponse<OtherUserInfo> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Throwable {
                        if (appAccountBaseResponse.isSuccessful()) {
                            BaseResponse<OtherUserInfo> otherUserInfoBaseResponse = BaseResponse.newData(appAccountBaseResponse);
                            otherUserInfoBaseResponse.setData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserModel().getUserId(), null, appAccountBaseResponse.getData()));
                            return otherUserInfoBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse);
                    }
                }).flatMap(new Function<BaseResponse<OtherUserInfo>, ObservableSource<BaseResponse<OtherUserInfo>>>() {
                    @Override

                    public ObservableSource<BaseResponse<OtherUserInfo>> apply(BaseResponse<OtherUserInfo> otherUserInfoBaseResponse) throws Exception {
                        if (otherUserInfoBaseResponse.isSuccessful()) {
                            // For the current user's own id the profile is filled with resources
                            // from UserResourceManager, read with REQUEST_FAILED_READ_CACHE; a
                            // missing nested user is replaced by a new UserDetailInfo for
                            // toUserId. Other ids pass through unchanged.
                            if (UserUtil.isSelf(toUserId)) {
                                return UserResourceManager.getUserResource(CacheMode.REQUEST_FAILED_READ_CACHE).map(new Function<List<UserResource>, BaseResponse<OtherUserInfo>>() {
                                    @Override
                                    public BaseResponse<OtherUserInfo> apply(List<UserResource> userResources) throws Exception {
                                        OtherUserInfo otherUserInfo = otherUserInfoBaseResponse.getData();
                                        UserDetailInfo userDetailInfo = otherUserInfo.getUser();
                                        if (userDetailInfo == null) {
                                            userDetailInfo = new UserDetailInfo(toUserId);
                                        }
                                        userDetailInfo.setUserResourceList(userResources);
                                        otherUserInfo.setUser(userDetailInfo);
                                        return otherUserInfoBaseResponse;
                                    }
                                });
                            }
                            return Observable.just(otherUserInfoBaseResponse);
                        }
                        throw new ServerException(otherUserInfoBaseResponse);
                    }
                }).map(new Function<BaseResponse<OtherUserInfo>, BaseResponse<OtherUserInfo>>() {
                    @Override
                    public BaseResponse<OtherUserInfo> apply(BaseResponse<OtherUserInfo> otherUserInfoBaseResponse) throws Exception {
                        if (otherUserInfoBaseResponse.isSuccessful()) {
                            // Only when writeDb is true is the result merged into local storage
                            // through updateUserInfo, against the non-null profile user.
                            if (writeDb) {
                                updateUserInfo(getUserModelNotNull(),otherUserInfoBaseResponse.getData());
                            }
                            return otherUserInfoBaseResponse;
                        }
                        throw new ServerException(otherUserInfoBaseResponse);
                    }
                });

    }


    public static Observable<BaseResponse<PageData<OtherUserInfo>>> getPreviewList() {
        return RetrofitClient.create(ApiServer.class).getPreviewList()
                .map(new UserInfoDataPageDataCovertFunction(true));
    }

    public static Observable<BaseResponse<Object>> donotLookHim(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class).donotLookHim(params);
    }


    public static Observable<BaseResponse<Object>> cancelDonotLookHim(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class).cancelDonotLookHim(params);
    }



    /**
     * 更新用户信息
     * @param loginUserInfo 当前登录用户信息
     * @param otherUserInfo 更新的获取到的用户信息
     */
    private static void updateUserInfo(UserDetailInfo loginUserInfo, OtherUserInfo otherUserInfo) {
        // Merges a fetched OtherUserInfo into storage. A null result is ignored, and a null login
        // user falls back to getUserModelNotNull, so the comparison below always has an object to
        // read.
        if (otherUserInfo == null) {
            return;
        }

        if (loginUserInfo == null) {
            loginUserInfo = getUserModelNotNull();
        }
        UserDetailInfo newUser = otherUserInfo.getUser();
        // For the current user only the wechat value and the update time are copied onto the login
        // user and saved with insert false; the rest of the fetched profile is not written.
        if (loginUserInfo != null && TextUtils.equals(loginUserInfo.getUserId(), otherUserInfo.getUserId())) {
            loginUserInfo.setWechat(newUser.getWechat());
            loginUserInfo.setUpdateTime(DateTimeManager.getInstance().getServerTime());
            UserManager.getInstance().insertOrReplace(false,loginUserInfo);
        } else {
            // For other users the stored copy donates its login method, tokens and login time,
            // plus its check and unlock times whenever the new ones are zero or less: new
            // checkTime 0 with stored 500 keeps 500, new 600 keeps 600.
            OtherUserInfo localOtherUserInfo = ProfileManager.getUser(otherUserInfo.getUserId());
            UserDetailInfo localUser = otherUserInfo.getUser();
            long time = DateTimeManager.getInstance().getServerTime();
            //保留本地已有的登录相关字段和时间
            if (localOtherUserInfo != null && localOtherUserInfo.getUser() != null) {
                UserDetailInfo beforeUser = localOtherUserInfo.getUser();
                localUser.setLoginMethod(beforeUser.getLoginMethod());
                localUser.setToken(beforeUser.getToken());
                localUser.setImToken(beforeUser.getImToken());
                localUser.setLoginTime(beforeUser.getLoginTime());

                if (otherUserInfo.getCheckTime() <= 0){
                    otherUserInfo.setCheckTime(localOtherUserInfo.getCheckTime());
                }
                if (otherUserInfo.getUnlockTime() <= 0) {
                    otherUserInfo.setUnlockTime(localOtherUserInfo.getUnlockTime());

                }
            }
            // The nested user and the wrapper get the same server time before the row goes through
            // the OtherUserInfo DAO.
            localUser.setUpdateTime(time);
            otherUserInfo.setUpdateTime(time);
            MyRoomDatabase.getInstance(null).getOtherUserInfoDao().insert(otherUserInfo);

        }
        }

    public static Observable<BaseResponse<List<OtherUserInfo>>> getMessageListUserInfo(final String... idList) {
       // On success each returned user is converted from the current profile's viewpoint, merged
       // into storage one at a time by updateUserInfo, and returned as a plain list in a new
       // response.
       return RetrofitClient.create(ApiServer.class).getMessageListUserInfo(idList).map(new Function<BaseResponse<ListData<AppAccount>>, BaseResponse<List<OtherUserInfo>>>() {
           @Override
           public BaseResponse<List<OtherUserInfo>> apply(BaseResponse<ListData<AppAccount>> listDataBaseResponse) throws Exception {
               if (listDataBaseResponse.isSuccessful()) {

                   ListData<AppAccount> listData = listDataBaseResponse.getData();
                   String selfUserId = ProfileManager.getInstance().getUserModel().getUserId();
                   List<OtherUserInfo> otherUserInfos = DbCovertUtil.covertUserInfoDataList(selfUserId,null,listData.getList());

                   UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();

                   for (OtherUserInfo otherUserInfo : otherUserInfos) {
                       updateUserInfo(userModel, otherUserInfo);
                   }
                   BaseResponse<List<OtherUserInfo>> newData = BaseResponse.newData(listDataBaseResponse);
                   newData.setData(otherUserInfos);
                   return newData;
               }
               throw new ServerException(listDataBaseResponse);
           }
       }).compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends BaseResponse<List<OtherUserInfo>>>>() {
           @Override
           public ObservableSource<? extends BaseResponse<List<OtherUserInfo>>> apply(Throwable throwable) throws Exception {
               ApiException apiException = ExceptionEngine.handleException(throwable);
               // Only errors that ExceptionEngine maps to code 1 fall back to local data: each id
               // found by UserManager.getUserInfoData goes into a successful response, ids not
               // stored are skipped, so the list can be shorter than idList or empty. Other errors
               // are rethrown as the mapped ApiException.
               if (apiException.getCode() == 1) {
                   //错误码为1时查询本地存储
                   List<OtherUserInfo> localList = new ArrayList<>();
                   for (String userId:idList) {
                       OtherUserInfo userInfoData = UserManager.getUserInfoData(null, userId);
                       if (userInfoData != null) {
                           localList.add(userInfoData);
                       }
                   }
                   return Observable.just(BaseResponse.success(localList,null));
               }else  {
                   return Observable.error(apiException);
               }
           }
       }));

    }


    public static Observable<BaseResponse<TopMessage>> getTopMessage() {
        return RetrofitClient.create(ApiServer.class).getTopMessage();
    }

    /**
     * msg_id is left out only when id is null; an empty string is still sent.
     */
    public static Observable<BaseResponse<Boolean>> reportViewTopMessage(String id) {
        Map<String, Object> params = new HashMap<>();
        if (id != null) {
            params.put("msg_id", id);
        }
        return RetrofitClient.create(ApiServer.class).reportViewTopMessage(params);
    }

    /**
     * 关注某人
     *
     * @param otherUserId 被关注的用户Id
     * @return .
     */
    public static Observable<BaseResponse<Object>> focusToUser(String otherUserId) {

        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", otherUserId);
        return RetrofitClient.create(ApiServer.class).focusToUser(params);
    }

    /**
     * 取消关注某人
     *
     * @param otherUserId 被取消关注的用户Id
     * @return .
     */
    public static Observable<BaseResponse<Object>> unFocusToUser(String otherUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", otherUserId);
        return RetrofitClient.create(ApiServer.class).unFocusToUser(params);
    }

    /**
     * 备注 别人的昵称
     *
     * @param otherUserId 用户Id
     * @param nickName    昵称
     * @return .
     */
    public static Observable<BaseResponse<Object>> remarkUserNickName(String otherUserId, String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", otherUserId);
        params.put("nick_note", nickName);
        return RetrofitClient.create(ApiServer.class).remarkUserNickName(params);
    }

    /**
     * 拉黑用户
     *
     * @param otherUserId 要拉黑的用户Id
     * @return .
     */
    public static Observable<BaseResponse<Object>> blockUser(String otherUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", otherUserId);
        return RetrofitClient.create(ApiServer.class).blockUser(params);
    }

    /**
     * 解除拉黑
     *
     * @param otherUserId 要解除拉黑的用户Id
     * @return .
     */
    public static Observable<BaseResponse<Object>> unBlockUser(String otherUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", otherUserId);
        return RetrofitClient.create(ApiServer.class).unBlockUser(params);
    }


    /**
     * 评价标签
     *
     * @param toUserId 要评价的用户Id
     * @param labelIds 要评价的标签id
     * @return .
     */
    public static Observable<BaseResponse<Object>> evalLabel(String toUserId,
                                                             String... labelIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        // label_ids holds the varargs String array itself, so its encoding is decided by the
        // Retrofit service method.
        params.put("label_ids", labelIds);
        return RetrofitClient.create(ApiServer.class).evalLabel(params);
    }

    /**
     * 获取评价标签
     *
     * @param toUserId 要评价的用户Id
     * @return .
     */
    public static Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class).getEvalLabels(params);

    }

    /**
     * 获取展示标签列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<ShowLabel>>> getShowLabelList() {

        return RetrofitClient.create(ApiServer.class).getShowLabelList();

    }


    public static Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase() {

        return RetrofitClient.create(ApiServer.class).getShortcutPhrase();

    }


    public static Observable<BaseResponse<Object>> deleteShortcutPhrase(String phraseId) {

        Map<String, Object> params = new HashMap<>();
        params.put("quick_phrase_id", phraseId);

        return RetrofitClient.create(ApiServer.class).deleteShortcutPhrase(params);

    }

    public static Observable<BaseResponse<Object>> addShortcutPhrase(String content) {

        Map<String, Object> params = new HashMap<>();
        params.put("phrase_content", content);
        return RetrofitClient.create(ApiServer.class).addShortcutPhrase(params);

    }

    public static Observable<BaseResponse<Object>> editShortcutPhrase(String phraseId, String content) {

        Map<String, Object> params = new HashMap<>();
        params.put("quick_phrase_id", phraseId);
        params.put("phrase_content", content);
        return RetrofitClient.create(ApiServer.class).editShortcutPhrase(params);

    }


    /**
     * The caller's map is sent unchanged, so the caller chooses the keys and ordering values.
     */
    public static Observable<BaseResponse<Object>> sortShortcutPhrase(Map<String, Object> params) {
        return RetrofitClient.create(ApiServer.class).sortShortcutPhrase(params);
    }

    /**
     * 获取微信列表
     *
     * @param type 微信类型
     * @return
     */
    public static Observable<BaseResponse<List<WechatInfo>>> getWechatList(int type) {
        // The data is parsed by hand: a JSON array yields one WechatInfo per element, anything
        // else yields an empty list inside a successful response. Missing time, audit_status and
        // wechat_risk_status fall back to 0.
        return RetrofitClient.create(ApiServer.class).getWechatList(type)
                .map(new Function<BaseResponse<JsonElement>, BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public BaseResponse<List<WechatInfo>> apply(BaseResponse<JsonElement> objectBaseResponse) throws Throwable {
                        if (objectBaseResponse.isSuccessful()) {
                            JsonElement data = objectBaseResponse.getData();
                            BaseResponse<List<WechatInfo>> listBaseResponse = BaseResponse.newData(objectBaseResponse);
                            List<WechatInfo> list = new ArrayList<>();
                            if (data instanceof JsonArray) {
                                for (JsonElement previewMember : (JsonArray) data) {
                                    WechatInfo previewUserInfo = new WechatInfo(0);
                                    previewUserInfo.setId(JsonUtil.getAsString(previewMember, "id"));
                                    previewUserInfo.setWechat(JsonUtil.getAsString(previewMember, "wechat"));
                                    previewUserInfo.setIsUse(JsonUtil.getAsString(previewMember, "is_use"));
                                    previewUserInfo.setTime(JsonUtil.getAsLong(previewMember, "time", 0L));
                                    previewUserInfo.setWechatQrUrl(JsonUtil.getAsString(previewMember, "wechat_qr_url"));
                                    previewUserInfo.setAuditStatus(JsonUtil.getAsInt(previewMember, "audit_status", 0));
                                    previewUserInfo.setRemark(JsonUtil.getAsString(previewMember, "remark"));
                                    //微信风控
                                    previewUserInfo.setRiskStatus(JsonUtil.getAsInt(previewMember, "wechat_risk_status", 0));
                                    list.add(previewUserInfo);
                                }
                            }
                            listBaseResponse.setData(list);
                            return listBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }



    /**
     * 获取微信数据，包括正在审核数据和正在使用微信
     * @return
     */
    public static Observable<BaseResponse<WechatData>> getWechatData() {
        // Reads two optional objects, wechat_data as the wechat in use and audit_wechat_data as
        // the one under review. A missing object leaves its slot unset, so callers must allow
        // either slot, or both, to be empty.
        return RetrofitClient.create(ApiServer.class).getWechatData()
                .map(new Function<BaseResponse<JsonElement>, BaseResponse<WechatData>>() {
                    @Override
                    public BaseResponse<WechatData> apply(BaseResponse<JsonElement> jsonElementBaseResponse) throws Throwable {
                        if (jsonElementBaseResponse.isSuccessful()) {
                            JsonElement data = jsonElementBaseResponse.getData();
                            BaseResponse<WechatData> wechatDataBaseResponse = BaseResponse.newData(jsonElementBaseResponse);
                            WechatData wechatData = new WechatData();
                            JsonObject useWechatElement = JsonUtil.getAsJsonObject(data, "wechat_data");
                            if (useWechatElement != null) {
                                WechatInfo useWechatData = new WechatInfo(0);
                                useWechatData.setId(JsonUtil.getAsString(useWechatElement, "id"));
                                useWechatData.setWechat(JsonUtil.getAsString(useWechatElement, "wechat"));
                                useWechatData.setIsUse(JsonUtil.getAsString(useWechatElement, "is_use"));
                                useWechatData.setTime(JsonUtil.getAsLong(useWechatElement, "time", 0L));

                                useWechatData.setWechatQrUrl(JsonUtil.getAsString(useWechatElement, "wechat_qr_url"));
                                useWechatData.setAuditStatus(JsonUtil.getAsInt(useWechatElement, "audit_status", 0));
                                useWechatData.setRemark(JsonUtil.getAsString(useWechatElement, "remark"));
                                //微信风控
                                useWechatData.setRiskStatus(JsonUtil.getAsInt(useWechatElement, "wechat_risk_status", 0));
                                wechatData.setUseWechat(useWechatData);
                            }


                            JsonObject underReviewWechatElement = JsonUtil.getAsJsonObject(data, "audit_wechat_data");
                            if (underReviewWechatElement != null) {
                                WechatInfo underReviewWechatInfo = new WechatInfo(0);
                                underReviewWechatInfo.setId(JsonUtil.getAsString(underReviewWechatElement, "id"));
                                underReviewWechatInfo.setWechat(JsonUtil.getAsString(underReviewWechatElement, "wechat"));
                                underReviewWechatInfo.setIsUse(JsonUtil.getAsString(underReviewWechatElement, "is_use"));
                                underReviewWechatInfo.setTime(JsonUtil.getAsLong(underReviewWechatElement, "time", 0L));

                                underReviewWechatInfo.setWechatQrUrl(JsonUtil.getAsString(underReviewWechatElement, "wechat_qr_url"));
                                underReviewWechatInfo.setAuditStatus(JsonUtil.getAsInt(underReviewWechatElement, "audit_status", 0));
                                underReviewWechatInfo.setRemark(JsonUtil.getAsString(underReviewWechatElement, "remark"));
                                //微信风控
                                underReviewWechatInfo.setRiskStatus(JsonUtil.getAsInt(underReviewWechatElement, "wechat_risk_status", 0));
                                wechatData.setUnderReviewWechat(underReviewWechatInfo);
                            }

                            wechatDataBaseResponse.setData(wechatData);
                            return wechatDataBaseResponse;
                        }else {
                            throw new ServerException(jsonElementBaseResponse);
                        }
                    }
                });
    }


    /**
     * 新增微信
     *
     * @param wechat      微信号
     * @param wechatQrUrl 微信二维码地址
     * @return
     */
    public static Observable<BaseResponse<Object>> addUserWechat(String wechat, String wechatQrUrl) {

        Map<String, Object> params = new HashMap<>();
        params.put("wechat", wechat);
        params.put("wechat_qr_url", wechatQrUrl);
        return RetrofitClient.create(ApiServer.class).addUserWechat(params);

    }

    /**
     * 设置默认微信
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponse<Object>> setDefaultWechat(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", id);
        return RetrofitClient.create(ApiServer.class).setDefaultWechat(params);

    }


    /**
     * 编辑微信
     *
     * @param id
     * @param wechat      微信号
     * @param wechatQrUrl 微信二维码地址 微信号和二维码不能同时为空
     * @return
     */
    public static Observable<BaseResponse<Object>> editUserWechat(String id, String wechat, String wechatQrUrl) {

        // Only non-empty fields are sent next to wechat_id: wechat "abc" with an empty QR URL
        // sends only wechat, and both set sends both.
        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", id);
        if (TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechatQrUrl)) {
            ToastUtils.show(RetrofitClient.getInstance().getContext(), true, "微信号和二维码不能同时为空");
        } else if (!TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechatQrUrl)) {
            params.put("wechat", wechat);
        } else if (TextUtils.isEmpty(wechat) && !TextUtils.isEmpty(wechatQrUrl)) {
            params.put("wechat_qr_url", wechatQrUrl);
        } else {
            params.put("wechat", wechat);
            params.put("wechat_qr_url", wechatQrUrl);
        }

        return RetrofitClient.create(ApiServer.class).editUserWechat(params);

    }


    /**
     * 删除微信
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponse<Object>> delUserWechat(String id) {

        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", id);
        return RetrofitClient.create(ApiServer.class).delUserWechat(params);

    }




    /*----------------------------------------------------- 钱包相关接口 -----------------------------------------------------------------*/
    /**
     * 查询用户支付宝账户
     * @return
     */
    public static Observable<BaseResponse<AliAccount>> getUserAliAccount() {
        return RetrofitClient.create(WalletApi.class).getUserAliAccount();
    }

    /**
     * 绑定用户支付宝账户
     * @param account 账户号
     * @param name 账户名
     * @return
     */
    public static Observable<BaseResponse<AliAccount>> bindUserAliAccount(String account, String name) {

        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("name", name);
        return RetrofitClient.create(WalletApi.class).bindUserAliAccount(params);
    }


    /**
     * 发起提现申请
     * @param wdrawMoney 提现金额
     * @return
     */
    public static Observable<BaseResponse<WdrawResult>> applyWithdrawal(String wdrawMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("wdraw_money", wdrawMoney);
        return RetrofitClient.create(WalletApi.class).applyWithdrawal(params);

    }
    /**
     * 获取用户E币充值记录
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(int page,int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return RetrofitClient.create(WalletApi.class).getECurrencyAddRecord(params);

    }

    /**
     * 获取用户E币消费记录
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(int page,int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return RetrofitClient.create(WalletApi.class).getECurrencyConsRecord(params);

    }
    /**
     * 获取收益收入记录
     * @param page             页码
     * @param limit             每页条数
     * @param status            审核状态
     * @param startTimestamps   开始时间戳
     * @param endTimestamps     结束时间戳
     * @return
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(int page, int limit, int status, long startTimestamps, long endTimestamps) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("audit_status", status);
        // The range is joined as "start,end" through %s, so 100 and 200 are sent as "100,200".
        String timestamp = String.format("%s,%s", startTimestamps, endTimestamps);
        params.put("time_zone", timestamp);
        return RetrofitClient.create(WalletApi.class).getUserEarnAddLog(params);

    }

    /**
     * 收益支出记录
     * @param page             页码
     * @param limit             每页条数
     * @param startTimestamps 开始时间戳
     * @param endTimestamps   结束时间戳
     * @return
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(int page, int limit, long startTimestamps, long endTimestamps) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        String timestamp = String.format("%s,%s", startTimestamps, endTimestamps);
        // Uses the same "start,end" time_zone format as getUserEarnAddLog.
        params.put("time_zone", timestamp);
        return RetrofitClient.create(WalletApi.class).getUserEarnMinusLog(params);

    }

    /*----------------------------------------------------- 支付相关接口 -----------------------------------------------------------------*/
    public static Observable<BaseResponse<AliPayOrder>> submitAlipay(String goodsId, String giftKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("gift_key", giftKey);
        return RetrofitClient.create(PaymentServer.class).submitAlipay(params);
    }

    public static Observable<BaseResponse<UserDetailInfo>>  checkAliPay(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // After a successful check the wallet is refreshed from the network and then the profile
        // is reloaded; the wallet value is discarded and the caller receives the reloaded profile,
        // so any VIP change the server reports is posted by getSelfInfo.
        return RetrofitClient.create(PaymentServer.class).checkAliPay(params).flatMap(new Function<BaseResponse<JsonElement>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<JsonElement> jsonElementBaseResponse) throws Exception {
                if (jsonElementBaseResponse.isSuccessful()) {
                    return WalletManager.getUserWalletFromNet(2,false)
                            .flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                        @Override
                        public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                            return getSelfInfo();
                        }
                    });
                }
                throw new ServerException(jsonElementBaseResponse);
            }
        });

    }

    public static Observable<BaseResponse<WechatOrder>>  submitWechatPay(String goodsId,String giftKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("gift_key", giftKey);

        return RetrofitClient.create(PaymentServer.class).submitWechatPay(params);
    }

    public static Observable<BaseResponse<H5PayOrder>>  submitH5PayOrder(String goodsId,String payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // Exactly "weixin" selects pay_platform 1; every other value, including null, selects 2.
        if (TextUtils.equals(payType, "weixin")) {
            params.put("pay_platform",1);
        }else {
            params.put("pay_platform",2);
        }

        return RetrofitClient.create(PaymentServer.class).submitH5PayOrder(params);
    }


    /**
     * Unlike the other payment calls this returns the raw String body rather than a BaseResponse,
     * so no success check is applied here.
     */
    public static Observable<String>  submitH5Payment(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id",orderId);

        return RetrofitClient.create(PaymentServer.class).submitH5Payment(params);
    }



    public static Observable<BaseResponse<UserDetailInfo>> checkWechatPay(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // Same follow-up as checkAliPay: wallet refresh, then a profile reload whose result is
        // returned.
        return RetrofitClient.create(PaymentServer.class).checkWechatPay(params).flatMap(new Function<BaseResponse<JsonElement>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<JsonElement> jsonElementBaseResponse) throws Exception {
                if (jsonElementBaseResponse.isSuccessful()) {
                    return WalletManager.getUserWalletFromNet(2,false)
                            .flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                                @Override
                                public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                                    return getSelfInfo();
                                }
                            });
                }
                throw new ServerException(jsonElementBaseResponse);
            }
        });
    }

    public static Observable<BaseResponse<Object>> cancelPayOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        return RetrofitClient.create(PaymentServer.class).cancelPayOrder(params);

    }








    /**
     * 获取提现记录
     * @param page             页码
     * @param limit             每页条数
     * @param status            审核状态
     * @param startTimestamps 开始时间戳
     * @param endTimestamps   结束时间戳
     * @return
     */
    public static Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(int page, int limit, int status, long startTimestamps, long endTimestamps) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("audit_status", status);
        // Same "start,end" time_zone format as the earnings logs.
        String timestamp = String.format("%s,%s", startTimestamps, endTimestamps);
        params.put("time_zone", timestamp);
        return RetrofitClient.create(PaymentServer.class).getWithdrawalsRecord(params);

    }


    /**
     * Sends only the gender; no profile reload follows, so stored user data is not updated here.
     */
    public static Observable<BaseResponse<Object>> selectGender(int gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", gender);
        return RetrofitClient.create(UserApi.class).selectGender(params);
    }

    /**
     * 更新用户信息
     *
     * @param p
     * @return
     */
    public static Observable<BaseResponse<UserDetailInfo>> updateUserInfo(final UpdateUserInfo p,boolean isUploadAvatar) {
        // Four steps: validate and optionally upload the avatar, send the profile as a map, reload
        // the profile, then recheck success. A null p fails the first step with ServerException
        // even when no upload is requested.
        return Observable.just(isUploadAvatar).flatMap(new Function<Boolean, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Boolean aBoolean) throws Exception {
                if (p == null) {
                    throw new ServerException(12345,"参数不能为空");
                }else {
                    if (aBoolean) {
                        // With an upload requested, the avatar path in p is uploaded and this step
                        // emits the upload results instead of p; the next step tells the two cases
                        // apart by their type.
                        return UploadApiManager.uploadPic("avatar", p.getAvatar());
                    }
                }
                return Observable.just(p);
            }
        }).flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Object o) throws Exception {
                if (o instanceof List) {
                    // Only the first upload result is used; its URL replaces p's avatar before p
                    // is turned into a map through a Gson JSON round trip, so the map keys follow
                    // UpdateUserInfo's serialized names.
                    BaseResponse<UploadResult> uploadResultBaseResponse = ((List<BaseResponse<UploadResult>>) o).get(0);
                    if (uploadResultBaseResponse.isSuccessful()) {
                        p.setAvatar(uploadResultBaseResponse.getData().getResultUrl());
                        Map<String, Object> map = GsonUtils.gsonToBean(GsonUtils.toJson(p), new TypeToken<Map<String, Object>>() {
                        }.getType());
                        return RetrofitClient.create(UserApi.class).updateUserInfo(map);
                    }
                    throw new ServerException(uploadResultBaseResponse);
                }else if (o instanceof UpdateUserInfo) {
                    Map<String, Object> map = GsonUtils.gsonToBean(GsonUtils.toJson(p), new TypeToken<Map<String, Object>>() {
                    }.getType());
                    return RetrofitClient.create(UserApi.class).updateUserInfo(map);
                }else {
                    // Any other emitted type is treated as a bad file path and fails the stream.
                    throw new ServerException(12345,"文件地址错误");
                }
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (objectBaseResponse.isSuccessful()) {
                    // The profile reload lets getSelfInfo detect the new avatar, sign or nickname
                    // and post the matching events before the caller gets the result.
                    return getSelfInfo();
                }
                throw new ServerException(objectBaseResponse);
            }
        }).map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
            @Override
            public BaseResponse<UserDetailInfo> apply(BaseResponse<UserDetailInfo> userDataBaseResponse) throws Exception {
                if (userDataBaseResponse.isSuccessful()) {
                    return userDataBaseResponse;
                }
                throw new ServerException(userDataBaseResponse);
            }
        }).compose(RxHelper.<BaseResponse<UserDetailInfo>>exceptionTransformer(new HttpResultFunction<BaseResponse<UserDetailInfo>>(null) {
        }));
    }


    /**
     * 注销用户
     *
     * @param code
     * @return
     */
    public static Observable<BaseResponse<UserDetailInfo>> writeOff(String code) {
        // code is sent only when non-empty. A successful write-off is followed by a profile
        // reload, whose result is returned to the caller.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)){
            map.put("code", code);
        }

        return RetrofitClient.create(UserApi.class).writeOff(map)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {

                        if (objectBaseResponse.isSuccessful()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }


    /**
     * 查询用户推荐渠道
     *
     * @return
     */
    public static Observable<BaseResponse<Integer>> getUserFromChannel() {
        return RetrofitClient.create(UserApi.class).getUserFromChannel();
    }

    /**
     * 获取是否分享过app
     * @return
     */
    public static Observable<BaseResponse<Map<String,Object>>> getUserShareReceiveStatus() {
        // Stores receive_status as an int under the current user id plus "_share_app", or -1 when
        // data is null or lacks that key, before returning the response; reportUserShareApp calls
        // this to refresh the stored flag.
        return RetrofitClient.create(UserApi.class).getUserShareReceiveStatus().map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Map<String, Object>>>() {
            @Override
            public BaseResponse<Map<String, Object>> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                if (mapBaseResponse.isSuccessful()) {
                    Map<String, Object> data = mapBaseResponse.getData();
                    int share_status = -1;
                    if (data != null && data.containsKey("receive_status")) {
                        share_status = NumberUtil.parseInteger(data.get("receive_status") + "");
                    }
                    SpUtils.getPreferences().putInt(ProfileManager.getInstance().getUserId() + "_share_app", share_status);
                    return mapBaseResponse;
                }
                throw new ServerException(mapBaseResponse);
            }
        });
    }


    public static Observable<BaseResponse<CustomFilter>> getUserIndexFilter() {
        return RetrofitClient.create(UserApi.class).getUserIndexFilter();
    }


    public static Observable<BaseResponse<Object>> reportUserShareApp() {
        // The share report's result is not checked: whatever it returns, getUserShareReceiveStatus
        // runs next and a failure there fails this stream; otherwise the original report response
        // is returned.
        return  RetrofitClient.create(UserApi.class).reportUserShareApp().flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
            @Override
            public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                return getUserShareReceiveStatus().map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                          return objectBaseResponse;
                    }
                });
            }
        });
    }

    /**
     * 通过微信返回的code获取微信access_token
     * @param code 获取微信返回授权者的code
     * @return
     */
    public static Observable<HashMap<String, Object>> getWechatAccessToken(String code) {
        return RetrofitClient.create(UserApi.class).getWechatAccessToken(code);
    }

    /**
     *获取微信用户信息
     * @param postData
     * @return
     */
    public static Observable<HashMap<String, Object>> getWechatUserInfo(String postData) {
        return RetrofitClient.create(UserApi.class).getWechatUserInfo(postData);
    }


    public static Observable<BaseResponse<Map<String, String>>> getUserCityRecommend() {
        return RetrofitClient.create(UserApi.class).getUserCityRecommend();
    }

    public static Observable<PageData<OtherUserInfo>> getBackgroundUserList() {
        // Unwraps the page from its response, so callers receive PageData directly and a failed
        // response only as ServerException.
        return RetrofitClient.create(UserApi.class).getBackgroundUserList().map(new UserInfoDataPageDataCovertFunction(true))
                .map(new Function<BaseResponse<PageData<OtherUserInfo>>, PageData<OtherUserInfo>>() {
                    @Override
                    public PageData<OtherUserInfo> apply(BaseResponse<PageData<OtherUserInfo>> objectBaseResponse) throws Throwable {
                        if (objectBaseResponse.isSuccessful()) {
                            return objectBaseResponse.getData();
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }

    public static Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(int page, int limit) {
        return RetrofitClient.create(UserApi.class).getVipRecord(page,limit);
    }


    public static Observable<BaseResponse<Object>> updateUserLabel(int... labelIds) {
        // After a successful label update the profile is reloaded, but the caller receives the
        // label response, not the profile.
        return RetrofitClient.create(UserApi.class).updateUserLabel(labelIds)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {

                            return getSelfInfo().map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Object>>() {
                                @Override
                                public BaseResponse<Object> apply(BaseResponse<UserDetailInfo> userDataBaseResponse) throws Exception {
                                    return objectBaseResponse;
                                }
                            });
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }

    /**
     * 获取个性签名审核信息
     * @return
     */
    public static Observable<Pair<String, String>> getUserSignAudit() {
        // Returns the sign as first and audit_status as second; a successful response must carry
        // data, since both values are read from it directly.
        return RetrofitClient.create(UserApi.class).getUserSignAudit().map(new Function<BaseResponse<Map<String, String>>, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                if(mapBaseResponse.isSuccessful()) {
                    Map<String, String> data = mapBaseResponse.getData();
                    return Pair.create(data.get("sign"),data.get("audit_status"));
                }
                throw new ServerException(mapBaseResponse);
            }
        });
    }


    /**
     * When the server answers audit_status "2" the profile is reloaded first, and errors from that
     * reload are replaced by an empty success, so the caller still gets the sign pair once the
     * update itself succeeded. Any other status returns the pair at once.
     */
    public static Observable<BaseResponse<Pair<String, String>>> updateUserSign(final String sign) {
        Map<String, String> map = new HashMap<>();
        map.put("sign", sign);
        return RetrofitClient.create(UserApi.class).updateUserSign(map)
                .flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<? extends BaseResponse<Pair<String, String>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Pair<String, String>>> apply(BaseResponse<Map<String, String>> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            Map<String, String> data = objectBaseResponse.getData();
                            String sign = data.get("sign");
                            String audit_status = data.get("audit_status");
                           final BaseResponse<Pair<String, String>> pairBaseResponse = BaseResponse.success(Pair.create(sign,audit_status), null);
                            if (TextUtils.equals(audit_status, "2")) {
                                return getSelfInfo().onErrorReturn(new Function<Throwable, BaseResponse<UserDetailInfo>>() {
                                    @Override
                                    public BaseResponse<UserDetailInfo> apply(Throwable throwable) throws Exception {
                                        return BaseResponse.success(null,null);
                                    }
                                }).map(new Function<BaseResponse<UserDetailInfo>, BaseResponse<Pair<String, String>>>() {
                                    @Override
                                    public BaseResponse<Pair<String, String>> apply(BaseResponse<UserDetailInfo> userDataBaseResponse) throws Exception {
                                        return pairBaseResponse;
                                    }
                                });
                            }else {
                                return Observable.just(pairBaseResponse);
                            }
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }



    /**
     * 填写微信号
     * @param wechat 微信号
     * @param wechat_qr_url 微信二维码
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> auditUserWechat(String wechat, String wechat_qr_url) {

        Map<String, Object> params = new HashMap<>();
        params.put("wechat", wechat);
        params.put("wechat_qr_url", wechat_qr_url);
        // After the wechat is accepted, certification info is fetched from the server and wrapped
        // in a successful response; a failure of that fetch fails the whole stream.
        return RetrofitClient.create(RealPersonCertService.class).auditUserWechat(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet()
                                    .map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                        @Override
                                        public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                            return BaseResponse.success(certificationInfo,null);
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse);

                    }
                });

    }


    public static Observable<BaseResponse<CertificationInfo>> auditUserCompleted() {

        // On success the stored certification row of the profile user, if one exists, gets
        // realCertType 4 and its cert data cleared before fresh info is fetched; the second
        // success check sees the same response and always passes.
        return RetrofitClient.create(RealPersonCertService.class).auditUserCompleted()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                            if (certificationInfo != null) {
                                certificationInfo.setRealCertType(4);
                                certificationInfo.setRealCertData(null);
                                MyRoomDatabase.getInstance(null).getCertificationDao().update(certificationInfo);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse);

                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet()
                                    .map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                        @Override
                                        public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                            return BaseResponse.success(certificationInfo,null);
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }


    /**
     * The returned goddess info is attached to the current user's stored certification row, or to
     * a new row when none exists, and saved through insert before the response is passed on.
     */
    public static Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(String womanImgUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("woman_img_url", womanImgUrl);
        return RetrofitClient.create(GoddessCertService.class).goddessCertPhoto(params)
                .map(new Function<BaseResponse<GoddessCertInfo>, BaseResponse<GoddessCertInfo>>() {
                    @Override
                    public BaseResponse<GoddessCertInfo> apply(BaseResponse<GoddessCertInfo> goddessCertInfoBaseResponse) throws Exception {
                        if (goddessCertInfoBaseResponse.isSuccessful()) {
                            GoddessCertInfo data = goddessCertInfoBaseResponse.getData();
                            String selfUserId = ApiManager.getUserModelNotNull().getUserId();
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(selfUserId);
                            if (certificationInfo == null) {
                                certificationInfo = new CertificationInfo();
                                data.setUserId(ApiManager.getUserModelNotNull().getUserId());
                            }
                            certificationInfo.setGoddessCertInfo(data);
                            MyRoomDatabase.getInstance(null).getCertificationDao().insert(certificationInfo);
                            return goddessCertInfoBaseResponse;
                        }
                        throw new ServerException(goddessCertInfoBaseResponse);
                    }
                });
    }


    /**
     * 上传认证照片数据
     * @param uploadImgList {“image_url”:”xx.png”}
     * @return
     */
    public static Observable<BaseResponse<Object>> goddessCertAlbum(List<AuditPhotoRequest> uploadImgList) {
        return RetrofitClient.create(GoddessCertService.class).goddessCertAlbum(uploadImgList);
    }


    public static Observable<BaseResponse<Object>> goddessCertInfo() {
        return RetrofitClient.create(GoddessCertService.class).goddessCertInfo(new HashMap<String, Object>());
    }

    /**
     * 女神认证取消
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelGoddessCert() {
        // On success the goddess info is removed from the stored certification row, if one exists,
        // and the row is saved again before fresh certification info is fetched and returned.
        return RetrofitClient.create(GoddessCertService.class).cancelGoddessCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(ProfileManager.getInstance().getUserId());
                            if (certificationInfo != null) {
                                certificationInfo.setGoddessCertInfo(null);
                                MyRoomDatabase.getInstance(null).getCertificationDao().insert(certificationInfo);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse);

                    }
                }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccessful()) {
                            return CertificationManager.getCertificationInfoFromNet()
                                    .map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                        @Override
                                        public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                            return BaseResponse.success(certificationInfo,null);
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }


    /**
     * 上传Push token
     * @param token
     * @return
     */
    public static Observable<BaseResponse<Object>> reportPushToken(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        return RetrofitClient.create(UserApi.class).reportPushToken(map);
    }

    /**
     * 解锁相册
     * @param toUserId 对方的用户Id
     * @return
     */
    public static Observable<BaseResponse<OtherUserInfo>> unlockAlbum(String toUserId) {
    Map<String, Object> params = new HashMap<>();
    params.put("to_user_id", toUserId);
    // After a successful unlock UNLOCK_ALBUM is posted with toUserId before the details are
    // refetched with writeDb true, so listeners hear of the unlock even if that refetch fails.
    return RetrofitClient.create(UserApi.class).unlockAlbum(params).flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<OtherUserInfo>>>() {
        @Override
        public ObservableSource<? extends BaseResponse<OtherUserInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
            if (objectBaseResponse.isSuccessful()) {
                LiveEventBus.get("UNLOCK_ALBUM",String.class).post(toUserId);
                return getUserDetails(toUserId,true);
            }
            throw new ServerException(objectBaseResponse);

        }
    });


}

    public static Observable<BaseResponse<Object>> delUserResource(String resourceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class).delUserResource(map);
    }

    /**
     * The caller's map of resource ids to positions is sent unchanged.
     */
    public static Observable<BaseResponse<Object>> sortUserResource(Map<String, Integer> sortMap) {

        return RetrofitClient.create(UserApi.class).sortUserResource(sortMap);
    }

    /**
     * 看阅后即焚照片
     *
     * @param resourceId
     * @return
     */
    public static Observable<BaseResponse<Object>> lookUserBurnPhoto(String resourceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class).lookUserBurnPhoto(map);
    }


    /**
     * 审核人脸照片
     * @param faceIdKey 人脸照片
     * @return
     */
    public static Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(String faceIdKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("face_photo", faceIdKey);
        // A non-null scan result is saved under the current user's id, then certification info is
        // refreshed; a failed refresh is replaced by an empty CertificationInfo, so the scan
        // result still reaches the caller.
        return RetrofitClient.create(RealPersonCertService.class).realPersonScanFaceAuth(map)
                .flatMap(new Function<BaseResponse<ScanFaceResult>, ObservableSource<? extends BaseResponse<ScanFaceResult>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<ScanFaceResult>> apply(BaseResponse<ScanFaceResult> scanFaceResultBaseResponse) throws Exception {
                        if (scanFaceResultBaseResponse.isSuccessful()) {
                            ScanFaceResult scanFaceResult = scanFaceResultBaseResponse.getData();
                            if (scanFaceResult != null) {
                                scanFaceResult.setUserId(ApiManager.getUserModelNotNull().getUserId());
                                MyRoomDatabase.getInstance(null).getScanFaceResultDao().insert(scanFaceResult);
                            }

                            return CertificationManager.getCertificationInfoFromNet().onErrorReturn(new Function<Throwable, CertificationInfo>() {
                                @Override
                                public CertificationInfo apply(Throwable throwable) throws Throwable {
                                    return new CertificationInfo();
                                }
                            }).map(new Function<CertificationInfo, BaseResponse<ScanFaceResult>>() {
                                @Override
                                public BaseResponse<ScanFaceResult> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return scanFaceResultBaseResponse;
                                }
                            });
                        }

                        throw new ServerException(scanFaceResultBaseResponse);
                    }
                });
    }

    /**
     *修改个人真人图片为形象照
     * @param imgList {"image_url":"xx.png"}
     * @return
     */
    public static Observable<BaseResponse<Object>> auditUserPhoto(List<AuditPhotoRequest> imgList) {
        return RetrofitClient.create(RealPersonCertService.class).auditUserPhoto(imgList);
    }

    /**
     * 获取拉黑用户列表
     * @param page
     * @param limit
     * @return
     */
    public static Observable<PageData<OtherUserInfo>> getUserBlock(int page, int limit) {
        // Unwraps the blocked users page, so callers receive PageData directly and failures only
        // as ServerException.
        return RetrofitClient.create(UserApi.class).getUserBlock(page,limit)
                .map(new UserInfoDataPageDataCovertFunction(true))
                .map(new Function<BaseResponse<PageData<OtherUserInfo>>, PageData<OtherUserInfo>>() {
                    @Override
                    public PageData<OtherUserInfo> apply(BaseResponse<PageData<OtherUserInfo>> objectBaseResponse) throws Throwable {
                        if (objectBaseResponse.isSuccessful()) {
                            return objectBaseResponse.getData();
                        }
                        throw new ServerException(objectBaseResponse);
                    }
                });
    }



    public static Observable<BaseResponse<ShareData>> getShareData() {
        return RetrofitClient.create(UserApi.class).getShareData();
    }




    public static Observable<BaseResponse<UserDetailInfo>> updateUserSetting(Week8ViewModel week8ViewModel, final UserSettingRequest settingRequest) {
        // Permission checks run at subscription: a non-"0" outDistance, insbStatus "1" and any
        // hidWechat value each require week8ViewModel.checkPermission to pass. With a null
        // week8ViewModel every check is skipped. A refused check fails with code 100 and an empty
        // message before any request is sent.
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                if (settingRequest == null) {
                    emitter.onError(new ServerException(100, "参数错误"));
                    return;
                } else {
                    UserDetailInfo userDetailInfo = getUserModelNotNull();
                    boolean isAllow = true;
                    if (!TextUtils.isEmpty(settingRequest.getOutDistance()) && !TextUtils.equals(settingRequest.getOutDistance(), "0")) {
                        // Gender 2 uses permission type 9 and any other gender 110; the distance
                        // and invisibility checks both choose the type this way.
                        int permissionType = 9;
                        if (userDetailInfo.getGender() != 2) {
                            permissionType = 110;
                        }
                        if (week8ViewModel != null && !week8ViewModel.checkPermission(VipHelper.getNeedVipType(userDetailInfo, 1), permissionType, -1)) {
                            isAllow = false;
                        }
                    }

                    if (!TextUtils.isEmpty(settingRequest.getInsbStatus()) && TextUtils.equals(settingRequest.getInsbStatus(), "1") ) {
                        int permissionType = 9;
                        if (userDetailInfo.getGender() != 2) {
                            permissionType = 110;
                        }
                        if (week8ViewModel != null && !week8ViewModel.checkPermission(VipHelper.getNeedVipType(userDetailInfo, 1), permissionType, -1)) {
                            isAllow = false;
                        }
                    }
                    if (!TextUtils.isEmpty(settingRequest.getHidWehcat())) {
                       if (week8ViewModel != null && !week8ViewModel.checkPermission(VipHelper.getNeedVipType(null, -1), 0, -1)) {
                           isAllow = false;
                       }
                    }
                    if (!isAllow) {
                        emitter.onError(new ServerException(100, ""));
                    }else {
                        // The request is turned into a map through a Gson JSON round trip, so only
                        // its serialized fields are sent as keys.
                        Map<String, Object> map = GsonUtils.gsonToBean(GsonUtils.toJson(settingRequest), new TypeToken<Map<String, Object>>() {
                        }.getType());
                        emitter.onNext(map);
                        emitter.onComplete();
                    }

                }
            }
        }).flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> map) throws Exception {
                return RetrofitClient.create(UserApi.class).updateUserSetting(map);
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (objectBaseResponse.isSuccessful()) {
                    boolean insert = true;
                    UserSettings userSettingsFromDb = UserSettingsManager.getUserSettingsFromDb(null, false);
                    if (userSettingsFromDb != null) {
                        insert = false;
                    }
                    UserSettings userSettings = userSettingsFromDb;

                        if (userSettings == null) {
                            userSettings = UserSettingsManager.getNewUserSettings(null);
                        }



                    // Local writes happen only when neither insbStatus nor hidWechat is set, and
                    // then only for the first non-empty field in this order. Example: muteStatus
                    // and muteTimeZone together save only doNotDisturb here; getSelfInfo
                    // afterwards writes the server's mute values anyway.
                    if (TextUtils.isEmpty(settingRequest.getInsbStatus()) && TextUtils.isEmpty(settingRequest.getHidWehcat())) {
                        if (!TextUtils.isEmpty(settingRequest.getOutDistance())) {
                            // 距离设置不在本地保存
                        } else if (!TextUtils.isEmpty(settingRequest.getMuteStatus())) {
                            userSettings.setDoNotDisturb(ConvertUtil.stringToBoolean(settingRequest.getMuteStatus()));
                        } else if (!TextUtils.isEmpty(settingRequest.getMuteTimeZone())) {
                            userSettings.setDoNotDisturbTime(settingRequest.getMuteTimeZone());
                        } else if (!TextUtils.isEmpty(settingRequest.getMessagePushStatus())) {
                            // Turning message push on stores 0 as the close time; turning it off
                            // stores the current server time.
                            userSettings.setCloseNotificationTime(ConvertUtil.stringToBoolean(settingRequest.getMessagePushStatus()) ? 0 : DateTimeManager.getInstance().getServerTime());
                        } else if (!TextUtils.isEmpty(settingRequest.getUnlockPushStatus())) {
                            userSettings.setBeUnlockedNotify(ConvertUtil.stringToBoolean(settingRequest.getUnlockPushStatus()));
                        } else if (!TextUtils.isEmpty(settingRequest.getAttePushStatus())) {
                            userSettings.setAttePushNotify(ConvertUtil.stringToBoolean(settingRequest.getAttePushStatus()));
                        } else if (!TextUtils.isEmpty(settingRequest.getLikePushStatus())) {
                            userSettings.setBeLikeNotify(ConvertUtil.stringToBoolean(settingRequest.getLikePushStatus()));
                        } else if (!TextUtils.isEmpty(settingRequest.getViewPushStatus())) {
                            userSettings.setViewMeNotify(ConvertUtil.stringToBoolean(settingRequest.getViewPushStatus()));
                        } else if (!TextUtils.isEmpty(settingRequest.getShowDetailMessageState())) {
                            userSettings.setShowMessageDetail(ConvertUtil.stringToBoolean(settingRequest.getShowDetailMessageState()));
                        }
                    }

                    // The row is saved even when no field changed above, which creates it when it
                    // was missing.
                    UserSettingsManager.insertOrReplace(insert, userSettings);

                    // The caller receives the reloaded profile, which also resyncs the
                    // invisibility, hidden-wechat, distance and mute settings from the server.
                    return getSelfInfo();
                }
                throw new ServerException(objectBaseResponse);
            }
        });
    }


    /**
     * 更新自动回复信息
     * @return
     */
    public static Observable<UserSettings> updateUserMessageReply(UserMessageReplyRequest userMessageReplyRequest) {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                if (userMessageReplyRequest == null) {
                    emitter.onError(new ServerException(100, "参数错误"));
                    return;
                } else if (!TextUtils.isEmpty(userMessageReplyRequest.getReplyState()) && ConvertUtil.stringToBoolean(userMessageReplyRequest.getReplyState()) &&TextUtils.isEmpty(userMessageReplyRequest.getReplyContent())) {
                    emitter.onError(new ServerException(100, "回复内容不能为空"));
                    return;
                }else {
                    Map<String, Object> map = GsonUtils.gsonToBean(GsonUtils.toJson(userMessageReplyRequest), new TypeToken<Map<String, Object>>(){}.getType());
                    // A request that serializes to no map is rejected with the same code 100
                    // error.
                    if (map == null) {
                        emitter.onError(new ServerException(100, "参数错误"));
                    }else {
                        emitter.onNext(map);
                        emitter.onComplete();
                    }

                }
            }
        }).flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> stringObjectMap) throws Exception {
                return RetrofitClient.create(UserApi.class).updateUserMessageReply(stringObjectMap);
            }
        }).flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends UserSettings>>() {
            @Override
            public ObservableSource<? extends UserSettings> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (objectBaseResponse.isSuccessful()) {
                    // After a successful update the server state is read back through
                    // getUserMessageReply, so the caller gets the stored settings rather than an
                    // echo of the request.
                    return getUserMessageReply();
                }
                throw new ServerException(objectBaseResponse);
            }
        });
    }



    public static Observable<UserSettings> getUserMessageReply() {
        return RetrofitClient.create(UserApi.class).getUserMessageReply()
                .map(new Function<BaseResponse<UserMessageReply>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserMessageReply> userMessageReplyBaseResponse) throws Exception {
                                if (userMessageReplyBaseResponse.isSuccessful()) {
                                    UserMessageReply data = userMessageReplyBaseResponse.getData();
                                    boolean insert = true;
                                    UserSettings userSettingsFromDb = UserSettingsManager.getUserSettingsFromDb(null, false);
                                    if (userSettingsFromDb != null) {
                                        insert = false;
                                    }
                                    UserSettings userSettings = userSettingsFromDb;
                                    if (userSettings == null) {
                                        userSettings = UserSettingsManager.getNewUserSettings(null);
                                    }
                                    // The row is saved only when data is present; with null data
                                    // the caller gets the loaded or newly created settings without
                                    // them being stored.
                                    if (data != null) {
                                        userSettings.setAutoReplyWhenOffline(ConvertUtil.stringToBoolean(data.getStatus()));
                                        userSettings.setReplyContent(data.getStationBackMsg());
                                        userSettings.setReplySendWeChatCard(ConvertUtil.stringToBoolean(data.getSendWechatStatus()));
                                        userSettings.setAutoReplyApprovalStatus(data.getAuditStatus());
                                        UserSettingsManager.insertOrReplace(insert, userSettings);
                                    }

                                    return userSettings;

                                }
                                throw new ServerException(userMessageReplyBaseResponse);
                            }
                        });
    }

    public static Observable<UserSettings> getUserPushSetting() {
        return RetrofitClient.create(UserApi.class).getUserPushSetting()
                .map(new Function<BaseResponse<UserPushSetting>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserPushSetting> userPushSettingBaseResponse) throws Exception {
                        if (userPushSettingBaseResponse.isSuccessful()) {
                            UserPushSetting data = userPushSettingBaseResponse.getData();
                            boolean insert = true;
                            UserSettings userSettingsFromDb = UserSettingsManager.getUserSettingsFromDb(null, false);
                            if (userSettingsFromDb != null) {
                                insert = false;
                            }
                            UserSettings userSettings = userSettingsFromDb;
                            if (userSettings == null) {
                                userSettings = UserSettingsManager.getNewUserSettings(null);
                            }
                            // Same rule as getUserMessageReply: the five push flags are written
                            // and saved only when data is present, otherwise unsaved settings are
                            // returned.
                            if (data != null) {
                                userSettings.setAttePushNotify(ConvertUtil.intToBoolean(data.getAttePushStatus()));
                                userSettings.setBeLikeNotify(ConvertUtil.intToBoolean(data.getLikePushStatus()));
                                userSettings.setViewMeNotify(ConvertUtil.intToBoolean(data.getViewPushStatus()));
                                userSettings.setShowMessageDetail(ConvertUtil.intToBoolean(data.getDetailPushStatus()));
                                userSettings.setPersonalizedRecommendation(ConvertUtil.intToBoolean(data.getPersonalizedRecommendation()));
                                UserSettingsManager.insertOrReplace(insert, userSettings);
                            }

                            return userSettings;

                        }
                        throw new ServerException(userPushSettingBaseResponse);
                    }
                });
    }

    /**
     * 获取新人礼包
     * @return
     */
    public static Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag() {
        return RetrofitClient.create(UserApi.class).getNewcommerGiftBag()
                .map(new Function<BaseResponse<NewcommerGiftBag>, BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public BaseResponse<NewcommerGiftBag> apply(BaseResponse<NewcommerGiftBag> newcommerGiftBagBaseResponse) throws Exception {
                        if (newcommerGiftBagBaseResponse.isSuccessful()) {
                            NewcommerGiftBag newcommerGiftBag = newcommerGiftBagBaseResponse.getData();
                            // The bag's own time serves as the current time. The first gift that
                            // exists, has not expired and has payCount 0 is chosen and tagged with
                            // its type; an expired new_user_gift with a valid unused
                            // first_pay_gift gives first_pay_gift. When none qualifies, null is
                            // passed to setOfferData.
                            long serverTime = newcommerGiftBag.getTime();
                            OfferData newUserGift = newcommerGiftBag.getNewUserGift();
                            OfferData firstPayGift = newcommerGiftBag.getFirstPayGift();
                            OfferData renewalPayGift = newcommerGiftBag.getRenewalPayGift();
                            OfferData offerData = null;
                            //展示优先级为new_user_gift -> first_pay_gift -> renewal_pay_gift
                            if (newUserGift != null
                                    && newUserGift.getExpireTime() > serverTime
                                    && newUserGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getNewUserGift();
                                offerData.setType("new_user_gift");
                            } else if (firstPayGift != null
                                    && firstPayGift.getExpireTime() > serverTime
                                    && firstPayGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getFirstPayGift();
                                offerData.setType("first_pay_gift");
                            } else if (renewalPayGift != null
                                    && renewalPayGift.getExpireTime() > serverTime
                                    && renewalPayGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getRenewalPayGift();
                                offerData.setType("renewal_pay_gift");
                            }
                            ProfileManager.getInstance().setOfferData(offerData);
                            return newcommerGiftBagBaseResponse;
                        }
                        throw new ServerException(newcommerGiftBagBaseResponse);
                    }
                });
    }


    public static Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList() {
        return RetrofitClient.create(ReportApi.class).getReportReasonList();
    }

    public static Observable<BaseResponse<Object>> reportUser(String toUserId, String dynamicId, String reasonContent, String imgUrlList, String reasonRemarks) {
        Map<String, Object> params = new HashMap<>();
        // All five keys are put whatever their values, so null or empty arguments are still part
        // of the map handed to the service.
        params.put("to_user_id", toUserId);
        params.put("dynamic_id", dynamicId);
        params.put("reason_type", reasonContent);
        params.put("img_list", imgUrlList);
        params.put("remark", reasonRemarks);
        return RetrofitClient.create(ReportApi.class).reportUser(params);
    }


    public static Observable<BaseResponse<Object>> submitSuggest(String remark, String imgList) {
        // remark and img_list are both put as given; the image list travels as a single string.
        Map<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        params.put("img_list", imgList);

        return RetrofitClient.create(ReportApi.class).submitSuggest(params);
    }

    public static Observable<BaseResponse<Object>> reportAppEvent(String event) {
        // Reports a single event name under the event key, with no follow-up processing of the
        // response.
        Map<String, Object> params = new HashMap<>();
        params.put("event", event);

        return RetrofitClient.create(ReportApi.class).reportAppEvent(params);
    }



}
