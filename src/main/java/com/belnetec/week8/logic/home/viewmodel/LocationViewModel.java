/*
 * Holds the current location and the user's city filter for the home screen, and answers which
 * city and province to use. locationFormNet asks LocationManager for a network fix and stores it
 * in locationInfoData only when the city changes. The plain getters read that value, while the
 * selected variants prefer cusFilterData when it is set. createDefaultFilter is a static helper
 * that builds a filter with every criterion cleared and the region taken either from a recent last
 * known location or from the given defaults.
 */
package com.belnetec.week8.logic.home.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;

public class LocationViewModel extends Week8ViewModel {
    /**
     * 开启定位权限通知
     */
    public MutableLiveData<Boolean> locationPermissionChange = new MutableLiveData<>();
    /**
     * 选择城市
     */
    public MutableLiveData<LocationInfo> selectCityData = new MutableLiveData<>();
    /**
     * 获取位置信息
     */
    public MutableLiveData<LocationInfo> locationInfoData = new MutableLiveData<>();
    /**
     * When this holds a filter, getSelectedCity and getSelectedProvince read from it and ignore
     * locationInfoData, even if the filter's own values are null.
     */
    public MutableLiveData<CustomFilter> cusFilterData = new MutableLiveData<>();

    public LocationViewModel(Application application) {
        super(application);
    }


    /**
     * 通过网络定位最新位置，城市变化时才更新
     */
    public void locationFormNet() {
        LocationManager.getLocationFormNet()
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<LocationInfo>() {
                    @Override
                    public void onSuccess(LocationInfo locationInfo) {
                        LocationInfo oldLocationInfo = locationInfoData.getValue();
                        // Only the city is compared, so a new fix whose city matches the stored
                        // one is dropped even if its other fields differ, and observers fire once
                        // per city change; TextUtils.equals treats two null cities as equal.
                        if (oldLocationInfo == null
                                || !TextUtils.equals(oldLocationInfo.getCity(), locationInfo.getCity())) {
                            locationInfoData.setValue(locationInfo);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    public String getLocationCity() {
        LocationInfo locationInfo = locationInfoData.getValue();
        if (locationInfo != null) {
            return locationInfo.getCity();
        }
        // An empty string is returned until a fix has been stored.
        return "";
    }

    public String getSelectedCity() {
        CustomFilter customFilter = cusFilterData.getValue();
        if (customFilter != null) {
            return customFilter.getCurrentCity();
        } else {
            // The located city is used only when no filter exists at all; a filter with no current
            // city still wins.
            return getLocationCity();
        }
    }

    public String getLocationProvince() {
        LocationInfo locationInfo = locationInfoData.getValue();
        if (locationInfo != null) {
            return locationInfo.getProvince();
        }
        return "";
    }

    public String getSelectedProvince() {
        CustomFilter customFilter = cusFilterData.getValue();
        if (customFilter != null) {
            return customFilter.getProvince();
        } else {
            return getLocationProvince();
        }
    }



    /**
     * dfLocation decides whether a recent last known location may replace the given defaults; when
     * it is false, defProvince and defCity are used.
     */
    public static CustomFilter createDefaultFilter(String defProvince, String defCity, boolean dfLocation) {
        CustomFilter regularFilter = new CustomFilter();
        regularFilter.setDefault(true);
        regularFilter.setCertFilter("0");
        regularFilter.setMatchFilter("");
        regularFilter.setFirstLookFilter("");
        regularFilter.setFirstLookOrder("");
        regularFilter.setOnlineFilter("");
        regularFilter.setAgeFilter("");
        regularFilter.setDistanceFilter("");
        regularFilter.setCityFilter("");
        if (dfLocation) {
            LocationInfo locationInfo = LocationManager.getInstance().getLastKnownLocation(null);
            // 最近一次定位足够新时优先使用定位结果
            if (locationInfo != null && DateTimeManager.getInstance().getServerTime() - locationInfo.getTimeStamp() < 288 * 1000L) {
                regularFilter.setProvince(locationInfo.getProvince());
                regularFilter.setCityFilter(locationInfo.getCity());
            } else {
                regularFilter.setProvince(defProvince);
                regularFilter.setCityFilter(defCity);
            }
        } else {
            regularFilter.setProvince(defProvince);
            regularFilter.setCityFilter(defCity);
        }
        return regularFilter;
    }
}
