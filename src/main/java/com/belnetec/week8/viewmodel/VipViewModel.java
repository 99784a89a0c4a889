/*
 * Adds a VIP goods list request on top of the wallet and payment requests inherited from
 * WalletViewModel. The outcome is posted to the inherited dataWarpLiveData, tagged
 * api/getVipGoodsList, with empty extra data.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.Goods;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class VipViewModel extends WalletViewModel {

    public VipViewModel(Application application) {
        super(application);
    }

    /**
     * Runs without a progress dialog. An error posts a failed DataWrap carrying the ApiException
     * after the base observer's onError has handled it.
     */
    public void getVIPGoodsList() {
        new HttpRxObservable<BaseResponse<List<Goods>>>() {
        }.transformation(ApiManager.getVIPGoodsList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> baseResponse) {
                        // A null data field is replaced with an empty list, so a successful result
                        // always gives observers a non-null list.
                        if (baseResponse.getData() == null) {
                            baseResponse.setData(new ArrayList<Goods>());
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

}
