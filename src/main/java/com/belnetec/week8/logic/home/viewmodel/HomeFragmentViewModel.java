/*
 * Loads the two pieces of configuration the home screen needs: the pinned top-user list and the
 * tab configuration. The top list goes to the inherited dataWarpLiveData under a fixed tag, so
 * observers sharing that field can recognise it. Tabs go to their own homeTabLiveData, which
 * receives null on failure. getHomeTab can wrap its request in a loading dialog, shown when the
 * request starts and dismissed when it finishes.
 */
package com.belnetec.week8.logic.home.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

public class HomeFragmentViewModel extends Week8ViewModel {
    /**
     * 首页Tab配置
     */
    public SingleLiveEvent<List<HomeTab>> homeTabLiveData = new SingleLiveEvent<>();

    public HomeFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * 获取首页置顶列表
     */
    public void getHomeTopList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<OtherUserInfo>>>() {
        })
                .transformation(ApiManager.getHomeTopList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<OtherUserInfo>> data) {
                        // The tag is a fixed label, not derived from the endpoint ApiManager
                        // calls, so observers must compare against this exact string.
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                                .setTag("api/getIndexTopUserlist")
                                .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Failures carry the same tag, so an observer can tell which request
                        // failed and check the DataWrap for the error.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getIndexTopUserlist").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * 获取首页Tab配置
     *
     * @param showDialog 是否显示加载框
     */
    public void getHomeTab(boolean showDialog) {
        // onStart and onFinish read the same captured showDialog flag, so dismissDialogView is
        // only called by a request that showed the dialog.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<HomeTab>>>() {
        })
                .transformation(ApiManager.getHomeTab(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<HomeTab>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeTab>> data) {
                        homeTabLiveData.setValue(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Null is the failure signal, so observers must handle a null list as well
                        // as a possibly empty one.
                        homeTabLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (showDialog) {
                            // Dismissal sits in onFinish, which receives both outcomes through
                            // isSuccess, so one place closes the dialog whether the request
                            // succeeded or failed.
                            dismissDialogView();
                        }
                    }
                });
    }
}
