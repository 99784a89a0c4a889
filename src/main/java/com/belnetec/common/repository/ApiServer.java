/*
 * Declares the main backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation and resolves each relative "api/..." path against the base URL it was built with.
 * Every method returns an RxJava Observable of BaseResponse, so no request is sent until something
 * subscribes, and the type inside BaseResponse tells the converter how to parse the data field.
 * Request bodies arrive as maps, beans, string arrays, a Gson JsonElement or a raw okhttp
 * RequestBody. GET parameters arrive as single @Query values or a @QueryMap, and one method takes
 * a full @Url.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.TopMessage;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.httputil.BaseResponse;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @描述 main server
 */
public interface ApiServer {

    /**
     * Takes no arguments, so this is a bare GET to the path. The data field is parsed as a single
     * Announcement.
     */
    @GET("api/getIndexNoticeData")
    Observable<BaseResponse<Announcement>> getAnnouncement();

    /**
     * 客服登录，获取H5客服地址
     */
    @GET("api/getKfUserInfo")
    Observable<BaseResponse<AppAccount>> getKfUserInfo();

    /**
     * 获取app 客服列表
     */
    @GET("api/getWebKfInfo")
    Observable<BaseResponse<Map<String,String>>> getWebKfInfo();

    /**
     * 判断是否需要更新app
     */
    @GET("api/getAppPackageUpgradeData")
    Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();

    /**
     * 获取app 配置数据
     */
    @GET("api/getAppConfig")
    Observable<BaseResponse<AppConfigContainer>> getAppConfig();

    /**
     * 获取微信公众号配置
     */
    @GET("api/getPublicWechat")
    Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount();

    /**
     * 获取一键打招呼状态
     */
    @GET("api/getOnekeyMsgStatus")
    Observable<BaseResponse<OneClickGreetStatus>> getOnekeyMsgStatus();

    /**
     * 解锁用户（余额不足）
     * @param parameter ebi:int 解锁所需eb币，user_id:string 被解锁人id
     */
    @POST("api/ebUnlockUser")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUser(@Body Map<String,Object> parameter);

    /**
     * 解锁用户微信
     * @param parameter ebi:int 解锁所需eb币，user_id:string 被解锁人id
     */
    @POST("api/unlockUserWechat")
    Observable<BaseResponse<Map<String, String>>> unlockUserWechat(@Body Map<String,Object> parameter);

    /**
     * 解锁用户微信（余额不足）
     * @param parameter ebi:int 解锁所需eb币，user_id:string 被解锁人id
     */
    @POST("api/ebUnlockUserWechat")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUserWechat(@Body Map<String,Object> parameter);

    /**
     * 解锁用户
     * @param parameter type:int 解锁类型（1： 说申请微信,2:解锁微信）,user_id:string 被解锁人id
     */
    @POST("api/unlockUser")
    Observable<BaseResponse<Map<String, String>>> unlockUser(@Body Map<String,Object> parameter);



    /**
     * 快捷回话上传
     * @param parameter user_id:string
     */
    @POST("api/addQuickPhrase")
    Observable<BaseResponse<Object>> addShortcutPhrase(@Body Map<String,Object> parameter);

    /**
     * The RequestBody is sent as given and does not pass through the JSON converter. The caller
     * must build it complete, including its content type. The data field is parsed as one
     * UploadResult.
     */
    @POST("api/uploads")
    Observable<BaseResponse<UploadResult>> uploads(@Body RequestBody file);

    /**
     * Sends a raw body the same way as uploads, but the reply is a list of untyped maps. Callers
     * read each returned entry's fields by key rather than through a bean.
     */
    @POST("api/uploadImages")
    Observable<BaseResponse<List<Map<String,Object>>>> uploadsMultiple(@Body RequestBody files);



    /**
     * 本机登录
     */
    @POST("api/clSelfLogin")
    Observable<BaseResponse<AppAccount>> nativeAuthentication(@Body Map<String,Object> parameter);

    /**
     * Returns AppAccount like mobileLogin, wechatLogin and nativeAuthentication. The map is
     * serialized by the converter into the request body, so its keys become the body's field
     * names.
     */
    @POST("api/aliLogin")
    Observable<BaseResponse<AppAccount>> oneKeyLogin(@Body Map<String,Object> parameter);

    /**
     * 修改快捷汇话
     */
    @POST("api/editQuickPhrase")
    Observable<BaseResponse<Object>> editShortcutPhrase(@Body Map<String,Object> parameter);

