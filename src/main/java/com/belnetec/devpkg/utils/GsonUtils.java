/*
 * Converts between objects and JSON through one shared, statically configured Gson instance. Each
 * converter first turns its input into a JSON string with toJson, then parses that string into the
 * requested type, so an object can be re-mapped into another shape as well as parsed from text.
 * Failures are logged or printed and give null instead of throwing.
 */
package com.belnetec.devpkg.utils;

import com.belnetec.devpkg.annotation.IgnoreField;
import com.belnetec.devpkg.gson.AutoToNumberStrategy;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    private static final String TAG = "GsonUtils";

    private GsonUtils() {

    }

    //Boolean和Int传输Json有可能自动变成Double
    //默认的ToNumberStrategy是将属性转化为Double类型
    private static ToNumberStrategy toNumberStrategy = new AutoToNumberStrategy();

    /**
     * Dates use "yyyy-MM-dd HH:mm:ss", numbers in untyped positions such as Object or Map values
     * go through toNumberStrategy, and any field or class annotated with IgnoreField is skipped
     * both when writing and when reading.
     */
    private static Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setObjectToNumberStrategy(toNumberStrategy)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(IgnoreField.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return clazz.isAnnotationPresent(IgnoreField.class);
                }
            })
            .create();


    public static <T> String toJson(T data) {
        String content = null;
        // A String is taken as JSON text already and returned unquoted, so callers can pass raw
        // JSON straight to the parsing methods.
        if (data instanceof String) {
            content = (String) data;
        } else {
            try {
                // Null data yields null rather than the text "null", which makes every caller
                // return null.
                if (gson != null && data != null) {
                    content = gson.toJson(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Returns null when data or resultClass is null or parsing fails; the error is logged.
     */
    public static <IN, RESULT> RESULT gsonToBean(IN data, Class<RESULT> resultClass) {
        RESULT t = null;
        String content = toJson(data);
        try {
            if (gson != null && content != null && resultClass != null) {
                t = gson.fromJson(content, resultClass);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
        return t;
    }

    /**
     * Takes a Type for generic targets; RESULT is inferred from the caller's assignment without a
     * runtime check.
     */
    public static <IN, RESULT> RESULT gsonToBean(IN data, Type type) {
        RESULT t = null;
        String content = toJson(data);
        try {
            if (gson != null && content != null && type != null) {
                t = gson.fromJson(content, type);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
        return t;
    }

    public static <IN, RESULT> List<Map<String, RESULT>> changeGsonToListMaps(IN data, Class<RESULT> resultClass) {
        List<Map<String, RESULT>> list = null;
        String content = toJson(data);
        try {
            if (gson != null && content != null) {
                // Builds the nested type at runtime, so resultClass Integer gives List<Map<String,
                // Integer>>.
                list = gson.fromJson(content, TypeToken.getParameterized(List.class,
                        TypeToken.getParameterized(Map.class, String.class, resultClass).getType()).getType());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
        return list;
    }

    public static <IN, RESULT> Map<String, RESULT> changeGsonToMap(IN data, Class<RESULT> resultClass) {
        Map<String, RESULT> temp = null;
        String content = toJson(data);
        try {
            if (gson != null && content != null) {
                temp = gson.fromJson(content, TypeToken.getParameterized(Map.class, String.class, resultClass).getType());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
        return temp;
    }

    /**
     * Copies by a JSON round trip, so IgnoreField members are not copied and keep their defaults.
     */
    public static <D> D cloneObject(D data) {
        String content = toJson(data);
        try {
            if (gson != null && content != null) {
                // Parses into the runtime class of data, keeping subclass fields; data is non-null
                // here because a null data makes content null.
                return (D) gson.fromJson(content, data.getClass());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
        return null;
    }

}
