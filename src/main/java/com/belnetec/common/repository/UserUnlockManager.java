/*
 * Builds RxJava pipelines that read, refresh and act on the unlock relation between the signed-in
 * user and another user, plus a check on whether another user's profile may be viewed. Unlock
 * state lives in Room as UnlockRelated rows keyed by UnlockRelated.getUnlockId(own id, target id).
 * The status readers go cache first and fall back to the server overload, which merges the
 * response into that row and writes it back. getToUserUnlock turns a row into an unlock mode.
 * unlockUser and unlockUserBeforeCheck post the unlock, store the updated row, insert a local chat
 * note, then call the wallet, target profile and self-info services before emitting.
 * getUserLookStatus validates the request and then returns the own, cached or server-confirmed
 * profile.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.unlock.UserUnlockStatus;
import com.belnetec.common.componentization.ImManagerCommon;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.callback.ValueCallback;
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
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods. Each one returns a cold Observable whose database and network work
 * runs inside its operators, so that work happens on whatever scheduler the subscriber picks and
 * only once it subscribes.
 */
public class UserUnlockManager {

    public static final boolean skipDialog = true;

    /**
     * 从数据库中获取
     * @param userId    用户id
     * @return 观察
     */
    public static Observable<List<UnlockRelated>> getUnlockRelatedFromDb(String userId, String targetId){
        // The lookup is deferred to subscription time. Each subscription emits exactly one list
        // and then completes, and that list holds zero or one row, never an error for a missing
        // row.
        return Observable.create(new ObservableOnSubscribe<List<UnlockRelated>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UnlockRelated>> emitter) throws Throwable {
                // A null or empty userId means the signed-in user, so callers may pass only the
                // target.
                String requestUserId = userId;
                if(TextUtils.isEmpty(requestUserId)){
                    requestUserId = ProfileManager.getInstance().getUserId();
                }

                UnlockRelated unlockRelated = null;
                // An empty targetId skips the query, so the emitted list is empty rather than a
                // row with a blank key.
                if(!TextUtils.isEmpty(targetId)){
                    unlockRelated = MyRoomDatabase.getInstance(null)
                            .getUnlockRelatedDao()
                            .getUnlockRelated(UnlockRelated.getUnlockId(requestUserId, targetId));
                }

                // A missing row is reported as an empty list; callers test emptiness rather than
                // null.
                List<UnlockRelated> unlockRelatedList = new ArrayList<>();
                if(unlockRelated != null){
                    unlockRelatedList.add(unlockRelated);
                }

                emitter.onNext(unlockRelatedList);
                emitter.onComplete();
            }
        });
    }

    /**
     * 用户解锁状态
     */
    public static Observable<UnlockWarp> getUserUnlockStatus(String userId, int userType, boolean fromCache, boolean unlockUserStatus, ValueCallback<Boolean> valueCallback){
        // A null id is turned into an empty string because Observable.just in RxJava 3 rejects
        // null. The empty value then reaches the check below and ends the stream with ApiException
        // 1002 instead of a NullPointerException.
        if(userId == null) {
            userId = "";
        }
        // The final copy lets the inner classes below use the normalized id, even after the stages
        // have changed what they emit.
        final String beUserId = userId;
        return Observable.just(userId)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        if(TextUtils.isEmpty(s)){
                            throw new ApiException(1002,"用户ID不能为空");
                        }
                        return s;
                    }
                })
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) throws Exception {
                        // Viewing your own id yields your own profile, which the next stage treats
                        // as needing no unlock.
                        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                        if(userDetailInfo != null && TextUtils.equals(s, userDetailInfo.getUserId())){
                            return userDetailInfo;
                        }

                        // Any userType above 2 is also treated as needing no unlock: a
                        // UserDetailInfo is built from just the id. For example, userType 3 gives
                        // the token "No need to unlock", while userType 2 continues as a plain id
                        // string.
                        if(userType > 2){
                            return new UserDetailInfo(s);
                        }

                        return s;
                    }
                })
                .map(new Function<Object, UnlockWarp>() {
                    @Override
                    public UnlockWarp apply(Object o) throws Exception {
                        // The warp starts with no token. The token strings set below act as
                        // markers that the flatMap compares by exact text, so the wording must
                        // match in both places.
                        UnlockWarp unlockTemp = new UnlockWarp(null,null, null);

                        UnlockRelated unlockRelated = null;
                        if(o instanceof UserDetailInfo){
                            UserDetailInfo userDetailInfo = (UserDetailInfo) o;
                            // This row is built only in memory and never stored; it carries the
                            // wechat value from the profile.
                            unlockRelated = new UnlockRelated(ProfileManager.getInstance().getUserId(), beUserId);
                            unlockRelated.setWechat(userDetailInfo.getWechat());
                            unlockTemp.setUnlockedToken("No need to unlock");
                        }else if(o instanceof String){
                            String fromUserId = (String) o;
                            // With fromCache false, both the row and the token stay null, so the
                            // flatMap always asks the server.
                            if(fromCache){
                                unlockRelated = MyRoomDatabase.getInstance(null)
                                        .getUnlockRelatedDao()
                                        .getUnlockRelated(UnlockRelated.getUnlockId(ProfileManager.getInstance().getUserId(), fromUserId));
                                if(unlockRelated == null){
                                    // A cache miss yields an empty row for the pair, and with no
                                    // token set the server is asked.
                                    unlockRelated = new UnlockRelated(ProfileManager.getInstance().getUserId(), fromUserId);
                                }else {
                                    // Only one status is tested per call: the user unlock when
                                    // unlockUserStatus is true, the WeChat unlock otherwise.
                                    // Expiration is multiplied by 1000 before it is compared with
                                    // server time. For example, a stored 1,700,000,000 becomes
                                    // 1,700,000,000,000 and stays valid while server time is below
                                    // it.
                                    if(unlockUserStatus
                                            && unlockRelated.getUnlockStatus() == 1
                                            && unlockRelated.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()){
                                        unlockTemp.setUnlockedToken("User has been unlocked");
                                    }else if(!unlockUserStatus
                                            && unlockRelated.getUnlockWechatStatus() == 1
                                            && unlockRelated.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()){
                                        unlockTemp.setUnlockedToken("WeChat has been unlocked");
                                    }
                                }
                            }
                        }
                        unlockTemp.setUnlockRelated(unlockRelated);
                        return unlockTemp;
                    }
                })
                .flatMap(new Function<UnlockWarp, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(UnlockWarp unlockTemp) throws Exception {
                        // Any of the three tokens ends the call here with no network request, and
                        // valueCallback is not called.
                        if(TextUtils.equals(unlockTemp.getUnlockedToken(), "No need to unlock")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "User has been unlocked")
                                || TextUtils.equals(unlockTemp.getUnlockedToken(), "WeChat has been unlocked")){
                            return Observable.just(unlockTemp);
                        }

                        //未确认已解锁时从服务器拉取解锁状态
                        if(valueCallback != null){
                            // The callback gets true only on the path that goes on to a server
                            // request.
                            valueCallback.onSuccess(true);
                        }

                        // The two-argument overload with false always goes to the server, which
                        // also refreshes the stored row. The fresh row replaces the cached one,
                        // and the same expiry tests set the token; if it is still locked, the
                        // token stays null.
                        return UserUnlockManager.getUserUnlockStatus(beUserId, false)
                                .map(new Function<UnlockRelated, UnlockWarp>() {
                                    @Override
                                    public UnlockWarp apply(UnlockRelated unlockRelated) throws Exception {
                                        unlockTemp.setUnlockRelated(unlockRelated);
                                        if(unlockUserStatus
                                                && unlockRelated.getUnlockStatus() == 1
                                                && unlockRelated.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()){
                                            unlockTemp.setUnlockedToken("User has been unlocked");
                                        }else if(!unlockUserStatus
                                                && unlockRelated.getUnlockWechatStatus() == 1
                                                && unlockRelated.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()){
                                            unlockTemp.setUnlockedToken("WeChat has been unlocked");
                                        }
                                        return unlockTemp;
                                    }
                                });
                    }
                });

    }

    /**
     * Emits the stored row when useCache finds one. Otherwise, and always when fromCache is false,
     * it emits the server result from the overload below.
     */
    public static Observable<UnlockRelated> getUserUnlockStatus(String beUserId, boolean fromCache){
        return Observable.just(fromCache)
                .map(new Function<Boolean, Object>() {
                    @Override
                    public Object apply(Boolean useCache) throws Exception {
                        UnlockRelated unlockRelated = null;
                        if(useCache){
                            unlockRelated = MyRoomDatabase.getInstance(null)
                                    .getUnlockRelatedDao()
                                    .getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), beUserId));
                        }
                        // The map may not return null in RxJava 3, so a miss emits the Boolean
                        // flag instead. The flatMap routes anything that is not an UnlockRelated
                        // to the server.
                        return unlockRelated != null ? unlockRelated : useCache;
                    }
                }).flatMap(new Function<Object, ObservableSource<UnlockRelated>>() {
                    @Override
                    public ObservableSource<UnlockRelated> apply(Object obj) throws Exception {
                        if(obj instanceof UnlockRelated){
                            return Observable.just((UnlockRelated) obj);
                        }else {
                            // Casting null picks the UnlockRelated overload over this Boolean one.
                            // With no association, the server path looks up or creates the row
                            // itself.
                            return UserUnlockManager.getUserUnlockStatus(beUserId, (UnlockRelated) null);
                        }
                    }
                });
    }

    /**
     * 从服务器获取用户解锁状态
     */
    public static Observable<UnlockRelated> getUserUnlockStatus(String beUserId, UnlockRelated association) {
        // Fetches the unlock status for beUserId, copies it into the row for this pair, stores the
        // row and emits it. Each successful response is written back, so later cache reads see it.
        return RetrofitClient
                .create(UserApi.class)
                .getUserUnlockStatus(beUserId)
                .map(new Function<BaseResponse<UserUnlockStatus>, UnlockRelated>() {
                    @Override
                    public UnlockRelated apply(BaseResponse<UserUnlockStatus> baseResponse) throws Exception{
                        // On a failed response the stream ends with ServerException carrying the
                        // server code and message, and nothing is written.
                        if(!baseResponse.isSuccessful()){
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMessage());
                        }

                        UserUnlockStatus userUnlockStatus = baseResponse.getData();

                        // When the response has no data, the status becomes 0 and every other
                        // field keeps its existing value.
                        int unlockStatus = 0;
                        if(userUnlockStatus != null ){
                            unlockStatus = userUnlockStatus.getUnlockStatus();
                        }

                        // The row is taken from association if given, then from the database, then
                        // created new. Fields the response does not cover therefore keep their
                        // stored values.
                        UnlockRelated unlockRelated = association;
                        if(unlockRelated == null) {
                            unlockRelated = MyRoomDatabase.getInstance(null)
                                    .getUnlockRelatedDao()
                                    .getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), beUserId));
                        }


                        if(unlockRelated == null){
                            unlockRelated = new UnlockRelated(ApiManager.getUserModelNotNull().getUserId(), beUserId);
                        }

                        // The unlock status is set even with no data, so an empty response marks
                        // the pair as not unlocked.
                        unlockRelated.setUnlockStatus(unlockStatus);

                        if(userUnlockStatus != null){
                            unlockRelated.setUnlockUserExpirationTime(userUnlockStatus.getUnlockUserExpirationTime());
                            unlockRelated.setUnlockWechatStatus(userUnlockStatus.getUnlockWechatStatus());

                            //剩余解锁次数
                            unlockRelated.setRemainingUnlockTimes(userUnlockStatus.getRemainingUnlockTimes());
                            //剩余解锁微信次数
                            unlockRelated.setRemainingWeChatUnlockTimes(userUnlockStatus.getRemainingWeChatUnlockTimes());

                            unlockRelated.setUnlockWechatExpirationTime(userUnlockStatus.getUnlockWechatExpirationTime());
                            unlockRelated.setWechat(userUnlockStatus.getWechat());

                            unlockRelated.setStyleLabelStatus(userUnlockStatus.getStyleLabelStatus());
                            unlockRelated.setUnlockText(userUnlockStatus.getUnlockText());
                            unlockRelated.setSameCityStatus(userUnlockStatus.getSameCityStatus());
                            //解锁用户消耗次数
                            unlockRelated.setUnlockUerConsumptionTimes(userUnlockStatus.getUnlockUserConsumptionTimes());

                            //解锁微信消耗次数
                            unlockRelated.setUnlockUerWxConsumptionTimes(userUnlockStatus.getUnlockUserWxConsumptionTimes());

                            unlockRelated.setUnlockUerConsumptionYC(userUnlockStatus.getUnlockUserConsumptionEC());
                            unlockRelated.setUnlockWxYCNum(userUnlockStatus.getUnlockWxConsumptionEC());
                        }

                        // The row gets the server time and is stored whether or not data was
                        // present.
                        unlockRelated.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                        MyRoomDatabase.getInstance(null).getUnlockRelatedDao().insert(unlockRelated);
                        return unlockRelated;
                    }
                });
    }

    /**
     * Works out which unlock mode to offer for userId from the row in unlockTemp and the signed-in
     * user's membership. It changes and returns the same warp instead of fetching anything.
     */
    public static Observable<UnlockWarp> getToUserUnlock(String userId, UnlockWarp unlockTemp, int unlockType, boolean skip) {
        return Observable.just(unlockTemp)
                .map(new Function<UnlockWarp, UnlockWarp>() {
                    @Override
                    public UnlockWarp apply(UnlockWarp unlockTemp) throws Throwable {
                        UserDetailInfo userDetailInfo = ApiManager.getUserModelNotNull();
                        UnlockRelated unlockRelated = unlockTemp.getUnlockRelated();
                        if(unlockRelated == null){
                            // With no row on the warp, an empty row is built, so its zero counts
                            // give canUnlock false for type 0 and type 1 unless zero costs are
                            // allowed.
                            unlockRelated = new UnlockRelated(userDetailInfo.getUserId(), userId);
                        }

                        // Type 0 compares remaining WeChat unlocks with the WeChat cost, and type
                        // 1 compares remaining user unlocks with the user cost. For example, 2
                        // remaining against a cost of 3 gives canUnlock false, and 3 against 3
                        // gives true. Any other type stores -1, leaves canUnlock false and keeps
                        // badgeConsumption at 1.
                        boolean canUnlock = false;
                        int badgeConsumption = 1;
                        switch (unlockType) {
                            case 0:
                                unlockTemp.setUnlockType(unlockType);
                                badgeConsumption = unlockRelated.getUnlockUerWxConsumptionTimes();
                                if(unlockRelated.getRemainingWeChatUnlockTimes() >= badgeConsumption){
                                    canUnlock = true;
                                }
                                break;
                            case 1:
                                unlockTemp.setUnlockType(unlockType);
                                badgeConsumption = unlockRelated.getUnlockUerConsumptionTimes();
                                if(unlockRelated.getRemainingUnlockTimes() >= badgeConsumption){
                                    canUnlock = true;
                                }
                                break;
                            default:
                                unlockTemp.setUnlockType(-1);
                                break;
                        }


                        // This only makes sure a settings record exists, creating one when the
                        // database has none; its result is not used below.
                        if(UserSettingsManager.getUserSettingsFromDb(null, false) == null){
                            UserSettingsManager.getNewUserSettings(null);
                        }

                        // The skip flag is stored on the warp because the second mode-1 rule reads
                        // it from there.
                        unlockTemp.skip = skip;
                        boolean couldUseCityUnlock = false;

                        // couldUseCityUnlock needs canUnlock plus either the same-city flag or a
                        // cost of exactly 1. For example, cost 1, remaining 1 and same-city 0 give
                        // true, while cost 2, remaining 5 and same-city 0 give false.
                        if (canUnlock && (unlockRelated.getSameCityStatus() == 1
                                || badgeConsumption == 1)) {
                            couldUseCityUnlock = true;
                        }

                        // Mode 1 is chosen in three cases: style label not 1 with
                        // couldUseCityUnlock; style label not 1, canUnlock, not same-city and skip
                        // set; or style label 1 for an SVIP user with couldUseCityUnlock.
                        if (unlockRelated.getStyleLabelStatus() != 1 && couldUseCityUnlock) {
                            unlockTemp.setUnlockMode(1);
                        } else if (unlockRelated.getStyleLabelStatus() != 1
                                && canUnlock && unlockRelated.getSameCityStatus() != 1 && unlockTemp.skip) {
                            unlockTemp.setUnlockMode(1);
                        } else if (unlockRelated.getStyleLabelStatus() == 1
                                && UserUtil.isSVip(userDetailInfo, false)
                                && couldUseCityUnlock) {
                            unlockTemp.setUnlockMode(1);
                        }

                        // This reads the mode already on the warp, so a mode of 1 set before the
                        // call also skips the fallback.
                        if (unlockTemp.getUnlockMode() != 1) {
                            // With style label 1, the fallback gives: SVIP with canUnlock is 2,
                            // SVIP without it is 5, VIP is 6 or 5 when gender is 2, and anyone
                            // else is 6.
                            if (unlockRelated.getStyleLabelStatus() == 1) {
                                if (UserUtil.isSVip(userDetailInfo, false) && canUnlock) {
                                    unlockTemp.setUnlockMode(2);
                                } else if (UserUtil.isSVip(userDetailInfo, false) && !canUnlock) {
                                    unlockTemp.setUnlockMode(5);
                                } else if (UserUtil.isVip(userDetailInfo, false)) {
                                    if (userDetailInfo.getGender() != 2) {
                                        unlockTemp.setUnlockMode(6);
                                    } else {
                                        unlockTemp.setUnlockMode(5);
                                    }
                                } else {
                                    unlockTemp.setUnlockMode(6);
                                }
                            } else {
                                // Without style label 1, the fallback gives: canUnlock is 2, SVIP
                                // is 5, VIP is 4 or 5 when gender is 2, and anyone else is 3.
                                if (canUnlock) {
                                    unlockTemp.setUnlockMode(2);
                                } else if (UserUtil.isSVip(userDetailInfo, false)) {
                                    unlockTemp.setUnlockMode(5);
                                } else if (UserUtil.isVip(userDetailInfo, false)) {
                                    if (userDetailInfo.getGender() != 2) {
                                        unlockTemp.setUnlockMode(4);
                                    } else {
                                        unlockTemp.setUnlockMode(5);
                                    }
                                } else {
                                    unlockTemp.setUnlockMode(3);
                                }
                            }
                        }

                        return unlockTemp;
                    }
                });
    }


    /**
     * Posts an unlock for toUserId, updates and stores the local row, and adds a chat note. It
     * then calls the wallet, target-profile and self-info services, and emits a warp holding the
     * row, the wallet and, when loaded, the target's profile.
     */
    public static Observable<UnlockWarp> unlockUser(int unlockType, String toUserId){
        return Observable.just(unlockType)
                .flatMap(new Function<Integer, ObservableSource<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, String>>> apply(Integer type) throws Exception{
                        // The request body carries only to_user_id; the endpoint alone tells the
                        // server what kind of unlock this is.
                        Map<String, Object> map = new HashMap<>();
                        map.put("to_user_id", toUserId);
                        // Type 3 uses unlockUser, 4 uses ebUnlockUser, 7 uses unlockUserWechat and
                        // 8 uses ebUnlockUserWechat. Any other value, including 0 and 1, falls
                        // back to unlockUser.
                        if(type == 3) {
                            return RetrofitClient.create(ApiServer.class).unlockUser(map);
                        }else if(type == 4) {
                            return RetrofitClient.create(ApiServer.class).ebUnlockUser(map);
                        }else if(type == 7){
                            return RetrofitClient.create(ApiServer.class).unlockUserWechat(map);
                        }else if(type == 8){
                            return RetrofitClient.create(ApiServer.class).ebUnlockUserWechat(map);
                        }
                        return RetrofitClient.create(ApiServer.class).unlockUser(map);

                    }
                })
                .map(new Function<BaseResponse<Map<String, String>>, UnlockRelated>() {
                    @Override
                    public UnlockRelated apply(BaseResponse<Map<String, String>> mapBaseResponse)throws Throwable {

                        // A failed unlock ends the stream with ServerException before any row is
                        // written or message inserted.
                        if(!mapBaseResponse.isSuccessful()){
                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMessage());
                        }

                        UnlockRelated unlockRelated = MyRoomDatabase.getInstance(null)
                                .getUnlockRelatedDao()
                                .getUnlockRelated(UnlockRelated.getUnlockId(ApiManager.getUserModelNotNull().getUserId(), toUserId));
                        if(unlockRelated == null){
                            unlockRelated = new UnlockRelated(ApiManager.getUserModelNotNull().getUserId(), toUserId);
                        }

                        Map<String, String> responseMap = mapBaseResponse.getData();

                        // The presence of a "wechat" key in the response, not the requested type,
                        // decides which fields are updated. The WeChat branch sets the expiration
                        // to server time plus 1*24*60*60*1000 = 86,400,000, stores the returned
                        // wechat value and sets the WeChat status to 1.
                        if(responseMap.containsKey("wechat")){
                            long serverTime = DateTimeManager.getInstance().getServerTime();
                            unlockRelated.setUpdateTime(serverTime);
                            unlockRelated.setUnlockWechatExpirationTime(serverTime + (1 * 24 * 60 * 60 * 1000));
                            unlockRelated.setWechat(responseMap.get("wechat"));
                            unlockRelated.setUnlockWechatStatus(1);

                            if(responseMap.containsKey("have_lock_wechat_num")){
                                NumberUtil.parseInt(responseMap.get("have_lock_wechat_num"));
                            }

                        }else {
                            // The user-unlock branch sets only the status and the update time; the
                            // user expiration keeps its stored value.
                            unlockRelated.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            unlockRelated.setUnlockStatus(1);
                        }

                        // The row is stored before the text handling and the later service calls,
                        // so an error further down the chain still leaves it saved.
                        MyRoomDatabase.getInstance(null).getUnlockRelatedDao().insert(unlockRelated);

                        // The note text is chosen in order: a non-empty audit_txt, then
                        // unlock_txt, then, for non-WeChat responses only, a generated line with
                        // the remaining free unlock count.
                        String auditTxt = null;
                        if(responseMap.containsKey("audit_txt")){
                            auditTxt = responseMap.get("audit_txt");
                        }

                        String unlockTxt = null;
                        if(responseMap.containsKey("unlock_txt")){
                            unlockTxt = responseMap.get("unlock_txt");
                        }

                        int userFreeUnLockNum = 0;
                        if(responseMap.containsKey("have_unlock_num")){
                            userFreeUnLockNum = NumberUtil.parseInt(responseMap.get("have_unlock_num"));
                        }

                        if(unlockTxt == null && !responseMap.containsKey("wechat")){
                            // The count is clamped at zero, so a have_unlock_num of "-1" prints 0,
                            // and a missing key also prints 0.
                            unlockTxt = String.format("今日剩余免费解锁次数： %s",Math.max(0,userFreeUnLockNum));
                        }

                        if(TextUtils.isEmpty(auditTxt)){
                            auditTxt = unlockTxt;
                        }

                        // A WeChat response with neither text key inserts no message.
                        if (!TextUtils.isEmpty(auditTxt)){

                            // The note is stored locally in the C2C conversation with toUserId,
                            // with the signed-in user's id as the other party.
                            ImManagerCommon.getInstance()
                                    .insertC2CMessageToLocalStorage(
                                            auditTxt,
                                            toUserId,
                                            ProfileManager.getInstance().getUserModel().getUserId(),
                                            null
                                    );
                        }

                        return unlockRelated;
                    }
                })
                .flatMap(new Function<UnlockRelated, Observable<UnlockWarp>>() {
                    @Override
                    public Observable<UnlockWarp> apply(UnlockRelated unlockRelated) throws Exception {
                        // The warp starts with only the row; the wallet and the target profile are
                        // filled in by the calls below, which all share this same instance.
                        UnlockWarp warp = new UnlockWarp(unlockRelated, null, null);
                        // The wallet fetch has no error fallback, so its failure makes the whole
                        // call end with an error even though the unlock was already stored.
                        return WalletManager.getUserWalletFromNet(2,false)
                                .flatMap(new Function<UserWallet, ObservableSource<? extends UnlockWarp>>() {
                                    @Override
                                    public ObservableSource<? extends UnlockWarp> apply(UserWallet userWallet) throws Exception {

                                        warp.setUserWallet(userWallet);

                                        return ApiManager.getUserDetails(toUserId,true)
                                                .map(new Function<BaseResponse<OtherUserInfo>, UnlockWarp>() {
                                                    @Override
                                                    public UnlockWarp apply(BaseResponse<OtherUserInfo> userInfoDataBaseResponse) throws Exception {
                                                        // The two LiveEventBus events carrying toUserId are
                                                        // posted only when the profile request succeeds. The
                                                        // returned data is set on the warp in either case.
                                                        if(userInfoDataBaseResponse.isSuccessful()){
                                                            LiveEventBus.get("UN_LOCK_USER", String.class).post(toUserId);
                                                            LiveEventBus.get("UNLOCK_ALBUM", String.class).post(toUserId);
                                                        }
                                                         OtherUserInfo userInfoData = userInfoDataBaseResponse.getData();
                                                        warp.setBeUnlockUser(userInfoData);
                                                        return warp;
                                                    }
                                                })
                                                .onErrorReturn(new Function<Throwable, UnlockWarp>() {
                                                    @Override
                                                    public UnlockWarp apply(Throwable throwable) throws Exception {
                                                        return warp;
                                                    }
                                                })
                                                .flatMap(new Function<UnlockWarp, ObservableSource<? extends UnlockWarp>>() {
                                                    @Override
                                                    public ObservableSource<? extends UnlockWarp> apply(UnlockWarp unlockWarp) throws Throwable {
                                                        // The self-info response is ignored; the warp is
                                                        // emitted for each item that call emits, and an
                                                        // error from it fails the chain.
                                                        return ApiManager.getSelfInfo()
                                                                .map(new Function<BaseResponse<UserDetailInfo>, UnlockWarp>() {
                                                                    @Override
                                                                    public UnlockWarp apply(BaseResponse<UserDetailInfo> selfInfoBaseResponse) throws Throwable {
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
     * Skips the unlock request when a still-valid local unlock exists for the requested kind;
     * otherwise it delegates to unlockUser.
     */
    public static Observable<UnlockWarp> unlockUserBeforeCheck(int unlockType, String userId){
        // Null becomes an empty string because Observable.just in RxJava 3 rejects null; an empty
        // id still goes through the checks below.
        if(userId == null) userId = "";
        final String beUserId = userId;

        return Observable.just(userId)
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        OtherUserInfo userInfoData = ProfileManager.getUser(s);
                        if(userInfoData == null) userInfoData = new OtherUserInfo(ProfileManager.getInstance().getUserId(), s);
                        if((unlockType == 3 || unlockType == 4)
                                && UserUtil.isLocalUnlockNotExpired(s).blockingLast()){
                            // A still-valid local unlock emits the stored user instead of the id,
                            // which skips the unlock request. A blank user is used if the user is
                            // not cached.
                            return Observable.just(userInfoData);
                        }

                        // Types 7 and 8 check the local WeChat unlock instead. Any type other than
                        // 3, 4, 7 or 8 always reaches the unlock request.
                        if((unlockType == 7 || unlockType == 8)
                                && UserUtil.isLocalUnlockWechatNotExpired(s).blockingLast()){
                            return Observable.just(userInfoData);
                        }

                        return Observable.just(s);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<UnlockWarp>>() {
                    @Override
                    public ObservableSource<UnlockWarp> apply(Object o) throws Exception {
                        // Items that are UserDetailInfo go down the self-info path, which wraps
                        // the signed-in user's own data as the warp's user and includes no row.
                        // Anything else, including the plain id string, goes to unlockUser with
                        // the normalized id.
                        if(o instanceof UserDetailInfo){
                            return ApiManager.getSelfInfo()
                                    .map(new Function<BaseResponse<UserDetailInfo>, UnlockWarp>() {
                                        @Override
                                        public UnlockWarp apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse)throws Throwable {
                                            UserDetailInfo userDetailInfo = userDetailInfoBaseResponse.getData();
                                            OtherUserInfo userInfoData = DbCovertUtil.covertUserInfoData(userDetailInfo.getUserId(), userDetailInfo);
                                            return new UnlockWarp(null, userInfoData,null);
                                        }
                                    });
                        }else {
                            return UserUnlockManager.unlockUser(unlockType, beUserId);
                        }
                    }
                });
    }

    /**
     * Decides whether the signed-in user may view userId's profile, ending with an ApiException or
     * ServerException when not. Otherwise it emits the profile, which may be the user's own, a
     * locally cached one, or one confirmed by the server.
     */
    public static Observable<OtherUserInfo> getUserLookStatus(String userId, int gender, boolean filterSameSex, int accountType, boolean fromCache, String lookSceneType) {
        // Null becomes an empty string so that the check below reports ApiException 1002 instead
        // of RxJava rejecting a null item.
        if(userId == null) userId = "";
        return Observable.just(userId)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        if(TextUtils.isEmpty(s)){
                            throw new ApiException(1002,"用户ID不能为空");
                        }
                        return s;
                    }
                })
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String userId) throws Exception {
                        // Your own id becomes your own profile, which skips the login and gender
                        // checks, the cache and the server, and is converted at the end.
                        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                        if(userDetailInfo != null && TextUtils.equals(userId, userDetailInfo.getUserId())){
                            return userDetailInfo;
                        }
                        return userId;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o)throws Exception {
                        // These checks apply only to other users: not signed in gives 1000, and a
                        // same-gender view gives 2003 when filterSameSex is set and accountType is
                        // at most 2. For example, gender 1 viewed by a gender-1 user with
                        // accountType 1 fails, and with accountType 3 it passes.
                        if(o instanceof String){
                            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                            //用户未登陆
                            if (userDetailInfo == null) {
                                throw new ApiException(1000,"用户未登录");
                            }

                            if (filterSameSex
                                    && accountType <= 2
                                    && gender == userDetailInfo.getGender()) {
                                throw new ApiException(2003,"不能查看同性信息");
                            }
                        }
                        return o;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        if(o instanceof String){
                            UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                            //用户未登陆
                            if (userDetailInfo == null) {
                                throw new ApiException(1000,"用户未登录");
                            }
                        }
                        return o;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        OtherUserInfo userInfoData = null;
                        if(o instanceof String){
                            String userId = (String) o;
                            // In the "Dynamic preview" scene, the cached user, or an empty one if
                            // none is cached, is emitted without asking the server and without
                            // stamping a check time.
                            if (TextUtils.equals(lookSceneType, "Dynamic preview")){
                                userInfoData = ProfileManager.getUser(userId);
                                if(userInfoData == null){
                                    userInfoData = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userId);
                                }
                            }
                        }
                        return userInfoData != null ? userInfoData:o;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        OtherUserInfo userInfoData = null;
                        // With fromCache, a cached user is used only when UserUtil.isViewedToday
                        // accepts it; otherwise the id string goes on to the server.
                        if(o instanceof String && fromCache){
                            String userId = (String) o;
                            userInfoData = ProfileManager.getUser(userId);
                            if(!UserUtil.isViewedToday(userInfoData)){
                                userInfoData = null;
                            }
                        }
                        return userInfoData != null ? userInfoData : o;
                    }
                })
                .flatMap(new Function<Object, ObservableSource<OtherUserInfo>>() {
                    @Override
                    public ObservableSource<OtherUserInfo> apply(Object o) throws Exception {
                        if(o instanceof String){
                            String beLookUserId = (String) o;
                            return RetrofitClient
                                    .create(UserApi.class)
                                    .getUserLookStatus(beLookUserId)
                                    .flatMap(new Function<BaseResponse<Map<String, Object>>, ObservableSource<OtherUserInfo>>() {
                                        @Override
                                        public ObservableSource<OtherUserInfo> apply(BaseResponse<Map<String, Object>> response) throws Exception {
                                            // Server code 1 is reported as 2002; any other failure
                                            // code is passed on unchanged.
                                            if(!response.isSuccessful()){
                                                int code = response.getCode();
                                                String message = response.getMessage();
                                                //code 为1时改用2002
                                                if(response.getCode() == 1){
                                                    code = 2002;
                                                }
                                                throw new ServerException(code, message);
                                            }

                                            // A successful check stamps the cached user, or a new
                                            // empty one, with server time as its check time and
                                            // stores it.
                                            OtherUserInfo user = ProfileManager.getUser(beLookUserId);
                                            if(user == null) user = new OtherUserInfo(ProfileManager.getInstance().getUserId(), beLookUserId);
                                            OtherUserInfo finalBeLookUser = user;
                                            user.setCheckTime(DateTimeManager.getInstance().getServerTime());
                                            MyRoomDatabase.getInstance(null).getOtherUserInfoDao().insert(user);
                                            // The self-info response is not used; the stored user
                                            // is emitted once that call emits, and an error from
                                            // it fails the stream.
                                            return ApiManager.getSelfInfo()
                                                    .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<OtherUserInfo>>() {
                                                        @Override
                                                        public ObservableSource<OtherUserInfo> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Exception {
                                                            return Observable.just(finalBeLookUser);
                                                        }
                                                    });

                                        }
                                    });
                        }
                        else if(o instanceof OtherUserInfo){
                            OtherUserInfo userInfoData = (OtherUserInfo) o;
                            return Observable.just(userInfoData);
                        }else if(o instanceof UserDetailInfo){
                            UserDetailInfo userDetailInfo = (UserDetailInfo) o;
                            // Your own profile is converted to an OtherUserInfo, so every success
                            // emits the same type.
                            OtherUserInfo userInfoData = DbCovertUtil.covertUserInfoData(userDetailInfo.getUserId(), userDetailInfo);
                            return Observable.just(userInfoData);
                        }
                        // Any emitted type other than String, OtherUserInfo or UserDetailInfo ends
                        // the stream with ServerException 12345.
                        throw new ServerException(12345, "无法查看");
                    }
                });
    }
}
