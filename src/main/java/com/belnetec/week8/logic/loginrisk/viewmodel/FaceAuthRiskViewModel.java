/*
 * Holds the face photo a screen supplies and submits it in one request. setFacePhotoBase64 stores
 * it in facePhotoBase64LiveData, then loginRisk reads that value, sends it through
 * ApiManager.loginRiskAuth and reports the outcome on loginLiveData. A progress dialog covers the
 * request from start to finish. The request is bound to the view model's lifecycle through
 * RxHelper.lifecycle.
 */
package com.belnetec.week8.logic.loginrisk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;

/**
 * Login-risk face check: holds the face photo taken on the screen (base64) and sends it to the
 * server, which lets the login through (the user is logged in again) or refuses it.
 */
public class FaceAuthRiskViewModel extends CertificationViewModel {

    /**
     * The face photo as base64; a new value means a photo was taken.
     */
    public MutableLiveData<String> facePhotoBase64LiveData = new MutableLiveData<>();

    /**
     * Result of the check, tagged "api/auditLoginRisk"; on success the logged-in user.
     */
    public SingleLiveEvent<DataWrap<UserDetailInfo>> loginLiveData = new SingleLiveEvent<>();

    public FaceAuthRiskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posted, as the photo may come from a compression thread.
     */
    public void setFacePhotoBase64(String facePhotoBase64) {
        // postValue queues the update for the main thread, so a loginRisk call made on the main
        // thread right after this may still read the previous photo.
        facePhotoBase64LiveData.postValue(facePhotoBase64);
    }

    /**
     * Sends the photo last set for the face comparison.
     */
    public void loginRisk() {
        // The photo is read when this call runs; if none was ever set, null is what gets sent.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.loginRiskAuth(facePhotoBase64LiveData.getValue()), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        // Success and error share one event and one tag, so a single observer
                        // handles both and tells them apart by the wrapped success flag.
                        loginLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditLoginRisk"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The exception is wrapped rather than thrown, so the screen decides how
                        // to show the refusal.
                        loginLiveData.setValue(DataWrap.<UserDetailInfo>create(e).setTag("api/auditLoginRisk"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        // Closing the dialog here rather than in onSuccess or onError closes it
                        // whichever way the request ends.
                        dismissDialogView();
                    }
                });
    }
}
