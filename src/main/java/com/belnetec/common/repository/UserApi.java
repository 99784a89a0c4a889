/*
 * Declares the Retrofit service for the current user's account endpoints: profile and binding,
 * settings, photo and video resources, VIP records, sharing and voting. Each method maps to a
 * relative path under api/, except the two that take a full address through @Url. Each returns an
 * RxJava Observable, so no request is sent until it is subscribed. Most replies come wrapped in
 * BaseResponse, and callers such as UserResourceManager check its success flag themselves.
 * Instances come from RetrofitClient.create(UserApi.class), and most request bodies are loose
 * String-keyed maps whose key names, for example resource_id, must match what the server reads.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.baselibrary.entity.unlock.UserUnlockStatus;
import com.belnetec.httputil.BaseResponse;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 用户基本信息
 */
public interface UserApi {

    /**
     * Takes no arguments and carries only an Integer in the response data, so any meaning of that
     * number has to be agreed with the server.
     */
    @GET("api/getUserFromChannel")
    Observable<BaseResponse<Integer>> getUserFromChannel();

    /**
     * The Java name differs from the path (getShareData against api/getPosterShareData), so search
     * by path when tracing this request.
     */
    @GET("api/getPosterShareData")
    Observable<BaseResponse<ShareData>> getShareData();

    /**
     * 更新性别
     *
     * @return
     */
    @POST("api/selectGender")
    Observable<BaseResponse<Object>> selectGender(@Body Map<String, Object> map);

    /**
     * 绑定手机号
     *
     * @return
     */
    @POST("api/bindMobile")
    Observable<BaseResponse<AppAccount>> bindMobile(@Body Map<String, Object> map);

    /**
     * 上报TPNS推送的token
     * @param map
     * @return
     */
    @POST("api/reportUserTpnsToken")
    Observable<BaseResponse<Object>> reportPushToken(@Body Map<String, Object> map);

    /**
     * 获取用户城市推荐
     * @return
     */
    @GET("api/getUserCityRecommend")
    Observable<BaseResponse<Map<String, String>>> getUserCityRecommend();

    /**
     * 首页用户筛选条件获取
     */
    @GET("api/getUserIndexFilter")
    Observable<BaseResponse<CustomFilter>> getUserIndexFilter();

    /**
     * Both this call and updateUserSign below declare their data as Map<String, String>, so the
     * server's fields are read as strings.
     */
    @GET("api/getUserSignAudit")
    Observable<BaseResponse<Map<String, String>>> getUserSignAudit();

    /**
     * 修改签名
     */
    @POST("api/updateUserSign")
    Observable<BaseResponse<Map<String, String>>> updateUserSign(@Body Map<String, String> map);

    /**
     * 登录风险验证
     * @param body
     * @return
     */
    @POST("api/auditLoginRisk")
    Observable<BaseResponse<List<String>>> loginRiskAuth(@Body Map<String, Object> body);

    /**
     * 请求当前用户的信息
     * @return AppAccount
     */
    @GET("api/getUserInfo")
    Observable<BaseResponse<AppAccount>> getUserInfo();

    /**
     * Posts a free-form map and gets back the updated AppAccount, like bindMobile does; nothing
     * here checks the keys, so a misspelled key is only noticed by the server.
     */
    @POST("api/completeUserInfo")
    Observable<BaseResponse<AppAccount>> completeUserInfo(@Body Map<String, Object> body);
    /**
     * 绑定微信链接获取
     *
     * @return
     */
    @GET("api/getBindWechatLogin")
    Observable<BaseResponse<BindWechatInfo>> getBindWechat();

    /**
     * 绑定微信
     */
    @POST("api/bindWechatLogin")
    Observable<BaseResponse<Object>> bindWechatLogin(@Body Map<String, Object> map);

    /**
     * 解绑微信
     */
    @POST("api/unbindWechatLogin")
    Observable<BaseResponse<Object>> unbindWechatLogin();

    /**
     * 微信token
     *
     * @param accessTokenUrl
     * @return
     */
    @GET
    Observable<HashMap<String, Object>> getWechatAccessToken(@Url String accessTokenUrl);

    /**
     * 微信用户信息
     *
     * @param userInfoUrl
     * @return
     */
    @GET
    Observable<HashMap<String, Object>> getWechatUserInfo(@Url String userInfoUrl);

