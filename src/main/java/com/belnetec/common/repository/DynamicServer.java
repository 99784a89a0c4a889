package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.httputil.BaseResponse;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @描述 Dynamic Server
 */
public interface DynamicServer {


    /**
     * 获取动态列表数据
     * @return 响应数据
     */
    @GET("api/getDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(@QueryMap Map<String,Object> request);

    /**
     * 获取同城列表
     * @param parameter (page)
     */
    @GET("api/getDistanceDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDistanceDynamicList(@QueryMap Map<String,Object> parameter);

    /**
     * 获取动态评论列表
     * @param request page int
     */
    @GET("api/getDynamicBeLikeList" )
    Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(@QueryMap Map<String,Object> request);


    /**
     * 取消点赞动态
     * @param params dynamicId
     * @return 响应数据
     */
    @POST("api/unlikeDynamic")
    Observable<BaseResponse<Object>> unLikeDynamic(@Body Map<String,Object> params);

    /**
     * 获取用户赞我的动态
     * @param params dynamicId
     * @return 响应数据
     */
    @GET("api/getDynamicLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(@QueryMap Map<String,Object> params);



    /**
     * 获取推荐主题
     */
    @GET("api/getDynamicTopicList")
    Observable<BaseResponse<List<Topic>>> getDynamicTopicList();

    /**
     * 检查动态权限
     */
    @GET("api/checkAddDynamicStatus")
    Observable<BaseResponse<Object>> checkEnableDynamic();

    /**
     * 发表一条动态
     */
    @POST("api/addDynamic")
    Observable<BaseResponse<Object>> addDynamic(@Body AddDynamicBean addDynamicBean);


    /**
     * 删除自己发表的一条动态
     */
    @POST("api/delDynamic")
    Observable<BaseResponse<Object>> delMyDynamic(@Body Map<String,Object> map);

    /**
     * 获取我发的动态
     */
    @GET("api/getUserDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getMyDynamicList(@QueryMap Map<String,Object> request);

    /**
     * 获取发现 banner
     */
    @GET("api/getBannerList")
    Observable<BaseResponse<List<CommonBannerBean>>> getBannerList(@Query("show_type") int show_type);

    /**
     * 获取我关注用户动态数据
     */
    @GET("api/getLikeUserDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getFollowDynamicList(@QueryMap Map<String,Object> parameter);

    /**
     * like dynamic
     */
    @POST("api/likeDynamic")
    Observable<BaseResponse<Object>> likeDynamic(@Body Map<String,Object> parameter);

    /**
     * 获取用户自己的最后一条动态被赞数据
     */
    @GET("api/getUserMinDynamic")
    Observable<BaseResponse<JsonElement>>getUserMinDynamic();
}
