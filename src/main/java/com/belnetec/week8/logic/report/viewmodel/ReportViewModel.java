/*
 * Sends three kinds of network request (fetching report reasons, reporting a user, submitting a
 * suggestion) and publishes each outcome on the single inherited dataWarpLiveData. Each request
 * goes through RetrofitClient with a ResponseConverter and is bound to the lifecycle from
 * getLifecycleModel() through RxHelper.lifecycle. A success becomes DataWrap.create(true, data)
 * and a failure becomes DataWrap.create(e). Because all three methods share one live data,
 * observers tell the results apart only by the endpoint tag string attached to each wrap. Only
 * submitSuggest shows a dialog, opening it in onStart and closing it in onFinish.
 */
package com.belnetec.week8.logic.report.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;
import java.util.Map;

public class ReportViewModel extends Week8ViewModel {

    public ReportViewModel(Application application) {
        super(application);
    }

    /**
     * Returns nothing; the map of reason lists arrives later through dataWarpLiveData under the
     * tag set below, so callers must observe that live data before or while calling.
     */
    public void getReportReasonList() {
        // The trailing {} creates an anonymous subclass, so the full generic response type is
        // recorded in that subclass's superclass signature instead of being erased.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, List<String>>>>(){})
                .transformation(ApiManager.getReportReasonList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, List<String>>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, List<String>>> baseResponse) {
                        // The tag is the only field that separates this result from the other two
                        // requests, which post to the same live data.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Failures carry the same tag as successes, so an observer can match an
                        // error to this request.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                    }
                });
    }

    /**
     * The five arguments are passed unchanged to ApiManager.reportUser; several image URLs travel
     * as one string.
     */
    public void reportUser(String userId, String reason, String reportRemark, String reportImageUrls, String reportPhone){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(ApiManager.reportUser(userId, reason, reportRemark, reportImageUrls, reportPhone), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // The body type is Object, so observers get the data untyped and must cast
                        // it themselves.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                    }
                });
    }
    
    /**
     * Unlike the other two requests, this one shows a dialog for as long as the request runs.
     */
    public void submitSuggest(String content, String contactInfo){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(ApiManager.submitSuggest(content, contactInfo), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Opened after super.onStart(), paired with dismissDialogView in onFinish
                        // below.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException apiException) {
                        super.onFinish(isSuccess, apiException);
                        // Closing the dialog here, rather than in onSuccess or onError, keeps one
                        // dismissal for the one showDialogView call.
                        dismissDialogView();
                    }
                });
    }


}
