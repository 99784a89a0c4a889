/*
 * Converts booleans to and from the 1/0 flag form used in strings and ints, and adds or strips the
 * 市 suffix on city names.
 */
package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.NumberUtil;

public class ConvertUtil {

    public static String booleanToString(boolean like){
        return like? "1" : "0";
    }

    public static int booleanToInt(boolean like){
        return like? 1 : 0;
    }

    public static Boolean stringToBoolean(String value){
        // True only when the parsed int equals exactly 1, so "1" gives true while "2" or "0" give
        // false.
        return intToBoolean(NumberUtil.parseInt(value));
    }

    public static Boolean intToBoolean(int value){
        return value == 1;
    }

    /**
     * 根据 value 给城市名补上或去掉末尾的"市"，空值返回空字符串
     */
    public static String getContainCity(String city, boolean value){
        if(!TextUtils.isEmpty(city)){
            if (value) {
                // Both -1 (absent) and 0 count as no suffix, and the check looks at any position,
                // so "上海市区" (市 at index 2) is left unchanged.
                if(city.lastIndexOf("市") <= 0) {
                    city = String.format("%s%s", city, "市");
                }
            } else if (city.lastIndexOf("市") > 0) {
                // Cuts at the last 市 and drops everything after it, e.g. "上海市" becomes "上海".
                city = city.substring(0, city.lastIndexOf("市"));
            }
        }else {
            city = "";
        }
        return city;
    }


}
