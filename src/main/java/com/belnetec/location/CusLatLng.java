/*
 * An immutable latitude and longitude pair, with both values final and set once in the
 * constructor.
 */
package com.belnetec.location;

/**
 * 经纬度坐标点，供距离计算使用
 */
public class CusLatLng {

    public final double latitude;

    public final double longitude;

    public CusLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
