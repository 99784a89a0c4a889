/*
 * Loads the help-center entries over HTTP and publishes each outcome to a live-data field that
 * views observe, optionally showing a loading dialog while the request runs.
 */
package com.belnetec.week8.logic.helpcenter.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.help.HelpData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

/**
 * 帮助中心的 ViewModel
 */
public class HelpViewModel extends Week8ViewModel {

    /**
     * Each request posts one wrapped value here: the list when the call succeeds, or the exception
     * when it fails, so observers read both outcomes from the same field.
     */
    public SmartLiveData<DataWrap<List<HelpData>>> helpDataListLiveData;

    public HelpViewModel(Application application) {
        super(application);
        helpDataListLiveData = new SmartLiveData<>();
    }

    public void getHelpDataList(boolean isShowDialog) {
        // The converter is an anonymous subclass, so its class signature keeps the full generic
        // response type, and the Rx chain is tied to this ViewModel's lifecycle model through
        // RxHelper.lifecycle.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<HelpData>>>() {
        }).transformation(ApiManager.getHelpDataList(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<List<HelpData>>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (isShowDialog) {
                    showDialogView(BaseViewModel.DialogConfig.create());
                }

            }

            @Override
            public void onSuccess(BaseResponse<List<HelpData>> data) {
                helpDataListLiveData.setValue(DataWrap.create(true, data.getData()));
            }

            @Override
            public void onError(ApiException e) {
                helpDataListLiveData.setValue(DataWrap.create(e));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                // This checks the same flag as onStart, so a dismiss is requested only when a
                // dialog was shown.
                if (isShowDialog) {
                    dismissDialogView();
                }
            }
        });
    }
}
