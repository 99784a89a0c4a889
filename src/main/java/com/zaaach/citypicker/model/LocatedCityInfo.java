/*
 * A CityInfo for the located city whose fourth constructor argument is always the label 定位城市
 * (located city).
 */
package com.zaaach.citypicker.model;

public class LocatedCityInfo extends CityInfo {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -7629692051018206253L;

    public LocatedCityInfo(String city, String province, String code) {
        super(city, province, "定位城市", code);
    }

}
