package com.belnetec.location;

import com.tencent.map.geolocation.TencentLocationUtils;

/**
 * 地图计算工具类
 */
public class CusDistanceUtil {

    private CusDistanceUtil(){

    }

    /**
     * 此接口仅用于计算两个地点的直线距离。真正导航的路径距离请使用“路线规划”功能获取。
     * @param from 起点坐标
     * @param to 终点坐标
     * @return 两个经纬度坐标之间的距离(单位：米)
     */
    public static double distanceBetween(CusLatLng from, CusLatLng to){
        // Argument order is latitude then longitude for both points; a null from or to throws
        // before the call.
        return TencentLocationUtils.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
