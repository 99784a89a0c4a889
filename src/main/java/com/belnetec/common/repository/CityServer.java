package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * 获取城市相关数据
 */
public interface CityServer {
    /**
     * 获取城市列表
     */
    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();

    /**
     * 获取热门城市列表
     */
    @GET("api/getHotCity")
    Observable<BaseResponse<CityContainer>> getHotCity();
}
