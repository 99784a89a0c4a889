/*
 * Runs three login-related network requests and publishes each outcome as a DataWrap on a LiveData
 * field for the screen to observe. WeChat login and one-key login both write to loginLiveData.
 * They are told apart only by the tag and extra value on the wrap, and each shows a dialog on
 * start and dismisses it in onFinish. The last-login query maps the raw JSON itself and writes to
 * lastLoginData without any dialog. mediatorLiveData joins lastLoginData with
 * openLoginAuthLiveData so that one observer receives both values whenever either changes. All
 * three requests are bound to the lifecycle through RxHelper.lifecycle.
 */
package com.belnetec.week8.logic.login_or_register.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.entity.LastLoginInfo;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.functions.Function;

public class LoginViewModel extends Week8ViewModel {

    /**
     * Shared by both login paths. Observers must read the DataWrap tag ("api/wechatLogin" or
     * "api/aliLogin") or the extra data (3 or 1) to know which call answered.
     */
    public MutableLiveData<DataWrap<UserDetailInfo>> loginLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DataWrap<LastLoginInfo>> lastLoginData = new SingleLiveEvent<>();
    /**
     * Its changes, from wherever it is set, are paired with lastLoginData inside mediatorLiveData.
     */
    public SingleLiveEvent<DataWrap<Boolean>> openLoginAuthLiveData = new SingleLiveEvent<>();
    /**
     * Emits a Pair of (last login info, auth flag). A side stays null until its source holds a
     * wrap. For example, if lastLoginData emits first, the pair is (info, null); once
     * openLoginAuthLiveData emits true, it becomes (info, true).
     */
    public MediatorLiveData<Pair<LastLoginInfo, Boolean>> mediatorLiveData;


    public LoginViewModel(@NonNull Application application) {
        super(application);
        mediatorLiveData = new MediatorLiveData<>();
        //监听openLoginAuthLiveData的数据变化，当openLoginAuthLiveData数据发生改变时，获取lastLoginData变量的值，
        // 并将两个值作为一个Pair对象传递给mediatorLiveData
        mediatorLiveData.addSource(openLoginAuthLiveData, new Observer<DataWrap<Boolean>>() {
            @Override
            public void onChanged(DataWrap<Boolean> dataWrap) {
                // The other source is read by its current value rather than awaited, so the first
                // emission carries null on that side.
                DataWrap<LastLoginInfo> value = lastLoginData.getValue();
                mediatorLiveData.setValue(
                        Pair.create(value != null ? value.getData() : null, dataWrap.getData())
                );
            }
        });
        //监听lastLoginData的数据变化，当lastLoginData数据发生改变时，获取openLoginAuthLiveData变量的值，
        // 并将两个值作为一个Pair对象传递给mediatorLiveData
        mediatorLiveData.addSource(lastLoginData, new Observer<DataWrap<LastLoginInfo>>() {
            @Override
            public void onChanged(DataWrap<LastLoginInfo> lastLoginInfoDataWrap) {
                DataWrap<Boolean> value = openLoginAuthLiveData.getValue();
                mediatorLiveData.setValue(
                        Pair.create(lastLoginInfoDataWrap.getData(), value != null ? value.getData() : null)
                );
            }
        });
    }


    /**
     * Sends code and unionId through ApiManager.wechatLogin. On success the user is wrapped with
     * success true. On failure the exception itself is wrapped with the same tag and extra value
     * 3, so one observer handles both outcomes.
     */
    public void loginByWechat(String code, String unionId) {
        RetrofitClient
                .get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.wechatLogin(code, unionId)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Pairs with dismissDialogView in onFinish, which receives the success
                        // flag and so ends the dialog for both outcomes.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        loginLiveData.setValue(
                            DataWrap.create(true,response.getData())
                                    .setTag("api/wechatLogin")
                                    .setExaData(3));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs first, then the error wrap is published.
                        loginLiveData.setValue(
                            DataWrap.<UserDetailInfo>create(e)
                                    .setTag("api/wechatLogin")
                                    .setExaData(3));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        dismissDialogView();
                    }
                });
    }




    /**
     * 一键登录
     */
    public void oneKeyLogin(String accessToken, String token) {
        // Same flow as loginByWechat with the access token and token, but the wraps carry tag
        // "api/aliLogin" and extra value 1.
        RetrofitClient
                .get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                })
                .transformation(ApiManager.oneKeyLogin(accessToken, token)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }
                    
                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        loginLiveData.setValue(
                                DataWrap.create(true, response.getData())
                                        .setTag("api/aliLogin")
                                        .setExaData(1));

                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loginLiveData.setValue(
                                DataWrap.<UserDetailInfo>create(e)
                                        .setTag("api/aliLogin")
                                        .setExaData(1));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        dismissDialogView();

                    }
                });
    }


    /**
     * 用户上次登录信息
     */
    public void getLastLoginInfo() {
        // One tag shared by the success and error wraps so observers can match either to this
        // request.
        final String tag = "api/getLastLoginData";
        RetrofitClient
                .get(new ResponseConverter<LastLoginInfo>() {
                })
                .transformation(RetrofitClient.create(ApiServer.class).getLastLoginInfo()
                        .map(new Function<BaseResponse<JsonElement>, LastLoginInfo>() {
                            @Override
                            public LastLoginInfo apply(@NonNull BaseResponse<JsonElement> response) throws Exception {
                                // An unsuccessful response is thrown as a ServerException, which
                                // sends it down the onError path instead of onSuccess.
                                if(response.isSuccessful()){
                                    JsonElement data = response.getData();
                                    // Falls back to 0 when "login_type" is absent.
                                    int loginType = JsonUtil.getAsInt(data, "login_type", 0);
                                    String mobileLast = JsonUtil.getAsString(data, "mobile_last");
                                    return new LastLoginInfo(loginType, mobileLast);
                                }
                                throw new ServerException(response);
                            }
                        })
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<LastLoginInfo>() {
                    // No dialog is shown for this request, unlike the two login calls.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(LastLoginInfo response) {
                        lastLoginData.setValue(
                                DataWrap.create(true, response).setTag(tag));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        lastLoginData.setValue(
                                DataWrap.<LastLoginInfo>create(e).setTag(tag));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                    }
                });
    }

}
