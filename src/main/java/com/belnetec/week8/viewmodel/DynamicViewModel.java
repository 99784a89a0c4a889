/*
 * Handles the requests for dynamic posts: loading the topic list, deleting a post, checking
 * whether the user may publish, and loading two paged like lists. Results go to the inherited
 * dataWarpLiveData with endpoint tags. The exception is deletion, whose result goes to the
 * separate dynamicWrapData. checkEnableDynamic makes no request at all when checkPermission(false)
 * fails.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.entity.DynamicNotification;
import com.belnetec.week8.entity.Topic;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.repository.UserApiManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DynamicViewModel extends Week8ViewModel {

    /**
     * Receives only delMyDynamic results. A deletion therefore never overwrites a pending list or
     * topic result in dataWarpLiveData.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public DynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDynamicTopicList() {
        new HttpRxObservable<BaseResponse<List<Topic>>>() {

        }.transformation(ApiManager.getDynamicTopicList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<List<Topic>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getDynamicTopicList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicTopicList").setExaData(""));

            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }

    /**
     * The dynamic id is posted as the extra data for both success and error, so the observer knows
     * which item the outcome refers to.
     */
    public void delMyDynamic(String dynamic_id, boolean showLoading) {
        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(UserApiManager.delMyDynamic(dynamic_id), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showLoading) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                // The bus post comes before the live data update. Other screens holding the item
                // hear about the deletion even when this view model's observer is inactive.
                LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                dynamicWrapData.setValue(DataWrap.create(true, data.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dynamicWrapData.setValue(DataWrap.create(e).setTag("api/delDynamic").setExaData(dynamic_id));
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

    public void checkEnableDynamic() {
        // When the check returns false, the method returns at once. No request is sent and nothing
        // is posted to live data.
        if (!checkPermission(false)) {
            return;
        }

        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(ApiManager.checkEnableDynamic(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/checkAddDynamicStatus").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Error code 1 also calls checkVip with the user's own info. The error is still
                // posted to dataWarpLiveData afterwards.
                if (e.getCode() == 1) {
                    checkVip(getSelfInfo(), -1, true);
                }
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/checkAddDynamicStatus").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }

    /**
     * page is passed through unchanged. The whole PageData, not just its list, is posted under the
     * getDynamicLikeList tag.
     */
    public void getLikeDynamicList(int page) {
        new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {

        }.transformation(ApiManager.getLikeDynamicList(page), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }

    /**
     * Same as getLikeDynamicList apart from the endpoint and the getDynamicBeLikeList tag.
     * Observers must check the tag to tell the two lists apart.
     */
    public void getDynamicBeLikeList(int page) {
        new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {

        }.transformation(ApiManager.getDynamicBeLikeList(page), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }
}
