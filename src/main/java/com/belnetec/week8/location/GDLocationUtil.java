/*
 * Keeps one lazily created AMap location client in a singleton and uses it to get a single fix,
 * reverse-geocode it and report a BaseResponse<LocationInfo> to a LocationListener. startLocation
 * builds the client when needed, attaches a listener and restarts locating. A failed fix reports
 * code 1 with AMap's error text and stops; a good fix goes to the private getFromLocation, which
 * geocodes on an IO thread and delivers on the main thread. Results that reach a listener are also
 * saved as JSON under "LastKnownLocationInfo" in preferences, and getLastKnownLocationInfo reads
 * them back. The geocoding paths and the failed-fix path end in stopLocation, which destroys the
 * client so the next start creates a fresh one.
 */
package com.belnetec.week8.location;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 高德定位的工具类
 */
public class GDLocationUtil {

    private static final String TAG = "GDLocationUtil";

    /**
     * Every start call shares this client. Only one listener is attached at a time, so a second
     * start replaces the listener of the first caller.
     */
    private AMapLocationClient mClient;
    @SuppressLint("StaticFieldLeak")
    private static GDLocationUtil gdLocationUtil;

    /**
     * The instance is created on the first call under the class lock; after that it is returned
     * without locking.
     */
    public static GDLocationUtil getInstance(){
        if (gdLocationUtil == null) {
            synchronized (GDLocationUtil.class) {
                if (gdLocationUtil == null) {
                    gdLocationUtil = new GDLocationUtil();
                }
            }
        }
        return gdLocationUtil;
    }

    private GDLocationUtil() {
    }

