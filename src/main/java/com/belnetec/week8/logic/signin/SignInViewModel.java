/*
 * Backs the sign-in screen with one LiveData of DataWrap<SignInResponse> and one request method.
 * getSingInInfo runs the user API call through RetrofitClient, tied to the ViewModel's lifecycle.
 * It posts a success wrap holding the response data, or an error wrap built from the ApiException.
 * SignInActivity observes getSignInData() and calls getSingInInfo, so both sides must reach the
 * same lazily created instance.
 */
package com.belnetec.week8.logic.signin;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UserApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class SignInViewModel extends Week8ViewModel {

    private SmartLiveData<DataWrap<SignInResponse>> signInData;

    public SignInViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on first access, so the activity can observe it before any request
     * finishes and every later call returns the same object.
     */
    public SmartLiveData<DataWrap<SignInResponse>> getSignInData() {
        if (signInData == null) {
            signInData = new SmartLiveData<>();
        }
        return signInData;
    }

    public void getSingInInfo() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<SignInResponse>>() {
        }).transformation(UserApiManager.getSingInInfo(),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<SignInResponse>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInResponse> baseResponse) {
                        // Only the data payload is forwarded. Anything else in BaseResponse is not
                        // passed on to the activity.
                        getSignInData().setValue(DataWrap.create(true, baseResponse.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error wrap lets the observer's isSuccess() check drop the update.
                        getSignInData().setValue(DataWrap.create(e));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

}
