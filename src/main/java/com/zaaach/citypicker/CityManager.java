package com.zaaach.citypicker;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.zaaach.citypicker.model.ShowCityResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * 城市数据：从本地库读出省份（各带城市）和热门城市
 */
public class CityManager {

    private CityManager() {
    }

    /**
     * @param withHotCity 是否同时读出热门城市
     */
    public static Observable<ShowCityResult> getCityList(boolean withHotCity) {
        return Observable.fromCallable(() -> {
            MyRoomDatabase database = MyRoomDatabase.getInstance(null);
            List<ProvinceTable> provinces = database.provinceTableDao().getProvinceTable();
            if (provinces == null) {
                provinces = new ArrayList<>();
            }
            for (ProvinceTable province : provinces) {
                List<CityTable> cities = database.cityTableDao().cityListByProvince(province.getId());
                province.setCities(cities == null ? new ArrayList<>() : cities);
            }
            ShowCityResult result = new ShowCityResult();
            result.setProvinces(provinces);
            if (withHotCity) {
                result.setHotCity(database.hotCityDao().hotCityList().blockingGet());
            }
            return result;
        });
    }
}