    /**
     * 删除快捷回话
     */
    @POST("api/delQuickPhrase")
    Observable<BaseResponse<Object>> deleteShortcutPhrase(@Body Map<String,Object> parameter);

    /**
     * 排序快捷回话
     * @param parameter 格式  keyValue[{"key":"qp_id","value":"排序值"}]
     */
    @POST("api/changeQuickPhraseSort")
    Observable<BaseResponse<Object>> sortShortcutPhrase(@Body Map<String,Object> parameter);

    /**
     * 添加微信
     */
    @POST("api/addUserWechat")
    Observable<BaseResponse<Object>> addUserWechat(@Body Map<String,Object> parameter);

    /**
     * 修改用户微信
     */
    @POST("api/editUserWechat")
    Observable<BaseResponse<Object>> editUserWechat(@Body Map<String,Object> parameter);

    /**
     * 删除用户微信
     * @param parameter id string
     */
    @POST("api/delUserWechat")
    Observable<BaseResponse<Object>> delUserWechat(@Body Map<String,Object> parameter);

    /**
     * 设为默认微信号
     * @param parameter id string
     */
    @POST("api/useUserWechat")
    Observable<BaseResponse<Object>> setDefaultWechat(@Body Map<String,Object> parameter);

    /**
     * 拉黑用户
     * @param parameter state:int 操作状态  1:相互拉黑 2:拉黑
     */
    @POST("api/blockUser")
    Observable<BaseResponse<Object>> blockUser(@Body Map<String,Object> parameter);

    /**
     * 发送用户验证码
     */
    @POST("api/sendMessageCode")
    Observable<BaseResponse<Object>> sendVCode(@Body Map<String,Object> parameter);

    /**
     * 手机号登录
     */
    @POST("api/mobileLogin")
    Observable<BaseResponse<AppAccount>> mobileLogin(@Body Map<String,Object> parameter);

    /**
     * 微信授权登录
     * @param parameter deviceinfo
     */
    @POST("api/wechatLogin")
    Observable<BaseResponse<AppAccount>> wechatLogin(@Body Map<String,Object> parameter);

    /**
     * 修改用户昵称备注
     * @param parameter remark string
     */
    @POST("api/noteUserNick")
    Observable<BaseResponse<Object>> remarkUserNickName(@Body Map<String,Object> parameter);

    /**
     * 喜欢用户
     * @param parameter isLike int 1：喜欢 0：取消喜欢
     */
    @POST("api/likeUser")
    Observable<BaseResponse<Object>> focusToUser(@Body Map<String,Object> parameter);

    /**
     * 取消喜欢列表中的所有用户
     */
    @POST("api/unLikeUser")
    Observable<BaseResponse<Object>> unFocusToUser(@Body Map<String,Object> parameter);

    /**
     * 取消拉黑用户
     */
    @POST("api/unBlockUser")
    Observable<BaseResponse<Object>> unBlockUser(@Body Map<String,Object> parameter);

    /**
     * 不看他
     * @param parameter removeUserId string (目标用户id)
     */
    @POST("api/dislikeUser")
    Observable<BaseResponse<Object>> donotLookHim(@Body Map<String,Object> parameter);

    /**
     * 取消不看他
     * @param parameter removeUserId string (目标用户id)
     */
    @POST("api/unDislikeUser")
    Observable<BaseResponse<Object>> cancelDonotLookHim(@Body Map<String,Object> parameter);


    /**
     * 获取首页个人数据
     * @param parameter page: 分页数   distance: 这个字段一直为1   cityName: string    sexVal: 默认， 男， 女    type: 此值为1的情况下， 显示一个月内登录的用户
     */
    @GET("api/getRecommendList")
    Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(@QueryMap Map<String,Object> parameter);

    /**
     * 首页换一换，获取同城用户或附近用户,随机抽取
     */
    @GET("api/refreshRecommendUser")
    Observable<BaseResponse<List<AppAccount>>> refreshRedsSameCityUsers(@QueryMap Map<String,Object> parameter);


