/*
 * Declares the backend HTTP endpoints as a Retrofit interface, with one method per call. Each
 * method returns an RxJava Observable of BaseResponse wrapping the payload type, and the request
 * is made when that Observable is subscribed. Paths have no leading slash, so Retrofit resolves
 * them against its base URL. POST calls mostly send a Map body that the configured converter
 * serializes. GET calls pass parameters through @Query or @QueryMap, where each map entry becomes
 * one query parameter.
 */
package com.belnetec.week8.repository;

import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.EvalLabel;
import com.belnetec.db.entity.Profession;
import com.belnetec.db.entity.ShowLabel;
import com.belnetec.db.entity.UserSign;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.week8.entity.AddDynamicBean;
import com.belnetec.week8.entity.CheckUpdateBean;
import com.belnetec.week8.entity.CityContainer;
import com.belnetec.week8.entity.CommonBannerBean;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.DynamicNotification;
import com.belnetec.week8.entity.HomeTab;
import com.belnetec.week8.entity.InviteActivityInfo;
import com.belnetec.week8.entity.ListData;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.entity.Topic;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.entity.WechatPublicAccount;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 对应后台需要添加相应的接口
 */
public interface ApiServer {

    /**
     * mobileLogin, bindMobile, oneKeyLogin and wechatLogin all return an AppAccount as their
     * payload.
     */
    @POST("api/mobileLogin")
    Observable<BaseResponse<AppAccount>> mobileLogin(@Body Map<String, Object> params);

    @POST("api/bindMobile")
    Observable<BaseResponse<AppAccount>> bindMobile(@Body Map<String, Object> params);

    @GET("api/getPackageUpgradeData")
    Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();

