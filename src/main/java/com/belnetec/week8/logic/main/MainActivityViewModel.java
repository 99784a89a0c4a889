package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.entity.BaseAdapterEntity;
import com.belnetec.week8.entity.HomeTab;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home tabs and the paged user lists behind them.
 */
public class MainActivityViewModel extends Week8ViewModel {

    public SingleLiveEvent<List<HomeTab>> homeTabLiveData = new SingleLiveEvent<>();

    public MainActivityViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Only success is handled here. On error, homeTabLiveData receives nothing, and the dialog is
     * dismissed in onFinish.
     */
    public void getHomeTab( ) {
        new HttpRxObservable<BaseResponse<List<HomeTab>>>() {

        }.transformation(ApiManager.getHomeTab(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<HomeTab>>>() {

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

    /**
     * The url acts as the request target, the result tag and the extra data, so observers can
     * route each result by the list it came from.
     */
    public void getPageData(String url, String type, int page) {

        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {

        }.transformation(ApiManager.getHomeItem(url, type, page), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> response) {
                // followsAndFansData gets the raw page on success and null on error, which gives
                // observers a signal that the page failed.
                followsAndFansData.setValue(response.getData());
                // 有关新来的总数都在这里设置
                if (url.endsWith("/api/getNewUserList")) {
                    LiveEventBus.get("NEW_COMER_NUM", Integer.class).post(response.getData().getTotalCount());
                }
                List<AppAccount> list = response.getData().getList();
                List<BaseAdapterEntity> dataList = new ArrayList<>();
                int item_type;
                AppAccount user = ProfileManager.getInstance().getUserModel();
                // With no logged-in user or a gender other than 1, every item uses type 1; gender
                // 1 uses type 2. Each item is built with the value 5 as its second argument.
                if (user == null || user.getGender() != 1) {
                    item_type = 1;
                } else {
                    item_type = 2;
                }

                for (AppAccount _AppAccount : list) {
                    // Every user in the liked-by list is marked with like status 1 before being
                    // wrapped.
                    if (url.endsWith("/api/getLikeList")) {// 被喜欢列表
                        _AppAccount.setLikeStatus(1);
                    }
                    dataList.add(new BaseAdapterEntity(item_type, 5).setRealEntity(_AppAccount));
                }
                dataWarpLiveData.setValue(DataWrap.create(true, dataList).setTag(url).setExaData(url));

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                followsAndFansData.setValue(null);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(url).setExaData(url));
            }
        });


    }
}
