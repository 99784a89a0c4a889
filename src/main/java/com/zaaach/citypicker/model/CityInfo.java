/*
 * Immutable, serializable city record whose getSection derives the group used by CityListAdapter's
 * headers and its section lookup.
 */
package com.zaaach.citypicker.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * 城市：名称、所属省份、拼音（定位/热门城市为分组名）、城市编码
 */
public class CityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public CityInfo(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    /**
     * 列表分组：拼音首字母（大写）；定位、热门城市的“拼音”就是分组名（"定位城市"、"热门城市"）；没有拼音时为 "#"
     */
    public String getSection() {
        // Null or empty pinyin falls into "#", the same label as the last entry of SideIndexBar's
        // index.
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char first = pinyin.charAt(0);
        // Only an ASCII letter yields a one-letter group, e.g. "beijing" gives "B"; any other
        // first character returns the whole pinyin as the group name, so non-letter labels stay
        // intact.
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toUpperCase(Locale.ROOT);
        }
        return pinyin;
    }
}