    /**
     * The payload is typed Object, so callers can only rely on the BaseResponse wrapper for the
     * outcome.
     */
    @POST("api/sendMessageCode")
    Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> map);

    @GET("api/getAppConfig")
    Observable<BaseResponse<AppConfigContainer>> getAppConfig();

    @GET("api/getUserInfo")
    Observable<BaseResponse<AppAccount>> getUserInfo();

    @POST("api/loginOut")
    Observable<BaseResponse<Object>> appLogout();

    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();

    @POST("api/reportUserLocation")
    Observable<BaseResponse<Object>> reportUserLocation(@Body Map<String, Object> map);

    @GET
    Observable<BaseResponse<PageData<AppAccount>>> getHomeTabItem(@Url String url, @QueryMap Map<String, Object> map);

    @GET("api/getKfUserInfo")
    Observable<BaseResponse<AppAccount>> getKfUserInfo();

    @GET("api/getProfessionalList")
    Observable<BaseResponse<List<Profession>>> getProfessionalList();

    @GET("api/getShowLabelList")
    Observable<BaseResponse<List<ShowLabel>>> getShowLabelList();

    @POST("api/completeUserInfo")
    Observable<BaseResponse<AppAccount>> completeUserInfo(@Body Map<String, Object> map);

    /**
     * A raw RequestBody is sent as built, so the caller decides its content type and encoding. The
     * same applies to uploadsMultiple.
     */
    @POST("api/uploads")
    Observable<BaseResponse<UploadResult>> uploads(@Body RequestBody params);

    /**
     * The method name and the path differ; the request goes to the path in the annotation.
     */
    @POST("api/aliLogin")
    Observable<BaseResponse<AppAccount>> oneKeyLogin(@Body Map<String, Object> map);

    /**
     * getRandSign and getRandMessage call differently named paths and return the same UserSign
     * type.
     */
    @GET("api/getRoundSign")
    Observable<BaseResponse<UserSign>> getRandSign();

    @GET("api/getRoundMessage")
    Observable<BaseResponse<UserSign>> getRandMessage();

    @GET("api/getLikeList")
    Observable<BaseResponse<PageData<AppAccount>>> getLikeList(@QueryMap Map<String, Object> map);

    @GET("api/getVipList")
    Observable<BaseResponse<PageData<AppAccount>>> getVipList();

    @POST("api/likeUser")
    Observable<BaseResponse<Object>> focusToUser(@Body Map<String, Object> map);

    /**
     * Calls getUserBeUnlock, while getMyUnlockRecord calls getUserUnlock. Both send page and
     * pageSize on every request because they are primitive ints.
     */
    @GET("api/getUserBeUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    @GET("api/getFansList")
    Observable<BaseResponse<PageData<AppAccount>>> getFansList();

    @POST("api/unLikeUser")
    Observable<BaseResponse<Object>> unFocusToUser(@Body Map<String, Object> map);

    @GET("api/getUserDetails")
    Observable<BaseResponse<AppAccount>> getUserDetails(@QueryMap Map<String, Object> map);

    @POST("api/uploadImages")
    Observable<BaseResponse<List<Map<String, Object>>>> uploadsMultiple(@Body RequestBody params);

    @GET("api/getUserUnlockStatus")
    Observable<BaseResponse<Map<String, Integer>>> getUserUnlockStatus(@Query("to_user_id") String toUid);

    @GET("api/getBannerList")
    Observable<BaseResponse<List<CommonBannerBean>>> getBannerList();

    /**
     * Unlike the map-based calls, the body is a typed bean whose serialized fields become the JSON
     * body.
     */
    @POST("api/addDynamic")
    Observable<BaseResponse<Object>> addDynamic(@Body AddDynamicBean addDynamicBean);

    @GET("api/getDynamicTopicList")
    Observable<BaseResponse<List<Topic>>> getDynamicTopicList();


    @GET("api/getDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(@QueryMap Map<String, Object> map);

    @GET("api/getUserUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    @GET("api/getIndexTab")
    Observable<BaseResponse<List<HomeTab>>> getHomeTab();

    @GET("api/getDistanceList")
    Observable<BaseResponse<PageData<AppAccount>>> getDistanceList(@QueryMap Map<String, Object> map);

    @GET("api/getNewUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getNewUserList(@QueryMap Map<String, Object> map);

    @GET("api/getRecommendList")
    Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(@QueryMap Map<String, Object> map);

    /**
     * The answer is carried by the BaseResponse wrapper, since the payload is untyped.
     */
    @GET("api/checkAddDynamicStatus")
    Observable<BaseResponse<Object>> checkEnableDynamic();

    @POST("api/blockUser")
    Observable<BaseResponse<Object>> blockUser(@Body Map<String, Object> map);

    @POST("api/unBlockUser")
    Observable<BaseResponse<Object>> unBlockUser(@Body Map<String, Object> map);

    /**
     * ebUnlockUser and unlockUser take the same kind of map and return a string-to-string map.
     */
    @POST("api/ebUnlockUser")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUser(@Body Map<String, Object> map);

    @POST("api/unlockUser")
    Observable<BaseResponse<Map<String, String>>> unlockUser(@Body Map<String, Object> map);

    /**
     * getRandNickName and getRandAvatar are GETs whose options go through the query map.
     */
    @GET("api/getRandNickName")
    Observable<BaseResponse<Map<String, String>>> getRandNickName(@QueryMap Map<String, Object> map);

    @GET("api/getRandAvatar")
    Observable<BaseResponse<Map<String, String>>> getRandAvatar(@QueryMap Map<String, Object> map);

    @POST("api/likeDynamic")
    Observable<BaseResponse<Object>> likeDynamic(@Body Map<String, Object> map);

    @POST("api/unlikeDynamic")
    Observable<BaseResponse<Object>> unLikeDynamic(@Body Map<String, Object> map);

    @GET("api/getDynamicBeLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(@QueryMap Map<String, Object> map);

    /**
     * getLikeDynamicList calls getDynamicLikeList, and getDynamicBeLikeList calls
     * getDynamicBeLikeList. Both return pages of DynamicNotification.
     */
    @GET("api/getDynamicLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(@QueryMap Map<String, Object> map);

    @GET("api/getGreetedManList")
    Observable<BaseResponse<List<AppAccount>>> getGreetedManList();

    @GET("api/getPreviewList")
    Observable<BaseResponse<PageData<AppAccount>>> getPreviewList();

    @POST("api/onekeyGreetUser")
    Observable<BaseResponse<Object>> onekeyGreetUser(@Body Map<String, Object> map);

    @POST("api/noteUserNick")
    Observable<BaseResponse<Object>> remarkUserNickName(@Body Map<String, Object> map);

    /**
     * The five Shortcut methods call QuickPhrase paths: one read and four map-bodied changes (add,
     * reorder, delete, edit).
     */
    @GET("api/getQuickPhrase")
    Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase();

    @POST("api/addQuickPhrase")
    Observable<BaseResponse<Object>> addShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/changeQuickPhraseSort")
    Observable<BaseResponse<Object>> sortShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/delQuickPhrase")
    Observable<BaseResponse<Object>> deleteShortcutPhrase(@Body Map<String, Object> map);

    @POST("api/editQuickPhrase")
    Observable<BaseResponse<Object>> editShortcutPhrase(@Body Map<String, Object> map);

    @GET("api/getWebKfInfo")
    Observable<BaseResponse<Map<String, String>>> getWebKfInfo();

    @GET("api/getInviteActivityInfo")
    Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo();

    @POST("api/addUserWechat")
    Observable<BaseResponse<Object>> addUserWechat(@Body Map<String, Object> map);

    @POST("api/editUserWechat")
    Observable<BaseResponse<Object>> editUserWechat(@Body Map<String, Object> map);

    @POST("api/delUserWechat")
    Observable<BaseResponse<Object>> delUserWechat(@Body Map<String, Object> map);

    /**
     * audit_type is always sent because it is a primitive int.
     */
    @GET("api/getUserWechat")
    Observable<BaseResponse<List<WechatInfo>>> getWechatList(@Query("audit_type") int auditType);

    @POST("api/useUserWechat")
    Observable<BaseResponse<Object>> setDefaultWechat(@Body Map<String, Object> map);

    @GET("api/getPublicWechat")
    Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount();

    @POST("api/evalLabel")
    Observable<BaseResponse<Object>> evalLabel(@Body Map<String, Object> map);

    @GET("api/getEvalLabelList")
    Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(@QueryMap Map<String, Object> map);

    /**
     * The id array is sent as the request body, serialized by the configured converter, and the
     * users come back in a ListData.
     */
    @POST("api/getMessageListUserInfo")
    Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(@Body String[] userIds);

    @POST("api/wechatLogin")
    Observable<BaseResponse<AppAccount>> wechatLogin(@Body Map<String, Object> map);
}
