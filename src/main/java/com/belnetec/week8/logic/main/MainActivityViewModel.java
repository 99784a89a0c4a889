/*
 * Loads the home screen's tab list and paged user lists from the server and hands the results to
 * observers through live data. Both methods build a typed request with RetrofitClient and tie it
 * to the view model's lifecycle through RxHelper.lifecycle. getHomeTab posts to its own one-shot
 * homeTabLiveData. getPageData writes to the inherited followsAndFansData and dataWarpLiveData
 * fields. It tags each result with the request url, so one observer can serve several list
 * endpoints.
 */
package com.belnetec.week8.logic.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivityViewModel extends Week8ViewModel {

    /**
     * Set only when getHomeTab succeeds. On failure nothing is posted, so observers see no value
     * rather than an empty list.
     */
    public SingleLiveEvent<List<HomeTab>> homeTabLiveData = new SingleLiveEvent<>();

    public MainActivityViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * The loading dialog opens in onStart and is dismissed in onFinish, which runs for both
     * success and failure, so the dialog cannot stay open after an error. The response's list is
     * posted unchanged and can be null if the server sends no data.
     */
    public void getHomeTab( ) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<HomeTab>>>() {

        }).transformation(ApiManager.getHomeTab(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<List<HomeTab>>>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<List<HomeTab>> response) {
                List<HomeTab> list = response.getData();
                homeTabLiveData.setValue(list);

            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });
    }

    public void getPageData(String url, String type, int page) {

        // The page size is fixed at 20. Two of the getHomeItem arguments are passed as null.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {

        }).transformation(ApiManager.getHomeItem(url, null, type, null, page, 20), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageData<OtherUserInfo>> response) {
                followsAndFansData.setValue(response.getData());
                // 有关新来的总数都在这里设置
                if (url.endsWith("/api/getNewUserList")) {
                    LiveEventBus.get("NEW_COMER_NUM", Integer.class).post(response.getData().getTotalCount());
                }
                List<OtherUserInfo> list = response.getData().getList();
                List<BaseAdapterEntity> dataList = new ArrayList<>();
                int item_type;
                UserDetailInfo user = ProfileManager.getInstance().getUserModel();
                // item_type is 2 only when a profile is loaded and its gender equals 1. For
                // example, a null profile or gender 2 both yield 1.
                if (user == null || user.getGender() != 1) {
                    item_type = 1;
                } else {
                    item_type = 2;
                }

                for (OtherUserInfo _AppAccount : list) {
                    // Every entry from the liked-by list is forced to like status 1 before
                    // wrapping, whatever the server sent.
                    if (url.endsWith("/api/getLikeList")) {// 被喜欢列表
                        _AppAccount.setLikeStatus(1);
                    }
                    dataList.add(new BaseAdapterEntity(item_type, 5).setRealEntity(_AppAccount));
                }
                // The url goes into both the tag and the extra data, so an observer can tell which
                // list a page belongs to when several are loaded.
                dataWarpLiveData.setValue(DataWrap.create(true, dataList).setTag(url).setExaData(url));

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure followsAndFansData is cleared to null. An error wrap carrying the
                // same url tag is posted, so the matching list can show its error state.
                followsAndFansData.setValue(null);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(url).setExaData(url));
            }
        });


    }
}