    /**
     * 查看推荐待推送关注的用户
     */
    @GET("api/getRecommendLikeUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendLikeUserList();

    /**
     * 获取距离列表
     * @param parameter (page)
     */
    @GET("api/getDistanceList")
    Observable<BaseResponse<PageData<AppAccount>>> getDistanceList(@QueryMap Map<String,Object> parameter);

    /**
     * 获取新增用户
     * @param parameter (page:int  pageSize:int)
     */
    @GET("api/getNewUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getNewUserList(@QueryMap Map<String,Object> parameter);

    /**
     * Unlike the other PageData list calls, this takes no page or filter arguments. Every call
     * sends the identical request, and the server alone decides which page comes back.
     */
    @GET("api/getPreviewList")
    Observable<BaseResponse<PageData<AppAccount>>> getPreviewList();

    /**
     * 轮换签名
     */
    @GET("api/getRoundSign")
    Observable<BaseResponse<UserSign>> getRandSign();

    /**
     * 轮换信息
     */
    @GET("api/getRoundMessage")
    Observable<BaseResponse<UserSign>> getRandMessage();

    /**
     * A GET with no parameters that returns the full ShowLabel list in one response. There are no
     * page arguments.
     */
    @GET("api/getShowLabelList")
    Observable<BaseResponse<List<ShowLabel>>> getShowLabelList();

    /**
     * Fetches the whole profession list in one parameterless GET, parsed directly into Profession
     * beans.
     */
    @GET("api/getProfessionalList")
    Observable<BaseResponse<List<Profession>>> getProfessionalList();

    /**
     * Fetches every help entry in one parameterless GET, parsed into HelpData beans. Nothing is
     * paged.
     */
    @GET("api/getHelpDataList")
    Observable<BaseResponse<List<HelpData>>> getHelpDataList();

    /**
     * 评价用户
     * @param parameter evaluated_userid 评价对象  ids  标签列表
     */
    @POST("api/evalLabel")
    Observable<BaseResponse<Object>> evalLabel(@Body Map<String,Object> parameter);

    /**
     * 获取评价标签
     * @param parameter sex：0为女性，1为男性
     */
    @GET("api/getEvalLabelList")
    Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(@QueryMap Map<String,Object> parameter);

    /**
     * 获取快捷回话列表
     */
    @GET("api/getQuickPhrase")
    Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase();

    /**
     * 获取微信列表
     * @param audit_type ：（微信审计状态 默认：0 未审核 1：审核通过 2：审核未通过）
     */
    @GET("api/getUserWechat")
    Observable<BaseResponse<JsonElement>> getWechatList(@Query("audit_type") int audit_type);

    /**
     * 获取微信数据
     */
    @GET("api/getUserWechatData")
    Observable<BaseResponse<JsonElement>> getWechatData();

     /**
     * 上报看他微信风险
     */
    @POST("api/reportLookWechatRisk")
    Observable<BaseResponse<Object>> reportWechatRisk();

    /**
     * 获取推送数据
     */
    @GET("api/getLastLoginData")
    Observable<BaseResponse<JsonElement>> getLastLoginInfo();

    /**
     * 获取用户置顶消息
     */
    @GET("api/getUserTopMsg")
    Observable<BaseResponse<TopMessage>> getTopMessage();

    /**
     * 上报用户查看置顶消息值
     */
    @POST("api/reportUserViewTopMsg")
    Observable<BaseResponse<Boolean>> reportViewTopMessage(@Body Map<String,Object> parameter);

    /**
     * 获取用户信息
     */
    @GET("api/getUserDetails")
    Observable<BaseResponse<AppAccount>> getUserDetails(@QueryMap Map<String,Object> parameter);






    /**
     * 获取我的喜欢列表
     * @param parameter page int
     */
    @GET("api/getLikeList")
    Observable<BaseResponse<PageData<AppAccount>>> getLikeList(@QueryMap Map<String,Object> parameter);

    /**
     * 获取解锁过我的人数列表（分页）
     */
    @GET("api/getUserBeUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取我已解锁过谁人数列表（分页）
     */
    @GET("api/getUserUnlock")
    @Deprecated
    Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取我已解锁的用户列表（分页）
     */
    @GET("api/getUserUnlockList")
    Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockedUserList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取VIP用户列表
     */
    @GET("api/getVipList")
    Observable<BaseResponse<PageData<AppAccount>>> getVipList();


    /**
     * 获取城市列表
     */
    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();

    /**
     * 获取热门城市列表
     */
    @GET("api/getHotCity")
    Observable<BaseResponse<CityContainer>> getHotCity();

    /**
     * 获取关注我的用户列表
     */
    @GET("api/getFansList")
    Observable<BaseResponse<PageData<AppAccount>>> getFansList();

    /**
     * Posts the map as the request body. The data field is typed Object, so nothing in the reply
     * is parsed into a bean. sendOneClickMsg, further down, posts to a different path with form
     * fields instead.
     */
    @POST("api/sendOnekeyMsg")
    Observable<BaseResponse<Object>> sendOnekeyMsg(@Body Map<String,Object> parameter);

    /**
     * Marked deprecated, so the compiler warns at each call site. The request is still a plain
     * map-body POST like sendOnekeyMsg.
     */
    @Deprecated
    @POST("api/greetToUsers")
    Observable<BaseResponse<Object>> onekeyGreetUser(@Body Map<String,Object> parameter);

    /**
     * Returns a plain List rather than PageData, so the reply has no paging information and takes
     * no page arguments.
     */
    @GET("api/getOnekeyMsgUserList")
    Observable<BaseResponse<List<AppAccount>>> getOnekeyMsgUserList();

    /**
     * Parameterless GET. The users come back as a plain list of AppAccount with no page fields.
     */
    @GET("api/getRecommendMsgUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendMsgUserList();



    /**
     * The data is kept as a raw Gson JsonElement instead of a bean, so the caller has to walk the
     * JSON structure itself.
     */
    @GET("api/getOnekeyMsgData")
    Observable<BaseResponse<JsonElement>> getOneClickData();

    /**
     * 一键打招呼,群发打招呼
     */
    @FormUrlEncoded
    @POST("api/sendOnekeyMsgs")
    Observable<BaseResponse<JsonElement>> sendOneClickMsg(@Field("message_txt") String message_txt, @Field("send_wechat_status") String send_wechat_status);


    /**
     * Map entries become URL query parameters. Retrofit throws when it builds the request if any
     * key or value in the map is null. The reply is a string-to-string map read by key.
     */
    @GET("api/getRandAvatar")
    Observable<BaseResponse<Map<String, String>>> getRandAvatar(@QueryMap Map<String,Object> parameter);

    /**
     * Same shape as getRandAvatar: map entries go on the query string, and a string map comes
     * back. A null key or value fails the same way when the request is built.
     */
    @GET("api/getRandNickName")
    Observable<BaseResponse<Map<String, String>>> getRandNickName(@QueryMap Map<String,Object> parameter);




    /**
     * json填充的列表数据
     * @param url 请求地址
     * @param parameter 请求参数
     */
    @GET
    Observable<BaseResponse<PageData<AppAccount>>> getHomeTabItem(@Url String url, @QueryMap Map<String,Object> parameter);


    /**
     * 获取最新 AccountList
     * @param userIds 获取用户Id列表
     */
    @POST("api/getMessageListUserInfo")
    Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(@Body String[] userIds);

    /**
     * 获取首页http 数据
     */
    @GET("api/getIndexTab")
    Observable<BaseResponse<List<HomeTab>>> getHomeTab();

    /**
     *  发送上报埋点数据
     *  1：注册页面
     *  2：搜索年龄提示弹窗
     *  3：登录首页
     *  4：person_url
     *  5：开通会员页面
     *  6：开通金币页面
     *  7：金币页面
     *  8：余额页面
     *  9：消息页面
     *  10：我的页面
     *  11：附近列表页面
     *  12：解锁微信弹窗
     *  13：开通会员弹窗
     *  14：送金币弹窗
     *  15：comple_info
     *  18：赠送会员页面
     *  20：赠送金币页面
     *  23：最新列表页面
     *  25：key
     */
    @POST("api/reportUseViewActivity")
    Observable<BaseResponse<Object>> reportUseViewActivity(@QueryMap Map<String,Object> parameter);

    /**
     * Parameterless GET. The top users come back as a plain List, unlike the home lists above that
     * return PageData.
     */
    @GET("api/getIndexTopUserlist")
    Observable<BaseResponse<List<AppAccount>>> getHomeTopList();


    /**
     * 获取首页推荐
     */
    @GET("api/getNewRecommendList")
    Observable<BaseResponse<PageData<HomeRecommend<Object>>>> getHomeRecommendList(@QueryMap Map<String,Object> parameter);

    /**
     * The JsonElement is written into the body as the caller built it, so the caller controls the
     * full JSON shape instead of passing a flat map.
     */
    @POST("api/reportUserDevicePermission")
    Observable<BaseResponse<Object>> reportUserDevicePermission(@Body JsonElement parameter);

    /**
     * Map entries go on the query string, and the data field is parsed as a single
     * HomeActivityInfo.
     */
    @GET("api/getIndexActivityJump")
    Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(@QueryMap Map<String,Object> parameter);

    /**
     * No arguments. The data field is parsed as one InviteActivityInfo bean.
     */
    @GET("api/getInviteActivityInfo")
    Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo();


    /**
     * app 退出登录
     */
    @POST("api/loginOut")
    Observable<BaseResponse<Object>> appLogout();

    /**
     * 喜欢带文字内容动态，要多选
     */
    @POST("api/likeUsersAndLikeDynamics")
    Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(@Body String[] userIds);
}