    /**
     * 初始化定位
     */
    private void initLocationClient(Context context) {
        // Any exception is swallowed, which leaves mClient null, and the following startLocation
        // call then returns without locating.
        try {
            mClient = new AMapLocationClient(context);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            //设置返回地址信息
            mOption.setNeedAddress(true);
            // Because this is a single-fix setup, each start produces one location callback and
            // not a stream of updates.
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //单次定位，获取最近3s内精度最高的一次定位结果
            mOption.setOnceLocation(true);
            mOption.setOnceLocationLatest(true);
            mClient.setLocationOption(mOption);
        } catch (Exception e) {

        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔。默认为2秒
        mOption.setInterval(2000);
        //可选，设置是否返回逆地址信息。默认是true
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(false);
        //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);
        //可选，设置逆地址信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * This variant passes AMap results straight to the caller's listener without geocoding. It
     * does not stop or release the client, so that is left to the caller through stopLocation.
     */
    public void startLocation(Context context, AMapLocationListener listener) {
        if (mClient == null) {
            initLocationClient(context);
        }
        // This second check catches an initialization that failed, which leaves the field null.
        if (mClient == null) {
            return;
        }
        mClient.setLocationListener(listener);
        // Stopping first means a request already running restarts with the listener that was just
        // attached.
        mClient.stopLocation();
        mClient.startLocation();
    }

    public void startLocation(Context context, LifecycleModel<?> lifecycleModel, LocationListener locationListener) {
        // A null GeocodeSearch is passed, so the private getFromLocation creates one from the
        // application context for each lookup.
        startLocation(context, null, lifecycleModel, locationListener);
    }

    /**
     * 开始定位
     *
     * @param context       Context
     * @param geocodeSearch GeocodeSearch
     * @param locationListener 接口回调
     */
    public void startLocation(Context context, GeocodeSearch geocodeSearch, LifecycleModel<?> lifecycleModel, LocationListener locationListener) {
        if (mClient == null) {
            initLocationClient(context);
        }
        if (mClient == null) {
            return;
        }
        mClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtil.e(TAG, aMapLocation.toString());
                // On failure the caller gets code 1, AMap's error text and an empty LocationInfo,
                // so the data is never null. The client is then released and no geocoding is done.
                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    BaseResponse<LocationInfo> errorResponse = new BaseResponse<>();
                    errorResponse.setCode(1);
                    errorResponse.setMsg(aMapLocation.getErrorInfo());
                    errorResponse.setData(new LocationInfo());
                    if (locationListener != null) {
                        locationListener.onLocationChange(errorResponse);
                    }
                    stopLocation();
                    return;
                }
                // A successful fix moves on to reverse geocoding; the client is stopped later,
                // when that lookup ends.
                getFromLocation(context, aMapLocation, geocodeSearch, lifecycleModel, locationListener);
            }
        });
        mClient.stopLocation();
        mClient.startLocation();

    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // The client is stopped and released whenever it exists; the field is cleared, so the
        // next start creates a new client.
        if(mClient != null){
            mClient.stopLocation();
            mClient.onDestroy();
        }
        this.mClient = null;
    }

    /**
     * 根据经纬度获取对应的地理位置信息
     *
     * @param context       Context
     * @param geocodeSearch GeocodeSearch
     * @param regeocodeQuery     RegeocodeQuery
     * @param lifecycleModel LifecycleModel
     * @param locationListener 接口回调
     */
    @SuppressLint("CheckResult")
    public void getFromLocation(Context context, GeocodeSearch geocodeSearch, RegeocodeQuery regeocodeQuery, LifecycleModel<?> lifecycleModel, LocationListener locationListener) {
        // The response starts with code 1 and only changes to 200 when an address comes back. It
        // is created once per call and shared by the map step and onError, so an error message is
        // added to this same object. In this overload the data stays null when the address is
        // null.
        BaseResponse<LocationInfo> httpResponse = new BaseResponse<>();
        httpResponse.setCode(1);
        Observable.just(geocodeSearch)
                .compose(RxHelper.lifecycle(lifecycleModel))
                .observeOn(Schedulers.io())
                .map(new Function<GeocodeSearch, RegeocodeAddress>() {
                    @Override
                    public RegeocodeAddress apply(GeocodeSearch geocodeSearch) throws Exception {
                        // The blocking geocode call runs after observeOn(Schedulers.io()), so it
                        // stays off the calling thread.
                        return geocodeSearch.getFromLocation(regeocodeQuery);
                    }
                })
                .map(new Function<RegeocodeAddress, BaseResponse<LocationInfo>>() {
                    @Override
                    public BaseResponse<LocationInfo> apply(RegeocodeAddress regeocodeAddress) throws Exception {
                        if (regeocodeAddress != null) {
                            httpResponse.setCode(200);
                            LocationInfo locationAddress = httpResponse.getData();
                            // The data is created here only on first use. A null address therefore
                            // returns code 1 with null data.
                            if (locationAddress == null) {
                                locationAddress = new LocationInfo();
                                httpResponse.setData(locationAddress);
                            }
                            locationAddress.setCity(regeocodeAddress.getCity());
                            locationAddress.setCountry(regeocodeAddress.getCountry());
                            locationAddress.setDistrict(regeocodeAddress.getDistrict());
                            locationAddress.setLocationDescribe(regeocodeAddress.getFormatAddress());
                            locationAddress.setProvince(regeocodeAddress.getProvince());
                            locationAddress.setStreetName(regeocodeAddress.getStreetNumber().getStreet());
                            locationAddress.setStreetNumber(regeocodeAddress.getStreetNumber().getNumber());

                        }
                        return httpResponse;
                    }
                })
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<BaseResponse<LocationInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LocationInfo> locationAddressBaseResponse) {
                        if (locationListener != null) {
                            locationListener.onLocationChange(locationAddressBaseResponse);
                            // The cache is written only when a listener exists, and it stores the
                            // whole response, code included.
                            SpUtils.getPreferences().putString("LastKnownLocationInfo", GsonUtils.toJson(locationAddressBaseResponse));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        httpResponse.setMsg(e.getMessage());
                        if (locationListener != null) {
                            locationListener.onLocationChange(httpResponse);
                        }
                        // Stopping is also needed here when this overload is called without a
                        // started client, because stopLocation handles a null client.
                        stopLocation();
                    }

                    @Override
                    public void onComplete() {
                        stopLocation();
                    }
                });
    }

    /**
     * 根据定位结果获取对应的地理位置信息
     *
     * @param context            Context
     * @param aMapLocation         AMapLocation
     * @param geocodeSearch      GeocodeSearch
     * @param lifecycleModel     LifecycleModel
     * @param locationListener   LocationListener
     */
    @SuppressLint("CheckResult")
    private void getFromLocation(Context context, AMapLocation aMapLocation, GeocodeSearch geocodeSearch, LifecycleModel<?> lifecycleModel, LocationListener locationListener) {
        // The application context is the one handed to any GeocodeSearch built on the IO thread,
        // so that thread does not use the caller's context.
        final Context applicationContext = context.getApplicationContext();
        // The weak reference stops the pending lookup from keeping the listener alive. If the
        // listener has been collected, the result is dropped and nothing is cached.
        WeakReference<LocationListener> listenerWeakReference = locationListener == null ? null : new WeakReference<>(locationListener);
        final BaseResponse<LocationInfo> httpResponse = new BaseResponse<>();
        httpResponse.setCode(1);
        // This first map runs before the switch to IO and stores the coordinates in the shared
        // response. A geocode that fails or returns null still reports latitude and longitude,
        // with code 1.
        Observable.just(aMapLocation)
                .map(new Function<AMapLocation, AMapLocation>() {
                    @Override
                    public AMapLocation apply(AMapLocation aMapLocation) throws Exception {
                        LocationInfo locationInfo = new LocationInfo();
                        locationInfo.setLat(aMapLocation.getLatitude());
                        locationInfo.setLon(aMapLocation.getLongitude());
                        httpResponse.setData(locationInfo);
                        return aMapLocation;
                    }
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .observeOn(Schedulers.io())
                .map(new Function<AMapLocation, RegeocodeAddress>() {
                    @Override
                    public RegeocodeAddress apply(AMapLocation aMapLocation) throws Exception {
                        // Without a supplied GeocodeSearch, a new one is created for each lookup.
                        GeocodeSearch geoCoder = geocodeSearch == null ? new GeocodeSearch(applicationContext) : geocodeSearch;
                        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // 200f is the search radius in metres around the point, and "autonavi" is
                        // the coordinate system of the latitude and longitude.
                        return geoCoder.getFromLocation(new RegeocodeQuery(latLonPoint, 200f, "autonavi"));
                    }
                })
                .map(new Function<RegeocodeAddress, BaseResponse<LocationInfo>>() {
                    @Override
                    public BaseResponse<LocationInfo> apply(RegeocodeAddress regeocodeAddress) throws Exception {
                        if (regeocodeAddress != null) {
                            httpResponse.setCode(200);
                            // The data was already set in the first map, so this step, unlike the
                            // public overload, does not need to create it.
                            LocationInfo locationAddress = httpResponse.getData();
                            locationAddress.setCity(regeocodeAddress.getCity());
                            locationAddress.setCountry(regeocodeAddress.getCountry());
                            locationAddress.setDistrict(regeocodeAddress.getDistrict());
                            locationAddress.setLocationDescribe(regeocodeAddress.getFormatAddress());
                            locationAddress.setProvince(regeocodeAddress.getProvince());
                            locationAddress.setStreetName(regeocodeAddress.getStreetNumber().getStreet());
                            locationAddress.setStreetNumber(regeocodeAddress.getStreetNumber().getNumber());

                        }
                        return httpResponse;
                    }
                })
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<BaseResponse<LocationInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<LocationInfo> locationAddressBaseResponse) {
                        if (listenerWeakReference != null && listenerWeakReference.get() != null) {
                            listenerWeakReference.get().onLocationChange(locationAddressBaseResponse);
                            // The saved entry is what getLastKnownLocationInfo reads back later.
                            SpUtils.getPreferences().putString("LastKnownLocationInfo", GsonUtils.toJson(locationAddressBaseResponse));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error message is added to the shared response, which already holds
                        // the coordinates.
                        httpResponse.setMsg(e.getMessage());
                        if (listenerWeakReference != null && listenerWeakReference.get() != null) {
                            listenerWeakReference.get().onLocationChange(httpResponse);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException ex) {
                        super.onFinish(isSuccess, ex);
                        // The client is stopped and released once the lookup ends, so a single fix
                        // releases the client it used.
                        stopLocation();
                    }
                });
    }

    /**
     * Returns the last saved result and never returns null or null data. When nothing is saved or
     * parsing gives null, the result is a new response with an empty LocationInfo and
     * BaseResponse's default code.
     */
    public BaseResponse<LocationInfo> getLastKnownLocationInfo(){
        String lastKnownLocationInfo = SpUtils.getPreferences().getString("LastKnownLocationInfo", "");
        BaseResponse<LocationInfo> baseResponse = null;
        if (lastKnownLocationInfo != null){
            baseResponse = GsonUtils.gsonToBean(lastKnownLocationInfo, new TypeToken<BaseResponse<LocationInfo>>(){}.getType());
        }
        if (baseResponse == null){
            baseResponse = new BaseResponse<>();
            baseResponse.setData(new LocationInfo());
        }else {
            // A saved entry from a failed lookup in the public overload can have null data, so
            // empty data is filled in here.
            if (baseResponse.getData() == null){
                baseResponse.setData(new LocationInfo());
            }
        }
        return baseResponse;
    }
}
