/*
 * Loads lists of VIP goods from GoodsManager and publishes each outcome on one shared live data,
 * on top of the wallet view model it extends. Both loaders wrap the repository request in a
 * response converter and bind it to the view model lifecycle. They then post a DataWrap holding
 * either the list or the ApiException, tagged with the API name, so observers of the shared stream
 * can tell the two results apart. A second live data holds one selected goods item for screens to
 * share.
 */
package com.belnetec.week8.logic.vip.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;

import java.util.List;

public class VipViewModel extends WalletViewModel {

    /**
     * Nothing in this class writes this value; screens set and read it.
     */
    public SmartLiveData<BasicGoods> selectGoodData = new SmartLiveData<>();

    /**
     * Both loaders post here, with successes and errors alike, so observers must check the tag and
     * isSuccess before reading the data.
     */
    public SmartLiveData<DataWrap<List<BasicGoods>>> goodsListLiveData = new SmartLiveData<>();


    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The channel is fixed at "2", and platform is passed where getVIPGoodsList passes a goods
     * type. The loading dialog opens in onStart and closes in onFinish only when showLoading is
     * true, so the two calls stay paired.
     */
    public void getChannelVipGoodsList(CacheMode cacheMode, String platform, boolean showLoading) {
        String channel = "2";
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>() {

        }).transformation(GoodsManager.getGoodsList(cacheMode, platform, channel), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<BasicGoods>>() {

            @Override
            public void onStart() {
                super.onStart();
                if(showLoading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(List<BasicGoods> goodsList) {
                goodsListLiveData.setValue(DataWrap.create(true, goodsList).setTag("api/getChannelVipGoodsList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(e).setTag("api/getChannelVipGoodsList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException exception) {
                super.onFinish(success, exception);
                if(showLoading){
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * Same request, but the caller picks the goods type and channel and no loading dialog is
     * shown.
     */
    public void getVIPGoodsList(CacheMode cacheMode, String goodsType, String channel) {
        RetrofitClient.get(new ResponseConverter<List<BasicGoods>>() {

        }).transformation(GoodsManager.getGoodsList(cacheMode, goodsType, channel), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<BasicGoods>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<BasicGoods> goodsList) {
                // The goods type goes into ExaData1 so an observer can match a reply to the type
                // it asked for.
                goodsListLiveData.setValue(DataWrap.create(true, goodsList).setTag("api/getVipGoodsList").setExaData1(goodsType).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                goodsListLiveData.setValue(DataWrap.<List<BasicGoods>>create(e).setTag("api/getVipGoodsList").setExaData1(goodsType).setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException exception) {
                super.onFinish(success, exception);
            }
        });
    }

}
