/*
 * Wraps the app's HTTP endpoints as static RxJava Observable factories, each building a parameter
 * map and calling a Retrofit service obtained from RetrofitClient.create. Most methods pass the
 * server's BaseResponse straight through, while several chain a map or flatMap that turns an
 * unsuccessful response into a ServerException and writes the result into the local database,
 * ProfileManager's in-memory state or SharedPreferences. Login, unlock, payment check, profile
 * edit and setting calls end by switching to getSelfInfo, so their subscribers receive the
 * refreshed current user rather than the first endpoint's payload. getSelfInfo and getUserWallet
 * compare fresh data with the stored copy and announce changes through LiveEventBus and the
 * current activity's Week8ViewModel. The network calls and the persistence steps inside the
 * operators run only once the returned Observable is subscribed, on whatever scheduler the caller
 * chooses.
 */
package com.belnetec.week8.repository;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AUserInfo;
import com.belnetec.db.entity.AliAccount;
import com.belnetec.db.entity.AliPayOrder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.ECurrencyRecord;
import com.belnetec.db.entity.EarnRecord;
import com.belnetec.db.entity.EvalLabel;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.Profession;
import com.belnetec.db.entity.ShowLabel;
import com.belnetec.db.entity.UserResource;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.db.entity.UserSign;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.entity.WdrawResult;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.db.greendao.gen.AUserInfoDao;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.entity.AddDynamicBean;
import com.belnetec.week8.entity.CheckUpdateBean;
import com.belnetec.week8.entity.CityContainer;
import com.belnetec.week8.entity.CommonBannerBean;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.DynamicNotification;
import com.belnetec.week8.entity.HomeTab;
import com.belnetec.week8.entity.InviteActivityInfo;
import com.belnetec.week8.entity.ListData;
import com.belnetec.week8.entity.NewcommerGiftBag;
import com.belnetec.week8.entity.OfferData;
import com.belnetec.week8.entity.ShareData;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.entity.Topic;
import com.belnetec.week8.entity.UnRead;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.entity.UserPushSetting;
import com.belnetec.week8.entity.UserSettingRequest;
import com.belnetec.week8.entity.VipOpenRecord;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.entity.WechatPublicAccount;
import com.belnetec.week8.entity.WithdrawalsRecord;
import com.belnetec.week8.im.ImManager;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.utils.ConvertUtil;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 统一管理Api接口
 */
public class ApiManager {

    /**
     * Returns the update-check response as received, with no success check, so the subscriber has
     * to inspect isSuccess itself before reading the data.
     */
    public static Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate() {
        return RetrofitClient.create(ApiServer.class)
                .appCheckUpdate();

    }

