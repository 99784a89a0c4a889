/*
 * Carries a list of hot cities, a list of provinces and a save flag; getCities flattens the cities
 * of each province into one new list.
 */
package com.zaaach.citypicker.model;

import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;

import java.util.ArrayList;
import java.util.List;

public class ShowCityResult {
   private List<HotCity> HotCity;
   private List<ProvinceTable> provinces;
   /**
    * Stays false until setSave is called.
    */
   private boolean save = false;

    public List<HotCity> getHotCity() {
        return HotCity;
    }

    public void setHotCity(List<HotCity> hotCity) {
        HotCity = hotCity;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isSave() {
        return save;
    }

    public List<ProvinceTable> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvinceTable> provinces) {
        this.provinces = provinces;
    }

    /**
     * Builds a new list on each call, keeping province order; with null provinces it returns an
     * empty list rather than null.
     */
    public List<CityTable> getCities() {
       List<CityTable> cities = new ArrayList<>();
       if(provinces != null){
           for (ProvinceTable provinceTable : provinces) {
               cities.addAll(provinceTable.getCities());
           }
       }
        return cities;
    }
}
