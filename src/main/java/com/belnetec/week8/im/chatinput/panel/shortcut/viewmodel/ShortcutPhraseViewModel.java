/*
 * Wraps five quick-phrase requests to the server: load the list, add, edit, reorder and delete.
 * Each method passes its ApiManager request through HttpRxObservable.transformation with the view
 * model's lifecycle model and subscribes an HttpRxObserver. Both success and error are written
 * into the shared dataWarpLiveData as a DataWrap tagged with the endpoint path. Observers
 * therefore tell the operations apart by tag and then check isSuccess. Add, edit and delete also
 * attach extra data (the content or the id) so a response can be matched to its request. Only
 * delete can show a blocking loading dialog.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import java.util.List;
import java.util.Map;

public class ShortcutPhraseViewModel extends Week8ViewModel {
    /**
     * Constructor
     *
     * @param application the application
     */
    public ShortcutPhraseViewModel(Application application) {
        super(application);
    }


    /**
     * Loads every quick phrase. On success the DataWrap's data is the List<ShortcutPhrase> from
     * the response, and its extra data is set to an empty string.
     */
    public void getShortcutPhrase() {
        new HttpRxObservable<BaseResponse<List<ShortcutPhrase>>>() {
        }.transformation(ApiManager.getShortcutPhrase(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<ShortcutPhrase>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortcutPhrase>> response) {
                        // setValue rather than postValue is used, so LiveData requires this
                        // callback to run on the main thread.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handling runs first, then the failure is wrapped with the same
                        // tag as the success case; observers must check isSuccess rather than the
                        // tag alone.
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getQuickPhrase").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }


    /**
     * The submitted content is attached as extra data on both outcomes, so the observer knows
     * which text was added or rejected.
     */
    public void addShortcutPhrase(String content) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.addShortcutPhrase(content), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addQuickPhrase").setExaData(content));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * Unlike add, the extra data here is the phrase id, not the new content, so observers match
     * the result by id.
     */
    public void editShortcutPhrase(String id,String content) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.editShortcutPhrase(id,content), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/editQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/editQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * The raw Map is handed unchanged to ApiManager. No extra data is attached to either result,
     * so observers only learn which operation finished and whether it succeeded.
     */
    public void sortShortcutPhrase(Map data) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.sortShortcutPhrase(data), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/changeQuickPhraseSort"));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }


    /**
     * isShowLoading is captured by the observer below, so the dialog decision is fixed for the
     * lifetime of this one request.
     */
    public void deleteShortcutPhrase(String id, boolean isShowLoading) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.deleteShortcutPhrase(id), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens when the request starts and is closed in onFinish.
                        // onFinish receives both the success flag and any error, so one call
                        // covers both outcomes.
                        if (isShowLoading) showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/delQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/delQuickPhrase").setExaData(id));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // Guarded by the same flag as the show call, so a dismissal only happens
                        // when this request opened a dialog.
                        if (isShowLoading) dismissDialogView();
                    }
                });
    }


}
