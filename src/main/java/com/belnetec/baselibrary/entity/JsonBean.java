/*
 * Province entries are built in code through the setters rather than from annotated JSON. The
 * picker gets each entry's label from getPickerViewText, which returns the province name. cityList
 * holds that province's cities, each a CityBean with only a name.
 */
package com.belnetec.baselibrary.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * A province with its cities, for the province/city picker.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public void setName(String name) {
        this.name = name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The text the picker shows.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;

        public void setName(String name) {
            this.name = name;
        }
    }
}
