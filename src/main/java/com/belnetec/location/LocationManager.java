/*
 * Process-wide registry for location. It holds one LocationClient per lifecycle owner and lists of
 * LocationListeners per owner, both keyed by Objects.toString of the owner, so a null owner maps
 * to the key "null". init picks the provider type for clients created afterwards, and
 * startLocation refuses to run under the Tencent type until privacy consent is given. Clients read
 * the listener map when a fix arrives and remove their entries when their owner is destroyed. It
 * can also derive a coarse province and city from an IP lookup and cache it like a device fix.
 */
package com.belnetec.location;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.SystemServiceUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.manage.RxUrlManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 定位类，后续需要更换其他地图SDK，请增加对应的地图配置信息
 */
public class LocationManager {


    private final static String TAG = "LocationManager";

    /**
     * Preference key shared by LocationClient and getLocationFormNet for the cached LocationInfo
     * JSON.
     */
    public final static String LAST_LOCATIONINFO = "LastKnownLocationInfo";


    /**
     * Keyed by Objects.toString(owner); entries leave through removeClient when the owner is
     * destroyed, or through stopAllLocation.
     */
    public final Map<String, LocationClient> locationClientMap = new HashMap<>();

    /**
     * key：当前持有观察者对应的地位显示
     * 当key为null时，表示为不需要生命周期的，全局定位显示。
     */
    public final Map<String, List<LocationListener>> locationListenersMap= new HashMap<>();

    /**
     * Shared by every call; clients copy it when constructed, so changing it later does not affect
     * existing clients.
     */
    private static int mLocationType = LocationType.LOCATION_TENCENT;

    /** Tencent location privacy consent; the served Tencent location SDK 7.2.8 has no switch for it. */
    private static boolean mTencentUserAgreePrivacy;

    private LocationManager(){

    }

    /**
     * 静态内部类单例
     */
    private static class LocationManagerHolder{
        private final static LocationManager mLocationManager = new LocationManager();
    }

    /**
     * 获取单例
     * @return 单例
     */
    public static LocationManager getInstance(){
        return LocationManagerHolder.mLocationManager;
    }

    /**
     * Empty or null keys give null; "null" is a valid key meaning the global bucket.
     */
    public List<LocationListener> getLocationListeners(String key){
        if(TextUtils.isEmpty(key)){
            return null;
        }
        return locationListenersMap.get(key);
    }

    public LocationClient getLocationClient(String key){
        if(key == null){
            return null;
        }
        return locationClientMap.get(key);
    }

    /**
     * The HMS case leaves the type unchanged, so the previous type, Tencent by default, stays in
     * effect.
     */
    public LocationManager init(Context context, int locationType){
        switch (locationType){
            case LocationType.LOCATION_TENCENT:
                //腾讯定位，已内置TencentLocationListener，参考LocationClient类。
                mLocationType = locationType;
                break;
            case LocationType.LOCATION_GAODE:
                //高德定位
                mLocationType = locationType;
                break;
            case LocationType.LOCATION_BAIDU:
                //百度定位
                mLocationType = locationType;
                break;
            case LocationType.LOCATION_HMS:
                //华为定位
                break;
        }
        return this;
    }

    /**
     * A null owner becomes the key "null"; a listener already present by equals is skipped, so it
     * is stored at most once per owner.
     */
    public void addLocationListener(LifecycleOwner lifecycleOwner, LocationListener locationListener){
        if(locationListener == null){
            return;
        }
        String key = Objects.toString(lifecycleOwner);
        List<LocationListener> locationListeners = getLocationListeners(key);
        if(locationListeners == null){
            locationListeners = new ArrayList<>();
            locationListeners.add(locationListener);
            locationListenersMap.put(key, locationListeners);
        } else if(!locationListeners.contains(locationListener)){
            locationListeners.add(locationListener);
        }
    }

    /**
     * An emptied list stays in the map; only removeClient drops the list itself.
     */
    public void removeLocationListener(LifecycleOwner lifecycleOwner, LocationListener locationListener){
        if(locationListener == null){
            return;
        }
        List<LocationListener> locationListeners = getLocationListeners(Objects.toString(lifecycleOwner));
        if(locationListeners != null && !locationListeners.isEmpty()){
            locationListeners.remove(locationListener);
        }
    }

    public void removeClient(LifecycleOwner lifecycleOwner){
        locationListenersMap.remove(Objects.toString(lifecycleOwner));
        locationClientMap.remove(Objects.toString(lifecycleOwner));
    }

    /**
     * 功能：开始定位，封装三方定位
     * @param option 定位参数
     * @param owner 生命周期持有者
     * @param locationListener 定位回调
     */
    public void startLocation(CusLocationOption option, LifecycleOwner owner, LocationListener locationListener) {
        // Consent defaults to false, so under the Tencent type nothing starts until
        // setUserAgreePrivacy(true) is called.
        if (!getUserAgreePrivacy()) {
            LogUtil.e(TAG, "请先同意协议");
            return;
        }

        String key = Objects.toString(owner);
        LocationClient locationClient = locationClientMap.get(key);
        // One client per owner key; its constructor makes it observe the owner, so the owner's
        // destruction later removes this entry.
        if(locationClient == null){
            locationClient = new LocationClient(mLocationType, owner);
            locationClientMap.put(key, locationClient);
        }
        locationClient.start(owner, option, locationListener);
    }


