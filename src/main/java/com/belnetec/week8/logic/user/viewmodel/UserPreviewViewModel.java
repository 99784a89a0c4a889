/*
 * Fetches the preview list of other users and publishes it to screens. One request runs through
 * RetrofitClient and is bound to the lifecycle. Its success or failure is written into the
 * inherited dataWarpLiveData, tagged "api/getPreviewList" with an empty extra-data string.
 */
package com.belnetec.week8.logic.user.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class UserPreviewViewModel extends Week8ViewModel {

    public UserPreviewViewModel(Application application) {
        super(application);
    }

    /**
     * Takes no paging argument, because ApiManager.getPreviewList() receives none, so one call
     * loads the whole result it returns.
     */
    public void getPreviewList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(ApiManager.getPreviewList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> dataBaseResponse) {
                        // The page is published exactly as returned, with no empty-page
                        // substitution, so a null body reaches observers as null data.
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, dataBaseResponse.getData())
                                        .setTag("api/getPreviewList")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors share the same tag, so one observer can handle both outcomes by
                        // checking the wrapper's success state.
                        dataWarpLiveData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/getPreviewList")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });


    }


}
