/*
 * Lets Room keep a whole AppConfig in one text column. GsonUtils turns it into JSON on write and
 * back into an object on read.
 */
package com.belnetec.db.entity.appconfig;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;

public class AppConfigConverter {

    @TypeConverter
    public AppConfig convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, AppConfig.class);
    }

    @TypeConverter
    public String convertToDatabaseValue(AppConfig entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
