/*
 * greenDAO converter that stores a list of RuleTxt as a JSON array string and reads it back, both
 * ways through GsonUtils.
 */
package com.belnetec.db.converter;

import com.belnetec.db.entity.RuleTxt;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RuleConverter implements PropertyConverter<List<RuleTxt>, String> {


    @Override
    public List<RuleTxt> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic List<RuleTxt> type, which a class
        // literal loses to erasure, so Gson builds RuleTxt elements rather than generic maps.
        TypeToken<List<RuleTxt>> type = new TypeToken<List<RuleTxt>>() {
        };
        return GsonUtils.gsonToBean(databaseValue, type.getType());
    }

    @Override
    public String convertToDatabaseValue(List<RuleTxt> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
