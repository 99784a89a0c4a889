/*
 * Loads, adds, edits, reorders and deletes the user's quick phrases through ApiManager calls, and
 * reports each outcome on the shared dataWarpLiveData. Each method subscribes an HttpRxObserver
 * bound to the view model's lifecycle. Both success and error post a DataWrap tagged with an
 * endpoint path, so one observer can tell from the tag which request finished. The extra data
 * carries the phrase content for adds and the phrase id for edits and deletes, so the screen can
 * match a result to its item. Sort and delete can show a loading dialog while the request runs.
 */
package com.belnetec.week8.logic.im.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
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

public class ShortcutPhraseViewModel extends Week8ViewModel {

    public ShortcutPhraseViewModel(Application application) {
        super(application);
    }


    /**
     * Posts the phrase list from the response data with tag "api/getQuickPhrase" and an empty
     * extra data string.
     */
    public void getShortcutPhrase(){
        // The empty braces create an anonymous ResponseConverter subclass, which keeps the full
        // generic response type readable from its superclass at runtime.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<ShortcutPhrase>>>() {
                }).transformation(ApiManager.getShortcutPhrase(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<ShortcutPhrase>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortcutPhrase>> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error is posted after the base handling, under the same tag as
                        // success, so one observer receives both outcomes for this request.
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);

                    }
                });

    }

    /**
     * Sends the new phrase text; both success and error carry content as extra data, and the
     * response data is passed on unchanged.
     */
    public void addShortcutPhrase(String content){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(ApiManager.addShortcutPhrase(content), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);

                    }
                });

    }

    /**
     * Updates the phrase with the given id; results carry the id as extra data, not the new
     * content.
     */
    public void editShortcutPhrase(String id,String content){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(ApiManager.editShortcutPhrase(id,content), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/editQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/editQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);

                    }
                });
    }

    /**
     * Sends the new ordering map. A null or empty map returns at once, so no request is made and
     * nothing is posted to dataWarpLiveData; results carry no extra data.
     */
    public void sortShortcutPhrase(Map quickPhraseSort, final boolean showLoading){
        if (quickPhraseSort == null || quickPhraseSort.size() == 0){
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                }).transformation(ApiManager.sortShortcutPhrase(quickPhraseSort), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opened here is closed in onFinish under the same showLoading
                        // check, so showing and dismissing stay paired.
                        if (showLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        // Dismisses after both success and failure, since onFinish receives
                        // isSuccess but does not check it.
                        if (showLoading){
                            dismissDialogView();
                        }

                    }
                });
    }


    /**
     * Deletes the phrase with the given id; unlike sort, the input is not checked before the
     * request. Results carry the id as extra data.
     */
    public void deleteShortcutPhrase(String id,final boolean showLoading){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
        }).transformation(ApiManager.deleteShortcutPhrase(id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/delQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/delQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        // Same pairing as in sort: the dialog shown in onStart is dismissed here
                        // whatever the outcome.
                        if (showLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

}
