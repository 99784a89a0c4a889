/*
 * Declares user-profile, audit, VIP and settings endpoints for Retrofit, with each method
 * returning an RxJava Observable of a BaseResponse around its payload type. An implementation
 * comes from RetrofitClient.create, as UserApiManager shows, and with Retrofit's Rx adapter the
 * request runs only when the Observable is subscribed. GET methods send their arguments as query
 * parameters. POST methods send a map or an int array as the request body, encoded by the client's
 * converter. Java method names do not always match the path; writeOff, for example, posts to
 * api/cancelAccount.
 */
package com.belnetec.week8.repository;

import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.UserResource;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.week8.entity.NewcommerGiftBag;
import com.belnetec.week8.entity.ShareData;
import com.belnetec.week8.entity.UnRead;
import com.belnetec.week8.entity.UserPushSetting;
import com.belnetec.week8.entity.VipOpenRecord;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * The target user id is sent as the to_user_id query parameter; the response maps string keys
     * to integer values.
     */
    @GET("api/getUserLookStatus")
    Observable<BaseResponse<Map<String, Integer>>> getUserLookStatus(@Query("to_user_id") String to_user_id);


    /**
     * Returns the current user's audit data as a Certification, with no parameters.
     */
    @GET("api/getUserAuditInfo")
    Observable<BaseResponse<Certification>> getUserAuditInfo();

    @GET("api/getBackgroundUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList();

    @GET("api/getChannelVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList();

    /**
     * Pages with page and limit, while getUserBlock below uses page and pageSize; the two query
     * names are not interchangeable.
     */
    @GET("api/getUserVipLog")
    Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(@Query("page") int page, @Query("limit") int limit);

    @GET("api/getUserFromChannel")
    Observable<BaseResponse<Integer>> getUserFromChannel();

    @GET("api/getPosterShareData")
    Observable<BaseResponse<ShareData>> getShareData();

    @GET("api/getUserNewRedHit")
    Observable<BaseResponse<UnRead>> getUnReadNum();

    @GET("api/getUserSetting")
    Observable<BaseResponse<UserPushSetting>> getUserPushSetting();

    /**
     * Map keys become JSON body field names as given, so callers must use the server's key names.
     */
    @POST("api/updateUserSetting")
    Observable<BaseResponse<Object>> updateUserSetting(@Body Map<String, Object> body);

    @GET("api/getUserVipPayGiftData")
    Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag();

    @GET("api/getUserCityRecommend")
    Observable<BaseResponse<Map<String, String>>> getUserCityRecommend();

    /**
     * Posts the avatar change as a body map, separate from matchUserAvatar and auditUserAvatar,
     * which hit their own paths.
     */
    @POST("api/updateUserAvatar")
    Observable<BaseResponse<Object>> updateUserAvatar(@Body Map<String, Object> params);

    /**
     * Called through UserApiManager.delMyDynamic, which builds the body with a single dynamic_id
     * entry.
     */
    @POST("api/delDynamic")
    Observable<BaseResponse<Object>> delMyDynamic(@Body Map<String, Object> body);

    /**
     * Posts to api/cancelAccount despite the method name.
     */
    @POST("api/cancelAccount")
    Observable<BaseResponse<Object>> writeOff(@Body Map<String, Object> body);

    /**
     * Paging here uses pageSize rather than limit.
     */
    @GET("api/getUserBlock")
    Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 上传用户资料
     */
    @POST("api/updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Body Map<String, Object> body);
    /**
     * 添加用户照片
     */
    @POST("api/addUserResource")
    Observable<BaseResponse<UserResource>> addUserResource(@Body Map<String, Object> body);

    /**
     * 删除用户照片
     */
    @POST("api/delUserResource")
    Observable<BaseResponse<Object>> delUserResource(@Body Map<String, Object> body);

    /**
     * 保存用户选择的个性标签id
     */
    @POST("api/saveUserLabel")
    Observable<BaseResponse<Object>> updateUserLabel(@Body int[] labels);

    /**
     * 获取用户照片
     */
    @GET("api/getUserResourceList")
    Observable<BaseResponse<List<UserResource>>> getUserResource();

    /**
     * 用户照片排序
     */
    @POST("api/changeUserPhotoSort")
    Observable<BaseResponse<Object>> sortUserResource(@Body Map<String, Object> params);

    /**
     * 更新用户头像
     */
    @POST("api/matchUserAvatar")
    Observable<BaseResponse<Object>> matchUserAvatar(@Body Map<String, Object> params);

    /**
     * 提交用户的审核资料认证
     */
    @POST("api/auditUserInfo")
    Observable<BaseResponse<Object>> auditUserInfo(@Body Map<String, Object> params);

    /**
     * Like auditUserInfo, posts a parameter map; this path targets photo audits.
     */
    @POST("api/auditUserPhoto")
    Observable<BaseResponse<Object>> auditUserPhoto(@Body Map<String, Object> params);

    /**
     * Posts avatar audit parameters as a body map.
     */
    @POST("api/auditUserAvatar")
    Observable<BaseResponse<Object>> auditUserAvatar(@Body Map<String, Object> params);

    /**
     * Posts WeChat audit parameters as a body map.
     */
    @POST("api/auditUserWechat")
    Observable<BaseResponse<Object>> auditUserWechat(@Body Map<String, Object> params);

    /**
     * 撤回用户的审核资料认证
     */
    @GET("api/cancelUserAudit")
    Observable<BaseResponse<Object>> cancelUserAudit();

    /**
     * 关闭用户资料审核
     */
    @GET("api/closeUserAudit")
    Observable<BaseResponse<Object>> closeUserAudit();
}
