/*
 * Wraps five WeChat account requests from ApiManager. Each method binds its request to the
 * lifecycle model and posts exactly one DataWrap to the shared dataWarpLiveData, on success or on
 * error. Because every result goes to the same LiveData, observers must tell them apart by the
 * tag, which is an endpoint path and not the method name: setDefaultWechat posts
 * "api/useUserWechat" and getWechatList posts "api/getUserWechat". The extra data carries the
 * argument that identifies the record. Nothing orders concurrent calls, so results may arrive in
 * any order.
 */
package com.belnetec.week8.im.chatinput.panel.wechat.viewmodel;

import android.app.Application;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import java.util.List;

public class WechatViewModel extends Week8ViewModel {

    public WechatViewModel(Application application) {
        super(application);
    }

    /**
     * The page number is passed on as is, but the result carries an empty extra value, so an
     * observer cannot tell which page a list belongs to.
     */
    public void getWechatList(int page) {
        new HttpRxObservable<BaseResponse<List<WechatInfo>>>() {
        }.transformation(ApiManager.getWechatList(page), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        // onStart and onFinish only delegate to the base observer; all results are
                        // delivered in onSuccess and onError.
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                        // LiveData.setValue works only on the main thread, so this callback must
                        // be delivered there; the success wrap holds the response data as
                        // returned.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserWechat").setExaData(""));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error wrap keeps the same tag as the success case, so one observer
                        // branch handles both outcomes of this request.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Only the wechat value is echoed back as extra data; the remark is sent but not returned.
     */
    public void addUserWechat(String wechat, String remark) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.addUserWechat(wechat, remark), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Echoing the account name lets the observer show or match what was just
                        // added.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/addUserWechat").setExaData(wechat));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failed name is echoed too, so the screen can keep the user's input
                        // for a retry.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addUserWechat").setExaData(wechat));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * The server path behind this tag is "api/useUserWechat", which is what observers must match.
     */
    public void setDefaultWechat(String id) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.setDefaultWechat(id), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The id in the extra data tells the observer which row became the
                        // default, so the list can be updated or reloaded.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/useUserWechat").setExaData(id));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/useUserWechat").setExaData(id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * The wechatId selects the record; the new wechat and remark values are not echoed in the
     * result.
     */
    public void editUserWechat(String wechatId, String wechat, String remark) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.editUserWechat(wechatId, wechat, remark), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Only the id comes back as extra data; the observer must keep the edited
                        // values itself if it needs them.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/editUserWechat").setExaData(wechatId));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/editUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * On success, the observer can pass the echoed id to SendWechatAdapter.delete to drop the row
     * locally.
     */
    public void delUserWechat(String wechatId) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.delUserWechat(wechatId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/delUserWechat").setExaData(wechatId));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the same id is echoed, so the row can stay in place.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/delUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }
}
