/*
 * greenDAO converter that stores an AppConfig column as JSON text. convertToDatabaseValue
 * serializes through GsonUtils, and convertToEntityProperty parses the stored string back into
 * AppConfig.
 */
package com.belnetec.db.converter;

import com.belnetec.db.entity.AppConfig;
import com.belnetec.devpkg.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AppConfigConverter implements PropertyConverter<AppConfig, String> {


    @Override
    public AppConfig convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, AppConfig.class);
    }

    @Override
    public String convertToDatabaseValue(AppConfig entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
