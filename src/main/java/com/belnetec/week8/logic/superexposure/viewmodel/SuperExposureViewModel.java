/*
 * Backs the super-exposure screen: each public method starts one request and posts its outcome
 * into one of four SmartLiveData fields that the view observes. Every request is built the same
 * way, through RetrofitClient.get with an anonymous ResponseConverter, transformation with
 * RxHelper.lifecycle(getLifecycleModel()), and a subscribing HttpRxObserver whose callbacks set
 * the matching field. The methods share no state besides these fields and need no call order.
 * getMinusGoodsList is the only one that reads local storage, placing cached goods ahead of the
 * server's list.
 */
package com.belnetec.week8.logic.superexposure.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * 说明 : 超级曝光 viewModel
 */
public class SuperExposureViewModel extends Week8ViewModel {

    /**
     * Set to the data of each successful status response from getSuperExposureData, with no checks
     * on that data.
     */
    public SmartLiveData<SuperExposureStatus> superExposureStatusLiveData = new SmartLiveData<>();

    /**
     * Written only by openSuperExposure: true after a successful open request, false after an
     * error.
     */
    public SmartLiveData<Boolean> openExposureLiveData = new SmartLiveData<>();

    /**
     * Receives the lists from getMinusGoodsList, the locally cached list first and the server list
     * after it.
     */
    public SmartLiveData<List<SpecialGoods>> goodsLiveData = new SmartLiveData<>();

    /**
     * Result of ebBuyMinusGoods: either a success wrap with a null payload or a wrap around the
     * ApiException.
     */
    public SmartLiveData<DataWrap<Object>> ebBuyResultData = new SmartLiveData<>();

    public SuperExposureViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取超级曝光信息
     */
    public void getSuperExposureData() {
        WalletApi walletApi = RetrofitClient.create(WalletApi.class);
        RetrofitClient.get(new ResponseConverter<BaseResponse<SuperExposureStatus>>() {
        }).transformation(walletApi.getSuperExposureData(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<SuperExposureStatus>>() {
            @Override
            public void onSuccess(BaseResponse<SuperExposureStatus> response) {
                superExposureStatusLiveData.setValue(response.getData());
            }

        });
    }

    /**
     * 开启超级曝光
     */
    public void openSuperExposure() {
        WalletApi walletApi = RetrofitClient.create(WalletApi.class);
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(walletApi.openSuperExposure(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Before the request result arrives, the click is reported with the server time
                // formatted as date and time, and a loading dialog is shown; onFinish closes that
                // dialog.
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_to_turn_on_super_exposure",
                        DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                showDialogView(BaseViewModel.DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                openExposureLiveData.setValue(true);
            }

            @Override
            public void onError(ApiException e) {
                // The base error handling runs first, and only then does the view get false.
                super.onError(e);
                openExposureLiveData.setValue(false);
            }

            @Override
            public void onFinish(boolean isSuccessful, ApiException e) {
                super.onFinish(isSuccessful, e);
                dismissDialogView();
            }
        });
    }

    /**
     * 获取减去数量的物品列表，先取本地缓存再取服务端数据
     *
     * @param type 物品类型，只接受 "1" 或 "2"，其它值按 "1" 处理
     */
    public void getMinusGoodsList(String type) {
        // Any type other than "1" or "2", null included, falls back to "1". For example, both "3"
        // and null query type "1".
        if (!TextUtils.equals(type, "1") && !TextUtils.equals(type, "2")) {
            type = "1";
        }
        // This copy is needed because type is reassigned above, and the anonymous Function below
        // can only capture an effectively final local.
        String finalType = type;
        // The user emission is only a trigger. Its value is ignored, and the Room query for
        // finalType runs on each emission.
        Observable<List<SpecialGoods>> localObservable = UserManager.getInstance().getCurrentUser().map(new Function<UserDetailInfo, List<SpecialGoods>>() {
            @Override
            public List<SpecialGoods> apply(UserDetailInfo userDetailInfo) throws Throwable {
                return MyRoomDatabase.getInstance(AppUtils.getApp()).specialGoodsDao().getSpecialGoods(finalType);
            }
        });
        Observable<List<SpecialGoods>> serverObservable = GoodsManager.getSpecialGoods(type).map(new Function<BaseResponse<List<SpecialGoods>>, List<SpecialGoods>>() {
            @Override
            public List<SpecialGoods> apply(BaseResponse<List<SpecialGoods>> response) throws Throwable {
                // An unsuccessful response becomes a ServerException, so the stream ends in an
                // error instead of passing that data on to goodsLiveData.
                if (!response.isSuccessful()) {
                    throw new ServerException(response);
                }
                return response.getData();
            }
        });
        // concat subscribes to serverObservable only after localObservable completes. The cached
        // list therefore comes first, and an error in the local source stops the server request
        // from starting.
        Observable<List<SpecialGoods>> concat = Observable.concat(localObservable, serverObservable);
        RetrofitClient.get(new ResponseConverter<List<SpecialGoods>>() {
        }).transformation(concat, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<List<SpecialGoods>>() {
            @Override
            public void onSuccess(List<SpecialGoods> response) {
                goodsLiveData.setValue(response);
            }

        });
    }

    /**
     * 乐币兑换道具
     *
     * @param specialId 物品id
     */
    public void ebBuyMinusGoods(String specialId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(GoodsManager.ebBuyMinusGoods(specialId), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Success carries no payload; the true flag alone tells the view the exchange went
                // through.
                ebBuyResultData.setValue(DataWrap.create(true, null));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The exception is wrapped after the base handling so the view can read its
                // details.
                ebBuyResultData.setValue(DataWrap.create(e));
            }
        });
    }
}