    /**
     * Stops updates but keeps the client mapped, so a later startLocation for the same owner
     * reuses it.
     */
    public void stopLocation(LifecycleOwner lifecycleOwner) {
        LocationClient locationClient = getLocationClient(Objects.toString(lifecycleOwner));
        if(locationClient != null){
            locationClient.stop();
        }
    }

    /**
     * Removing through the iterator lets the map be cleared while walking it; listener lists are
     * left as they are.
     */
    public void stopAllLocation() {
        Iterator<Map.Entry<String, LocationClient>> iterator = locationClientMap.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().stop();
            iterator.remove();
        }
    }

    public LocationInfo getLastKnownLocation(LifecycleOwner lifecycleOwner) {
        LocationInfo locationInfo = null;
        // With no owner, the first client in HashMap iteration order answers, and that order is
        // unspecified when several exist; with no clients, the static lookup for the current type
        // is used.
        if(lifecycleOwner == null){
            for (Map.Entry<String, LocationClient> entry : locationClientMap.entrySet()) {
                LocationClient locationClient = entry.getValue();
                locationInfo = locationClient.getLastKnownLocation();
                return locationInfo;
            }
            locationInfo = LocationClient.getLastKnownLocation(mLocationType);
        } else {
            LocationClient locationClient = getLocationClient(Objects.toString(lifecycleOwner));
            if(locationClient != null){
                locationInfo = locationClient.getLastKnownLocation();
            } else {
                // An owner without a client gets only the cached value, not the SDK's last fix.
                locationInfo = LocationClient.getSpKnownLocationInfo();
            }
        }
        return locationInfo;
    }

    /**
     * 功能：设置是否同意腾讯定位的隐私协议，未同意时startLocation不会发起定位。
     * 百度和高德无需同意隐私协议
     * @param agree 是否同意
     */
    public static void setUserAgreePrivacy(boolean agree) {
        // Consent is stored only while the type is Tencent, so when switching type, init must run
        // first.
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            mTencentUserAgreePrivacy = agree;
        }
    }

    /**
     * Non-Tencent types report true, so only the Tencent flag can block startLocation.
     */
    public static boolean getUserAgreePrivacy() {
        boolean isUserAgree = true;
        if (mLocationType == LocationType.LOCATION_TENCENT) {
            isUserAgree = mTencentUserAgreePrivacy;
        } else if (mLocationType == LocationType.LOCATION_GAODE) {
            LogUtil.e("高德定位");
        } else if (mLocationType == LocationType.LOCATION_BAIDU) {
            LogUtil.e("百度定位");
        }
        return isUserAgree;
    }

    public static boolean isGpsEnabled(Context context) {
        android.location.LocationManager locationManager = null;
        if(context != null) {
            locationManager = SystemServiceUtils.INSTANCE.getLocationManager(context);
        }
        // False for a null context or when SystemServiceUtils returns no manager.
        return locationManager != null && locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private final static String IP_SOHU = "http://pv.sohu.com/cityjson?ie=utf-8";

    private final static String IP_PCONLINE = "http://whois.pconline.com.cn/ipJson.jsp";

    public static Observable<LocationInfo> getLocationFormNet() {
        return RetrofitClient.create(IpLocationServer.class).getIp(IP_PCONLINE).map(new Function<String, LocationInfo>() {
            @Override
            public LocationInfo apply(String ipJson) throws Throwable {
                LocationInfo locationInfo = new LocationInfo();
                // The text after "IPCallBack(" (11 characters) up to the last two characters is
                // parsed as JSON; e.g. "xIPCallBack({"pro":"A"});" leaves {"pro":"A"}. If the
                // marker is missing or sits at position 0, an empty LocationInfo is emitted.
                int index = ipJson.indexOf("IPCallBack(");
                if(index > 0){
                    ipJson = ipJson.substring(index + 11, ipJson.length() - 2);
                    try {
                        JSONObject jsonObject = new JSONObject(ipJson);
                        locationInfo.setProvince(jsonObject.getString("pro"));
                        locationInfo.setCity(jsonObject.getString("city"));
                        locationInfo.setTimeStamp(DateTimeManager.getInstance().getServerTime());
                        SpUtils.getPreferences().putString(LAST_LOCATIONINFO, GsonUtils.toJson(locationInfo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return locationInfo;
            }
        });
    }

    /**
     * Returns the raw body of the same lookup, with no parsing or caching, over the shared OkHttp
     * client.
     */
    public static Observable<String> getIp(){
        return RetrofitClient.createApi(
                RxUrlManager.SERVER_URL_KEY,
                "https://www.baidu.com",
                IpLocationServer.class,
                RetrofitClient.getInstance().getOkHttpClient()
        ).getIp(IP_PCONLINE);
    }
}
