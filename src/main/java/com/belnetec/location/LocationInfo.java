/*
 * Holds one location fix: administrative names, street, place description, coordinates and
 * timestamp, all filled through setters. No field is validated or derived from another, and every
 * getter returns what its setter stored.
 */
package com.belnetec.location;

/**
 * 定位结果，与具体定位SDK无关；以JSON形式缓存在LocationManager.LAST_LOCATIONINFO中
 */
public class LocationInfo {

    private String province;
    private String city;
    private String district;
    private String streetName;
    private String streetNumber;
    /**
     * 位置描述（地点名称）
     */
    private String locationDescribe;
    /**
     * Latitude and longitude stay 0.0 when never set.
     */
    private double lat;
    private double lon;
    /**
     * 定位时间，毫秒
     */
    private long timeStamp;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Street name, street number and place description have setters but no getters, and this class
     * exposes them only through toString.
     */
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Renders all nine fields, and string fields are quoted even when null, so an unset city
        // prints as city='null'.
        return "LocationInfo{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", streetName='" + streetName + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                ", locationDescribe='" + locationDescribe + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
