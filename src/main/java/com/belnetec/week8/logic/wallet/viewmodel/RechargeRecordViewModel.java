/*
 * View model that loads one page of the user's payment order records, filtered by pay status, and
 * publishes the outcome on rechargeRecordLiveData. Success and failure are both delivered as a
 * ServerListDataResult, so a list screen observes a single stream. The request is tied to the view
 * model's lifecycle through RxHelper.lifecycle.
 */
package com.belnetec.week8.logic.wallet.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.PayOrder;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;

import java.util.HashMap;
import java.util.Map;

public class RechargeRecordViewModel extends Week8ViewModel {
    /**
     * Receives one result per request on both success and error, so observers must check the
     * result for an error rather than rely on a separate callback.
     */
    public SmartLiveData<ServerListDataResult<PayOrder>> rechargeRecordLiveData = new SmartLiveData<>();

    public RechargeRecordViewModel(Application application) {
        super(application);
    }

    /**
     * page, pageSize and status are sent unchanged as the "page", "limit" and "pay_status"
     * parameters.
     */
    public void getRechargeRecordList(int page, int pageSize, int status){
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", pageSize);
        params.put("pay_status", status);
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<PayOrder>>>(){})
                .transformation(
                        RetrofitClient.create(WalletApi.class)
                                .getPayOrderRecord(params)
                        ,RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<PayOrder>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<PayOrder>> response) {
                        // Builds the list result from the page data with a null error. The same
                        // string key is passed here and in the error path.
                        rechargeRecordLiveData.setValue(PageData.convertServerListData(response.getData(),null,"api/getUserPayOrderLog").build());
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        // The error path passes null data together with the ApiException, so
                        // observers get a result that carries the failure instead of a list.
                        rechargeRecordLiveData.setValue(PageData.<PayOrder>convertServerListData(null, apiException, "api/getUserPayOrderLog").build());
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                    }
                });

    }
}
