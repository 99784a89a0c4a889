/*
 * Stores the rule list as one JSON text column. Reading passes a TypeToken for List<RuleTxt> so
 * that Gson knows the element type, which a plain List class would not carry.
 */
package com.belnetec.db.entity.appconfig;

import androidx.room.TypeConverter;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RuleConverter {

    @TypeConverter
    public List<RuleTxt> convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<RuleTxt>>(){}.getType());
    }

    @TypeConverter
    public String convertToDatabaseValue(List<RuleTxt> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
