/*
 * Sends the wechat-list requests for the current user and publishes each result as a DataWrap on
 * LiveData. Each public method builds a request through RetrofitClient with a typed
 * ResponseConverter, applies the lifecycle transformer from RxHelper built on getLifecycleModel(),
 * and subscribes an HttpRxObserver. On success or error, that observer sets a DataWrap tagged with
 * an API path. Five methods share the inherited dataWarpLiveData, so observers tell results apart
 * by tag and read the affected ID from the extra data. reportWechatRisk alone writes to
 * reportWechatRiskData, and the calls share no other state.
 */
package com.belnetec.week8.logic.wechat.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

/**
 * 微信列表
 */
public class WechatViewModel extends Week8ViewModel {

    /**
     * Kept apart from dataWarpLiveData so the risk-report result does not mix with list and edit
     * results; its DataWrap carries the tag but no extra data.
     */
    public SmartLiveData<DataWrap<Object>> reportWechatRiskData = new SmartLiveData<>();

    public WechatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the list for uid only if checkPermission passes for the VIP type from
     * VipHelper.getNeedVipType(null, -1); otherwise it returns without sending a request or
     * posting a value.
     */
    public void getWechatList(int uid) {
        if (!checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }


        // The empty braces make an anonymous ResponseConverter subclass, so the full generic type
        // BaseResponse<List<WechatInfo>> stays in that class's signature and can be read at
        // runtime.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<WechatInfo>>>() {
                }).transformation(ApiManager.getWechatList(uid)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> objectBaseResponse) {
                        // Success posts the list with tag api/getUserWechat and an empty
                        // extra-data string, since no single ID applies to a list fetch.
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Whatever the base observer does on error runs before the value is
                        // posted.
                        super.onError(error);
                        // Errors reach the same LiveData as a DataWrap built from the
                        // ApiException, with the same tag, so one observer handles both outcomes.
                        dataWarpLiveData.setValue(DataWrap.create(error).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }

    /**
     * Rejects a null or empty wechatId locally with a toast and sends nothing; remark is passed on
     * as is, empty or not.
     */
    public void addUserWechat(String wechatId, String remark) {
        if (TextUtils.isEmpty(wechatId)) {
            showToast("微信号不能为空");
            return;
        }
        // Same request pattern as getWechatList, but the payload type is Object and is passed
        // unchanged into the DataWrap.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.addUserWechat(wechatId, remark)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The requested wechatId goes into extra data, so the observer knows which
                        // ID was added even though the response data is a plain Object.
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/addUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        dataWarpLiveData.setValue(DataWrap.create(error).setTag("api/addUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }

    /**
     * Marks wechatId as the default with no local check; the result is tagged api/useUserWechat
     * rather than after the method name, so observers must match that tag.
     */
    public void setDefaultWechat(String wechatId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.setDefaultWechat(wechatId)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/useUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        dataWarpLiveData.setValue(DataWrap.create(error).setTag("api/useUserWechat").setExaData(wechatId));

                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }

    /**
     * Only newWechatId is checked for emptiness; wechatId names the entry being replaced and is
     * sent as is.
     */
    public void editUserWechat(String wechatId,String newWechatId, String remark) {
        if (TextUtils.isEmpty(newWechatId)) {
            showToast("微信号不能为空");
            return;
        }

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.editUserWechat(wechatId, newWechatId, remark)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Extra data holds the old wechatId, not newWechatId, on both success and
                        // error.
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/editUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        dataWarpLiveData.setValue(DataWrap.create(error).setTag("api/editUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }


    /**
     * Deletes wechatId with no local check; success and error both carry the ID under tag
     * api/delUserWechat.
     */
    public void delUserWechat(String wechatId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.delUserWechat(wechatId)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/delUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        dataWarpLiveData.setValue(DataWrap.create(error).setTag("api/delUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }

    /**
     * Unlike the other calls, this one takes no arguments and builds the service directly with
     * RetrofitClient.create(ApiServer.class) instead of going through ApiManager.
     */
    public void reportWechatRisk() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(RetrofitClient.create(ApiServer.class).reportWechatRisk()
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Tag api/reportLookWechatRisk identifies this result on its own LiveData.
                        reportWechatRiskData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/reportLookWechatRisk"));
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        reportWechatRiskData.setValue(DataWrap.create(error).setTag("api/reportLookWechatRisk"));
                    }

                    @Override
                    public void onFinish(boolean successful, ApiException exception) {
                        super.onFinish(successful, exception);
                    }
                });
    }
}