    /**
     * Returns the account from getKfUserInfo as received; nothing about it is stored locally,
     * unlike the accounts handled by the login paths below.
     */
    public static Observable<BaseResponse<AppAccount>> getKfUserInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getKfUserInfo();
    }

    public static Observable<BaseResponse<Map<String, String>>> getWebKfInfo() {
        return RetrofitClient.create(ApiServer.class).getWebKfInfo();
    }

    /**
     * Shared tail of every login path. The first stage rejects a failed response, creates default
     * UserSettings and an empty Wallet when the user id has no local account, stores a non-empty
     * token in preferences under "login_token" and on the local account, and then switches to
     * getSelfInfo. The second stage logs into IM only for users whose profile is complete, stamps
     * the login time, and fails the whole chain if that IM login fails. Subscribers therefore see
     * success only after the login call, the profile refresh and any needed IM login have all
     * succeeded.
     */
    private static Observable<BaseResponse<AppAccount>> convertLogin(Observable<BaseResponse<AppAccount>> observable, int method) {
        return observable
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<AppAccount> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }

                        AppAccount user = response.getData();

                        // The token is read before any local record is touched; when it is empty
                        // neither the preferences nor the local account get a token, and the flow
                        // goes straight on to fetch the profile.
                        String token = user.getToken();
                        AppAccount localAccount = ProfileManager.getUser(user.getUserId());
                        // No stored account for this id means a first login on this device: the
                        // server copy becomes the record to update, and a settings row with all
                        // four notification switches on plus an empty wallet row are written
                        // through insertOrReplace before anything else.
                        if (localAccount == null) {
                            localAccount = user;
                            UserSettings userSettings = new UserSettings();
                            userSettings.setUserId(user.getUserId());
                            userSettings.setShowMessageDetail(true);
                            userSettings.setAttePushNotify(true);
                            userSettings.setBeLikeNotify(true);
                            userSettings.setViewMeNotify(true);
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);
                            //第一次创建钱包表
                            Wallet wallet = new Wallet();
                            wallet.setUserId(user.getUserId());
                            DataBasePresenter.getInstance().insertOrReplace(wallet);
                        }

                        if (!TextUtils.isEmpty(token)) {

                            //及时更新token
                            SpUtils.getPreferences().putString("login_token", token);

                            //将token信息同步进用户信息
                            localAccount.setToken(token);

                            // Only the three real login entry points record a method: oneKeyLogin
                            // passes 1, mobileLogin 2 and wechatLogin 3, while completeUserInfo
                            // passes 0, so finishing a profile keeps the method the user first
                            // logged in with.
                            if (method == 1 || method == 2 || method == 3) {
                                localAccount.setLoginMethod(method);
                            }
                            // The account carrying the fresh token is saved before getSelfInfo
                            // runs, because getSelfInfo takes the token from the account it finds
                            // in memory or, failing that, in storage, and copies it onto the
                            // refreshed profile.
                            ProfileManager.updateUserInfo(localAccount);
                        }
                        //拉取用户信息数据
                        return ApiManager.getSelfInfo();
                    }
                })
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        AppAccount appAccount = response.getData();
                        //如果没有填写信息就不要登录聊天服务器
                        DataWrap dataWrap;
                        // A completeStatus of 1 means the profile is filled in, so the IM login
                        // runs synchronously here with the IM token; an empty IM token becomes a
                        // failure with code 0. Any other status skips IM entirely and counts as
                        // success, so a user who has not finished registration still gets a saved
                        // account.
                        boolean userInfoVerify = appAccount.getCompleteStatus() == 1;
                        if (userInfoVerify){
                            if (!TextUtils.isEmpty(appAccount.getImToken())){
                                dataWrap = ImManager.getInstance().loginImSync(appAccount.getImToken(), 0);
                            }else {
                                dataWrap = DataWrap.create(new ApiException(0, "IM token不能为空"));
                            }
                        }else {
                            dataWrap = DataWrap.create(true, appAccount);
                        }

                        // On success the login time is stamped and the profile saved again; on
                        // failure the DataWrap's ApiException is rethrown as a ServerException
                        // with the same code and message, so the subscriber's onError fires even
                        // though both HTTP calls succeeded.
                        if (dataWrap.isSuccess()){
                            appAccount.setLastLoginTime(System.currentTimeMillis());
                            ProfileManager.updateUserInfo(appAccount);
                        }else {
                            ApiException exception = dataWrap.getException();
                            throw new ServerException(exception.getCode(), exception.getMessage());
                        }

                        return response;
                    }
                });

    }

    /**
     * Sends the one-key token under "token" and runs the shared login flow with method 1.
     */
    public static Observable<BaseResponse<AppAccount>> oneKeyLogin(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return convertLogin(RetrofitClient.create(ApiServer.class)
                .oneKeyLogin(params), 1);
    }

    /**
     * Sends the authorization code under "code" and runs the shared login flow with method 3.
     */
    public static Observable<BaseResponse<AppAccount>> wechatLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return convertLogin(RetrofitClient.create(ApiServer.class)
                .wechatLogin(params), 3);
    }

    /**
     * Sends the phone number and the SMS code and runs the shared login flow with method 2.
     */
    public static Observable<BaseResponse<AppAccount>> mobileLogin(String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        return convertLogin(RetrofitClient.create(ApiServer.class)
                .mobileLogin(params), 2);
    }

    /**
     * Only calls the server; no token, preference, in-memory user or stored account is cleared
     * here, so any local cleanup on logout is left to the caller.
     */
    public static Observable<BaseResponse<Object>> appLogout() {
        return RetrofitClient.create(ApiServer.class)
                .appLogout();
    }

    /**
     * Only asks the server to send a code to the given number; nothing is stored locally and no
     * check is made on the number's format.
     */
    public static Observable<BaseResponse<Object>> sendVCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        return RetrofitClient.create(ApiServer.class)
                .sendVCode(params);

    }

    /**
     * Defaults userInfoTag to 1, so every internal refresh after login, unlock, payment or profile
     * edits may raise the VIP opened or renewed notifications.
     */
    public static Observable<BaseResponse<AppAccount>> getSelfInfo() {
        return getSelfInfo(1);
    }

    /**
     * 获取当前用户自己的信息
     *
     * @param userInfoTag 为1时，开通或续费会员会发出通知
     */
    public static Observable<BaseResponse<AppAccount>> getSelfInfo(int userInfoTag) {
        // Fetches the current user's profile and reconciles it with local state: three privacy
        // switches are copied into UserSettings, client-side fields are carried over from the
        // previous account, the result is saved and set as the in-memory user, and changes of VIP
        // state, avatar and sign are announced. A successful response with null data is returned
        // as it is, skipping every one of those steps.
        return RetrofitClient.create(ApiServer.class)
                .getUserInfo()
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        AppAccount appAccount = response.getData();
                        if (appAccount == null) {
                            return response;
                        }
                        String userId = appAccount.getUserId();

                        // The server sends these switches as ints; ConvertUtil.intToBoolean turns
                        // them into the booleans UserSettings holds, and the settings row is saved
                        // before the account itself.
                        UserSettings userSettings = ProfileManager.getInstance()
                                .getUserSettings(userId);
                        userSettings.setInsbStatus(ConvertUtil.intToBoolean(appAccount.getInsbStatus()));
                        userSettings.setHidWehcat(ConvertUtil.intToBoolean(appAccount.getHidWehcat()));
                        userSettings.setOutDistance(ConvertUtil.intToBoolean(appAccount.getOutDistance()));
                        DataBasePresenter.getInstance().insertOrReplace(userSettings);

                        //同步信息
                        AppAccount oldAppAccount = ProfileManager.getInstance().getUserModel();
                        //登录时内存中可能还没有用户实例，从本地缓存中取
                        if (oldAppAccount == null) {
                            //补充新登陆用户
                            oldAppAccount = ProfileManager.getUser(appAccount.getUserId());
                        }
                        boolean isChangeAvatar = false;
                        boolean isChangeNickName = false;
                        boolean isChangeSign = false;
                        int openVipState = 0;
                        if (oldAppAccount != null) {
                            isChangeAvatar = !TextUtils.equals(oldAppAccount.getAvatar(), appAccount.getAvatar());
                            isChangeNickName = !TextUtils.equals(oldAppAccount.getNickName(), appAccount.getNickName());
                            isChangeSign = !TextUtils.equals(oldAppAccount.getSign(), appAccount.getSign());
                            int oldUserType = oldAppAccount.getUserType();
                            int userType = appAccount.getUserType();
                            // openVipState is 1 when the user moves from non-VIP (0) to VIP (1),
                            // and 2 for a renewal: VIP both times with a later expiry, or a move
                            // from -1 to 1. For example old status 1 expiring at 1000 and new
                            // status 1 expiring at 2000 gives 2, while an unchanged expiry gives 0
                            // and no notification.
                            if (oldAppAccount.getVipStatus() == 0 && appAccount.getVipStatus() == 1) {
                                openVipState = 1;
                            } else if ((oldAppAccount.getVipStatus() == 1 && appAccount.getVipStatus() == 1
                                    && (oldAppAccount.getVipExpireTime() < appAccount.getVipExpireTime())
                                    || (oldAppAccount.getVipStatus() == -1 && appAccount.getVipStatus() == 1))) {
                                openVipState = 2;
                            }

                            // Token, login method and last login time are kept from the previous
                            // account, so the save below does not replace them with whatever the
                            // server profile carries.
                            appAccount.setToken(oldAppAccount.getToken());
                            appAccount.setLoginMethod(oldAppAccount.getLoginMethod());
                            appAccount.setLastLoginTime(oldAppAccount.getLastLoginTime());
                        } else {
                            // With no previous account at all, an empty server token is filled
                            // from the value convertLogin wrote under "login_token"; the empty
                            // server token is itself the default, so a missing preference leaves
                            // it empty.
                            if (TextUtils.isEmpty(appAccount.getToken())) {
                                appAccount.setToken(SpUtils.getPreferences().getString("login_token", appAccount.getToken()));
                            }
                        }

                        // The update time is stamped, then the stored record and the in-memory
                        // model are both replaced with this same object, so later reads through
                        // either path see the merged profile.
                        appAccount.setUpdateTime(System.currentTimeMillis());
                        //更新应用缓存
                        ProfileManager.updateUserInfo(appAccount);
                        //更新内存实例
                        ProfileManager.getInstance().setUserModel(appAccount);

                        //如果是开通会员或者续费会员，则更新
                        if (openVipState > 0 && userInfoTag == 1) {
                            // VIP notices go out only when userInfoTag is 1. Each is sent two
                            // ways: on LiveEventBus for any listener, and into openVipData of the
                            // current activity's Week8ViewModel when that activity is a
                            // BaseWeek8Activity that is not finishing; any other top activity
                            // receives only the bus event.
                            Activity currentActivity = AppManager.getAppManager().currentActivity();
                            if (openVipState == 1) {
                                LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).post(appAccount);
                                if (currentActivity instanceof BaseWeek8Activity && !currentActivity.isFinishing()) {
                                    Week8ViewModel mViewModel = (Week8ViewModel) ((BaseWeek8Activity) currentActivity).getViewModel();
                                    mViewModel.openVipData.postValue("OPEN_VIP_SUCCESS");
                                }
                            } else if (openVipState == 2) {
                                LiveEventBus.get("VIP renewal", AppAccount.class).post(appAccount);
                                if (currentActivity instanceof BaseWeek8Activity && !currentActivity.isFinishing()) {
                                    Week8ViewModel mViewModel = (Week8ViewModel) ((BaseWeek8Activity) currentActivity).getViewModel();
                                    mViewModel.openVipData.postValue("VIP renewal");
                                }
                            }
                        }

                        // Avatar and sign changes are announced whatever userInfoTag is, but only
                        // when a previous account existed to compare with, so the very first
                        // profile fetch raises no change events.
                        if (isChangeAvatar) {
                            LiveEventBus.get("AVATAR_CHANGE", AppAccount.class).post(appAccount);
                        }

                        if (isChangeSign) {
                            LiveEventBus.get("sign_change", AppAccount.class).post(appAccount);
                        }


                        return response;
                    }
                });
    }

    /**
     * Submits the registration profile and then runs the full login flow with method 0, which
     * saves any returned token, refreshes the profile and, if the refreshed profile has
     * completeStatus 1, logs into IM.
     */
    public static Observable<BaseResponse<AppAccount>> completeUserInfo(
            String avatar, String nickName, String age, String rsdCity, String inviteCode, int gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        params.put("nick_name", nickName);
        params.put("age", age);
        params.put("rsd_city", rsdCity);
        params.put("invite_code", inviteCode);
        params.put("gender", gender);

        return convertLogin(RetrofitClient.create(ApiServer.class)
                .completeUserInfo(params)
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        return appAccountBaseResponse;
                    }
                }), 0);
    }

    /**
     * Place name and coordinates travel as strings exactly as given; no formatting, rounding or
     * validation happens here.
     */
    public static Observable<BaseResponse<Object>> reportUserLocation(String city, String lon, String lat) {
        Map<String, Object> params = new HashMap<>();
        params.put("city", city);
        params.put("lon", lon);
        params.put("lat", lat);
        return RetrofitClient.create(ApiServer.class)
                .reportUserLocation(params);
    }

    public static Observable<BaseResponse<Map<String, String>>> getRandNickName(String gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", gender);
        return RetrofitClient.create(ApiServer.class)
                .getRandNickName(params);
    }

    public static Observable<BaseResponse<UserSign>> getRandSign() {
        return RetrofitClient.create(ApiServer.class)
                .getRandSign();
    }


    public static Observable<BaseResponse<UserSign>> getRandMessage() {
        return RetrofitClient.create(ApiServer.class)
                .getRandMessage();
    }

    public static Observable<BaseResponse<Map<String, String>>> getRandAvatar(String gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", gender);
        return RetrofitClient.create(ApiServer.class)
                .getRandAvatar(params);
    }

    /**
     * Returns the server's account after binding but stores nothing locally; the cached profile
     * only picks up the new number through a later getSelfInfo.
     */
    public static Observable<BaseResponse<AppAccount>> bindMobile(String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        return RetrofitClient.create(ApiServer.class)
                .bindMobile(params);
    }

    /**
     * page is sent as a string here, while the other paged calls in this class send it as an int.
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        return RetrofitClient.create(ApiServer.class)
                .getRecommendList(params);
    }

    public static Observable<BaseResponse<CityContainer>> getCityList() {
        return RetrofitClient.create(ApiServer.class)
                .getCityList();
    }

    public static Observable<BaseResponse<List<HomeTab>>> getHomeTab() {
        return RetrofitClient.create(ApiServer.class)
                .getHomeTab();
    }

    /**
     * Normalizes the city before sending: a name ending in "市" has that character removed
     * (String.replace drops every occurrence, so "上海市" becomes "上海"), and "附近" becomes empty. An
     * empty or null city leaves the "city" key out entirely, so a "附近" request carries only the
     * page. The tab path is appended to a fixed base address to form the full request URL.
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getHomeItem(String path, String city, int page) {

        if (!TextUtils.isEmpty(city)) {
            if (city.endsWith("市")) {
                city = city.replace("市", "");
            } else if (city.equals("附近")) {
                city = "";
            }
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        params.put("page", page);
        return RetrofitClient.create(ApiServer.class)
                .getHomeTabItem("https://api.sample-host.example/" + path, params);
    }

    public static Observable<BaseResponse<Object>> checkEnableDynamic() {
        return RetrofitClient.create(ApiServer.class)
                .checkEnableDynamic();
    }

    /**
     * page and limit go to the service as separate arguments rather than through a map;
     * getIWasUnlockRecord below does the same.
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(int page, int limit) {
        return RetrofitClient.create(ApiServer.class)
                .getMyUnlockRecord(page, limit);
    }

    public static Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(int page, int limit) {
        return RetrofitClient.create(ApiServer.class)
                .getIWasUnlockRecord(page, limit);
    }

    public static Observable<BaseResponse<List<Topic>>> getDynamicTopicList() {
        return RetrofitClient.create(ApiServer.class)
                .getDynamicTopicList();
    }

    /**
     * gender is forwarded only when it is "1" or "2"; any other value, such as "0" or null, omits
     * the key so the list is not filtered by gender. Empty toUserId and city are likewise left out
     * instead of being sent as blanks.
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(int page, int limit, String gender, String toUserId, String city) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        if (TextUtils.equals("1", gender) || TextUtils.equals("2", gender)) {
            params.put("gender", gender);
        }
        if (!TextUtils.isEmpty(toUserId)) {
            params.put("to_user_id", toUserId);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }

        return RetrofitClient.create(ApiServer.class)
                .getDynamicList(params);
    }

    public static Observable<BaseResponse<Object>> addDynamic(AddDynamicBean bean) {
        return RetrofitClient.create(ApiServer.class)
                .addDynamic(bean);
    }

    public static Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        return RetrofitClient.create(ApiServer.class)
                .getLikeDynamicList(params);
    }

    public static Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        return RetrofitClient.create(ApiServer.class)
                .getDynamicBeLikeList(params);
    }

    /**
     * Like and unlike send the same single "dynamic_id" key to different endpoints, and neither
     * touches any local record, so a list shown on screen has to be updated by the caller.
     */
    public static Observable<BaseResponse<Object>> likeDynamic(String dynamicId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        return RetrofitClient.create(ApiServer.class)
                .likeDynamic(params);
    }

    public static Observable<BaseResponse<Object>> unLikeDynamic(String dynamicId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        return RetrofitClient.create(ApiServer.class)
                .unLikeDynamic(params);
    }

    /**
     * Uses MessageApi rather than ApiServer, as getLookMeUsers does; the keys of the returned map
     * are set by the server.
     */
    public static Observable<BaseResponse<Map<String, String>>> getLookMeConversation() {
        return RetrofitClient.create(MessageApi.class)
                .getLookMeConversation();
    }

    /**
     * page and limit go in the map as ints; the accounts returned are not cached here, unlike
     * those from getMessageListUserInfo.
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getLookMeUsers(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return RetrofitClient.create(MessageApi.class)
                .getLookMeUsers(params);
    }


    public static Observable<BaseResponse<List<CommonBannerBean>>> getBannerList() {
        return RetrofitClient.create(ApiServer.class)
                .getBannerList();
    }

    /**
     * Picks the form field name from the count: one path is sent as "file", two or more as
     * "files[]". A null or empty array also counts as single.
     */
    public static Observable<BaseResponse<UploadResult>> uploadPic(String sceneType, String... picPath) {
        boolean multiple = picPath != null && picPath.length > 1;
        return RetrofitClient.create(ApiServer.class)
                .uploads(getUploadRequestBody(sceneType, multiple, picPath));
    }

    /**
     * Always uses the "files[]" field, even for a single path, and expects one result map per file
     * back instead of a single UploadResult.
     */
    public static Observable<BaseResponse<List<Map<String, Object>>>> uploadMultiplePic(String sceneType, String... picPath) {
        return RetrofitClient.create(ApiServer.class)
                .uploadsMultiple(getUploadRequestBody(sceneType, true, picPath));
    }

    public static Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount() {
        return RetrofitClient.create(ApiServer.class)
                .getWechatPublicAccount();
    }

    public static Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getInviteActivityInfo();

    }

    /**
     * Every successful config is saved with its id forced to AppConfigContainer.DEFAULT_ID, so
     * insertOrReplace keeps one config row that each fetch overwrites.
     */
    public static Observable<BaseResponse<AppConfigContainer>> getAppConfig() {
        return RetrofitClient.create(ApiServer.class)
                .getAppConfig()
                .map(new Function<BaseResponse<AppConfigContainer>, BaseResponse<AppConfigContainer>>() {
                    @Override
                    public BaseResponse<AppConfigContainer> apply(BaseResponse<AppConfigContainer> appConfigContainerBaseResponse) throws Exception {
                        if (!appConfigContainerBaseResponse.isSuccess()) {
                            throw new ServerException(appConfigContainerBaseResponse.getCode(), appConfigContainerBaseResponse.getMsg());
                        }
                        AppConfigContainer appConfigContainer = appConfigContainerBaseResponse.getData();
                        appConfigContainer.setId(AppConfigContainer.DEFAULT_ID);
                        DataBasePresenter.getInstance().insertOrReplace(appConfigContainer);
                        return appConfigContainerBaseResponse;
                    }
                });
    }

    public static Observable<BaseResponse<List<AppAccount>>> getGreetedManList() {
        return RetrofitClient.create(ApiServer.class)
                .getGreetedManList();
    }

    /**
     * Sends one message text under "message_txt"; the list of already greeted users from
     * getGreetedManList is not consulted here.
     */
    public static Observable<BaseResponse<Object>> onekeyGreetUser(String messageText) {
        Map<String, Object> params = new HashMap<>();
        params.put("message_txt", messageText);
        return RetrofitClient.create(ApiServer.class)
                .onekeyGreetUser(params);
    }

    public static Observable<BaseResponse<List<Profession>>> getProfessionalList() {
        return RetrofitClient.create(ApiServer.class)
                .getProfessionalList();
    }

    /**
     * Builds a multipart form: an optional "scene_type" field, then one file part per path. Each
     * part's media type comes from PictureMimeType, looked up from a file Uri with the client's
     * context, and the part is named "files[]" or "file" depending on multipleRequest, with the
     * file's own name as its filename. OkHttp reads the file contents when the body is written to
     * the network, not here.
     */
    public static RequestBody getUploadRequestBody(String sceneType, boolean multipleRequest, String... picPaths) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null or empty scene type omits the field instead of sending it blank.
        if (!TextUtils.isEmpty(sceneType)) {
            builder.addPart(MultipartBody.Part
                    .createFormData("scene_type", sceneType));
        }
        for (String path : picPaths) {

            File file = new File(path);
            RequestBody fileBody = RequestBody.create(MediaType.parse(PictureMimeType.getMimeTypeFromMediaContentUri(RetrofitClient.getInstance().getContext(), Uri.fromFile(file))), file);
            builder.addFormDataPart(multipleRequest ? "files[]" : "file", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * Converts the list to an array and delegates, so list and varargs callers build identical
     * bodies.
     */
    public static RequestBody getUploadRequestBody(String sceneType, boolean multipleRequest, List<String> picPath) {
        return getUploadRequestBody(sceneType, multipleRequest, picPath.toArray(new String[picPath.size()]));
    }

    /**
     * With save false the response passes through once its success is checked. With save true the
     * fetched user is written to the database after client-side fields (login method, tokens, last
     * login time) are copied from any stored record and its update time is stamped.
     */
    public static Observable<BaseResponse<AppAccount>> getUserDetails(String to_user_id, boolean save) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", to_user_id);
        return RetrofitClient.create(ApiServer.class)
                .getUserDetails(params)
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        if (save) {
                            AppAccount user = ProfileManager.getUser(to_user_id);
                            AppAccount appAccount = response.getData();
                            // When a stored record exists the check time is reset to now in
                            // milliseconds; otherwise a zero check time from the server is set to
                            // now divided by 1000, which is seconds, and a non-zero one is kept.
                            if (user != null) {
                                appAccount.setCheckTime(System.currentTimeMillis());
                                appAccount.setLoginMethod(user.getLoginMethod());
                                appAccount.setToken(user.getToken());
                                appAccount.setImToken(user.getImToken());
                                appAccount.setLastLoginTime(user.getLastLoginTime());
                            }
                            if (appAccount.getCheckTime() == 0) {
                                //初始化时间戳
                                appAccount.setCheckTime(System.currentTimeMillis() / 1000);
                            }
                            appAccount.setUpdateTime(System.currentTimeMillis());

                            DataBasePresenter.getInstance().insertOrReplace(appAccount);
                        }
                        return response;
                    }
                });
    }

    public static Observable<BaseResponse<PageData<AppAccount>>> getPreviewList() {
        return RetrofitClient.create(ApiServer.class)
                .getPreviewList();
    }


    /**
     * Fetches profiles for several users at once and caches each, carrying over check time and
     * client-side fields from stored copies. The current user's own record is skipped, leaving it
     * to getSelfInfo. When the server fails with code 1, the chain recovers with a successful
     * response built from cached records.
     */
    public static Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(String... toUserIds) {
        return RetrofitClient.create(ApiServer.class)
                .getMessageListUserInfo(toUserIds)
                .map(new Function<BaseResponse<ListData<AppAccount>>, BaseResponse<ListData<AppAccount>>>() {
                    @Override
                    public BaseResponse<ListData<AppAccount>> apply(BaseResponse<ListData<AppAccount>> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }

                        ListData<AppAccount> listData = response.getData();

                        AppAccount userModel = ProfileManager.getInstance().getUserModel();
                        // When a stored record exists, its local-only fields are carried over onto
                        // the server copy, which is then saved.
                        for (AppAccount appAccount : listData.getList()) {
                            AppAccount oldAppAccount = ProfileManager.getUser(appAccount.getUserId());
                            if (oldAppAccount != null) {
                                appAccount.setCheckTime(oldAppAccount.getCheckTime());
                                appAccount.setLoginMethod(oldAppAccount.getLoginMethod());
                                appAccount.setToken(oldAppAccount.getToken());
                                appAccount.setImToken(oldAppAccount.getImToken());
                                appAccount.setLastLoginTime(oldAppAccount.getLastLoginTime());
                            }
                            // A null in-memory user means no id can match, so every returned
                            // account is saved.
                            if (userModel == null || !TextUtils.equals(userModel.getUserId(), appAccount.getUserId())) {
                                DataBasePresenter.getInstance().insertOrReplace(appAccount);
                            }
                        }
                        return response;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse<ListData<AppAccount>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<ListData<AppAccount>>> apply(Throwable throwable) throws Exception {
                        // ExceptionEngine turns any throwable into an ApiException so its code can
                        // be tested; every code other than 1 ends the stream with that
                        // ApiException instead of the original error.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        //错误码为1时改用本地缓存的用户信息
                        if (apiException.getCode() == 1) {
                            // Ids with no cached record are skipped, so asking for three users
                            // with two cached yields a list of two. The code is set to 200 so the
                            // reply looks like a normal successful one to callers.
                            ListData<AppAccount> listData = new ListData<>();
                            List<AppAccount> list = new ArrayList<>();
                            for (String toUser : toUserIds) {
                                AppAccount appAccount = ProfileManager.getUser(toUser);
                                if (appAccount != null) {
                                    list.add(appAccount);
                                }
                            }
                            listData.setList(list);
                            BaseResponse<ListData<AppAccount>> response = new BaseResponse<>();
                            response.setCode(200);
                            response.setData(listData);
                            // Emits the one built response and completes, standing in for the
                            // failed server stream from the subscriber's point of view.
                            return Observable.create(new ObservableOnSubscribe<BaseResponse<ListData<AppAccount>>>() {
                                @Override
                                public void subscribe(ObservableEmitter<BaseResponse<ListData<AppAccount>>> emitter) throws Exception {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            });
                        }
                        return Observable.error(apiException);
                    }
                });
    }

    /**
     * The target id goes to the service as a plain argument, and the returned status map is not
     * cached, unlike the data that unlockUser writes.
     */
    public static Observable<BaseResponse<Map<String, Integer>>> getUserUnlockStatus(String toUserId) {
        return RetrofitClient.create(ApiServer.class)
                .getUserUnlockStatus(toUserId);
    }

    /**
     * unlockType 4 uses ebUnlockUser; 3 and every other value use unlockUser. After success it
     * updates the current user's stored unlock count and the target's unlock time, then refreshes
     * the profile, so subscribers receive the current user's account rather than the unlock
     * result.
     */
    public static Observable<BaseResponse<AppAccount>> unlockUser(int unlockType, String to_user_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", to_user_id);
        Observable<BaseResponse<Map<String, String>>> observable = null;
        if (unlockType == 3) {
            observable = RetrofitClient.create(ApiServer.class)
                    .unlockUser(params);
        } else if (unlockType == 4) {
            observable = RetrofitClient.create(ApiServer.class)
                    .ebUnlockUser(params);
        } else {
            observable = RetrofitClient.create(ApiServer.class)
                    .unlockUser(params);
        }

        return observable.flatMap(new Function<BaseResponse<Map<String, String>>, Observable<BaseResponse<AppAccount>>>() {
            @Override
            public Observable<BaseResponse<AppAccount>> apply(BaseResponse<Map<String, String>> response) throws Exception {
                if (!response.isSuccess()) {
                    throw new ServerException(response.getCode(), response.getMsg());
                }
                Map<String, String> map = response.getData();
                //当前用户自己的解锁次数更新
                AppAccount currentAppAccount = ProfileManager.getInstance().getUserModel();
                if (currentAppAccount != null) {
                    // The unlock counter lives in a separate AUserInfo row keyed by user id; one
                    // is created when missing, and "have_unlock_num" is parsed with NumberUtil
                    // only when the server sent it, otherwise the existing count is saved as it
                    // was.
                    AUserInfo aUserInfo = DataBasePresenter.getInstance().query(AUserInfo.class, AUserInfoDao.Properties.UserId.eq(currentAppAccount.getUserId()));
                    if (aUserInfo == null) {
                        aUserInfo = new AUserInfo();
                        aUserInfo.setUserId(currentAppAccount.getUserId());
                    }
                    if (map.containsKey("have_unlock_num")) {
                        aUserInfo.setUnLockNum(NumberUtil.parseInt(map.get("have_unlock_num")));
                    }
                    DataBasePresenter.getInstance().insertOrReplace(aUserInfo);
                }

                //更新被解锁的用户
                AppAccount appAccount = ProfileManager.getUser(to_user_id);
                if (appAccount != null) {
                    appAccount.setUnlockTime(System.currentTimeMillis());
                    DataBasePresenter.getInstance().insertOrReplace(appAccount);
                }

                //重新获取用户信息
                return ApiManager.getSelfInfo();
            }
        });
    }

    /**
     * Follow and unfollow send only the target id; the cached profile of that user is not changed
     * here.
     */
    public static Observable<BaseResponse<Object>> focusToUser(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .focusToUser(params);
    }

    public static Observable<BaseResponse<Object>> unFocusToUser(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .unFocusToUser(params);
    }

    public static Observable<BaseResponse<Object>> remarkUserNickName(String toUserId, String nickNote) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        params.put("nick_note", nickNote);
        return RetrofitClient.create(ApiServer.class)
                .remarkUserNickName(params);
    }

    /**
     * Block and unblock send only the target id and change no local record; getUserBlock reads the
     * resulting list back from the server.
     */
    public static Observable<BaseResponse<Object>> blockUser(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .blockUser(params);
    }


    public static Observable<BaseResponse<Object>> unBlockUser(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .unBlockUser(params);
    }

    /**
     * The label ids go into the map as a String array, not as joined text, so how they are encoded
     * is left to the service method.
     */
    public static Observable<BaseResponse<Object>> evalLabel(String toUserId, String... labelIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        params.put("label_ids", labelIds);
        return RetrofitClient.create(ApiServer.class)
                .evalLabel(params);
    }

    public static Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(String toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .getEvalLabels(params);
    }

    public static Observable<BaseResponse<List<ShowLabel>>> getShowLabelList() {
        return RetrofitClient.create(ApiServer.class)
                .getShowLabelList();
    }

    public static Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase() {
        return RetrofitClient.create(ApiServer.class)
                .getShortcutPhrase();
    }


    /**
     * The phrase calls each send only the keys they need and keep no local list, so the changed
     * phrases are seen only after getShortcutPhrase is called again.
     */
    public static Observable<BaseResponse<Object>> deleteShortcutPhrase(String quickPhraseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("quick_phrase_id", quickPhraseId);
        return RetrofitClient.create(ApiServer.class)
                .deleteShortcutPhrase(params);
    }

    public static Observable<BaseResponse<Object>> addShortcutPhrase(String phraseContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("phrase_content", phraseContent);
        return RetrofitClient.create(ApiServer.class)
                .addShortcutPhrase(params);
    }

    public static Observable<BaseResponse<Object>> editShortcutPhrase(String quickPhraseId, String phraseContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("quick_phrase_id", quickPhraseId);
        params.put("phrase_content", phraseContent);
        return RetrofitClient.create(ApiServer.class)
                .editShortcutPhrase(params);
    }

    /**
     * The caller builds the whole map, including its key names and order values; nothing is
     * checked here.
     */
    public static Observable<BaseResponse<Object>> sortShortcutPhrase(Map<String, Object> params) {
        return RetrofitClient.create(ApiServer.class)
                .sortShortcutPhrase(params);
    }

    /**
     * toUserId is an int here, while the other calls in this class pass user ids as strings.
     */
    public static Observable<BaseResponse<List<WechatInfo>>> getWechatList(int toUserId) {
        return RetrofitClient.create(ApiServer.class)
                .getWechatList(toUserId);
    }

    /**
     * Both keys are always put, even when one of them is empty; editUserWechat below is the call
     * that leaves empty values out.
     */
    public static Observable<BaseResponse<Object>> addUserWechat(String wechat, String wechatQrUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat", wechat);
        params.put("wechat_qr_url", wechatQrUrl);
        return RetrofitClient.create(ApiServer.class)
                .addUserWechat(params);
    }

    public static Observable<BaseResponse<Object>> setDefaultWechat(String wechatId) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", wechatId);
        return RetrofitClient.create(ApiServer.class)
                .setDefaultWechat(params);
    }

    /**
     * Input with both values empty shows a toast and still sends a request carrying only
     * "wechat_id". Otherwise just the non-empty values are added, so an edit never sends a blank
     * field; for example a new wechat value with an empty QR url sends "wechat_id" and "wechat"
     * only.
     */
    public static Observable<BaseResponse<Object>> editUserWechat(String wechatId, String wechat, String wechatQrUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", wechatId);
        if (TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechatQrUrl)) {
            ToastUtils.show(RetrofitClient.getInstance().getContext(), true, "微信号和二维码不能同时为空");
            return RetrofitClient.create(ApiServer.class)
                    .editUserWechat(params);
        } else if (!TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechatQrUrl)) {
            params.put("wechat", wechat);
        } else if (TextUtils.isEmpty(wechat) && !TextUtils.isEmpty(wechatQrUrl)) {
            params.put("wechat_qr_url", wechatQrUrl);
        } else if (!TextUtils.isEmpty(wechat) && !TextUtils.isEmpty(wechatQrUrl)) {
            params.put("wechat", wechat);
            params.put("wechat_qr_url", wechatQrUrl);
        }
        return RetrofitClient.create(ApiServer.class)
                .editUserWechat(params);
    }

    public static Observable<BaseResponse<Object>> delUserWechat(String wechatId) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat_id", wechatId);
        return RetrofitClient.create(ApiServer.class)
                .delUserWechat(params);
    }

    /**
     * 获取钱包信息
     */
    public static Observable<BaseResponse<Wallet>> getUserWallet(int walletTag) {
        // Fetches the wallet, keeps it in ProfileManager, saves it, and with walletTag 2 reports a
        // rise in the eb balance to the current screen.
        return RetrofitClient.create(WalletApi.class)
                .getWallet()
                .map(new Function<BaseResponse<Wallet>, BaseResponse<Wallet>>() {
                    @Override
                    public BaseResponse<Wallet> apply(BaseResponse<Wallet> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        int ebNumDiff = 0;
                        Wallet wallet = response.getData();
                        // A null wallet is replaced with an empty one for the in-memory user,
                        // which therefore has to exist; that empty wallet is put in the response
                        // and saved but not set in ProfileManager, and the difference stays 0.
                        if (wallet == null) {
                            wallet = new Wallet();
                            wallet.setUserId(ProfileManager.getInstance().getUserModel().getUserId());
                            response.setData(wallet);
                        } else {
                            Wallet oldWallet = ProfileManager.getInstance().getMyWallet();
                            if (oldWallet != null) {
                                // The difference is new minus old eb count, both parsed from
                                // strings with NumberUtil; a stored "10" and a fresh "25" give 15.
                                // With no previous wallet it stays 0, so the first fetch never
                                // raises the notice.
                                ebNumDiff = NumberUtil.parseInt(wallet.getEbNum()) - NumberUtil.parseInt(oldWallet.getEbNum());
                            }
                            //设置到应用内存
                            ProfileManager.getInstance().setWallet(wallet);
                        }
                        // Only walletTag 2 with a positive gain posts the (wallet, gain) pair to
                        // eCoinsData, and only when the top activity is a BaseWeek8Activity that
                        // is not finishing; spending and unchanged balances post nothing.
                        if (walletTag == 2 && ebNumDiff > 0) {
                            Activity currentActivity = AppManager.getAppManager().currentActivity();
                            if (currentActivity instanceof BaseWeek8Activity && !currentActivity.isFinishing()) {
                                Week8ViewModel mViewModel = (Week8ViewModel) ((BaseWeek8Activity) currentActivity).getViewModel();
                                mViewModel.eCoinsData.postValue(Pair.create(wallet, ebNumDiff));
                            }

                        }

                        // Saved in every successful case, including the empty-wallet case above.
                        DataBasePresenter.getInstance().insertOrReplace(wallet);
                        return response;
                    }
                });
    }

    /**
     * 获取绑定信息
     */
    public static Observable<BaseResponse<AliAccount>> getUserAliAccount() {
        // Returns the bound account as received without caching it; bindUserAliAccount below
        // likewise returns the new binding without storing it.
        return RetrofitClient.create(WalletApi.class)
                .getUserAliAccount();
    }

    /**
     * 绑定阿里账号
     */
    public static Observable<BaseResponse<AliAccount>> bindUserAliAccount(String account, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("name", name);
        return RetrofitClient.create(WalletApi.class)
                .bindUserAliAccount(params);
    }

    /**
     * The amount is passed as a string exactly as given, under "wdraw_money"; no numeric parsing
     * or balance check happens here.
     */
    public static Observable<BaseResponse<WdrawResult>> applyWithdrawal(String cantwdrawMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("wdraw_money", cantwdrawMoney);
        return RetrofitClient.create(WalletApi.class)
                .applyWithdrawal(params);
    }

    /**
     * Add and consumption records use the same page and limit map and differ only in the endpoint.
     */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyAddRecord(params);
    }

    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyConsRecord(params);
    }

    /**
     * The date range is sent as one "time_zone" value of the form "start,end"; start 1000 and end
     * 2000 give "1000,2000". The units are whatever the caller passes, and audit_status is always
     * sent.
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(int page, int limit, int auditStatus, long startMs, long endMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("audit_status", auditStatus);
        String times = String.format("%s,%s", startMs, endMs);
        params.put("time_zone", times);
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnAddLog(params);
    }

    /**
     * Same range encoding as getUserEarnAddLog, without an audit status filter.
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(int page, int limit, long startMs, long endMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        String times = String.format("%s,%s", startMs, endMs);
        params.put("time_zone", times);
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnMinusLog(params);
    }

    public static Observable<BaseResponse<List<Goods>>> getEbGoodsList() {
        return RetrofitClient.create(WalletApi.class)
                .getEbGoodsList();
    }

    /**
     * Fetches the new-comer gift bag first, which stores the current offer in ProfileManager as a
     * side effect, then fetches VIP goods. A failed gift bag request fails the whole call, and the
     * gift bag data is not part of the result.
     */
    public static Observable<BaseResponse<List<Goods>>> getVIPGoodsList() {
        return getNewcommerGiftBag()
                .flatMap(new Function<BaseResponse<NewcommerGiftBag>, ObservableSource<BaseResponse<List<Goods>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<Goods>>> apply(BaseResponse<NewcommerGiftBag> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        return RetrofitClient.create(WalletApi.class)
                                .getVIPGoodsList();
                    }
                });
    }

    /**
     * Both "goods_id" and "gift_key" are always put in the map, even when giftKey is null or
     * empty; the order is returned as received.
     */
    public static Observable<BaseResponse<AliPayOrder>> submitAlipay(String goodsId, String giftKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("gift_key", giftKey);
        return RetrofitClient.create(WalletApi.class)
                .submitAlipay(params);
    }

    /**
     * Exchanges earnings for VIP and then refreshes the profile, so with the default tag
     * getSelfInfo announces any VIP opening or renewal.
     */
    public static Observable<BaseResponse<AppAccount>> exchangeEarnToVip(String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        return RetrofitClient.create(WalletApi.class)
                .exchangeEarnToVip(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * Exchanges earnings for eb and then refreshes the profile; the wallet is not refetched here,
     * so the new eb balance appears only after getUserWallet.
     */
    public static Observable<BaseResponse<AppAccount>> exchangeEarnToEb(String exchangeEbNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("exchange_eb_num", exchangeEbNum);
        return RetrofitClient.create(WalletApi.class)
                .exchangeEarnToEb(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * After a confirmed payment a "gift" event carrying "1" is posted before the profile refresh
     * starts, so listeners react before the new profile has arrived.
     */
    public static Observable<BaseResponse<AppAccount>> checkAliPay(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        return RetrofitClient.create(WalletApi.class)
                .checkAliPay(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        LiveEventBus.get("gift", String.class).post("1");
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * Mirrors submitAlipay with the same two keys on the other payment endpoint; the order is
     * returned as received.
     */
    public static Observable<BaseResponse<WechatOrder>> submitWechatPay(String goodsId, String giftKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("gift_key", giftKey);
        return RetrofitClient.create(WalletApi.class)
                .submitWechatPay(params);
    }

    /**
     * Mirrors checkAliPay: a confirmed payment posts the same "gift" event and then refreshes the
     * profile.
     */
    public static Observable<BaseResponse<AppAccount>> checkWechatPay(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        return RetrofitClient.create(WalletApi.class)
                .checkWechatPay(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        LiveEventBus.get("gift", String.class).post("1");
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * Sends only the order id; no local order or profile state is touched.
     */
    public static Observable<BaseResponse<Object>> cancelPayOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        return RetrofitClient.create(WalletApi.class)
                .cancelPayOrder(params);
    }

    /**
     * Uses the same "time_zone" range encoding and audit filter as getUserEarnAddLog.
     */
    public static Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(int page, int limit, int auditStatus, long startMs, long endMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("audit_status", auditStatus);
        String times = String.format("%s,%s", startMs, endMs);
        params.put("time_zone", times);
        return RetrofitClient.create(WalletApi.class)
                .getWithdrawalsRecord(params);
    }

    /**
     * With a non-empty avatar and isUpload true the avatar is treated as a local file: it is
     * uploaded first and the bean's avatar replaced by the returned URL before the bean is sent.
     * Otherwise the bean is sent as it stands. Either way the bean becomes a map through a JSON
     * round trip, success leads to getSelfInfo, and errors are routed through HttpResultFunction.
     */
    public static Observable<BaseResponse<AppAccount>> updateUserInfo(UpdateUserInfo updateUserInfo, boolean isUpload) {

        Observable<BaseResponse<Object>> observable = null;
        if (!TextUtils.isEmpty(updateUserInfo.getAvatar()) && isUpload) {
            observable = uploadPic("avatar", updateUserInfo.getAvatar())
                    .flatMap(new Function<BaseResponse<UploadResult>, ObservableSource<BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<BaseResponse<Object>> apply(BaseResponse<UploadResult> response) throws Exception {
                            // An upload with an empty URL counts as a failure too, using whatever
                            // code and message the response carries, so the profile is never
                            // submitted with a blank avatar.
                            if (!response.isSuccess() || TextUtils.isEmpty(response.getData().getUrl())) {
                                throw new ServerException(response.getCode(), response.getMsg());
                            }
                            updateUserInfo.setAvatar(response.getData().getUrl());
                            // The map is built after setAvatar, so it carries the uploaded URL
                            // instead of the local path; its keys are the bean's serialized field
                            // names.
                            Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo), Object.class);
                            return RetrofitClient.create(UserApi.class)
                                    .updateUserInfo(params);
                        }
                    });
        } else {
            Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo), Object.class);
            observable = RetrofitClient.create(UserApi.class)
                    .updateUserInfo(params);
        }
        return observable
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                })
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        return response;
                    }
                })
                .onErrorResumeNext(new HttpResultFunction<BaseResponse<AppAccount>>(null) {
                });
    }

    /**
     * The argument is checked on disk: an existing regular file is uploaded and the returned URL
     * sent, while any other string is sent as the avatar value directly.
     */
    public static Observable<BaseResponse<AppAccount>> updateUserAvatar(String avatar) {
        Observable<BaseResponse<Object>> observable;

        File file = new File(avatar);
        if (file.exists() && file.isFile()) {
            observable = uploadPic("avatar", avatar)
                    .flatMap(new Function<BaseResponse<UploadResult>, ObservableSource<BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<BaseResponse<Object>> apply(BaseResponse<UploadResult> response) throws Exception {
                            if (!response.isSuccess()) {
                                throw new ServerException(response.getCode(), response.getMsg());
                            }
                            Map<String, Object> params = new HashMap<>();
                            params.put("avatar", response.getData().getUrl());
                            return RetrofitClient.create(UserApi.class)
                                    .updateUserAvatar(params);
                        }
                    });
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("avatar", avatar);
            observable = RetrofitClient.create(UserApi.class)
                    .updateUserAvatar(params);
        }

        return observable
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * 用户浏览状态检测
     */
    public static Observable<BaseResponse<Map<String, Integer>>> getUserLookStatus(String toUserId) {
        // The status map is returned as received; its keys are set by the server and nothing is
        // cached.
        return RetrofitClient.create(UserApi.class)
                .getUserLookStatus(toUserId);
    }

    public static Observable<BaseResponse<Object>> writeOff(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return RetrofitClient.create(UserApi.class)
                .writeOff(params);
    }

    public static Observable<BaseResponse<Integer>> getUserFromChannel() {
        return RetrofitClient.create(UserApi.class)
                .getUserFromChannel();
    }

    public static Observable<BaseResponse<Map<String, String>>> getUserCityRecommend() {
        return RetrofitClient.create(UserApi.class)
                .getUserCityRecommend();
    }

    public static Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList() {
        return RetrofitClient.create(UserApi.class)
                .getBackgroundUserList();
    }

    public static Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList() {
        return RetrofitClient.create(UserApi.class)
                .getChannelVipGoodsList();
    }

    public static Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(int page, int limit) {
        return RetrofitClient.create(UserApi.class)
                .getVipRecord(page, limit);
    }

    /**
     * The label ids are passed to the service as an int array, with no local copy kept.
     */
    public static Observable<BaseResponse<Object>> updateUserLabel(int... labelIds) {
        return RetrofitClient.create(UserApi.class)
                .updateUserLabel(labelIds);

    }

    /**
     * Saves the certification after every successful fetch, so the stored copy follows the latest
     * server state.
     */
    public static Observable<BaseResponse<Certification>> getUserAuditInfo() {
        return RetrofitClient.create(UserApi.class)
                .getUserAuditInfo()
                .map(new Function<BaseResponse<Certification>, BaseResponse<Certification>>() {
                    @Override
                    public BaseResponse<Certification> apply(BaseResponse<Certification> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //保存认证信息
                        DataBasePresenter.getInstance().insertOrReplace(response.getData());
                        return response;
                    }
                });
    }

    public static Observable<BaseResponse<List<UserResource>>> getUserResource() {
        return RetrofitClient.create(UserApi.class)
                .getUserResource();
    }

    /**
     * An image takes precedence: a non-empty img makes the resource type 1, otherwise the video is
     * used as type 2. With upload true the chosen path is uploaded under uploadSceneType and its
     * URL sent; with upload false the strings are sent as given. sceneType goes under
     * "scenes_type" of the resource request, apart from the upload's own "scene_type" field.
     */
    public static Observable<BaseResponse<UserResource>> addUserResource(boolean upload, String img, String video, String uploadSceneType, String sceneType) {
        Observable<BaseResponse<UserResource>> responseObservable = null;
        int resourceType = -1;
        String resourcePath = "";
        if (!TextUtils.isEmpty(img)) {
            resourceType = 1;
            resourcePath = img;
        } else {
            resourceType = 2;
            resourcePath = video;
        }

        if (upload) {
            // Copied into a final local because resourceType is reassigned above and the anonymous
            // Function below can only read final or effectively final locals.
            final int finalResourceType = resourceType;
            responseObservable = uploadPic(uploadSceneType, resourcePath)
                    .map(new Function<BaseResponse<UploadResult>, String>() {
                        @Override
                        public String apply(BaseResponse<UploadResult> response) throws Exception {
                            if (!response.isSuccess()) {
                                throw new ServerException(response.getCode(), response.getMsg());
                            }
                            String url = response.getData().getUrl();
                            // An empty URL fails the chain even with a success code, so no
                            // resource is created without a file behind it.
                            if (TextUtils.isEmpty(url)) {
                                throw new ServerException(response.getCode(), response.getMsg());
                            }
                            return url;
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<UserResource>>>() {
                        @Override
                        public ObservableSource<BaseResponse<UserResource>> apply(String url) throws Exception {

                            Map<String, Object> params = new HashMap<>();
                            params.put("scenes_type", sceneType);
                            // Only the field matching the type is sent: "video_url" for type 2,
                            // "img_url" otherwise.
                            if (finalResourceType == 2) {
                                params.put("video_url", url);
                            } else {
                                params.put("img_url", url);
                            }
                            return RetrofitClient.create(UserApi.class)
                                    .addUserResource(params);
                        }
                    });
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("scenes_type", sceneType);
            if (resourceType == 2) {
                params.put("video_url", video);
            } else {
                params.put("img_url", img);
            }
            responseObservable = RetrofitClient.create(UserApi.class)
                    .addUserResource(params);
        }
        // Both branches end in the same success check, so a failed add reaches the subscriber as a
        // ServerException.
        return responseObservable
                .map(new Function<BaseResponse<UserResource>, BaseResponse<UserResource>>() {
                    @Override
                    public BaseResponse<UserResource> apply(BaseResponse<UserResource> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        return response;
                    }
                });


    }

    /**
     * Sends only the resource id; no local list of resources is kept here to update.
     */
    public static Observable<BaseResponse<Object>> delUserResource(String resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class)
                .delUserResource(params);
    }

    /**
     * The caller builds the whole ordering map; nothing is checked or added here.
     */
    public static Observable<BaseResponse<Object>> sortUserResource(Map<String, Object> params) {
        return RetrofitClient.create(UserApi.class)
                .sortUserResource(params);
    }

    public static Observable<BaseResponse<UnRead>> getUnReadNum() {
        return RetrofitClient.create(UserApi.class)
                .getUnReadNum();
    }

    /**
     * Submits the avatar for audit and then refreshes the profile, so the subscriber gets the
     * updated account rather than the audit reply.
     */
    public static Observable<BaseResponse<AppAccount>> auditUserAvatar(String avatar) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        return RetrofitClient.create(UserApi.class)
                .auditUserAvatar(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * The paths are sent as one JSON array string under "img_list", for example ["a","b"], not as
     * repeated form fields.
     */
    public static Observable<BaseResponse<Object>> auditUserPhoto(String... imgList) {
        Map<String, Object> params = new HashMap<>();
        params.put("img_list", GsonUtils.toJson(imgList));
        return RetrofitClient.create(UserApi.class)
                .auditUserPhoto(params);
    }

    /**
     * Sends an empty parameter map.
     */
    public static Observable<BaseResponse<Object>> auditUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return RetrofitClient.create(UserApi.class)
                .auditUserInfo(params);
    }

    /**
     * Both keys are always put, even when one value is empty.
     */
    public static Observable<BaseResponse<Object>> auditUserWechat(String wechat, String wechatQrUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("wechat", wechat);
        params.put("wechat_qr_url", wechatQrUrl);
        return RetrofitClient.create(UserApi.class)
                .auditUserWechat(params);
    }

    /**
     * Cancel and close take no parameters and refresh nothing locally; a later getSelfInfo is what
     * brings the stored profile up to date.
     */
    public static Observable<BaseResponse<Object>> cancelUserAudit() {
        return RetrofitClient.create(UserApi.class)
                .cancelUserAudit();
    }

    public static Observable<BaseResponse<Object>> closeUserAudit() {
        return RetrofitClient.create(UserApi.class)
                .closeUserAudit();
    }

    public static Observable<BaseResponse<Object>> matchUserAvatar(String facePhoto) {
        Map<String, Object> params = new HashMap<>();
        params.put("face_photo", facePhoto);
        return RetrofitClient.create(UserApi.class)
                .matchUserAvatar(params);
    }

    public static Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(int page, int limit) {
        return RetrofitClient.create(UserApi.class)
                .getUserBlock(page, limit);
    }

    public static Observable<BaseResponse<ShareData>> getShareData() {
        return RetrofitClient.create(UserApi.class)
                .getShareData();
    }

    /**
     * Checks permission for only the first non-empty switch in the request, in the order
     * outDistance, insbStatus, hidWehcat; the first two call checkPermission(true), hidWehcat
     * calls checkPermission(false). On a denied check the switch view is flipped back without
     * firing its listener and null is returned, so callers must handle a null Observable before
     * subscribing. A null view model skips the check.
     */
    public static Observable<BaseResponse<AppAccount>> updateUserSetting(final Week8ViewModel week8ViewModel, UserSettingRequest request, final View view) {
        // The request becomes a map through a JSON round trip, so its serialized field names
        // become the request keys.
        Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(request), Object.class);
        //只校验请求中第一个非空的开关项的权限
        if (!TextUtils.isEmpty(request.getOutDistance())) {
            if (week8ViewModel != null && !week8ViewModel.checkPermission(true)) {
                params = null;
            }
        } else if (!TextUtils.isEmpty(request.getInsbStatus())) {
            if (week8ViewModel != null && !week8ViewModel.checkPermission(true)) {
                params = null;
            }
        } else if (!TextUtils.isEmpty(request.getHidWehcat())) {
            if (week8ViewModel != null && !week8ViewModel.checkPermission(false)) {
                params = null;
            }
        }

        // params is null only when a check was denied, and that null is what triggers the
        // rollback.
        if (params == null) {
            //恢复开关状态
            if (view instanceof SwitchButton) {
                ((SwitchButton) view).switchNoEvent();
            }
            return null;
        }
        // Success refreshes the profile, whose setting sync copies the three switch states back
        // into the stored UserSettings.
        return RetrofitClient.create(UserApi.class)
                .updateUserSetting(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        //重新获取用户信息
                        return ApiManager.getSelfInfo();
                    }
                });
    }

    /**
     * Copies the three push switches into the stored UserSettings of the user id the server
     * returns, then saves them; a null setting passes through with no local change.
     */
    public static Observable<BaseResponse<UserPushSetting>> getUserPushSetting() {
        return RetrofitClient.create(UserApi.class)
                .getUserPushSetting()
                .map(new Function<BaseResponse<UserPushSetting>, BaseResponse<UserPushSetting>>() {
                    @Override
                    public BaseResponse<UserPushSetting> apply(BaseResponse<UserPushSetting> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        UserPushSetting pushSetting = response.getData();
                        if (pushSetting != null) {
                            String userId = pushSetting.getUserId();
                            UserSettings userSettings = ProfileManager.getInstance()
                                    .getUserSettings(userId);
                            userSettings.setAttePushNotify(ConvertUtil.intToBoolean(pushSetting.getAttePushStatus()));
                            userSettings.setBeLikeNotify(ConvertUtil.intToBoolean(pushSetting.getLikePushStatus()));
                            userSettings.setViewMeNotify(ConvertUtil.intToBoolean(pushSetting.getViewPushStatus()));
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);
                        }
                        return response;
                    }
                });
    }

    /**
     * Picks at most one active offer and stores it in ProfileManager, replacing any previous one,
     * with null when none qualifies. Order: new user gift, first pay gift, renewal gift; each
     * qualifies only with an expiry later than the server's time field and a pay count of 0.
     */
    public static Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag() {
        return RetrofitClient.create(UserApi.class)
                .getNewcommerGiftBag()
                .map(new Function<BaseResponse<NewcommerGiftBag>, BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public BaseResponse<NewcommerGiftBag> apply(BaseResponse<NewcommerGiftBag> response) throws Exception {
                        if (!response.isSuccess()) {
                            throw new ServerException(response.getCode(), response.getMsg());
                        }
                        OfferData gift = null;
                        NewcommerGiftBag newcommerGiftBag = response.getData();
                        // The comparison uses the time sent by the server, not the device clock.
                        // Example: a new user gift expiring at 100 with time 200 is skipped, and a
                        // first pay gift expiring at 300 with pay count 0 is chosen and tagged
                        // "first_pay_gift".
                        long currentTime = newcommerGiftBag.getTime();
                        OfferData newUserGift = newcommerGiftBag.getNewUserGift();
                        OfferData firstPayGift = newcommerGiftBag.getFirstPayGift();
                        OfferData renewalPayGift = newcommerGiftBag.getRenewalPayGift();
                        if (newUserGift != null && (newUserGift.getExpireTime() > currentTime) && newUserGift.getPayCount() == 0) {
                            gift = newcommerGiftBag.getNewUserGift();
                            // The type tag is written onto the chosen offer object itself, so the
                            // same object inside the response carries it too.
                            gift.setType("new_user_gift");
                        } else if (firstPayGift != null && (firstPayGift.getExpireTime() > currentTime) && firstPayGift.getPayCount() == 0) {
                            gift = newcommerGiftBag.getFirstPayGift();
                            gift.setType("first_pay_gift");
                        } else if (renewalPayGift != null && (renewalPayGift.getExpireTime() > currentTime) && renewalPayGift.getPayCount() == 0) {
                            gift = newcommerGiftBag.getRenewalPayGift();
                            gift.setType("renewal_pay_gift");
                        }
                        ProfileManager.getInstance().setOfferData(gift);
                        return response;
                    }
                });
    }

    /**
     * 获取举报原因列表
     */
    public static Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList() {
        return RetrofitClient.create(ReportApi.class)
                .getReportReasonList();
    }

    /**
     * 举报
     */
    public static Observable<BaseResponse<Object>> reportUser(String toUserId, String dynamicId, String reasonType, String imgList, String remark) {
        // All five keys are always put, even when a value is null or empty, for example a user
        // report with no dynamic id.
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        params.put("dynamic_id", dynamicId);
        params.put("reason_type", reasonType);
        params.put("img_list", imgList);
        params.put("remark", remark);
        return RetrofitClient.create(ReportApi.class)
                .reportUser(params);
    }

    /**
     * Feedback goes through ReportApi like reports, with the images passed as a single string
     * built by the caller.
     */
    public static Observable<BaseResponse<Object>> submitSuggest(String remark, String imgList) {
        Map<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        params.put("img_list", imgList);
        return RetrofitClient.create(ReportApi.class)
                .submitSuggest(params);
    }

}
