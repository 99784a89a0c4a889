/*
 * Exposes two network results as SmartLiveData of DataWrap: a user's condensed dynamic list paired
 * with an Integer, and sign-in info. Each request is built with RetrofitClient and a
 * ResponseConverter. It is bound to the view-model's lifecycle through RxHelper.lifecycle and
 * handled by an anonymous HttpRxObserver whose callbacks post a success or error wrap. Only the
 * dynamic request can show and later dismiss a loading dialog around the call.
 */
package com.belnetec.week8.logic.mine.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.common.repository.UserApiManager;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.logic.resource.ResourceViewModel;

import java.util.List;

public class MineViewModel extends ResourceViewModel {

    /**
     * Receives one DataWrap per getSimpleDynamic call. Success wraps the response's Pair of
     * Integer and SimpleDynamic list, and failure wraps the ApiException. Both are tagged
     * "api/getUserMinDynamic".
     */
    public SmartLiveData<DataWrap<Pair<Integer,List<SimpleDynamic>>>> simpleDynamicData = new SmartLiveData<>();

    /**
     * Created lazily by getSignInData, so all reads and writes, including the observer callbacks
     * in getSingInInfo, go through the getter rather than this field.
     */
    private SmartLiveData<DataWrap<SignInResponse>> signInData;
    public SmartLiveData<DataWrap<SignInResponse>> getSignInData() {
        if (signInData==null){
            signInData = new SmartLiveData<>();
        }
        return signInData;
    }

    public MineViewModel(Application application) {
        super(application);
    }
    /**
     * 获取用户精简动态
     */
    public   void getSimpleDynamic(boolean showLoading) {
        // The empty anonymous subclass records the full generic response type in its class
        // signature, which a plain instance would lose to erasure. The lifecycle transformer ties
        // the subscription to getLifecycleModel().
        RetrofitClient.get(new ResponseConverter<BaseResponse<Pair<Integer,List<SimpleDynamic>>>>() {})
                .transformation(DynamicServerManager.getUserMinDynamic(),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Pair<Integer,List<SimpleDynamic>>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The same captured showLoading flag is checked again in onFinish, so the
                        // dismiss runs only for calls that showed the dialog.
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<Pair<Integer,List<SimpleDynamic>>> response) {
                        // Uses the same tag as the error branch, so both outcomes arrive under one
                        // tag.
                        simpleDynamicData.setValue(DataWrap.create(true,response.getData()).setTag("api/getUserMinDynamic"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs before the failure is posted. The explicit type
                        // witness is required because create(e) has no argument from which to
                        // infer the Pair type.
                        super.onError(e);
                        simpleDynamicData.setValue(DataWrap.<Pair<Integer,List<SimpleDynamic>>>create(e).setTag("api/getUserMinDynamic"));
                    }
                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 获取签到信息
     */
    public void getSingInInfo() {
        // Follows the same pattern as getSimpleDynamic but has no loading dialog and no tag.
        // Results go through getSignInData() so the LiveData exists before the first setValue.
        RetrofitClient.get(new ResponseConverter<BaseResponse<SignInResponse>>() {})
                .transformation(UserApiManager.getSingInInfo(),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<SignInResponse>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInResponse> response) {
                        getSignInData().setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        getSignInData().setValue(DataWrap.<SignInResponse>create(e));
                    }
                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

}
