/*
 * Wraps one location provider for one lifecycle owner. start registers the caller's listener,
 * then, for the Tencent type, asks the SDK for updates through one lazily built SDK listener. That
 * listener converts each fix to LocationInfo and caches it as JSON in preferences under
 * LocationManager.LAST_LOCATIONINFO. It then sends the fix to the global "null" bucket and the
 * owner's bucket in LocationManager, and stops itself, so each start yields one callback.
 * Last-known reads try the SDK first, then that cache, and on the owner's destruction the client
 * unregisters from the SDK and drops the owner's entries from LocationManager.
 */
package com.belnetec.location;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.UIHandler;
import com.google.gson.reflect.TypeToken;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;
import java.util.Objects;

/**
 * 定位封装，可稍后更换第三方定位服务
 */
public class LocationClient implements DefaultLifecycleObserver {

    private final static String TAG = "LocationClient";

    /**
     * 定位类型
     */
    private final int mLocationType;


    /**
     * Built on the first Tencent start and reused afterwards, so it keeps the lifecycleOwner
     * captured by that first call; stop and onDestroy remove it from the SDK.
     */
    private TencentLocationListener mTencentLocationListener;

    /**
     * The type is fixed for the client's life; observing the owner means the owner's destruction
     * triggers the onDestroy cleanup, while a null owner registers nothing.
     */
    public LocationClient(int locationType, LifecycleOwner lifecycleOwner){
        mLocationType = locationType;
        bindObserver(lifecycleOwner);
    }

    private void initBaiduLocation(Context context){

    }

    private void initLocationClient(Context context, int type){

    }

