/*
 * Search filter settings, read and written by Gson and passed around as a Serializable. Most
 * criteria are strings that may hold several comma-separated values; the array getters split them,
 * and the city filter packs a current city followed by roaming cities into one string.
 * getDistanceProgress turns a distance filter into a clamped number for display. equalsValue
 * compares the Gson-mapped criteria to detect edits, because equals and hashCode keep Object
 * identity. province and from are transient, so neither Gson nor Java serialization carries them.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 筛选条件
 */

public class CustomFilter implements Serializable {

    public static final int MAX_DISTANCE = 100;
    public static final int MIN_DISTANCE = 0;

    private static final long serialVersionUID = -220983519671141518L;

    @SerializedName("age_filter")
    private String ageFilter;

    @SerializedName("cert_filter")
    private String certFilter;

    @SerializedName("city_filter")
    private String cityFilter;

    @SerializedName("distance_filter")//距离筛选 范围则是 2,3
    private String distanceFilter;

    @SerializedName("first_look_filter")//筛选先看我的
    private String firstLookFilter;

    @SerializedName("photos_check")
    private int photosCheck;

    @SerializedName("first_look_order")//筛选顺序
    private String firstLookOrder;


    @SerializedName("match_filter")//筛选匹配人
    private String matchFilter;

    @SerializedName("online_filter")//筛选近期活跃
    private String onlineFilter;

    private boolean isDefault = false;

    private transient String province;

    public transient String from;

    public String getAgeFilter() {
        return ageFilter;
    }

    public void setAgeFilter(String ageFilter) {
        this.ageFilter = ageFilter;
    }

    public String getCertFilter() {
        return certFilter;
    }

