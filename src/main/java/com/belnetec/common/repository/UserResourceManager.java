/*
 * Keeps the current user's photo and video resources in step between the server and the local Room
 * table. getUserResourceFromNet checks BaseResponse, converts each item with DbCovertUtil, stamps
 * it with the server time and replaces that user's cached rows. getUserResourceFromCache reads
 * those rows back, and getUserResource chooses between the two according to a CacheMode. The write
 * calls (like, unlike, add, delete, sort and avatar) go to UserApi first and change the cache only
 * after a successful reply, either by editing one row or by fetching the whole list again. The
 * requests and database work run only when the returned Observable is subscribed.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人用户资源管理类
 */
public class UserResourceManager {


    /**
     * Log tag used when FIRST_CACHE_THEN_REQUEST reports the size of the cached list.
     */
    private static final String TAG = "UserResourceManager";

    /**
     * 获取当前用户的资源列表
     *
     * @return
     */
    public static Observable<List<UserResource>> getUserResource(CacheMode cacheMode) {
        // Only builds the chain and does not subscribe, so the caller picks the schedulers and
        // triggers the work.
        Observable<List<UserResource>> observable;
        switch (cacheMode) {
            // Network first: any failure, whether a network error or a ServerException from an
            // unsuccessful reply, is passed to RxHelper.exceptionTransformer with a function that
            // answers it with the cached list, which may be empty.
            case REQUEST_FAILED_READ_CACHE:
                observable = getUserResourceFromNet()
                        .compose(RxHelper.exceptionTransformer(
                                new Function<Throwable, ObservableSource<? extends List<UserResource>>>() {
                                    @Override
                                    public ObservableSource<? extends List<UserResource>> apply(Throwable throwable) throws Throwable {
                                        return getUserResourceFromCache();
                                    }
                                }));
                break;
            // The cache decides: an empty list, e.g. 0 rows, triggers a network request, while 3
            // cached rows are emitted as they are and no request is made.
            case IF_NONE_CACHE_REQUEST:
                observable = getUserResourceFromCache()
                        .flatMap(new Function<List<UserResource>, ObservableSource<? extends List<UserResource>>>() {
                            @Override
                            public ObservableSource<? extends List<UserResource>> apply(List<UserResource> userResources) throws Throwable {
                                if (userResources.size() == 0) {
                                    return getUserResourceFromNet();
                                }
                                return Observable.just(userResources);
                            }
                        });
                break;
            // concat subscribes to the network only after the cache source completes, so the
            // caller can receive two lists, cached and then fresh. The filter drops an empty
            // cached list, so with no rows only the network result arrives.
            case FIRST_CACHE_THEN_REQUEST:
                observable = Observable.concat(getUserResourceFromCache().filter(new Predicate<List<UserResource>>() {
                    @Override
                    public boolean test(List<UserResource> userResources) throws Throwable {
                        int size = userResources.size();
                        LogUtil.e(TAG, "size=" + size);
                        return size > 0;
                    }
                }), getUserResourceFromNet());
                break;
            // Any other mode goes straight to the network, which still rewrites the cache.
            default:
                observable = getUserResourceFromNet();
        }
        return observable;
    }

