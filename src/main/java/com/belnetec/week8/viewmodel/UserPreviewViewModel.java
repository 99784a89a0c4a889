/*
 * Fetches the list of accounts the user may preview and publishes it, or the request error, as a
 * DataWrap tagged "api/getPreviewList" on the inherited dataWarpLiveData.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

public class UserPreviewViewModel extends Week8ViewModel {
    public UserPreviewViewModel(Application application) {
        super(application);
    }

    //获取用户可看预览列表
    public void getPreviewList() {
        // Takes no page number or size, unlike the other list requests here, though the result is
        // still typed as a PageData of AppAccount.
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>(){}
                .transformation(ApiManager.getPreviewList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getPreviewList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // Base error handling runs first. The failure then goes out under the same
                        // tag as a success, so observers must check the DataWrap itself to tell
                        // the outcomes apart.
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getPreviewList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }
}