    /**
     * 获取后台用户
     *
     * @return
     */
    @GET("api/getBackgroundUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList();

    /**
     * 更新未读消息数量
     */
    @GET("api/getUserNewRedHit")
    Observable<BaseResponse<JsonElement>> getUnReadNum();

    @GET("api/getUserUnlockStatus")
    Observable<BaseResponse<UserUnlockStatus>> getUserUnlockStatus(@Query("to_user_id") String to_user_id);

    /**
     * Same query shape as getUserUnlockStatus, but the result is left as an untyped map for the
     * caller to read.
     */
    @GET("api/getUserLookStatus")
    Observable<BaseResponse<Map<String, Object>>> getUserLookStatus(@Query("to_user_id") String to_user_id);

    @Deprecated
    @GET("api/getUnlockMinusNum")
    Observable<BaseResponse<UnlockUserInfo>> getToUserUnlock(@QueryMap Map<String, Object> map);

    /**
     * 解锁相册
     *
     * @param map
     * @return
     */
    @POST("api/ebUnlockPhotos")
    Observable<BaseResponse<Object>> unlockAlbum(@Body Map<String, Object> map);

    /**
     * Reads the settings object; updateUserSetting below posts a partial map and returns no typed
     * data, so the new state is only known by calling this again.
     */
    @GET("api/getUserSetting")
    Observable<BaseResponse<UserPushSetting>> getUserPushSetting();

    /**
     * The body map is sent as it is, so the caller decides which settings keys are included.
     */
    @POST("api/updateUserSetting")
    Observable<BaseResponse<Object>> updateUserSetting(@Body Map<String, Object> map);

    /**
     * 当前用户增加资源
     *
     * @param body
     * @return
     */
    @POST("api/addUserResource")
    Observable<BaseResponse<UserResourceResponse>> addUserResource(@Body Map<String, Object> body);

    /**
     * 获取当前用户的资源列表
     *
     * @return
     */
    @GET("api/getUserResourceList")
    Observable<BaseResponse<List<UserResourceResponse>>> getUserResource();

    /**
     * Used by UserResourceManager.delUserResource, which removes the cached row only after this
     * call reports success.
     */
    @POST("api/delUserResource")
    Observable<BaseResponse<Object>> delUserResource(@Body Map<String, Object> body);

    /**
     * Called by UserResourceManager.modifyUserResourceBurnStatus with resource_id and burn_status
     * set to 1 or 0.
     */
    @POST("api/changeUserResourceBurnStatus")
    Observable<BaseResponse<Object>> modifyUserResourceBurnStatus(@Body Map<String, Object> map);

    /**
     * The Java name talks of a message reply while the path is getUserStation; keep that pairing
     * in mind when searching.
     */
    @GET("api/getUserStation")
    Observable<BaseResponse<UserMessageReply>> getUserMessageReply();

    /**
     * Posts to updateUserStation, the write side of getUserMessageReply above.
     */
    @POST("api/updateUserStation")
    Observable<BaseResponse<Object>> updateUserMessageReply(@Body Map<String, Object> map);


    /**
     * 更新用户头像
     *
     * @param body
     * @return
     */
    @POST("api/updateUserAvatar")
    Observable<BaseResponse<Object>> updateUserAvatar(@Body Map<String, Object> body);

    /**
     * The body maps String keys to Integer values, so only integers can be sent.
     * UserResourceManager.sortUserResource fetches the list again after a successful call so the
     * cache follows the server's order.
     */
    @POST("api/changeUserPhotoSort")
    Observable<BaseResponse<Object>> sortUserResource(@Body Map<String, Integer> ids);

    /**
     * 喜欢相册
     *
     * @param body
     * @return
     */
    @POST("api/likePhoto")
    Observable<BaseResponse<Object>> likeUserResource(@Body Map<String, Object> body);

    /**
     * 取消喜欢相册
     *
     * @param body
     * @return
     */
    @POST("api/unLikePhoto")
    Observable<BaseResponse<Object>> cancelLikeUserResource(@Body Map<String, Object> body);

    /**
     * 获取新人大礼包
     * @return
     */
    @GET("api/getUserVipPayGiftData")
    Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag();

    @GET("api/lookUserBurnPhoto")
    Observable<BaseResponse<Object>> lookUserBurnPhoto(@QueryMap Map<String, Object> map);

    /**
     * Paging here uses page and pageSize, while getVipRecord names its page size limit; the names
     * are not interchangeable.
     */
    @GET("api/getUserBlock")
    Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Like updateUserInfo below, this posts an untyped map and declares its reply data as Object.
     */
    @POST("api/reportUserLocation")
    Observable<BaseResponse<Object>> reportUserLocation(@Body Map<String, Object> body);

    @POST("api/updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Body Map<String, Object> body);

    /**
     * The bare int array is the whole request body, not wrapped in a map like the other posts.
     */
    @POST("api/saveUserLabel")
    Observable<BaseResponse<Object>> updateUserLabel(@Body int[] label);

    /**
     * The Java name writeOff maps to the path api/cancelAccount, and the body map is passed
     * through unchanged.
     */
    @POST("api/cancelAccount")
    Observable<BaseResponse<Object>> writeOff(@Body Map<String, Object> body);

    /**
     * 获取会员开通记录
     *
     * @param page
     * @param limit
     * @return
     */
    @GET("api/getUserVipLog")
    Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(@Query("page") int page, @Query("limit") int limit);

    /**
     * 通知后台分享成功
     * @return
     */
    @POST("api/reportUserShareApp")
    Observable<BaseResponse<Object>> reportUserShareApp();

    /**
     * 获取用户分享领取会员状态
     * @return
     */
    @GET("api/getUserShareReceiveStatus")
    Observable<BaseResponse<Map<String,Object>>>  getUserShareReceiveStatus();

    /**
     * 获取待投票选项
     * @return
     */
    @GET("api/getWaiteChoseVoteList")
    Observable<BaseResponse<JsonElement>> getPendingVotesList();

    @FormUrlEncoded
    @POST("api/voteChose")
    Observable<BaseResponse<JsonElement>> selectVoting(@Field("chose_id") String choseId, @Field("vote_status") String voteStatus);

    /**
     * 获取用户选秀数据
     * @return
     */
    @GET("api/getUserChoseData")
    Observable<BaseResponse<JsonElement>> getUserSelectedData();

    /**
     *  提交选秀相册
     * @param map
     * @return
     */
    @POST("api/chosePhotos")
    Observable<BaseResponse<JsonElement>> addSelectedAlbums(@Body JsonElement map);

    /**
     * 获取我的选秀投票列表
     * @param page
     * @param pageSize
     * @return
     */
    @GET("api/getUserChoseVoteList")
    Observable<BaseResponse<JsonElement>> getUserChoseVoteList(@Query("page") int page, @Query("pageSize")int pageSize);
}
