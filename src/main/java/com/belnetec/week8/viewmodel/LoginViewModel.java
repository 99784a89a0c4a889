/*
 * Sends WeChat and one-key login requests and posts the returned AppAccount, or the error, to the
 * inherited dataWarpLiveData. Both methods show a loading dialog in onStart and dismiss it in
 * onFinish. Each result is tagged with its endpoint and given a numeric extra, 3 for WeChat and 1
 * for one-key, so a single observer can route the outcomes of both login paths.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class LoginViewModel extends Week8ViewModel {

    public SingleLiveEvent<Void> loginSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<TokenRet> loginFail = new SingleLiveEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The code is forwarded to wechatLogin. Success and error carry the same tag and extra 3, and
     * the wrap's success flag is what separates them.
     */
    public void loginByWechat(String code) {

        new HttpRxObservable<BaseResponse<AppAccount>>() {

        }.transformation(ApiManager.wechatLogin(code), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/wechatLogin").setExaData(3));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/wechatLogin").setExaData(3));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });
    }

    /**
     * The token is forwarded to oneKeyLogin. Results use the api/aliLogin tag with extra 1, so
     * they do not match the WeChat branch.
     */
    public void oneKeyLogin(String token) {
        new HttpRxObservable<BaseResponse<AppAccount>>() {

        }.transformation(ApiManager.oneKeyLogin(token), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/aliLogin").setExaData(1));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/aliLogin").setExaData(1));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });
    }

}
