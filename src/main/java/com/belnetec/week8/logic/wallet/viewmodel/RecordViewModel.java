/*
 * Loads paged wallet records and a goods list for a screen, using Retrofit-based Rx requests that
 * are passed the transformer from RxHelper.lifecycle(getLifecycleModel()). The four record methods
 * each fetch one page. Each publishes either the data or the ApiException into the inherited
 * dataWarpLiveData, wrapped in a DataWrap. The wrap's tag names the endpoint, so one observer can
 * tell the four kinds of result apart by tag. The goods request publishes to its own
 * goodsListLiveData instead. Each call replaces the previous value on its LiveData, and no results
 * are kept in the view model.
 */
package com.belnetec.week8.logic.wallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UnReadManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.SimpleObserver;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

public class RecordViewModel extends WalletViewModel{

    /**
     * Kept apart from dataWarpLiveData so goods results never reach observers of the record
     * results. It holds the latest success or error wrap tagged "api/getEbGoodsList".
     */
    public SmartLiveData<DataWrap<List<BasicGoods>>> goodsListLiveData;

    public RecordViewModel(@NonNull Application application) {
        super(application);
        // This is a raw-type construction, so the element type is not checked here. It relies on
        // the declared field type.
        goodsListLiveData = new SmartLiveData();
    }

    /**
     * Requests one page of currency-added records, passing the constant 20 alongside the page
     * number. The result lands on the shared dataWarpLiveData with tag "api/getUserEbAddLog".
     */
    public void getECurrencyAddRecord(int page){

        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ECurrencyRecord>>>() {})
                .transformation(ApiManager.getECurrencyAddRecord(page, 20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> basicResponse) {
                        // The success wrap carries basicResponse.getData() unchanged, with no null
                        // check here. The tag is how an observer knows this is an add-record page
                        // rather than a consumption page, since both share the same LiveData and
                        // payload type.
                        DataWrap<PageData<ECurrencyRecord>> dataWrap = DataWrap.create(true, basicResponse.getData());
                        dataWrap.setTag("api/getUserEbAddLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base observer's error handling runs first, and only then is the
                        // error wrap published. It carries the same tag as the success path, so
                        // the observer can match a failure to the list that requested it.
                        super.onError(e);
                        DataWrap<PageData<ECurrencyRecord>> dataWrap = DataWrap.create(e);
                        dataWrap.setTag("api/getUserEbAddLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException e) {
                        // This only delegates to the base class. No state is cleared here, so the
                        // last published value stays on the LiveData.
                        super.onFinish(isSuc, e);
                    }
                });
    }


    /**
     * Mirrors getECurrencyAddRecord for consumption records, also passing 20 with the page. It is
     * told apart only by the tag "api/getUserEbMinusLog".
     */
    public void getECurrencyConsRecord(int page){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<ECurrencyRecord>>>() {})
                .transformation(ApiManager.getECurrencyConsRecord(page, 20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> basicResponse) {
                        DataWrap<PageData<ECurrencyRecord>> dataWrap = DataWrap.create(true, basicResponse.getData());
                        dataWrap.setTag("api/getUserEbMinusLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DataWrap<PageData<ECurrencyRecord>> dataWrap = DataWrap.create(e);
                        dataWrap.setTag("api/getUserEbMinusLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException e) {
                        super.onFinish(isSuc, e);
                    }
                });
    }



    /**
     * Passes the page and all filter values straight to ApiManager without checking them. For
     * example, startTime greater than endTime is forwarded as given. Results are tagged
     * "api/getUserEarnAddLog".
     */
    public void getUserEarnAddLog(int page, int dateType, int type, long startTime, long endTime){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<EarnRecord>>>() {})
                .transformation(ApiManager.getUserEarnAddLog(page, dateType, type, startTime, endTime), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> basicResponse) {
                        // The unread count is re-requested only when the first page succeeds.
                        // Loading page 2, 3 and so on does not repeat the request. The call uses
                        // CacheMode.NO_CACHE. Its result is discarded by a plain SimpleObserver,
                        // and it is not given the lifecycle transformer used by the main request.
                        if(page == 1){
                            //获取一次未读消息个数
                            UnReadManager.getUnRead(CacheMode.NO_CACHE, null)
                                    .compose(RxHelper.flowableIO2Main()).subscribe(new SimpleObserver<>());
                        }
                        // The page is published right after the unread request is fired, not after
                        // it completes. The two results can therefore arrive in either order.
                        DataWrap<PageData<EarnRecord>> dataWrap = DataWrap.create(true, basicResponse.getData());
                        dataWrap.setTag("api/getUserEarnAddLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DataWrap<PageData<EarnRecord>> dataWrap = DataWrap.create(e);
                        dataWrap.setTag("api/getUserEarnAddLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException e) {
                        super.onFinish(isSuc, e);
                    }
                });
    }


    /**
     * Unlike getUserEarnAddLog, this takes no type filter. Its results share dataWarpLiveData
     * under the tag "api/getUserEarnMinusLog".
     */
    public void getUserEarnMinusLog(int page, int dateType, long startTime, long endTime){
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<EarnRecord>>>() {})
                .transformation(ApiManager.getUserEarnMinusLog(page, dateType, startTime, endTime), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<EarnRecord>> basicResponse) {
                        DataWrap<PageData<EarnRecord>> dataWrap = DataWrap.create(true, basicResponse.getData());
                        dataWrap.setTag("api/getUserEarnMinusLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DataWrap<PageData<EarnRecord>> dataWrap = DataWrap.create(e);
                        dataWrap.setTag("api/getUserEarnMinusLog").setExaData("");
                        dataWarpLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException e) {
                        super.onFinish(isSuc, e);
                    }
                });
    }



    /**
     * Requests the goods list with CacheMode.FIRST_CACHE_THEN_REQUEST and the fixed arguments "2"
     * and "1". The converter targets List<BasicGoods> directly rather than a BaseResponse, so
     * onSuccess receives the list itself.
     */
    public void getEbGoodsList(){
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>() {})
                .transformation(GoodsManager.getGoodsList(CacheMode.FIRST_CACHE_THEN_REQUEST, "2", "1"), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BasicGoods>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<BasicGoods> basicGoods) {
                        DataWrap<List<BasicGoods>> dataWrap = DataWrap.create(true, basicGoods);
                        dataWrap.setTag("api/getEbGoodsList").setExaData("");
                        // The list is published to goodsListLiveData, not dataWarpLiveData. This
                        // keeps it out of the tag-based dispatch used by the record pages.
                        goodsListLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors go to the same goodsListLiveData with the same tag. An observer
                        // checks the wrap's success state rather than which LiveData fired.
                        DataWrap<List<BasicGoods>> dataWrap = DataWrap.create(e);
                        dataWrap.setTag("api/getEbGoodsList").setExaData("");
                        goodsListLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException e) {
                        super.onFinish(isSuc, e);
                    }
                });

    }

}
