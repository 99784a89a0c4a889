/*
 * Loads two paged user lists and publishes each on its own SmartLiveData as a
 * ServerListDataResult. Both requests build their result with PageData.convertServerListData and a
 * tag, "api/getLookMeUser" or "api/getUserLookList", passing the response data on success and the
 * ApiException on error, so observers get a value on either outcome. Each request is bound to
 * getLifecycleModel() through RxHelper.lifecycle. getMyBrowseHistory builds a parameter map for
 * MessageApi and runs the response through UserInfoDataPageDataCovertFunction(false) before it
 * reaches the observer.
 */
package com.belnetec.week8.logic.user.browse;

import android.app.Application;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.common.net.UserInfoDataPageDataCovertFunction;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.MessageApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;

import java.util.HashMap;
import java.util.Map;

/**
 * description ：浏览记录
 */
public class BrowseHistoryViewModel extends Week8ViewModel {

    /**
     * Receives results of getMyBrowseHistory, tagged "api/getUserLookList".
     */
    public SmartLiveData<ServerListDataResult<OtherUserInfo>> myBrowseHistoryData = new SmartLiveData<>();
    /**
     * Receives results of getLookMeUsers, tagged "api/getLookMeUser".
     */
    public SmartLiveData<ServerListDataResult<OtherUserInfo>> lookMeUserData = new SmartLiveData<>();

    public BrowseHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * 谁看过我
     *
     * @param page  page
     * @param limit limit
     */
    public void getLookMeUsers(int page, int limit) {
        // Page and limit go straight to ApiManager.getLookMeUsers with no extra mapping step.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(ApiManager.getLookMeUsers(page, limit), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> response) {
                        // A null exception marks this result as a success carrying the page data.
                        lookMeUserData.setValue(PageData.<OtherUserInfo>convertServerListData(response.getData(), null, "api/getLookMeUser").build());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On error the data is null and the exception is carried instead, under
                        // the same tag as success.
                        lookMeUserData.setValue(PageData.<OtherUserInfo>convertServerListData(null, e, "api/getLookMeUser").build());
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 我的浏览
     *
     * @param page  page
     * @param limit limit
     */
    public void getMyBrowseHistory(boolean isVip, int page, int limit) {
        Map<String, Object> param = new HashMap<>();
        // The VIP flag becomes 1 or 0; for example a non-VIP request for page 2 with limit 20
        // sends look_month_status 0, page 2 and limit 20.
        param.put("look_month_status", isVip ? 1 : 0);
        param.put("page", page);
        param.put("limit", limit);
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
                })
                .transformation(RetrofitClient.create(MessageApi.class)
                                .getMyBrowseHistory(param)
                                .map(new UserInfoDataPageDataCovertFunction(false))
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<OtherUserInfo>> response) {
                        myBrowseHistoryData.setValue(PageData.<OtherUserInfo>convertServerListData(response.getData(), null, "api/getUserLookList").build());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Failure publishes a null list with the exception so the list page can
                        // end its loading state.
                        myBrowseHistoryData.setValue(PageData.<OtherUserInfo>convertServerListData(null, e, "api/getUserLookList").build());
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

}
