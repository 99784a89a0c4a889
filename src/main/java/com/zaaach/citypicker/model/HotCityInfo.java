/*
 * A CityInfo for a hot city whose fourth constructor argument is always the label 热门城市 (hot
 * cities).
 */
package com.zaaach.citypicker.model;

public class HotCityInfo extends CityInfo {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 3977853677849363588L;

    public HotCityInfo(String city, String province, String code) {
        super(city, province, "热门城市", code);
    }

}
