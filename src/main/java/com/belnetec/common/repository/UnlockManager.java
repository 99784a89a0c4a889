/*
 * Decides and performs profile and WeChat unlocks between the logged-in user and another user, and
 * caches each pair's unlock relation through getUnlockRelatedDao. The five-argument
 * getUserUnlockStatus checks the stored relation and its expiry first. If that does not settle the
 * question, it goes through the three-argument overload to the two-argument one, which asks the
 * server and writes the result back. getToUserUnlock turns a relation and the user's VIP state
 * into an unlock mode; unlockUserBeforeCheck skips the unlock call while a local unlock is still
 * valid; unlockUser calls the unlock endpoint, updates the row and refreshes wallet and profile
 * data. getUserLookStatus gates viewing another user's details with the same kind of staged
 * pipeline, and each public static method returns an Observable whose work runs on subscription.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import com.belnetec.baselibrary.componentization.ImManagerCommon;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.unlock.UserUnlockStatus;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; the methods share data only through the database singleton and
 * ProfileManager's logged-in user and cached profiles.
 */
public class UnlockManager {

    //跳过解锁弹窗
    public final static boolean skipDialog = true;

    /**
     * 从数据库读取解锁关系
     * @param userId 当前用户id，为空时使用登录用户
     * @param targetId 对方用户id
     */
    public static Observable<List<UnlockRelated>> getUnlockRelatedFromDb(String userId, String targetId) {
        // The query runs inside subscribe, so it runs on whatever scheduler the caller subscribes
        // on, not when this method is called.
        return Observable.create(new ObservableOnSubscribe<List<UnlockRelated>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UnlockRelated>> emitter) throws Throwable {
                // A null or empty userId falls back to the logged-in user's id, so the lookup key
                // is always built from two ids.
                String selfId = TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId;
                UnlockRelated unlockRelated = null;
                // An empty targetId skips the query entirely, so the caller gets an empty list
                // rather than an error.
                if (!TextUtils.isEmpty(targetId)) {
                    unlockRelated = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId(selfId, targetId));
                }
                List<UnlockRelated> unlockRelateds = new ArrayList<>();
                if (unlockRelated != null) {
                    unlockRelateds.add(unlockRelated);
                }
                // Emits exactly one list, holding zero or one relation, then completes; callers
                // test isEmpty to detect a cache miss.
                emitter.onNext(unlockRelateds);
                emitter.onComplete();
            }
        });
    }

    /**
     * 解锁用户接口
     * @param toUserId 需要解锁的用户
     * @param unlockType 需要哪种接口(微信或用户)
     *                   3-解锁用户 4-eb解锁用户 7-解锁微信 8-eb解锁微信
     * @return
     */
    public static Observable<UnlockWarp> unlockUser(int unlockType, String toUserId) {

        // Runs four stages in order: the unlock request, the local row update and chat notice, a
        // wallet refresh, then a profile refresh. A failure in the request, the row update, the
        // wallet call or the self-info call ends the stream with that error.
        return Observable
                .just(unlockType)
                .flatMap((Function<Integer, ObservableSource<BaseResponse<Map<String, String>>>>) apiType -> {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("to_user_id", toUserId);
                    // Type 3 and 4 unlock the profile and 7 and 8 unlock WeChat, the even ones
                    // through the eb endpoints; any other value, for example 5, falls through to
                    // the same endpoint as 3.
                    if (apiType == 3) {
                        return RetrofitClient.create(ApiServer.class).unlockUser(paramsMap);
                    } else if (apiType == 4) {
                        return RetrofitClient.create(ApiServer.class).ebUnlockUser(paramsMap);
                    } else if (apiType == 7) {
                        return RetrofitClient.create(ApiServer.class).unlockUserWechat(paramsMap);
                    } else if (apiType == 8) {
                        return RetrofitClient.create(ApiServer.class).ebUnlockUserWechat(paramsMap);
                    }
                    return RetrofitClient.create(ApiServer.class).unlockUser(paramsMap);
                })
                .map(new Function<BaseResponse<Map<String, String>>, UnlockRelated>() {
                    @Override
                    public UnlockRelated apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Throwable {
                        // A failed response stops here as a ServerException, before anything is
                        // written to the database.
                        if(!mapBaseResponse.isSuccessful()) {
                            throw new ServerException(mapBaseResponse);
                        }

                        // Reuses the stored row when one exists, so fields set earlier by
                        // getUserUnlockStatus, such as remaining counts, survive this update.
                        UnlockRelated unlockRelated = MyRoomDatabase.getInstance(null).getUnlockRelatedDao()
                                .getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), toUserId));
                        if(unlockRelated == null){
                            unlockRelated = new UnlockRelated(ApiManager.getUserModelNotNull().getUserId(), toUserId);
                        }
                        Map<String, String> userDetails = mapBaseResponse.getData();
                        // The presence of a wechat key in the response is what marks this as a
                        // WeChat unlock, regardless of the type that was requested.
                        if(userDetails.containsKey("wechat")) {
                            long serverTime = DateTimeManager.getInstance().getServerTime();
                            unlockRelated.setUpdateTime(serverTime);
                            // The WeChat expiry is server time plus one day in milliseconds: 24 *
                            // 60 * 60 * 1000 = 86,400,000.
                            unlockRelated.setUnlockWechatExpirationTime(serverTime + ((long) 24 * 60 * 60 * 1000));
                            unlockRelated.setWechat(userDetails.get("wechat"));
                            unlockRelated.setUnlockWechatStatus(1);
                            //获取剩余微信次数
                            if (userDetails.containsKey("have_lock_wechat_num")) {
                                NumberUtil.parseInt(userDetails.get("have_lock_wechat_num"));
                            }
                        }else {
                            // A profile unlock only sets the status and update time; the profile
                            // expiry field keeps whatever value the row already had.
                            unlockRelated.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            unlockRelated.setUnlockStatus(1);
                        }
                        //解锁关系插入/更新
                        MyRoomDatabase.getInstance(null).getUnlockRelatedDao().insert(unlockRelated);

                        // Missing text keys give null, which the fallbacks below then handle.
                        String auditTxt = userDetails.containsKey("audit_txt") ? userDetails.get("audit_txt") : null;
                        String unlockTxt = userDetails.containsKey("unlock_txt") ? userDetails.get("unlock_txt") : null;
                        // Without have_unlock_num the count is 0, and a negative count is clamped
                        // to 0 when formatted below.
                        int freeTimes = userDetails.containsKey("have_unlock_num") ? NumberUtil.parseInt(userDetails.get("have_unlock_num")) : 0;
                        // Only profile unlocks get a default text: with no unlock_txt and
                        // have_unlock_num "3" it reads the remaining-free-unlocks label followed
                        // by 3, and with "-2" it shows 0.
                        if (unlockTxt == null && !userDetails.containsKey("wechat")) {
                            unlockTxt = String.format("今日剩余免费解锁次数： %s", Math.max(0, freeTimes));
                        }
                        // An empty audit text falls back to the unlock text, so at most one notice
                        // is written, preferring the audit text.
                        if (TextUtils.isEmpty(auditTxt)) {
                            auditTxt = unlockTxt;
                        }
                        // The notice is stored as a local C2C message in the conversation with the
                        // unlocked user, addressed from the logged-in user.
                        if (!TextUtils.isEmpty(auditTxt)) {
                            ImManagerCommon.getInstance().insertC2CMessageToLocalStorage(auditTxt, toUserId, ProfileManager.getInstance().getUserModel().getUserId(), null);
                        }
                        return unlockRelated;
                    }
                }).flatMap(new Function<UnlockRelated, Observable<UnlockWarp>>() {
                    @Override
                    public Observable<UnlockWarp> apply(UnlockRelated unlockAssociation) throws Exception {

                        // This single warp instance is filled by the following stages and emitted
                        // at the end, so every stage sees the same object.
                        UnlockWarp warp = new UnlockWarp(unlockAssociation, null, null);

                        // The wallet is fetched after the row is saved; its value is stored on the
                        // warp before the profile request starts.
                        return WalletManager.getUserWalletFromNet(2, false)
                                .flatMap(new Function<UserWallet, ObservableSource<? extends UnlockWarp>>() {
                                    @Override
                                    public ObservableSource<? extends UnlockWarp> apply(UserWallet userWallet) throws Exception {

                                        //获取最新资料
                                        warp.setUserWallet(userWallet);
                                        // Requests the unlocked user's details with the second
                                        // argument true, so the warp carries the profile as seen
                                        // after unlocking.
                                        return ApiManager.getUserDetails(toUserId, true)
                                                .map(new Function<BaseResponse<OtherUserInfo>, UnlockWarp>() {
                                                    @Override
                                                    public UnlockWarp apply(BaseResponse<OtherUserInfo> response) throws Exception {
                                                        // The UN_LOCK_USER and UNLOCK_ALBUM events carrying
                                                        // the target id are posted only for a successful
                                                        // details response; the data is stored either way.
                                                        if(response.isSuccessful()){
                                                            LiveEventBus.get("UN_LOCK_USER", String.class).post(toUserId);
                                                            LiveEventBus.get("UNLOCK_ALBUM", String.class).post(toUserId);
                                                        }
                                                        warp.setBeUnlockUser(response.getData());
                                                        return warp;
                                                    }
                                                })
                                                .onErrorReturn(new Function<Throwable, UnlockWarp>() {
                                                    // Because this sits after the map, an error in the
                                                    // details request or in posting the events still
                                                    // yields the warp, holding the relation and wallet.
                                                    @Override
                                                    public UnlockWarp apply(Throwable throwable) throws Exception {
                                                        return warp;
                                                    }
                                                })
                                                .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                                                    @Override
                                                    public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockWarp) throws Throwable {
                                                        // Waits for the self-info request and then emits the
                                                        // same warp; the self-info payload is not placed on
                                                        // it, and an error here is not caught.
                                                        return ApiManager.getSelfInfo()
                                                                .map(new Function<BaseResponse<UserDetailInfo>, UnlockWarp>() {
                                                                    @Override
                                                                    public UnlockWarp apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                                                                        return warp;
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * 获取用户解锁关系
     *
     * 本人或缓存中已解锁时直接返回，否则调用获取用户解锁关系接口
     */
    public static Observable<UnlockWarp> getUserUnlockStatus(String beUserId,
                                                                          int reserveCode,
                                                                          boolean fromServer,
                                                                          int unlockType,
                                                                          OnUnlockListener unlockTempListener) {
        // A null id becomes an empty string so that the validation step below raises ApiException
        // 1002 instead of a null inside the stream.
        if(beUserId == null){
            beUserId = "";
        }

        final String userId = beUserId;
        return Observable.just(beUserId)
                //验证id是否为空
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String o) throws Exception {
                        // Code 1002 is emitted as an error for an empty id; no database or network
                        // work happens after it.
                        if (TextUtils.isEmpty(o)) {
                            throw new ApiException(1002, "用户ID不能为空");
                        }
                        return o;
                    }
                })
                //判断是否为本人
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String o) throws Exception {
                        // The logged-in user viewing their own id is passed on as a
                        // UserDetailInfo, which the next step treats as needing no unlock.
                        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                        if (userModel != null && TextUtils.equals(o, userModel.getUserId())) {
                            return userModel;
                        } else {
                            // A reserveCode above 2 wraps the other id in a UserDetailInfo and
                            // takes the same no-unlock path, so reserveCode 3 short-circuits while
                            // 2 goes on to the relation check.
                            if(reserveCode > 2) {
                                return new UserDetailInfo(o);
                            }
                            return o;
                        }
                    }
                })
                //数据封装
                .map(new Function<Object, UnlockWarp>() {
                    @Override
                    public UnlockWarp apply(Object o) throws Exception {

                        UnlockRelated unlockAssociation = null;
                        // The token starts null; only the three fixed token strings set below let
                        // the next step skip the network call.
                        UnlockWarp warp = new UnlockWarp(null, null, null);

                        if (o instanceof UserDetailInfo) {
                            UserDetailInfo userModel = (UserDetailInfo) o;
                            // The relation built here is not saved and copies only the WeChat
                            // value from the wrapped user.
                            unlockAssociation = new UnlockRelated(ProfileManager.getInstance().getUserId(), userId);
                            unlockAssociation.setWechat(userModel.getWechat());
                            warp.setUnlockedToken("No need to unlock");
                        } else if (o instanceof String) {
                            // The id string goes on to the cached-relation check when fromServer
                            // is true; when false the relation stays null and the token unset,
                            // forcing a network lookup.
                            String url = (String) o;
                            //判断是否需要解锁
                            if (fromServer) {
                                //查询用户是否已经解锁
                                unlockAssociation = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId(ProfileManager.getInstance().getUserId(), url));
                                // With no stored row a blank, unsaved relation is used and the
                                // token stays null, so the next step asks the server.
                                if (unlockAssociation == null) {
                                    unlockAssociation = new UnlockRelated(ProfileManager.getInstance().getUserId(), url);
                                } else {
                                    //判断用户是否已经解锁
                                    if (unlockType == 0 &&
                                            unlockAssociation.getUnlockStatus() == 1 &&
                                            (unlockAssociation.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime())) {
                                        // Expiry values are multiplied by 1000 before comparing to
                                        // server time, so a stored expiry of 5000 counts as valid
                                        // only while server time is below 5,000,000. unlockType 0
                                        // checks the profile fields and 1 the WeChat fields.
                                        warp.setUnlockedToken("User has been unlocked");
                                    } else if (unlockType == 1 &&
                                            unlockAssociation.getUnlockWechatStatus() == 1 &&
                                            (unlockAssociation.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime())) {
                                        warp.setUnlockedToken("WeChat has been unlocked");
                                    }
                                }
                            }
                        }

                        // Uses the cached profile of the other user when ProfileManager has one,
                        // otherwise a placeholder built from the two ids.
                        OtherUserInfo otherUserInfo = ProfileManager.getUser(userId);
                        warp.setBeUnlockUser(otherUserInfo == null ? new OtherUserInfo(ProfileManager.getInstance().getUserId(), userId) : otherUserInfo);
                        warp.setUnlockRelated(unlockAssociation);
                        return warp;
                    }
                })
                .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                        // TextUtils.equals tolerates the null token, so a warp without any of the
                        // three tokens takes the network branch.
                        if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")) {
                            return Observable.just(unlockTemp);
                        }else {
                            //调用接口查看是否已经解锁
                            return getUserUnlockStatus(userId, false, unlockTempListener)
                                    .map(new Function<UnlockRelated, UnlockWarp>() {
                                        @Override
                                        public UnlockWarp apply(UnlockRelated unlockRelated) throws Exception {
                                            // The call above passes false as fromServer, which
                                            // skips the cache and requests the server; the fresh
                                            // relation replaces the cached one before the same
                                            // expiry rules are applied again.
                                            unlockTemp.setUnlockRelated(unlockRelated);
                                            //判断用户是否已经解锁
                                            if (unlockType == 0 &&
                                                    unlockRelated.getUnlockStatus() == 1 &&
                                                    (unlockRelated.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime())) {
                                                unlockTemp.setUnlockedToken("User has been unlocked");
                                            } else if (unlockType == 1 &&
                                                    unlockRelated.getUnlockWechatStatus() == 1 &&
                                                    (unlockRelated.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime())) {
                                                unlockTemp.setUnlockedToken("WeChat has been unlocked");
                                            }
                                            return unlockTemp;
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * Cache-then-network lookup of one relation: when fromServer is true it reads the stored row
     * first, and it calls the server only when there is no row. The listener is told which source
     * is being used.
     */
    public static Observable<UnlockRelated> getUserUnlockStatus(String beUserId,
                                                                             boolean fromServer,
                                                                             OnUnlockListener listener) {
        return Observable.just(fromServer)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean id) throws Throwable {
                        // onCacheStart fires only when fromServer is true, before the database is
                        // read; a null listener is skipped.
                        if(id && listener != null) listener.onCacheStart();
                    }
                })
                .map(new Function<Boolean, List<UnlockRelated>>() {
                    @Override
                    public List<UnlockRelated> apply(Boolean id) throws Exception {

                        UnlockRelated unlockAssociation = null;
                        // With fromServer false the list stays empty, so the network is always
                        // used and onCacheStart is not called.
                        if (fromServer) {
                            //查询用户是否已经解锁
                            unlockAssociation = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), beUserId));
                        }
                        List<UnlockRelated> unLockRelateds = new ArrayList<>();
                        //缓存存在
                        if (unlockAssociation!=null) {
                            unLockRelateds.add(unlockAssociation);
                        }
                        return unLockRelateds;
                    }
                })
                .doOnNext(new Consumer<List<UnlockRelated>>() {
                    // An empty list means no cached row, so onNetStart is reported just before the
                    // request is made.
                    @Override
                    public void accept(List<UnlockRelated> unlockAssociations) throws Throwable {
                        //无缓存则请求接口
                        if(unlockAssociations.isEmpty() && listener!= null) listener.onNetStart();
                    }
                })
                .flatMap(new Function<List<UnlockRelated>, ObservableSource<? extends UnlockRelated>>() {
                    @Override
                    public ObservableSource<? extends UnlockRelated> apply(List<UnlockRelated> userInfos) throws Exception {
                        // The list holds at most one row; a cache hit is returned as-is without
                        // checking its expiry.
                        if(!userInfos.isEmpty()){
                            return Observable.just(userInfos.get(0));
                        }else {
                            //请求接口获取解锁关系
                            return getUserUnlockStatus(beUserId, null);
                        }
                    }
                });
    }

    /**
     * 获取用户解锁关系
     * 调用接口获取解锁关系并写入数据库
     */
    public static Observable<UnlockRelated> getUserUnlockStatus(String beUserId, UnlockRelated unlockAssociation) {
        
        // Fetches the relation from the server, merges it into an existing relation and stores it;
        // this is the only overload that always hits the network.
        return RetrofitClient.create(UserApi.class)
                .getUserUnlockStatus(beUserId)
                .map(new Function<BaseResponse<UserUnlockStatus>, UnlockRelated>() {
                    @Override
                    public UnlockRelated apply(BaseResponse<UserUnlockStatus> response) throws Exception {
                        if(response.isSuccessful()){
                            UserUnlockStatus details = response.getData();
                            // A successful response with no data is still stored, with unlock
                            // status 0 and every other field left unchanged.
                            int unlockStatus = details != null ? details.getUnlockStatus(): 0;
                            UnlockRelated unlockRelated;
                            // The passed-in relation wins over the stored row; only when neither
                            // exists is a new one created for the logged-in user and beUserId.
                            if(unlockAssociation == null){
                                unlockRelated = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), beUserId));
                            }else {
                                unlockRelated = unlockAssociation;
                            }
                            if(unlockRelated == null){
                                unlockRelated = new UnlockRelated(ApiManager.getUserModelNotNull().getUserId(), beUserId);
                            }
                            unlockRelated.setUnlockStatus(unlockStatus);
                            // Server fields are copied only when data is present, overwriting the
                            // matching local values, including the WeChat value and counts.
                            if(details != null) {
                                unlockRelated.setUnlockUserExpirationTime(details.getUnlockUserExpirationTime());
                                unlockRelated.setUnlockWechatStatus(details.getUnlockWechatStatus());
                                unlockRelated.setRemainingUnlockTimes(details.getRemainingUnlockTimes());
                                unlockRelated.setRemainingWeChatUnlockTimes(details.getRemainingWeChatUnlockTimes());
                                unlockRelated.setUnlockWechatExpirationTime(details.getUnlockWechatExpirationTime());
                                unlockRelated.setWechat(details.getWechat());
                                //标签"展示自己"状态
                                unlockRelated.setStyleLabelStatus(details.getStyleLabelStatus());
                                //解锁相对txt
                                unlockRelated.setUnlockText(details.getUnlockText());
                                //是否为同城 1 是
                                unlockRelated.setSameCityStatus(details.getSameCityStatus());
                                //查看“用户”消耗多少次免解锁
                                unlockRelated.setUnlockUerConsumptionTimes(details.getUnlockUserConsumptionTimes());
                                //查看“微信”消耗多少次免解锁
                                unlockRelated.setUnlockUerWxConsumptionTimes(details.getUnlockUserWxConsumptionTimes());
                                // The two EC consumption values are copied into the YC setters of
                                // the relation.
                                unlockRelated.setUnlockUerConsumptionYC(details.getUnlockUserConsumptionEC());
                                unlockRelated.setUnlockWxYCNum(details.getUnlockWxConsumptionEC());
                            }
                            //缓存数据
                            unlockRelated.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            // The merged relation is written with the current server time as its
                            // update time, so later cache reads return this version.
                            MyRoomDatabase.getInstance(null).getUnlockRelatedDao().insert(unlockRelated);
                            return unlockRelated;
                        }
                        // A failed response becomes a ServerException and nothing is written.
                        throw new ServerException(response);
                    }
                });
    }

    /**
     * Picks an unlock mode for the warp from the relation's counts, same-city and label flags, the
     * user's VIP level and gender, and the searchOtherMode and skipTyp flags. The passed warp is
     * changed in place and emitted.
     */
    public static Observable<UnlockWarp> getToUserUnlock(String otherId, boolean searchOtherMode, UnlockWarp unlockTemp, int unlockType, boolean skipTyp) {
        return Observable.just(unlockTemp)
                .map(new Function<UnlockWarp, UnlockWarp>() {
                    @Override
                    public UnlockWarp apply(UnlockWarp unlockTemp) throws Throwable {
                        //最新用户信息
                        UserDetailInfo userModel = ApiManager.getUserModelNotNull();
                        // With no relation a blank, unsaved one is used, so all counts and flags
                        // read as their defaults.
                        UnlockRelated unlockRelated = unlockTemp.getUnlockRelated();
                        if (unlockRelated == null) {
                            unlockRelated = new UnlockRelated(userModel.getUserId(), otherId);
                        }
                        int consumeTimes;
                        boolean freeState;
                        // Here unlockType 0 reads the WeChat counts and 1 the profile counts.
                        // freeState means the remaining count covers the cost: remaining 2 against
                        // a cost of 3 is false, while 3 against 3 is true.
                        if (unlockType == 0) {
                            //解锁微信
                            unlockTemp.setUnlockType(unlockType);
                            consumeTimes = unlockRelated.getUnlockUerWxConsumptionTimes();
                            freeState = !(unlockRelated.getRemainingWeChatUnlockTimes() < consumeTimes);
                        } else if (unlockType == 1) {
                            unlockTemp.setUnlockType(unlockType);
                            consumeTimes = unlockRelated.getUnlockUerConsumptionTimes();
                            freeState = !(unlockRelated.getRemainingUnlockTimes() < consumeTimes);
                        } else {
                            // Any other type gets unlock type -1, a cost of 1 and no free state,
                            // so only the paid fallback modes can be chosen.
                            unlockTemp.setUnlockType(-1);
                            consumeTimes = 1;
                            freeState = false;
                        }

                        // Requests fresh user settings when none are stored locally; the chosen
                        // mode does not depend on this call.
                        if (UserSettingsManager.getUserSettingsFromDb(null, false) == null) {
                            UserSettingsManager.getNewUserSettings(null);
                        }
                        // The skip flag is stored on the warp, and the mode rules below read it
                        // back from there.
                        unlockTemp.skip = skipTyp;

                        //用户能否免费解锁
                        boolean canAutoUnlock = false;
                        //同城或只需消耗一次时可免费解锁
                        if (freeState && (unlockRelated.getSameCityStatus() == 1 || consumeTimes == 1)) {
                            canAutoUnlock = true;
                        }
                        //判断能否直接解锁
                        if (searchOtherMode) {
                            // In search mode only a super VIP with enough free count gets mode 1,
                            // and only when the cost is 1 or skip is set.
                            if (UserUtil.isSVip(userModel, false) && freeState && consumeTimes == 1) {
                                unlockTemp.setUnlockMode(1);
                            } else if (UserUtil.isSVip(userModel, false) && freeState && unlockTemp.skip) {
                                unlockTemp.setUnlockMode(1);
                            }
                        } else {
                            // Outside search mode, without the label flag, mode 1 comes from
                            // canAutoUnlock, or from enough free count when not same city and skip
                            // is set.
                            if (unlockRelated.getStyleLabelStatus() != 1 && canAutoUnlock) {
                                unlockTemp.setUnlockMode(1);
                            }else if (unlockRelated.getStyleLabelStatus() != 1 && freeState && unlockRelated.getSameCityStatus() != 1 && unlockTemp.skip) {
                                unlockTemp.setUnlockMode(1);
                            }
                            // With the label flag set, mode 1 additionally needs the super-VIP
                            // check with its second argument true.
                            if(unlockRelated.getStyleLabelStatus() == 1 && UserUtil.isSVip(userModel, true) && canAutoUnlock) {
                                unlockTemp.setUnlockMode(1);
                            }
                        }

                        // The fallbacks apply only when the mode is not already 1, including a 1
                        // the passed warp carried in.
                        if (unlockTemp.getUnlockMode() != 1) {
                            // In search mode a super VIP gets 7 when free and 5 when not; everyone
                            // else gets 7.
                            if (searchOtherMode) {
                                if (UserUtil.isSVip(userModel, false)) {
                                    if(freeState) {
                                        unlockTemp.setUnlockMode(7);
                                    }else {
                                        unlockTemp.setUnlockMode(5);
                                    }
                                } else {
                                    unlockTemp.setUnlockMode(7);
                                }
                            } else {
                                // With the label flag, a super VIP gets 2 or 5 depending on free
                                // state; a VIP gets 6 unless gender is 2, which gets 5; a non-VIP
                                // gets 6.
                                if (unlockRelated.getStyleLabelStatus() == 1) {
                                    if (UserUtil.isSVip(userModel, false) && freeState) {
                                        unlockTemp.setUnlockMode(2);
                                    } else if (UserUtil.isSVip(userModel, false) && !freeState) {
                                        unlockTemp.setUnlockMode(5);
                                    } else if (UserUtil.isVip(userModel, false)) {
                                        if (userModel.getGender() != 2) {
                                            unlockTemp.setUnlockMode(6);
                                        } else {
                                            unlockTemp.setUnlockMode(5);
                                        }
                                    } else {
                                        unlockTemp.setUnlockMode(6);
                                    }
                                } else {
                                    // Without the label flag, free state gives 2; otherwise super
                                    // VIP gives 5, VIP gives 4 or 5 for gender 2, and others 3.
                                    // Example: remaining 0, cost 1, non-VIP gives freeState false
                                    // and mode 3.
                                    if (freeState) {
                                        unlockTemp.setUnlockMode(2);
                                    } else {
                                        if (UserUtil.isSVip(userModel, false)) {
                                            unlockTemp.setUnlockMode(5);
                                        } else if (UserUtil.isVip(userModel, false)) {
                                            if (userModel.getGender() != 2) {
                                                unlockTemp.setUnlockMode(4);
                                            } else {
                                                unlockTemp.setUnlockMode(5);
                                            }
                                        } else {
                                            unlockTemp.setUnlockMode(3);
                                        }
                                    }
                                }
                            }
                        }
                        // Emits the same warp that was passed in, now carrying unlock type, skip
                        // flag and mode.
                        return unlockTemp;
                    }
                });
    }

    /**
     * 触发解锁
     *
     * @param type             类型: 3-解锁用户 4-eb解锁用户 7-解锁微信 8-eb解锁微信
     * @param beUnlockedUserId 被解锁人员 id
     */
    public static Observable<UnlockWarp> unlockUserBeforeCheck(int type, int reserveCode, String beUnlockedUserId) {
        // A null id becomes empty; this method does not validate it and passes it through to the
        // local checks and unlockUser.
        if(beUnlockedUserId == null){
            beUnlockedUserId = "";
        }

        final String finalBeUnlockedUserId = beUnlockedUserId;
        return Observable.just(beUnlockedUserId)
                //检查对象
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String beUserId) throws Exception {

                        // The placeholder is built from the two ids when ProfileManager has no
                        // cached profile.
                        OtherUserInfo beUnlockUser = ProfileManager.getUser(beUserId);
                        if (beUnlockUser == null) {
                            beUnlockUser = new OtherUserInfo(ProfileManager.getInstance().getUserId(), beUserId);
                        }
                        //本地解锁未过期则不再调用解锁接口
                        if((type == 3 || type == 4) && UserUtil.isLocalUnlockNotExpired(beUserId).blockingLast()) {
                            // blockingLast holds the current thread until the local check
                            // completes, and throws if that check emits nothing. Types 3 and 4
                            // check the profile unlock, and 7 and 8 the WeChat unlock.
                            return Observable.just(beUnlockUser);
                        }
                        if((type == 7 || type == 8) && UserUtil.isLocalUnlockWechatNotExpired(beUserId).blockingLast()) {
                            return Observable.just(beUnlockUser);
                        }
                        // Emitting the plain id, rather than a user object, is what sends the next
                        // step to the unlock endpoint.
                        return Observable.just(beUserId);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(Object o) throws Exception {
                        // A UserDetailInfo value refreshes self info and returns a warp holding
                        // only the converted user; any other value, including the id string, calls
                        // unlockUser.
                        if(o instanceof UserDetailInfo) {
                            return ApiManager.getSelfInfo()
                                    .map(new Function<BaseResponse<UserDetailInfo>, UnlockWarp>() {
                                        @Override
                                        public UnlockWarp apply(BaseResponse<UserDetailInfo> response) throws Throwable {
                                            UserDetailInfo userDetailInfoBaseResponse = response.getData();
                                            // The converted user is built from the logged-in
                                            // user's own refreshed data, and the warp has no
                                            // relation or wallet set.
                                            OtherUserInfo otherUserInfo = DbCovertUtil.covertUserInfoData(userDetailInfoBaseResponse.getUserId(), userDetailInfoBaseResponse);
                                            return new UnlockWarp(null, otherUserInfo, null);
                                        }
                                    });
                        }else {
                            // Uses the outer id rather than the emitted value, which is the same
                            // string after null normalization.
                            return unlockUser(type, finalBeUnlockedUserId);
                        }

                    }
                });
    }

    /**
     * 获取当前用户是否可查看用户详情
     */
    public static Observable<OtherUserInfo> getUserLookStatus(String beUserId, int gender, boolean filterSameSex, int reserveCode, boolean fromCache, String postScene) {
        // A null id becomes empty so that validation reports code 1002 in the stream.
        if(beUserId == null){
            beUserId = "";
        }

        return Observable.just(beUserId)
                //验证id
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String o) throws Exception {
                        // An empty id ends the stream with code 1002 before any login check.
                        if (TextUtils.isEmpty(o)) {
                            throw new ApiException(1002, "用户ID不能为空");
                        }
                        return o;
                    }
                })
                //判断是否本人
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String o) throws Exception {
                        // Viewing one's own id passes the UserDetailInfo through every later step
                        // and ends in a local conversion without a request.
                        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                        if (userModel != null && TextUtils.equals(o, userModel.getUserId())) {
                            return userModel;
                        } else {
                            return o;
                        }
                    }
                })
                //是否登录 -验证
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        if (o instanceof String) {
                            String userId = (String) o;
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            if (userModel == null) {
                                throw new ApiException(1000, "用户未登录");
                            } else {
                                //是否同性检查
                                if (filterSameSex && reserveCode <= 2 && gender == userModel.getGender()) {
                                    // Viewing is refused with 2003 only when filtering is on,
                                    // reserveCode is 2 or less and the genders match; reserveCode
                                    // 3 bypasses the filter.
                                    throw new ApiException(2003, "不能查看同性信息");
                                } else {
                                    return userId;
                                }
                            }
                        }
                        return o;
                    }
                })
                //是否登录 -验证
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // Strings reaching here passed the previous login check; the result is the
                        // same id.
                        if (o instanceof String) {
                            String userId = (String) o;
                            //判断登录
                            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                            if (userModel == null) {
                                throw new ApiException(1000, "用户未登录");
                            } else {
                                return userId;
                            }
                        }
                        return o;
                    }
                })
                //判断是否需要动态预览
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        if (o instanceof String) {
                            String userId = (String) o;
                            OtherUserInfo dbPostUser = null;
                            // In the Dynamic preview scene the cached profile or a placeholder is
                            // returned, so no view request is made and no view count is used.
                            if(TextUtils.equals(postScene, "Dynamic preview")){
                                //动态预览时直接使用本地用户信息
                                dbPostUser = ProfileManager.getUser(userId);
                                if (dbPostUser == null) {
                                    dbPostUser = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userId);
                                }
                            }
                            return dbPostUser != null ? dbPostUser : userId;
                        }
                        return o;
                    }
                })
                //判断是否需要缓存
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        if (o instanceof String) {
                            String userId = (String) o;
                            OtherUserInfo dbOtherUser = null;
                            // With fromCache, a cached profile is reused only if it was viewed
                            // today; otherwise the id goes on to the server.
                            if(fromCache){
                                //今日已查看过则使用缓存数据
                                dbOtherUser = ProfileManager.getUser(userId);
                                if (!UserUtil.isViewedToday(dbOtherUser)) {
                                    dbOtherUser = null;
                                }
                            }
                            return dbOtherUser != null ? dbOtherUser : userId;
                        }
                        return o;
                    }
                })
                //检查对象
                .flatMap(new Function<Object, ObservableSource<OtherUserInfo>>() {
                    @Override
                    public ObservableSource<OtherUserInfo> apply(Object o) throws Exception {
                        // Only an id still in string form reaches the view endpoint; user objects
                        // from earlier steps are emitted directly.
                        if (o instanceof String) {
                            //调用查看用户信息接口
                            String id = (String) o;

                            return RetrofitClient.create(UserApi.class).getUserLookStatus(id)
                                    .flatMap(new Function<BaseResponse<Map<String, Object>>, ObservableSource<OtherUserInfo>>() {
                                        @Override
                                        public ObservableSource<OtherUserInfo> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                                            if (!mapBaseResponse.isSuccessful()) {
                                                //次数相关的错误使用单独的错误码
                                                int code = mapBaseResponse.getCode();
                                                String message = mapBaseResponse.getMessage();
                                                // Failures whose message contains 次数 are reported as
                                                // code 2002, so callers can tell count limits apart;
                                                // other failures keep the server code.
                                                if (message != null && message.contains("次数")) {
                                                    code = 2002;
                                                }
                                                throw new ServerException(code, message);
                                            } else {
                                                // Uses the cached profile or a placeholder, stamps
                                                // it with the server time as its check time, then
                                                // stores it so the today-check above can reuse it.
                                                OtherUserInfo allocationDataForCard = ProfileManager.getUser(id);
                                                if (allocationDataForCard == null) {
                                                    allocationDataForCard = new OtherUserInfo(ProfileManager.getInstance().getUserId(), id);
                                                }
                                                //记录查看时间
                                                allocationDataForCard.setCheckTime(DateTimeManager.getInstance().getServerTime());
                                                MyRoomDatabase.getInstance(null).getOtherUserInfoDao().insert(allocationDataForCard);
                                                //刷新自身信息后返回
                                                final OtherUserInfo beLookUser = allocationDataForCard;
                                                // Emits the stored profile only after the self-info
                                                // request returns; an error from that request ends
                                                // the stream.
                                                return ApiManager.getSelfInfo()
                                                        .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<OtherUserInfo>>() {
                                                            @Override
                                                            public ObservableSource<OtherUserInfo> apply(BaseResponse<UserDetailInfo> selfResponse) throws Exception {
                                                                return Observable.just(beLookUser);
                                                            }
                                                        });
                                            }
                                        }
                                    });

                        } else {
                            // OtherUserInfo values from the preview or cache steps are emitted
                            // as-is, and the logged-in user's own model is converted; any other
                            // type ends with code 12345.
                            if (o instanceof OtherUserInfo) {
                                return Observable.just((OtherUserInfo) o);
                            }
                            if (o instanceof UserDetailInfo) {
                                UserDetailInfo userModel = (UserDetailInfo) o;
                                return Observable.just(DbCovertUtil.covertUserInfoData(userModel.getUserId(), userModel));
                            }
                            //其他情况不可识别
                            throw new ServerException(12345, "无法查看");
                        }
                    }
                });
    }

    /**
     * Progress callbacks invoked by the three-argument getUserUnlockStatus: onCacheStart before
     * the stored row is read, and onNetStart before the server is asked because no row was found.
     */
    public interface OnUnlockListener{
        /**
         * 告知缓存获取中
         */
        void onCacheStart();
        /**
         * 告知网络请求中
         */
        void onNetStart();
    }

}
