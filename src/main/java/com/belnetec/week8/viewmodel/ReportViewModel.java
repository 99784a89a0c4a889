/*
 * Loads report reasons and sends user reports and suggestions to the server through ApiManager.
 * Each method binds its request to getLifecycleModel() and publishes a DataWrap on the inherited
 * dataWarpLiveData. The DataWrap holds response.getData() on success or the ApiException on
 * failure, tagged with an endpoint string so the screen can tell which call answered. Only
 * submitSuggest shows a loading dialog, and it does so for the whole life of the request.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

import java.util.List;
import java.util.Map;

public class ReportViewModel extends Week8ViewModel {
    public ReportViewModel(Application application) {
        super(application);
    }

    /**
     * The result is a map from strings to lists of reason strings, passed on as received. Its tag
     * is "api/getFacebackReason", spelled exactly as written, and observers must match that
     * spelling.
     */
    public void getReportReasonList() {
        new HttpRxObservable<BaseResponse<Map<String, List<String>>>>(){}
                .transformation(ApiManager.getReportReasonList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, List<String>>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, List<String>>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    //举报用户
    public void reportUser(String userId, String labelId, String text, String export, String contact) {
        // All five arguments go to ApiManager.reportUser unchanged and unchecked; the result is
        // tagged "api/submitFeedback" rather than with a report-specific name.
        new HttpRxObservable<BaseResponse<Object>>(){}
                .transformation(ApiManager.reportUser(userId, labelId, text, export, contact), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    //用户建议
    public void submitSuggest(String suggest, String contact) {
        // Sends the suggestion and contact without checking them; empty text is not rejected here.
        new HttpRxObservable<BaseResponse<Object>>(){}
                .transformation(ApiManager.submitSuggest(suggest, contact), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown in onStart and dismissed in onFinish, so it closes
                        // once the request ends whatever the outcome, instead of being dismissed
                        // separately in onSuccess and onError.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }
}
