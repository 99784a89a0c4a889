/*
 * Fetches home list pages from a caller-chosen endpoint and publishes them to observers. The
 * paging overload of getPageData turns each returned user into an adapter item and posts the list,
 * wrapped in DataWrap, to the inherited dataWarpLiveData. It also sets followsAndFansData and, in
 * some cases, broadcasts a count on the event bus. The one-item overload posts the raw page to
 * unreadData instead. Every result, success or failure, is tagged with the api string, so one
 * observer can route responses from several endpoints.
 */
package com.belnetec.week8.logic.home.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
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

public class HomeChildFragmentViewModel extends Week8ViewModel {
    /**
     * 请求数据事件
     */
    public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();

    /**
     * 未读消息数据
     */
    public SingleLiveEvent<DataWrap<PageData<OtherUserInfo>>> unreadData = new SingleLiveEvent<>();

    public HomeChildFragmentViewModel(Application application) {
        super(application);
    }


    /**
     * 分页获取首页列表数据，每页20条
     */
    public void getPageData(String api, CustomFilter filter, String firstLookFilter, String firstLookOrder, int curPage) {
        // The api string is both the endpoint handed to ApiManager and the key for the special
        // cases below, so the checks only match when the caller passes the same path suffixes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
        }).transformation(ApiManager.getHomeItem(api, filter, firstLookFilter, firstLookOrder, curPage, 20),
                RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageData<OtherUserInfo>> data) {
                followsAndFansData.setValue(data.getData());
                int gender = getSelfInfo().getGender();
                // && binds tighter than ||, so this reads (gender 2 and getVipList) or (gender 1
                // and getNewUserList); for example, gender 1 with a getVipList path posts nothing.
                if (gender == 2 && api.endsWith("/api/getVipList") ||
                        gender == 1 && api.endsWith("/api/getNewUserList")) {
                    //发送新人数量
                    LiveEventBus.get("NEW_COMER_NUM", Integer.class).post(data.getData().getTotalCount());
                }

                // The list is read without a null check, so a successful response must carry a
                // page with a non-null list; an empty list still yields an empty itemData that
                // gets posted.
                List<OtherUserInfo> list = data.getData().getList();
                List<BaseAdapterEntity> itemData = new ArrayList<>();
                for (OtherUserInfo otherUserInfo : list) {
                    if (api.endsWith("/api/getLikeList")) {
                        //我喜欢的列表，标记为已喜欢
                        otherUserInfo.setLikeStatus(1);
                    }
                    HomeRecommend<OtherUserInfo> homeRecommend = new HomeRecommend<>();
                    homeRecommend.setData(otherUserInfo);
                    homeRecommend.setType(1);
                    // The type set to 1 just above is read back here as the adapter entity's item
                    // type, so both values change together.
                    itemData.add(new BaseAdapterEntity(homeRecommend.getType(), 2).setRealEntity(homeRecommend));
                }
                // Tag and extra data both hold the api, which lets an observer shared by several
                // tabs tell which endpoint this page answers.
                dataWarpLiveData.setValue(DataWrap.create(true, itemData).setTag(api).setExaData(api));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // followsAndFansData is cleared before the error wrap is posted, so observers of
                // either field see the failure.
                followsAndFansData.setValue(null);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag(api).setExaData(api));
            }
        });
    }

    /**
     * 获取首页列表的未读数据，只取一条
     */
    public void getPageData(String api, CustomFilter filter, String firstLookFilter, String firstLookOrder) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<OtherUserInfo>>>() {
        }).transformation(ApiManager.getHomeItem(api, filter, firstLookFilter, firstLookOrder, 1, 1),
                RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<PageData<OtherUserInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageData<OtherUserInfo>> data) {
                // The page is posted unchanged, with no conversion to adapter items, and with
                // empty extra data where the paging overload stores the api.
                unreadData.setValue(DataWrap.create(true, data.getData()).setTag(api).setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                unreadData.setValue(DataWrap.<PageData<OtherUserInfo>>create(e).setTag(api).setExaData(""));
            }
        });
    }
}
