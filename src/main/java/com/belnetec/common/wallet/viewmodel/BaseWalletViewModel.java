/*
 * Exposes the wallet load to the UI: getUserWallet asks WalletManager for the signed-in user's
 * wallet in the chosen cache mode, with a profile refresh, bound to this model's lifecycle. Each
 * result is broadcast on the MY_WALLET_CHANGE bus and wrapped into userWalletLiveData, tagged
 * "api/getUserWallet".
 */
package com.belnetec.common.wallet.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BaseWalletViewModel extends Week8ViewModel {

    public SmartLiveData<DataWrap<UserWallet>> userWalletLiveData = new SmartLiveData<>();

    public BaseWalletViewModel(Application application) {
        super(application);
    }

    public void getUserWallet(int userInfoTag, CacheMode cacheMode) {
        // Passing null as the user id leaves the cache lookup to ApiManager.getUserId, and true
        // forces the profile refetch after a network read.
        RetrofitClient.get(new ResponseConverter<UserWallet>() {

        }).transformation(WalletManager.getUserWallet(null, cacheMode, userInfoTag, true), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<UserWallet>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(UserWallet userWallet) {
                // Published on every success, including cached reads, unlike WalletManager, which
                // announces only an increase.
                LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).post(userWallet);
                userWalletLiveData.setValue(DataWrap.create(true, userWallet).setTag("api/getUserWallet").setExaData(""));
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                // Failures are delivered through the same LiveData and tag as successes, so
                // observers must check the wrap's success flag rather than expecting a separate
                // error channel.
                userWalletLiveData.setValue(DataWrap.create(error).setTag("api/getUserWallet").setExaData(""));

            }

            @Override
            public void onFinish(boolean success, ApiException error) {
                super.onFinish(success, error);
            }
        });
    }
}
