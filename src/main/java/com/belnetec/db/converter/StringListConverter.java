/*
 * Lets Room store a List<String> field in one TEXT column by turning it into JSON through
 * GsonUtils and reading it back.
 */
package com.belnetec.db.converter;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListConverter {

    @TypeConverter
    public static String toStr(List<String> stringList) {
        return GsonUtils.toJson(stringList);
    }

    @TypeConverter
    public static List<String> toList(String str) {
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so Gson
        // can rebuild a list of strings.
        return GsonUtils.gsonToBean(str, new TypeToken<List<String>>() {
        }.getType());
    }
}
