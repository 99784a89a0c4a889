/*
 * Builds the city data for the picker as one ShowCityResult: provinces from the local Room
 * database, each filled with its cities, plus hot cities on request. All database reads happen
 * inside fromCallable, so they run on whatever scheduler the subscriber chooses. Only when the
 * local province list is empty does flatMap switch to the server request, whose reply is wrapped
 * into a single unnamed province.
 */
package com.zaaach.citypicker;

import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.common.repository.CityServer;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.httputil.RetrofitClient;
import com.zaaach.citypicker.model.ShowCityResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * 城市数据：从本地库读出省份（各带城市）和热门城市；本地库没有省份时取 app 服务器的城市列表
 * (api/getCityList)，它不分省份：全部城市在一个无名的项下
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
                // Each province triggers its own city query, so n provinces mean n+1 reads.
                List<CityTable> cities = database.cityTableDao().cityListByProvince(province.getId());
                province.setCities(cities == null ? new ArrayList<>() : cities);
            }
            ShowCityResult result = new ShowCityResult();
            result.setProvinces(provinces);
            if (withHotCity) {
                // blockingGet waits on the current thread, so the callable blocks until hot cities
                // load. The picker subscribes it on Schedulers.io().
                result.setHotCity(database.hotCityDao().hotCityList().blockingGet());
            }
            return result;
        }).flatMap(result -> result.getProvinces().isEmpty() ? fromServer() : Observable.just(result));
    }

    private static Observable<ShowCityResult> fromServer() {
        return RetrofitClient.create(CityServer.class).getCityList().map(response -> {
            List<ProvinceTable> provinces = new ArrayList<>();
            CityContainer data = response.getData();
            // A failed or empty reply still yields a result, one with no provinces rather than an
            // error.
            if (response.isSuccessful() && data != null && data.getCityList() != null) {
                List<CityTable> cities = new ArrayList<>();
                for (CityContainer.City city : data.getCityList()) {
                    CityTable table = new CityTable();
                    // Server cities carry only a name; other CityTable fields keep their defaults.
                    table.setCityName(city.getName());
                    cities.add(table);
                }
                ProvinceTable province = new ProvinceTable();
                // All server cities sit under this one province, with id 1 and an empty name.
                province.setId(1);
                province.setName("");
                province.setCities(cities);
                provinces.add(province);
            }
            ShowCityResult result = new ShowCityResult();
            result.setProvinces(provinces);
            // Only server results are flagged with setSave(true); the local path never sets it.
            result.setSave(true);
            return result;
        });
    }
}
