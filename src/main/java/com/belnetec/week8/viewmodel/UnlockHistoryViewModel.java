/*
 * Fetches the two sides of the unlock history: accounts the current user unlocked, and accounts
 * that unlocked the current user. Both methods request pages of 20 AppAccount entries through
 * ApiManager, bound to getLifecycleModel(). They publish the page, or the ApiException, as a
 * DataWrap on the inherited dataWarpLiveData. Both deliver the same PageData type on the same
 * field, so only the tag tells them apart.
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

public class UnlockHistoryViewModel extends Week8ViewModel {
    public UnlockHistoryViewModel(Application application) {
        super(application);
    }

    //获取我的解锁记录
    public void getMyUnlockRecord(int pageNumber) {
        // The page size is fixed at 20, and pageNumber is forwarded without any range check here.
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>(){}
                .transformation(ApiManager.getMyUnlockRecord(pageNumber, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> response) {
                        // Tagged "api/getUserUnlock" on both outcomes, so one observer branch
                        // receives either the page or the error for this list.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserUnlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserUnlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    //获取解锁我的记录
    public void getIWasUnlockRecord(int pageNumber) {
        // Same page size and flow as getMyUnlockRecord; it differs only in the ApiManager call and
        // the "api/getUserBeUnlock" tag.
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>(){}
                .transformation(ApiManager.getIWasUnlockRecord(pageNumber, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserBeUnlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserBeUnlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }
}