    public void setCertFilter(String certFilter) {
        this.certFilter = certFilter;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityFilter() {
        return cityFilter;
    }

    public void setCityFilter(String cityFilter) {
        // Choosing the literal 附近 clears the city filter to null, which also makes isRoaming false
        // and getCurrentCity return null.
        if (TextUtils.equals(cityFilter, "附近")) {
            this.cityFilter = null;
        } else {
            this.cityFilter = cityFilter;
        }
    }

    public String getMatchFilter() {
        return matchFilter;
    }

    public void setMatchFilter(String matchFilter) {
        this.matchFilter = matchFilter;
    }

    public int getPhotosCheck() {
        return photosCheck;
    }

    public void setPhotosCheck(int photosCheck) {
        this.photosCheck = photosCheck;
    }

    public String getDistanceFilter() {
        return distanceFilter;
    }

    /**
     * Reduces a distance filter to one value clamped between MIN_DISTANCE and maxDistance, taking
     * the upper end of a two-part range. Traces of the string that gets parsed: "2,30" parses
     * "30"; null with max 60 parses "60"; "1,2,3" parses "0".
     */
    public static float getDistanceProgress(String distanceFilter, int maxDistance) {
        if (distanceFilter == null || distanceFilter.isEmpty()) {
            distanceFilter = String.valueOf(maxDistance);
        }
        if (distanceFilter.contains(",")) {
            // String.split drops trailing empty parts, so "2," yields one part and falls to "0",
            // while ",5" yields two parts and uses "5".
            String[] values = distanceFilter.split(",");
            if (values.length == 2) {
                distanceFilter = values[1];
            } else {
                distanceFilter = "0";
            }
        }
        // A negative max falls back to MAX_DISTANCE of 100; a max of 0 is kept and clamps every
        // value to 0.
        if (maxDistance < 0) {
            maxDistance = MAX_DISTANCE;
        }
        return Math.max(Math.min(NumberUtil.parseFloat(distanceFilter), maxDistance), MIN_DISTANCE);
    }

    public void setDistanceFilter(String distanceFilter) {
        this.distanceFilter = distanceFilter;
    }

    public String getFirstLookFilter() {
        return firstLookFilter;
    }

    public void setFirstLookFilter(String firstLookFilter) {
        this.firstLookFilter = firstLookFilter;
    }

    /**
     * Splits on commas when present; a non-null value without a comma, including the empty string,
     * becomes a one-element array, and null gives null. getFirstOrderArray and getOnlineArray
     * apply the same rule to their own fields.
     */
    public String[] getFirstLookArray() {
        String[] array;
        if (!TextUtils.isEmpty(firstLookFilter) && firstLookFilter.contains(",")) {
            array = firstLookFilter.split(",");
        } else if (firstLookFilter != null) {
            array = new String[1];
            array[0] = firstLookFilter;
        } else {
            array = null;
        }
        return array;
    }

    public String getFirstLookOrder() {
        return firstLookOrder;
    }

    public void setFirstLookOrder(String firstLookOrder) {
        this.firstLookOrder = firstLookOrder;
    }

    public String[] getFirstOrderArray() {
        String[] array;
        if (!TextUtils.isEmpty(firstLookOrder) && firstLookOrder.contains(",")) {
            array = firstLookOrder.split(",");
        } else if (firstLookOrder != null) {
            array = new String[1];
            array[0] = firstLookOrder;
        } else {
            array = null;
        }
        return array;
    }

    public String getOnlineFilter() {
        return onlineFilter;
    }

    public String[] getOnlineArray() {
        String[] array;
        if (!TextUtils.isEmpty(onlineFilter) && onlineFilter.contains(",")) {
            array = onlineFilter.split(",");
        } else if (onlineFilter != null) {
            array = new String[1];
            array[0] = onlineFilter;
        } else {
            array = null;
        }
        return array;
    }

    public void setOnlineFilter(String onlineFilter) {
        this.onlineFilter = onlineFilter;
    }

    /**
     * A comma-free city is returned as is, e.g. "A"; a packed value such as "A,B,C" returns its
     * first entry "A"; null or empty returns null.
     */
    public String getCurrentCity() {
        if (!TextUtils.isEmpty(cityFilter) && !cityFilter.contains(",")) {
            return cityFilter;
        }
        return isRoaming() ? cityFilter.split(",")[0] : null;
    }

    /**
     * Returns a fresh list of every entry after the first, e.g. "A,B,C" gives [B, C]; a
     * non-roaming filter or "A," gives an empty list, never null.
     */
    public List<String> getRoamingCities() {
        List<String> roamingCityList = new ArrayList<>();
        if (isRoaming()) {
            String[] array = cityFilter.split(",");
            if (array.length > 1) {
                List<String> roamingCities = Arrays.asList(array);
                roamingCityList.addAll(roamingCities.subList(1, roamingCities.size()));
            }
        }
        return roamingCityList;
    }

    public boolean isRoaming() {
        return !TextUtils.isEmpty(cityFilter) && cityFilter.contains(",");
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }


    public boolean isDefault() {
        return isDefault;
    }

    /**
     * 用于比较是否存在修改
     */
    public boolean equalsValue(CustomFilter customFilter) {
        if (customFilter == null) {
            return false;
        }

        // Compares the eight Gson-mapped string criteria and photosCheck, treating two nulls as
        // equal; isDefault, province and from are ignored.
        return TextUtils.equals(ageFilter, customFilter.getAgeFilter()) &&
                TextUtils.equals(distanceFilter, customFilter.getDistanceFilter()) &&
                TextUtils.equals(firstLookFilter, customFilter.getFirstLookFilter())&&
                TextUtils.equals(firstLookOrder, customFilter.getFirstLookOrder()) &&
                TextUtils.equals(certFilter, customFilter.getCertFilter()) &&
                TextUtils.equals(cityFilter, customFilter.getCityFilter()) &&
                TextUtils.equals(matchFilter, customFilter.getMatchFilter()) &&
                TextUtils.equals(onlineFilter, customFilter.getOnlineFilter()) &&
                photosCheck == customFilter.getPhotosCheck();
    }



    /**
     * Both delegate to Object, so two filters with identical values are unequal and hash apart;
     * use equalsValue to compare content.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
