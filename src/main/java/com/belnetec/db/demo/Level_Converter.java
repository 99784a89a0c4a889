/*
 * greenDAO converter that stores a List<JavaBean> as a JSON string, creating a new Gson for each
 * call. Unlike the other converters, it handles null explicitly in both directions.
 */
package com.belnetec.db.demo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Level_Converter implements PropertyConverter<List<JavaBean>, String> {
    @Override
    public List<JavaBean> convertToEntityProperty(String databaseValue) {
        // A null column returns a null list without calling Gson.
        if (databaseValue == null) {
            return null;
        }
        Type listType = new TypeToken<List<JavaBean>>() {
        }.getType();
        return new Gson().fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<JavaBean> entityProperty) {
        // Both null and empty lists are stored as null, so an empty list reads back as null rather
        // than as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
