/*
 * Fetches and deletes dynamic posts through DynamicServerManager and publishes each result as
 * LiveData for the screen to observe. Every method follows one pattern: build a RetrofitClient for
 * a typed response, hand transformation the request plus RxHelper.lifecycle(getLifecycleModel()),
 * then subscribe an HttpRxObserver whose callbacks set a LiveData value. The topic and like-list
 * results share the inherited dataWarpLiveData and are told apart only by their tag. Pages of the
 * user's own posts go to the inherited dynaMicPageData, and delete results go to dynamicWrapData.
 * The callbacks use setValue, which LiveData allows only on the main thread.
 */
package com.belnetec.week8.logic.dynamic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DynamicViewModel extends Week8ViewModel {

    /**
     * Receives only delete results, each tagged api/delDynamic with the deleted id as extra data;
     * because it is separate from dataWarpLiveData, its observer sees no list replies.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public DynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDynamicTopicList() {
        // The empty braces create an anonymous ResponseConverter subclass, so the full generic
        // type BaseResponse<List<Topic>> stays recorded in its class signature instead of being
        // erased.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<Topic>>>() {})
                .transformation(DynamicServerManager.getDynamicTopicList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Topic>> baseResponse) {
                        // Three methods here post to dataWarpLiveData, so this tag is what marks
                        // the value as the topic list; the extra data is an empty string because
                        // no id goes with this request.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getDynamicTopicList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicTopicList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    public void getMyDynamicList(int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicBean>>>() {})
                .transformation(DynamicServerManager.getMyDynamicList(page, 20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> baseResponse) {
                        dynaMicPageData.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure is posted as null, so observers of dynaMicPageData must read a
                        // null value as an error rather than as an empty page.
                        dynaMicPageData.setValue(null);
                    }
                });

    }

    /**
     * isShowDialog is checked in onStart and again in onFinish, so a dialog is dismissed only when
     * this call showed one.
     */
    public void delMyDynamic(String dynamic_id, boolean isShowDialog) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(DynamicServerManager.delMyDynamic(dynamic_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowDialog) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // Only on success, the deleted id is broadcast on the delete_dynamic event
                        // bus channel before this view model's own LiveData is updated, so
                        // observers elsewhere can drop the same post.
                        LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                        dynamicWrapData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error result still carries dynamic_id, so the observer can tell
                        // which delete failed.
                        dynamicWrapData.setValue(DataWrap.create(e).setTag("api/delDynamic").setExaData(dynamic_id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if(isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    public void getLikeDynamicList(int page) {
        // Unlike getMyDynamicList, this call passes no page size; only the page number goes to
        // DynamicServerManager.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {})
                .transformation(DynamicServerManager.getLikeDynamicList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> baseResponse) {
                        // This list and the be-liked list post the same
                        // PageData<DynamicNotification> type to the same LiveData, so this tag is
                        // what separates them.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getDynamicLikeList").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicLikeList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    public void getDynamicBeLikeList(int page){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {})
                .transformation(DynamicServerManager.getDynamicBeLikeList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> baseResponse) {
                        // Apart from its request and the tag api/getDynamicBeLikeList, this method
                        // matches getLikeDynamicList callback for callback, so an observer that
                        // ignores the tag cannot tell the two results apart.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getDynamicBeLikeList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicBeLikeList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }
}
