/*
 * Loads unlock-history pages from the server and publishes them through LiveData fields for
 * screens to observe. Each request is built by RetrofitClient with a ResponseConverter and bound
 * to the view model's lifecycle through RxHelper.lifecycle(getLifecycleModel()). Its outcome is
 * written as a success or error wrapper tagged with an API path. Results land in the inherited
 * dataWarpLiveData, in one of two list-result fields, or in unreadData for the one-item probe. The
 * paged getIWasUnlockRecord writes to both dataWarpLiveData and unLockMeUserListData, and on its
 * first page it also refreshes the unread counts.
 */
package com.belnetec.week8.logic.user.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UnReadManager;
import com.belnetec.common.net.UserInfoDataPageDataCovertFunction;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;

public class UnlockHistoryViewModel extends Week8ViewModel {

    /**
     * Receives only the result of the no-argument getIWasUnlockRecord(). Observers of
     * dataWarpLiveData therefore never see that one-item probe.
     */
    public SingleLiveEvent<DataWrap<PageData<OtherUserInfo>>> unreadData = new SingleLiveEvent<>();

    /**
     * Holds the list result of getMyUnlockedUserList, success or error, built through
     * PageData.convertServerListData.
     */
    public SmartLiveData<ServerListDataResult<OtherUserInfo>> myUnlockUserListData = new SmartLiveData<>();

    /**
     * Holds the list result of the paged getIWasUnlockRecord, success or error.
     */
    public SmartLiveData<ServerListDataResult<OtherUserInfo>> unLockMeUserListData = new SmartLiveData<>();

    public UnlockHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * Uses a fixed page size of 20 and writes into the shared dataWarpLiveData. Observers tell its
     * result apart by the tag "api/getUserUnlock".
     */
    @Deprecated
    public void getMyUnlockRecord(int page) {
        // The empty braces create an anonymous subclass, whose class signature keeps the full
        // generic response type available to reflection.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(ApiManager.getMyUnlockRecord(page,20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> dataBaseResponse) {
                        // A null page is replaced by an empty PageData, so observers get an object
                        // rather than null on success.
                        PageData<OtherUserInfo> data = dataBaseResponse.getData();
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, data == null ? new PageData<OtherUserInfo>() : data)
                                        .setTag("api/getUserUnlock")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/getUserUnlock")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * The caller chooses the page size. The raw response is mapped through
     * UserInfoDataPageDataCovertFunction(true) before the lifecycle transformation is applied.
     */
    public void getMyUnlockedUserList(int page, int pageSize) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(RetrofitClient.create(ApiServer.class)
                        .getMyUnlockedUserList(page,pageSize)
                        .map(new UserInfoDataPageDataCovertFunction(true)), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> dataBaseResponse) {
                        myUnlockUserListData
                                .setValue(
                                        PageData.convertServerListData(dataBaseResponse.getData(),
                                                        null,
                                                        "api/getUserUnlockList")
                                        .build()
                                );

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The explicit <OtherUserInfo> is needed because the call is the receiver
                        // of build(). That leaves no target type, and a null data argument gives
                        // nothing to infer from.
                        myUnlockUserListData
                                .setValue(
                                        PageData.<OtherUserInfo>convertServerListData(null, e,"api/getUserUnlockList")
                                        .build()
                                );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Fixed page size of 20. One response feeds two outputs: dataWarpLiveData tagged
     * "api/getUserBeUnlock", and unLockMeUserListData.
     */
    public void getIWasUnlockRecord(int page) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(ApiManager.getIWasUnlockRecord(page,20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> dataBaseResponse) {
                        // Only a first-page load triggers an unread refresh. It bypasses the cache
                        // and is subscribed with no handlers, so its result is not observed here.
                        if (page == 1) {
                            UnReadManager.getUnRead(CacheMode.NO_CACHE, null)
                                    .compose(RxHelper.flowableIO2Main())
                                    .subscribe();
                        }
                        PageData<OtherUserInfo> data = dataBaseResponse.getData();
                        dataWarpLiveData.setValue(DataWrap.create(true, data == null ? new PageData<OtherUserInfo>() : data)
                                .setTag("api/getUserBeUnlock")
                                .setExaData("")
                        );
                        // This list result carries the tag "api/getUserUnlockList", the same one
                        // used for myUnlockUserListData. Observers tell the two apart by which
                        // field they watch.
                        unLockMeUserListData
                                .setValue(
                                        PageData.convertServerListData(dataBaseResponse.getData(), null,"api/getUserUnlockList")
                                                .build()
                                );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors are likewise sent to both outputs, so both observers leave their
                        // loading state.
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserBeUnlock")
                                .setExaData(""));
                        unLockMeUserListData
                                .setValue(
                                        PageData.<OtherUserInfo>convertServerListData(null, e, "api/getUserUnlockList")
                                                .build()
                                );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 1, only to learn whether any record exists. The result
     * goes to unreadData instead of the list outputs.
     */
    public void getIWasUnlockRecord() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(ApiManager.getIWasUnlockRecord(1,1), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> dataBaseResponse) {
                        PageData<OtherUserInfo> data = dataBaseResponse.getData();
                        unreadData.setValue(
                                DataWrap.create(true, data == null ? new PageData<OtherUserInfo>() : data)
                                .setTag("api/getUserBeUnlock")
                                .setExaData("")
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        unreadData.setValue(
                                DataWrap.<PageData<OtherUserInfo>>create(e)
                                        .setTag("api/getUserBeUnlock")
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