    /**
     * Lifecycle registration is kept on the main thread: calls from other threads are posted
     * through UIHandler and take effect later, and a null owner is ignored.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner){
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(LocationClient.this);
                    }
                });
            }
        }
    }

    /**
     * Only the Tencent type starts anything; for other types the listener is bound but no request
     * is made. Without an owner the listener goes to the global bucket.
     */
    public void start(LifecycleOwner lifecycleOwner, CusLocationOption option, LocationListener locationListener) {
        // With no owner the listener is stored at once under the "null" key; with an owner it is
        // only bound and enters the owner's bucket when its onStart fires, which addObserver
        // replays immediately if the owner is already started.
        if(lifecycleOwner == null){
            LocationManager.getInstance().addLocationListener(null, locationListener);
        } else if(locationListener != null){
            locationListener.bindObserver(lifecycleOwner);
        }
        if(mLocationType == LocationType.LOCATION_TENCENT) {
            LogUtil.d(TAG, "start");
            TencentLocationRequest tencentLocationRequest = TencentLocationRequest.create();
            // Interval of 120000 ms, i.e. two minutes, although the callback stops updates after
            // the first result.
            tencentLocationRequest.setInterval(120000L);
            //设置定位等级
            tencentLocationRequest.setRequestLevel(3);
            //设置是否允许使用GPS
            tencentLocationRequest.setAllowGPS(true);
            //设置是否需要室内定位
            tencentLocationRequest.setIndoorLocationMode(true);
            TencentLocationManager instance = TencentLocationManager.getInstance(AppUtils.getApp());

            if (mTencentLocationListener == null) {
                mTencentLocationListener = new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int code, String reason) {
                        LocationInfo locationInfo;
                        // A non-OK code yields null, which listeners receive as the failure
                        // signal; the code passed on is always 0 and the reason empty.
                        if (code == TencentLocation.ERROR_OK) {
                            locationInfo = convert(tencentLocation);
                        } else {
                            locationInfo = null;
                        }
                        String json = GsonUtils.toJson(locationInfo);
                        // Only a serialised result is cached, so getSpKnownLocationInfo later
                        // returns this fix.
                        if(json != null){
                            SpUtils.getPreferences().putString(LocationManager.LAST_LOCATIONINFO, json);
                            LogUtil.e(TAG, json);
                        }
                        // Objects.toString(null) is "null", so this string is the key of listeners
                        // added without an owner. Iterating from the end lets a listener remove
                        // itself during its callback without skipping the ones still to be called.
                        List<LocationListener> locationListeners = LocationManager.getInstance().getLocationListeners("null");
                        if( locationListeners != null){
                            for (int i = locationListeners.size() -1; i >= 0; i--) {
                                LocationListener listener = locationListeners.get(i);
                                listener.onLocationChange(locationInfo, 0, "");
                            }
                        }
                        // Owner-bound listeners are called after the global ones, using the owner
                        // captured when the SDK listener was first built.
                        if(lifecycleOwner != null) {
                            List<LocationListener> listeners = LocationManager.getInstance().getLocationListeners(Objects.toString(lifecycleOwner));
                            if (listeners != null) {
                                for (int i = listeners.size() - 1; i >= 0; i--) {
                                    LocationListener listener = listeners.get(i);
                                    listener.onLocationChange(locationInfo, 0, "");
                                }
                            }
                        }
                        // One-shot: updates end after the first callback, success or failure, so a
                        // new fix needs another start.
                        stop();
                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                        LogUtil.d(TAG, "name:"+name+",status:"+status+",desc:"+desc);
                        // Status changes reach only the global bucket, never owner-bound
                        // listeners.
                        List<LocationListener> locationListeners = LocationManager.getInstance().getLocationListeners("null");
                        if( locationListeners != null){
                            for (LocationListener locationListener : locationListeners) {
                                locationListener.onStatusUpdate(name, status, desc);
                            }
                        }
                    }
                };
            } else {
                // Unregister before requesting again so a repeated start does not leave the same
                // listener registered twice.
                instance.removeUpdates(mTencentLocationListener);
            }
            // Callbacks arrive on the main looper, so listener code runs on the UI thread.
            instance.requestLocationUpdates(tencentLocationRequest, mTencentLocationListener, Looper.getMainLooper());
        }

    }

    /**
     * Affects only the Tencent SDK; the listener object is kept so a later start can reuse it.
     */
    public void stop() {
        LogUtil.d(TAG, "stop");
        if(mLocationType == LocationType.LOCATION_TENCENT) {
            TencentLocationManager instance = TencentLocationManager.getInstance(AppUtils.getApp());
            instance.removeUpdates(mTencentLocationListener);
        }
    }

    public LocationInfo getLastKnownLocation(){
        return getLastKnownLocation(mLocationType);
    }

    /**
     * The SDK's last-known fix is used first for the Tencent type; other types, or a null from the
     * SDK, fall back to the preference cache.
     */
    public static LocationInfo getLastKnownLocation(int locationType){
        LocationInfo locationInfo = null;
        if(locationType == LocationType.LOCATION_TENCENT) {
            TencentLocationManager instance = TencentLocationManager.getInstance(AppUtils.getApp());
            TencentLocation lastKnownLocation = instance.getLastKnownLocation();
            locationInfo = convert(lastKnownLocation);
        }
        if(locationInfo == null){
            //获取不到最新的位置信息时，将使用缓存的位置信息
            locationInfo = getSpKnownLocationInfo();
        }
        return locationInfo;
    }

    /**
     * Reads the JSON written by onLocationChanged or LocationManager.getLocationFormNet and turns
     * it back into LocationInfo with Gson.
     */
    public static LocationInfo getSpKnownLocationInfo(){
        String json = SpUtils.getPreferences().getString(LocationManager.LAST_LOCATIONINFO, "");
        if(json != null){
            return GsonUtils.gsonToBean(json,new TypeToken<LocationInfo>() {}.getType());
        }
        return null;
    }


    /**
     * 转换腾讯地图定位结果类型到LocationInfo类型
     * @param tencentLocation 腾讯定位结果
     * @return 转换后的位置信息，tencentLocation为null时返回null
     */
    private static LocationInfo convert(TencentLocation tencentLocation){
        if(tencentLocation == null){
            return null;
        }
        LocationInfo locationInfo = new LocationInfo();
        long time = tencentLocation.getTime();
        // A non-positive SDK time is replaced by DateTimeManager's server time; otherwise the SDK
        // time is passed through DateUtils.getTimeMillis.
        if(time <= 0){
            locationInfo.setTimeStamp(DateTimeManager.getInstance().getServerTime());
        } else {
            locationInfo.setTimeStamp(DateUtils.getTimeMillis(time));
        }
        locationInfo.setCity(tencentLocation.getCity());
        locationInfo.setLon(tencentLocation.getLongitude());
        locationInfo.setLat(tencentLocation.getLatitude());
        locationInfo.setDistrict(tencentLocation.getDistrict());
        locationInfo.setLocationDescribe(tencentLocation.getName());
        locationInfo.setProvince(tencentLocation.getProvince());
        locationInfo.setStreetName(tencentLocation.getStreet());
        locationInfo.setStreetNumber(tencentLocation.getStreetNo());
        return locationInfo;
    }

    /**
     * The owner is gone, so SDK updates stop and both the owner's client and its listener list
     * leave LocationManager; listeners also remove themselves in their own onDestroy.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        if(mTencentLocationListener != null){
            TencentLocationManager instance = TencentLocationManager.getInstance(AppUtils.getApp());
            instance.removeUpdates(mTencentLocationListener);
        }
        LocationManager.getInstance().removeClient(owner);
    }
}
