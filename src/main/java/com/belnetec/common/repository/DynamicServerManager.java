/*
 * Wraps the dynamic endpoints of DynamicServer as static RxJava Observables, builds the request
 * map each call needs and hands back the Retrofit response. The list calls add a map step that
 * runs on each emitted page and rewrites every item's user data through DbCovertUtil, keyed by the
 * current user id from ProfileManager. getDynamicList and getUserMinDynamic turn an unsuccessful
 * response into a ServerException, so subscribers see it in onError; the other methods here do not
 * check isSuccessful. No state is kept between calls, and each method asks RetrofitClient.create
 * for the service.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicServerManager {

    /**
     * Passes position straight to the service and does not check isSuccessful, so callers must
     * inspect the response themselves; getDynamicTopicList below behaves the same way.
     */
    public static Observable<BaseResponse<List<CommonBannerBean>>> getBannerList(int position){
        return RetrofitClient.create(DynamicServer.class).getBannerList(position);
    }

    public static Observable<BaseResponse<List<Topic>>> getDynamicTopicList(){
        return RetrofitClient.create(DynamicServer.class).getDynamicTopicList();
    }

    /**
     * Picks one of four endpoints and normalizes the page so callers can iterate it without null
     * checks. Starting from Observable.just(type).flatMap means the map is built and the endpoint
     * chosen only when the stream is subscribed. Example: type 2 with another user's id sends
     * page, limit, to_user_id and, if given, the FILTER_USER key to getFollowDynamicList. Passing
     * the current user's id goes to getMyDynamicList whatever the type.
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(final int type, final int page, final int pageSize, final int gender, final String userId, String filterUser, String city) {
        return Observable.just(type).flatMap(new Function<Integer, ObservableSource<BaseResponse<PageData<DynamicBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<PageData<DynamicBean>>> apply(Integer integer) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("limit", pageSize);
                // Only 1 and 2 are sent; any other gender value, such as 0, leaves the key out of
                // the request.
                if (gender == 1 || gender == 2) {
                    map.put("gender", gender);
                }
                if (!TextUtils.isEmpty(userId)) {
                    map.put("to_user_id", userId);
                }
                if (!TextUtils.isEmpty(city)) {
                    map.put("city", city);
                }
                // The self check runs before the type checks, so type is ignored for the current
                // user's own id, and FILTER_USER is not added on that path.
                if (UserUtil.isSelf(userId)) {
                    return RetrofitClient.create(DynamicServer.class).getMyDynamicList(map);
                } else if (type == 0) {
                    if (!TextUtils.isEmpty(filterUser)) {
                        map.put(ApiManager.FILTER_USER, filterUser);
                    }
                    return RetrofitClient.create(DynamicServer.class).getDynamicList(map);
                } else if (type == 1) {
                    if (!TextUtils.isEmpty(filterUser)) {
                        map.put(ApiManager.FILTER_USER, filterUser);
                    }
                    return RetrofitClient.create(DynamicServer.class).getDistanceDynamicList(map);
                } else if (type == 2) {
                    if (!TextUtils.isEmpty(filterUser)) {
                        map.put(ApiManager.FILTER_USER, filterUser);
                    }
                    return RetrofitClient.create(DynamicServer.class).getFollowDynamicList(map);
                } else {
                    if (!TextUtils.isEmpty(filterUser)) {
                        map.put(ApiManager.FILTER_USER, filterUser);
                    }
                    return RetrofitClient.create(DynamicServer.class).getDistanceDynamicList(map);
                }
            }
        }).map(new Function<BaseResponse<PageData<DynamicBean>>, BaseResponse<PageData<DynamicBean>>>() {
            @Override
            public BaseResponse<PageData<DynamicBean>> apply(BaseResponse<PageData<DynamicBean>> pageDataBaseResponse) throws Exception {
                // A failed response becomes a ServerException here, which ends the stream in
                // onError instead of passing an empty page on.
                if(!pageDataBaseResponse.isSuccessful()){
                    throw new ServerException(pageDataBaseResponse);
                }
                PageData<DynamicBean> pageData = pageDataBaseResponse.getData();
                // A null page or a null list is replaced by an empty one, so the caller gets a
                // non-null list even when the response carries no data.
                if (pageData == null) {
                    pageData = new PageData<>();
                    pageDataBaseResponse.setData(pageData);
                }
                if(pageData.getList() ==null){
                    pageData.setList(new ArrayList<>());
                }
                for (DynamicBean dynamicBean : pageData.getList()) {
                    // An item without userInfo is given data built from
                    // ApiManager.getUserModelNotNull(); an item with userInfo has that account
                    // converted, with null as the middle argument.
                    AppAccount appAccount =  dynamicBean.userInfo;
                    if(appAccount == null){
                        dynamicBean.setUserInfo(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), ApiManager.getUserModelNotNull()));
                    }else {
                        dynamicBean.setUserInfo(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), null, appAccount));
                    }
                }
                pageDataBaseResponse.setData(pageData);
                return pageDataBaseResponse;
            }
        });
    }

    /**
     * Parses the raw JSON by hand instead of through a typed response. dynamic_count becomes the
     * Pair's first value with 0 as the fallback, and each dynamic_list entry becomes a
     * SimpleDynamic whose id and time fall back to 0 and show_type to 1. When the array is null
     * the list stays empty, so a response without dynamic_list yields Pair(count, []).
     */
    public static Observable<BaseResponse<Pair<Integer,List<SimpleDynamic>>>> getUserMinDynamic(){
        return RetrofitClient
                .create(DynamicServer.class)
                .getUserMinDynamic()
                .map(new Function<BaseResponse<JsonElement>, BaseResponse<Pair<Integer,List<SimpleDynamic>>>>() {
                    @Override
                    public BaseResponse<Pair<Integer, List<SimpleDynamic>>> apply(BaseResponse<JsonElement> jsonElementBaseResponse) throws Throwable {
                        if(!jsonElementBaseResponse.isSuccessful()){
                            throw new ServerException(jsonElementBaseResponse);
                        }
                        JsonElement data = jsonElementBaseResponse.getData();
                        Integer dynamicCount = JsonUtil.getAsInt(data, "dynamic_count", 0);
                        JsonArray jsonArray = JsonUtil.getAsJsonArray(data, "dynamic_list");
                        List<SimpleDynamic> dynamicList = new ArrayList<>();
                        if(jsonArray != null){
                            for (JsonElement jsonElement : jsonArray) {
                                SimpleDynamic simpleDynamic = new SimpleDynamic();
                                simpleDynamic.setId(JsonUtil.getAsInt(jsonElement, "id", 0));
                                simpleDynamic.setTime(JsonUtil.getAsLong(jsonElement, "time", 0L));
                                simpleDynamic.setShowPhoto(JsonUtil.getAsString(jsonElement, "show_photo"));
                                simpleDynamic.setShowType(JsonUtil.getAsInt(jsonElement,"show_type", 1));
                                dynamicList.add(simpleDynamic);
                            }
                        }
                        // BaseResponse.newData builds the typed response from the raw one, and the
                        // parsed Pair is then set as its data.
                        BaseResponse<Pair<Integer, List<SimpleDynamic>>> baseResponse = BaseResponse.newData(jsonElementBaseResponse);
                        baseResponse.setData(Pair.create(dynamicCount,dynamicList));
                        return baseResponse;
                    }
                });
    }


    public static Observable<BaseResponse<Object>> checkEnableDynamic(){
        return RetrofitClient.create(DynamicServer.class).checkEnableDynamic();
    }

    /**
     * The bean is passed to the service unchanged; checkEnableDynamic above and this call leave
     * the success check to the caller.
     */
    public static Observable<BaseResponse<Object>> addDynamic(AddDynamicBean addDynamicBean){
        return RetrofitClient.create(DynamicServer.class).addDynamic(addDynamicBean);
    }

    /**
     * Applies the same user conversion as getDynamicList but without the success check or the
     * empty-list filling, so a failed response or null data reaches the subscriber unchanged and
     * callers must check isSuccessful and handle a null page.
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getMyDynamicList(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", pageSize);
        return RetrofitClient.create(DynamicServer.class).getMyDynamicList(map)
                .map(new Function<BaseResponse<PageData<DynamicBean>>, BaseResponse<PageData<DynamicBean>>>() {
                    @Override
                    public BaseResponse<PageData<DynamicBean>> apply(BaseResponse<PageData<DynamicBean>> pageDataBaseResponse) throws Throwable {
                        if (pageDataBaseResponse.getData() != null) {
                            if (pageDataBaseResponse.getData().getList() != null) {
                                for (DynamicBean dynamicBean : pageDataBaseResponse.getData().getList()) {
                                    AppAccount appAccount =  dynamicBean.userInfo;
                                    if(appAccount == null){
                                        dynamicBean.setUserInfo(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), ApiManager.getUserModelNotNull()));
                                    }else {
                                        dynamicBean.setUserInfo(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(), null, appAccount));
                                    }
                                }
                            }
                        }
                        return pageDataBaseResponse;
                    }
                });
    }

    /**
     * Only the page number is sent; no limit is put in the map. Both sides of each notification,
     * userInfo and toUserInfo, are converted with null as the middle argument, and unlike the
     * dynamic lists no fallback to the current user's model is applied here.
     */
    public static Observable<BaseResponse<PageData<DynamicNotification>>>  getLikeDynamicList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        return RetrofitClient.create(DynamicServer.class).getLikeDynamicList(map)
                .map(new Function<BaseResponse<PageData<DynamicNotification>>, BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public BaseResponse<PageData<DynamicNotification>> apply(BaseResponse<PageData<DynamicNotification>> pageDataBaseResponse) throws Throwable {
                        if (pageDataBaseResponse.getData() != null) {
                            if (pageDataBaseResponse.getData().getList() != null) {
                                for (DynamicNotification dynamicNotification : pageDataBaseResponse.getData().getList()) {
                                    dynamicNotification.setUserInfoData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(),
                                            null, dynamicNotification.userInfo));
                                    dynamicNotification.setToUserInfoData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(),
                                            null, dynamicNotification.toUserInfo));
                                }
                            }
                        }
                        return pageDataBaseResponse;
                    }
        });
    }

    /**
     * Follows getLikeDynamicList step for step against the getDynamicBeLikeList endpoint,
     * converting both user fields in the same way.
     */
    public static Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        return RetrofitClient.create(DynamicServer.class).getDynamicBeLikeList(map)
                .map(new Function<BaseResponse<PageData<DynamicNotification>>, BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public BaseResponse<PageData<DynamicNotification>> apply(BaseResponse<PageData<DynamicNotification>> PageDataBaseResponse) throws Throwable {
                        if (PageDataBaseResponse.getData() != null) {
                            if (PageDataBaseResponse.getData().getList() != null) {
                                for (DynamicNotification dynamicNotification : PageDataBaseResponse.getData().getList()) {
                                    dynamicNotification.setUserInfoData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(),
                                            null, dynamicNotification.userInfo));
                                    dynamicNotification.setToUserInfoData(DbCovertUtil.covertUserInfoData(ProfileManager.getInstance().getUserId(),
                                            null, dynamicNotification.toUserInfo));
                                }
                            }
                        }
                        return PageDataBaseResponse;
                    }
                });
    }

    /**
     * dynamic_id goes in the request map as a string. There is no success check, so a rejected
     * like still arrives in onNext and callers must inspect the response.
     */
    public static Observable<BaseResponse<Object>>  likeDynamic(String dynamic_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamic_id", dynamic_id);
        return RetrofitClient.create(DynamicServer.class).likeDynamic(map);
    }

    /**
     * Uses the same single-key map as likeDynamic and also leaves the success check to the caller.
     */
    public static Observable<BaseResponse<Object>> unLikeDynamic(String dynamic_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamic_id", dynamic_id);
        return RetrofitClient.create(DynamicServer.class).unLikeDynamic(map);
    }

    /**
     * Same request shape as likeDynamic; a failed delete is reported only through the response,
     * not through onError.
     */
    public static Observable<BaseResponse<Object>> delMyDynamic(String dynamic_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamic_id", dynamic_id);
        return RetrofitClient.create(DynamicServer.class).delMyDynamic(map);
    }
}
