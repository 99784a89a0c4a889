/*
 * Requests wallet-related pages and goods lists from the server through ApiManager and republishes
 * each outcome on the inherited dataWarpLiveData. Every method follows the same path: build an
 * HttpRxObservable, bind the ApiManager call to getLifecycleModel() through transformation, and
 * subscribe an HttpRxObserver that wraps either response.getData() or the ApiException in a
 * DataWrap. All six requests write to the same field, so each result carries an endpoint string as
 * its tag, and an observer must compare that tag to learn which request answered. The methods keep
 * no state of their own and can be called in any order.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.ECurrencyRecord;
import com.belnetec.db.entity.EarnRecord;
import com.belnetec.db.entity.Goods;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

import java.util.List;

/**
 * Gets dataWarpLiveData and getLifecycleModel() by inheritance from WalletViewModel; neither is
 * declared in this class.
 */
public class RecordViewModel extends WalletViewModel {



    public RecordViewModel(Application application) {
        super(application);
    }

    /**
     * Loads one page of e-currency additions. The page size is fixed at 20, so callers only step
     * pageNumber (for example 1, 2, 3) and cannot change how many rows each page holds.
     */
    public void getECurrencyAddRecord(int pageNumber) {
        new HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>>(){}
                .transformation(ApiManager.getECurrencyAddRecord(pageNumber, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> response) {
                        // Success and failure share the tag "api/getUserEbAddLog", so a single
                        // observer branch handles both outcomes of this call; the true flag marks
                        // the success form of DataWrap.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserEbAddLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // The base onError runs first, then the failure is published under the
                        // same tag a success would use.
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserEbAddLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Same flow and page size of 20 as the additions request, but for consumption records. Both
     * requests deliver a PageData of ECurrencyRecord, so the tag "api/getUserEbMinusLog" is the
     * only thing that keeps the two apart on the shared LiveData.
     */
    public void getECurrencyConsRecord(int pageNumber) {
        new HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>>(){}
                .transformation(ApiManager.getECurrencyConsRecord(pageNumber, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserEbMinusLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserEbMinusLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Forwards billType, pageNumber, payMethod and the start/end bounds to ApiManager unchanged;
     * unlike the e-currency methods, no page size is passed from here.
     */
    public void getUserEarnAddLog(int billType, int pageNumber, int payMethod, long start, long end){
        new HttpRxObservable<BaseResponse<PageData<EarnRecord>>>(){}
                .transformation(ApiManager.getUserEarnAddLog(billType, pageNumber, payMethod, start, end), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> response) {
                        // Tagged "api/getUserEarnAddLog", which matches this method's name, unlike
                        // the e-currency tags, which differ from their method names.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserEarnAddLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserEarnAddLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Takes the same filters as getUserEarnAddLog except billType. Both return a PageData of
     * EarnRecord, so only the tag separates their results.
     */
    public void getUserEarnMinusLog(int pageNumber, int payMethod, long start, long end) {
        new HttpRxObservable<BaseResponse<PageData<EarnRecord>>>(){}
                .transformation(ApiManager.getUserEarnMinusLog(pageNumber, payMethod, start, end), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserEarnMinusLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getUserEarnMinusLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Fetches the e-currency goods as a plain List, with no paging arguments and no date range.
     */
    public void getEbGoodsList() {
        new HttpRxObservable<BaseResponse<List<Goods>>>(){}
                .transformation(ApiManager.getEbGoodsList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getEbGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getEbGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Observers must match this tag exactly. It is "api/getVipGoodsList" in mixed case, not the
     * upper-case VIP spelling used in the method name.
     */
    public void getVIPGoodsList() {
        new HttpRxObservable<BaseResponse<List<Goods>>>(){}
                .transformation(ApiManager.getVIPGoodsList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }
}
