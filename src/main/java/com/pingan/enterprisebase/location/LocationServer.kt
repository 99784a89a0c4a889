/*
 * Gets one location fix from AMap, reverse-geocodes it, and hands the result to a MyListener as a
 * JSON envelope with resultFlag, message and returnData. startLocation launches a coroutine that
 * calls initClient, starts the client and then waits on an 8-second child job. The location
 * callback stores the fix and sends a reverse-geocode query. The geocode callback builds the
 * envelope, caches it in locationInfo, calls the listener and cancels that wait job. The fix, the
 * cached result, the job and the listener are shared object state that each call overwrites.
 */
package com.pingan.enterprisebase.location

import android.location.Location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.week8.Week8Application
import com.belnetec.location.gaodei.MyListener
import com.google.gson.JsonObject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LocationServer {


    /**
     * Written only by the location callback when a fix succeeds, so reading it earlier throws.
     */
    lateinit var location:Location
        private set

    private lateinit var mGeocodeSearch: GeocodeSearch
    private lateinit var mClient: AMapLocationClient

    /**
     * Holds the last envelope given to a listener, which may be an error. It stays an empty object
     * until the first result.
     */
    private var locationInfo = JsonObject()

    /**
     * Child timer of the newest startLocation coroutine. Cancelling it lets that coroutine finish
     * before the 8 seconds are up.
     */
    private var job: Job? = null

    private var mListener: MyListener? = null



    /**
     * Uses the same three keys as a success envelope, with an empty returnData, so callers can
     * always read resultFlag.
     */
    private fun errorInfo(message: String?): JsonObject {
        val returnDataError = JsonObject()
        returnDataError.addProperty("resultFlag", "N")
        returnDataError.addProperty("message", message)
        returnDataError.add("returnData", JsonObject())
        return returnDataError
    }

    private fun initClient(listener: MyListener) {
        mListener = listener
        // A fresh GeocodeSearch is built on every call, and its callback captures this call's
        // listener directly. The location callback instead reaches the listener through mListener.
        mGeocodeSearch = GeocodeSearch(Week8Application.context)
        mGeocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(info: RegeocodeResult?, i: Int) {
                val address = info?.regeocodeAddress
                // A non-success code, a null result or a missing address all produce an error
                // envelope that carries the code.
                if (i != AMapException.CODE_AMAP_SUCCESS || info == null || address == null) {
                    locationInfo = errorInfo("regeocode error: $i")
                    listener.onRegeocodeSearched(locationInfo)
                    job?.cancel()
                    return
                }
                val returnDataSuccess = JsonObject()
                returnDataSuccess.addProperty("resultFlag", "Y")
                returnDataSuccess.addProperty("message", "")
                val successInfo = JsonObject()
                // 未取得定位时抛出 UninitializedPropertyAccessException
                location
                // lon and lat come from the point of the query sent by the location callback, that
                // is, the fix itself.
                successInfo.addProperty("lon", info.regeocodeQuery.point.longitude)
                successInfo.addProperty("lat", info.regeocodeQuery.point.latitude)
                successInfo.addProperty("country", address.country)
                successInfo.addProperty("province",address.province)
                successInfo.addProperty("city", address.city)
                successInfo.addProperty("district", address.district)
                successInfo.addProperty("streetName", address.streetNumber?.street)
                successInfo.addProperty("streetNumber", address.streetNumber?.number)
                successInfo.addProperty("locationDescribe", address.formatAddress)
                returnDataSuccess.add("returnData", successInfo)
                locationInfo = returnDataSuccess
                LogUtil.d("location update: $successInfo")
                listener.onRegeocodeSearched(locationInfo)
                job?.cancel()

            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {

            }

        })

        // The client is built only once; its location callback reports to the listener from the
        // most recent call.
        if (!::mClient.isInitialized) {
            mClient = AMapLocationClient(Week8Application.context)
            val option = AMapLocationClientOption()
            option.isNeedAddress = true

            // 设置定位监听
            mClient.setLocationListener { amapLocation ->
                if (null != amapLocation) {
                    // On success the fix is stored, and reverse geocoding of its coordinates is
                    // requested with a radius of 200.
                    if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        //定位成功回调信息，设置相关消息
                        location = amapLocation
                        val latLonPoint = LatLonPoint(amapLocation.latitude, amapLocation.longitude)
                        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                        LogUtil.e(Thread.currentThread().name)
                        mGeocodeSearch.getFromLocationAsyn(query)
                    } else {      // 定位失败，回传错误信息
                        locationInfo = errorInfo(amapLocation.errorInfo)
                        mListener?.onRegeocodeSearched(locationInfo)
                    }
                } else {
                    // A null location sends an empty JsonObject and leaves locationInfo unchanged.
                    mListener?.onRegeocodeSearched(JsonObject())
                }
                // Runs after every callback, so the client stops once a single result is in,
                // whatever it was.
                mClient.stopLocation()
            }
            // 设置高精度定位模式
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位场景：签到
            option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            // 一次性定位
            option.setOnceLocation(true)
            option.setOnceLocationLatest(true)
            // 设置定位参数
            mClient.setLocationOption(option)
            mClient.stopLocation();
        }
    }

    /**
     * Each call rebinds the listener and starts the client. Cancelling the returned Job also
     * cancels its timer child.
     */
    fun startLocation(listener: MyListener): Job {
        return GlobalScope.launch {
            initClient(listener)
            mClient.startLocation()

            // 最多等待 8 秒，逆地理编码返回后提前取消
            job = launch {
                // If no geocode result cancels this, the coroutine just ends after 8000 ms without
                // calling the listener.
                delay(8000)
            }
            job!!.join()

        }

    }

    /**
     * Returns the cached envelope rather than starting a new lookup.
     */
    fun getLastLocation():JsonObject{
        return locationInfo
    }

}