    /**
     * Reads the rows stored under ProfileManager's user id each time it is subscribed.
     * getUserResource calls size() on this list, so it must not be null. The onComplete is what
     * lets concat move on to the network in FIRST_CACHE_THEN_REQUEST.
     */
    public static Observable<List<UserResource>> getUserResourceFromCache(){
        return Observable.create(new ObservableOnSubscribe<List<UserResource>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserResource>> emitter) throws Throwable {
                emitter.onNext(MyRoomDatabase.getInstance(null).getUserResourceDao().getUserResourceList(ProfileManager.getInstance().getUserId()));
                emitter.onComplete();
            }
        });
    }

    public static Observable<List<UserResource>> getUserResourceFromNet(){
        return RetrofitClient.create(UserApi.class)
                .getUserResource()
                .map(new Function<BaseResponse<List<UserResourceResponse>>, List<UserResource>>() {
                    @Override
                    public List<UserResource> apply(BaseResponse<List<UserResourceResponse>> response) throws Exception {
                        // An unsuccessful reply becomes a ServerException before the cache is
                        // touched, so the old rows survive a failed refresh.
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        // Null data is handled like an empty list: the loop is skipped and the
                        // cache is still cleared below, leaving no rows.
                        List<UserResourceResponse> userResourceList = response.getData();
                        List<UserResource> list = new ArrayList<>();

                        // Rows are written under ApiManager's user id while the cache reads use
                        // ProfileManager's id; both must name the same user for the rows to be
                        // found again.
                        String userId = ApiManager.getUserModelNotNull().getUserId();
                        if (userResourceList != null) {
                            for (UserResourceResponse userResourceResponse : userResourceList) {
                                UserResource userResource = DbCovertUtil.newUserResource(userId, userResourceResponse);
                                // Each row is stamped with the server time when it is converted,
                                // so all rows from one fetch carry almost the same time.
                                userResource.setTime(DateTimeManager.getInstance().getServerTime());
                                list.add(userResource);
                            }
                        }
                        // Delete must come before insert so that items removed on the server drop
                        // out of the cache, and so the fresh rows are not deleted along with the
                        // stale ones.
                        MyRoomDatabase.getInstance(null).getUserResourceDao().delete(userId);
                        MyRoomDatabase.getInstance(null).getUserResourceDao().insert(list);
                        return list;
                    }
                });
    }

    /**
     * 点赞资源
     *
     * @param resourceId 资源id
     * @return
     */
    public static Observable<BaseResponse<Object>> likeUserResource(final String resourceId) {
        // The id is checked inside the Observable, so a null or empty id reaches the subscriber
        // through onError as an ApiException with code 12345 instead of being thrown to the
        // caller.
        return Observable.<Map<String, Object>>create(emitter -> {
                    if (TextUtils.isEmpty(resourceId)) {
                        emitter.onError(new ApiException(12345, "资源id不能为空"));
                    } else {
                        Map<String, Object> body = new HashMap<>();
                        body.put("resource_id", resourceId);
                        emitter.onNext(body);
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(Map<String, Object> map) throws Throwable {
                        return RetrofitClient.create(UserApi.class).likeUserResource(map);
                    }
                })
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        // A failed reply becomes a ServerException, so the cached row is left
                        // unchanged.
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse);
                        }
                        // The String id is turned into a number with NumberUtil.parseInt to find
                        // the cached row; if no row matches, for example because the cache was
                        // never filled, only the server state changes.
                        UserResource userResource = MyRoomDatabase.getInstance(null)
                                .getUserResourceDao()
                                .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                        if (userResource != null) {
                            // Marks the row as liked and adds one to the count, e.g. 4 becomes 5,
                            // so the cache reflects the like without fetching again. Each
                            // successful call adds one, whatever the previous status was.
                            userResource.setLikePhotoStatus(1);
                            userResource.setLikePhotoCount(userResource.getLikePhotoCount() + 1);
                            MyRoomDatabase.getInstance(null).getUserResourceDao().update(userResource);
                        }
                        return objectBaseResponse;
                    }
                });
    }

    /**
     * 取消点赞资源
     *
     * @param resourceId 资源id
     * @return
     */
    public static Observable<BaseResponse<Object>> cancelLikeUserResource(final String resourceId) {
        // Same check and flow as likeUserResource, but the request goes to the unlike endpoint.
        return Observable.<Map<String, Object>>create(emitter -> {
                    if (TextUtils.isEmpty(resourceId)) {
                        emitter.onError(new ApiException(12345, "资源id不能为空"));
                    } else {
                        Map<String, Object> body = new HashMap<>();
                        body.put("resource_id", resourceId);
                        emitter.onNext(body);
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(Map<String, Object> map) throws Throwable {
                        return RetrofitClient.create(UserApi.class).cancelLikeUserResource(map);
                    }
                })
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse);
                        }
                        UserResource userResource = MyRoomDatabase.getInstance(null)
                                .getUserResourceDao()
                                .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                        if (userResource != null) {
                            // Clears the status and lowers the count with a floor of zero, e.g. 1
                            // becomes 0 and 0 stays 0.
                            userResource.setLikePhotoStatus(0);
                            userResource.setLikePhotoCount(Math.max(0, userResource.getLikePhotoCount() - 1));
                            MyRoomDatabase.getInstance(null).getUserResourceDao().update(userResource);
                        }
                        return objectBaseResponse;
                    }
                });
    }

    /**
     * 提交用户资源
     *
     * @param isUpload       是否需要上传到服务器
     * @param beReplaceId    被替换的id
     * @param resourceType   资源类型 1图片 2视频
     * @param mediaUrl       资源地址 可能是网络地址，也可能是本地地址
     * @param uploadSceneKey 资源上传图片时的场景key
     * @param submitSceneKey 资源提交时场景key
     * @return
     */
    public static Observable<UserResource> addUserResource(boolean isUpload, String beReplaceId, int resourceType, final String mediaUrl, String uploadSceneKey, String submitSceneKey) {
        // The type is worked out eagerly, before the chain is built.
        String path = mediaUrl;
        int finalResourceType;
        // 1 图片，2 视频；其他类型按地址判断，默认图片
        if (TextUtils.isEmpty(path)) {
            // A null or empty url becomes an empty path, and a type other than 1 or 2 falls back
            // to 1. Because the empty string is not null, it passes the path check below when
            // isUpload is false and is posted as img_url.
            path = "";
            finalResourceType = resourceType == 2 || resourceType == 1 ? resourceType : 1;
        } else if (resourceType == 2 || resourceType == 1) {
            finalResourceType = resourceType;
        } else {
            // The MIME type is guessed from the url only when the given type is neither 1 nor 2: a
            // video type gives 2, and an image or unrecognised one gives 1.
            String mimeType = MediaUtils.getMimeTypeFromMediaUrl(path);
            finalResourceType = PictureMimeType.isHasVideo(mimeType) ? 2
                    : PictureMimeType.isHasImage(mimeType) ? 1 : 1;
        }

        // Effectively final copy so the anonymous classes below can capture it.
        String finalPath = path;
        // isUpload chooses between sending the file through UploadApiManager.uploadPic under
        // uploadSceneKey and passing the url on as it is.
        return Observable.just(isUpload)
                .flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Boolean b) throws Exception {
                        if (b) {
                            return UploadApiManager.uploadPic(uploadSceneKey, finalPath);
                        } else {
                            return Observable.just(finalPath);
                        }
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<UserResourceResponse>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserResourceResponse>> apply(Object o) throws Exception {
                        // The upstream emits either a List whose first element is the upload
                        // BaseResponse, or the plain String path. Any other value leaves path null
                        // and fails with a ServerException (code 12345), and an empty list would
                        // fail at get(0).
                        String path = null;
                        if (o instanceof List) {
                            BaseResponse baseResponse = (BaseResponse) ((List<?>) o).get(0);
                            if (!baseResponse.isSuccessful()) {
                                throw new ServerException(baseResponse);
                            }
                            UploadResult uploadResult = (UploadResult) baseResponse.getData();
                            path = uploadResult.getResultUrl();
                        } else if (o instanceof String) {
                            path = (String) o;
                        }
                        if (path == null) {
                            throw new ServerException(12345, "文件地址错误");
                        }

                        // resource_id is included only when beReplaceId is non-empty;
                        // submitSceneKey is always sent as scenes_type.
                        Map<String, Object> body = new HashMap<>();
                        if (!TextUtils.isEmpty(beReplaceId)) {
                            body.put("resource_id", beReplaceId);
                        }
                        body.put("scenes_type", submitSceneKey);
                        // Type 2 sends the path as video_url, and every other value sends it as
                        // img_url.
                        if (finalResourceType == 2) {
                            body.put("video_url", path);
                        } else {
                            body.put("img_url", path);
                        }
                        return RetrofitClient.create(UserApi.class).addUserResource(body);
                    }
                })
                .map(new Function<BaseResponse<UserResourceResponse>, UserResource>() {
                    @Override
                    public UserResource apply(BaseResponse<UserResourceResponse> response) throws Exception {
                        // On success only the returned item is converted, stamped and inserted
                        // into the cache; the full list is not fetched again here.
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        UserResource userResource = DbCovertUtil.newUserResource(ApiManager.getUserModelNotNull().getUserId(), response.getData());
                        userResource.setTime(DateTimeManager.getInstance().getServerTime());
                        MyRoomDatabase.getInstance(null).getUserResourceDao().insert(userResource);
                        return userResource;
                    }
                });
    }

    /**
     * 更新用户头像
     *
     * @param avatar 头像地址
     * @return
     */
    public static Observable<List<UserResource>> updateUserAvatar(String avatar) {
        // Null becomes an empty string because just() does not accept null; the map below then
        // turns the empty value into a ServerException.
        return Observable.just(avatar == null ? "" : avatar)
                .map(new Function<String, Pair<Boolean, String>>() {
                    @Override
                    public Pair<Boolean, String> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            throw new ServerException(12345, "文件不能为空");
                        } else if (s.startsWith("http")) {
                            return Pair.create(true, s);
                        } else {
                            return Pair.create(false, s);
                        }
                    }
                })
                .flatMap(new Function<Pair<Boolean, String>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Pair<Boolean, String> booleanStringPair) throws Exception {
                        if (booleanStringPair.first) {
                            return Observable.just(booleanStringPair.second);
                        } else {
                            String path = booleanStringPair.second;
                            return UploadApiManager.uploadPic("avatar", path);
                        }
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Object o) throws Exception {
                        // Same result handling as addUserResource: it takes the first upload
                        // response from a List or the plain String, and a null path fails with
                        // code 12345.
                        String path = null;
                        if (o instanceof List) {
                            BaseResponse baseResponse = (BaseResponse) ((List<?>) o).get(0);
                            if (!baseResponse.isSuccessful()) {
                                throw new ServerException(baseResponse);
                            }
                            UploadResult uploadResult = (UploadResult) baseResponse.getData();
                            path = uploadResult.getResultUrl();
                        } else if (o instanceof String) {
                            path = (String) o;
                        }
                        if (path == null) {
                            throw new ServerException(12345, "文件地址错误");
                        }

                        Map<String, Object> body = new HashMap<>();
                        body.put("avatar", path);
                        return RetrofitClient.create(UserApi.class).updateUserAvatar(body);
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> response) throws Exception {
                        // After the avatar update succeeds, the user's own info is loaded again
                        // through ApiManager.getSelfInfo. Its errors are swallowed by
                        // onErrorReturn, which answers with a success response holding null data,
                        // so a failed reload does not fail the avatar change.
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        return ApiManager.getSelfInfo()
                                .onErrorReturn(new Function<Throwable, BaseResponse<UserDetailInfo>>() {
                                    @Override
                                    public BaseResponse<UserDetailInfo> apply(Throwable e) throws Exception {
                                        return BaseResponse.success(null, null);
                                    }
                                });
                    }
                })
                .flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends List<UserResource>>>() {
                    @Override
                    public ObservableSource<? extends List<UserResource>> apply(BaseResponse<UserDetailInfo> objectBaseResponse) throws Exception {
                        // Whatever the reload returned, the chain ends by fetching the resource
                        // list again, which also rewrites the cache; the subscriber receives that
                        // list, not the avatar response.
                        return getUserResourceFromNet();
                    }
                });
    }

    public static Observable<BaseResponse<Object>> delUserResource(String resourceId) {
        // The body is built eagerly, and unlike the like calls there is no empty-id check, so a
        // null id is sent as it is.
        Map<String, Object> body = new HashMap<>();
        body.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class)
                .delUserResource(body)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        // The cached row is removed only after the server confirms; if no row
                        // matches the parsed id, nothing changes locally.
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse);
                        }
                        UserResource userResource = MyRoomDatabase.getInstance(null)
                                .getUserResourceDao()
                                .getUserResource(ProfileManager.getInstance().getUserId(), NumberUtil.parseInt(resourceId));
                        if (userResource != null) {
                            MyRoomDatabase.getInstance(null).getUserResourceDao().delete(userResource);
                        }
                        return objectBaseResponse;
                    }
                });
    }

    public static Observable<BaseResponse<Object>> sortUserResource(Map<String, Integer> ids) {
        // The list is fetched again only after a successful reorder, so the cache holds the
        // server's new order.
        return RetrofitClient.create(UserApi.class).sortUserResource(ids)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                        if (!objectBaseResponse.isSuccessful()) {
                            throw new ServerException(objectBaseResponse);
                        }
                        // The sort response is passed on once the new list arrives, so a failed
                        // fetch fails the whole call even though the server already applied the
                        // new order.
                        return getUserResourceFromNet()
                                .map(new Function<List<UserResource>, BaseResponse<Object>>() {
                                    @Override
                                    public BaseResponse<Object> apply(List<UserResource> userResources) throws Throwable {
                                        return objectBaseResponse;
                                    }
                                });
                    }
                });
    }

    /**
     * 修改阅后即焚状态
     *
     * @param resourceId
     * @param point
     * @return
     */
    public static Observable<BaseResponse<Object>> modifyUserResourceBurnStatus(String resourceId, boolean point) {
        // The response is returned without a success check, and no cached row is changed here.
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        // The boolean is sent as burn_status 1 for true and 0 for false.
        map.put("burn_status", point ? 1 : 0);
        return RetrofitClient.create(UserApi.class).modifyUserResourceBurnStatus(map);
    }
}
