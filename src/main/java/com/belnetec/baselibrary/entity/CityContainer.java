/*
 * Parses the picker's two city lists with Gson, each City carrying a name and a code. getHotCity
 * and getCityList return null when that key is absent from the reply.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The city lists of the city picker: hot cities and all cities.
 */
public class CityContainer {
    @SerializedName("hot_city")
    private List<City> hotCity;
    @SerializedName("city_list")
    private List<City> cityList;

    public List<City> getHotCity() {
        return hotCity;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public static class City {
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;

        public String getName() {
            return name;
        }
    }
}
