/*
 * greenDAO converter that stores one JavaBean as a JSON object string, creating a new Gson for
 * each conversion, with no null checks of its own.
 */
package com.belnetec.db.demo;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class Temp_Converter implements PropertyConverter<JavaBean, String> {
    @Override
    public JavaBean convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue,JavaBean.class);
    }

    @Override
    public String convertToDatabaseValue(JavaBean entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
