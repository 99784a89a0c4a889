/*
 * Runs the user-resource network calls for one screen: loading the WechatInfo list and the
 * resource list, adding or replacing an uploaded resource, reordering, switching
 * burn-after-reading, and deleting. Each method builds an Observable and ties it to the view
 * model's lifecycle through RetrofitClient's transformation. It then subscribes an HttpRxObserver
 * whose callbacks post results into LiveData. The two fetches and sorting post a DataWrap tagged
 * with an API path to the inherited dataWarpLiveData. Add or replace posts UploadWrapResult
 * progress to the inherited uploadResultLiveData, while burn-status and delete post to
 * resourceLiveData, so observers tell calls apart by tag, operation type and state.
 */
package com.belnetec.week8.logic.resource;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class ResourceViewModel extends Week8ViewModel {

    public ResourceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only modifyUserResourceBurnStatus and delUserResource post here; addUserResource uses
     * uploadResultLiveData instead, so a screen that tracks every resource change must observe
     * both.
     */
    public MutableLiveData<UploadWrapResult> resourceLiveData = new MutableLiveData<>();

    /**
     * 获取微信列表
     *
     * @param userIds 将要查询微信的用户id
     */
    public void getWechatList(int userIds) {

        // When the check fails the method returns before any request is made and nothing is
        // posted, so observers receive neither a success nor an error wrap.
        if (!checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {
        })
                .transformation(
                        ApiManager.getWechatList(userIds),
                        RxHelper.lifecycle(getLifecycleModel())
                )
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> resp) {
                        // Success and failure both go to dataWarpLiveData under the same tag
                        // "api/getUserWechat", so an observer matches on the tag and then reads
                        // the wrap's success flag; the list is taken from resp.getData() here
                        // because the converter type is the full BaseResponse.
                        dataWarpLiveData.setValue(DataWrap.create(true, resp.getData()).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        dataWarpLiveData.setValue(DataWrap.create(ex).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException ex) {
                        super.onFinish(isSuccess, ex);

                    }
                });
    }

    /**
     * isShowLoading is checked both in onStart and in onFinish, so a dialog shown for this call is
     * dismissed whether the request succeeds or fails.
     */
    public void getUserResource(boolean isShowLoading) {
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {
        })
                .transformation(
                        UserResourceManager.getUserResourceFromNet(),
                        RxHelper.lifecycle(getLifecycleModel())
                )
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(List<UserResource> list) {
                        // The converter type here is List<UserResource> itself, not a
                        // BaseResponse, so the list is posted as received with no getData() step.
                        dataWarpLiveData.setValue(DataWrap.create(true, list).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        dataWarpLiveData.setValue(DataWrap.create(ex).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException ex) {
                        super.onFinish(isSuccess, ex);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * @param replaceResourceId 第一次上传不需要传入，后续替换需要传入
     * @param resourceTag       唯一上传 标签，用于标识本次上传行为，在上传完成后，可以通过此标识判断本次上传来源
     * @param autoBurnAfterRead 上传资源的时候是否开启阅后即焚
     * @param resourceType      本次上传的是何种资源
     * @param originalResult    原生结果 （本质是：资源地址）
     * @param errorResult       上传错误的原生结果
     */
    public void addUserResource(
            String replaceResourceId,
            String resourceTag,
            boolean needAutoSort,
            boolean autoBurnAfterRead,
            int resourceType,
            String originalResult,
            String uploadSceneType,
            String errorResult
    ) {
        // A null originalResult becomes "" only for the tag fields set in onStart; the manager
        // call on the next line still receives the original, possibly null, value.
        final String rUrl = originalResult == null ? "" : originalResult;
        // The argument order differs from this method's parameters: needAutoSort comes first, then
        // replaceResourceId. resourceTag and autoBurnAfterRead are not passed on and only end up
        // in the posted result.
        Observable<UserResource> observable = UserResourceManager.addUserResource(needAutoSort, replaceResourceId, resourceType, originalResult, uploadSceneType, errorResult);
        RetrofitClient.get(new ResponseConverter<UserResource>(){})
                .transformation(observable,
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserResource>(){

                    // One result object exists per subscription and is changed and posted again at
                    // each stage, so observers see the same instance with state 1 on start, 3 on
                    // success and 4 on error.
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        uploadWrapResult.setUploadTag(resourceTag);
                        uploadWrapResult.setResourceType(resourceType);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setLoadingText("上传中");
                        uploadWrapResult.setUploadSceneType(uploadSceneType);
                        // TextUtils.isEmpty is true for both null and "", so a first upload with
                        // either value is reported as "addUserResource" and any other id as
                        // "replaceResource".
                        uploadWrapResult.setResourceOperationType(TextUtils.isEmpty(replaceResourceId)? "addUserResource": "replaceResource");
                        uploadWrapResult.setBurnAfterReading(autoBurnAfterRead);
                        uploadWrapResult.setOriginalTag(rUrl);
                        uploadWrapResult.setResultTag(rUrl);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(UserResource r) {
                        uploadWrapResult.setUploadState(3);
                        // A null response still posts state 3, but without a resource id or
                        // UploadResult, so observers must allow for a success that carries no
                        // UploadResult.
                        if (r != null) {
                            // Concatenating with "" turns the id into a string, for example 42
                            // becomes "42".
                            uploadWrapResult.setResourceId(r.getResId() + "");
                            UploadResult  uploadResult = new UploadResult();
                            uploadResult.setSelfStatus(r.getSelfStatus());
                            uploadResult.setResultUrl(r.getLargeUrl());
                            uploadResult.setMatchScore(r.getMatchScore());
                            uploadWrapResult.setUploadResult(uploadResult);
                        }
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(e);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException exception) {
                        super.onFinish(isSuccess, exception);

                    }
                });
    }


    /**
     * 调整用户资源排序
     */
    public void sortUserResource(Map<String, Integer> sortLevelMap) {
        // The map is sent unchanged, and this call always shows the loading dialog, which onFinish
        // dismisses after either outcome.
        Observable<BaseResponse<Object>> observable = ApiManager.sortUserResource(sortLevelMap);

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(observable,
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> resp) {
                        // Results are tagged "api/changeUserPhotoSort" for observers of
                        // dataWarpLiveData; the response data is posted even though its type is
                        // only Object.
                        dataWarpLiveData.setValue(DataWrap.create(true, resp.getData()).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        dataWarpLiveData.setValue(DataWrap.create(ex).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException ex) {
                        super.onFinish(isSuccess, ex);
                        dismissDialogView();
                    }
                });
    }


    /**
     * 修改用户资源是否为阅后即焚
     *
     * @param resourceId        资源ID
     * @param autoBurnAfterRead 资源是否阅后即焚
     * @param isShowLoading     是否显示加载中
     */
    public void modifyUserResourceBurnStatus(String resourceTag, String resourceId, boolean autoBurnAfterRead, boolean isShowLoading) {
        // This method never shows a dialog; isShowLoading only decides whether onFinish dismisses
        // one.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(UserResourceManager.modifyUserResourceBurnStatus(resourceId, autoBurnAfterRead), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        resourceResult.setUploadTag(resourceTag);
                        resourceResult.setResourceOperationType("modifyUserResourceBurnStatus");
                        // State 1 marks the request as running; both success and failure reset it
                        // to 0, so the burn flag, not the state, shows the outcome.
                        resourceResult.setUploadState(1);
                        resourceResult.setResourceId(resourceId);
                        resourceResult.setBurnAfterReading(autoBurnAfterRead);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        resourceResult.setUploadState(0);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        resourceResult.setUploadState(0);
                        // On failure the flag is set to the opposite of what was requested, so a
                        // switch bound to it goes back to its earlier position; for example, a
                        // request to turn burning on that fails posts false.
                        resourceResult.setBurnAfterReading(!autoBurnAfterRead);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }

                });
    }

    /**
     * 删除用户资源
     *
     * @param resourceId   要删除的资源ID
     * @param resourceType 资源类型
     */
    public void delUserResource(String resourceTag, String resourceId, int resourceType) {
        // Deletion reuses the upload states: 5 on start, 3 on success and 4 on error. Observers
        // must therefore check the operation type "deleteUserResource" to tell it apart from an
        // upload result.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        })
                .transformation(UserResourceManager.delUserResource(resourceId),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        resourceResult.setUploadTag(resourceTag);
                        resourceResult.setResourceType(resourceType);
                        resourceResult.setUploadState(5);
                        resourceResult.setLoadingText("");
                        resourceResult.setResourceId(resourceId);
                        resourceResult.setResourceOperationType("deleteUserResource");
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> resp) {
                        resourceResult.setUploadState(3);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        resourceResult.setUploadState(4);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, @Nullable ApiException ex) {
                        super.onFinish(isSuccess, ex);
                    }
                });
    }
}
