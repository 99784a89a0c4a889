/*
 * Stores a Hobby property as a JSON string column and rebuilds it on read. Each call creates a new
 * Gson instance for the conversion.
 */
package com.belnetec.db.greendao_demo;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 *
 * 实现自定义字段的转换方法
 */
public class StringDemoConverter  implements PropertyConverter<Hobby, String> {

    /**
     * 将数据库中的对象转换成实体Bean实例
     */
    @Override
    public Hobby convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue,Hobby.class);
    }

    /**
     * 将实体Bean中的字段值转换成数据库中的对象
     */
    @Override
    public String convertToDatabaseValue(Hobby entityProperty) {
        // Gson writes a null Hobby as the text null, not SQL NULL.
        return new Gson().toJson(entityProperty);
    }
}
