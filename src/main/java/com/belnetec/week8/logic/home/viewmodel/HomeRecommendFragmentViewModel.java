/*
 * Requests one page of recommended home entries using the given filter, sort and paging values,
 * and posts the result, wrapped in DataWrap, to homeRecommendData. Success and failure both carry
 * the same fixed tag. Observers therefore inspect the DataWrap for an error rather than relying on
 * which field fired.
 */
package com.belnetec.week8.logic.home.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

public class HomeRecommendFragmentViewModel extends Week8ViewModel {
    /**
     * 刷新数据通知
     */
    public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();

    /**
     * 获取首页推荐数据
     */
    public SingleLiveEvent<DataWrap<PageData<HomeRecommend<Object>>>> homeRecommendData = new SingleLiveEvent<>();

    public HomeRecommendFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * 获取首页推荐数据
     */
    public void getHomeRecommendList(CustomFilter customFilter, String firstLookFilter,String firstLookOrder, int curPage, int pageSize) {
        // Here the caller chooses pageSize, and the page is posted as returned, with no conversion
        // of entries into adapter items.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<HomeRecommend<Object>>>>() {
        })
                .transformation(ApiManager.getHomeRecommendList(customFilter, firstLookFilter,firstLookOrder, curPage, pageSize), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<HomeRecommend<Object>>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<HomeRecommend<Object>>> data) {
                        // The tag is a fixed label independent of the filter and page arguments,
                        // so successive pages are distinguished only by their content.
                        homeRecommendData.setValue(DataWrap.create(true, data.getData())
                                .setTag("api/getNewRecommendList")
                                .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The explicit type argument on create is needed because the chained
                        // setTag and setExaData calls stop the compiler from inferring the type
                        // from homeRecommendData; without it the value would not match the field's
                        // declared type.
                        homeRecommendData.setValue(DataWrap.<PageData<HomeRecommend<Object>>>create(e).setTag("api/getNewRecommendList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }
}
